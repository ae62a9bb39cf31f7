/*
 * Holds the state of the patient and collection-slot screen: the customer's patients plus one
 * trailing new-patient entry, and the selected lab's collection days with their free hour blocks.
 * init fills all of this from a cart: it seeds an empty patient list, takes the lab when the cart
 * has lab tests, and restores the earlier day and block if the lab still offers them, else picks
 * the first day. selectDay rebuilds availableTimeBlocks and keeps selectedTimeBlock inside them,
 * and getSelectedCollectionInstant turns that choice into an instant string. needsSaving compares
 * the selected patient with snapshot strings taken by setPatients.
 */
package com.calnotro.pulsepharmacy.patient;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.models.res.ResLabProvider;
import com.calnotro.pulsepharmacy.models.res.ResPatient;
import com.calnotro.pulsepharmacy.models.res.ResSingleDayTimeSlots;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PatientDetailsViewModel extends ViewModel {

    /** The hour at which the first collection time block of a day starts; each block lasts an hour. */
    static final int FIRST_SLOT_HOUR = 7;

    public ResPatient resSelectedPatient;
    public List<ResPatient> patients = new ArrayList<>();
    public ResLabProvider selectedLabProvider;
    public int selectedPatientId;

    /** The collection days of the selected lab and, for the chosen day, its free time blocks. */
    public List<ResSingleDayTimeSlots> collectionDays = new ArrayList<>();
    public List<Integer> availableTimeBlocks = new ArrayList<>();
    /**
     * -1 means no day is chosen; getSelectedDate then returns null.
     */
    public int selectedDayIndex = -1;
    /**
     * A 1-based block number (block n starts at FIRST_SLOT_HOUR + n - 1); 0 means no block is
     * chosen.
     */
    public int selectedTimeBlock;

    /**
     * One object reused by every setPatients call, so edits made to it survive when the patient
     * list is replaced.
     */
    private ResPatient newPatient = new ResPatient();
    // The patients as the server has them: "name|email|gender|dob" by PatientId
    private List<String> savedPatients = new ArrayList<>();

    private SimpleDateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private SimpleDateFormat dayFormatter = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
    private SimpleDateFormat dobFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    public void init(ResCart cart) {
        newPatient.PatientNameDisplay = "New patient";
        selectedPatientId = cart.getSelectedPatientId();
        // Until a real list is passed to setPatients, the only entry is the new-patient one.
        setPatients(new ArrayList<ResPatient>());

        // The lab is taken only when the cart has lab tests; otherwise selectedLabProvider keeps
        // its earlier value.
        if (!cart.getLabTests().isEmpty()) {
            selectedLabProvider = cart.getSelectedLabProvider();
        }
        if (selectedLabProvider != null && selectedLabProvider.TimeSlotsAvailable != null) {
            collectionDays = selectedLabProvider.TimeSlotsAvailable;
        }

        // the slot chosen before, if the lab still offers it
        if (selectedLabProvider != null && selectedLabProvider.LabCollectionInstantDateTemp != null) {
            for (int i = 0; i < collectionDays.size(); i++) {
                // sameDay compares only the first ten characters, the yyyy-MM-dd part, so
                // differing times on the same day still match.
                if (sameDay(collectionDays.get(i).Date, selectedLabProvider.LabCollectionInstantDateTemp)) {
                    selectDay(i);
                    // If the earlier block is no longer free, the choice selectDay already made
                    // (the first free block, or 0) stays.
                    if (availableTimeBlocks.contains(selectedLabProvider.LabCollectionInstantTimeBlockTemp)) {
                        selectedTimeBlock = selectedLabProvider.LabCollectionInstantTimeBlockTemp;
                    }
                    break;
                }
            }
        }
        // Reached when no earlier day matched or none was stored.
        if (selectedDayIndex < 0 && !collectionDays.isEmpty()) {
            selectDay(0);
        }
    }

    /**
     * The customer's patients followed by the entry for a new patient.
     */
    public void setPatients(List<ResPatient> list) {
        patients.clear();
        savedPatients.clear();
        for (ResPatient patient : list) {
            if (patient.PatientNameDisplay == null) {
                patient.PatientNameDisplay = patient.PatientName;
            }
            patients.add(patient);
            // Snapshot as "id|name|email|gender|dob" with nulls as empty and values trimmed;
            // needsSaving looks the current values up in this list.
            savedPatients.add(patient.PatientId + "|" + describe(patient));
        }
        patients.add(newPatient);
    }

    /** The position of the patient the cart has, else the first one. */
    public int getSelectedPatientPosition() {
        for (int i = 0; i < patients.size(); i++) {
            // The PatientId != 0 test keeps a selectedPatientId of 0 from matching the new-patient
            // entry or any other unsaved patient.
            if (patients.get(i).PatientId != 0 && patients.get(i).PatientId == selectedPatientId) {
                return i;
            }
        }
        // With no match this is the first patient, or the new-patient entry when the list holds no
        // other.
        return 0;
    }

    public void selectPatient(int position) {
        // Keeps a reference, not a copy, so edits made through resSelectedPatient change the list
        // entry itself.
        resSelectedPatient = patients.get(position);
    }

    /** Whether the selected patient is new or differs from what the server has. */
    public boolean needsSaving() {
        if (resSelectedPatient.PatientId == 0) {
            return true;
        }
        // Any change to name, email, gender or date of birth (leading and trailing spaces ignored)
        // makes the rebuilt string miss the snapshot.
        return !savedPatients.contains(resSelectedPatient.PatientId + "|" + describe(resSelectedPatient));
    }

    private String describe(ResPatient patient) {
        return nz(patient.PatientName) + "|" + nz(patient.EmailId) + "|" + nz(patient.getGender()) + "|" + nz(patient.getDateOfBirthDisplay());
    }

    private static String nz(String value) {
        return value == null ? "" : value.trim();
    }

    /** The selected patient as the server takes it (date of birth as an ISO date). */
    public ResPatient getPatientToSave(int custId) {
        ResPatient patient = new ResPatient();
        patient.PatientId = resSelectedPatient.PatientId;
        patient.PatientName = resSelectedPatient.PatientName.trim();
        patient.EmailId = resSelectedPatient.EmailId.trim();
        patient.setGender(resSelectedPatient.getGender());
        patient.CustId = custId;
        String dob = resSelectedPatient.getDateOfBirthDisplay();
        try {
            // The dd/MM/yyyy text is parsed to midnight of that day and written as
            // yyyy-MM-ddTHH:mm:ss, so the time part is always 00:00:00.
            patient.DateOfBirth = isoFormatter.format(dobFormatter.parse(dob));
        } catch (Exception ex) {
            // Text that does not parse as dd/MM/yyyy is sent exactly as entered.
            patient.DateOfBirth = dob;
        }
        return patient;
    }

    public String formatDateOfBirth(Date date) {
        return dobFormatter.format(date);
    }

    // **************** COLLECTION TIME SLOT **********************

    public List<String> getDayLabels() {
        List<String> labels = new ArrayList<>();
        for (ResSingleDayTimeSlots day : collectionDays) {
            try {
                labels.add(dayFormatter.format(isoFormatter.parse(day.Date)));
            } catch (Exception ex) {
                // A day whose date does not parse is labelled with its raw string.
                labels.add(day.Date);
            }
        }
        return labels;
    }

    public void selectDay(int index) {
        selectedDayIndex = index;
        availableTimeBlocks.clear();
        List<Boolean> slots = collectionDays.get(index).TimeSlots;
        if (slots != null) {
            for (int i = 0; i < slots.size(); i++) {
                if (Boolean.TRUE.equals(slots.get(i))) {
                    // Index i of TimeSlots is block i + 1; for example [false, true, true] gives
                    // blocks 2 and 3.
                    availableTimeBlocks.add(i + 1);
                }
            }
        }
        // A block chosen on another day stays chosen if this day also has it free; otherwise the
        // first free block, or 0 when none is free.
        if (!availableTimeBlocks.contains(selectedTimeBlock)) {
            selectedTimeBlock = availableTimeBlocks.isEmpty() ? 0 : availableTimeBlocks.get(0);
        }
    }

    public List<String> getTimeBlockLabels() {
        List<String> labels = new ArrayList<>();
        for (int block : availableTimeBlocks) {
            labels.add(getTimeBlockLabel(block));
        }
        return labels;
    }

    public static String getTimeBlockLabel(int block) {
        // Block 1 starts at 7, giving "07:00 AM - 08:00 AM"; block 6 starts at 12, giving "12:00
        // PM - 01:00 PM".
        int startHour = FIRST_SLOT_HOUR + block - 1;
        return hourLabel(startHour) + " - " + hourLabel(startHour + 1);
    }

    private static String hourLabel(int hour) {
        // Hours 0, 12 and 24 show as 12; hour % 24 makes hour 24 read AM.
        int displayHour = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%02d:00 %s", displayHour, hour % 24 < 12 ? "AM" : "PM");
    }

    public String getSelectedDate() {
        return selectedDayIndex < 0 ? null : collectionDays.get(selectedDayIndex).Date;
    }

    /** The start of the chosen time block, as the server writes instants. */
    public String getSelectedCollectionInstant() {
        String date = getSelectedDate();
        if (date == null || selectedTimeBlock == 0) {
            return null;
        }
        // Keeps only the date part and appends the start hour; for example block 3 gives the
        // suffix T09:00:00.
        return date.substring(0, Math.min(10, date.length()))
                + String.format(Locale.US, "T%02d:00:00", FIRST_SLOT_HOUR + selectedTimeBlock - 1);
    }

    private static boolean sameDay(String first, String second) {
        // Null or shorter strings never count as the same day.
        if (first == null || second == null || first.length() < 10 || second.length() < 10) {
            return false;
        }
        return first.substring(0, 10).equals(second.substring(0, 10));
    }
}
