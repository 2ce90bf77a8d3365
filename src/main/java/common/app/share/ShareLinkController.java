/*
 * Builds its whole view tree in code, as a vertical column inside the given container, and keeps
 * the photo paths, the expanded flag and the busy flag as its state. After every change, refresh
 * redraws the title count and rebuilds the thumbnail grid from that state. setLoading marks the
 * panel busy, which blocks both the cancel and the share taps. share turns the paths that still
 * exist into content URIs, opens the system chooser and then reports onFinish.
 */
package common.app.share;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The HD share panel: the chosen photos, at full size, handed to another app through the app's
 * FileProvider. A tap on the title expands the panel to show every photo. The source (1 to 4) is
 * put on the share intent as "EXTRA_SHARE_SOURCE".
 */
public class ShareLinkController {

    public static final String EXTRA_SHARE_SOURCE = "EXTRA_SHARE_SOURCE";

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private final Context context;
    private final TextView title;
    private final ProgressBar progress;
    private final GridLayout grid;
    private final TextView shareButton;
    private final List<String> images = new ArrayList<>();
    /**
     * -1 goes on the intent when setSourceFrom is never called.
     */
    private int sourceFrom = -1;
    private boolean expanded;
    private boolean busy;
    private OnDismissListener onDismissListener;
    private OnFinishListener onFinishListener;

    /**
     * @param expanded whether the panel starts expanded
     */
    public ShareLinkController(View container, boolean expanded) {
        this.context = container.getContext();
        this.expanded = expanded;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);

        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        title.setOnClickListener(v -> {
            // this.expanded reads the field; the constructor parameter of the same name would
            // shadow it and keep its first value.
            if (this.expanded) {
                collapse();
            } else {
                expand();
            }
        });
        column.addView(title);

        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        column.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grid = new GridLayout(context);
        // Five thumbnails per row: seven photos fill one row and two cells of the next.
        grid.setColumnCount(5);
        column.addView(grid);

        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.END);
        TextView close = new TextView(context);
        close.setText(com.renvozo.shortcut.R.string.cancel);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> {
            // Cancelling is ignored while a load is in progress.
            if (!busy && onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        actions.addView(close);
        shareButton = new TextView(context);
        shareButton.setText(R.string.hd_share);
        shareButton.setTextColor(0xFFFF4B8C);
        shareButton.setPadding(pad, pad, pad, pad);
        shareButton.setOnClickListener(v -> share());
        actions.addView(shareButton);
        column.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // If container is not a ViewGroup, the column is built but never attached; the controller
        // still keeps its state.
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Draws the first title, with a count of 0, and sets the grid to match the starting
        // expanded state.
        refresh();
    }

    public void setLoading(boolean loading) {
        busy = loading;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        shareButton.setEnabled(!loading);
    }

    public void setImages(ArrayList<String> list) {
        // Copies the paths, so later changes to the caller's list do not show here; a null list
        // empties the panel.
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        refresh();
    }

    public void setSourceFrom(int sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isBusy() {
        return busy;
    }

    public void expand() {
        expanded = true;
        refresh();
    }

    public void collapse() {
        expanded = false;
        refresh();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    private void refresh() {
        title.setText(context.getString(R.string.hd_share) + " (" + images.size() + ")");
        // The grid is emptied on every refresh and refilled only when expanded, so a collapsed
        // panel holds no thumbnails and loads no images.
        grid.removeAllViews();
        grid.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (!expanded) {
            return;
        }
        // 56dp cells, which is 168px at density 3; the 2px margins are raw pixels.
        int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
        for (String path : images) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(2, 2, 2, 2);
            grid.addView(image, params);
            Glide.with(context).load(path).centerCrop().into(image);
        }
    }

    /** Hands the photos that still exist to the app the user picks. */
    private void share() {
        // Same guard as cancel: no sharing while loading.
        if (busy) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // getUriForFile throws IllegalArgumentException when no FileProvider with this authority
        // covers the file.
        String authority = context.getPackageName() + ".fileprovider";
        for (String path : images) {
            File file = new File(path);
            // Paths that no longer point to a regular file are skipped. If none is left, nothing
            // is started and onFinish is not called.
            if (file.isFile()) {
                uris.add(FileProvider.getUriForFile(context, authority, file));
            }
        }
        if (uris.isEmpty()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
        send.setType("image/*");
        send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant is carried by the clip data, so every URI is also put there, not only in
        // EXTRA_STREAM.
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        send.setClipData(clip);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send.putExtra(EXTRA_SHARE_SOURCE, sourceFrom);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.hd_share));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        // Called as soon as the chooser is started, not when the other app has finished sharing.
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }
}
