package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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
}
