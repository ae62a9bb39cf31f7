/*
 * Observable login form state: a phone number, an OTP, a referral code, and stepNo, which picks
 * the step the bound views show. setOtp, setReferralCode and setStepNo notify the data binding
 * library so bound views refresh. setStepNo also notifies loginButtonText, because that value is
 * derived from stepNo. Errors are string resource ids held in ObservableFields, with null meaning
 * no error.
 */
package com.calnotro.pulsepharmacy.models.req;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.calnotro.pulsepharmacy.BR;
import com.calnotro.pulsepharmacy.R;

public class LoginFields extends BaseObservable {
    private String phoneNumber = "";
    private String otp = "";
    private String referralCode = "";
    private int stepNo = 1; // 1 - phone number, 2 - OTP, 3 - verifying
    /**
     * Holds a string resource id, or null to clear the error shown on the field.
     */
    public ObservableField<Integer> phoneNumberError = new ObservableField<>();
    public ObservableField<Integer> otpError = new ObservableField<>();

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Bindable
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
        notifyPropertyChanged(BR.otp);
    }

    @Bindable
    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        notifyPropertyChanged(BR.referralCode);
    }

    @Bindable
    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
        notifyPropertyChanged(BR.stepNo);
        notifyPropertyChanged(BR.loginButtonText);
    }

    @Bindable
    public String getLoginButtonText() {
        // Only step 1 gives NEXT; step 2, step 3 or any other value gives VERIFY.
        return stepNo == 1 ? "NEXT" : "VERIFY";
    }

    /**
     * A phone number is valid when it has 10 digits.
     *
     * @param showError sets the field's error when it is not.
     */
    public boolean isPhoneNumberValid(boolean showError) {
        // The trimmed value must be exactly ten ASCII digits: " 0123456789 " passes, while "01234
        // 56789" and "012345678" fail.
        if (phoneNumber == null || !phoneNumber.trim().matches("[0-9]{10}")) {
            if (showError) phoneNumberError.set(R.string.error_too_short);
            return false;
        }
        // A valid number clears any earlier error, even when showError is false.
        phoneNumberError.set(null);
        return true;
    }
}
