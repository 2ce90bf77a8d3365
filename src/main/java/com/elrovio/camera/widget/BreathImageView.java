package com.elrovio.camera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The favourite mark on a filter: shown only while the filter is collected. breathStart() shows
 * it and makes it swell and settle a couple of times (as a filter is added to the favourites),
 * breathStop() stops that and hides it.
 */
public class BreathImageView extends AppCompatImageView {

    private static final long BREATH_DURATION = 400;
    private ValueAnimator breathAnimator;

    public BreathImageView(Context context) {
        this(context, null);
    }

    public BreathImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the mark without animation when collected, hides it otherwise. */
    public void setCollected(boolean collected) {
        cancelBreath();
        setVisibility(collected ? VISIBLE : GONE);
    }

    public void breathStart() {
        cancelBreath();
        setVisibility(VISIBLE);
        breathAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f);
        breathAnimator.setDuration(BREATH_DURATION);
        breathAnimator.setRepeatCount(1);
        breathAnimator.addUpdateListener(a -> {
            float scale = (Float) a.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        breathAnimator.start();
    }

    public void breathStop() {
        cancelBreath();
        setVisibility(GONE);
    }

    private void cancelBreath() {
        if (breathAnimator != null) {
            breathAnimator.cancel();
            breathAnimator = null;
        }
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelBreath();
        super.onDetachedFromWindow();
    }
}
