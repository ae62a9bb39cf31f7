/*
 * Shows the splash layout for one second, then opens MainActivity and finishes, so back does not
 * return here. Meanwhile, if a login token is stored, it requests the user's details and saves the
 * full name under "cust_name". The timer does not wait for that request.
 */
package com.calnotro.pulsepharmacy.splashScreen;

import android.os.Bundle;
import android.os.Handler;

import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.models.res.ResUserDetail;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before MainActivity opens.
     */
    private static final int SPLASH_DISPLAY_LENGTH = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getUserDetails();
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                /* Create an intent that will start the main activity. */
                openActivity(MainActivity.class);
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * Get the user details and store the customer name
     */
    private void getUserDetails(){
        String token = getSharedPrefsString("token");
        // getSharedPrefsString returns "default_string" when no token is saved, so the request is
        // skipped when no token has been stored.
        if (token.equals("default_string"))
            return;
        Call<ResUserDetail> call = BaseUtils.getApi().getUserInfo(token);
        call.enqueue(new Callback<ResUserDetail>() {
            @Override
            public void onResponse(Call<ResUserDetail> call, Response<ResUserDetail> response) {
                // Only a non-null body is used; a response without one leaves the saved name
                // unchanged.
                if (response.body() != null){
                    ResUserDetail userDetail = response.body();
                    setSharedPrefsString("cust_name", userDetail.FullName);
                }
            }
            @Override
            public void onFailure(Call<ResUserDetail> call, Throwable t) {

            }
        });
    }
}
