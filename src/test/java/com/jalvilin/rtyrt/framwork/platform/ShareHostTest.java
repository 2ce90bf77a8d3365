package com.jalvilin.rtyrt.framwork.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.jalvilin.rtyrt.Facebook.PlatformFacebookSSOShare;
import com.jalvilin.rtyrt.core.PlatformManager;
import com.jalvilin.rtyrt.core.event.ShareEvent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareHostTest {

    private Activity activity;
    private String image;
    private int lastAction;
    private ShareEvent lastEvent;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's folders for the life of the process; every test has its own app folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = File.createTempFile("edit", ".jpg", activity.getCacheDir());
        image = file.getPath();
    }

    private PlatformFacebookSSOShare.ShareContent share() {
        PlatformFacebookSSOShare facebook = PlatformManager.getPlatform(activity, PlatformFacebookSSOShare.class);
        facebook.setCallback(new ActionCallback() {
            @Override
            public void onEvent(ShareHost shareHost, int action, ShareEvent shareEvent, Object... contexts) {
                lastAction = action;
                lastEvent = shareEvent;
            }
        });
        PlatformFacebookSSOShare.ShareContent content = new PlatformFacebookSSOShare.ShareContent
                .ShareContentBuilder("https://example.org/s/1").setTitle("My selfie").build();
        content.imagePath = image;
        facebook.share(content);
        return content;
    }

    @Test
    public void theImageAndLinkGoToThePlatformsApp() {
        share();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.facebook.katana", sent.getPackage());
        assertEquals("image/*", sent.getType());
        assertEquals("My selfie\nhttps://example.org/s/1", sent.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(ShareHost.ACTION_SHARED, lastAction);
        assertEquals(ShareEvent.CODE_SUCCESS, lastEvent.getCode());
    }

    @Test
    public void withoutThePlatformsAppTheChooserGetsTheShare() {
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName chooserActivity = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooserActivity);
        IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooserActivity, chooserFilter);

        share();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(inner.getPackage());
        assertTrue(inner.hasExtra(Intent.EXTRA_STREAM));
        assertEquals(ShareEvent.CODE_APP_NOT_INSTALLED, lastEvent.getCode());
    }
}
