/*
 * Runs the selfie camera activity under Robolectric through its main flows. They are: a photo from
 * the shutter, saved from the confirm step into the camera folder and shared; a clip recorded with
 * an AR material and saved by the AR confirm page; the effect panel's filter and look rows; and a
 * capture that another screen asks for with an output URI. Each test builds the activity, clicks
 * views by id and idles the main looper. It then checks fragments, the started-activity queue, the
 * media scanner's record, the content resolver or the CameraHelper renderer. The two @Before
 * methods set up storage and clear state that would otherwise carry over between tests.
 */
package com.beldalor.camera.jjjjdfgdf;

import static com.drarerix.photomaker.camera.makeuplus.filter.Views.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.ConfirmSweetARActivity;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFragment;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFunction;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.control.CameraHelper;
import com.elrovio.camera.filter.FilterIdMapper;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.Filter;
import com.renvozo.core.effect.MTEffectRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The selfie camera: a photo taken, confirmed, saved and shared; the effect panel; a capture for another screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraXPhotoSweetActivityTest {

    @Before
    public void cameraAllowed() {
        // Granted before each activity is built, so the camera opens with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As on a device, DCIM is a folder of the external storage (the FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.CAMERA_DIR).getParentFile().getParentFile().toPath());
    }

    /**
     * The share page ignores a tap within 500 ms of the last one, and FileProvider keeps the folders of the first
     * test that used it: each test's clock and storage start over, these two do not.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        // Clears the remembered time of the last tap, so this test's first tap is not ignored.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        // sCache is FileProvider's static cache of path roots. It is read by reflection and
        // cleared, so the next FileProvider call reads the roots again against this test's storage
        // folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void shutterTakesAPhotoThatSaveWritesToTheGalleryAndShares() throws Exception {
        CameraXPhotoSweetActivity activity = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();

        // In a plain launch the shutter takes a photo and shows the confirm step rather than
        // returning a result.
        activity.findViewById(R.id.v_camera_new_shutter).performClick();
        ShadowLooper.idleMainLooper();
        SelfieConfirmFragment confirm = (SelfieConfirmFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SelfieConfirmFragment.TAG);
        assertNotNull("the confirm step shows the photo", confirm);

        confirm.requireView().findViewById(R.id.tv_selfie_confirm_save).performClick();
        Fragment share = null;
        // Save finishes off the main thread. The loop sleeps 20 ms and idles the looper until the
        // share fragment appears, giving up after 250 rounds (about five seconds); the check below
        // then fails on null.
        for (int i = 0; i < 250 && share == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            share = confirm.getChildFragmentManager().findFragmentByTag("BaseShareFragment");
        }
        assertTrue("save opens the share page", share instanceof ShareFragment);
        // The share page receives the saved path as an argument; its prefix places it in the
        // camera folder.
        String saved = share.getArguments().getString(BaseSharePage.SAVE_PIC_PATH_EXTRA);
        assertTrue(saved.startsWith(StoragePaths.CAMERA_DIR));
        assertNotNull("the gallery copy is a picture", BitmapFactory.decodeFile(saved));
        // ShadowMediaScannerConnection records each path passed to scanFile, which is how the
        // gallery learns of the new file.
        assertTrue("the gallery is told", ShadowMediaScannerConnection.getSavedPaths().contains(saved));

        // The last entry of the platform list is "More": the system chooser with the picture.
        RecyclerView platforms = share.requireView().findViewById(R.id.share_list);
        // The list has no children until it is measured and laid out, so the last row could not be
        // found without this.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1080, 300);
        platforms.getChildAt(platforms.getChildCount() - 1).findViewById(R.id.rl_container).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without this flag the receiving app could not read the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** With an AR material applied, the Video mode's shutter records a clip that goes to the AR confirm page, which saves it. */
    @Test
    public void aClipRecordedWithAnArMaterialGoesToTheArConfirmPageWhichSavesIt() throws Exception {
        // 400 MB free: above the 50 MB the confirm page asks for before it saves
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 200,000 blocks, with 100,000 free and available. At Robolectric's 4096-byte
        // block size, 100,000 blocks is about the 400 MB named above.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200_000, 100_000, 100_000);
        CameraXPhotoSweetActivity camera = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();
        ArMaterial material = new ArMaterial();
        // 501101 is the id that the video info asserted below must carry.
        material.setNumber(501101);
        material.setIsDownload(true);
        // as the AR panel does when a downloaded material is tapped
        ViewModelProviders.of(camera).get(ArViewModel.class).selectMaterial(material);

        // Video mode makes the shutter start and stop recording instead of taking a photo.
        camera.findViewById(R.id.tv_video).performClick();
        View shutter = camera.findViewById(R.id.v_camera_new_shutter);
        shutter.performClick();
        assertTrue("the renderer records", CameraHelper.getInstance().renderProxy().isRecording());
        // The second press stops recording and starts the AR confirm page for a result.
        shutter.performClick();

        // Robolectric does not launch the confirm page, so the test builds it from this intent.
        Intent confirm = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmSweetARActivity.class.getName(), confirm.getComponent().getClassName());
        ArAnalyAgent.ArVideoInfo info = (ArAnalyAgent.ArVideoInfo) confirm.getSerializableExtra(ConfirmSweetARActivity.EXTRA_AR_VIDEO_INFO);
        assertEquals(501101, info.getArMaterialId());
        File clip = new File(confirm.getStringExtra(ConfirmSweetARActivity.EXTRA_PATH));
        // Robolectric has no media parser: the clip's video track is given to it as one sample of the clip's bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()),
                MediaFormat.createVideoFormat("video/avc", 480, 640), Files.readAllBytes(clip.toPath()));
        ConfirmSweetARActivity page = Robolectric.buildActivity(ConfirmSweetARActivity.class, confirm).setup().get();
        page.findViewById(R.id.btn_save_and_back).performClick();
        // Save first asks in a dialog; the test waits for it and presses the positive button.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The saved path is the first one given to the media scanner. Its length matching the clip
        // shows the clip was copied whole.
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved.startsWith(StoragePaths.CAMERA_DIR));
        assertEquals(clip.length(), new File(saved).length());
        // Back on the camera, the saved clip is done with.
        shadowOf(camera).receiveResult(confirm, Activity.RESULT_OK, null);
        // Once RESULT_OK comes back, the camera deletes its recorded clip.
        assertTrue(!clip.exists());
    }

    @Test
    public void effectPanelOpensAndAFilterReachesTheRenderer() {
        CameraXPhotoSweetActivity activity = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();

        activity.findViewById(R.id.tv_camera_new_effect).performClick();
        ShadowLooper.idleMainLooper();
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("EffectFragment");
        assertTrue(panel instanceof EffectFragment && panel.isVisible());

        Filter filter = new Filter();
        filter.setFilterId(2102);
        filter.setDownloadState(1);
        ViewModelProviders.of(activity).get(CameraFilterViewModel.class).applyFilter(filter);
        MTEffectRenderer renderer = CameraHelper.getInstance().renderProxy().getRenderer();
        // FilterIdMapper.map gives the path the renderer should hold for id 2102.
        assertEquals(FilterIdMapper.map(2102), renderer.getFilterPath());

        // The original filter takes it off again.
        filter.setFilterId(FilterIdMapper.ORIGINAL_FILTER_ID);
        ViewModelProviders.of(activity).get(CameraFilterViewModel.class).applyFilter(filter);
        assertNull(renderer.getFilterPath());

        // Back closes the panel before it closes the camera.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The panel is hidden, not removed, and the activity keeps running, so Back went to the
        // panel first.
        assertTrue(panel.isHidden());
        assertTrue(!activity.isFinishing());
    }

    /** The Filter and Look tabs list their rows; a tapped row's filter or look reaches the renderer. */
    @Test
    public void filterAndLookRowsApplyTheTappedOne() {
        CameraXPhotoSweetActivity activity = Robolectric.buildActivity(CameraXPhotoSweetActivity.class).setup().get();
        activity.findViewById(R.id.tv_camera_new_effect).performClick();
        ShadowLooper.idleMainLooper();
        EffectFragment panel = (EffectFragment) activity.getSupportFragmentManager().findFragmentByTag("EffectFragment");
        MTEffectRenderer renderer = CameraHelper.getInstance().renderProxy().getRenderer();

        // Milk is filter 1 of the built-in filters.
        rowOf(findText(openTab(panel, EffectFunction.Filter), "Milk")).performClick();
        assertEquals(FilterIdMapper.map(1), renderer.getFilterPath());

        // Daily is a built-in look: a tap applies it at once.
        rowOf(findText(openTab(panel, EffectFunction.Look), "Daily")).performClick();
        assertEquals(FilterIdMapper.map("look_material/301"), renderer.getLook());
    }

    /** Taps the panel's tab and lays out the rows of the tab's page. */
    private static View openTab(EffectFragment panel, EffectFunction tab) {
        // Tab positions follow EffectFunction's declaration order, and each tab's page fragment is
        // tagged with that function's tag.
        RecyclerView tabs = panel.mViewBinding.rv;
        tabs.findViewHolderForAdapterPosition(tab.ordinal()).itemView.performClick();
        ShadowLooper.idleMainLooper();
        View page = panel.getChildFragmentManager().findFragmentByTag(tab.getTag()).requireView();
        // Laid out at 1080 by 300 so the page's list creates the rows that findText searches.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 300);
        return page;
    }

    /** The list row holding the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop climbs parents until the parent is a RecyclerView, so the view reached is the
        // row, whose click applies the item. The view passed in must sit inside a list, or the
        // climb runs past the root.
        return view;
    }

    @Test
    public void inAppCaptureWritesThePhotoToTheCallersUri() throws Exception {
        // Any content URI works here: registerOutputStream sends writes to this URI into the
        // buffer below.
        Uri output = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(output, written);
        // EXTRA_IN_APP_CAPTURE together with MediaStore.EXTRA_OUTPUT makes the shutter write the
        // photo to that URI and finish, skipping the confirm step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraXPhotoSweetActivity.class)
                .putExtra(CameraXPhotoSweetActivity.EXTRA_IN_APP_CAPTURE, true)
                .putExtra(MediaStore.EXTRA_OUTPUT, output);
        CameraXPhotoSweetActivity activity = Robolectric.buildActivity(CameraXPhotoSweetActivity.class, intent).setup().get();

        activity.findViewById(R.id.v_camera_new_shutter).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(output, shadowOf(activity).getResultIntent().getData());
        // Decoding the written bytes shows a whole image reached the caller's URI.
        assertNotNull(BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size()));
    }

    @Test
    public void inAppCaptureWithoutAnOutputUriIsCancelled() {
        // With no EXTRA_OUTPUT there is nowhere to write, so the shutter ends the capture with
        // RESULT_CANCELED.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraXPhotoSweetActivity.class)
                .putExtra(CameraXPhotoSweetActivity.EXTRA_IN_APP_CAPTURE, true);
        CameraXPhotoSweetActivity activity = Robolectric.buildActivity(CameraXPhotoSweetActivity.class, intent).setup().get();

        activity.findViewById(R.id.v_camera_new_shutter).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
