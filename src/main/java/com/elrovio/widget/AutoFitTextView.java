/*
 * Text view that shrinks its font until the text fits the width it is measured at. The largest
 * size set from outside is kept as the upper bound. onMeasure hands the available width to refit,
 * which walks the size down one pixel at a time, and a second measure pass follows whenever the
 * size changed. Text changes request a new layout, so each edit is fitted again.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Text view that shrinks its text size, down to a minimum, until the text fits its width (and,
 * with several lines allowed, its line count).
 */
public class AutoFitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    /**
     * True only while refit applies its own size, so setTextSize does not take the shrunk size as
     * the new maximum.
     */
    private boolean fitting;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView, defStyleAttr, 0);
            minTextSize = a.getDimension(R.styleable.AutoFitTextView_aft_minTextSize, minTextSize);
            a.recycle();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // A width of 0 or less, as before layout, skips fitting; the second measure is needed so
        // the height follows the new font size.
        if (available > 0 && refit(available)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    /** Picks the largest size not above the original that fits; true if the size changed. */
    private boolean refit(int availableWidth) {
        CharSequence text = getText();
        float size = maxTextSize;
        if (text != null && text.length() > 0) {
            TextPaint paint = new TextPaint(getPaint());
            // An unset or unlimited line count counts as one line, checked by plain text width.
            int maxLines = getMaxLines() > 0 && getMaxLines() < Integer.MAX_VALUE ? getMaxLines() : 1;
            while (size > minTextSize) {
                paint.setTextSize(size);
                if (fits(text, paint, availableWidth, maxLines)) {
                    break;
                }
                // Example: maximum 40 px with text that first fits at 36 px tries 40, 39, 38 and
                // 37, then stops at 36; if nothing fits, the loop ends at the minimum.
                size = Math.max(minTextSize, size - 1f);
            }
        }
        // Changes under half a pixel are ignored, so a size already in place does not set off
        // another measure pass.
        if (Math.abs(size - getTextSize()) < 0.5f) {
            return false;
        }
        fitting = true;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        fitting = false;
        return true;
    }

    private static boolean fits(CharSequence text, TextPaint paint, int width, int maxLines) {
        if (maxLines == 1) {
            return paint.measureText(text, 0, text.length()) <= width;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return layout.getLineCount() <= maxLines;
    }
}
