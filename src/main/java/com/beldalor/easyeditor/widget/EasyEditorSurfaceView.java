package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The easy editor's picture: shows the edited bitmap fitted in the view. */
public class EasyEditorSurfaceView extends AppCompatImageView {

    public EasyEditorSurfaceView(Context context) {
        this(context, null);
    }

    public EasyEditorSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
