/*
 * Describes one lab offering a test: accreditation flags, prices, time slots and a collection
 * instant. The collection instant is stored raw and reformatted for display on each read. Its
 * setter notifies the binding, so views show the new time. The provider URL is returned as an
 * absolute address by prefixing the app's base URL.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.utils.Constants;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResLabProvider extends BaseObservable implements Serializable {
    public int LabProviderCode;
    public String LabProviderName;
    public boolean IsISOCertified;
    public boolean IsNABLCertified;
    public boolean IsCAPCertified;
    public String LabProviderTestCode;
    public float SalePrice;
    public String LabProviderTestCodeToSend;
    public String LabCollectionInstantDate;
    public String LabCollectionInstantDateTemp;
    public int LabCollectionInstantTimeBlock;
    public int LabCollectionInstantTimeBlockTemp;
    public float MRP;
    public List<ResSingleDayTimeSlots> TimeSlotsAvailable;
    public boolean IsHomeCollectionAvailable;
    public String AccredationsDisplay;
    private String LabProviderUrl;
    private String LabCollectionInstant;

    /**
     * Prefixes Constants.BASE_URL to the stored value, so the field is expected to hold a path
     * relative to that base.
     */
    public String getLabProviderUrl() {
        return Constants.BASE_URL + LabProviderUrl;
    }


    @Bindable
    public String getLabCollectionInstant() {

        try {
            // Strips the colon from a trailing offset and reads only the leading date and time. A
            // null or unparseable value is returned raw from the catch.
            String format = LabCollectionInstant.replaceAll("([\\+\\-]\\d\\d):(\\d\\d)", "$1$2");
            Date d = dateFormatter.parse(format);
            return stringformatter.format(d);
        } catch (Exception ex) {
            return LabCollectionInstant;
        }
    }

    public void setLabCollectionInstant(String labCollectionInstant) {
        LabCollectionInstant = labCollectionInstant;
        notifyPropertyChanged(BR.labCollectionInstant);
    }

    /**
     * Static formatters shared by all providers; they are not part of the serialized state.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final SimpleDateFormat stringformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

}
