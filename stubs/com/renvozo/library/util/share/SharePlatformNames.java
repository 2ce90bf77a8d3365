// Replacement for the maker's ad-slot name helper (com.renvozo.library.util.share.SharePlatformNames):
// the ad slot id of an unlock dialog's ad type, read from the app's "ad_slot_..." string resources.
package com.renvozo.library.util.share;

import android.content.Context;

import com.renvozo.library.application.BaseApplication;

public class SharePlatformNames {

    /** Ad type 1 is the mosaic unlock's rewarded video. */
    private static final String[] SLOT_RESOURCES = {null, "ad_slot_mosaic_rewardedvideo_ad"};

    /** The slot id for adType, or null for a type without a slot. */
    public static String getAdSlotId(int adType) {
        if (adType < 0 || adType >= SLOT_RESOURCES.length || SLOT_RESOURCES[adType] == null) {
            return null;
        }
        Context context = BaseApplication.getApplication();
        int id = context.getResources().getIdentifier(SLOT_RESOURCES[adType], "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
