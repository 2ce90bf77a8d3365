/*
 * Builds the puzzle screen in code: a bar with back and save, the board, a spacing slider, and a
 * hidden full-screen container for the share page stacked over them. onCreate reads the paths, and
 * load decodes them on a background thread and hands the bitmaps to the board on the UI thread.
 * save exports the board, writes it as JPEG off the UI thread, and then shows the share fragment.
 * The activity owns the decoded bitmaps in photos and recycles them in onDestroy.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.beldalor.hjkhjkhjkhj.patchedworld.PatchedWorldView;
import com.beldalor.hjkhjkhjkhj.patchedworld.device.MediaStoreUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.util.ThreadExecutor;
import com.elrovio.util.common.SaveNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import core.common.app.toast.ToastUtils;

/**
 * The puzzle: the photos picked in the album (extra EXTRA_PATHS) on one board, the spacing set by
 * a slider. Saving writes the board (1080 px square) to the pictures folder and opens the share
 * page over it.
 */
public class PhotoSweetPuActivity extends BaseActivity {

    public static final String EXTRA_PATHS = "EXTRA_PUZZLE_PATHS";
    /** The share page's "from" for the puzzle. */
    public static final int SHARE_FROM_PUZZLE = 16;
    /**
     * Side in pixels of the saved square, also used to size each decoded photo.
     */
    private static final int PHOTO_SIZE = 1080;
    /**
     * Slider maximum in dp; each slider value is converted to pixels with the screen density
     * before it reaches the board.
     */
    private static final int MAX_SPACING_DP = 16;

    private PatchedWorldView board;
    private FrameLayout shareContainer;
    private final List<Bitmap> photos = new ArrayList<>();
    /**
     * True from the start of a save until its result is back on the UI thread, so a second tap
     * cannot start another write.
     */
    private boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(12 * density);
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextSize(22);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        View space = new View(this);
        // A zero-width spacer with weight 1 pushes the save button to the right end of the bar.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        TextView save = new TextView(this);
        save.setText(R.string.confirm_save);
        save.setTextColor(0xFFFF4B8C);
        save.setPadding(pad, pad, pad, pad);
        save.setOnClickListener(v -> save());
        bar.addView(save);
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        board = new PatchedWorldView(this);
        board.setBoardColor(Color.WHITE);
        // Zero height with weight 1 lets the board take whatever height the bar and the slider
        // leave.
        column.addView(board, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        SeekBar spacing = new SeekBar(this);
        spacing.setMax(MAX_SPACING_DP);
        // Starts at 4, the same 4 dp the board uses by default, so no initial setSpacing call is
        // needed.
        spacing.setProgress(4);
        spacing.setPadding(pad * 2, pad * 2, pad * 2, pad * 2);
        spacing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                board.setSpacing(Math.round(progress * density));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        column.addView(spacing, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        shareContainer = new FrameLayout(this);
        // showSharePage places the fragment by this id, so the container needs a generated id.
        shareContainer.setId(View.generateViewId());
        shareContainer.setVisibility(View.GONE);
        root.addView(shareContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // With no paths there is nothing to lay out, so the page closes before any loading starts.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        load(paths);
    }

    /** Decodes each photo at about the size of its cell on the saved board. */
    private void load(List<String> paths) {
        // Photos are decoded to about one column width of the saved board; for 5 photos the grid
        // has 3 columns, so the target is 1080 / 3 = 360 px.
        int side = (int) Math.ceil(Math.sqrt(paths.size()));
        int target = PHOTO_SIZE / side;
        ThreadExecutor.execute(() -> {
            List<Bitmap> list = new ArrayList<>();
            for (String path : paths) {
                Bitmap bitmap = decode(path, target);
                if (bitmap != null) {
                    list.add(bitmap);
                }
            }
            runOnUiThread(() -> {
                // If the page is closing by the time decoding ends, the result is dropped and the
                // board is not touched.
                if (isFinishing()) {
                    return;
                }
                // Only files that decoded are added, so a bad path leaves one fewer cell instead
                // of an empty one.
                photos.addAll(list);
                board.setPhotos(photos);
            });
        });
    }

    private static Bitmap decode(String path, int target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while the shorter side would still reach the target after one
        // more halving. For a 4000x3000 photo and target 360: 1500, 750 and 375 pass, 187 fails,
        // so sample 8 decodes it to 500x375. If the bounds can't be read, outWidth is -1, the loop
        // does not run, and the second decode returns null, which load skips.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void save() {
        // Taps are ignored while a save is running or before any photo has loaded.
        if (saving || photos.isEmpty()) {
            return;
        }
        saving = true;
        showWaitingDialog();
        // The board is rendered at 1080x1080 on the UI thread whatever its on-screen size; only
        // the file write moves to the background.
        Bitmap out = board.export(PHOTO_SIZE, PHOTO_SIZE);
        String path = StoragePaths.getSaveImagePath();
        ThreadExecutor.execute(() -> {
            boolean ok;
            // Creates the folder if it is missing; if the stream still cannot open, the catch
            // below counts it as a failed save.
            new File(path).getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(path)) {
                ok = out.compress(Bitmap.CompressFormat.JPEG, 95, os);
            } catch (Exception e) {
                ok = false;
            }
            // The exported copy is recycled whether or not the write worked; the board keeps
            // drawing from the decoded photos.
            out.recycle();
            if (ok) {
                // Only a file that was written is registered with the gallery.
                MediaStoreUtil.addToGallery(path, getApplicationContext());
            }
            final boolean saved = ok;
            runOnUiThread(() -> {
                // The flag and the waiting dialog are reset before the finishing check, so they
                // are cleared even when the page is closing.
                saving = false;
                dismissWaitingDialog();
                if (isFinishing()) {
                    return;
                }
                if (!saved) {
                    ToastUtils.showRes(R.string.save_image_failure);
                    return;
                }
                ToastUtils.showRes(R.string.save_to_album);
                SaveNotifier.notifySaved(true);
                showSharePage(path);
            });
        });
    }

    private void showSharePage(String path) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_SHARE_PIC_FROM", SHARE_FROM_PUZZLE);
        // The file is already written, so the share page is told not to save it again and gets the
        // path and a success flag instead.
        bundle.putBoolean("EXTRA_NEED_SAVE_PIC", false);
        bundle.putString("EXTRA_SAVE_PIC_PATH", path);
        bundle.putBoolean("EXTRA_SAVE_PIC_SUCCESSFUL", true);
        shareContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(shareContainer.getId(), ShareFragment.newInstance(bundle), "BaseShareFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Once the share page covers the board, back closes the whole activity instead of
        // returning to the puzzle.
        if (shareContainer.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles every decoded photo this activity owns, then empties the list.
        for (Bitmap bitmap : photos) {
            bitmap.recycle();
        }
        photos.clear();
    }
}
