package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.weltetix.camerabeauty.sweetcamera.setup.SetUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import core.data.prefs.DebugSettings;

/** The home screen: its buttons and, on a first run, the first dialog of its dialog chain (the terms). */
@RunWith(RobolectricTestRunner.class)
public class PickHomeActivityTest {

    /** The fast-click guard remembers the last tap across tests, whose clocks all start alike. */
    @Before
    public void forgetEarlierTaps() throws ReflectiveOperationException {
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
    }

    private static PickHomeActivity open() {
        PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home;
    }

    @Test
    public void buttonsOpenSettingsAlbumAndMiniApps() {
        PickHomeActivity home = open();
        home.findViewById(R.id.ivSetting).performClick();
        assertEquals(SetUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.go_album).performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        assertTrue(album.getComponent().getClassName().endsWith("AlbumActivity"));
        assertTrue(album.getBooleanExtra("EXTRA_FROM_HOME", false));

        home.findViewById(R.id.go_mini).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("SweetSokoActivity"));
    }

    @Test
    public void cameraButtonOpensTheCamera() {
        PickHomeActivity home = open();
        home.findViewById(R.id.go_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(camera), camera != null && camera.getComponent().getClassName().contains("Camera"));
    }

    @Test
    public void aFirstRunAsksForTheTermsFirst() {
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(dialog.getClass().getName(), dialog.getClass().getSimpleName().startsWith("Protocal"));
    }

    @Test
    public void onceTheTermsAreAcceptedTheyAreNotAskedAgain() {
        DebugSettings.setProtocolAccepted(RuntimeEnvironment.getApplication(), true);
        DebugSettings.setPrivacyAccepted(RuntimeEnvironment.getApplication(), true);
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.getClass().getSimpleName().startsWith("Protocal"));
    }
}
