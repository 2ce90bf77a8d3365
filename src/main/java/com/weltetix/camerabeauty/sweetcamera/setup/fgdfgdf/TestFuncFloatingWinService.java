/*
 * Puts a tappable text label into its own system window for as long as the service lives. onCreate
 * builds the view, attaches it through WindowManager and keeps both in fields, and onDestroy
 * detaches it through the same WindowManager. The label sits at the right edge, vertically
 * centred, and each tap starts TestFuncActivity.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The test function entrance: a small floating window over every app (it needs the overlay
 * permission, which the settings screen asks for) that opens TestFuncActivity when tapped.
 */
public class TestFuncFloatingWinService extends Service {

    private WindowManager windowManager;
    private TextView floatingView;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingView = new TextView(this);
        floatingView.setText("TEST");
        floatingView.setTextColor(0xFFFFFFFF);
        floatingView.setBackgroundColor(0xCC333333);
        // 8dp in pixels, truncated: at density 2.75 this is 22px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        floatingView.setPadding(padding, padding, padding, padding);
        // A service has no task of its own, so the activity must be started with
        // FLAG_ACTIVITY_NEW_TASK.
        floatingView.setOnClickListener(v -> startActivity(new Intent(this, TestFuncActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        // From Android O on, an app's overlay window must use TYPE_APPLICATION_OVERLAY.
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(floatingView, params);
    }

    @Override
    public void onDestroy() {
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
        super.onDestroy();
    }
}
