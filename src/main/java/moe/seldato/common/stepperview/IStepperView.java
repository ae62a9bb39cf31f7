/*
 * State that stepper items read from their stepper: current step, colors, animation timing, done
 * icon, adapter and summary visibility.
 */
package moe.seldato.common.stepperview;

import android.graphics.drawable.Drawable;

interface IStepperView {

    int getCurrentStep();
    int getLineColor();
    int getAnimationDuration();
    int getActivatedColor();
    int getNormalColor();
    int getErrorColor();
    Drawable getDoneIcon();
    IStepperAdapter getStepperAdapter();
    boolean isAlwaysShowSummary();

}
