// A stand-in for com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController of the smarteist
// autoimageslider library, which no registry serves here: only its click listener of the page indicator.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    /** Told the position of the indicator dot that was clicked. */
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
