/*
 * Keeps the ordered list of photos picked for a puzzle and mirrors it into a row of thumbnails
 * with a count. Every change to the list goes through refresh, which rebuilds all thumbnails from
 * scratch, so the row matches the list after each change. Tapping a thumbnail removes its photo
 * and tells the OnRemoveListener. The start button passes the paths to PhotoSweetPuActivity in
 * list order, once at least MIN_COUNT are picked.
 */
package com.beldalor.fgdfg.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalor.hjkhjkhjkhj.patchedworld.frame.PhotoSweetPuActivity;
import com.bumptech.glide.Glide;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.ArrayList;
import java.util.List;

import core.common.app.toast.ToastUtils;

/**
 * The album's puzzle tray: the photos picked for a puzzle (2 to 9), each removed by a tap, and
 * the button that opens the puzzle with them.
 */
public class PuzzleSelectPresenter {

    public static final int MIN_COUNT = 2;
    public static final int MAX_COUNT = 9;

    public interface OnRemoveListener {
        void onRemove(CAImageInfo info);
    }

    private final Activity activity;
    private final View root;
    private final LinearLayout list;
    private final TextView countText;
    /**
     * Tray order, which is also the order of the paths handed to the puzzle. Only addImage grows
     * the list, and it stops at MAX_COUNT.
     */
    private final List<CAImageInfo> images = new ArrayList<>();
    private OnRemoveListener onRemoveListener;

    public PuzzleSelectPresenter(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
        this.list = root.findViewById(R.id.puzzle_tray_list);
        this.countText = root.findViewById(R.id.puzzle_tray_count);
        // The start button uses the constructor's activity, not the ones later passed to show or
        // hide.
        root.findViewById(R.id.puzzle_tray_start).setOnClickListener(v -> start(activity));
        // Fills the count text at once, so an empty tray reads 0 of MAX_COUNT.
        refresh(activity);
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.onRemoveListener = listener;
    }

    public void show(Activity activity) {
        root.setVisibility(View.VISIBLE);
        refresh(activity);
    }

    /** Hides the tray and empties it. */
    public void hide(Activity activity) {
        root.setVisibility(View.GONE);
        // Clearing here means the next show starts with an empty tray.
        images.clear();
        refresh(activity);
    }

    /** Adds a photo; one already in the tray, or a tenth, is not added. */
    public void addImage(Activity activity, CAImageInfo info) {
        // Duplicates are found with CAImageInfo's equals. A null, a duplicate or a tenth photo is
        // ignored silently, with no refresh.
        if (info == null || images.contains(info) || images.size() >= MAX_COUNT) {
            return;
        }
        images.add(info);
        refresh(activity);
    }

    /** Puts data in the place of the photo at target. */
    public void update(int target, CAImageInfo data) {
        if (data == null || target < 0 || target >= images.size()) {
            return;
        }
        // The new photo keeps the old one's position; a null or an index outside the list leaves
        // the tray as it is.
        images.set(target, data);
        refresh(activity);
    }

    private void remove(Activity activity, CAImageInfo info) {
        // The listener hears only about photos that were actually in the list, and only after the
        // row already shows them gone.
        if (images.remove(info)) {
            refresh(activity);
            if (onRemoveListener != null) {
                onRemoveListener.onRemove(info);
            }
        }
    }

    private void refresh(Activity activity) {
        countText.setText(activity.getString(R.string.puzzle_tray_count, images.size(), MAX_COUNT));
        list.removeAllViews();
        // Cells are 64 dp square with a 4 dp gap to the right; at density 3.0 that is 192 px and
        // 12 px.
        int size = Math.round(64 * activity.getResources().getDisplayMetrics().density);
        int margin = Math.round(4 * activity.getResources().getDisplayMetrics().density);
        for (CAImageInfo info : images) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = margin;
            FrameLayout cell = new FrameLayout(activity);
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            // Each cell captures its own info, so a tap removes that photo even after others have
            // shifted position.
            cell.setOnClickListener(v -> remove(activity, info));
            list.addView(cell, params);
            Glide.with(activity).load(info.getImagePath()).centerCrop().into(image);
        }
    }

    private void start(Activity activity) {
        // Only the lower bound is checked here; addImage already keeps the list at or below
        // MAX_COUNT.
        if (images.size() < MIN_COUNT) {
            ToastUtils.showRes(R.string.puzzle_tray_min);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (CAImageInfo info : images) {
            paths.add(info.getImagePath());
        }
        Intent intent = new Intent(activity, PhotoSweetPuActivity.class);
        intent.putStringArrayListExtra(PhotoSweetPuActivity.EXTRA_PATHS, paths);
        activity.startActivity(intent);
    }
}
