/*
 * Tracks dialogs in two WeakHashMaps keyed by activity. showLoading builds a non-cancelable
 * LoadingDialog once per activity and reuses it on later calls until dismissLoading drops it from
 * the cache. createReportDialog builds the ad feedback dialog, wires each option to dismiss it and
 * then call the callback, and records it for dismissAll. The caller shows the returned dialog.
 */
package com.elrovio.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.task.Callback;
import com.elrovio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Dialogs kept per activity: one loading spinner (showLoading/dismissLoading) and the ad feedback
 * dialog. dismissAll closes everything an activity opened through here, e.g. when it is destroyed.
 */
public final class DialogUtils {

    /** Source name handed to the subscribe page when "remove ads" is chosen. */
    static final String SOURCE_AD_FEEDBACK = "广告反馈";

    /**
     * Holds at most one loading dialog per activity.
     */
    private static final Map<Activity, LoadingDialog> LOADING = new WeakHashMap<>();
    private static final Map<Activity, List<Dialog>> DIALOGS = new WeakHashMap<>();

    private DialogUtils() {
    }

    public static boolean isActivityInvalid(Activity activity) {
        return CameraSupportUtils.isActivityInvalid(activity);
    }

    public static void showLoading(Activity activity) {
        // Nothing is created for a finishing or destroyed activity, since adding a window to it
        // can fail.
        if (isActivityInvalid(activity)) {
            return;
        }
        LoadingDialog dialog = LOADING.get(activity);
        if (dialog == null) {
            dialog = new LoadingDialog.LoadingDialogBuilder(activity)
                    .setCancelable(false).setCanceledOnTouchOutside(false).build();
            LOADING.put(activity, dialog);
        }
        // A repeat call while it is visible does nothing; calls do not nest, so a single
        // dismissLoading hides it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissLoading(Activity activity) {
        // Removing the entry means the next showLoading builds a fresh dialog.
        LoadingDialog dialog = LOADING.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissAll(Activity activity) {
        dismissLoading(activity);
        // The list is removed before dismissing, so dialogs created afterwards start a new list.
        List<Dialog> dialogs = DIALOGS.remove(activity);
        if (dialogs != null) {
            for (Dialog dialog : dialogs) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * The ad feedback dialog: "cooperation" calls onStart2, "report" calls onFailure (the caller
     * captures the ad for the report) and "remove ads" calls onSuccess2 with the source name.
     */
    public static Dialog createReportDialog(Activity activity, Callback callback) {
        // Null for an invalid activity, so callers must check before calling show().
        if (isActivityInvalid(activity)) {
            return null;
        }
        Dialog dialog = new Dialog(activity, R.style.baseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_banner_ad_feedback);
        click(dialog, R.id.tv_cooperation, callback::onStart2);
        click(dialog, R.id.tv_report, callback::onFailure);
        click(dialog, R.id.ll_subscribe, () -> callback.onSuccess2(SOURCE_AD_FEEDBACK));
        // Every created dialog is recorded, even one that is never shown; dismissAll skips those
        // that are not showing.
        List<Dialog> dialogs = DIALOGS.get(activity);
        if (dialogs == null) {
            dialogs = new ArrayList<>();
            DIALOGS.put(activity, dialogs);
        }
        dialogs.add(dialog);
        return dialog;
    }

    public static Dialog createDialog(Activity activity, Callback callback) {
        return createReportDialog(activity, callback);
    }

    private static void click(Dialog dialog, int id, Runnable action) {
        // If the layout lacks the id, that option simply gets no listener.
        View view = dialog.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> {
                dialog.dismiss();
                action.run();
            });
        }
    }
}
