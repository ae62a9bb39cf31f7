/*
 * Supplies a vertical stepper with its step count, each step's texts and custom view, and show and
 * hide callbacks by position.
 */
package moe.seldato.common.stepperview;

import android.content.Context;
import android.view.View;

public interface IStepperAdapter {

    CharSequence getTitle(int position);
    CharSequence getSummary(int position);

    View onCreateCustomView(int position, Context context, VerticalStepperItemView parent);
    void onShow(int position);
    void onHide(int position);

    int size();

}
