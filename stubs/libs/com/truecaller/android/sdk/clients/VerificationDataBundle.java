// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk.clients;

import com.truecaller.android.sdk.TrueProfile;

public class VerificationDataBundle {

    public String getString(String key) {
        return null;
    }

    public TrueProfile getProfile() {
        return null;
    }
}
