/*
 * Shows a toast through the application context, from any thread; every public method funnels into
 * showText with a duration, an optional gravity and a vertical offset. Resource ids are turned
 * into text first. Null or empty text, or a missing application context, means nothing is shown.
 * Off the main thread, the toast is built and shown in a runnable posted to a handler on the main
 * looper.
 */
package core.common.app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.core.base.AppContext;

/**
 * Shows toasts with the application context, from any thread (posted to the main thread when
 * called elsewhere). Empty texts are not shown.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper, so runnables posted here run on the main thread, where the toast
     * is created and shown.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, -1, 0);
    }

    public static void show(int resId) {
        showText(getText(resId), Toast.LENGTH_SHORT, -1, 0);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showBriefRes(int resId) {
        show(resId);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showError(int resId) {
        show(resId);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG, -1, 0);
    }

    public static void showLongToast(CharSequence text) {
        showLong(text);
    }

    public static void showLongRes(int resId) {
        showText(getText(resId), Toast.LENGTH_LONG, -1, 0);
    }

    public static void showCenter(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
    }

    /** Shows the text at the bottom, {@code yOffset} pixels above the edge. */
    public static void showAt(CharSequence text, int yOffset) {
        showText(text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, yOffset);
    }

    private static CharSequence getText(int resId) {
        Context context = AppContext.getContext();
        // Returns null when there is no context, and showText then drops it like empty text.
        return context == null ? null : context.getText(resId);
    }

    private static void showText(final CharSequence text, final int duration, final int gravity,
                                 final int yOffset) {
        if (text == null || text.length() == 0) {
            return;
        }
        final Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, text, duration);
                // -1 marks "keep the default position"; any other value, e.g. Gravity.CENTER from
                // showCenter, is applied with x offset 0 and the given y offset.
                if (gravity != -1) {
                    toast.setGravity(gravity, 0, yOffset);
                }
                toast.show();
            }
        };
        // On the main thread the toast is shown at once, with no post round trip; any other thread
        // hands the runnable to MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
