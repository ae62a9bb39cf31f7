/*
 * Pairs a date string with a list of Boolean flags, one per time slot.
 */
package com.calnotro.pulsepharmacy.models.res;

import java.io.Serializable;
import java.util.List;

public class ResSingleDayTimeSlots implements Serializable {
    public String Date;
    public List<Boolean> TimeSlots;

}
