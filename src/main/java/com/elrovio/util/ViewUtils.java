/*
 * Null-safe helpers for views: visibility setters, background colour, fades, ratio parsing,
 * null-default values, logging, and a RecyclerView walk that reports how much of each attached
 * child is on screen. The visibility methods differ only in name within each group. Every one of
 * them funnels into setVisibility, which skips a value that is already set. The four RecyclerView
 * traversals share visitChildren and showState and adapt their different callback types through
 * method references.
 */
package com.elrovio.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.common.PairCallback;
import com.elrovio.util.common.ViewHolderCallback;
import com.elrovio.util.common.ViewStateCallback;

/**
 * Shows, hides and colours views; null-safe value helpers for Kotlin callers.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void visible(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void setVisible(View view) {
        setVisibility(view, View.VISIBLE);
    }

    /** Hidden but keeps its place. */
    public static void hide(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    public static void invisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    public static void setInvisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    public static void gone(View view) {
        setVisibility(view, View.GONE);
    }

    public static void setGone(View view) {
        setVisibility(view, View.GONE);
    }

    private static void setVisibility(View view, int visibility) {
        // A null view is ignored, and a view already in the requested state is left alone, so no
        // redundant setVisibility call is made.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setBackgroundColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackground(View view, int color) {
        setBackgroundColor(view, color);
    }

    public static void fadeIn(View view, long duration, Animator.AnimatorListener listener) {
        if (view == null) {
            return;
        }
        // The cancel comes before alpha and visibility are set, so nothing left over from an
        // earlier fade runs on after them. The view then starts fully transparent and visible.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // setListener replaces whatever listener the animator held, such as fadeOut's adapter, so
        // the earlier fade's end action cannot hide the view once this fade ends. A null listener
        // clears it.
        view.animate().alpha(1f).setDuration(duration).setListener(listener).start();
    }

    public static void fadeOut(View view, long duration) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        // This listener stays on the view's animator until replaced. fadeIn always sets its own,
        // so a later fade does not reuse this one.
        view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once faded, the view goes GONE and its alpha is reset to 1, so a later show()
                // makes it fully opaque again.
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    /** "16:9" or "16/9" gives 16/9; a plain number is the ratio itself. */
    public static float parseRatio(String ratio) {
        // The text is split on ':' or '/': "16:9" gives about 1.778 and "4/3" about 1.333. "1:0"
        // gives Infinity, because the division is in floats.
        String[] parts = ratio.trim().split("[:/]");
        if (parts.length == 2) {
            return Float.parseFloat(parts[0].trim()) / Float.parseFloat(parts[1].trim());
        }
        // Any other number of parts parses the whole text, so "1.5" gives 1.5, while "4:3:2"
        // throws NumberFormatException.
        return Float.parseFloat(ratio.trim());
    }

    /**
     * This and the three methods after it all return value unless it is null, and then def. Only
     * this one carries the NonNull annotations.
     */
    @androidx.annotation.NonNull
    public static <T> T valueOrDefault(T value, @androidx.annotation.NonNull T def) {
        return value != null ? value : def;
    }

    public static <T> T valueOr(T value, T def) {
        return value != null ? value : def;
    }

    public static <T> T orDefault(T value, T def) {
        return value != null ? value : def;
    }

    public static <T> T getOrDefault(T value, T def) {
        return value != null ? value : def;
    }

    /**
     * The Integer is unboxed only when it is non-null, so null gives def instead of a
     * NullPointerException.
     */
    public static int intOrDefault(Integer value, int def) {
        return value != null ? value : def;
    }

    public static String getStringOrDefault(String value, String def) {
        return value != null ? value : def;
    }

    /**
     * The Boolean is likewise unboxed only when it is non-null, so null gives def.
     */
    public static boolean isTrue(Boolean value, boolean def) {
        return value != null ? value : def;
    }

    public static boolean isNotEmpty(SparseIntArray array) {
        return array != null && array.size() > 0;
    }

    public static void log(String msg, String tag) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void logEvent(String msg, String tag) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Show state of a view on screen: 0 not shown, 1 partly shown, 2 fully shown, measured
     * along x when horizontal, else along y.
     */
    private static int showState(View view, boolean horizontal) {
        // isShown is false unless the view and every ancestor are visible and attached to a
        // window.
        if (view == null || !view.isShown()) {
            return 0;
        }
        Rect rect = new Rect();
        // The rect is in the view's own coordinates, and false means no part of the view is
        // visible.
        if (!view.getLocalVisibleRect(rect)) {
            return 0;
        }
        int shown = horizontal ? rect.width() : rect.height();
        int full = horizontal ? view.getWidth() : view.getHeight();
        if (shown <= 0) {
            return 0;
        }
        // Example: a child 200 px tall along y with 120 px visible gives 1, and with all 200 px
        // visible gives 2.
        return shown >= full ? 2 : 1;
    }

    private interface HolderVisitor {
        void visit(int showState, RecyclerView.ViewHolder holder);
    }

    private static void visitChildren(RecyclerView recyclerView, boolean horizontal, HolderVisitor visitor) {
        if (recyclerView == null) {
            return;
        }
        // Only children currently attached to the RecyclerView are visited, in child index order,
        // so detached or recycled holders are never reported.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            visitor.visit(showState(child, horizontal), recyclerView.getChildViewHolder(child));
        }
    }

    /**
     * The int state is autoboxed into the callback's Integer parameter through the method
     * reference.
     */
    public static void traverseVisibleHolder(RecyclerView recyclerView, boolean horizontal,
                                             PairCallback<Integer, RecyclerView.ViewHolder> callback) {
        visitChildren(recyclerView, horizontal, callback::onResult);
    }

    public static void traverseVisibleChildren(RecyclerView recyclerView, boolean horizontal,
                                               PairCallback<Integer, RecyclerView.ViewHolder> callback) {
        visitChildren(recyclerView, horizontal, callback::onResult);
    }

    public static void forEachVisibleHolder(RecyclerView recyclerView, boolean horizontal,
                                            ViewHolderCallback<Integer, RecyclerView.ViewHolder> callback) {
        visitChildren(recyclerView, horizontal, callback::onResult);
    }

    public static void checkVisible(RecyclerView recyclerView, boolean horizontal,
                                    ViewStateCallback<Integer, RecyclerView.ViewHolder> callback) {
        // Same walk as the others, but results go to onViewState instead of onResult.
        visitChildren(recyclerView, horizontal, callback::onViewState);
    }
}
