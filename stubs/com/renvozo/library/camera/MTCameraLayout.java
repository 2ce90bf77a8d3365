// Stand-in for the maker's camera preview view (com.renvozo.library.camera.MTCameraLayout): a plain
// FrameLayout; the stand-in camera draws nothing into it.
package com.renvozo.library.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MTCameraLayout extends FrameLayout {

    public MTCameraLayout(Context context) {
        super(context);
    }

    public MTCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
