/*
 * Answers whether A/B test codes are switched on for this app. isGroupEnabled and
 * isEnabledInContext go through checkAbTest. When camera support and AbTestInfo.isActive both
 * hold, a code is on if it appears as a whole number in a lazily loaded info string. Otherwise the
 * answer comes from ABTestingManager.a and is memoized per code in abResultCache. Every call to
 * ABTestingManager.a holds the class lock, and a hit on that path rebuilds cachedTimeSlots from
 * the JSON given by ABTestingManager.b. The isFeature methods return fixed values.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jalvilin.browshow.utils.Screen;
import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.TimeFormatUtils;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.util.Debug.Debug;

import common.data.prefs.AbTestInfo;
import com.drarerix.photomaker.camera.makeuplus.filter.data.AbCodeCache;
import com.drarerix.photomaker.camera.makeuplus.filter.data.AbCodeCache.AbCode;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class AbTestHelper {

    private static final String TAG = "d";
    /**
     * Last result per code from ABTestingManager.a. Non-forced queries and findFirstEnabled read
     * it first. queryAbTest stores every result, forced or not, and nothing removes an entry, so a
     * value lasts until a forced query overwrites it.
     */
    private static ConcurrentHashMap<Integer, Boolean> abResultCache = new ConcurrentHashMap<>(4);
    /**
     * Built by refreshTimeSlots. It is the empty string when there is no JSON or no entry
     * qualifies, and getCachedTimeSlots then rebuilds it on every call.
     */
    private static String cachedTimeSlots;
    /**
     * Reloaded only while null, so an empty string from AbTestInfo.getInfo stays cached until
     * refreshCachedInfo replaces it.
     */
    private static String cachedInfo;

    /**
     * 使用 Application 上下文查询 AB 分组
     */
    public static boolean isGroupEnabled(int code) {
        return isEnabledInContext(BaseApplication.getApplication(), code);
    }

    /**
     * 查询 AB 测试结果，
     * 不强制刷新时优先使用本地缓存
     */
    private static boolean queryAbTest(Context context, int code, boolean forceRefresh) {
        // A forced query skips the memo and passes false as the last argument to
        // ABTestingManager.a. A non-forced one passes true and only gets here on a memo miss.
        if (!forceRefresh) {
            // 先检查本地缓存
            Boolean cached = abResultCache.get(code);
            if (cached != null) {
                return cached;
            }
        }

        boolean result;
        // Shares the class lock with findFirstEnabled, so two threads never run ABTestingManager.a
        // from this class at once.
        synchronized (AbTestHelper.class) {
            result = ABTestingManager.a(context, code, !forceRefresh);
        }

        if (result) {
            // 命中时刷新时间戳缓存
            refreshTimeSlots(context);
        }

        // Stored even after a forced query, so later non-forced calls get the fresh value without
        // a lookup.
        abResultCache.put(code, result);
        return result;
    }

    /**
     * 获取缓存的时间戳信息
     */
    public static String getCachedTimeSlots(Context context) {
        if (TextUtils.isEmpty(cachedTimeSlots)) {
            refreshTimeSlots(context);
        }
        return cachedTimeSlots;
    }

    private static String getCachedInfo(Context context) {
        if (cachedInfo == null) {
            cachedInfo = AbTestInfo.getInfo(context);
        }
        return cachedInfo;
    }

    /** Whether the comma list of codes holds the code as a whole number, not inside a longer one. */
    public static boolean containsCode(String abList, int code) {
        // A new Pattern is compiled on each call. With code 12, "7,12,30" matches and "7,120" does
        // not, because a digit follows the 12.
        return Pattern.compile("(?<!\\d)" + code + "(?!\\d)").matcher(abList).find();
    }

    public static void refreshCachedInfo(Context context) {
        // A null context keeps the old info; otherwise the info is reread even if it was already
        // loaded.
        if (context == null) {
            return;
        }
        cachedInfo = AbTestInfo.getInfo(context);
    }

    private static void refreshTimeSlots(Context context) {
        String cachedCodesJson = ABTestingManager.b(context);

        String slots = "";

        // A null or empty JSON string leaves slots empty.
        if (!TextUtils.isEmpty(cachedCodesJson)) {
            AbCodeCache cache = Screen.fromJson(cachedCodesJson, AbCodeCache.class);

            List<AbCode> codes = cache.getAbCodes();

            if (codes != null && !codes.isEmpty()) {
                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < codes.size(); i++) {
                    AbCode code = codes.get(i);

                    // Only entries with a code above 3600 and a positive count are formatted, and
                    // they are appended in list order with no separator. For codes 3600, 4000 and
                    // 5000 with counts 1, 2 and 0, only 4000 is formatted.
                    if (code.getCode() > 3600 && code.getCount() > 0) {
                        builder.append(TimeFormatUtils.format(code.getCode()));
                    }
                }

                slots = builder.toString();
            }
        }

        // Assigned even when empty, so slots from an earlier rebuild are cleared.
        cachedTimeSlots = slots;
    }

    /**
     * AR 分类文案 AB 测试
     */
    public static boolean isArClassifyTextEnabled() {
        return isGroupEnabled(ABTestDataEnum.AR_CLASSIFY_TEXT_TEST.getCode());
    }

    /**
     * 任意一个开关开启时为 true
     */
    public static boolean isBeautyFeatureEnabled() {
        // True with the fixed values below, since isFeatureMEnabled returns true.
        return isFeatureMEnabled() || isFeatureNEnabled();
    }

    /**
     * 美妆 AB 测试是否开启
     */
    public static boolean isMakeupTestEnabled() {
        return isGroupEnabled(ABTestDataEnum.MAKEUP_TEST.getCode());
    }

    /**
     * Camera mode test (shoot or style mode): the album's events then carry the mode.
     */
    public static boolean isModeTestEnabled() {
        return isGroupEnabled(ABTestDataEnum.CAMERA_MODE_TEST.getCode());
    }

    public static boolean isFilterAEnabled() {
        return isGroupEnabled(ABTestDataEnum.FILTER_A.getCode());
    }

    public static boolean isFilterBEnabled() {
        return isGroupEnabled(ABTestDataEnum.FILTER_B.getCode());
    }

    public static boolean isHomeFilterLinkEnabled() {
        return isGroupEnabled(ABTestDataEnum.HOME_FILTER_LINK_TEST.getCode());
    }

    /**
     * 定位或网络可用时才查询 AI 效果 AB
     */
    public static boolean isAiEffectEnabled() {
        Application context = BaseApplication.getApplication();
        // When LocationUtils reports neither GPS nor network, the answer is false and the memo is
        // neither read nor written.
        if (!LocationUtils.isGpsEnabled(context) && !LocationUtils.isNetworkEnabled(context)) {
            return false;
        }

        return isEnabledInContext(context, ABTestDataEnum.AI_EFFECT_TEST.getCode());
    }

    /**
     * 传入上下文判断ab是否启用
     */
    public static boolean isEnabledInContext(Context context, int code) {
        return checkAbTest(context, code, false);
    }

    public static boolean isFilterSubsEnabled() {
        return isGroupEnabled(ABTestDataEnum.FILTER_SUBS_TEST.getCode());
    }


    /**
     * 判断 条件ab 是否开启，按找传入 abid 顺序查 ab, 最先打上的 ab 返回其 abid，没有则返回 -1
     */
    private static int findFirstEnabled(Context ctx, int[] abIds, boolean needRefresh) {
        // Stays -1 when nothing hits. With needRefresh, the whole id array goes to
        // ABTestingManager.a in one call and its return becomes the result; a value above zero
        // rebuilds the slots, and no memo entry is written.
        int result = -1;
        if (needRefresh) {
            synchronized (AbTestHelper.class) {
                result = ABTestingManager.a(ctx, abIds, -1, !needRefresh);
            }
            if (result > 0) {
                //一次请求有命中时间戳，立即更新
                refreshTimeSlots(ctx);
            }
        } else {
            // A memoized false moves on and a memoized true stops. An id with no memo entry is
            // looked up and stored, and a hit stops the walk. With ids {10, 20}, where 10 is
            // memoized false and 20 hits, the result is 20.
            for (int abId : abIds) {
                Boolean cached = abResultCache.get(abId);
                if (cached == null) {
                    boolean res;
                    synchronized (AbTestHelper.class) {
                        res = ABTestingManager.a(ctx, abId, !needRefresh);
                    }
                    abResultCache.put(abId, res);
                    if (res) {
                        result = abId;
                        refreshTimeSlots(ctx);
                        break;
                    }
                } else {
                    if (cached.booleanValue()) {
                        result = abId;
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }
        return result;
    }

    public static boolean isAlwaysDisabled(Context context) {
        return false;
    }

    /**
     * 判断是否命中ab
     *
     * @param ctx
     * @param abTag       开关id
     * @param needRefresh 为true时不使用本地缓存
     * @return 是否命中，出错时返回 false
     */
    public static boolean checkAbTest(Context ctx, int abTag, boolean needRefresh) {
        if (ctx == null) {
            return false;
        }
        boolean hasCodeStr = false;
        // Any exception leaves hasCodeStr false, because both branches assign it only as their
        // last step.
        try {
            // In this branch a hit is a whole-number match on the cached info, so code 12 does not
            // count as present in "5123". The needRefresh flag is ignored here.
            if (CameraSupportUtils.isCameraSupported() && AbTestInfo.isActive(ctx)) {
                String abList = getCachedInfo(ctx);
                if (!TextUtils.isEmpty(abList)) {
                    hasCodeStr = containsCode(abList, abTag);
                }
            } else {
                // Only here does needRefresh matter: true bypasses the memo.
                hasCodeStr = queryAbTest(ctx, abTag, needRefresh);
            }
        } catch (Exception e) {
            Debug.b(e);
        }
        return hasCodeStr;
    }


    /**
     * 按 abTagA、abTagB 顺序查询，最先命中的是 abTagA 时返回 true
     */
    public static boolean isEitherEnabled(Context ctx, int abTagA, int abTagB) {
        if (ctx == null) {
            return false;
        }
        boolean hasCodeStr = false;
        try {
            // In this branch only abTagA is tested, and abTagB plays no part.
            if (AbTestInfo.isActive(ctx) && CameraSupportUtils.isCameraSupported()) {
                String abList = getCachedInfo(ctx);
                if (!TextUtils.isEmpty(abList)) {
                    hasCodeStr = containsCode(abList, abTagA);
                }
            } else {
                // True only when abTagA is the first hit. If abTagA is memoized false and abTagB
                // hits, the code is abTagB and the result is false.
                int code = findFirstEnabled(ctx, new int[]{abTagA, abTagB}, false);
                if (code == abTagA) {
                    hasCodeStr = true;
                }
            }
        } catch (Exception e) {
            Debug.b(e);
        }
        return hasCodeStr;
    }

    /**
     * 按分组依次检查，返回首个命中的 code，没有则返回 -1
     */
    public static int findAdCheckTestCode() {
        Context context = BaseApplication.getApplication();
        // Nothing is queried unless location is enabled. The group's codes are then checked in
        // list order, and the walk stops at the first enabled one, so later codes are neither
        // queried nor memoized.
        if (LocationUtils.isLocationEnabled(context)) {
            List<ABTestDataEnum> list = ABTestDataEnum.findABTestByGroupName("广告排查");
            for (ABTestDataEnum abtde : list) {
                //依次拉取ABtest开关，有开关就返回
                if (isGroupEnabled(abtde.getCode())) {
                    return abtde.getCode();
                }
            }
        }
        return -1;
    }

    /**
     * 获取缓存的abcode
     */
    public static List<AbCode> getFilterDataList(Context context) {
        // Null when the JSON is empty; otherwise the list held by the parsed AbCodeCache.
        String abJson = ABTestingManager.b(context);
        List<AbCode> abFilterData = null;
        if (!TextUtils.isEmpty(abJson)) {
            AbCodeCache cache = Screen.fromJson(abJson, AbCodeCache.class);
            abFilterData = cache.getAbCodes();
        }
        return abFilterData;
    }

    /**
     * The isFeature methods return fixed values: H, J and M are on, and the rest are off.
     */
    public static boolean isFeatureHEnabled() {
        return true;
    }

    public static boolean isFeatureIEnabled() {
        return false;
    }

    public static boolean isFeatureJEnabled() {
        return true;
    }

    public static boolean isFeatureKEnabled() {
        return false;
    }

    public static boolean isFeatureMEnabled() {
        return true;
    }

    public static boolean isFeatureNEnabled() {
        return false;
    }

    public static boolean isFeatureOEnabled() {
        return false;
    }

    public static boolean isFeaturePEnabled() {
        return false;
    }

    public static boolean isFeatureQEnabled() {
        return false;
    }

    public static boolean isFeatureREnabled() {
        return false;
    }

    public static boolean isLegacyFeatureOn() {
        return isFeatureREnabled();
    }

    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_ENABLED = 1;
    public static final int STATE_DISABLED = 2;
}
