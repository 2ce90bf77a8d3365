/*
 * Runs a crop-and-rotate page: the picture given through setBitmap is rebuilt by transform from
 * the quarter turns, mirror flag and straightening angle kept in fields, then handed to the crop
 * view with the selected item's ratio. Item clicks and the slider's release each change one field
 * and call showTransformed, which resets the frame only when the picture's shape can change.
 * Confirm cuts the frame's fractional rectangle out of the shown bitmap and gives it to the
 * activity's view model. Confirm and the back paths end in the activity's resetEditing when an
 * activity is present.
 */
package com.beldalor.easyeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.EeCropItemBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentEeCropRotateBinding;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.statistics.StatisticsAgent;

/**
 * The easy editor's crop and rotate page, over the editor (PhotoSweetEditorActivity.openEditFragment
 * adds it with the editor's present picture). The items pick the frame's ratio or turn / mirror the
 * picture, the slider straightens it (-45 to 45 degrees). Confirm hands the cropped picture to the
 * editor's view model as its new picture; confirm, cancel and back all close the page through the
 * editor's resetEditing().
 */
public class LoadingDialog extends Fragment {

    public static final String TAG = "LoadingDialog";

    /**
     * Largest straightening angle either way; angleOf maps the slider's whole range onto -45..45
     * with it.
     */
    private static final int MAX_ANGLE = 45;

    /** The page's items: ratios (free: 0 x 0) and the two turns. */
    private enum CropItem {
        FREE(R.string.if_ee_crop_free, R.string.ee_crop_free, 0, 0),
        RATIO_1_1(R.string.if_ee_crop_ratio, R.string.if_screen_1_1, 1, 1),
        RATIO_3_4(R.string.if_ee_crop_ratio, R.string.if_screen_3_4, 3, 4),
        RATIO_4_3(R.string.if_ee_crop_ratio, R.string.if_screen_4_3, 4, 3),
        RATIO_9_16(R.string.if_ee_crop_ratio, R.string.if_screen_9_16, 9, 16),
        RATIO_16_9(R.string.if_ee_crop_ratio, R.string.if_screen_16_9, 16, 9),
        ROTATE(R.string.if_ee_crop_rotate, R.string.ee_crop_rotate, -1, -1),
        MIRROR(R.string.if_ee_crop_mirror, R.string.ee_crop_mirror, -1, -1);

        final int icon;
        final int label;
        final int ratioWidth;
        final int ratioHeight;

        CropItem(int icon, int label, int ratioWidth, int ratioHeight) {
            this.icon = icon;
            this.label = label;
            this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
        }

        /**
         * True for every ratio item, FREE included (0 >= 0); only ROTATE and MIRROR, with -1, give
         * false, which is how onItemClick tells the two kinds apart.
         */
        boolean isRatio() {
            return ratioWidth >= 0;
        }
    }

    private FragmentEeCropRotateBinding binding;
    /**
     * Untransformed picture; each showTransformed rebuilds from it rather than from the previous
     * shown picture.
     */
    private Bitmap sourceBitmap;
    /** The source turned, mirrored and straightened: what the frame is on. */
    private Bitmap shownBitmap;
    /**
     * Quarter turns kept in 0..3 by wrapping after the fourth ROTATE press.
     */
    private int quarterTurns;
    private boolean mirrored;
    /**
     * Whole degrees in -45..45, taken from the slider only when the user releases it.
     */
    private int angle;
    /**
     * Selected ratio item; it also picks the highlighted item and the ratio name that is logged.
     */
    private CropItem ratioItem = CropItem.FREE;
    /**
     * Set by any touch on the crop view, even one that leaves the frame in place; confirm counts
     * it as a change.
     */
    private boolean cropMoved;

    /** The picture to crop; set before the page is added. */
    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // With a view already built the picture shows at once; otherwise onViewCreated shows it.
        if (binding != null) {
            showTransformed(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEeCropRotateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(new CropItemAdapter());
        // Starts the slider in the middle, which angleOf reads as 0 degrees.
        binding.strengthSeekbar.setProgress(binding.strengthSeekbar.getProgressEnd() / 2);
        binding.strengthSeekbar.setOnProgressChangeListener(new CustomSeekbar.OnProgressChangeListener() {
            @Override
            public void onStartTracking(int progress) {
                // While dragging only the title shows the live angle; the picture is rebuilt on
                // release.
                binding.titleText.setText(getString(R.string.ee_crop_angle, angleOf(progress)));
            }

            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
                binding.titleText.setText(getString(R.string.ee_crop_angle, angleOf(progress)));
            }

            @Override
            public void onStopTracking(int progress, boolean fromUser) {
                binding.titleText.setText(R.string.ee_crop_title);
                // Only a user release with a different whole-degree angle rebuilds the picture, so
                // dragging back to the same value costs no new bitmap.
                if (fromUser && angleOf(progress) != angle) {
                    angle = angleOf(progress);
                    // Same size as before, so the frame keeps its place.
                    showTransformed(false);
                }
            }
        });
        // Returning false lets the crop view still handle the touch; the listener only records
        // that the frame may have moved.
        binding.cropView.setOnTouchListener((v, event) -> {
            cropMoved = true;
            return false;
        });
        binding.cancelText.setOnClickListener(v -> onBackPressed());
        binding.closeButton.setOnClickListener(v -> onBackPressed());
        binding.confirmText.setOnClickListener(v -> confirm());
        // Shows the picture if setBitmap came first, with a fresh frame over the whole ratio area.
        showTransformed(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding is how setBitmap knows no view exists.
        binding = null;
    }

    /** Back, cancel and close: the editor goes on with its picture unchanged. */
    public void onBackPressed() {
        PhotoSweetEditorActivity activity = (PhotoSweetEditorActivity) getActivity();
        if (activity != null) {
            activity.resetEditing();
        }
    }

    /** Crops the shown picture to the frame; with nothing changed the editor's picture stays. */
    private void confirm() {
        PhotoSweetEditorActivity activity = (PhotoSweetEditorActivity) getActivity();
        if (activity == null) {
            return;
        }
        // With nothing changed (free ratio, no touch, no turn, mirror or angle) the editor keeps
        // its own bitmap instead of getting an identical copy.
        boolean changed = quarterTurns != 0 || mirrored || angle != 0 || cropMoved || ratioItem != CropItem.FREE;
        if (changed && shownBitmap != null && binding.cropView.isEnableReadyCrop()) {
            RectF shares = binding.cropView.getCropSelectedRectFRatio();
            int width = shownBitmap.getWidth();
            int height = shownBitmap.getHeight();
            // The crop view gives the frame as fractions; e.g. on a 1000 x 800 picture a frame
            // from 0.1 to 0.6 wide and 0.25 to 0.75 high gives left 100, top 200 and a 500 x 400
            // region.
            int left = Math.round(shares.left * width);
            int top = Math.round(shares.top * height);
            // Clamped so rounding can't push the region past the right or bottom edge and never
            // below one pixel, either of which Bitmap.createBitmap rejects.
            int cropWidth = Math.max(1, Math.min(width - left, Math.round(shares.width() * width)));
            int cropHeight = Math.max(1, Math.min(height - top, Math.round(shares.height() * height)));
            Bitmap result = Bitmap.createBitmap(shownBitmap, left, top, cropWidth, cropHeight);
            activity.getViewModel().setEditedBitmap(result);
            StatisticsAgent.logEvent("easyeditor_crop_confirm", "ratio", ratioItem.name());
        }
        // Reached with or without a new picture, so confirm always closes the page.
        activity.resetEditing();
    }

    private void onItemClick(CropItem item) {
        // Ratio items leave the picture alone and only refit the frame to the new ratio.
        if (item.isRatio()) {
            ratioItem = item;
            binding.cropView.setCropRatio(item.ratioWidth, item.ratioHeight);
            binding.cropView.resetCropRect();
            binding.cropView.invalidate();
        } else if (item == CropItem.ROTATE) {
            // An odd turn count swaps width and height, so the frame is reset to the new shape.
            quarterTurns = (quarterTurns + 1) % 4;
            showTransformed(true);
        } else {
            // Mirroring keeps the size, so the frame stays where it is.
            mirrored = !mirrored;
            showTransformed(false);
        }
        // Rebinds every item so the highlight follows ratioItem.
        binding.itemList.getAdapter().notifyDataSetChanged();
    }

    /** Shows the source as now turned; resetFrame puts the frame back on the whole (ratio) area. */
    private void showTransformed(boolean resetFrame) {
        if (sourceBitmap == null) {
            return;
        }
        // Built from the source with all three settings at once; since transform applies them in a
        // fixed order, the result depends only on the field values, not on the order of clicks.
        shownBitmap = transform(sourceBitmap, quarterTurns, mirrored, angle);
        binding.cropView.setCropRatio(ratioItem.ratioWidth, ratioItem.ratioHeight);
        binding.cropView.setTargetBitmap(shownBitmap);
        if (resetFrame) {
            binding.cropView.resetCropRect();
        }
        binding.cropView.refresh();
    }

    private int angleOf(int progress) {
        int end = binding.strengthSeekbar.getProgressEnd();
        // Linear map with the middle at 0 and the ends at ±45; e.g. with an end of 100, progress
        // 75 gives (75 - 50) * 0.9 = 22.5, rounded to 23, and progress 0 gives -45.
        return Math.round((progress - end / 2f) * (2f * MAX_ANGLE / end));
    }

    /**
     * Mirrors, then turns by quarter turns, then straightens by degrees: the straightened picture is
     * scaled up just enough to cover its own bounds, so no empty corners show.
     */
    static Bitmap transform(Bitmap source, int quarterTurns, boolean mirrored, int degrees) {
        Matrix matrix = new Matrix();
        if (mirrored) {
            // Posted first, so the flip acts on the source's own left and right before turning.
            matrix.postScale(-1, 1);
        }
        matrix.postRotate(quarterTurns * 90);
        // With no mirror and 0 turns the matrix is identity and the source object itself is passed
        // on without a copy.
        Bitmap turned = matrix.isIdentity() ? source
                : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (degrees == 0) {
            return turned;
        }
        float width = turned.getWidth();
        float height = turned.getHeight();
        double radians = Math.toRadians(Math.abs(degrees));
        // Cover factor cos + (long side / short side) * sin; e.g. a 1000 x 500 picture at 10
        // degrees gives 0.985 + 2 * 0.174, about 1.33.
        float scale = (float) (Math.cos(radians) + Math.max(width / height, height / width) * Math.sin(radians));
        // Output keeps the turned size, which is why a straightening change can leave the frame
        // where it is.
        Bitmap straightened = Bitmap.createBitmap(turned.getWidth(), turned.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(straightened);
        // Translate, rotate, scale, translate back: turns and enlarges the picture about its
        // centre.
        canvas.translate(width / 2, height / 2);
        canvas.rotate(degrees);
        canvas.scale(scale, scale);
        canvas.translate(-width / 2, -height / 2);
        canvas.drawBitmap(turned, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return straightened;
    }

    private class CropItemAdapter extends RecyclerView.Adapter<CropItemHolder> {

        private final CropItem[] items = CropItem.values();

        @NonNull
        @Override
        public CropItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CropItemHolder(EeCropItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CropItemHolder holder, int position) {
            CropItem item = items[position];
            holder.binding.icon.setText(item.icon);
            holder.binding.label.setText(item.label);
            // The selected ratio item is pink, all others white; ROTATE and MIRROR never equal
            // ratioItem, so they stay white.
            int color = item == ratioItem ? 0xFFFB5986 : 0xFFFFFFFF;
            holder.binding.icon.setTextColor(color);
            holder.binding.label.setTextColor(color);
            // Set on each bind so the listener captures the item for that position.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }

    private static class CropItemHolder extends RecyclerView.ViewHolder {
        final EeCropItemBinding binding;

        CropItemHolder(EeCropItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
