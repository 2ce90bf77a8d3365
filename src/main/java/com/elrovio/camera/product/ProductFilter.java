package com.elrovio.camera.product;

import android.text.TextUtils;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.jalvilin.palte.bean.FilterGroup;

/** Tells the filter packs' own products apart from the subscriptions. */
public final class ProductFilter {

    private ProductFilter() {
    }

    /** True for a product that is a filter pack, which never counts as a subscription. */
    public static boolean isExcluded(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        for (FilterGroup group : NewBeautyFilterManager.getInstance().getFilterGroups()) {
            if (productId.equals(group.getProductId())) {
                return true;
            }
        }
        return false;
    }
}
