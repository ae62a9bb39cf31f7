package com.calnotro.pulsepharmacy.address;

import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResAddress;

public class NewAddressViewModel extends ViewModel {

    private ResAddress resAddress = new ResAddress();

    /**
     * @param resAddress the address to edit, or null for a new one.
     */
    public void init(ResAddress resAddress) {
        this.resAddress = resAddress != null ? resAddress : new ResAddress();
    }

    public ResAddress getResAddress() {
        return resAddress;
    }

    /**
     * Shows the string resource as the EditText's error, or clears the error on null.
     */
    @BindingAdapter("error")
    public static void setError(EditText editText, Integer strOrResId) {
        if (strOrResId == null) {
            editText.setError(null);
        } else {
            editText.setError(editText.getContext().getString(strOrResId));
        }
    }
}
