/*
 * A static helper that holds one dialog and one BillingProcessor at a time. show opens a new
 * billing connection and then the offer dialog, whose buy button starts the purchase. The purchase
 * result has to come back through handleActivityResult from the activity's onActivityResult.
 * Buying the remove-ads product sets the purchased flag and restarts the app. onDestroyRemoveAds
 * releases both the dialog and the connection; show calls it first so an earlier pair is closed
 * before new ones are made.
 */
package com.fentelio.camera.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.fentelio.camera.loading.Center;
import com.fentelio.camera.utils.CamKey;
import com.fentelio.camera.utils.PreferUtils;

/**
 * The remove-ads offer of the main screen: buying the remove-ads product through Google Play
 * billing stores the purchase and restarts the app, which then shows no ads.
 */
public class DialogRemoveAds {

    /**
     * Static, so they outlive the activity that made them until onDestroyRemoveAds clears them.
     */
    private static AlertDialog dialog;
    private static BillingProcessor billingProcessor;

    public static void show(Activity activity) {
        // Already bought: no offer and no billing connection.
        if (PreferUtils.isPurChaseApp(activity)) {
            return;
        }
        onDestroyRemoveAds();
        billingProcessor = new BillingProcessor(activity, CamKey.getLicenseKey(), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                // Only the remove-ads product counts; other product ids, or null details, change
                // nothing.
                if (details != null && CamKey.getIdRemoveAds().equals(productId)) {
                    PreferUtils.setPurChaseApp(activity, true);
                    // Restarts so that screens which check the purchased flag when they start show
                    // no ads.
                    Center.restartApp(activity);
                }
            }

            @Override
            public void onPurchaseHistoryRestored() {
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                Log.d("DialogRemoveAds", "onBillingError " + errorCode);
            }

            @Override
            public void onBillingInitialized() {
            }
        });
        // Opens the connection before the dialog so it has time to connect before the user taps
        // buy.
        billingProcessor.initialize();
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.remove_ads_message)
                .setPositiveButton(R.string.main_remove_ads, (d, which) -> {
                    // Checked because onDestroyRemoveAds sets the field to null.
                    if (billingProcessor != null) {
                        billingProcessor.purchase(activity, CamKey.getIdRemoveAds());
                    }
                })
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .show();
    }

    /** Passes a purchase result to billing; false when it is not billing's. */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // False when there is no connection, so the caller can pass the result to its own
        // handling.
        return billingProcessor != null && billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    /** Closes the offer and the billing connection with the screen. */
    public static void onDestroyRemoveAds() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the activity is no longer held.
        dialog = null;
        if (billingProcessor != null) {
            billingProcessor.release();
            billingProcessor = null;
        }
    }
}
