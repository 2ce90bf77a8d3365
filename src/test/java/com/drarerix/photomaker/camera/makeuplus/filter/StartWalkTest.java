package com.drarerix.photomaker.camera.makeuplus.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Follows the ways in from the start by touch on a phone of 360 by 740 dp: the splash, the onboarding to its end, the
 * home's dialogs, and each home button to its screen. On each screen every control that listens to taps has a size
 * and its middle on the screen, and each tap lands on the control it aims at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest {

    @Test
    public void eachWayInFromTheStartIsReachedByTouch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (LocalServers servers = new LocalServers(context)) {
            Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            Activity onboarding = next(splash, "SweetBoONCOActivity");
            for (int page = 0; page < 3; page++) {
                tap(onboarding, "fl_next");
            }
            tap(onboarding, "iv_close");
            Activity home = next(onboarding, "PickHomeActivity");
            tap(home, "tv_alert_positive");
            tap(home, "tv_alert_positive");
            tap(home, "btn_positive");
            String[][] ways = {{"ivSetting", "SetUpActivity"}, {"go_album", "AlbumActivity"},
                    {"go_camera", "CameraXPhotoSweetActivity"}, {"go_mini", "SweetSokoActivity"}};
            for (String[] way : ways) {
                tap(home, way[0]);
                next(home, way[1]);
            }
        }
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        checkControls(top(activity));
        return activity;
    }

    private static Activity next(Activity from, String screen) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(screen + " started", intent != null && intent.getComponent().getClassName().endsWith("." + screen));
        return start(intent);
    }

    /** Runs the main thread's work, moving its clock on so that animations end and the tap guards let taps through. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The window on top of the activity: its last dialog still showing, else its own. */
    private static View top(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && owner(dialog.getContext()) == activity) return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Touches the middle of the view named id on the window on top; the touch must land on that view. */
    private static void tap(Activity activity, String id) throws Exception {
        View root = top(activity);
        View view = root.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertTrue(id + " shown", view != null && view.isShown());
        int[] at = middle(view);
        assertEquals(id + " is what a touch on it reaches", view, hit(root, at[0], at[1]));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle();
        checkControls(top(activity));
    }

    private static int[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** The clickable view that a touch at x, y reaches: the last drawn shown view there that takes clicks. */
    private static View hit(View view, int x, int y) {
        if (!view.isShown()) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Every shown control that listens to taps has a size and, unless a list or scroll view holds it, its middle on the window. */
    private static void checkControls(View view) {
        checkControls(view, false);
    }

    private static void checkControls(View view, boolean scrolled) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            View root = view.getRootView();
            int[] at = middle(view);
            assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " is on the screen", scrolled || at[0] >= 0 && at[1] >= 0 && at[0] < root.getWidth() && at[1] < root.getHeight());
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView
                    || view instanceof android.widget.HorizontalScrollView || view instanceof androidx.recyclerview.widget.RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkControls(((ViewGroup) view).getChildAt(i), scrolls);
        }
    }
}
