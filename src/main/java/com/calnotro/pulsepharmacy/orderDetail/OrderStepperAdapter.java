/*
 * Supplies a vertical stepper view with step titles and summaries from two parallel lists. The
 * step count comes from the title list alone, so the summary list needs at least as many entries,
 * or getSummary throws IndexOutOfBoundsException. Showing or hiding a step triggers nothing.
 */
package com.calnotro.pulsepharmacy.orderDetail;

import android.content.Context;
import android.view.View;

import java.util.List;

import moe.seldato.common.stepperview.IStepperAdapter;
import moe.seldato.common.stepperview.VerticalStepperItemView;

public class OrderStepperAdapter implements IStepperAdapter{
    private List<String> title;
    private List<String> summary;

    public OrderStepperAdapter(List<String> title, List<String> summary){
        this.title = title;
        this.summary = summary;
    }
    @Override
    public CharSequence getTitle(int i) {
        return title.get(i);
    }

    @Override
    public CharSequence getSummary(int i) {
        return summary.get(i);
    }

    @Override
    public int size() {
        return title.size();
    }

    @Override
    public View onCreateCustomView(int i, Context context, VerticalStepperItemView verticalStepperItemView) {
        // Null means a step gets no custom content view from this adapter.
        return null;
    }

    @Override
    public void onShow(int i) {

    }

    @Override
    public void onHide(int i) {

    }
}
