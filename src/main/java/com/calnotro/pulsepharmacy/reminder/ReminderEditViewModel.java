/*
 * Holds the reminder being edited and a fresh set of meal timings for the edit screen's data
 * binding. The activity reads and changes both fields directly, so init must run before binding.
 */
package com.calnotro.pulsepharmacy.reminder;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.models.req.ReminderTimings;

public class ReminderEditViewModel extends ViewModel {

    public PulseReminder pulseReminder;
    private ReminderEditActivity currentActivity;
    public ReminderTimings reminderTimings;

    public void init(PulseReminder pulseReminder,ReminderEditActivity currentActivity){
        this.pulseReminder = pulseReminder;
        this.currentActivity = currentActivity;
        reminderTimings = new ReminderTimings();
        reminderTimings.init();
    }

}
