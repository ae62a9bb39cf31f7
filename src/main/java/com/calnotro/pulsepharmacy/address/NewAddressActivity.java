/*
 * Form screen for adding or editing a delivery address. The ResAddress from the "resAddress"
 * extra, or a new one, is bound to the layout through NewAddressViewModel, and saving posts it to
 * the API with the stored token. On success it sets "is_new_address" in shared preferences and
 * closes; on an error response or a network failure it hides the loading dialog and reports the
 * problem.
 */
package com.calnotro.pulsepharmacy.address;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityNewAddressBinding;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAddressActivity extends BaseActivity {

    NewAddressViewModel newAddressViewModel;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this, "Saving");
        initToolbar();
        ActivityNewAddressBinding activityNewAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
        newAddressViewModel = ViewModelProviders.of(this).get(NewAddressViewModel.class);
        // This runs only on first creation. After a configuration change the ViewModel already
        // holds the address with the user's edits, and calling init again would overwrite them
        // with the intent's copy.
        if (savedInstanceState == null) {
            newAddressViewModel.init((ResAddress) getIntent().getSerializableExtra("resAddress"));
        }
        activityNewAddressBinding.setModel(newAddressViewModel);
    }

    public void onClickSaveAddress(View v) {
        final ResAddress resAddress = newAddressViewModel.getResAddress();
        // An invalid address stops here, and no request is sent.
        if (!resAddress.isValid()) {
            return;
        }
        // A CustId of 0 means the address has no owner yet, so the logged-in customer's id from
        // shared preferences is filled in before sending.
        if (resAddress.CustId == 0) {
            resAddress.CustId = getSharedPrefsInt("cust_id");
        }

        loadingDialog.showDialog();
        String token = getSharedPrefsString("token");
        Call<ResAddress> saveAddressCall = BaseUtils.getApi().saveDeliveryAddress(token, resAddress);
        saveAddressCall.enqueue(new Callback<ResAddress>() {
            @Override
            public void onResponse(Call<ResAddress> call, Response<ResAddress> response) {
                loadingDialog.hideDialog();
                // Retrofit leaves the body null for non-2xx responses and puts their content in
                // errorBody instead, so this branch separates a saved address from a rejected one.
                if (response.body() != null) {
                    setSharedPrefsInt("is_new_address", 1);
                    toast("Address saved");
                    finish();
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Address");
                    toast("Error. Please try after sometime.");
                }
            }

            @Override
            public void onFailure(Call<ResAddress> call, Throwable t) {
                loadingDialog.hideDialog();
                BaseUtils.onFailureHandler(NewAddressActivity.this, t, "Address");
            }
        });
    }
}
