/*
 * Binds one MiniAppItem into the list row layout: name, description and icon on a full bind, and
 * the download bar on every bind. The icon is loaded through GlideRequestManagers from the item's
 * icon string. getIconRect gives the icon's window position.
 */
package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarerix.photomaker.camera.makeuplus.filter.GlideRequestManagers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;

import java.util.List;

/** A row of the mini app list: icon, name, description and the download progress of the item's resource. A "Download_Payload" change redraws the progress only. */
public class ListItemHolder extends BaseViewHolder<MiniAppItem> {

    private final ImageView icon;
    private final TextView name;
    private final TextView message;
    private final ProgressBar progress;

    public ListItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.mini_app_list_item);
        icon = itemView.findViewById(R.id.iv_mini_app_icon);
        name = itemView.findViewById(R.id.tv_mini_app_name);
        message = itemView.findViewById(R.id.tv_mini_app_message);
        progress = itemView.findViewById(R.id.pb_mini_app_download);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<MiniAppItem> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        MiniAppItem entity = item.getEntity();
        // A full bind happens when there are no payloads or they lack "Download_Payload"; a
        // progress-only change leaves the bound name, description and icon as they are.
        if (payloads == null || !payloads.contains("Download_Payload")) {
            name.setText(entity.getName());
            message.setText(entity.getDescription());
            GlideRequestManagers.with(mContext).load(entity.getIcon()).into(icon);
        }
        int percent = entity.getDownloadProgress();
        // The bar shows only for a percent strictly between 0 and 100. Both 0 (not started or
        // failed) and 100 (resource present) hide it, while 42 shows it at 42.
        progress.setVisibility(percent > 0 && percent < 100 ? View.VISIBLE : View.GONE);
        progress.setProgress(percent);
    }

    /** The icon's bounds in the window. */
    public Rect getIconRect() {
        int[] location = new int[2];
        // location receives the x and y of the icon's top-left corner in window coordinates.
        icon.getLocationInWindow(location);
        // Right and bottom add the icon's size; an icon at (100, 300) sized 48 by 48 gives
        // Rect(100, 300, 148, 348).
        return new Rect(location[0], location[1], location[0] + icon.getWidth(), location[1] + icon.getHeight());
    }
}
