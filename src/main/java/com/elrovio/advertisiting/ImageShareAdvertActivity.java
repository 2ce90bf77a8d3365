package com.elrovio.advertisiting;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/**
 * The advert page the share page's "AD" entry opens: the native ad of the selfie-save-icon slot
 * full screen, with a close button. With the slot closed there is nothing to show and the page
 * closes at once.
 */
public class ImageShareAdvertActivity extends Activity {

    private NativeAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!HWBusinessSDK.isAdSlotOpen(getString(R.string.ad_slot_selfie_save_icon))) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        adView = new NativeAdView(this);
        root.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> finish());
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.removeAllViews();
        }
        super.onDestroy();
    }
}
