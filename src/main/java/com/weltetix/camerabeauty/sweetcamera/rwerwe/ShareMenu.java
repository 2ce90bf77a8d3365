/*
 * Builds a popup sheet holding a horizontally scrolling row of share targets, each an icon over a
 * label, from a list of SharePlatform items. The constructor builds the row once, so the targets
 * stay fixed for the life of the sheet, while showAtLocation and dismiss only forward to the
 * PopupWindow. A tap on a target first dismisses the popup, then passes that platform's package
 * name and key to the listener.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage.SharePlatform;
import com.elrovio.util.ShareHelper;

import java.util.List;

/**
 * The web page's share sheet for a link: a bottom row of the user's region's share apps (and
 * "More"); tapping one closes the sheet and names the app to the listener.
 */
public class ShareMenu {

    public interface ShareMenuListener {
        /** packageName is null for "More" (any app). */
        void onAppSelected(String packageName, String appShowName);
    }

    private final ShareMenuListener listener;
    private final PopupWindow popup;

    public ShareMenu(Activity activity, ShareMenuListener listener) {
        // The public constructor takes its targets from ShareHelper.getShareItems(); the
        // package-private one accepts any list in its place.
        this(activity, listener, ShareHelper.getShareItems());
    }

    ShareMenu(Activity activity, ShareMenuListener listener, List<SharePlatform> platforms) {
        this.listener = listener;
        popup = new PopupWindow(activity);
        // The content is built before the window can be shown; an empty list gives a padded row
        // with no items.
        popup.setContentView(buildRow(activity, platforms));
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable together with outside-touchable and the background drawable set above lets a
        // touch outside the sheet close it.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
    }

    /** Shows the sheet in the window of parent (see PopupWindow#showAtLocation). */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        popup.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }

    private View buildRow(Activity activity, List<SharePlatform> platforms) {
        // 12 dp is converted once and used both as the row's outer padding and as each item's
        // horizontal spacing.
        int padding = dp(activity, 12);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(padding, padding, padding, padding);
        for (SharePlatform platform : platforms) {
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(padding, 0, padding, 0);
            ImageView icon = new ImageView(activity);
            icon.setImageResource(platform.getIconRes());
            item.addView(icon, new LinearLayout.LayoutParams(dp(activity, 48), dp(activity, 48)));
            TextView label = new TextView(activity);
            label.setText(platform.getLabel());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            item.addView(label);
            item.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs, so it is already closed
                // whatever the listener does next.
                dismiss();
                if (listener != null) {
                    // The second argument is the platform's key, not the label shown under its
                    // icon.
                    listener.onAppSelected(platform.getPackageName(), platform.getKey());
                }
            });
            row.addView(item);
        }
        // The scroll view lets a row wider than the screen scroll sideways.
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.addView(row);
        return scroll;
    }

    private static int dp(Activity activity, int value) {
        // applyDimension returns a float that the cast truncates: 12 dp at density 2.625 is 31.5,
        // giving 31 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
