// A stand-in for com.smarteist.autoimageslider.SliderAnimations of the smarteist autoimageslider library, which no
// registry serves here: the page transformations a SliderView accepts (only the one the app uses).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
