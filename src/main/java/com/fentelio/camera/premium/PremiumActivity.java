/*
 * Shows a subscription screen with three plans (free trial, monthly and yearly) and drives
 * purchases through the anjlab BillingProcessor wrapper around Google Play billing. onCreate looks
 * up the views, creates and initializes the billing processor, then wires click listeners. A click
 * on a plan restyles the three cards so only the chosen one looks selected, then starts that
 * subscription unless it is already active. Billing callbacks reload owned purchases and write the
 * combined subscribed state into PreferUtils. A completed purchase also calls Center.restartApp.
 * The processor is released in onDestroy.
 */
package com.fentelio.camera.premium;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.fentelio.camera.loading.Center;
import com.fentelio.camera.utils.CamKey;
import com.fentelio.camera.utils.MFind;
import com.fentelio.camera.utils.PreferUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class PremiumActivity extends Activity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    /**
     * Created in initSub and shared by the click handler, every billing callback, onActivityResult
     * and onDestroy.
     */
    private BillingProcessor mBillingProcess;
    /**
     * Only the "Full" layouts and btnClose receive clicks. The plain-named layouts are only
     * restyled as the selected or normal card background.
     */
    private RelativeLayout btnTrialFree, btnTrialFreeFull, btnSubMonth, btnSubMonthFull, btnSubYear, btnSubYearFull, btnClose;
    /**
     * Each plan's checkbox image, swapped between the cb_selected and cb_normal drawables.
     */
    private ImageView imgCbTrialFree, imgCbSubMonth, imgCbSubYear;
    private TextView txtTitleTrialFree, txtDesTrialFree, txtTitleSubMonth,
            txtDesSubMonth, txtTitleSubYear, txtDesSubYear;
    private HorizontalScrollView scrollContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initSub, because the delayed price task writes into the text
        // views it looks up. It must also run before action, which attaches listeners to those
        // same views.
        super.onCreate(savedInstanceState);
        setContentView(MFind.getIdLayout(this, "activity_premium"));
        initView();
        initSub();
        action();
    }

    private void action() {
        btnTrialFreeFull.setOnClickListener(this);
        btnSubMonthFull.setOnClickListener(this);
        btnSubYearFull.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    private void initSub() {
        // Passing this as the handler routes onBillingInitialized, onProductPurchased,
        // onPurchaseHistoryRestored and onBillingError back to this activity.
        mBillingProcess = new BillingProcessor(this, CamKey.getLicenseKey(), this);
        mBillingProcess.initialize();
        // The availability check only shows a toast. Setup has already run and continues
        // regardless.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            Toast.makeText(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_SHORT).show();
        }
        if (mBillingProcess != null) {
            // Fill in the subscription prices after a short delay
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        // If either SKU lookup yields null, the later field access throws, the
                        // catch below swallows it, and the three description texts keep whatever
                        // the layout gave them.
                        SkuDetails detail_month = mBillingProcess.getSubscriptionListingDetails(CamKey.getIdSubMonth());
                        SkuDetails detail_year = mBillingProcess.getSubscriptionListingDetails(CamKey.getIdSubYear());
                        // With this pattern and the symbols below, up to two fraction digits are
                        // kept and groups of three are split by a space. For example, 1234.5
                        // formats as "1 234.5" and 10.0 as "10".
                        String VALUE_PATTERN = "#,###.##";
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        DecimalFormat mDecimalFormat = (DecimalFormat) numberFormat;
                        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                        decimalFormatSymbols.setDecimalSeparator('.');
                        decimalFormatSymbols.setGroupingSeparator(' ');
                        mDecimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                        mDecimalFormat.applyPattern(VALUE_PATTERN);
                        // The trial description quotes the yearly price. A yearly price of 29.99
                        // in USD gives "Then 29.99USD/Year after trial ends", with no space before
                        // the currency code.
                        txtDesTrialFree.setText("Then " + mDecimalFormat.format(detail_year.priceValue).concat(detail_year.currency) + "/Year after trial ends");
                        txtDesSubMonth.setText(mDecimalFormat.format(detail_month.priceValue).concat(detail_month.currency) + " - Best flexible for any user");
                        txtDesSubYear.setText(mDecimalFormat.format(detail_year.priceValue).concat(detail_year.currency) + "/Year - Best Value");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 350L);
        }
    }

    private void initView() {
        btnClose = findViewById(MFind.findViewId(this, "btn_close_premium_act"));
        btnTrialFree = findViewById(MFind.findViewId(this, "btn_trial_free"));
        btnTrialFreeFull = findViewById(MFind.findViewId(this, "btn_trial_free_full"));
        btnSubMonth = findViewById(MFind.findViewId(this, "btn_sub_month"));
        btnSubMonthFull = findViewById(MFind.findViewId(this, "btn_sub_month_full"));
        btnSubYear = findViewById(MFind.findViewId(this, "btn_sub_year"));
        btnSubYearFull = findViewById(MFind.findViewId(this, "btn_sub_year_full"));
        txtTitleTrialFree = findViewById(MFind.findViewId(this, "txt_title_trial_free"));
        txtDesTrialFree = findViewById(MFind.findViewId(this, "txt_des_trial_free"));
        txtTitleSubMonth = findViewById(MFind.findViewId(this, "txt_title_sub_month"));
        txtDesSubMonth = findViewById(MFind.findViewId(this, "txt_des_sub_month"));
        txtTitleSubYear = findViewById(MFind.findViewId(this, "txt_title_sub_year"));
        txtDesSubYear = findViewById(MFind.findViewId(this, "txt_des_sub_year"));
        imgCbTrialFree = findViewById(MFind.findViewId(this, "cb_trial_free"));
        imgCbSubMonth = findViewById(MFind.findViewId(this, "cb_sub_month"));
        imgCbSubYear = findViewById(MFind.findViewId(this, "cb_sub_year"));
        scrollContent = findViewById(MFind.findViewId(this, "scroll_content"));
    }

    @Override
    public void onClick(View v) {
        // The three plan branches follow one pattern. The tapped plan gets dark #42394F text, the
        // selected checkbox and the selected background, while the other two are reset to white
        // text and normal drawables. Any change to the card styling has to be repeated in every
        // branch.
        if (v == btnTrialFreeFull) {
            txtTitleTrialFree.setTextColor(Color.parseColor("#42394F"));
            txtDesTrialFree.setTextColor(Color.parseColor("#42394F"));
            imgCbTrialFree.setImageResource(MFind.getIdDrawable(this, "cb_selected"));
            btnTrialFree.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_selected"));
            txtTitleSubMonth.setTextColor(Color.parseColor("#FFFFFF"));
            txtDesSubMonth.setTextColor(Color.parseColor("#FFFFFF"));
            imgCbSubMonth.setImageResource(MFind.getIdDrawable(this, "cb_normal"));
            btnSubMonth.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_normal"));
            txtTitleSubYear.setTextColor(Color.parseColor("#FFFFFF"));
            txtDesSubYear.setTextColor(Color.parseColor("#FFFFFF"));
            imgCbSubYear.setImageResource(MFind.getIdDrawable(this, "cb_normal"));
            btnSubYear.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_normal"));
            // The isSubscribed guard skips launching the purchase flow for a plan the processor
            // already reports as active. The card is still highlighted in that case.
            if (mBillingProcess != null && !mBillingProcess.isSubscribed(CamKey.getIdTrialFree())) {
                mBillingProcess.subscribe(this, CamKey.getIdTrialFree(), CamKey.getLicenseKey());
            }
        } else if (v == btnSubMonthFull) {
            txtTitleSubMonth.setTextColor(Color.parseColor("#42394F"));
            txtDesSubMonth.setTextColor(Color.parseColor("#42394F"));
            imgCbSubMonth.setImageResource(MFind.getIdDrawable(this, "cb_selected"));
            btnSubMonth.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_selected"));
            txtTitleTrialFree.setTextColor(Color.parseColor("#FFFFFF"));
            txtDesTrialFree.setTextColor(Color.parseColor("#FFFFFF"));
            imgCbTrialFree.setImageResource(MFind.getIdDrawable(this, "cb_normal"));
            btnTrialFree.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_normal"));
            txtTitleSubYear.setTextColor(Color.parseColor("#FFFFFF"));
            txtDesSubYear.setTextColor(Color.parseColor("#FFFFFF"));
            imgCbSubYear.setImageResource(MFind.getIdDrawable(this, "cb_normal"));
            btnSubYear.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_normal"));
            if (mBillingProcess != null && !mBillingProcess.isSubscribed(CamKey.getIdSubMonth())) {
                mBillingProcess.subscribe(this, CamKey.getIdSubMonth(), CamKey.getLicenseKey());
            }
        } else if (v == btnSubYearFull) {
            txtTitleSubYear.setTextColor(Color.parseColor("#42394F"));
            txtDesSubYear.setTextColor(Color.parseColor("#42394F"));
            imgCbSubYear.setImageResource(MFind.getIdDrawable(this, "cb_selected"));
            btnSubYear.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_selected"));
            txtTitleTrialFree.setTextColor(Color.parseColor("#FFFFFF"));
            txtDesTrialFree.setTextColor(Color.parseColor("#FFFFFF"));
            imgCbTrialFree.setImageResource(MFind.getIdDrawable(this, "cb_normal"));
            btnTrialFree.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_normal"));
            txtTitleSubMonth.setTextColor(Color.parseColor("#FFFFFF"));
            txtDesSubMonth.setTextColor(Color.parseColor("#FFFFFF"));
            imgCbSubMonth.setImageResource(MFind.getIdDrawable(this, "cb_normal"));
            btnSubMonth.setBackground(MFind.getDrawbableByName(this, "bg_corner_btn_sub_normal"));
            Log.d("premium", "sub_year");
            if (mBillingProcess != null && !mBillingProcess.isSubscribed(CamKey.getIdSubYear())) {
                mBillingProcess.subscribe(this, CamKey.getIdSubYear(), CamKey.getLicenseKey());
            }
        } else if (v == btnClose) {
            finish();
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // A non-null details alone does not set the flag. Owned purchases are reloaded from Google
        // first, and the flag is set only if at least one of the three subscriptions is then
        // reported active.
        if (details != null && mBillingProcess.loadOwnedPurchasesFromGoogle()) {
            if (mBillingProcess.isSubscribed(CamKey.getIdTrialFree())
                    || mBillingProcess.isSubscribed(CamKey.getIdSubMonth())
                    || mBillingProcess.isSubscribed(CamKey.getIdSubYear())) {
                PreferUtils.setPurChaseApp(this, true);
                // The flag is written before Center.restartApp, so whatever that call triggers
                // reads the updated value.
                Center.restartApp(this);
            }
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.d("Premium", "onPurchaseHistoryRestored");
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.d("Premium", "onBillingError");
    }

    @Override
    public void onBillingInitialized() {
        // This runs once the processor is ready and keeps the stored flag in both directions, so
        // an expired subscription clears it. If the reload fails, the previously stored value is
        // left untouched.
        if (mBillingProcess.loadOwnedPurchasesFromGoogle()) {
            if (mBillingProcess.isSubscribed(CamKey.getIdTrialFree())
                    || mBillingProcess.isSubscribed(CamKey.getIdSubMonth())
                    || mBillingProcess.isSubscribed(CamKey.getIdSubYear())) {
                PreferUtils.setPurChaseApp(this, true);
            } else {
                PreferUtils.setPurChaseApp(this, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result of the purchase flow started by subscribe comes back here. Handing it to the
        // processor is what lets it complete the purchase and invoke onProductPurchased.
        mBillingProcess.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releasing the processor ends its connection to the billing service when the screen goes
        // away.
        if (mBillingProcess != null) {
            mBillingProcess.release();
        }
        super.onDestroy();
    }
}
