package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Tab label that either runs on one line, scrolling as a marquee when too long, or wraps over a
 * few lines. reset() clears the mode before the next one is applied.
 */
public class NewMarqueeTextView extends MarqueeTextView {

    public NewMarqueeTextView(Context context) {
        this(context, null);
    }

    public NewMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Back to plain text: no line limit and no marquee or ellipsis. */
    public void reset() {
        setSingleLine(false);
        setHorizontallyScrolling(false);
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
    }

    /** One line that scrolls without end when the text is wider than the view. */
    public void applySingleLine() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** The text over at most maxLines lines, ended with an ellipsis when it needs more. */
    public void setTextLines(CharSequence text, int maxLines) {
        setSingleLine(false);
        setMaxLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
        setText(text);
    }
}
