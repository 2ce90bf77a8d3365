/*
 * Image view whose content is clipped before the superclass draws it: to the inscribed circle by
 * default, or to a rounded rectangle once setRoundRadius gets a positive value. Border width and
 * color come from layout attributes, and the border ring is drawn only in circle mode. The round
 * radius is set only in code.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Image view clipped to the circle inscribed in its bounds, with an optional border ring; with a
 * round radius set, clipped to a rectangle with corners of that radius instead.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;
    /**
     * Used when the layout gives no border color.
     */
    private int borderColor = Color.WHITE;
    private int roundRadius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, borderColor);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        clipPath.reset();
        // A radius of 0 or less keeps circle mode.
        if (roundRadius > 0) {
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), roundRadius, roundRadius, Path.Direction.CW);
        } else {
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        }
        // The clip is undone before the border is drawn, so it applies only to the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0 && roundRadius <= 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The ring is centred half a stroke inside the clip circle so the whole stroke lies
            // within it; a 100x80 view with a 4 px border gives radius 40 and a ring at 38
            // covering 36 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }
}
