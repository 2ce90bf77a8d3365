package com.elrovio.util;

import android.view.View;

/** Shows a view when a condition holds, else removes it from the layout. */
public class VisibilityUtils {

    private VisibilityUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
