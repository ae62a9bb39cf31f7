/*
 * An observable, Serializable medicine reminder. It holds a product name, on/off flags for
 * morning, afternoon and night, and for each period an intake flag and a dose index. One dose form
 * index is shared by all three periods. Each setter notifies its own property so bound views
 * refresh. init supplies the label arrays, and the dose and intake-value getters turn the stored
 * indexes into text with them.
 */
package com.calnotro.pulsepharmacy.models.req;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;

import java.io.Serializable;

public class PulseReminder extends BaseObservable implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized reminders be read back after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 1L;

    // intake 0 is before the meal, 1 after it
    private static final String[] INTAKE_VALUES = {"Before food", "After food"};

    /**
     * Public and set directly, with no change notification.
     */
    public int reminderId;
    private String productName;

    private boolean morningSelected;
    private boolean afternoonSelected;
    private boolean nightSelected;

    private int morningIntake;
    private int afternoonIntake;
    private int nightIntake;

    private int morningDoseIndex;
    private int afternoonDoseIndex;
    private int nightDoseIndex;
    /**
     * One dose form index serves all three periods; doseText pairs each period's dosage with it.
     */
    private int selectedDoseFormIndex;

    // the labels of the dose spinners (R.array.reminder_dose_forms, R.array.reminder_dosages),
    // kept with the reminder so that its summary reads the same wherever it is loaded
    private String[] doseForms;
    private String[] doses;

    /**
     * The arrays are stored as given; a null array, or one shorter than an index, makes that part
     * of the dose text empty.
     */
    public void init(String[] reminderDoseForms, String[] reminderDoses) {
        doseForms = reminderDoseForms;
        doses = reminderDoses;
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(BR.productName);
    }

    @Bindable
    public boolean isMorningSelected() {
        return morningSelected;
    }

    public void setMorningSelected(boolean morningSelected) {
        this.morningSelected = morningSelected;
        notifyPropertyChanged(BR.morningSelected);
    }

    @Bindable
    public boolean isAfternoonSelected() {
        return afternoonSelected;
    }

    public void setAfternoonSelected(boolean afternoonSelected) {
        this.afternoonSelected = afternoonSelected;
        notifyPropertyChanged(BR.afternoonSelected);
    }

    @Bindable
    public boolean isNightSelected() {
        return nightSelected;
    }

    public void setNightSelected(boolean nightSelected) {
        this.nightSelected = nightSelected;
        notifyPropertyChanged(BR.nightSelected);
    }

    @Bindable
    public int getMorningIntake() {
        return morningIntake;
    }

    public void setMorningIntake(int morningIntake) {
        this.morningIntake = morningIntake;
        notifyPropertyChanged(BR.morningIntake);
    }

    @Bindable
    public int getAfternoonIntake() {
        return afternoonIntake;
    }

    public void setAfternoonIntake(int afternoonIntake) {
        this.afternoonIntake = afternoonIntake;
        notifyPropertyChanged(BR.afternoonIntake);
    }

    @Bindable
    public int getNightIntake() {
        return nightIntake;
    }

    public void setNightIntake(int nightIntake) {
        this.nightIntake = nightIntake;
        notifyPropertyChanged(BR.nightIntake);
    }

    @Bindable
    public int getMorningDoseIndex() {
        return morningDoseIndex;
    }

    public void setMorningDoseIndex(int morningDoseIndex) {
        this.morningDoseIndex = morningDoseIndex;
        notifyPropertyChanged(BR.morningDoseIndex);
    }

    @Bindable
    public int getAfternoonDoseIndex() {
        return afternoonDoseIndex;
    }

    public void setAfternoonDoseIndex(int afternoonDoseIndex) {
        this.afternoonDoseIndex = afternoonDoseIndex;
        notifyPropertyChanged(BR.afternoonDoseIndex);
    }

    @Bindable
    public int getNightDoseIndex() {
        return nightDoseIndex;
    }

    public void setNightDoseIndex(int nightDoseIndex) {
        this.nightDoseIndex = nightDoseIndex;
        notifyPropertyChanged(BR.nightDoseIndex);
    }

    @Bindable
    public int getSelectedDoseFormIndex() {
        return selectedDoseFormIndex;
    }

    public void setSelectedDoseFormIndex(int selectedDoseFormIndex) {
        this.selectedDoseFormIndex = selectedDoseFormIndex;
        notifyPropertyChanged(BR.selectedDoseFormIndex);
    }

    // e.g. "1 Tablet": the chosen dosage and dose form
    public String getMorningDose() {
        return doseText(morningDoseIndex);
    }

    /**
     * Same as getMorningDose, using the afternoon index.
     */
    public String getAfternoonDose() {
        return doseText(afternoonDoseIndex);
    }

    public String getNightDose() {
        return doseText(nightDoseIndex);
    }

    // e.g. "After food"
    public String getMorningIntakeValue() {
        return intakeText(morningIntake);
    }

    /**
     * Same mapping as the morning value, using the afternoon intake flag.
     */
    public String getAfternoonIntakeValue() {
        return intakeText(afternoonIntake);
    }

    public String getNightIntakeValue() {
        return intakeText(nightIntake);
    }

    /**
     * Joins the dosage and the form with a space and then trims, so a missing part leaves no stray
     * space: dose "1" with an out-of-range form gives "1", and both missing give "".
     */
    private String doseText(int doseIndex) {
        String dose = label(doses, doseIndex);
        String form = label(doseForms, selectedDoseFormIndex);
        return (dose + " " + form).trim();
    }

    /**
     * Only 1 reads as after food; 0, -1, 2 or any other value give "Before food".
     */
    private static String intakeText(int intake) {
        return intake == 1 ? INTAKE_VALUES[1] : INTAKE_VALUES[0];
    }

    /**
     * Returns "" instead of throwing for a null array or an index outside 0 to length-1, e.g.
     * index 3 on a three-label array.
     */
    private static String label(String[] labels, int index) {
        if (labels == null || index < 0 || index >= labels.length) {
            return "";
        }
        return labels[index];
    }
}
