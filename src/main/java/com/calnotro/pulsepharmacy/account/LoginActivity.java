/*
 * Signs a user in by phone number through one of two routes: an OTP the server sends, which the
 * user types in or the SMS Retriever reads from the incoming message, or the Truecaller SDK's
 * profile sharing and verification flow. Every route that reaches the server ends in loginHandler.
 * loginHandler stores the bearer token and phone number, fetches the user's details into shared
 * preferences, registers the device and closes the screen. The login model's step number drives
 * the form: it moves forward as each request goes out and falls back when one fails. The loading
 * dialog is shown before each verify call and hidden on every outcome.
 */
package com.calnotro.pulsepharmacy.account;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.databinding.ActivityLoginBinding;
import com.calnotro.pulsepharmacy.models.res.ResBasic;
import com.calnotro.pulsepharmacy.models.res.ResToken;
import com.calnotro.pulsepharmacy.models.res.ResUserDetail;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.LoadingDialog;
import com.calnotro.pulsepharmacy.utils.MyBroadcastReceiver;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;
import com.truecaller.android.sdk.clients.VerificationCallback;
import com.truecaller.android.sdk.clients.VerificationDataBundle;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements the OTP listener so that the SMS broadcast receiver can hand a retrieved code
 * straight back to this screen.
 */
public class LoginActivity extends BaseActivity implements MyBroadcastReceiver.OTPReceiveListener {
    private LoginViewModel viewModel;
    private Activity currentActivity;
    /**
     * Refers to this activity. It is given to the receiver in onCreate, so a retrieved code
     * arrives in onOTPReceived.
     */
    private MyBroadcastReceiver.OTPReceiveListener otpReceiver = this;
    /**
     * Registered on the application context in onCreate. It is set to null once a code arrives, so
     * that it is unregistered only once.
     */
    MyBroadcastReceiver smsBroadcast = new MyBroadcastReceiver();
    /**
     * Created in onCreate and shared by every server callback. Each failure or success branch
     * hides it.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because it is what sets the content view.
        setupBindings(savedInstanceState);
        // Assigned before initTruecallerApi runs, because the SDK scope builder takes this
        // reference.
        currentActivity = this;
        loadingDialog = new LoadingDialog(this, "Please wait");

        ActionBar actionBar = getSupportActionBar();
        // Requires the activity's theme to supply an action bar; this line dereferences it
        // directly.
        actionBar.setElevation(0);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        smsBroadcast.initOTPListener(otpReceiver);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registered on the application context, not the activity, so unregistering must use the
        // same context, as onOTPReceived and onDestroy do.
        getApplicationContext().registerReceiver(smsBroadcast, intentFilter);

        EditText phone = findViewById(R.id.et_phone);
        phone.requestFocus();

        initTruecallerApi();
        // The SDK returns the profile outcome to sdkCallback through onActivityResult. Any
        // exception here is swallowed, so the phone and OTP form stays usable either way.
        try {
            if (TruecallerSDK.getInstance().isUsable()) {
                TruecallerSDK.getInstance().getUserProfile(LoginActivity.this);
            }
        } catch (Exception e) {
        }
    }

    private void initTruecallerApi() {
        // The scope ties the SDK to sdkCallback, a field set when the activity is constructed, so
        // it is ready by the time onCreate calls this method.
        TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(currentActivity, sdkCallback)
                .consentMode(4)
                .consentTitleOption(3)
                .footerType(1)
                .sdkOptions(32)
                .consentTitleOption(0)
                .build();
        TruecallerSDK.init(trueScope);
    }

    private void setupBindings(Bundle savedInstanceState) {
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The view model is initialised before it is bound, so the layout binds to a model whose
        // login object is already set up.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.init();
        binding.setModel(viewModel);

        TextView haveReferral = findViewById(R.id.have_referral_code);
        // The code treats "default_string" as meaning no value is stored. With no stored
        // referral_code, a saved signup_code is prefilled. For example, signup_code "AB12" fills
        // the field and opens it, while an empty code leaves the link visible. A stored
        // referral_code, which is written after a successful login, hides the link.
        if (getSharedPrefsString("referral_code").equals("default_string")) {
            if (!BaseUtils.getSharedPrefString("signup_code").equals("default_string")) {
                viewModel.getLogin().setReferralCode(BaseUtils.getSharedPrefString("signup_code"));
            }
            if(!viewModel.getLogin().getReferralCode().equals("")) {
                setReferralTextVisibility();
            }
        } else {
            haveReferral.setVisibility(View.GONE);
        }
        haveReferral.setPaintFlags(haveReferral.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void onClickSignInButton(View v) {
        // Dispatches on the trimmed button label, matched case-sensitively. Only "VERIFY" acts, by
        // moving to step 3 and sending the typed OTP; any other label does nothing.
        String buttonText = ((Button) v).getText().toString().trim();
        switch (buttonText) {
            case "VERIFY":
                viewModel.getLogin().setStepNo(3);
                callVerifyOTPPulse(viewModel.getLogin().getOtp());
                break;
        }
    }

    public void onClickNextButton(View v) {
        if (viewModel.getLogin().isPhoneNumberValid(false)) {
            // The step moves to 2 at once, without waiting for the response. The failure callbacks
            // of callGenerateOTP set it back to 1.
            callGenerateOTP();
            viewModel.getLogin().setStepNo(2);
        } else {
            toast("Invalid phone number");
        }
    }

    public void onClickHaveReferral(View v) {
        setReferralTextVisibility();
    }

    private void setReferralTextVisibility() {
        // Hides the link and shows the referral field, prefilled with whatever code the model
        // holds, which may be empty.
        TextView haveReferral = findViewById(R.id.have_referral_code);
        EditText referralCode = findViewById(R.id.et_referral_code);
        RelativeLayout referralCodeHolder = findViewById(R.id.rl_referral_code);
        haveReferral.setVisibility(View.GONE);
        referralCodeHolder.setVisibility(View.VISIBLE);
        referralCode.setText(viewModel.getLogin().getReferralCode());
    }


    // **************** PULSE SERVER ROUTINES **********************

    private void callGenerateOTP() {
        String phoneNo = viewModel.getLogin().getPhoneNumber();
        // The request body carries only the phone number.
        ResUserDetail data = new ResUserDetail(phoneNo);
        Call<ResBasic> call = BaseUtils.getApi().generateOtp(data);
        call.enqueue(new Callback<ResBasic>() {
            @Override
            public void onResponse(Call<ResBasic> call, retrofit2.Response<ResBasic> response) {
                // Retrofit gives a null body for a non-2xx response, so the error body is passed
                // to the shared handler instead.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        toast("OTP generated");
                        // The SMS Retriever is started only after the server confirms an OTP was
                        // sent, so the receiver has a message to wait for.
                        startSMSListener();
                    } else {
                        toast("OTP generation failed. Please try again later.");
                        viewModel.getLogin().setStepNo(1);
                    }
                } else {
                    toast("OTP generation failed. Please try again later.");
                    viewModel.getLogin().setStepNo(1);
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "");
                }
            }

            @Override
            public void onFailure(Call<ResBasic> call, Throwable t) {
                toast("OTP generation failed. Please try again later.");
                viewModel.getLogin().setStepNo(1);
                BaseUtils.onFailureHandler(getBaseContext(), t, "");
            }
        });
    }

    private void callVerifyOTPPulse(String otp) {
        // Whether the call ends in a toast here or goes through loginHandler, the dialog is hidden
        // on every outcome.
        loadingDialog.showDialog();
        String phoneNo = viewModel.getLogin().getPhoneNumber();
        String referralCode = viewModel.getLogin().getReferralCode();
        Call<ResToken> call = BaseUtils.getApi().loginUsingOTP(phoneNo, otp, referralCode);
        call.enqueue(new Callback<ResToken>() {
            @Override
            public void onResponse(Call<ResToken> call, retrofit2.Response<ResToken> response) {
                if (response.body() != null) {
                    loginHandler(response.body());
                } else {
                    loadingDialog.hideDialog();
                    toast("Incorrect OTP");
                    // Returns to step 2 so the user can correct the OTP and press VERIFY again.
                    viewModel.getLogin().setStepNo(2);
                }
            }

            @Override
            public void onFailure(Call<ResToken> call, Throwable t) {
                loadingDialog.hideDialog();
                toast("Login failed. Please try later");
                viewModel.getLogin().setStepNo(2);
            }
        });
    }


    private void loginHandler(ResToken res) {
        // Boolean.parseBoolean is true only for "true" in any letter case. A null or any other
        // value goes straight to loginFailed.
        if (Boolean.parseBoolean(res.getIsPhoneVerified())) {
            toast("Welcome");
            // The "bearer " prefix is stored with the token. This same string is sent as-is to
            // getUserInfo and, later, to registerDevice.
            String token = "bearer " + res.getAccessToken();
            setSharedPrefsString("token", token);
            setSharedPrefsString("phone_no", res.getUserName());
            setSharedPrefsInt("is_new_address", 1);
            Call<ResUserDetail> call = BaseUtils.getApi().getUserInfo(token);
            call.enqueue(new Callback<ResUserDetail>() {
                @Override
                public void onResponse(Call<ResUserDetail> call, retrofit2.Response<ResUserDetail> response) {
                    if (response.body() != null) {
                        ResUserDetail data = response.body();
                        // Stores the customer fields first. registerDevice then reads the token
                        // and phone_no written just above, and finish closes the login screen
                        // last.
                        setSharedPrefsInt("cust_id", data.CustID);
                        setSharedPrefsString("cust_name", data.FullName);
                        setSharedPrefsString("referral_code", data.ReferralCode);
                        registerDevice();
                        toast("Login successful");
                        loadingDialog.hideDialog();
                        finish();
                    } else {
                        loginFailed();
                    }
                }

                @Override
                public void onFailure(Call<ResUserDetail> call, Throwable t) {
                    loginFailed();
                }
            });
        } else {
            loginFailed();
        }
    }

    // the sign-in did not complete: nothing of it stays stored, and the user can try again
    private void loginFailed() {
        removeSharedPrefs("token");
        removeSharedPrefs("phone_no");
        loadingDialog.hideDialog();
        toast("Login failed. Please try later");
        // Both the OTP and Truecaller routes land on step 2 after a failed login, because they
        // share this method.
        viewModel.getLogin().setStepNo(2);
    }

    public void registerDevice() {
        String token = getSharedPrefsString("token");
        String brand = BaseUtils.getDeviceName();
        // Settings.Secure.ANDROID_ID identifies the device to the server, along with the SDK level
        // and a brand name.
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        int deviceVer = Build.VERSION.SDK_INT;
        // Registration happens only when phone_no holds a real value. Within loginHandler this is
        // already true, because phone_no is written before this method is called.
        boolean isLoggedIn = !getSharedPrefsString("phone_no").equals("default_string");
        if (isLoggedIn) {
            Call<ResBasic> call = BaseUtils.getApi().registerDeviceID(token, deviceId, deviceVer, brand);
            // The server's reply and any failure are ignored, so device registration never affects
            // the login outcome.
            call.enqueue(new Callback<ResBasic>() {
                @Override
                public void onResponse(Call<ResBasic> call, retrofit2.Response<ResBasic> response) {
                }

                @Override
                public void onFailure(Call<ResBasic> call, Throwable t) {
                }
            });
        }
    }


    // **************** GOOGLE SMS API ROUTINES **********************

    private void startSMSListener() {
        // Asks Play services to watch for a matching SMS. A match arrives as SMS_RETRIEVED_ACTION
        // at the receiver registered in onCreate, not through these task listeners.
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    @Override
    public void onOTPReceived(String otp) {
        // Unregisters and nulls the receiver on the first code. Unregistering a receiver twice
        // throws IllegalArgumentException, which the null check guards against here and in
        // onDestroy.
        if (smsBroadcast != null) {
            getApplicationContext().unregisterReceiver(smsBroadcast);
            smsBroadcast = null;
        }
        // Puts the code into the model so the form shows it, then moves to step 3 and verifies it
        // without a button press.
        viewModel.getLogin().setOtp(otp);
        viewModel.getLogin().setStepNo(3);

        callVerifyOTPPulse(otp);
    }

    /**
     * A timeout changes nothing, so the user can still type the OTP and press VERIFY.
     */
    @Override
    public void onOTPTimeOut() {
    }

    @Override
    protected void onDestroy() {
        // The check is false once onOTPReceived has already unregistered and cleared the receiver.
        if (smsBroadcast != null) {
            getApplicationContext().unregisterReceiver(smsBroadcast);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the SDK, which uses it to call sdkCallback with the shared
        // profile or an error.
        TruecallerSDK.getInstance().onActivityResultObtained(LoginActivity.this, resultCode, data);
    }

    // ********************* TRUECALLER SDK INTEGRATION CODE ********************

    private final ITrueCallback sdkCallback = new ITrueCallback() {
        // The shared profile object is sent to the server, and its response goes through
        // loginHandler like the OTP route.
        @Override
        public void onSuccessProfileShared(@NonNull final TrueProfile trueProfile) {
            callVerifyTrueProfile(trueProfile);
        }

        @Override
        public void onFailureProfileShared(@NonNull final TrueError trueError) {
            // A failure only shows a toast, so the user can carry on with the phone number form.
            toast("Error: " + trueError.toString());
        }

        @Override
        public void onVerificationRequired() {
        }
    };

    public void callVerifyOTPTruecaller(String otp) {
        // Builds a profile with fixed first and last names, and the SDK's reply arrives in
        // apiCallback.
        TrueProfile trueProfile = new TrueProfile.Builder("Pulse", "User").build();
        TruecallerSDK.getInstance().verifyOtp(trueProfile, otp, apiCallback);
    }

    /**
     * Each requestCode is tested in its own if statement, so unmatched codes do nothing. Codes 4
     * and 2 call the SDK again with this same callback, continuing the chain. Code 1 moves the
     * form to step 2, and codes 5 and 6 end in a server login through callVerifyNonTrueProfile.
     */
    final VerificationCallback apiCallback = new VerificationCallback() {
        @Override
        public void onRequestSuccess(int requestCode, @Nullable VerificationDataBundle extras) {
            TrueProfile trueProfile = new TrueProfile.Builder("Pulse", "User").build();
            if (requestCode == 4) {
                TruecallerSDK.getInstance().verifyMissedCall(trueProfile, apiCallback);
            }
            if (requestCode == 1) {
                viewModel.getLogin().setStepNo(2);
            }
            if (requestCode == 2) {
                // Reads the OTP from the extras bundle and sends it back to the SDK for
                // verification.
                TruecallerSDK.getInstance().verifyOtp(trueProfile, extras.getString("otp"), apiCallback);
            }
            if (requestCode == 5) {
                String accessToken = extras.getString("accessToken");
                callVerifyNonTrueProfile(accessToken);
            }
            if (requestCode == 6) {
                // Takes the access token from the profile in the extras and passes it to the
                // server.
                TrueProfile profile = extras.getProfile();
                callVerifyNonTrueProfile(profile.accessToken);
                toast("Auto Logged in - Powered by Truecaller");
            }
        }

        @Override
        public void onRequestFailure(int requestCode, @NonNull TrueException e) {
            // A failure only shows the SDK's message and leaves the step number as it was.
            toast("Error: " + e.getExceptionMessage());
        }
    };

    private void callVerifyTrueProfile(TrueProfile trueProfile) {
        loadingDialog.showDialog();
        // Failures on this route show a toast but do not change the step number, unlike the OTP
        // route.
        Call<ResToken> call = BaseUtils.getApi().loginUsingTruecaller(trueProfile);
        call.enqueue(new Callback<ResToken>() {
            @Override
            public void onResponse(Call<ResToken> call, retrofit2.Response<ResToken> response) {
                if (response.body() != null) {
                    loginHandler(response.body());
                } else {
                    loadingDialog.hideDialog();
                    toast("Login Failed");
                }
            }

            @Override
            public void onFailure(Call<ResToken> call, Throwable t) {
                loadingDialog.hideDialog();
                toast("Login failed. Please try later");
            }
        });
    }

    private void callVerifyNonTrueProfile(String accessToken) {
        loadingDialog.showDialog();
        // Sends only the SDK access token. A non-null body goes through loginHandler, and any
        // other outcome hides the dialog and shows a toast.
        Call<ResToken> call = BaseUtils.getApi().loginUsingNonTruecaller(accessToken);
        call.enqueue(new Callback<ResToken>() {
            @Override
            public void onResponse(Call<ResToken> call, retrofit2.Response<ResToken> response) {
                if (response.body() != null) {
                    loginHandler(response.body());
                } else {
                    loadingDialog.hideDialog();
                    toast("Login Failed");
                }

            }

            @Override
            public void onFailure(Call<ResToken> call, Throwable t) {
                loadingDialog.hideDialog();
                toast("Login failed. Please try later");
            }
        });

    }
}
