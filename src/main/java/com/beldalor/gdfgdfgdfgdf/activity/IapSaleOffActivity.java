/*
 * Shows the sale screen for filter groups and sells one bundle product through GmsManager.
 * onCreate wires up the view model, whose ON_CREATE work loads the groups and ids. The posted id
 * list starts a product query, and the query result fills in per-group prices and the price on the
 * purchase button. When PurchaseListener reports a purchase or restore, it sets the stored
 * purchased flag and asks the view model to mark the groups; the reposted list then switches the
 * button to its purchased look. onDestroy unregisters the listener.
 */
package com.beldalor.gdfgdfgdfgdf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.widget.PressTextView;
import com.renvozo.global.billing.product.data.Product;
import com.beldalor.gdfgdfgdfgdf.BillingManager;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.data.prefs.DebugSettings;
import core.common.app.toast.ToastUtils;

import java.util.List;
import java.util.Map;

public class IapSaleOffActivity extends BaseActivity implements View.OnClickListener {
    private IapFilterGoupsViewModel viewModel;
    private RecyclerView recyclerView;
    private GoodsAdapter adapter;
    private GmsManager gmsManager;
    private PressTextView purchaseButton;
    private BillingManager.BillingListener listener;
    private ProgressBar loadingBar;

    /**
     * Runs before the adapter and views exist in onCreate. This works because LiveData only
     * delivers to these observers once the activity is started, and by then onCreate has set
     * adapter, purchaseButton and loadingBar.
     */
    private void forceCalledFlag() {
        viewModel = ViewModelProviders.of(this)
                .get(IapFilterGoupsViewModel.class);

        // 在 ViewModel 中添加 LifecycleObserver, 这样 ViewModel 中的 OnLifecycleEvent 可以工作
        getLifecycle().addObserver(viewModel);

        // Each posted group list rebinds every row and, if the purchased flag is already set,
        // switches the button to its purchased state.
        viewModel.getGroups().observe(this, list -> {
            if (DebugSettings.isPurchased(this)) {
                showPurchased();
            }
            adapter.setGoods(list);
        });
        viewModel.getGroupIds().observe(this, ids -> {
            if (ids != null && ids.size() > 0) {
                // The manager and listener are created only for the first id list, so later lists
                // run the query again without registering a second listener.
                if (gmsManager == null) {
                    gmsManager = GmsManager.Companion.getInstance();
                    listener = new PurchaseListener();
                    gmsManager.addIabListener(listener);
                }
                gmsManager.queryInAppProducts(ids);
            }
        });
    }

    /**
     * Also hides the price spinner, since no price is shown once bought.
     */
    private void showPurchased() {
        purchaseButton.setText(getString(R.string.purchased));
        purchaseButton.setClickable(false);
        purchaseButton.setBackgroundResource(R.drawable.iap_purchased_ic);
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickGuard reports as too fast after the last one is ignored.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.piv_back:
                finish();
                break;
            case R.id.ptv_purchase:
                // Always buys the bundle id, whichever groups are listed.
                GmsManager.Companion.getInstance().subscribe(IapSaleOffActivity.this, IapFilterGoupsViewModel.SALES_BUNDLE_ID,
                        null, null, 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iap_saleoff);

        forceCalledFlag();

        recyclerView = findViewById(R.id.rcv_iap_goods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GoodsAdapter(this);
        recyclerView.setAdapter(adapter);

        purchaseButton = findViewById(R.id.ptv_purchase);
        purchaseButton.setOnClickListener(this);
        loadingBar = findViewById(R.id.pb_price_loading);
        // The spinner stays visible until a product query answers or the purchased state is shown.
        if (DebugSettings.isPurchased(this)) {
            showPurchased();
        } else {
            loadingBar.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.piv_back).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gmsManager is only set after ids arrive; before that no listener was added, so there is
        // nothing to remove.
        if (gmsManager != null) {
            gmsManager.removeIabListener(listener);
            gmsManager.loadConfig();
        }
    }

    private class PurchaseListener implements BillingManager.BillingListener {

        @Override
        public void onPurchaseFinished(int state, int responseCode) {
            // Each callback returns early while the activity is finishing, so no toast or view
            // update follows once the screen is closing.
            if (isFinishing()) {
                return;
            }
            switch (state) {
                // States 1 and 2 both set the flag before calling updateFilterGroups, so the
                // groups observer sees it when the reposted list arrives; other states only toast
                // or do nothing.
                case 1:
                    ToastUtils.show(R.string.purchasing_success);
                    DebugSettings.setPurchased(IapSaleOffActivity.this, true);
                    viewModel.updateFilterGroups();
                    break;
                case 0:
                    ToastUtils.show(R.string.purchasing_failure);
                    break;
                case 2:
                    ToastUtils.show(R.string.purchases_restored);
                    DebugSettings.setPurchased(IapSaleOffActivity.this, true);
                    viewModel.updateFilterGroups();
                    break;
                case 6:
                    ToastUtils.show(R.string.web_net_error);
                    break;
            }
        }

        @Override
        public void onProductsQueried(int responseCode, Map<String, Product> result) {
            if (isFinishing()) {
                return;
            }
            switch (responseCode) {
                // Code 0 shows a fixed purchase label with no price and stops the spinner; codes
                // other than 0 and 1 leave the spinner running.
                case 0:
                    purchaseButton.setText(getString(R.string.remove_wrinkle_purchase));
                    loadingBar.setVisibility(View.GONE);
                    break;
                case 1:
                    // Copies prices onto groups whose product id equals a result key. For example,
                    // a result keyed by group 6002's product id sets that product's price on the
                    // 6002 group. Groups with a null product id are skipped.
                    List<FilterGroup> filterGroupList = viewModel.getGroups().getValue();
                    if (filterGroupList != null) {
                        for (Map.Entry<String, Product> stringProductEntry : result.entrySet()) {
                            for (FilterGroup filterGroup : filterGroupList) {
                                if (filterGroup.getProductId() != null && filterGroup.getProductId().equals(stringProductEntry.getKey())) {
                                    filterGroup.setPrice(stringProductEntry.getValue().getPrice());
                                }
                            }
                        }
                        // Posting the changed list again rebinds the rows so the new prices
                        // appear.
                        viewModel.getGroups().postValue(filterGroupList);
                    }

                    for (Map.Entry<String, Product> stringProductEntry : result.entrySet()) {
                        if (!TextUtils.isEmpty(stringProductEntry.getKey())) {
                            // Only the bundle entry updates the button, and only while not
                            // purchased; a bundle price of "$2.99" fills the
                            // filter_iap_purchase_for text with "$2.99".
                            if (IapFilterGoupsViewModel.SALES_BUNDLE_ID.equals(stringProductEntry.getKey()) && !DebugSettings.isPurchased(IapSaleOffActivity.this)) {
                                purchaseButton.setText(String.format(getString(R.string.filter_iap_purchase_for), stringProductEntry.getValue().getPrice()));
                            }
                        }
                    }
                    // Hidden for every code-1 result, even when no entry matched a group or the
                    // bundle.
                    loadingBar.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onPurchasesQueried(int responseCode, List<String> ids) {
        }

        @Override
        public void onSetupFailed() {
            if (isFinishing()) {
                return;
            }
            ToastUtils.show(R.string.google_play_setup_failure);
        }

        @Override
        public void onRestoreFinished(int responseCode) {
            if (isFinishing()) {
                return;
            }
            // Only codes 4, 6 and 0 show a toast; any other code passes without feedback.
            switch (responseCode) {
                case 4:
                    ToastUtils.show(R.string.restore_purchases_null_tip);
                    break;
                case 6:
                    ToastUtils.show(R.string.web_net_error);
                    break;
                case 0:
                    ToastUtils.show(R.string.purchase_restore_failed);
                    break;
            }
        }
    }
}
