package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import android.content.Context;
import android.util.AttributeSet;

import com.beldalor.sfdfsdfsd.widget.EditCropView;

/** The crop frame of the editor's crop and rotate page: an {@link EditCropView}. */
public class EditRotateCropView extends EditCropView {

    public EditRotateCropView(Context context) {
        super(context);
    }

    public EditRotateCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditRotateCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
