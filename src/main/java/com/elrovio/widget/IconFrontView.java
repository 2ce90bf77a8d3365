package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Text view drawing icon glyphs from the app's icon font (assets "iconfont.ttf"); the glyph is
 * its text, so setText and setTextColor pick and tint the icon.
 */
public class IconFrontView extends AppCompatTextView {

    private static final String FONT_ASSET = "iconfont.ttf";
    private static Typeface iconTypeface;
    private static boolean fontLoaded;
    /** Outline drawn under the glyphs while showStroke is on, so white icons read on a light picture. */
    private static final int STROKE_COLOR = 0x4D000000;

    private boolean needPressState;
    private boolean shownPressed;
    private boolean showStroke;
    private boolean drawingStroke;

    public IconFrontView(Context context) {
        this(context, null);
    }

    public IconFrontView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconFrontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String fontPath = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconFrontView, defStyleAttr, 0);
            fontPath = a.getString(R.styleable.IconFrontView_iconFontPath);
            a.recycle();
        }
        Typeface typeface = fontPath != null ? loadFont(context, fontPath) : getIconTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
        setIncludeFontPadding(false);
    }

    static synchronized Typeface getIconTypeface(Context context) {
        if (!fontLoaded) {
            fontLoaded = true;
            iconTypeface = loadFont(context, FONT_ASSET);
        }
        return iconTypeface;
    }

    private static Typeface loadFont(Context context, String path) {
        try {
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            // No such font in the assets: the glyphs fall back to the default face.
            return null;
        }
    }

    /**
     * Shows an icon glyph over a label, as the GIF button does: the glyph (a string resource of the
     * icon font) in iconColorRes, the label in the default face in textColorRes.
     */
    public void setGifState(int iconRes, int textRes, int iconColorRes, int textColorRes) {
        SpannableStringBuilder text = new SpannableStringBuilder(getResources().getString(iconRes));
        int iconEnd = text.length();
        text.setSpan(new ForegroundColorSpan(colorOf(iconColorRes)), 0, iconEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append('\n').append(getResources().getString(textRes));
        text.setSpan(new TypefaceSpan("sans-serif"), iconEnd, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(colorOf(textColorRes)), iconEnd, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private int colorOf(int colorRes) {
        try {
            ColorStateList colors = getResources().getColorStateList(colorRes, getContext().getTheme());
            return colors.getColorForState(getDrawableState(), colors.getDefaultColor());
        } catch (Resources.NotFoundException e) {
            // not a colour: the view's own text colour
            return getCurrentTextColor();
        }
    }

    /** Whether the icon dims while pressed; off (the default) leaves its alpha to its owner. */
    public void setNeedPressState(boolean needPressState) {
        this.needPressState = needPressState;
        shownPressed = false;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only a change of the pressed state touches the alpha.
        boolean pressed = needPressState && isPressed();
        if (pressed != shownPressed) {
            shownPressed = pressed;
            setAlpha(pressed ? 0.5f : 1f);
        }
    }

    /** Draws a thin dark outline around the glyphs. */
    public void setShowStroke(boolean showStroke) {
        this.showStroke = showStroke;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showStroke) {
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            drawingStroke = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            setTextColor(STROKE_COLOR);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            drawingStroke = false;
        }
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor while drawing the outline would schedule another frame forever.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
