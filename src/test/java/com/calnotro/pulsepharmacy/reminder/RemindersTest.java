/*
 * Tests the medicine-reminder feature end to end: composing a reminder through PulseWhatActivity,
 * ManageRemindersActivity, SelectProductActivity and ReminderEditActivity, editing meal times,
 * deleting, and the alarm path that ends in AlarmNotificationService posting a notification.
 * Reminders are stored as a Gson-serialized PulseReminderList under the "reminders" preference;
 * seed writes that list directly and stored() reads it back. Meal times are "hh:mmaa" strings
 * under their own preference keys. The tests expect one scheduled alarm, for the next meal that
 * has medicines, carrying ReminderTime and ReminderMedicines extras. Results are checked through
 * the shadow AlarmManager, JobScheduler and NotificationManager, and through the summary cards on
 * the manage screen.
 */
package com.calnotro.pulsepharmacy.reminder;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.models.req.PulseReminderList;
import com.calnotro.pulsepharmacy.utils.AlarmNotificationService;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.whatScreen.PulseWhatActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.calnotro.pulsepharmacy.ApiServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * The platform line separator, which the notification text puts between medicines after ", "
     * when one meal has several.
     */
    static final String LINE = System.getProperty("line.separator");

    /**
     * Runs main-looper tasks due within 20 ms, so that posted UI updates and alarm work land
     * before the assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The medicines line of a meal's summary card, found beside the card's time (tv_breakfast_time ...). */
    static TextView summary(ManageRemindersActivity a, int timeId) {
        // The summary line is child 1 of the time label's grandparent; the grandparent's own
        // grandparent is the whole meal card, whose visibility the tests read to see whether that
        // meal has medicines.
        return (TextView) ((ViewGroup) a.findViewById(timeId).getParent().getParent()).getChildAt(1);
    }

    static PulseReminderList stored() {
        return new Gson().fromJson(BaseUtils.getSharedPrefString("reminders"), PulseReminderList.class);
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    static Intent alarmIntent(ShadowAlarmManager.ScheduledAlarm alarm) {
        // The intent saved in the alarm's PendingIntent, which holds the extras the receiver will
        // get when the alarm fires.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /** Stores reminders as the edit screen does: name, then morning / afternoon / night. */
    static void seed(Object... reminders) {
        // Arguments come in groups of four (name, morning, afternoon, night), so a wrong count or
        // type fails on the casts or the index.
        PulseReminderList list = new PulseReminderList();
        for (int i = 0; i < reminders.length; i += 4) {
            PulseReminder r = new PulseReminder();
            // init with the dose-form and dosage arrays sets the defaults that appear as "1 Tablet
            // (Before food)" in the expected texts.
            r.init(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.reminder_dose_forms),
                    RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.reminder_dosages));
            // Ids start at 1 by position: the second group (i = 4) gets id 2.
            r.reminderId = i / 4 + 1;
            r.setProductName((String) reminders[i]);
            r.setMorningSelected((Boolean) reminders[i + 1]);
            r.setAfternoonSelected((Boolean) reminders[i + 2]);
            r.setNightSelected((Boolean) reminders[i + 3]);
            list.reminders.add(r);
        }
        BaseUtils.setSharedPrefString("reminders", new Gson().toJson(list));
    }

    @Test
    public void addReminderFromMainWithProductFromStandInShowsUnderBreakfastAndDinnerAndSetsNextMealAlarm() {
        // breakfast two hours ahead, dinner two hours past: the next meal with medicines is breakfast
        SimpleDateFormat meal = new SimpleDateFormat("hh:mmaa", Locale.US);
        // Formatting keeps only the minutes, for example "10:15AM", so the alarm may fall slightly
        // under two hours ahead; the range check below allows for that.
        String breakfastTime = meal.format(new Date(System.currentTimeMillis() + 2 * 3600_000L));
        BaseUtils.setSharedPrefString("BREAFKAST_TIME", breakfastTime);
        BaseUtils.setSharedPrefString("DINNER_TIME", meal.format(new Date(System.currentTimeMillis() - 2 * 3600_000L)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_pulse_what);
        PulseWhatActivity what = Robolectric.buildActivity(PulseWhatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        what.onClickManageReminder(null);
        ActivityController<ManageRemindersActivity> manageC = Robolectric.buildActivity(ManageRemindersActivity.class,
                shadowOf(what).getNextStartedActivity()).setup();
        ManageRemindersActivity manage = manageC.get();
        // With no reminders yet, the breakfast card is hidden.
        assertEquals(View.GONE, ((View) summary(manage, R.id.tv_breakfast_time).getParent().getParent()).getVisibility());

        manage.onClickAddReminder(null);
        ActivityController<ReminderEditActivity> editC = Robolectric.buildActivity(ReminderEditActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup();
        ReminderEditActivity edit = editC.get();
        edit.findViewById(R.id.tv_product_name).performClick();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        ((EditText) select.findViewById(R.id.et_search)).setText("glym");
        ApiServerRule.settle();
        RecyclerView products = select.findViewById(R.id.rv_products);
        assertEquals(2, products.getAdapter().getItemCount()); // the typed name, then the stand-in's match
        assertEquals("Glym", ((TextView) row(products, 0).findViewById(R.id.tv_name)).getText().toString());
        // Choosing the server's match finishes the picker, and resuming the edit screen makes it
        // show the chosen name.
        row(products, 1).performClick();
        assertTrue(select.isFinishing());

        editC.pause().resume();
        idle();
        assertEquals("Glymet 500 Tablet", ((TextView) edit.findViewById(R.id.tv_product_name)).getText().toString());
        edit.findViewById(R.id.cb_reminder_morning).performClick();
        edit.findViewById(R.id.cb_reminder_night).performClick();
        // rg_night_2 picks the night dose's other timing, which is why the dinner summary reads
        // "(After food)" while the morning one keeps "(Before food)".
        edit.findViewById(R.id.rg_night_2).performClick();
        edit.findViewById(R.id.bt_add_reminder).performClick();
        assertTrue(edit.isFinishing());

        PulseReminder saved = stored().reminders.get(0);
        assertEquals("Glymet 500 Tablet", saved.getProductName());
        assertTrue(saved.isMorningSelected() && saved.isNightSelected() && !saved.isAfternoonSelected());
        // Resuming the manage screen reloads the saved list and rebuilds the meal cards and the
        // alarm.
        manageC.pause().resume();
        idle();
        String morning = "Glymet 500 Tablet - 1 Tablet (Before food)", night = "Glymet 500 Tablet - 1 Tablet (After food)";
        assertEquals(morning, summary(manage, R.id.tv_breakfast_time).getText().toString());
        assertEquals(night, summary(manage, R.id.tv_dinner_time).getText().toString());
        assertEquals(View.GONE, ((View) summary(manage, R.id.tv_lunch_time).getParent().getParent()).getVisibility());
        assertEquals(1, ((RecyclerView) manage.findViewById(R.id.rv_reminders)).getAdapter().getItemCount());

        // one alarm, for the next meal with medicines (breakfast, about two hours ahead), with its medicines
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        // Breakfast was set two hours ahead, so the trigger must fall between one and three hours
        // from now.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 3600_000L && ahead <= 3 * 3600_000L);
        assertEquals(breakfastTime, alarmIntent(alarm).getStringExtra("ReminderTime"));
        assertEquals(morning, alarmIntent(alarm).getStringExtra("ReminderMedicines"));
    }

    @Test
    public void editChangesRoutinesAndTheLunchTimeFromThePicker() {
        // Only the night routine is set, so only the dinner card shows before the edit.
        seed("Atorlip 10 Tablet", false, false, true);
        ActivityController<ManageRemindersActivity> manageC = Robolectric.buildActivity(ManageRemindersActivity.class).setup();
        ManageRemindersActivity manage = manageC.get();
        // Tapping a row passes the stored reminder to the edit screen as the reminderInfo extra.
        row(manage.findViewById(R.id.rv_reminders), 0).performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        assertEquals("Atorlip 10 Tablet", ((PulseReminder) open.getSerializableExtra("reminderInfo")).getProductName());
        ReminderEditActivity edit = Robolectric.buildActivity(ReminderEditActivity.class, open).setup().get();

        TextView editLunch = edit.findViewById(R.id.tv_edit_lunch_time);
        editLunch.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // With no lunch time stored, the picker opens at 13:00.
        assertEquals(13, shadowOf(picker).getHourOfDay());
        picker.updateTime(14, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The picked 14:30 is saved as "02:30PM" in the same hh:mmaa form the meal strings use.
        assertEquals("02:30PM", BaseUtils.getSharedPrefString("LUNCH_TIME"));
        assertEquals("Afternoon (02:30PM)", ((TextView) ((ViewGroup) editLunch.getParent()).getChildAt(1)).getText().toString());

        edit.findViewById(R.id.cb_reminder_afternoon).performClick();
        edit.findViewById(R.id.cb_reminder_night).performClick();
        edit.findViewById(R.id.bt_add_reminder).performClick();
        // Saving keeps a single entry whose reminderId is still 1, so an edit replaces the
        // reminder instead of adding a copy.
        assertEquals(1, stored().reminders.size());
        PulseReminder changed = stored().reminders.get(0);
        assertEquals(1, changed.reminderId);
        assertTrue(changed.isAfternoonSelected() && !changed.isNightSelected());

        manageC.pause().resume();
        idle();
        assertEquals("02:30PM", ((TextView) manage.findViewById(R.id.tv_lunch_time)).getText().toString());
        assertEquals("Atorlip 10 Tablet - 1 Tablet (Before food)", summary(manage, R.id.tv_lunch_time).getText().toString());
        assertEquals(View.GONE, ((View) summary(manage, R.id.tv_dinner_time).getParent().getParent()).getVisibility());
    }

    @Test
    public void deleteRemovesTheReminderAndResetsTheAlarm() {
        seed("Allercet 10 Tablet", true, true, true, "D-Rise 60K Capsule", true, false, false);
        ManageRemindersActivity manage = Robolectric.buildActivity(ManageRemindersActivity.class).setup().get();
        RecyclerView rv = manage.findViewById(R.id.rv_reminders);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Deleting the first row rewrites the stored list and reschedules the alarm from what is
        // left, which is only the second reminder's breakfast.
        row(rv, 0).findViewById(R.id.bt_delete).performClick();
        assertEquals(1, stored().reminders.size());
        assertEquals("D-Rise 60K Capsule", stored().reminders.get(0).getProductName());
        assertEquals(1, rv.getAdapter().getItemCount());
        idle();
        assertEquals("D-Rise 60K Capsule - 1 Tablet (Before food)", summary(manage, R.id.tv_breakfast_time).getText().toString());
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        assertEquals("D-Rise 60K Capsule - 1 Tablet (Before food)", alarmIntent(alarm).getStringExtra("ReminderMedicines"));

        // the last one gone: no reminder is left to ring, and the empty view shows
        row(rv, 0).findViewById(R.id.bt_delete).performClick();
        idle();
        assertTrue(stored().reminders.isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(View.GONE, ((View) summary(manage, R.id.tv_breakfast_time).getParent().getParent()).getVisibility());
    }

    @Test
    public void alarmThroughReceiverAndServicePostsTheNotificationAndSchedulesTheFollowingMeal() throws Exception {
        // Both reminders have breakfast and only the first has dinner; the expected texts show
        // 08:00AM and 08:00PM as the meal times that apply here.
        seed("Glymet 500 Tablet", true, false, true, "Omegafit Fish Oil Capsule", true, false, false);
        ManageRemindersActivity manage = Robolectric.buildActivity(ManageRemindersActivity.class).setup().get();
        // Schedules the alarm for whichever of those meals comes next, so the loop works at any
        // hour.
        manage.setNotificationAlarms(stored());
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String morning = "Glymet 500 Tablet - 1 Tablet (Before food), " + LINE + "Omegafit Fish Oil Capsule - 1 Tablet (Before food)";
        String night = "Glymet 500 Tablet - 1 Tablet (Before food)";

        // Two rounds: whichever meal fires first, its follow-up is the other meal, so both texts
        // are checked.
        for (int i = 0; i < 2; i++) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
            String time = alarmIntent(alarm).getStringExtra("ReminderTime");
            boolean breakfast = time.equals("08:00AM");
            assertEquals(breakfast ? morning : night, alarmIntent(alarm).getStringExtra("ReminderMedicines"));

            // Firing delivers the alarm's intent to the receiver, and idle lets it run.
            alarms().fireAlarm(alarm);
            idle();
            // the receiver hands the work to the service as a job, which Android allows from the background
            JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
            assertEquals(AlarmNotificationService.class.getName(), job.getService().getClassName());
            // The pending job is not run by Robolectric, so the service is built and its protected
            // onHandleWork is called through reflection with the fired alarm's extras.
            AlarmNotificationService service = Robolectric.buildService(AlarmNotificationService.class).create().get();
            Method work = AlarmNotificationService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service, new Intent(app, AlarmNotificationService.class).putExtras(alarmIntent(alarm)));

            // get(0) assumes a single posted notification, since each round's assertion reads the
            // first one.
            Notification n = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("channel-01", n.getChannelId());
            assertEquals("Pill Reminder", shadowOf(n).getContentTitle().toString());
            assertEquals(breakfast ? morning : night, shadowOf(n).getContentText().toString());
            assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
            assertTrue(shadowOf(n.contentIntent).isActivityIntent());   // a tap opens the reminders
            assertEquals(ManageRemindersActivity.class.getName(),
                    shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            assertEquals("channel-01", nm.getNotificationChannel("channel-01").getId());
            // the following meal: dinner after breakfast, breakfast after dinner
            assertEquals(1, alarms().getScheduledAlarms().size());
            // Handling a meal schedules the next one, leaving exactly one alarm.
            assertEquals(breakfast ? "08:00PM" : "08:00AM",
                    alarmIntent(alarms().getScheduledAlarms().get(0)).getStringExtra("ReminderTime"));
        }
        assertEquals("raw", app.getResources().getResourceTypeName(2131820547));
    }

    @Test
    public void saveWithoutMedicineOrWithoutRoutineIsRefused() {
        // The edit screen has no product name, so saving with a routine checked is still refused.
        ReminderEditActivity edit = Robolectric.buildActivity(ReminderEditActivity.class).setup().get();
        edit.findViewById(R.id.cb_reminder_morning).performClick();
        edit.findViewById(R.id.bt_add_reminder).performClick();
        assertEquals("Please enter a medicine name", ShadowToast.getTextOfLatestToast());

        // A name preselected through selected_product_name fills the screen, so the next refusal
        // can only come from having no routine checked.
        BaseUtils.setSharedPrefString("selected_product_name", "Febrinil 500 Tablet");
        edit = Robolectric.buildActivity(ReminderEditActivity.class).setup().get();
        edit.findViewById(R.id.bt_add_reminder).performClick();
        assertEquals("Please select at least one routine", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // After both refusals, nothing has been stored and no alarm has been scheduled.
        assertEquals("default_string", BaseUtils.getSharedPrefString("reminders"));
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
