/*
 * Shows the user's saved reminders across two tabs, a summary and a manage list. The data is a
 * JSON reminder list kept in shared preferences under "reminders". The view model is created empty
 * in onCreate and refilled from storage on each onResume, so returning from the edit screen shows
 * the current stored list. Deleting reads the stored list, removes the matching id, sets alarms
 * again from the trimmed list, writes it back and refreshes the view model, which updates both the
 * summary and the list.
 */
package com.calnotro.pulsepharmacy.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityManageRemindersBinding;
import com.calnotro.pulsepharmacy.models.req.PulseReminder;
import com.calnotro.pulsepharmacy.models.req.PulseReminderList;
import com.calnotro.pulsepharmacy.utils.BaseActivity;

import java.util.ArrayList;

public class ManageRemindersActivity extends BaseActivity {

    ManageRemindersViewModel manageRemindersViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManageRemindersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_reminders);
        manageRemindersViewModel = ViewModelProviders.of(this).get(ManageRemindersViewModel.class);
        // Starts empty; real data arrives only in onResume, which runs after onCreate.
        manageRemindersViewModel.init(new ArrayList<PulseReminder>(),this);
        binding.setViewModel(manageRemindersViewModel);
        initToolbar();
        ViewPager viewpager = findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        viewpager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Inflates no pages; instantiateItem returns the two views already present in the activity
     * layout, found by id.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(View collection, int position) {

            // getCount limits positions to 0 and 1, so resId is always set by one of the two
            // cases.
            int resId = 0;
            switch(position) {
                case 0:
                    resId = R.id.page_one;
                    break;
                case 1:
                    resId  = R.id.page_two;
                    break;
            }
            return findViewById(resId);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch(position) {
                case 0:
                    return "Summary";
                case 1:
                    return "Manage";
                default:
                    throw new IllegalArgumentException("too many tabs");
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Holds because instantiateItem returns the page view itself as its key object.
            return view == object;
        }


        @Override
        public int getCount() {
            return 2;
        }
    }

    public void onClickAddReminder(View v){
        Intent intent = new Intent(ManageRemindersActivity.this,ReminderEditActivity.class);
        startActivity(intent);
    }

    public void deleteReminder(PulseReminder item) {
        String remindersStr = getSharedPrefsString("reminders");
        PulseReminderList pulseRemindersList = new Gson().fromJson(remindersStr, PulseReminderList.class);
        // Removes only the first stored reminder with the same id, then stops.
        for (int i =0;i<pulseRemindersList.reminders.size();i++ ){
            if ( pulseRemindersList.reminders.get(i).reminderId == item.reminderId )
            {
                pulseRemindersList.reminders.remove(i);
                break;
            }
        }
        // Alarms are set from the trimmed list before it is saved and before the screen refreshes.
        setNotificationAlarms(pulseRemindersList);
        setSharedPrefsString("reminders",new Gson().toJson(pulseRemindersList));
        manageRemindersViewModel.updateDataSet(pulseRemindersList.reminders);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String remindersStr = getSharedPrefsString("reminders");
        // "default_string" is treated as no saved list; parsing is skipped and the view keeps its
        // current data.
        if (!remindersStr.equals("default_string")){
            PulseReminderList pulseRemindersList = new Gson().fromJson(remindersStr, PulseReminderList.class);
            manageRemindersViewModel.updateDataSet(pulseRemindersList.reminders);
        }
    }

}
