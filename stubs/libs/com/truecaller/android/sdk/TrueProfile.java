// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk;

public class TrueProfile {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String gender;
    public String street;
    public String city;
    public String zipcode;
    public String countryCode;
    public String email;
    public String avatarUrl;
    public String companyName;
    public String jobTitle;
    public boolean isTrueName;
    public boolean isAmbassador;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
    public String requestNonce;
    public String userLocale;
    public String verificationMode;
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
