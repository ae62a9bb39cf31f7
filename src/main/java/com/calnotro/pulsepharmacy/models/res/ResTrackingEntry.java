/*
 * Holds one tracking step, whose getInstant turns the stored timestamp string into a short display
 * text.
 */
package com.calnotro.pulsepharmacy.models.res;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ResTrackingEntry implements Serializable {
    public String Details, Place;
    private String Instant;

    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * Uses the default locale, so month abbreviations and the AM/PM marker follow the device's
     * language.
     */
    private static final SimpleDateFormat stringformatter = new SimpleDateFormat("dd-MMM hh:mm aa");

    public String getInstant() {
        try {
            // The all-zero timestamp gives a single space, which shows as blank. Any failure
            // returns the raw stored value, including a null Instant, whose NullPointerException
            // is caught here.
            if (Instant.equals("0001-01-01T00:00:00"))
                return " ";
            // Removes the colon from an offset, so "+05:30" becomes "+0530". dateFormatter's
            // pattern has no zone field, so parse reads only the leading date and time and ignores
            // the rest.
            String oldstring = Instant.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date date = dateFormatter.parse(oldstring);
            return stringformatter.format(date);
        } catch (Exception e) {
            return Instant;
        }
    }

    public void setInstant(String instant) {
        Instant = instant;
    }
}
