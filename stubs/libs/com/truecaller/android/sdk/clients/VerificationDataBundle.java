// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk.clients;

import com.truecaller.android.sdk.TrueProfile;

import java.util.HashMap;
import java.util.Map;

public class VerificationDataBundle {

    private final Map<String, String> values;
    private final TrueProfile profile;

    public VerificationDataBundle(Map<String, String> values, TrueProfile profile) {
        this.values = values == null ? new HashMap<String, String>() : new HashMap<>(values);
        this.profile = profile;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public TrueProfile getProfile() {
        return profile;
    }
}
