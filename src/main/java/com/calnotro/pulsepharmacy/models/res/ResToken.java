/*
 * Maps a token response through Gson. The SerializedName annotations tie the JSON keys
 * access_token, userName and IsPhoneVerified to private fields, which are exposed only through
 * getters. IsPhoneVerified is kept as a String, not parsed.
 */
package com.calnotro.pulsepharmacy.models.res;

import com.google.gson.annotations.SerializedName;

public class ResToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("userName")
    private String userName;
    @SerializedName("IsPhoneVerified")
    private String isPhoneVerified;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserName() {
        return userName;
    }

    public String getIsPhoneVerified() {
        return isPhoneVerified;
    }
}
