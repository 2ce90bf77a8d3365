/*
 * Shows either the terms of service or the privacy policy in the web view, chosen by a boolean
 * intent extra; false or absent means the privacy policy. Tapping the agree view is the only way
 * to close the screen, because the back key only steps back through web history and onBackPressed
 * is overridden to do nothing. Pause, resume and destroy are forwarded to the web view.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.elrovio.util.AdViewSizer;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls;

public class ProdgdfgdActivity extends BaseActivity {

    public static final String EXTRA_IS_TERMS_OF_SERVICE = "IS_TERMS_OF_SERVICE_OR_USER_PROTOCOL";

    private BeautyPlusWebView webView;

    /**
     * Must run after setContentView, since it looks up views from the layout.
     */
    private void forceCalledFlag() {
        String url;
        final boolean isTermsOfService = getIntent().getBooleanExtra(EXTRA_IS_TERMS_OF_SERVICE, false);
        if (isTermsOfService) {
            url = WebUrls.getTermsOfServiceUrl();
        } else {
            url = WebUrls.getPrivacyPolicyUrl();
        }
        webView = findViewById(R.id.bpwv_protocol);
        webView.loadUrl(url);
        final View viewAgree = findViewById(R.id.tv_agree);
        viewAgree.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        forceCalledFlag();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // AdViewSizer.release runs first, then child views are removed before destroy so the
            // view is torn down before the activity.
            AdViewSizer.release(webView);

            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webView is assigned in onCreate, before any key event can arrive. When there is no
        // history left, the event goes to super, but the empty onBackPressed keeps the screen
        // open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

}
