/*
 * Follows view links into the entry activity with Robolectric. The entry is built from an
 * ACTION_VIEW intent, and the intent it starts is read back from its shadow. For the full route,
 * that intent is fed into the splash page and then home, each built in turn from the intent the
 * previous one started. Other tests call RouteLauncher directly for a web link, or set the editing
 * flag to see the entry hold the link back.
 */
package com.weltetix.camerabeauty.sweetcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.beldalor.easyeditor.PhotoSweetEditorActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.push.NotificationBarPush;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.IPUpActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.RouteLauncher;

import core.data.prefs.DebugSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** A deep link or push opens the app here; it hands the link on to home (IPUpActivity) as EXTRA_SCHEME. */
@RunWith(RobolectricTestRunner.class)
public class SweetPutXPOPOPActivityTest {

    private static final String LINK = "beautyplus://webview?url=https%3A%2F%2Fpage.example%2Fa";

    /**
     * An explicit intent carrying the link; setup runs create, start and resume, so the hand-off
     * has happened by the time the activity is returned.
     */
    private SweetPutXPOPOPActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK), RuntimeEnvironment.getApplication(),
                SweetPutXPOPOPActivity.class);
        return Robolectric.buildActivity(SweetPutXPOPOPActivity.class, intent).setup().get();
    }

    @Test
    public void deepLinkIsHandedToHomeAsExtraScheme() {
        SweetPutXPOPOPActivity activity = open();

        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be read only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IPUpActivity.class.getName(), started.getComponent().getClassName());
        NotificationBarPush push = (NotificationBarPush) started.getSerializableExtra("EXTRA_SCHEME");
        assertEquals(LINK, push.getUri());
        assertEquals("https://page.example/a", push.getUrl());
        assertTrue(activity.isFinishing());
    }

    /** The filter edit route of the test functions page: the editor with filter 1706 on the model photo. */
    private static final String EDIT_LINK = "beautyplus://p_edit/f_filter?content=1706&strength=70&photo_type=photo_local";

    @Test
    public void aLinkOfTheAppsSchemeOpensTheScreenItNamesThroughTheEntry() throws InterruptedException {
        // Limiting the intent to this app's package makes the resolve step below test the
        // manifest's filter for the link's scheme.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(EDIT_LINK))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SweetPutXPOPOPActivity.class.getName(), handler.activityInfo.name);
        assertFalse(RouteLauncher.isUnsupported(EDIT_LINK));

        SweetPutXPOPOPActivity entry = Robolectric.buildActivity(SweetPutXPOPOPActivity.class, view).setup().get();
        Intent splash = shadowOf(entry).getNextStartedActivity();
        assertEquals(IPUpActivity.class.getName(), splash.getComponent().getClassName());

        // The splash hands the push on to home; the editor wants mounted storage with room.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 blocks in total, free and available for the external storage directory.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // Both agreements are stored as accepted before the splash is built, so the route is
        // tested for a user who has already accepted them.
        DebugSettings.setProtocolAccepted(RuntimeEnvironment.getApplication(), true);
        DebugSettings.setPrivacyAccepted(RuntimeEnvironment.getApplication(), true);
        // Built from the intent the entry started, so the splash receives the push in
        // EXTRA_SCHEME.
        IPUpActivity splashPage = Robolectric.buildActivity(IPUpActivity.class, splash).setup().get();
        // The startup ad task answers on a worker thread; the splash's timers run on the main thread's clock.
        Waits.until(() -> {
            // Each check advances the main looper's clock by five seconds, running whatever the
            // splash posted with a delay.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            // peek leaves the intent in the queue, so getNextStartedActivity can still take it
            // afterwards.
            return shadowOf(splashPage).peekNextStartedActivity() != null;
        });
        Intent toHome = shadowOf(splashPage).getNextStartedActivity();
        assertEquals(PickHomeActivity.class.getName(), toHome.getComponent().getClassName());
        PickHomeActivity home = Robolectric.buildActivity(PickHomeActivity.class, toHome).setup().get();

        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoSweetEditorActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void aWebPageRoutesAWebLinkOutOfTheApp() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // route must accept the web link and make it the data of the started intent.
        assertTrue(RouteLauncher.route(page, 1, Uri.parse("https://page.example/b"), null));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("https://page.example/b", started.getDataString());
        // No package is set on the started intent, so the system, not the app, chooses the viewer.
        assertNull(started.getPackage());
    }

    @Test
    public void duringAnEditTheLinkWaitsForTheUserToLeaveIt() {
        // With the editing flag set, the entry starts nothing and stays open.
        DebugSettings.setEditing(RuntimeEnvironment.getApplication(), true);

        SweetPutXPOPOPActivity activity = open();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
