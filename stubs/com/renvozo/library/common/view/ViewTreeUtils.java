// Replacement for the maker's view-tree helper (com.renvozo.library.common.view.ViewTreeUtils):
// sets the enabled state of a whole view tree.
package com.renvozo.library.common.view;

import android.view.View;
import android.view.ViewGroup;

public class ViewTreeUtils {

    public static void applyFlags(ViewGroup root, boolean enabled) {
        if (root == null) {
            return;
        }
        root.setEnabled(enabled);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyFlags((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }
}
