/*
 * Checks whether the top activity known to the activity tracker has a dialog fragment whose dialog
 * is on screen. A missing top activity, or one that is not a FragmentActivity, gives false.
 */
package com.elrovio.widget;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;

/** Whether the top activity is showing a dialog fragment, so nothing else should pop up over it. */
public final class WidgetChecker {

    private WidgetChecker() {
    }

    public static boolean isShowing(Context context) {
        Activity top = ActivityTracker.getInstance().getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            return false;
        }
        for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            // A dialog fragment counts only when it is added and its dialog exists and is showing;
            // one that is added but has no visible dialog yet does not count.
            if (fragment instanceof DialogFragment && fragment.isAdded()
                    && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }
}
