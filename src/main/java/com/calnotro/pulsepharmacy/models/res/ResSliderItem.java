/*
 * Holds an image URL and a target URL, readable only through getters.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResSliderItem {
    private String ImageUrl;
    private String TargetUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }
}
