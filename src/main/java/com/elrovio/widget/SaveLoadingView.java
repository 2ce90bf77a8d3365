/*
 * Reuses the rotating arc spinner unchanged: each constructor forwards to its matching one, so it
 * draws and animates the same way.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Spinner shown while a picture is being saved. */
public class SaveLoadingView extends RotateLoadingView {

    public SaveLoadingView(Context context) {
        super(context);
    }

    public SaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
