/*
 * Holds the address list and the adapter built over it. init must run before the activity calls
 * loadAddresses, because loadAddresses reads manageAddressAdapter directly.
 */
package com.calnotro.pulsepharmacy.address;

import androidx.lifecycle.ViewModel;

import com.calnotro.pulsepharmacy.models.res.ResAddress;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressViewModel extends ViewModel {
    public List<ResAddress> resAddresses = new ArrayList<>();
    private ManageAddressActivity currentActivity;
    public ManageAddressAdapter manageAddressAdapter;

    public void init(List<ResAddress> resAddresses, ManageAddressActivity currentActivity) {
        this.resAddresses = resAddresses;
        manageAddressAdapter = new ManageAddressAdapter(resAddresses, currentActivity);
    }
}
