/*
 * Holds a patient's details and converts the stored gender code and birth date into display text
 * for forms. The display getters prefer the coded or server value and fall back to the display
 * field when it is missing or unreadable. setDateOfBirthDisplay writes the same text into both
 * birth-date fields. isValid combines these getters to decide whether the required fields are
 * filled.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ResPatient extends BaseObservable {
    public String PatientName;
    public int PatientId;
    public String EmailId;
    public String DateOfBirth;
    public int CustId;
    public String PatientNameDisplay;
    public int Age;
    private String DateOfBirthDisplay;
    private String GenderDisplay;
    private String Gender;

    private transient SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private transient SimpleDateFormat stringformatter = new SimpleDateFormat("dd/MM/yyyy");

    public void setGenderDisplay(String genderDisplay) {
        GenderDisplay = genderDisplay;
    }

    /**
     * A null code falls back to the stored display text. M gives Male, and every other non-null
     * code, including an empty one, gives Female.
     */
    public String getGenderDisplay() {
        if (Gender == null)
            return GenderDisplay;
        else {
            if (Gender.equals("M"))
                return "Male";
            else
                return "Female";
        }
    }


    /**
     * After setDateOfBirthDisplay, DateOfBirth holds day/month/year text, which fails the server
     * pattern. The catch then returns the display text unchanged.
     */
    public String getDateOfBirthDisplay() {
        if (DateOfBirth == null)
            return DateOfBirthDisplay;
        else
            try {
                String format = DateOfBirth.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
                Date d;
                d = dateFormatter.parse(format);
                // The all-zero server date parses successfully, so it is checked here and shown as
                // empty.
                if (format.equals("0001-01-01T00:00:00"))
                    return "";
                return stringformatter.format(d);
            } catch (Exception ex) {
                return DateOfBirthDisplay;
            }
    }

    /**
     * Starts from the current time and keeps it when DateOfBirth is null, is the all-zero date
     * (its display is empty and fails to parse), or cannot be read as day/month/year.
     */
    public Calendar getDateOfBirthDateFormat() {
        Calendar c = new GregorianCalendar();
        Date date = new Date();
        c.setTime(date); // Using default time- current
        if (DateOfBirth != null)
            try {
                String format = DateOfBirth.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
                Date d;
                // Parses the display text, not the raw field. Server timestamps and text set
                // through setDateOfBirthDisplay therefore both arrive in one day/month/year form.
                d = stringformatter.parse(getDateOfBirthDisplay());
                if (format.equals("0001-01-01T00:00:00"))
                    return c;
                c.setTime(d);
            } catch (Exception ex) {

            }
        return c;
    }

    public void setDateOfBirthDisplay(String dateOfBirthDisplay) {
        DateOfBirthDisplay = dateOfBirthDisplay;
        // Both fields get the display text, so the getters above take the fallback path for it.
        DateOfBirth = dateOfBirthDisplay;
    }

    @Override
    public String toString() {
        return PatientNameDisplay;
    }

    public void setGender(String gender) {
        Gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getGender() {
        return Gender;
    }

    /**
     * An all-zero birth date reads as empty and so fails validation, as does a name or email that
     * is only whitespace.
     */
    public boolean isValid() {
        return (PatientName != null && !PatientName.trim().isEmpty()) &&
                (getDateOfBirthDisplay() != null && !getDateOfBirthDisplay().isEmpty()) &&
                (EmailId != null && !EmailId.trim().isEmpty()) &&
                (Gender != null);
    }


}
