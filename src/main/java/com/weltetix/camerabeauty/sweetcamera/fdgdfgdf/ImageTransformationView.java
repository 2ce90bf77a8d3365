/*
 * Wraps the outgoing and incoming pictures in a two-layer TransitionDrawable and runs a 300 ms
 * cross-fade between them. setShowImage swaps the picture with no fade.
 */
package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/** Image view whose picture changes to the next one by cross-fading. */
public class ImageTransformationView extends AppCompatImageView {

    private static final int DURATION = 300;

    public ImageTransformationView(Context context) {
        this(context, null);
    }

    public ImageTransformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTransformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawable resId at once, without fading. */
    public void setShowImage(int resId) {
        setImageResource(resId);
    }

    /** Fades from the picture shown now (or from nothing) to the drawable resId. */
    public void setImageWithAnim(int resId) {
        Drawable next = ContextCompat.getDrawable(getContext(), resId);
        Drawable current = getDrawable();
        // A TransitionDrawable still set from the previous call is replaced by its last layer, the
        // picture it was fading to. The new fade then starts from that picture, and layers do not
        // nest call after call.
        if (current instanceof TransitionDrawable) {
            TransitionDrawable running = (TransitionDrawable) current;
            current = running.getDrawable(running.getNumberOfLayers() - 1);
        }
        if (current == null) {
            // A transparent colour stands in when no picture is set, so the new one fades in from
            // empty.
            current = new ColorDrawable(0);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{current, next});
        // With cross-fade on, the first layer fades out while the second fades in; otherwise the
        // old picture would stay fully drawn beneath the new one.
        transition.setCrossFadeEnabled(true);
        setImageDrawable(transition);
        transition.startTransition(DURATION);
    }
}
