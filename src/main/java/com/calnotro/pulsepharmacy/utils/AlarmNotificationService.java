/*
 * Runs as background work when a reminder alarm fires: it posts a notification listing the due
 * medicines, then schedules the following reminder from the saved reminder list and the
 * ReminderTimings meal times. Each fired alarm thus sets the next one, keeping the reminders going
 * as a chain.
 */
package com.calnotro.pulsepharmacy.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.PulseReminderList;
import com.calnotro.pulsepharmacy.models.req.ReminderTimings;
import com.calnotro.pulsepharmacy.reminder.ManageRemindersActivity;
import com.calnotro.pulsepharmacy.reminder.ReminderHelper;
import com.calnotro.pulsepharmacy.reminder.ReminderSummary;

public class AlarmNotificationService extends JobIntentService {

    public AlarmNotificationService() {
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The "ReminderMedicines" extra becomes the body text; the "ReminderTime" extra then
        // decides which slot comes next.
        showNotification("Pill Reminder", intent.getStringExtra("ReminderMedicines"), intent);

        // Set the next Notification using time
        setNextNotification(intent.getStringExtra("ReminderTime"));
    }

    public void showNotification(String title, String text, Intent intent){
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Context context = getApplicationContext();

        // On Android 8.0 (API 26) and up a notification needs a channel, and this channel id must
        // match the one given to the builder below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // reminder sound from the app's raw resources
        Uri ringTone = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.reminder_tone);

        // The sound is the app's raw reminder_tone resource, addressed by an android.resource URI
        // built from the package name and the resource id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setSound(ringTone)
                    .setContentText(text);

        // Tapping the notification opens ManageRemindersActivity; with request code 0 and
        // FLAG_UPDATE_CURRENT the same PendingIntent is reused and updated on every reminder.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(new Intent(context, ManageRemindersActivity.class));
        PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);

        // The fixed id 1 makes a new reminder replace one still showing in the tray instead of
        // stacking beside it.
        notificationManager.notify(1, builder.build());
    }

    /**
     * Cycles breakfast, lunch, dinner starting after the slot that matches time, and schedules the
     * first later slot that has medicines, wrapping round; if no other slot has any, the same slot
     * is scheduled again. time is compared as a string with the ReminderTimings getters, so it
     * must be in exactly their format, and a time that matches no slot schedules nothing. For
     * example, after lunch with no dinner medicines but some for breakfast, the breakfast alarm is
     * set.
     */
    public void setNextNotification(String time){
        // fetch the reminders
        String reminders_string = BaseUtils.getSharedPrefString("reminders");
        Gson gson = new Gson();
        // The reminder list is saved as JSON under "reminders" and rebuilt here with Gson.
        PulseReminderList plist = gson.fromJson(reminders_string, PulseReminderList.class);

        ReminderSummary rs = new ReminderSummary();
        // ReminderSummary groups the medicines by slot; an empty string means the slot has none,
        // which is what each check below tests.
        rs.loadMeds(plist.reminders);

        ReminderTimings rt = new ReminderTimings();
        rt.init();

        if (time.equals(rt.getBreakfastTime())){
            if (!rs.getLunchMeds().equals("")){
                // set the next alarm for lunch
                ReminderHelper.startAlarm(1, rs.getLunchMeds(), rt.getLunchTime());
            } else if (!rs.getDinnerMeds().equals("")){
                // set the next alarm for dinner
                ReminderHelper.startAlarm(1, rs.getDinnerMeds(), rt.getDinnerTime());
            } else if (!rs.getMorningMeds().equals("")){
                // set the next alarm for breakfast
                ReminderHelper.startAlarm(1, rs.getMorningMeds(), rt.getBreakfastTime());
            }
        } else if (time.equals(rt.getLunchTime())){
            if (!rs.getDinnerMeds().equals("")){
                // set the next alarm for dinner
                ReminderHelper.startAlarm(1, rs.getDinnerMeds(), rt.getDinnerTime());
            } else if (!rs.getMorningMeds().equals("")){
                // set the next alarm for breakfast
                ReminderHelper.startAlarm(1, rs.getMorningMeds(), rt.getBreakfastTime());
            } else if (!rs.getLunchMeds().equals("")){
                // set the next alarm for lunch
                ReminderHelper.startAlarm(1, rs.getLunchMeds(), rt.getLunchTime());
            }
        } else if (time.equals(rt.getDinnerTime())){
            if (!rs.getMorningMeds().equals("")){
                // set the next alarm for breakfast
                ReminderHelper.startAlarm(1, rs.getMorningMeds(), rt.getBreakfastTime());
            } else if (!rs.getLunchMeds().equals("")){
                // set the next alarm for lunch
                ReminderHelper.startAlarm(1, rs.getLunchMeds(), rt.getLunchTime());
            } else if (!rs.getDinnerMeds().equals("")){
                // set the next alarm for dinner
                ReminderHelper.startAlarm(1, rs.getDinnerMeds(), rt.getDinnerTime());
            }
        }
    }

}
