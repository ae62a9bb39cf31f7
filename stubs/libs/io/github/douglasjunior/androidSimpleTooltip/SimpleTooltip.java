// Stand-in for SimpleTooltip (com.github.douglasjunior:android-simple-tooltip), which no registry serves here.
// A small working replacement with only the members the app calls: the Builder takes the anchor view,
// the text, the gravity, animated and transparentOverlay; show() puts the text in a PopupWindow below
// the anchor view (the one gravity the app asks for), which is dismissed by a touch outside it (or a tap on it).
// Neither the arrow nor the dimmed overlay of the real library is drawn: gravity and transparentOverlay are
// accepted and ignored, animated picks the popup's animation style.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip implements PopupWindow.OnDismissListener {

    private final Context context;
    private final View anchorView;
    private final CharSequence text;
    private final boolean animated;

    private PopupWindow popupWindow;
    private TextView contentView;
    private boolean dismissed = false;

    private SimpleTooltip(Builder builder) {
        this.context = builder.context;
        this.anchorView = builder.anchorView;
        this.text = builder.text;
        this.animated = builder.animated;
        init();
    }

    private void init() {
        int padding = dp(8);

        contentView = new TextView(context);
        contentView.setText(text);
        contentView.setTextColor(Color.WHITE);
        contentView.setPadding(padding, padding, padding, padding);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#DD333333"));
        background.setCornerRadius(dp(4));
        contentView.setBackground(background);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(animated ? android.R.style.Animation_Dialog : 0);
        popupWindow.setOnDismissListener(this);
    }

    /** Shows the tooltip below its anchor view (once the anchor is attached to a window). */
    public void show() {
        if (dismissed || anchorView == null) {
            return;
        }
        if (anchorView.getWindowToken() == null) {
            anchorView.post(new Runnable() {
                @Override
                public void run() {
                    if (!dismissed && anchorView.getWindowToken() != null) {
                        showNow();
                    }
                }
            });
        } else {
            showNow();
        }
    }

    private void showNow() {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int margin = dp(4);

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int x = location[0] + anchorView.getWidth() / 2 - width / 2;
        int y = location[1] + anchorView.getHeight() + margin;

        View root = anchorView.getRootView();
        x = Math.max(0, Math.min(x, root.getWidth() - width));
        y = Math.max(0, y);

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        dismissed = true;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private boolean animated = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
