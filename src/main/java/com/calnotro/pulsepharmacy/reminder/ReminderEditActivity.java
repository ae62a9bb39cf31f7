/*
 * Edits one reminder, either a blank new one or an existing one passed in as "reminderInfo", and
 * saves it into the JSON reminder list in shared preferences. The product name comes back from the
 * product picker through the "selected_product_name" preference, which onResume reads and then
 * resets. Three time fields open a picker that stores breakfast, lunch or dinner time as a 12-hour
 * string like "08:05AM" in preferences and in the view model's timings. Saving validates the form,
 * updates by id or appends with a new id, writes the list, sets alarms again and closes the
 * screen.
 */
package com.calnotro.pulsepharmacy.reminder;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityReminderEditBinding;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.models.req.PulseReminderList;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import java.text.DecimalFormat;
import java.util.Calendar;

public class ReminderEditActivity extends BaseActivity {

    ReminderEditViewModel reminderEditViewModel;
    Activity mActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        String[] reminderDoseForms = getResources().getStringArray(R.array.reminder_dose_forms);
        String[] reminderDoses = getResources().getStringArray(R.array.reminder_dosages);

        PulseReminder pulseReminder;
        // Both branches give the reminder the dose form and dosage arrays from resources before
        // the layout binds to it.
        if (getIntent().getSerializableExtra("reminderInfo") != null) {
            pulseReminder = (PulseReminder) getIntent().getSerializableExtra("reminderInfo");
            pulseReminder.init(reminderDoseForms,reminderDoses);
        }else {
            pulseReminder = new PulseReminder();
            pulseReminder.init(reminderDoseForms,reminderDoses);
        }

        ActivityReminderEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_edit);
        reminderEditViewModel = ViewModelProviders.of(this).get(ReminderEditViewModel.class);
        reminderEditViewModel.init(pulseReminder,this);
        binding.setViewModel(reminderEditViewModel);
        final TextView tvProductName = findViewById(R.id.tv_product_name);
        // ORs in the underline flag so the existing paint flags are kept.
        tvProductName.setPaintFlags(tvProductName.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        initToolbar();
        initListeners();

    }

    /**
     * Started without asking for a result; the chosen name is read from preferences in onResume.
     */
    public void onClickSelectProduct(View v){
        Intent intent = new Intent(ReminderEditActivity.this,SelectProductActivity.class);
        startActivity(intent);
    }
    
    private void initListeners(){
        TextView tvBFtime = findViewById(R.id.tv_edit_bf_time);
        TextView tvLunchtime = findViewById(R.id.tv_edit_lunch_time);
        TextView tvDinnertime = findViewById(R.id.tv_edit_dinner_time);

        tvBFtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Schedule 0, 1 and 2 pick breakfast, lunch and dinner in showTimePickerDialog;
                // any other value falls into the dinner branch.
                showTimePickerDialog(0 ,reminderEditViewModel.reminderTimings.getBreakfastTime());
            }
        });
        tvLunchtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog(1 ,reminderEditViewModel.reminderTimings.getLunchTime());
            }
        });
        tvDinnertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog(2 ,reminderEditViewModel.reminderTimings.getDinnerTime());
            }
        });
    }

    /**
     * Expects existingTime as "hh:mm" followed by AM or PM, e.g. "07:30PM": the hour is read from
     * characters 0-1 and the minutes from 3-4, so a shorter string throws.
     */
    private void showTimePickerDialog(final int schedule,String existingTime) {

        int currHour = Integer.parseInt(existingTime.substring(0,2));
         int currMin = Integer.parseInt(existingTime.substring(3,5));
        // 12-hour clock: 12AM is hour 0, 12PM is hour 12
        if (existingTime.contains("PM")){
            // Trace: "07:30PM" gives 7 % 12 + 12 = 19, with minutes 30.
            currHour = currHour % 12 + 12;
        } else if (existingTime.contains("AM")){
            currHour = currHour % 12;
        }
        TimePickerDialog mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Today's calendar is used only to turn the 24-hour selection into a 12-hour hour
                // and an AM/PM marker.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, selectedHour);
                cal.set(Calendar.MINUTE, selectedMinute);
                String amOrPm = "";
                if (cal.get(Calendar.AM_PM)==Calendar.AM){amOrPm = "AM";} else if (cal.get(Calendar.AM_PM)==Calendar.PM){amOrPm="PM";}
                DecimalFormat df = new DecimalFormat("00");
                int selectedHourInt = cal.get(Calendar.HOUR);
                // Calendar.HOUR is 0 at both midnight and noon; it is shown as 12, so 00:10
                // becomes "12:10AM" and 12:10 becomes "12:10PM".
                if (selectedHourInt==0) {selectedHourInt = 12;}
                // Two-digit fields with no space before the marker, the same form parsed above,
                // e.g. 19:05 becomes "07:05PM".
                String selectedTime = df.format(selectedHourInt) + ":" + df.format(selectedMinute)+amOrPm;
                if (schedule == 0) {
                    BaseUtils.setSharedPrefString("BREAFKAST_TIME", selectedTime);
                    reminderEditViewModel.reminderTimings.setBreakfastTime(selectedTime);
                    toast("Breakfast time set successfully");}
                else if (schedule == 1) {
                    BaseUtils.setSharedPrefString("LUNCH_TIME", selectedTime);
                    reminderEditViewModel.reminderTimings.setLunchTime(selectedTime);
                    toast("Lunch time set successfully");}
                else{
                    BaseUtils.setSharedPrefString("DINNER_TIME", selectedTime);
                    reminderEditViewModel.reminderTimings.setDinnerTime(selectedTime);
                    toast("Dinner time set successfully");}
            }
        }, currHour, currMin, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String selectedProductName = getSharedPrefsString("selected_product_name");
        // Uses the picked name once: it is copied into the reminder and the key is reset to
        // "default_string", so a later resume does not apply it again.
        if (!selectedProductName.equals("default_string")){
           reminderEditViewModel.pulseReminder.setProductName(getSharedPrefsString("selected_product_name"));
           setSharedPrefsString("selected_product_name","default_string");
        }
    }

    public void onClickAddReminder(View v){
        String remindersStr = getSharedPrefsString("reminders");
        PulseReminder pulseReminder = reminderEditViewModel.pulseReminder;

        // A name and at least one of morning, afternoon or night are required; each failure shows
        // a toast and leaves the screen open without saving.
        if (pulseReminder.getProductName()==null || pulseReminder.getProductName().trim().equals("")){
            toast("Please enter a medicine name");
            return;
        }
        if ( !pulseReminder.isMorningSelected() && !pulseReminder.isAfternoonSelected() && !pulseReminder.isNightSelected() ){
            toast("Please select at least one routine");
            return;
        }

        PulseReminderList pulseRemindersList = new PulseReminderList();
        // With nothing stored yet, the freshly built empty list is kept.
        if (!remindersStr.equals("default_string")){
         pulseRemindersList = new Gson().fromJson(remindersStr, PulseReminderList.class);
        }

        // Id 0 marks a reminder not yet saved. A nonzero id replaces the first entry with that id;
        // if none matches, the list is saved unchanged.
        if (pulseReminder.reminderId != 0) {
            for (int i = 0;i<pulseRemindersList.reminders.size();i++)
            {
                if (pulseRemindersList.reminders.get(i).reminderId == pulseReminder.reminderId){
                    pulseRemindersList.reminders.set(i,pulseReminder);
                    break;
                }
            }
        }
        else {

            if (pulseRemindersList.reminders.size() > 0){
                // New id is the last entry's id plus one, e.g. stored ids 1, 2, 5 give 6; an empty
                // list starts at 1.
                pulseReminder.reminderId = pulseRemindersList.reminders.get(pulseRemindersList.reminders.size()-1).reminderId + 1;
            }else {
                pulseReminder.reminderId = 1;
            }
            pulseRemindersList.reminders.add(pulseReminder);
        }

        // Saved before alarms are set again, then the screen closes.
        BaseUtils.setSharedPrefString("reminders",new Gson().toJson(pulseRemindersList));
        setNotificationAlarms(pulseRemindersList);
        onBackPressed();

    }
}
