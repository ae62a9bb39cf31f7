/*
 * Observable breakfast, lunch and dinner times, each stored as a string that starts at its
 * default. init replaces each time with the value kept in shared preferences through BaseUtils and
 * falls back to the default for any that is unusable. Each setter notifies only its own property.
 */
package com.calnotro.pulsepharmacy.models.req;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

public class ReminderTimings extends BaseObservable {

    private static final String DEFAULT_BREAKFAST_TIME = "08:00AM";
    private static final String DEFAULT_LUNCH_TIME = "01:00PM";
    private static final String DEFAULT_DINNER_TIME = "08:00PM";

    private String breakfastTime = DEFAULT_BREAKFAST_TIME;
    private String lunchTime = DEFAULT_LUNCH_TIME;
    private String dinnerTime = DEFAULT_DINNER_TIME;

    /**
     * Reads the meal times the user set (kept as "hh:mmAM"/"hh:mmPM" in the shared preferences),
     * falling back to the default times for the ones not set yet.
     */
    public void init() {
        // Goes through the setters so bound views update after loading. The keys are read exactly
        // as written here.
        setBreakfastTime(readTime("BREAFKAST_TIME", DEFAULT_BREAKFAST_TIME));
        setLunchTime(readTime("LUNCH_TIME", DEFAULT_LUNCH_TIME));
        setDinnerTime(readTime("DINNER_TIME", DEFAULT_DINNER_TIME));
    }

    private static String readTime(String key, String defaultTime) {
        String time = BaseUtils.getSharedPrefString(key);
        // Returns the default when the stored value is null, equals "default_string" or is blank;
        // e.g. "  " under the breakfast key gives "08:00AM". Any other value is returned as is,
        // without trimming or format checks.
        if (time == null || time.equals("default_string") || time.trim().equals("")) {
            return defaultTime;
        }
        return time;
    }

    @Bindable
    public String getBreakfastTime() {
        return breakfastTime;
    }

    public void setBreakfastTime(String breakfastTime) {
        this.breakfastTime = breakfastTime;
        notifyPropertyChanged(BR.breakfastTime);
    }

    @Bindable
    public String getLunchTime() {
        return lunchTime;
    }

    public void setLunchTime(String lunchTime) {
        this.lunchTime = lunchTime;
        notifyPropertyChanged(BR.lunchTime);
    }

    @Bindable
    public String getDinnerTime() {
        return dinnerTime;
    }

    public void setDinnerTime(String dinnerTime) {
        this.dinnerTime = dinnerTime;
        notifyPropertyChanged(BR.dinnerTime);
    }
}
