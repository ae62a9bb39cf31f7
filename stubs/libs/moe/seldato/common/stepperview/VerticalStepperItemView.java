// A stand-in for VerticalStepperItemView of the vertical stepper view library (moe.seldato.common.stepperview), which
// no registry serves here; the library's two interfaces stay in src/main/java. A small working replacement.
package moe.seldato.common.stepperview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One step of a {@link VerticalStepperView}: a numbered point (a tick once done) with the line to
 * the next step, beside the step's title and summary.
 */
public class VerticalStepperItemView extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_DONE = 2;

    private final IStepperView mParent;
    private final int mIndex;
    private int mState = STATE_NORMAL;

    private final TextView mPointView;
    private final View mLineView;
    private final TextView mTitleView;
    private final TextView mSummaryView;
    private final FrameLayout mCustomViewContainer;

    VerticalStepperItemView(Context context, IStepperView parent, int index) {
        super(context);
        mParent = parent;
        mIndex = index;
        setOrientation(HORIZONTAL);

        // the point and the line below it
        LinearLayout pointColumn = new LinearLayout(context);
        pointColumn.setOrientation(VERTICAL);
        pointColumn.setGravity(Gravity.CENTER_HORIZONTAL);

        mPointView = new TextView(context);
        mPointView.setGravity(Gravity.CENTER);
        mPointView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mPointView.setTextColor(0xFFFFFFFF);
        pointColumn.addView(mPointView, new LayoutParams(dp(24), dp(24)));

        mLineView = new View(context);
        mLineView.setBackgroundColor(parent.getLineColor());
        LayoutParams lineParams = new LayoutParams(dp(1), dp(24));
        lineParams.topMargin = dp(4);
        lineParams.bottomMargin = dp(4);
        pointColumn.addView(mLineView, lineParams);

        addView(pointColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // the title, the summary and the adapter's own view
        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        textColumn.setPadding(dp(12), dp(2), 0, 0);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textColumn.addView(mTitleView);

        mSummaryView = new TextView(context);
        mSummaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textColumn.addView(mSummaryView);

        mCustomViewContainer = new FrameLayout(context);
        mCustomViewContainer.setVisibility(GONE);
        textColumn.addView(mCustomViewContainer);

        addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        updateViews();
    }

    void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    void setSummary(CharSequence summary) {
        mSummaryView.setText(summary);
        mSummaryView.setVisibility(TextUtils.isEmpty(summary) || TextUtils.isEmpty(summary.toString().trim())
                ? GONE : VISIBLE);
    }

    void setCustomView(View customView) {
        mCustomViewContainer.removeAllViews();
        if (customView != null) {
            mCustomViewContainer.addView(customView);
        }
    }

    void setIsLastStep(boolean isLastStep) {
        mLineView.setVisibility(isLastStep ? INVISIBLE : VISIBLE);
    }

    void setState(int state) {
        mState = state;
        updateViews();
    }

    private void updateViews() {
        int color = mState == STATE_NORMAL ? mParent.getNormalColor() : mParent.getActivatedColor();

        GradientDrawable point = new GradientDrawable();
        point.setShape(GradientDrawable.OVAL);
        point.setColor(color);
        mPointView.setBackground(point);
        mPointView.setText(mState == STATE_DONE ? "\u2713" : String.valueOf(mIndex + 1));

        mTitleView.setTypeface(null, mState == STATE_SELECTED ? Typeface.BOLD : Typeface.NORMAL);
        mTitleView.setTextColor(mState == STATE_NORMAL ? mParent.getNormalColor() : 0xDE000000);
        mCustomViewContainer.setVisibility(mState == STATE_SELECTED && mCustomViewContainer.getChildCount() > 0
                ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
