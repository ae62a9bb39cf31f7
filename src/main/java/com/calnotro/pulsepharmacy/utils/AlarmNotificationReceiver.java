/*
 * Receives the reminder alarm broadcast and hands its medicine list and time extras to
 * AlarmNotificationService as background work.
 */
package com.calnotro.pulsepharmacy.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmNotificationReceiver extends BroadcastReceiver {

    String CHANNEL_ID = "my_channel_01";
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Start the notification service
        Intent i = new Intent(context, AlarmNotificationService.class);
        i.putExtra("ReminderMedicines", intent.getStringExtra("ReminderMedicines"));
        i.putExtra("ReminderTime", intent.getStringExtra("ReminderTime"));
        // JobIntentService expects one fixed job id per service class; 1 is used here.
        AlarmNotificationService.enqueueWork(context, AlarmNotificationService.class, 1, i);
    }


}
