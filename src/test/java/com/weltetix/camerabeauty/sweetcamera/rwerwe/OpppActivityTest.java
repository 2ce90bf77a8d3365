package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.beldalor.fgdfg.AlbumActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The web page screen loads the link of its intent; the page's openAlbum command opens the album for it. */
@RunWith(RobolectricTestRunner.class)
public class OpppActivityTest {

    @Test
    public void pageOfTheIntentLoadsAndItsAlbumCommandOpensTheAlbum() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpppActivity.class)
                .putExtra("url", "https://page.example/a");
        OpppActivity activity = Robolectric.buildActivity(OpppActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.advert_web);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://page.example/a"));

        boolean handled = shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "mtcommand://openAlbum?mode=filter");

        assertTrue(handled);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(OpppActivity.REQUEST_CODE_ALBUM, started.requestCode);
        assertEquals("filter", ((WebEntity) started.intent.getSerializableExtra("KEY_WEB_ENTITY")).getMode());
    }

    @Test
    public void withoutALinkTheScreenCloses() {
        OpppActivity activity = Robolectric.buildActivity(OpppActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }
}
