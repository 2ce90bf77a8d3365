/*
 * Spins its image by rotating the canvas around the view's centre on every draw. The angle comes
 * from the uptime clock, and the view keeps requesting frames while it is shown.
 */
package com.elrovio.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

/** Image that keeps turning round (one turn a second) while shown. */
public class ForeverRotateView extends AppCompatImageView {

    public ForeverRotateView(Context context) {
        this(context, null);
    }

    public ForeverRotateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForeverRotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // uptimeMillis % 1000 is 0–999 ms into the current second, and times 0.36 that is 0–359.64
        // degrees. For example, 250 ms gives 90°.
        canvas.rotate((SystemClock.uptimeMillis() % 1000) * 0.36f, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
        // Once the view is hidden, no further frame is requested, so the spin stops until
        // something redraws it.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
