package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.fgdfg.AlbumActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.LocalServers;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.camera.mvp.MediaHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The web page screen loads the link of its intent (the help, referral, terms and privacy pages from the app's
 * server); the page's openAlbum command opens the album for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpppActivityTest {

    @Test
    public void pageOfTheIntentLoadsAndItsAlbumCommandOpensTheAlbum() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpppActivity.class)
                .putExtra("url", "https://page.example/a");
        OpppActivity activity = Robolectric.buildActivity(OpppActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.advert_web);
        // The comparison uses startsWith, so any text the screen adds after the link still passes.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://page.example/a"));

        boolean handled = shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "mtcommand://openAlbum?mode=filter");

        assertTrue(handled);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(OpppActivity.REQUEST_CODE_ALBUM, started.requestCode);
        assertEquals("filter", ((WebEntity) started.intent.getSerializableExtra("KEY_WEB_ENTITY")).getMode());
    }

    /** The album's picture goes back to the page as the album event; the camera command opens the app's camera. */
    @Test
    public void albumPictureIsSentToThePageAndTheCameraCommandOpensTheCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpppActivity.class)
                .putExtra("url", "https://page.example/a");
        OpppActivity activity = Robolectric.buildActivity(OpppActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.advert_web);
        // A real 40x30 JPEG is written, so the path handed back from the album points at a file
        // that can be decoded.
        File picture = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mtcommand://openAlbum");
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;

        // Delivers RESULT_OK to the album request, with the picture path under
        // MediaHelper.EXTRA_SAVE_URI, as the album screen would.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().putExtra(MediaHelper.EXTRA_SAVE_URI, picture.getPath()));
        // The script that carries the picture is evaluated later, so the test waits for any
        // evaluated script before it sends the camera command; the assertion below checks that it
        // is the album event.
        Waits.until(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mtcommand://openCamera");

        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("_mtjs_open_album_"));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraXPhotoSweetActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(OpppActivity.REQUEST_CODE_CAMERA, camera.requestCode);
    }

    /** A link on the page to the same site loads in the screen; one to another site opens in the browser, without the page's bridge. */
    @Test
    public void linksToOtherSitesOpenInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpppActivity.class)
                .putExtra("url", "https://page.example/a");
        OpppActivity activity = Robolectric.buildActivity(OpppActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.advert_web);

        // Both links return true. The same-site link is then loaded into the web view by the
        // screen, and the other site goes to an ACTION_VIEW intent instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://page.example/b"));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.example/c"));

        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://page.example/b"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/c", browser.getDataString());
    }

    @Test
    public void withoutALinkTheScreenCloses() {
        // No "url" extra: the activity is already finishing when setup returns.
        OpppActivity activity = Robolectric.buildActivity(OpppActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpReferralTermsAndPrivacyPagesLoadFromTheAppServer() throws Exception {
        try (LocalServers servers = new LocalServers(RuntimeEnvironment.getApplication())) {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            // openFeedback and openReferral start their pages from a plain Activity. Their intents
            // are collected together with the terms and privacy intents built here, so all four
            // pages go through the same loop.
            GoFunctionUtils.openFeedback(from);
            Intent help = shadowOf(from).getNextStartedActivity();
            GoFunctionUtils.openReferral(from, "banner");
            List<Intent> pages = List.of(help, shadowOf(from).getNextStartedActivity(),
                    new Intent(from, OpppActivity.class).putExtra("url", WebUrls.getTermsOfServiceUrl()),
                    new Intent(from, OpppActivity.class).putExtra("url", WebUrls.getPrivacyPolicyUrl()));
            // The titles match the pages by index, so both lists must keep the same order.
            List<String> titles = List.of("Help and feedback", "Invite friends", "Terms of service", "Privacy policy");

            for (int i = 0; i < pages.size(); i++) {
                OpppActivity page = Robolectric.buildActivity(OpppActivity.class, pages.get(i)).setup().get();
                String url = shadowOf((WebView) page.findViewById(R.id.advert_web)).getLastLoadedUrl();
                // Makes a real HTTP GET of the loaded URL. The page must come from servers.app and
                // contain its title, and the assertion message is the URL, so a failure names the
                // page.
                try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    assertTrue(url, url.startsWith(servers.app.url()) && answer.body().string().contains(titles.get(i)));
                }
            }
        }
    }
}
