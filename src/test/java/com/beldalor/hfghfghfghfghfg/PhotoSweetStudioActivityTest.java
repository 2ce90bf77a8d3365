/*
 * Robolectric tests that drive the photo studio activity through its views. open() writes a 40×30
 * JPEG into a temporary folder, starts the activity with its path, and waits for the view model's
 * current bitmap. Helpers tap bottom tabs, filter rows and function rows after measuring and
 * laying out lists at fixed sizes, and find views by type. The tests cover brightness with undo,
 * filters and their slider, saving to the album and share page, doodle strokes in the saved file,
 * and relight download and face handling. Each test relies on the activity and viewModel fields
 * that open() sets.
 */
package com.beldalor.hfghfghfghfghfg;

import static com.drarerix.photomaker.camera.makeuplus.filter.Views.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalor.effect.sub.EditSubTabFragment;
import com.beldalor.effect.sub.StudioBeautyFilterFragment;
import com.beldalor.fgdfg.MediaLoader;
import com.beldalor.fgdfg.MediaLoaderTest;
import com.beldalor.effect.sub.SubModuleEnum;
import com.beldalor.effect.sub.SubTabEnum;
import com.beldalor.hfghfghfghfghfg.doodle.DoodleFragment;
import com.beldalor.hfghfghfghfghfg.function.RelightFragment;
import com.beldalor.hfghfghfghfghfg.adjust.BrightnessFragment;
import com.beldalor.sfdfsdfsd.utils.DownloadModel;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.camera.filter.FilterIdMapper;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.materialmanager.download.DownloadManager;
import com.elrovio.util.DelayUtils;
import com.elrovio.widget.XSeekBar;
import com.renvozo.core.effect.MTEffectRenderer;
import com.renvozo.mtlab.MTAiInterface;

import core.base.config.RelightSettings;
import core.lib.net.ClosedPort;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode gives bitmaps real pixels, which the pixel checks in the filter, doodle and
 * save tests read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSweetStudioActivityTest {

    /**
     * Gives each test a fresh folder for the source picture and deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Both fields are set by open(); a test that fails before open() leaves activity null, which
     * finish() checks.
     */
    private PhotoSweetStudioActivity activity;
    private ImageStudioViewModel viewModel;

    /**
     * The picture is 40×30 filled with rgb(120, 80, 40). Tests read pixel (20, 15), its centre,
     * and drawn points are given in these picture pixels.
     */
    private void open() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 80, 40));
        File file = folder.newFile("pic.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy, so the decoded picture can differ slightly from the fill colour. The
            // filter test therefore compares with the view model's original bitmap, not with this
            // colour.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSweetStudioActivity.class);
        intent.putExtra(PhotoSweetStudioActivity.EXTRA_IMAGE_PATH, file.getAbsolutePath());
        activity = Robolectric.buildActivity(PhotoSweetStudioActivity.class, intent).setup().get();
        viewModel = ViewModelProviders.of(activity).get(ImageStudioViewModel.class);
        // Tests read the current bitmap right after open(), so it must be non-null before this
        // returns.
        Waits.until(() -> viewModel.getCurrentBitmap().getValue() != null);
    }

    /** A studio left open would still take the EventBus's relight download events of later tests. */
    @After
    public void finish() {
        // Closing the activity after each test also stops it from taking later tests' events.
        if (activity != null) activity.finish();
    }

    /** Lets the studio's worker and engine threads finish, running what they post. */
    /** Taps the studio's bottom tab at the position. */
    private void tapTab(int position) {
        // Measures the tab list at 1080×200 px and lays it out, so
        // findViewHolderForAdapterPosition has a holder for the position. Without a layout it
        // returns null and the click throws.
        RecyclerView tabs = activity.getBinding().recyclerView;
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 200);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs what the click posted, such as the fragment transaction, so the tab's page exists
        // when this returns.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the Filter tab and taps the filter of that name. */
    private StudioBeautyFilterFragment tapFilter(String name) {
        tapTab(SubTabEnum.Filter.getIndex());
        // The page is found by the tag "Filter", the same kind of tab tag that tapFunction is
        // given.
        StudioBeautyFilterFragment page = (StudioBeautyFilterFragment) activity.getSupportFragmentManager().findFragmentByTag("Filter");
        layout(page.requireView());
        View row = findText(page.requireView(), name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        return page;
    }

    /** Taps the row at the position of the open tab page's function list. */
    private void tapFunction(String tab, int position) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tab);
        // The tab page must be an EditSubTabFragment, or the cast throws.
        RecyclerView list = ((EditSubTabFragment) page).mViewBinding.recyclerView;
        // The list is laid out once to create rows, scrolled so the position falls inside the 400
        // px height, then laid out again so the scroll takes effect and the holder exists.
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fixed 1080×400 px. The panels get no other size in these tests, so touch positions computed
     * from a view's width depend on this.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 400);
    }

    /**
     * Depth-first search in child order, the root included; returns the first view of the type, or
     * null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensThePicture() throws Exception {
        open();
        assertNotNull(viewModel.getCurrentBitmap().getValue());
        assertFalse(activity.isFinishing());
    }

    /** Brightness slid up in the Edit tab and confirmed changes the picture; undo brings back the original. */
    @Test
    public void adjustAppliedThenUndone() throws Exception {
        open();
        Bitmap origin = viewModel.getCurrentBitmap().getValue();
        // size() of the edit functions is one past their last index, so this taps the row after
        // them, which the next assertion expects to be brightness.
        tapFunction("Edit", SubTabEnum.Companion.getEditFunctions().size());
        Fragment panel = activity.getSupportFragmentManager().findFragmentById(activity.getBinding().frameLayout.getId());
        assertTrue(panel instanceof BrightnessFragment);
        View root = panel.getView();
        layout(root);
        CustomSeekbar seekbar = find(root, CustomSeekbar.class);
        // Down and up at 90% of the seekbar's width, near the high end of its range.
        float x = seekbar.getWidth() * 0.9f;
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10, 0));
        findText(root, activity.getString(R.string.confirm)).performClick();
        ShadowLooper.idleMainLooper();

        Bitmap adjusted = viewModel.getCurrentBitmap().getValue();
        // Identity checks: confirm must yield a new bitmap object, and undo must bring back the
        // very same original object.
        assertNotSame(origin, adjusted);
        assertTrue(activity.getBinding().undoRedoComponent.canUndo());

        activity.getBinding().undoRedoComponent.getViewBinding().undoButton.performClick();
        assertSame(origin, viewModel.getCurrentBitmap().getValue());
    }

    /** Doodle in the Ideas tab and Relight in the Beauty tab open their panels. */
    @Test
    public void doodleAndRelightOpen() throws Exception {
        open();
        tapTab(SubTabEnum.Ideas.getIndex());
        tapFunction("Ideas", SubTabEnum.Companion.getIdeasFunctions().indexOf(SubModuleEnum.Doodle));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getBinding().frameLayout.getId()) instanceof DoodleFragment);
        // Closes doodle so that the fragment in the frame layout checked next comes from the
        // Relight tap.
        activity.closeFunction();
        ShadowLooper.idleMainLooper();
        tapTab(SubTabEnum.Beauty.getIndex());
        tapFunction("Beauty", SubTabEnum.Companion.getBeautyFunctions().indexOf(SubModuleEnum.Relight));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getBinding().frameLayout.getId()) instanceof RelightFragment);
    }

    /**
     * The Filter tab lists the filters: a tapped one is previewed on the picture, its material and strength
     * handed to the renderer, and confirm applies it (the renderer stand-in passes the picture through).
     */
    @Test
    public void filterTabAppliesTheTappedFilter() throws Exception {
        open();
        Bitmap origin = viewModel.getCurrentBitmap().getValue();
        StudioBeautyFilterFragment page = tapFilter("Milk");
        // The preview drawable is set asynchronously after the tap, so the test waits for it
        // before asserting.
        Waits.until(() -> activity.getBinding().layersContainerLayout.getImageLayer().getGlView().getDrawable() != null);
        assertNotNull("the filtered picture is previewed", activity.getBinding().layersContainerLayout.getImageLayer().getGlView().getDrawable());
        MTEffectRenderer renderer = page.getFilterProcessor().getRenderProxy().getRenderer();
        // "Milk" must hand the renderer the path FilterIdMapper gives for 1, at strength 80.
        assertEquals(FilterIdMapper.map(1), renderer.getFilterPath());
        assertEquals(80, renderer.getFilterAlpha());
        // a new mode strength leaves the applied filter, which is not drawn in that mode, at its own
        page.getFilterProcessor().getRenderProxy().setNewModeAlpha(30);
        assertEquals(80, renderer.getFilterAlpha());

        // pressImageView2 is the bar's confirm, as the undo check after it shows.
        page.mViewBinding.confirmCancelBar.getViewBinding().pressImageView2.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getBinding().undoRedoComponent.canUndo());
        // The assertion message is the expected pixel in hex, to show what differed.
        assertEquals(Integer.toHexString(origin.getPixel(20, 15)), origin.getPixel(20, 15), viewModel.getCurrentBitmap().getValue().getPixel(20, 15));
    }

    /** The Filter tab's slider shows the tapped filter's strength; slid to 29 it reads 29 and the renderer, preview and confirm take it. */
    @Test
    public void filterTabSliderSetsTheStrength() throws Exception {
        open();
        StudioBeautyFilterFragment page = tapFilter("Milk");
        android.widget.ImageView preview = activity.getBinding().layersContainerLayout.getImageLayer().getGlView();
        Waits.until(() -> preview.getDrawable() != null);
        XSeekBar slider = page.mViewBinding.intensitySeekBar;
        assertEquals(80, slider.getProgress());
        assertEquals("80", page.mViewBinding.intensityLabel.getText().toString());

        // Kept so the test can tell when the strength change has produced a new preview drawable.
        Object before = preview.getDrawable();
        float inset = 8 * slider.getResources().getDisplayMetrics().density; // the track ends a thumb's radius (8dp) in
        // Puts the touch at 29% along the track. For example, density 1 and width 1080 give inset
        // 8 and x = 8 + 1064 × 0.29 = 316.56.
        float x = inset + (slider.getWidth() - 2 * inset) * 0.29f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals("29", page.mViewBinding.intensityLabel.getText().toString());
        assertEquals(29, page.getFilterProcessor().getRenderProxy().getRenderer().getFilterAlpha());
        // Compared by identity: the preview must be a new drawable, not the one from before the
        // slide.
        Waits.until(() -> preview.getDrawable() != before);
        assertNotSame("the preview is run again", before, preview.getDrawable());

        page.mViewBinding.confirmCancelBar.getViewBinding().pressImageView2.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getBinding().undoRedoComponent.canUndo());
    }

    /** Save writes the picture, which the album lists, and opens the share page with its path. */
    @Test
    public void saveOpensTheSharePage() throws Exception {
        // Registers MediaLoaderTest's provider for the MediaStore authority before open() and
        // save(), so the album query afterwards reads from it.
        Robolectric.buildContentProvider(MediaLoaderTest.FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        open();
        String path = save();

        assertTrue(new File(path).length() > 0);
        // The first album bucket's cover must be the file just saved.
        assertEquals(path, new MediaLoader(activity).loadBuckets().get(0).getCoverPath());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BaseShareFragment"));
    }

    private String save() throws InterruptedException {
        activity.getBinding().saveButton.getViewBinding().linearLayout.performClick();
        // The save completes asynchronously; the path appears in the view model when it is done.
        Waits.until(() -> viewModel.getSavedPath().getValue() != null);
        return viewModel.getSavedPath().getValue();
    }

    /** A finger's stroke over the picture in the doodle panel, confirmed, is in the saved picture. */
    @Test
    public void doodleStrokesLandInTheSavedPicture() throws Exception {
        // Mounted external storage with registered block counts, so the save finds storage with
        // free space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        open();
        tapTab(SubTabEnum.Ideas.getIndex());
        tapFunction("Ideas", SubTabEnum.Companion.getIdeasFunctions().indexOf(SubModuleEnum.Doodle));
        DoodleFragment doodle = (DoodleFragment) activity.getSupportFragmentManager().findFragmentById(activity.getBinding().frameLayout.getId());
        View window = activity.getWindow().getDecorView();
        // The whole window is laid out at 1080×1920, so touches sent to the decor view reach the
        // canvas through normal dispatch.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        // The pen panel's slider is set before drawing; the check at (20, 15) relies on the stroke
        // covering that pixel.
        doodle.binding.layout.getViewBinding().penPanel.getViewBinding().seekBar.setProgress(100);
        // A line in picture pixels from (0, 15.5) to (40, 15.5), across the full width through the
        // row checked later. mapPoints turns it into layout coordinates, and adding the layout's
        // window location gives window coordinates.
        float[] row = {0f, 15.5f, 40f, 15.5f};
        activity.getBinding().layersContainerLayout.getCanvasInitMatrix().getMatrix().mapPoints(row);
        int[] at = new int[2];
        activity.getBinding().layersContainerLayout.getLocationInWindow(at);
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + row[0], at[1] + row[1], 0));
        // The move at the midpoint, x 20 in the picture, makes this a stroke rather than a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, at[0] + (row[0] + row[2]) / 2, at[1] + row[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, at[0] + row[2], at[1] + row[3], 0));
        AtomicBoolean drawn = new AtomicBoolean();
        // Waits for a marker sent through the doodle's own postAction, so the stroke's work queued
        // before it has been handled.
        doodle.postAction(() -> {
            drawn.set(true);
            return Unit.INSTANCE;
        });
        Waits.until(drawn::get);
        doodle.binding.iconFront.performClick();
        // The panel is removed once confirm has finished, so the save below sees the applied
        // doodle.
        Waits.until(() -> !doodle.isAdded());

        Bitmap saved = BitmapFactory.decodeFile(save());
        int pixel = saved.getPixel(20, 15);
        // The pixel must be strongly red (red over 160, green under 60), which the picture's
        // rgb(120, 80, 40) is not, so only the stroke passes.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 160 && Color.green(pixel) < 60);
    }

    /** The relight material can't be fetched: the panel says so as it closes. */
    @Test
    public void aFailedRelightDownloadSaysSo() throws Exception {
        // Points the download manager at a port that accepts nothing, so the relight material
        // download fails.
        ClosedPort closed = new ClosedPort();
        DownloadManager.getInstance().setServerUrl(closed.baseUrl());
        // A connected Wi-Fi network is reported, so the download is attempted rather than stopped
        // for lack of network.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        open();
        tapTab(SubTabEnum.Beauty.getIndex());
        tapFunction("Beauty", SubTabEnum.Companion.getBeautyFunctions().indexOf(SubModuleEnum.Relight));
        String failed = activity.getString(R.string.download_failed);
        Waits.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // The port is closed only after the failure toast, so it is open for the whole download
        // attempt.
        closed.close();

        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    /** Holds the relight download at its start until released, and tells when it has posted its last event. */
    public static class RelightDownload {
        /**
         * Counted down by the first event that is not done; the test waits on it to know the
         * download is being held.
         */
        final CountDownLatch started = new CountDownLatch(1);
        /**
         * The test counts this down to let the held event thread go on.
         */
        final CountDownLatch released = new CountDownLatch(1);
        /**
         * Counted down on the done event, the last one the download posts.
         */
        final CountDownLatch done = new CountDownLatch(1);

        /**
         * Priority 1 delivers each event here before default-priority subscribers. Blocking in
         * this method holds the thread that posted the event.
         */
        @Subscribe(priority = 1)
        public void onEvent(DownloadModel.OnZipDownloadEvent event) throws InterruptedException {
            // Only the first event that is not done blocks; later ones pass straight through. The
            // wait is capped at 60 s, and await's false result on timeout is ignored.
            if (event.getModel().getStatus() == DownloadModel.STATUS_DONE) {
                done.countDown();
            } else if (started.getCount() > 0) {
                started.countDown();
                released.await(60, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Relight downloads its material over Wi-Fi and then sets itself up once, though the panel reads the download's
     * events only after all are posted (a busy main thread): on a picture without a face that is one "no face" notice.
     */
    @Test
    public void relightSetsItselfUpOnceAfterItsDownload() throws Exception {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RelightDownload download = new RelightDownload();
        EventBus.getDefault().register(download);
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            open();
            tapTab(SubTabEnum.Beauty.getIndex());
            tapFunction("Beauty", SubTabEnum.Companion.getBeautyFunctions().indexOf(SubModuleEnum.Relight));
            RelightFragment relight = (RelightFragment) activity.getSupportFragmentManager().findFragmentById(activity.getBinding().frameLayout.getId());
            // Hold, release, then wait up to 60 s for the done event. The assertion fails if done
            // never arrives.
            Waits.until(() -> download.started.getCount() == 0);
            download.released.countDown();
            assertTrue(download.done.await(60, TimeUnit.SECONDS));

            String noFace = activity.getString(R.string.beauty_face_unavailable_tip);
            Waits.until(() -> noFace.equals(ShadowToast.getTextOfLatestToast()));
            AtomicBoolean settled = new AtomicBoolean();
            // The flag is set only after a marker has gone through the panel's queue and then
            // DelayUtils.post, so earlier queued work has run before the toast count is read.
            relight.queueEvent(() -> {
                DelayUtils.post(() -> settled.set(true));
                return Unit.INSTANCE;
            });
            Waits.until(settled::get);
            // Exactly one toast, the no-face notice, means relight set itself up once.
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            // Unregistered in finally, so a failing test leaves no blocking subscriber on the
            // default EventBus.
            EventBus.getDefault().unregister(download);
        }
    }

    /**
     * The detector's face bounds are normalized: a face half the picture wide can be relit; the light point
     * dragged on the picture and the strength go to the renderer on confirm.
     */
    @Test
    public void relightFindsAFaceOfTheDetectorAndConfirmHandsOnTheLight() throws Exception {
        // Marks the material as downloaded, so relight starts without the download step.
        RelightSettings.setMaterialDownloaded(RuntimeEnvironment.getApplication(), true);
        MTAiInterface.MTFaceModule.MTFace face = new MTAiInterface.MTFaceModule.MTFace();
        // Normalized bounds: 0.25–0.75 across and 0.2–0.8 down. On the 40×30 picture that is x
        // 10–30 and y 6–24, half the width.
        face.faceBounds = new RectF(0.25f, 0.2f, 0.75f, 0.8f);
        // Sets the faces the detector reports; the finally block clears them with an empty call so
        // later tests see none.
        MTAiInterface.setDetectedFaces(face);
        try {
            open();
            tapTab(SubTabEnum.Beauty.getIndex());
            tapFunction("Beauty", SubTabEnum.Companion.getBeautyFunctions().indexOf(SubModuleEnum.Relight));
            RelightFragment relight = (RelightFragment) activity.getSupportFragmentManager().findFragmentById(activity.getBinding().frameLayout.getId());
            XSeekBar seekBar = find(relight.getView(), XSeekBar.class);
            // Also stops on any toast, so a no-face notice fails the assertion below instead of
            // waiting until the timeout.
            Waits.until(() -> seekBar.getProgress() == 65 || ShadowToast.getTextOfLatestToast() != null);
            assertEquals(65, seekBar.getProgress());

            View window = activity.getWindow().getDecorView();
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            // Picture point (10, 22.5) is 10/40 = 0.25 across and 22.5/30 = 0.75 down, the light
            // position expected on the renderer.
            float[] point = {10f, 22.5f};
            activity.getBinding().layersContainerLayout.getCanvasInitMatrix().getMatrix().mapPoints(point);
            int[] at = new int[2];
            activity.getBinding().layersContainerLayout.getLocationInWindow(at);
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + point[0], at[1] + point[1], 0));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0] + point[0], at[1] + point[1], 0));
            relight.getView().findViewById(R.id.image_view_second).performClick();
            // The panel is removed after confirm, so the renderer values below are read after
            // confirm has finished.
            Waits.until(() -> !relight.isAdded());

            MTEffectRenderer renderer = relight.getAutoProcessor().getRenderer();
            // The 0.02 tolerance allows for rounding when the touch is mapped back through the
            // canvas matrix.
            assertEquals(0.25f, renderer.getRelightX(), 0.02f);
            assertEquals(0.75f, renderer.getRelightY(), 0.02f);
            // Slider value 65 reaches the renderer as exactly 0.65.
            assertEquals(0.65f, renderer.getRelightAlpha(), 0f);
        } finally {
            // Clears the detected faces so later tests don't find a face.
            MTAiInterface.setDetectedFaces();
        }
    }
}
