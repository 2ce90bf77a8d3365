/*
 * Reads and writes subscription state, remote switches and subscription-page data in the private
 * "ad_switch" preferences. Each read and write goes through prefs, which falls back to the
 * application context when given null, so the overloads without a context rely on AppContext being
 * set. Every subscription check reduces to isSubscribed, which compares the stored expiry time
 * with the clock. The alias methods (isPremium, isVip, isAdFree and the rest) return that same
 * value, and isAdEnabled returns its negation. Writes use apply, so they are queued and may not be
 * on disk when the call returns.
 */
package core.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.core.base.AppContext;

/**
 * Subscription state and the ad and subscription switches, kept in the "ad_switch"
 * SharedPreferences. A user counts as subscribed only while the expiry time written after a
 * verified purchase lies in the future; no switch here changes that.
 */
public final class AdSwitchHelper {

    private static final String TAG = "AdSwitchHelper";
    private static final String PREFS = "ad_switch";

    private static final String KEY_SUBS_EXPIRE_TIME = "subs_expire_time";
    private static final String KEY_SUBS_PRODUCT_ID = "subs_product_id";
    private static final String KEY_PURCHASE_TOKEN = "purchase_token";
    private static final String KEY_SUBSCRIBE_SWITCH = "subscribe_switch";
    private static final String KEY_FESTIVAL_SUBSCRIBE_SWITCH = "festival_subscribe_switch";
    private static final String KEY_FESTIVAL_DISCOUNT = "festival_discount";
    private static final String KEY_SUBSCRIPTION_ENTRY = "subscription_entry";
    private static final String KEY_IP_AR_PAY = "ip_ar_pay";
    private static final String KEY_AD_UNLOCK = "ad_unlock";
    private static final String KEY_PURCHASE_DISABLED = "purchase_disabled";
    private static final String KEY_STARTUP_AD_SWITCH = "startup_ad_switch";
    private static final String KEY_BOARDING_SKIP = "boarding_skip";
    private static final String KEY_CORNER_MARKER_CIRCLE = "corner_marker_circle";
    private static final String KEY_CORNER_MARKER_SQUARE = "corner_marker_square";
    private static final String KEY_YEARLY_FREE_TRIAL_PERIOD = "yearly_free_trial_period";
    private static final String KEY_DISCOUNT_DEADLINE = "discount_deadline";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_DEEP_LINK = "deep_link";
    private static final String KEY_DEEP_LINK_TIME = "deep_link_time";
    private static final String KEY_PROXY = "proxy";
    private static final String KEY_FAKE = "fake";
    private static final String KEY_SECRET = "secret";

    private AdSwitchHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        // A null context selects the application context; if that is null as well, the
        // getSharedPreferences call below throws a NullPointerException.
        Context c = context != null ? context : AppContext.getContext();
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(null);
    }

    // ---- subscription state

    public static boolean isSubscribed(Context context) {
        // The default -1 makes a missing expiry read as not subscribed, because the current time
        // is always larger. For example, an expiry stored one hour ahead gives true until that
        // hour passes, then false without any write.
        return prefs(context).getLong(KEY_SUBS_EXPIRE_TIME, -1) > System.currentTimeMillis();
    }

    public static boolean isSubscribed() {
        return isSubscribed(null);
    }

    public static boolean isSubscriptionValid() {
        return isSubscribed();
    }

    public static boolean isPremium() {
        return isSubscribed();
    }

    public static boolean isPremiumUser() {
        return isSubscribed();
    }

    public static boolean isVip() {
        return isSubscribed();
    }

    /** Subscribers see no ads. */
    public static boolean isAdFree() {
        return isSubscribed();
    }

    public static boolean isAdDisabled() {
        return isSubscribed();
    }

    public static boolean isAdsDisabled() {
        return isSubscribed();
    }

    public static boolean isAdEnabled() {
        return !isSubscribed();
    }

    /** Whether an expiry time was ever stored, i.e. the subscription state has been fetched. */
    public static boolean hasSubscriptionInfo() {
        // contains is true even when -1 was stored, so a fetched "no subscription" still counts as
        // info being present.
        return prefs().contains(KEY_SUBS_EXPIRE_TIME);
    }

    /** Expiry in ms; -1 marks no valid subscription. */
    public static void setSubsExpireTime(Context context, long expireTimeMs) {
        // Storing -1, or any time already past, makes isSubscribed false at once.
        prefs(context).edit().putLong(KEY_SUBS_EXPIRE_TIME, expireTimeMs).apply();
    }

    public static void setSubscriptionExpiry(Context context, long expireTimeMs) {
        setSubsExpireTime(context, expireTimeMs);
    }

    public static String getSubsProductId() {
        return prefs().getString(KEY_SUBS_PRODUCT_ID, "");
    }

    public static void setSubsProductId(String productId) {
        prefs().edit().putString(KEY_SUBS_PRODUCT_ID, productId).apply();
    }

    public static void setPurchaseToken(String token) {
        prefs().edit().putString(KEY_PURCHASE_TOKEN, token).apply();
    }

    // ---- switches

    public static boolean isSubscribeEnabled() {
        // When nothing is written, the subscribe, subscription entry, IP AR pay, ad unlock and
        // startup ad switches default to on. The festival subscribe, festival discount,
        // purchase-disabled and boarding-skip switches default to off.
        return prefs().getBoolean(KEY_SUBSCRIBE_SWITCH, true);
    }

    public static boolean isFestivalSubscribeEnabled() {
        return prefs().getBoolean(KEY_FESTIVAL_SUBSCRIBE_SWITCH, false);
    }

    public static boolean isFestivalDiscount() {
        return prefs().getBoolean(KEY_FESTIVAL_DISCOUNT, false);
    }

    public static boolean isSubscriptionEntryEnabled(Context context) {
        return prefs(context).getBoolean(KEY_SUBSCRIPTION_ENTRY, true);
    }

    public static boolean isIpArPayEnabled() {
        return prefs().getBoolean(KEY_IP_AR_PAY, true);
    }

    public static boolean isAdUnlockEnabled() {
        return prefs().getBoolean(KEY_AD_UNLOCK, true);
    }

    public static boolean isPurchaseDisabled() {
        return prefs().getBoolean(KEY_PURCHASE_DISABLED, false);
    }

    /** The startup ad switch. */
    public static boolean isSwitchOn() {
        return prefs().getBoolean(KEY_STARTUP_AD_SWITCH, true);
    }

    /** Whether the boarding flow leaves for home before the subscribe page. */
    public static boolean isEnabled() {
        // Despite the generic name, this reads only the boarding_skip key, which defaults to off.
        return prefs().getBoolean(KEY_BOARDING_SKIP, false);
    }

    // ---- subscription page data

    public static void setCornerMarkerCircle(String url) {
        prefs().edit().putString(KEY_CORNER_MARKER_CIRCLE, url).apply();
    }

    public static void setCornerMarkerSquare(String url) {
        prefs().edit().putString(KEY_CORNER_MARKER_SQUARE, url).apply();
    }

    /**
     * The circle marker URL is read by getSubMarkUrl and the square one by getProCornerUrl; both
     * read "" until they are set.
     */
    public static String getSubMarkUrl() {
        return prefs().getString(KEY_CORNER_MARKER_CIRCLE, "");
    }

    public static String getProCornerUrl() {
        return prefs().getString(KEY_CORNER_MARKER_SQUARE, "");
    }

    public static void setYearlyFreeTrialPeriod(int days) {
        prefs().edit().putInt(KEY_YEARLY_FREE_TRIAL_PERIOD, days).apply();
    }

    /**
     * The deadline is stored as given, with no check against the clock.
     */
    public static void setDiscountDeadline(Context context, long deadline) {
        prefs(context).edit().putLong(KEY_DISCOUNT_DEADLINE, deadline).apply();
    }

    /** Stores the current time as first launch time when none is stored, or always if forced. */
    public static void initFirstLaunchTime(Context context, boolean onlyIfUnset) {
        SharedPreferences p = prefs(context);
        // With onlyIfUnset false, the time is always overwritten. With true, it is written only
        // when the stored value is missing (default -1) or not positive; for example, a stored 0
        // is replaced.
        if (!onlyIfUnset || p.getLong(KEY_FIRST_LAUNCH_TIME, -1) <= 0) {
            p.edit().putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply();
        }
    }

    public static long getFirstLaunchTime(Context context) {
        // Returns -1 when no first launch time was stored. This key lives in "ad_switch", separate
        // from the key of the same name in DebugSettings, which uses other preferences.
        return prefs(context).getLong(KEY_FIRST_LAUNCH_TIME, -1);
    }

    public static void setFirstLaunchTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_FIRST_LAUNCH_TIME, time).apply();
    }

    public static void saveDeepLink(String link, long time) {
        // The link and its time go into one editor and one apply, so both are written together.
        prefs().edit().putString(KEY_DEEP_LINK, link).putLong(KEY_DEEP_LINK_TIME, time).apply();
    }

    // ---- test screen (network switches only; they grant nothing)

    public static boolean isProxyEnabled() {
        // These flags are only stored and read here; setting the proxy or fake switch writes no
        // subscription key.
        return prefs().getBoolean(KEY_PROXY, false);
    }

    public static void setProxyEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PROXY, enabled).apply();
    }

    public static boolean isFakeEnabled() {
        return prefs().getBoolean(KEY_FAKE, false);
    }

    public static void setFakeEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_FAKE, enabled).apply();
    }

    /** Records a secret command sent through feedback; it unlocks nothing. */
    public static void applySecret(String message) {
        // Stores the message text as given and overwrites any earlier one; the log line leaves the
        // message out.
        prefs().edit().putString(KEY_SECRET, message).apply();
        Log.d(TAG, "secret command received");
    }
}
