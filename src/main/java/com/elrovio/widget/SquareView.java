/*
 * Makes an image view square by passing the width measure spec as the height spec as well, so the
 * height follows the width.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view that is always as tall as it is wide. */
public class SquareView extends AppCompatImageView {

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is ignored; e.g. a width of exactly 200 px gives a height
        // of 200 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
