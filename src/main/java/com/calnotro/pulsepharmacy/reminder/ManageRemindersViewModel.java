/*
 * Holds the manage screen's adapter, reminder summary and meal timings for data binding. init must
 * run once before updateDataSet, which resets the timings and feeds one reminder list to both the
 * summary text and the list adapter.
 */
package com.calnotro.pulsepharmacy.reminder;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.models.req.ReminderTimings;

import java.util.List;

public class ManageRemindersViewModel extends ViewModel {

    public ReminderSummary reminderSummary;
    public ManageRemindersAdapter manageRemindersAdapter;
    private ManageRemindersActivity currentActivity;
    public ReminderTimings reminderTimings;

    public void init(List<PulseReminder> reminders, ManageRemindersActivity activity){
        manageRemindersAdapter = new ManageRemindersAdapter(activity,reminders);
        reminderSummary = new ReminderSummary();
        reminderTimings = new ReminderTimings();
        reminderTimings.init();
    }

    public void updateDataSet(List<PulseReminder> reminders){
        // Timings are re-initialised on every refresh, not only when the view model is created.
        reminderTimings.init();
        reminderSummary.loadMeds(reminders);
        manageRemindersAdapter.updateDataSet(reminders);
    }
}
