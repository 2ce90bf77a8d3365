package com.drarerix.photomaker.camera.makeuplus.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds views the way a person reads a screen: by the words they show. */
public final class Views {

    private Views() {
    }

    /** The first TextView under root (root included) that shows text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
