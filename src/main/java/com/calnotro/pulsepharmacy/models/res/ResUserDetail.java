/*
 * Holds a user's account values as public fields, plus a login flag that is bindable. Only
 * setIsLoggedIn notifies observers, so changing the public fields does not refresh bound views.
 */
package com.calnotro.pulsepharmacy.models.res;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calnotro.pulsepharmacy.BR;

public class ResUserDetail extends BaseObservable {

    public int CustID;
    public String UserName;
    public String Password;
    public String EmailID;
    public String PinCode;
    public String PhoneNumber;
    public String RoleID;
    public String FullName;
    public String OtpCode;
    public int LastDeliveryAddressId;
    public String ReferralCode;
    private boolean isLoggedIn;

    public ResUserDetail(){}

    /**
     * Sets only UserName; every other field keeps its default, including a false isLoggedIn.
     */
    public ResUserDetail(String userName) {
        this.UserName = userName;
    }

    @Bindable
    public boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
        notifyPropertyChanged(BR.isLoggedIn);
    }

}
