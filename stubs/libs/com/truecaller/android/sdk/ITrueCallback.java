// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk;

public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired();
}
