/*
 * Runs ConfirmSweetARActivity under Robolectric on a fake recording. The recording is an empty
 * temporary .mp4 whose media-extractor shadow reports a single AVC track with three bytes of
 * sample data, and an AR info object carries its length. The save test fakes mounted storage with
 * enough free space. It records the camera folder's files, taps save, confirms the dialog and
 * checks that exactly one new file appeared and that the activity finished with RESULT_OK. The GIF
 * test opens a ten-second recording and checks the GIF option's color and the tip shown on a tap.
 */
package com.beldalor.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.camera.beauty.ArAnalyAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

/** The AR video's confirm page saves the recorded video it is handed; for a video too long for a GIF it says so. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmSweetARActivityTest {

    /** Opens the page on a recording of the given length: a video track of three bytes. */
    private static ConfirmSweetARActivity open(float seconds) throws Exception {
        // Called first so that taps from an earlier test in the same process do not count against
        // this one's clicks.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        String video = File.createTempFile("recording", ".mp4").getPath();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 480, 640);
        // These three bytes are the only sample data the extractor will hand out, and the save
        // test checks the saved file against this size.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), format, new byte[]{1, 2, 3});
        ArAnalyAgent.ArVideoInfo info = new ArAnalyAgent.ArVideoInfo();
        info.setDuration(seconds);
        Intent intent = new Intent().putExtra(ConfirmSweetARActivity.EXTRA_PATH, video)
                .putExtra(ConfirmSweetARActivity.EXTRA_AR_VIDEO_INFO, info);
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(ConfirmSweetARActivity.class, intent).setup().get();
    }

    @Test
    public void saveWritesTheRecordedVideoAndGoesBack() throws Exception {
        // the phone's storage, with 400 MB free: above the 50 MB the page asks for before it saves
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200_000, 100_000, 100_000);
        ConfirmSweetARActivity activity = open(3f);
        File camera = new File(StoragePaths.CAMERA_DIR);
        // Files already in the folder are kept aside so that the later difference holds only the
        // new save. A missing folder counts as empty.
        List<File> before = camera.exists() ? Arrays.asList(camera.listFiles()) : Collections.emptyList();

        activity.findViewById(R.id.btn_save_and_back).performClick();
        // Polls for the dialog instead of expecting it right after the click.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button before the folder is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<File> saved = new ArrayList<>(Arrays.asList(camera.listFiles()));
        saved.removeAll(before);
        assertEquals(1, saved.size());
        // Three bytes is the size of the track's sample. The temp file itself is empty, so the
        // saved file was written from the extracted track.
        assertEquals(3, saved.get(0).length());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void gifOfATooLongVideoIsGreyedOutAndSaysWhy() throws Exception {
        // Ten seconds is long enough for the page to treat the video as too long for a GIF. This
        // test sets no storage.
        ConfirmSweetARActivity activity = open(10f);
        TextView gif = activity.findViewById(R.id.ps_gif);
        // Greyed out is checked by comparing the text color with the disabled color resource.
        assertEquals(activity.getColor(R.color.save_bottom_bar_text_disabled), gif.getCurrentTextColor());

        // The tap still reaches the option, which shows the tip instead of starting a GIF.
        gif.performClick();
        TextView tip = activity.findViewById(R.id.tv_tip);
        assertTrue(tip.isShown());
        assertEquals(activity.getString(R.string.gif_duration_exceed_limit), tip.getText().toString());
    }
}
