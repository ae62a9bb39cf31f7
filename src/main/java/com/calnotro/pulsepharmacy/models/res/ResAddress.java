/*
 * Holds one delivery address and validates it for an address form. Each field check publishes a
 * string resource id, or null, through its own ObservableField so the view can show or clear that
 * field's error. Setters for the address line, city, state and pin code call notifyPropertyChanged
 * so bound views refresh. isValid runs every check with errors shown, so one pass marks every bad
 * field at once. The server's HTML address text is turned into plain text for display.
 */
package com.calnotro.pulsepharmacy.models.res;

import android.os.Build;
import android.text.Html;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

import java.io.Serializable;

public class ResAddress extends BaseObservable implements Serializable {
    public int DeliveryAddressId;
    /**
     * Starts as "Home" until setDeliveryLocationType replaces it, and that setter does not notify
     * data binding.
     */
    public String DeliveryLocationType = "Home";
    public String CustName;
    public int CustId;
    public int IsCodAvailable;
    public int DeliveryId;
    private String AddressLine;
    public String AddressFirstLine;
    private String City;
    private String State;
    private String PinCode;
    public String PhoneNo;
    public String DoctorName;
    /**
     * Holds HTML markup, and it is read only through getDeliveryAddressHtmlDisplay, which turns it
     * into plain text.
     */
    private String DeliveryAddressHtmlDisplay;
    public String GstNumber;
    public String EstimatedDeliveryInfo;
    private double Latitude;
    private double Longitude;
    /**
     * Each error field holds a string resource id for its message, or null once the field has
     * passed; setting null clears the shown error.
     */
    public ObservableField<Integer> custNameError = new ObservableField<>();
    public ObservableField<Integer> addressLineError = new ObservableField<>();
    public ObservableField<Integer> pincodeError = new ObservableField<>();
    public ObservableField<Integer> cityError = new ObservableField<>();
    public ObservableField<Integer> stateError = new ObservableField<>();
    public ObservableField<Integer> phoneNoError = new ObservableField<>();
    public ObservableField<Integer> emailError = new ObservableField<>();

    @Bindable
    public String getAddressLine() {
        return AddressLine;
    }

    public void setDeliveryLocationType(String type) {
        DeliveryLocationType = type;
    }

    public void setAddressLine(String addressLine) {
        AddressLine = addressLine;
        notifyPropertyChanged(BR.addressLine);
    }

    /**
     * A name of three or more characters passes, and null or up to two characters fails: "Al"
     * fails, "Ali" passes. With showError false, a failure leaves the old error value as it was,
     * while a pass always clears it.
     */
    public boolean isCustNameValid(boolean showError) {
        if (CustName == null || (CustName != null && CustName.length() <= 2)) {
            if (showError) custNameError.set(R.string.error_too_short);
            return false;
        }
        custNameError.set(null);
        return true;
    }

    public boolean isAddressLineValid(boolean showError) {
        if (AddressLine == null || (AddressLine != null && AddressLine.length() <= 2)) {
            if (showError) addressLineError.set(R.string.error_too_short);
            return false;
        }
        addressLineError.set(null);
        return true;
    }

    /**
     * Passes only on exactly six characters, and only the length is checked. "12345" and "1234567"
     * both fail with the same error_too_short message.
     */
    public boolean isPincodeValid(boolean showError) {
        if (getPinCode() == null || (getPinCode() != null && getPinCode().length() != 6)) {
            if (showError) pincodeError.set(R.string.error_too_short);
            return false;
        }
        pincodeError.set(null);
        return true;
    }

    /**
     * A city needs at least five characters, so "Pune" (four) fails.
     */
    public boolean isCityValid(boolean showError) {
        if (getCity() == null || (getCity() != null && getCity().length() <= 4)) {
            if (showError) cityError.set(R.string.error_too_short);
            return false;
        }
        cityError.set(null);
        return true;
    }

    public boolean isStateValid(boolean showError) {
        if (getState() == null || (getState() != null && getState().length() <= 2)) {
            if (showError) stateError.set(R.string.error_too_short);
            return false;
        }
        stateError.set(null);
        return true;
    }

    /**
     * A phone number needs at least six characters, and its content is not checked.
     */
    public boolean isPhoneNoValid(boolean showError) {
        if (PhoneNo == null || (PhoneNo != null && PhoneNo.length() <= 5)) {
            if (showError) phoneNoError.set(R.string.error_too_short);
            return false;
        }
        phoneNoError.set(null);
        return true;
    }

    /**
     * Always passes and clears emailError, since no field is examined.
     */
    public boolean isEmailValid(boolean showError) {
        emailError.set(null);
        return true;
    }

    @Bindable
    public boolean isValid() {
        // Each check is called before its && with the previous result, so short-circuiting never
        // skips a check and every failing field gets its error set. The chain is true only when
        // all seven checks pass.
        boolean isCustName = isCustNameValid(true);
        boolean isAddress = isAddressLineValid(true) && isCustName;
        boolean isPinCode = isPincodeValid(true) && isAddress;
        boolean isCity = isCityValid(true) && isPinCode;
        boolean isState = isStateValid(true) && isCity;
        boolean isPhoneNo = isPhoneNoValid(true) && isState;
        return isEmailValid(true) && isPhoneNo;
    }

    @Bindable
    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
        notifyPropertyChanged(BR.state);
    }

    /**
     * Returns "" rather than null when there is no markup. From Android N on, it uses
     * FROM_HTML_MODE_COMPACT, and older versions use the one-argument fromHtml. toString drops the
     * styling spans and keeps plain text.
     */
    public String getDeliveryAddressHtmlDisplay() {
        if (DeliveryAddressHtmlDisplay == null)
            return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(DeliveryAddressHtmlDisplay, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            return Html.fromHtml(DeliveryAddressHtmlDisplay).toString();
        }
    }

    @Bindable
    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
        notifyPropertyChanged(BR.pinCode);
    }

    /**
     * The latitude and longitude accessors do not notify data binding.
     */
    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
