/*
 * Wraps a list of reminders that starts empty, not null.
 */
package com.calnotro.pulsepharmacy.models.req;

import java.util.ArrayList;
import java.util.List;

public class PulseReminderList {
    public List<PulseReminder> reminders = new ArrayList<>();
}
