// A stand-in for com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType of the smarteist
// autoimageslider library, which no registry serves here: the indicator animations (only the one the app uses).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
