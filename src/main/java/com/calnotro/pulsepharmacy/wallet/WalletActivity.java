/*
 * Shows the customer's wallet screen. It binds a WalletViewModel that owns the cashback list
 * adapter, then fetches wallet details from the API once on creation. The call runs asynchronously
 * while a non-cancelable loading dialog is shown. The response is pushed into the view model and
 * the binding is refreshed.
 */
package com.calnotro.pulsepharmacy.wallet;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityWalletBinding;
import com.calnotro.pulsepharmacy.models.res.ResWallet;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends BaseActivity {
    ActivityWalletBinding walletBinding;
    WalletViewModel walletViewModel;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        initToolbar();

        // Must exist before loadWalletDetails runs, because that method shows it straight away.
        loadingDialog = new LoadingDialog(this, "Loading");

        walletViewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        // init has to run before the view model is bound, so the layout finds a non-null adapter
        // and wallet.
        walletViewModel.init(this);
        walletBinding.setViewModel(walletViewModel);


        loadWalletDetails();
    }


    private void loadWalletDetails() {
        loadingDialog.showDialog();

        // The token and customer id are read from shared preferences and sent with the request
        // that identifies the customer.
        String token = getSharedPrefsString("token");
        int custId = getSharedPrefsInt("cust_id");

        BaseUtils.getApi().getWalletDetails(token, custId).enqueue(new Callback<ResWallet>() {
            @Override
            public void onResponse(Call<ResWallet> call, Response<ResWallet> response) {
                if (response.body() != null) {
                    ResWallet resWallet = response.body();

                    walletViewModel.updateDataSet(resWallet);
                    // resWallet is a plain field, not observable, so every binding expression is
                    // forced to re-read the new values.
                    walletBinding.invalidateAll();
                    walletBinding.setViewModel(walletViewModel);

                } else {
                    if (response.errorBody() != null) {
                        // An unsuccessful response with an error body goes to the common handler,
                        // tagged "Wallet".
                        BaseUtils.onErrorBodyHandler(response.errorBody(), "Wallet");
                    }
                }
                // Runs on both the success and error paths so the dialog never stays up.
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ResWallet> call, Throwable t) {
                loadingDialog.hideDialog();
                // Network or parsing failures are only logged to Crashlytics. The screen keeps its
                // previous data.
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }
}
