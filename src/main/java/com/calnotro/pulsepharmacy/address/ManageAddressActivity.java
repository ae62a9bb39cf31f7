/*
 * Shows the customer's delivery addresses in a list and reloads them from the server when the
 * screen resumes with the shared-preference flag "is_new_address" set to 1. onCreate raises that
 * flag and builds the view model whose adapter backs the list. onResume then does the first load
 * and lowers the flag. The adapter calls back into loadAddresses after a delete and into
 * editAddress to open the edit screen, and it uses this activity's loading dialog.
 */
package com.calnotro.pulsepharmacy.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityManageAddressBinding;
import com.calnotro.pulsepharmacy.models.res.ResAddress;
import com.calnotro.pulsepharmacy.models.res.ResCart;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageAddressActivity extends BaseActivity {
    ManageAddressViewModel manageAddressViewModel;
    Activity currentActivity;
    LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        loadingDialog = new LoadingDialog(this, "Loading");
        initToolbar();
        // The flag is raised before the first onResume so that resume always loads. onCreate runs
        // again when the activity is recreated, so a recreated screen also fills its new adapter.
        setSharedPrefsInt("is_new_address", 1);
        ActivityManageAddressBinding activityManageAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_address);
        manageAddressViewModel = ViewModelProviders.of(this).get(ManageAddressViewModel.class);
        // ViewModelProviders returns the same view model across recreation, but init runs on every
        // onCreate and replaces the adapter with one over a new empty list.
        manageAddressViewModel.init(new ArrayList<ResAddress>(), this);
        activityManageAddressBinding.setViewModel(manageAddressViewModel);
    }

    public void loadAddresses(){
        loadingDialog.showDialog();
        ResCart resCart = new ResCart();
        resCart.setCustId(getSharedPrefsInt("cust_id"));
        // The addresses come back inside the cart evaluation for the stored customer id. The
        // loading dialog is hidden on every outcome.
        BaseUtils.getApi().evaluateCart(resCart, false, false).enqueue(new Callback<ResCart>() {
            @Override
            public void onResponse(Call<ResCart> call, Response<ResCart> response) {
                if(response.body() != null){
                    List<ResAddress> addresses = response.body().getAvailableAddresses();
                    manageAddressViewModel.manageAddressAdapter.updateDataSet(addresses);
                    final RecyclerView recyclerView = currentActivity.findViewById(R.id.rv_address);
                    // Replays the list's layout animation for the rows just set.
                    recyclerView.scheduleLayoutAnimation();
                }else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "Cart evaluate");
                }
                loadingDialog.hideDialog();
            }
            @Override
            public void onFailure(Call<ResCart> call, Throwable t) {
                loadingDialog.hideDialog();
                BaseUtils.onFailureHandler(getBaseContext(), t, "Cart evaluate");
            }
        });

    }

    public void editAddress(ResAddress resAddress){
        Intent intent = new Intent(ManageAddressActivity.this, NewAddressActivity.class);
        // putExtra accepts the address object only because ResAddress is Parcelable or
        // Serializable.
        intent.putExtra("resAddress", resAddress);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot reload: after the load the flag drops to 0, so later resumes skip the request
        // until something sets it back to 1.
        if(getSharedPrefsInt("is_new_address") == 1){
            loadAddresses();
            setSharedPrefsInt("is_new_address", 0);
        }
    }
}
