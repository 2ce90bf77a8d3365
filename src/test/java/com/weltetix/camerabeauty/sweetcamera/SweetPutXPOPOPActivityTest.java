package com.weltetix.camerabeauty.sweetcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elrovio.push.NotificationBarPush;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.IPUpActivity;

import core.data.prefs.DebugSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A deep link or push opens the app here; it hands the link on to home (IPUpActivity) as EXTRA_SCHEME. */
@RunWith(RobolectricTestRunner.class)
public class SweetPutXPOPOPActivityTest {

    private static final String LINK = "beautyplus://webview?url=https%3A%2F%2Fpage.example%2Fa";

    private SweetPutXPOPOPActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK), RuntimeEnvironment.getApplication(),
                SweetPutXPOPOPActivity.class);
        return Robolectric.buildActivity(SweetPutXPOPOPActivity.class, intent).setup().get();
    }

    @Test
    public void deepLinkIsHandedToHomeAsExtraScheme() {
        SweetPutXPOPOPActivity activity = open();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IPUpActivity.class.getName(), started.getComponent().getClassName());
        NotificationBarPush push = (NotificationBarPush) started.getSerializableExtra("EXTRA_SCHEME");
        assertEquals(LINK, push.getUri());
        assertEquals("https://page.example/a", push.getUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void duringAnEditTheLinkWaitsForTheUserToLeaveIt() {
        DebugSettings.setEditing(RuntimeEnvironment.getApplication(), true);

        SweetPutXPOPOPActivity activity = open();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
