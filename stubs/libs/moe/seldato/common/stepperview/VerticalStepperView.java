// A stand-in for VerticalStepperView of the vertical stepper view library (moe.seldato.common.stepperview), which no
// registry serves here; the library's two interfaces stay in src/main/java. A small working replacement.
package moe.seldato.common.stepperview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical list of steps: each step shows its title and summary from the {@link IStepperAdapter};
 * the steps before the current one are marked done, the current one is marked active.
 */
public class VerticalStepperView extends LinearLayout implements IStepperView {

    private IStepperAdapter mAdapter;
    private int mCurrentStep = 0;

    private int mLineColor = Color.parseColor("#BDBDBD");
    private int mNormalColor = Color.parseColor("#9E9E9E");
    private int mErrorColor = Color.parseColor("#F44336");
    private int mActivatedColor;

    public VerticalStepperView(Context context) {
        this(context, null);
    }

    public VerticalStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // the activated colour is the theme's primary colour
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        mActivatedColor = a.getColor(0, Color.parseColor("#009688"));
        a.recycle();
    }

    public void setStepperAdapter(IStepperAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        if (mAdapter == null) return;

        for (int i = 0; i < mAdapter.size(); i++) {
            VerticalStepperItemView itemView = new VerticalStepperItemView(getContext(), this, i);
            itemView.setTitle(mAdapter.getTitle(i));
            itemView.setSummary(mAdapter.getSummary(i));
            itemView.setCustomView(mAdapter.onCreateCustomView(i, getContext(), itemView));
            itemView.setIsLastStep(i == mAdapter.size() - 1);
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateSteps();
    }

    /**
     * Sets the current step (0 based): the steps before it are done. A value of size() marks
     * every step done.
     */
    public void setCurrentStep(int currentStep) {
        int oldStep = mCurrentStep;
        mCurrentStep = currentStep;
        if (mAdapter != null && oldStep != currentStep) {
            if (oldStep >= 0 && oldStep < mAdapter.size()) mAdapter.onHide(oldStep);
        }
        updateSteps();
    }

    private void updateSteps() {
        for (int i = 0; i < getChildCount(); i++) {
            VerticalStepperItemView itemView = (VerticalStepperItemView) getChildAt(i);
            if (i < mCurrentStep) {
                itemView.setState(VerticalStepperItemView.STATE_DONE);
            } else if (i == mCurrentStep) {
                itemView.setState(VerticalStepperItemView.STATE_SELECTED);
            } else {
                itemView.setState(VerticalStepperItemView.STATE_NORMAL);
            }
        }
        if (mAdapter != null && mCurrentStep >= 0 && mCurrentStep < mAdapter.size()) {
            mAdapter.onShow(mCurrentStep);
        }
    }

    @Override
    public int getCurrentStep() {
        return mCurrentStep;
    }

    @Override
    public int getLineColor() {
        return mLineColor;
    }

    @Override
    public int getAnimationDuration() {
        return 0;
    }

    @Override
    public int getActivatedColor() {
        return mActivatedColor;
    }

    @Override
    public int getNormalColor() {
        return mNormalColor;
    }

    @Override
    public int getErrorColor() {
        return mErrorColor;
    }

    @Override
    public Drawable getDoneIcon() {
        return null;
    }

    @Override
    public IStepperAdapter getStepperAdapter() {
        return mAdapter;
    }

    @Override
    public boolean isAlwaysShowSummary() {
        return true;
    }
}
