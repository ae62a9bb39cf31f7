// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk;

public class TrueProfile {

    public String firstName;
    public String lastName;
    public String accessToken;

    private TrueProfile(Builder builder) {
        firstName = builder.firstName;
        lastName = builder.lastName;
    }

    public static class Builder {
        private final String firstName;
        private final String lastName;

        public Builder(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public TrueProfile build() {
            return new TrueProfile(this);
        }
    }
}
