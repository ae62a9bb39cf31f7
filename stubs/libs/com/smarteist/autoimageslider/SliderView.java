// A stand-in for com.smarteist.autoimageslider.SliderView of the smarteist autoimageslider library, which no registry
// serves here. A small working replacement: it shows the adapter's pages one at a time (the page's own views get the
// clicks), turns to the next page every few seconds once the auto cycle is started, and draws a row of indicator dots
// whose clicks turn to the dot's page and are reported to the indicator click listener. No page animations.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

/**
 * Keeps one view holder per position: showPage creates and binds it when first needed, and
 * dataSetChanged drops them all and resets an out-of-range position to 0. While cycling is true,
 * the cycle runnable reposts itself every scrollTimeInSec seconds. Detaching removes the runnable
 * and attaching posts it again. The dots view reads getCount and currentPosition each time it
 * draws. A tap maps to the dot at (x - startX) / spacing.
 */
public class SliderView extends FrameLayout implements SliderViewAdapter.DataSetListener {

    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;

    private final FrameLayout pages;
    private final DotsView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<SliderViewAdapter.ViewHolder> holders = new SparseArray<>();

    private SliderViewAdapter adapter;
    private int currentPosition;
    private int scrollTimeInSec = 2;
    private boolean autoCycle = true;
    private boolean cycling;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.WORM;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;
    private DrawController.ClickListener indicatorClickListener;

    private final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!cycling) return;
            int count = getCount();
            if (count > 1) {
                showPage((currentPosition + 1) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pages = new FrameLayout(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new DotsView(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(20),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicator, indicatorParams);
    }

    public void setSliderAdapter(SliderViewAdapter sliderAdapter) {
        if (adapter != null) {
            adapter.setDataSetListener(null);
        }
        adapter = sliderAdapter;
        if (adapter != null) {
            adapter.setDataSetListener(this);
        }
        currentPosition = 0;
        dataSetChanged();
    }

    /**
     * This value and the transform animation are only stored and never read here, whereas the
     * library applies them to the indicator dots and to page changes.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        this.indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.transformAnimation = animation;
    }

    /**
     * The body is empty, so the direction is ignored, unlike the library, which sets the
     * auto-cycle direction. Here cycling always moves to the next page and wraps to 0.
     */
    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
        indicator.selectedPaint.setColor(color);
        indicator.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        indicator.unselectedPaint.setColor(color);
        indicator.invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = Math.max(1, seconds);
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            stopAutoCycle();
        }
    }

    public void startAutoCycle() {
        if (!autoCycle) return;
        cycling = true;
        handler.removeCallbacks(cycleRunnable);
        handler.postDelayed(cycleRunnable, scrollTimeInSec * 1000L);
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        this.indicatorClickListener = listener;
    }

    public int getCurrentPagePosition() {
        return currentPosition;
    }

    @Override
    public void dataSetChanged() {
        holders.clear();
        int count = getCount();
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        if (count == 0) {
            pages.removeAllViews();
        } else {
            showPage(currentPosition);
        }
        indicator.requestLayout();
        indicator.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycleRunnable);
            handler.postDelayed(cycleRunnable, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleRunnable);
        super.onDetachedFromWindow();
    }

    private void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycleRunnable);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        SliderViewAdapter.ViewHolder holder = holders.get(position);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(pages);
            adapter.onBindViewHolder(holder, position);
            holders.put(position, holder);
        }
        currentPosition = position;
        pages.removeAllViews();
        View itemView = holder.itemView;
        if (itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        pages.addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.invalidate();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The row of dots, one per page, the current one in the selected colour. */
    private class DotsView extends View {
        final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int radius = dp(3);
        private final int spacing = dp(12);

        DotsView(Context context) {
            super(context);
            selectedPaint.setColor(Color.WHITE);
            unselectedPaint.setColor(Color.GRAY);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = Math.max(1, getCount()) * spacing;
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dp(20), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = getCount();
            if (count <= 1) return;
            float startX = (getWidth() - count * spacing) / 2f + spacing / 2f;
            float y = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(startX + i * spacing, y, radius, i == currentPosition ? selectedPaint : unselectedPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int count = getCount();
            if (event.getAction() == MotionEvent.ACTION_UP && count > 0) {
                float startX = (getWidth() - count * spacing) / 2f;
                int position = (int) ((event.getX() - startX) / spacing);
                if (position >= 0 && position < count) {
                    showPage(position);
                    if (indicatorClickListener != null) {
                        indicatorClickListener.onIndicatorClicked(position);
                    }
                }
            }
            return super.onTouchEvent(event);
        }
    }
}
