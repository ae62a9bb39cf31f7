/*
 * Builds the bindable text for the reminders summary: one line per medicine under morning, lunch
 * and dinner, plus a count of reminders. loadMeds rebuilds all four values from scratch and sets
 * each through its setter, so every bound view is told to refresh. The setters can also be called
 * alone, each notifying only its own property.
 */
package com.calnotro.pulsepharmacy.reminder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.models.req.PulseReminder;

import java.util.List;

public class ReminderSummary extends BaseObservable {

    /**
     * Counts reminders, not doses; a reminder taken three times a day still counts once.
     */
    private int medsCount = 0;
    private String morningMeds = "";
    private String lunchMeds = "";
    private String dinnerMeds = "";

    @Bindable
    public String getMorningMeds() {
        return morningMeds;
    }

    public void setMorningMeds(String morningMeds) {
        this.morningMeds = morningMeds;
        notifyPropertyChanged(com.calnotro.pulsepharmacy.BR.morningMeds);
    }
    @Bindable
    public String getLunchMeds() {
        return lunchMeds;
    }

    public void setLunchMeds(String lunchMeds) {
        this.lunchMeds = lunchMeds;
        notifyPropertyChanged(com.calnotro.pulsepharmacy.BR.lunchMeds);
    }
    @Bindable
    public String getDinnerMeds() {
        return dinnerMeds;
    }

    public void setDinnerMeds(String dinnerMeds) {
        this.dinnerMeds = dinnerMeds;
        notifyPropertyChanged(com.calnotro.pulsepharmacy.BR.dinnerMeds);
    }
    @Bindable
    public int getMedsCount() {
        return medsCount;
    }
    public void setMedsCount(int medsCount) {
        this.medsCount = medsCount;
        notifyPropertyChanged(com.calnotro.pulsepharmacy.BR.medsCount);
    }

    /**
     * Each selected slot adds "name - dose (intake)" and a line separator, e.g. a reminder for X
     * chosen for morning and night adds one line to the morning text and one to the dinner text.
     * An empty list yields empty strings and a count of 0.
     */
    public void loadMeds(List<PulseReminder> reminders){
        int medCount = 0;
        String morningMeds = "", lunchMeds ="", dinnerMeds = "";
        for (PulseReminder pulseReminderI : reminders) {
            medCount++;
            if (pulseReminderI.isMorningSelected()) {
                morningMeds = morningMeds.concat(pulseReminderI.getProductName() + " - ")
                        .concat(pulseReminderI.getMorningDose() + " (" + pulseReminderI.getMorningIntakeValue() + ")")
                        .concat(System.getProperty("line.separator"));
            }
            if (pulseReminderI.isAfternoonSelected()) {
                lunchMeds = lunchMeds.concat(pulseReminderI.getProductName() + " - ")
                        .concat(pulseReminderI.getAfternoonDose() + " (" + pulseReminderI.getAfternoonIntakeValue() + ")")
                        .concat(System.getProperty("line.separator"));
            }
            if (pulseReminderI.isNightSelected()) {
                dinnerMeds = dinnerMeds.concat(pulseReminderI.getProductName() + " - ")
                        .concat(pulseReminderI.getNightDose() + " (" + pulseReminderI.getNightIntakeValue() + ")")
                        .concat(System.getProperty("line.separator"));
            }
        }
        // Drops the final line separator, which is one character on Android, so each text ends
        // with its last medicine.
        if (! morningMeds.equals("")){morningMeds = morningMeds.substring(0, morningMeds.length() - 1);}
        if (! lunchMeds.equals("")){lunchMeds = lunchMeds.substring(0, lunchMeds.length() - 1);}
        if (! dinnerMeds.equals("")){dinnerMeds = dinnerMeds.substring(0, dinnerMeds.length() - 1);}

        // Each setter fires its own property change, so bound views receive four separate updates.
        setMorningMeds(morningMeds);
        setLunchMeds(lunchMeds);
        setDinnerMeds(dinnerMeds);
        setMedsCount(medCount);
    }
}
