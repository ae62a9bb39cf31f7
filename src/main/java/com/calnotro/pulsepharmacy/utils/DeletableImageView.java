/*
 * Builds in code a 100dp square FrameLayout, with layout params for a FlexboxLayout parent,
 * holding a centre-cropped image that fills it and a 24dp round translucent-black delete button in
 * the top end corner. A press on the button hands this view to the listener, if one is set; the
 * view never removes itself. The bitmap passed to setImage is kept so getImageBitmap can return it
 * later.
 */
package com.calnotro.pulsepharmacy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnotro.pulsepharmacy.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A picture (an attached prescription) with a delete button in its corner. The button tells the
 * {@link DeletableImageListener}, which removes the view.
 */
public class DeletableImageView extends FrameLayout {

    /** Told when the delete button is pressed; the listener removes the view. */
    public interface DeletableImageListener {

        void deleteMe(DeletableImageView deletableImageView);
    }

    private final ImageView imageView;
    private final TextView btDelete;
    private Bitmap imageBitmap;
    private DeletableImageListener listener;

    public DeletableImageView(Context context) {
        this(context, null);
    }

    public DeletableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int size = dp(100);
        // These are FlexboxLayout params, so the parent this view is added to is expected to be a
        // FlexboxLayout.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(size, size);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        setLayoutParams(params);

        imageView = new ImageView(context);
        imageView.setId(R.id.iv_deletable_image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // The image is added first, so the button added after it is drawn on top.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        btDelete = new TextView(context);
        btDelete.setId(R.id.bt_delete_image);
        btDelete.setText("\u2715");
        btDelete.setGravity(Gravity.CENTER);
        btDelete.setTextColor(Color.WHITE);
        btDelete.setContentDescription(context.getString(R.string.prescription_delete));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Black at alpha 0xCC (204 of 255), so the picture shows faintly through the button.
        circle.setColor(0xCC000000);
        btDelete.setBackground(circle);
        LayoutParams deleteParams = new LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
        deleteParams.setMargins(dp(4), dp(4), dp(4), dp(4));
        addView(btDelete, deleteParams);

        btDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, pressing the button does nothing.
                if (listener != null) {
                    listener.deleteMe(DeletableImageView.this);
                }
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        // Kept alongside the ImageView so the same bitmap can be read back with getImageBitmap.
        imageBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setListener(DeletableImageListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen and rounds; at density 2.0, dp(24) gives
        // 48.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
