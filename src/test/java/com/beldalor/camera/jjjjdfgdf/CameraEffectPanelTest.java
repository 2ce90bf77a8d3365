/*
 * Drives the camera's effect panel in Robolectric the way a user does, then reads back what the
 * CameraHelper renderer holds. Each test opens home and taps its camera button to start the camera
 * activity. It then opens the panel, taps a tab and that tab's items or sliders. The helpers at
 * the bottom chain together: openFromHome feeds openPanel, tab returns a tab's page fragment, and
 * tap and drag both end in settle. settle idles the main looper and lays the window out, so posted
 * work has run and RecyclerView children exist before the next getChildAt. The ServedMaterials
 * rule serves the material zips a test registers; the network-error test relies on unregistered
 * ones failing to download.
 */
package com.beldalor.camera.jjjjdfgdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFragment;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.util.MaterialPathUtils;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.ServedMaterials;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.ardata.ArDataManager;
import com.elrovio.camera.control.CameraHelper;
import com.elrovio.widget.XSeekBar;
import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.LookMaterial;
import com.renvozo.core.effect.MTEffectRenderer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/**
 * The camera's effect panel, opened from home's camera button: each tab's picks and sliders reach the renderer
 * stand-in. The Look and Filter rows don't inflate yet (their holders name a style where the layout goes), so those
 * two tabs are driven through their view models.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraEffectPanelTest {

    /**
     * Each test registers its zips here with zip(path, entry, bytes). The failed-download test
     * registers none, so its makeup 202 and look 303 fail.
     */
    @Rule
    public ServedMaterials served = new ServedMaterials();
    /**
     * Taken once from the CameraHelper singleton, and every assertion in this class reads effect
     * state from it. The activities the tests open are expected to render through this same
     * helper.
     */
    private final MTEffectRenderer renderer = CameraHelper.getInstance().renderProxy().getRenderer();

    @Before
    public void setUp() throws Exception {
        // Granted before any activity is built, so the camera activity starts with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Tap guards keep the time of the last tap across tests; clearing them lets this test's
        // first tap through.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
    }

    @Test
    public void beautyItemsAndTheirSliderReachTheRenderer() {
        CameraXPhotoSweetActivity camera = openFromHome();
        EffectFragment panel = openPanel(camera);

        // Position 1 of the tab row is Beauty, and its page is itself the RecyclerView of beauty
        // items.
        RecyclerView items = (RecyclerView) tab(camera, panel, 1, "BEAUTY").requireView();
        tap(camera, items.getChildAt(0));
        // A tap applies the item at its default level. The assertion messages give the first
        // argument's items: 1 is smooth, 2 is whiten and 15 is acne.
        assertEquals("smooth at its default level", 60, renderer.getBeautyLevel(1, -1));
        tap(camera, items.getChildAt(1));
        assertEquals("whiten", 40, renderer.getBeautyLevel(2, -1));

        // The picked item's level panel opens above the effect panel; its slider sets the level.
        Fragment levels = panel.getChildFragmentManager().findFragmentByTag("SUSPEND_BEAUTY");
        // The level panel is a child of the effect panel's own fragment manager, not the
        // activity's.
        assertNotNull(levels);
        // drag moves the thumb from the left edge to the right edge, so whiten goes from its
        // default of 40 to the maximum of 100.
        drag(camera, levels.requireView().findViewById(R.id.seek_bar));
        assertEquals(100, renderer.getBeautyLevel(2, -1));
    }

    @Test
    public void acneOpensItsOnOffSwitchWhichTurnsItOffAndOnAgain() {
        CameraXPhotoSweetActivity camera = openFromHome();
        EffectFragment panel = openPanel(camera);
        // A one-element array lets the lambda count. More than 100 apply events throws, so an item
        // that reapplies itself on every update fails the test instead of looping forever.
        int[] applied = {0};
        ViewModelProviders.of(camera).get(BeautyViewModel.class).getApplyBeautyEvent().observeForever(entity -> {
            if (++applied[0] > 100) {
                throw new AssertionError("the acne item keeps applying itself");
            }
        });
        RecyclerView items = (RecyclerView) tab(camera, panel, 1, "BEAUTY").requireView();
        // Child 4 of the beauty list is acne. It opens its own on/off panel, tagged
        // SUSPEND_BEAUTY_ACNE, instead of the level slider.
        tap(camera, items.getChildAt(4));
        assertEquals("acne on", 100, renderer.getBeautyLevel(15, -1));

        // In the switch group, child 0 turns acne off (level -100) and child 1 turns it back on
        // (level 100).
        ViewGroup onOff = panel.getChildFragmentManager().findFragmentByTag("SUSPEND_BEAUTY_ACNE").requireView().findViewById(R.id.xsbg);
        tap(camera, onOff.getChildAt(0));
        assertEquals("off", -100, renderer.getBeautyLevel(15, -1));
        tap(camera, onOff.getChildAt(1));
        assertEquals("on again", 100, renderer.getBeautyLevel(15, -1));
    }

    @Test
    public void holdingTheLevelPanelsCompareImageTurnsBeautyOffUntilReleased() {
        CameraXPhotoSweetActivity camera = openFromHome();
        EffectFragment panel = openPanel(camera);
        // Tapping the first beauty item opens the level panel, which holds the compare image.
        tap(camera, ((RecyclerView) tab(camera, panel, 1, "BEAUTY").requireView()).getChildAt(0));
        View compare = panel.getChildFragmentManager().findFragmentByTag("SUSPEND_BEAUTY").requireView().findViewById(R.id.contract_image);

        // Both events share one timestamp and the point (1, 1), so only their actions differ. Down
        // alone turns beauty off and up alone turns it back on.
        long now = SystemClock.uptimeMillis();
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse("held: beauty off", renderer.isBeautyEnabled());
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue("released: beauty on", renderer.isBeautyEnabled());
    }

    @Test
    public void failedMakeupLookAndArDownloadsShowTheNetworkError() throws Exception {
        CameraXPhotoSweetActivity camera = openFromHome();
        // Each of the three failed downloads must end in a toast with exactly this text.
        String networkError = camera.getString(R.string.error_network);
        // The Makeup page holds the edit bar as child 0, the group list as child 1 and the makeup
        // list as child 2. The tests below rely on this order.
        ViewGroup makeup = (ViewGroup) tab(camera, openPanel(camera), 2, "MAKEUP").requireView();
        // Group 1 then makeup 1 picks makeup 202. Nothing is registered with the rule in this
        // test, so its download fails.
        tap(camera, ((RecyclerView) makeup.getChildAt(1)).getChildAt(1));
        tap(camera, ((RecyclerView) makeup.getChildAt(2)).getChildAt(1));
        // Downloads finish off the main thread, so the test waits for the toast rather than
        // asserting at once.
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("makeup 202 is not served", networkError, ShadowToast.getTextOfLatestToast());

        // Resetting the toasts makes the next wait match only the look's toast, not the makeup's
        // earlier one.
        ShadowToast.reset();
        // Look rows are not tapped here; the download of look 303 starts through the view model.
        ViewModelProviders.of(camera).get(LookViewModel.class).download(LookMaterialRepository.findMaterial(303));
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("look 303 is not served", networkError, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        new ArDataManager(camera.getApplication()).reset();
        tap(camera, camera.findViewById(R.id.tv_camera_new_ar));
        Fragment ar = camera.getSupportFragmentManager().findFragmentByTag("ArGroupFragment");
        // The AR fragment's root holds a container whose child 0 is the material list. Its first
        // row is material 501101, as the assertion message names it.
        tap(camera, ((RecyclerView) ((ViewGroup) ((ViewGroup) ar.requireView()).getChildAt(0)).getChildAt(0)).getChildAt(0));
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("AR 501101 is not served", networkError, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void makeupPicksTheirStrengthAndADownloadReachTheRenderer() throws Exception {
        // Makeup 202 is served as a zip holding one config.json with an empty JSON object, which
        // the unpack check at the end looks for.
        served.zip("makeup/202.zip", "config.json", "{}".getBytes());
        CameraXPhotoSweetActivity camera = openFromHome();
        EffectFragment panel = openPanel(camera);
        ViewGroup makeup = (ViewGroup) tab(camera, panel, 2, "MAKEUP").requireView();
        RecyclerView groups = (RecyclerView) makeup.getChildAt(1);
        RecyclerView makeups = (RecyclerView) makeup.getChildAt(2);

        // A built-in makeup is its folder in the assets, at its default strength.
        tap(camera, makeups.getChildAt(0));
        // A built-in makeup resolves to its asset URL by number, and its strength starts at 70.
        assertEquals("file:///android_asset/makeup/material/101", renderer.getMakeup("101"));
        assertEquals(70, renderer.getMakeupAlpha("101"));
        // Child 0 of the Makeup page is the edit bar: its child 0 is the strength slider and its
        // child 1 is the OK button.
        drag(camera, (XSeekBar) ((ViewGroup) makeup.getChildAt(0)).getChildAt(0));
        assertEquals("the edit slider sets its strength", 100, renderer.getMakeupAlpha("101"));
        tap(camera, ((ViewGroup) makeup.getChildAt(0)).getChildAt(1));

        // OK ended the edit: the tabs answer again.
        assertNotNull(tab(camera, panel, 1, "BEAUTY"));
        // Coming back from Beauty, the group and makeup lists fetched above are tapped again.
        tab(camera, panel, 2, "MAKEUP");
        tap(camera, groups.getChildAt(1));
        tap(camera, makeups.getChildAt(1));
        // Download and unpack run asynchronously; the renderer has no path for 202 until both
        // finish.
        Waits.until(() -> renderer.getMakeup("202") != null);
        assertEquals("a downloaded makeup is its unpacked folder", StoragePaths.getMakeupStyleMaterialPath("202"), renderer.getMakeup("202"));
        // The config.json from the served zip shows the folder was really unpacked, not just
        // created.
        assertTrue(new File(renderer.getMakeup("202"), "config.json").isFile());
    }

    /** A downloaded makeup is still downloaded when a newly opened camera's panel reads its makeups again. */
    @Test
    public void aDownloadedMakeupStaysDownloadedWhenThePanelReloadsItsList() throws Exception {
        served.zip("makeup/202.zip", "config.json", "{}".getBytes());
        // Computed before the try, so the finally block can delete the folder even if an assertion
        // fails midway.
        File unpacked = new File(StoragePaths.getMakeupStyleMaterialPath("202"));
        try {
            CameraXPhotoSweetActivity camera = openFromHome();
            ViewGroup makeup = (ViewGroup) tab(camera, openPanel(camera), 2, "MAKEUP").requireView();
            tap(camera, ((RecyclerView) makeup.getChildAt(1)).getChildAt(1));
            tap(camera, ((RecyclerView) makeup.getChildAt(2)).getChildAt(1));
            // The test waits on the repository's flag rather than the renderer, because the flag
            // is what a reload reads.
            Waits.until(() -> MakeupMaterialRepository.findMakeup("202").isDownloaded());

            // A second camera activity builds its own panel, which reads the makeup list again.
            CameraXPhotoSweetActivity again = openFromHome();
            tab(again, openPanel(again), 2, "MAKEUP");

            assertTrue(MakeupMaterialRepository.findMakeup("202").isDownloaded());
        } finally {
            // The unpacked makeup outlives the test, and the failed-download test expects 202 not downloaded.
            new File(unpacked, "config.json").delete();
            // File.delete removes only an empty folder, so config.json is deleted first.
            unpacked.delete();
        }
    }

    @Test
    public void aClosedPanelLeavesTheMakeupEditSoItsTabsAnswerWhenReopened() {
        CameraXPhotoSweetActivity camera = openFromHome();
        EffectFragment panel = openPanel(camera);
        ViewGroup makeup = (ViewGroup) tab(camera, panel, 2, "MAKEUP").requireView();
        // Tapping a makeup enters the edit bar. As the OK step in the earlier test shows, the tabs
        // do not answer while it is open.
        tap(camera, ((RecyclerView) makeup.getChildAt(2)).getChildAt(1));

        // The effect button toggles the panel: the first tap closes it and the second opens it
        // again.
        tap(camera, camera.findViewById(R.id.tv_camera_new_effect));
        tap(camera, camera.findViewById(R.id.tv_camera_new_effect));

        // A non-null page means the Beauty tap switched tabs, so closing the panel had ended the
        // edit.
        assertNotNull("the Beauty tab opens", tab(camera, panel, 1, "BEAUTY"));
    }

    @Test
    public void looksAndTheirSliderAndAFiltersStrengthReachTheRenderer() throws Exception {
        // Look 303 is served only for this test.
        served.zip("look/303.zip", "config.json", "{}".getBytes());
        CameraXPhotoSweetActivity camera = openFromHome();
        LookViewModel looks = ViewModelProviders.of(camera).get(LookViewModel.class);

        // Look 301 is built in, so applying it needs no download and points at its asset folder.
        looks.applyLook(LookMaterialRepository.findMaterial(301));
        assertEquals("file:///android_asset/look_material/301", renderer.getLook());
        LookMaterial party = LookMaterialRepository.findMaterial(303);
        looks.download(party);
        // The wait ends on success or on an error event, so a failed download does not hang it. A
        // failure then shows in the path assertions below.
        Waits.until(() -> party.isDownload() || looks.getErrorEvent().getValue() != null);
        looks.applyLook(party);
        assertEquals("a downloaded look is its unpacked folder", MaterialPathUtils.getLookMaterialDir(party), renderer.getLook());
        assertTrue(new File(renderer.getLook(), "config.json").isFile());
        // Setting the progress event directly does what the look slider would, and the renderer
        // takes the value as the look's alpha.
        looks.getMakeupProgressEvent().setValue(35);
        assertEquals(35, renderer.getLookAlpha());

        CameraFilterViewModel filters = ViewModelProviders.of(camera).get(CameraFilterViewModel.class);
        // Filter 1 comes from the filter manager. Its strength is changed through the view model
        // after the filter is applied.
        Filter milk = NewBeautyFilterManager.get().findFilter(1);
        filters.applyFilter(milk);
        filters.changeAlpha(milk, 45);
        assertEquals(45, renderer.getFilterAlpha());
    }

    /**
     * Starting from home gives the camera activity exactly the intent home builds.
     */
    private static CameraXPhotoSweetActivity openFromHome() {
        PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class).setup().get();
        // The two-second idle lets home's delayed startup work run before its camera button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.findViewById(R.id.go_camera).performClick();
        // getNextStartedActivity only returns the intent home asked for; Robolectric does not
        // launch it, so the camera activity is built from it here.
        return Robolectric.buildActivity(CameraXPhotoSweetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static EffectFragment openPanel(CameraXPhotoSweetActivity camera) {
        tap(camera, camera.findViewById(R.id.tv_camera_new_effect));
        // settle has run the fragment transaction by now; the lookup is null if the tap did not
        // open the panel.
        return (EffectFragment) camera.getSupportFragmentManager().findFragmentByTag("EffectFragment");
    }

    /** Taps the panel's tab at that position and returns the tab's page. */
    private static Fragment tab(CameraXPhotoSweetActivity camera, EffectFragment panel, int position, String tag) {
        // getChildAt finds tab rows only after layout, which the settle inside each earlier tap
        // has done.
        tap(camera, panel.getMViewBinding().rv.getChildAt(position));
        return panel.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(CameraXPhotoSweetActivity camera, View view) {
        view.performClick();
        // Every tap is followed by settle, so callers can read fragments and list children
        // straight away.
        settle(camera);
    }

    /** Drags the slider's thumb to its end. */
    private static void drag(CameraXPhotoSweetActivity camera, XSeekBar bar) {
        long now = SystemClock.uptimeMillis();
        // Down at x=0 and up at x equal to the bar's width, with no move in between: the slider
        // sees a jump from its start to its end.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        settle(camera);
    }

    /** Runs the posted work and lays the screen out, as a frame would. */
    private static void settle(CameraXPhotoSweetActivity camera) {
        // Three rounds, each idling 500 ms and then laying out, so work posted or rows inflated
        // after one layout get another pass.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View root = camera.getWindow().getDecorView();
            // Exact 1080 by 1920 specs give every test the same window, so the child indices the
            // tests use stay the same.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

}
