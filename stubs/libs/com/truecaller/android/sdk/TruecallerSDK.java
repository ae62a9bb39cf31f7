// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

import com.truecaller.android.sdk.clients.VerificationCallback;

public class TruecallerSDK {

    // the request types reported to a VerificationCallback for a failed check
    private static final int REQUEST_VERIFY_OTP = 2;
    private static final int REQUEST_VERIFY_MISSED_CALL = 4;

    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TruecallerSDK.init(TruecallerSdkScope) must be called first");
        }
        return instance;
    }

    /** The Truecaller app is not on this device, so the one-tap profile flow is never usable. */
    public boolean isUsable() {
        return false;
    }

    /** Reports through the scope's callback that no profile can be shared here. */
    public void getUserProfile(Activity activity) {
        if (scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
        }
    }

    /** No Truecaller screen is ever started here, so no result is ever Truecaller's. */
    public boolean onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        return false;
    }

    public void verifyOtp(TrueProfile profile, String otp, VerificationCallback callback) {
        callback.onRequestFailure(REQUEST_VERIFY_OTP, notAvailable());
    }

    public void verifyMissedCall(TrueProfile profile, VerificationCallback callback) {
        callback.onRequestFailure(REQUEST_VERIFY_MISSED_CALL, notAvailable());
    }

    private static TrueException notAvailable() {
        return new TrueException(TrueException.TYPE_TRUECALLER_NOT_INSTALLED,
                "Truecaller verification is not available on this device");
    }
}
