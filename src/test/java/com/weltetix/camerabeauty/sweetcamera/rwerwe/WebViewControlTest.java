/*
 * Checks how WebViewControl handles mtcommand links without a real page. A CommonWebView gets the
 * control's MTCommandListener, and CommonWebViewClient.shouldOverrideUrlLoading is called with an
 * openWebview command and with a plain link. The control's view is a dynamic proxy that records
 * every call as its method name followed by its arguments.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvilin.browshow.core.CommonWebView;
import com.jalvilin.browshow.core.CommonWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewControlTest {

    /**
     * A script command link from the page reaches the page's view through the bridge instead of
     * loading; an ordinary link loads in the web view.
     */
    @Test
    public void scriptCommandOpensTheNamedPageAndPlainLinksLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<Object>> calls = new ArrayList<>();
        WebContract.WebContractView view = (WebContract.WebContractView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebContract.WebContractView.class},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) {
                        call.addAll(Arrays.asList(args));
                    }
                    calls.add(call);
                    return null;
                });
        // "banner" is passed in here and comes back as the last argument of openNewPage.
        WebViewControl control = new WebViewControl(activity, view, 0, "banner");
        CommonWebView webView = new CommonWebView(activity);
        webView.setMTCommandScriptListener(control.new MTCommandListener());
        CommonWebViewClient client = new CommonWebViewClient();

        // The url parameter is percent-encoded; the view receives it decoded, the title as given,
        // and topbar=0 as false.
        assertTrue(client.shouldOverrideUrlLoading(webView,
                "mtcommand://openWebview?url=https%3A%2F%2Fpage.example%2Fa&title=Hi&topbar=0"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page.example/b"));

        // Exactly one recorded call: the plain link never reached the view.
        assertEquals(1, calls.size());
        assertEquals(Arrays.asList("openNewPage", "Hi", "https://page.example/a", false, "banner"), calls.get(0));
    }
}
