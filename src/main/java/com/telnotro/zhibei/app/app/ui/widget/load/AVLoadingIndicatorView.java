/*
 * Draws a row of three dots whose radii pulse in turn, driven by a ValueAnimator that sweeps phase
 * from 0 to 1 every 900ms and repeats without end. The shown flag records whether show() or hide()
 * was called last. The animator runs only while the view is shown and attached to a window:
 * attaching restarts it when shown, and detaching cancels it.
 */
package com.telnotro.zhibei.app.app.ui.widget.load;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Loading indicator: three dots that grow and shrink one after another while shown. show()
 * makes it visible and starts the animation, hide() stops it and removes the view from the
 * layout (GONE).
 */
public class AVLoadingIndicatorView extends View {
    private static final int DOT_COUNT = 3;
    private static final long CYCLE_MS = 900;
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    private boolean shown;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xffff6b2f);
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        startAnimation();
    }

    public void hide() {
        shown = false;
        stopAnimation();
        setVisibility(GONE);
    }

    private void startAnimation() {
        // At most one animator exists; while the view is detached, starting is left to
        // onAttachedToWindow.
        if (animator != null || !ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets the next start create a fresh animator.
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 40dp by 20dp, e.g. 120×60px at density 3; resolveSize keeps it
        // unless the parent's spec is exact or smaller.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size / 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = width / DOT_COUNT;
        // Each dot gets a third of the width and a radius of at most 80% of half its slot or of
        // the height; for 120×60 the slot is 40 and the maximum radius is 16.
        float maxRadius = Math.min(slot, height) / 2f * 0.8f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // Each dot lags the previous one by a third of the cycle.
            float t = (phase + 1f - i / (float) DOT_COUNT) % 1f;
            // The scale runs from 0.4 at t = 0 to 1 at t = 0.5; at phase 0, dot 0 is at 0.4, and
            // dots 1 and 2 sit at t of 2/3 and 1/3, both about 0.92.
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), centerY, maxRadius * scale, paint);
        }
    }
}
