/*
 * Turns a 12-hour time string into today's Calendar at that minute, then schedules an exact
 * wake-up alarm that broadcasts the medicine text and time to the notification receiver.
 */
package com.calnotro.pulsepharmacy.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calnotro.pulsepharmacy.PulseDroid;
import com.calnotro.pulsepharmacy.utils.AlarmNotificationReceiver;

import java.util.Calendar;

public class ReminderHelper  {

    public static Calendar getCalendarTime(String schedule){
        // Same parsing as the edit screen's picker: "hh:mm" then AM or PM, e.g. "09:00AM" gives
        // 9:00 and "12:30AM" gives 0:30.
        int currHour = Integer.parseInt(schedule.substring(0,2));
        int currMin = Integer.parseInt(schedule.substring(3,5));
        // 12-hour clock: 12AM is hour 0, 12PM is hour 12
        if (schedule.contains("PM")){
            currHour = currHour % 12 + 12;
        } else if (schedule.contains("AM")){
            currHour = currHour % 12;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,currHour);
        calendar.set(Calendar.MINUTE,currMin);
        // Seconds and milliseconds are zeroed so the trigger lands exactly on the minute.
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar;
    }

    public static void startAlarm(int reminderId,String reminderMeds, String schedule) {

        // Puts ", " before each line break, so lines "A" and "B" become "A, " followed by "B" on
        // the next line.
        reminderMeds =  reminderMeds.replace(System.getProperty("line.separator"),", " + System.getProperty("line.separator"));

        AlarmManager alarmManager = (AlarmManager)PulseDroid.getAppContext().getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = getCalendarTime(schedule);
        // A time already past today moves to tomorrow, e.g. 08:00AM asked for at 9:15 fires at
        // 8:00 the next day.
        if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis())
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        Intent myIntent = new Intent(PulseDroid.getAppContext(), AlarmNotificationReceiver.class);
        myIntent.putExtra("ReminderMedicines",reminderMeds);
        myIntent.putExtra("ReminderTime",schedule);
        // reminderId is the request code, so each id owns one PendingIntent; FLAG_UPDATE_CURRENT
        // refreshes its extras, and cancel clears any earlier alarm for that id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PulseDroid.getAppContext(), reminderId, myIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        // Empty medicine text only cancels, which turns off the alarm for that id.
        if (reminderMeds.equals("")){ return; }

        // setExactAndAllowWhileIdle exists from API 23 and can fire while the device idles; older
        // versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
        }
    }
}
