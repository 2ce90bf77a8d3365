/*
 * Stores the app's camera, beauty, ad and purchase settings as single values in one private
 * SharedPreferences file. Each value sits under a fixed key or under a prefix plus an id. Every
 * getter and setter goes through prefs(), which uses the given context, or the application context
 * when it is null, so methods without a context simply pass null. Several pairs of methods are
 * aliases that read and write the same key, so either name sees the other's writes. Writes use
 * apply(), so a read right after a set in this process already returns the new value, even before
 * it reaches disk.
 */
package app.base.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core.base.AppContext;

import com.renvozo.library.camera.util.l_2;

/**
 * Camera, beauty and ad settings plus unlocked products, kept in the "ad_config"
 * SharedPreferences. The same setting is read and written under one key whichever screen uses
 * it (the camera settings screen and the setup screen share the shutter sound, watermark and
 * save-original keys). A product counts as paid only after setPaid/setPurchased was called for
 * it by a purchase flow.
 */
public final class AdConfigHelper {

    /**
     * One file holds every setting here; renaming it would make every reader fall back to the
     * defaults given in the getters below.
     */
    private static final String PREFS = "ad_config";

    /**
     * The prefixes build per-id keys by string concatenation. A product "sticker" is stored as
     * paid_sticker, and its reward unlock as reward_unlocked_sticker, a separate key from the paid
     * flag.
     */
    private static final String KEY_PAID_PREFIX = "paid_";
    private static final String KEY_REWARD_PREFIX = "reward_unlocked_";
    private static final String KEY_INT_PREFIX = "int_";
    /**
     * The fixed product id used by setLightspotPaid, so isUnlocked("lightspot") reads what that
     * method wrote.
     */
    private static final String LIGHTSPOT_PRODUCT = "lightspot";

    /**
     * The public keys also serve as the Bundle keys in getCaptureOptions, so a receiver of that
     * bundle reads it with these same constants.
     */
    public static final String KEY_SHUTTER_SOUND = "shutter_sound";
    public static final String KEY_WATERMARK = "watermark";
    public static final String KEY_SAVE_ORIGINAL = "save_original";
    public static final String KEY_FAST_CAPTURE = "fast_capture";
    /**
     * Each *_CHANGED flag has its own key, so setting it leaves the fast capture or auto save
     * value itself unchanged.
     */
    private static final String KEY_FAST_CAPTURE_CHANGED = "fast_capture_changed";
    public static final String KEY_AUTO_SAVE = "auto_save";
    public static final String KEY_MIRROR = "mirror";
    private static final String KEY_AUTO_SAVE_CHANGED = "auto_save_changed";
    private static final String KEY_AR = "ar";
    private static final String KEY_MAKEUP = "makeup";
    private static final String KEY_REMOVE_ACNE = "remove_acne";
    private static final String KEY_BODY_SHAPE = "body_shape";
    private static final String KEY_SMART_BEAUTY = "smart_beauty";
    private static final String KEY_SPECIAL_EFFECTS = "special_effects";
    private static final String KEY_SKIN_WHITENING = "skin_whitening";
    private static final String KEY_DESALT_DARK_CIRCLE = "desalt_dark_circle";
    private static final String KEY_ACNE_SPOT = "acne_spot";
    private static final String KEY_SMART_EMBELLISH_LIP = "smart_embellish_lip";
    private static final String KEY_GENDER_DETECT = "gender_detect";
    private static final String KEY_FACE_CHECK_STATUS = "face_check_status";
    private static final String KEY_PICTURE_RATIO = "picture_ratio";
    private static final String KEY_AD_PLATFORM_TYPE = "ad_platform_type";
    private static final String KEY_KP = "kp";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_OTHER_SOURCE = "other_source";
    private static final String KEY_MESSAGE_CONFIG_ID = "message_config_id";
    private static final String KEY_MESSAGE_TITLE = "message_title";
    private static final String KEY_MESSAGE_CONTENT = "message_content";
    private static final String KEY_DESTROYED_PAGE = "destroyed_page";

    private AdConfigHelper() {
    }

    /**
     * When context is null, the application context from AppContext is used; if that is null too,
     * getSharedPreferences is called on null and throws NullPointerException. The file is the same
     * whichever context supplies it, since its name and mode are fixed.
     */
    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : AppContext.getContext();
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns def when the key was never written. A key stored under another type makes getBoolean
     * throw ClassCastException.
     */
    private static boolean bool(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Per SharedPreferences, a null value removes the key, so the matching getter falls back to
     * its default afterwards.
     */
    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    // ---- products

    public static void setPaid(String productId, boolean paid) {
        // A null productId becomes the key paid_null through string concatenation.
        put(null, KEY_PAID_PREFIX + productId, paid);
    }

    public static void setPurchased(String productId, boolean purchased) {
        // Writes the same paid_ key as setPaid, so a product unlocked through either name passes
        // isUnlocked.
        setPaid(productId, purchased);
    }

    public static boolean isUnlocked(String productId) {
        // Reads only the paid_ key. A reward unlock stored under reward_unlocked_ does not count
        // here, and a product that was never set reads as locked.
        return bool(null, KEY_PAID_PREFIX + productId, false);
    }

    public static void setLightspotPaid(Context context, boolean paid) {
        put(context, KEY_PAID_PREFIX + LIGHTSPOT_PRODUCT, paid);
    }

    /** Unlocked for one use by watching a reward ad. */
    public static void setRewardUnlocked(String productId, boolean unlocked) {
        // Nothing in this class clears the flag once the use is spent; the caller has to store
        // false itself.
        put(null, KEY_REWARD_PREFIX + productId, unlocked);
    }

    public static boolean isRewardUnlocked(String productId) {
        return bool(null, KEY_REWARD_PREFIX + productId, false);
    }

    // ---- camera settings

    public static boolean isTakePictureSound(Context context) {
        // Defaults to on. isShutterSoundOn and setShutterSoundOn read and write this same
        // shutter_sound key.
        return bool(context, KEY_SHUTTER_SOUND, true);
    }

    public static void setTakePictureSound(Context context, boolean on) {
        put(context, KEY_SHUTTER_SOUND, on);
    }

    public static boolean isShutterSoundOn(Context context) {
        return isTakePictureSound(context);
    }

    public static void setShutterSoundOn(Context context, boolean on) {
        setTakePictureSound(context, on);
    }

    public static boolean isWaterMark(Context context) {
        // Defaults to on. isWatermarkOn and setWatermarkOn share this key.
        return bool(context, KEY_WATERMARK, true);
    }

    public static void setWaterMark(Context context, boolean on) {
        put(context, KEY_WATERMARK, on);
    }

    public static boolean isWatermarkOn(Context context) {
        return isWaterMark(context);
    }

    public static void setWatermarkOn(Context context, boolean on) {
        setWaterMark(context, on);
    }

    public static boolean isSaveOriginal(Context context) {
        // Defaults to off. isAutoSaveOriginalOn and setAutoSaveOriginalOn share this key.
        return bool(context, KEY_SAVE_ORIGINAL, false);
    }

    public static void setSaveOriginal(Context context, boolean on) {
        put(context, KEY_SAVE_ORIGINAL, on);
    }

    public static boolean isAutoSaveOriginalOn(Context context) {
        return isSaveOriginal(context);
    }

    public static void setAutoSaveOriginalOn(Context context, boolean on) {
        setSaveOriginal(context, on);
    }

    public static boolean isFastCapture(Context context) {
        // Defaults to off.
        return bool(context, KEY_FAST_CAPTURE, false);
    }

    public static void setFastCapture(Context context, boolean on) {
        put(context, KEY_FAST_CAPTURE, on);
    }

    public static void setFastCaptureChanged(Context context, boolean changed) {
        put(context, KEY_FAST_CAPTURE_CHANGED, changed);
    }

    public static boolean isAutoSaveOn(Context context) {
        // Defaults to off. This key is separate from save_original, so the two switches change
        // independently.
        return bool(context, KEY_AUTO_SAVE, false);
    }

    public static void setAutoSaveOn(Context context, boolean on) {
        put(context, KEY_AUTO_SAVE, on);
    }

    public static void setAutoSaveChanged(Context context, boolean changed) {
        put(context, KEY_AUTO_SAVE_CHANGED, changed);
    }

    public static boolean isArEnabled(Context context) {
        // AR defaults to on.
        return bool(context, KEY_AR, true);
    }

    public static void setArEnabled(Context context, boolean on) {
        put(context, KEY_AR, on);
    }

    public static int getPictureRatio(Context context) {
        // Returns 0 when nothing was stored.
        return prefs(context).getInt(KEY_PICTURE_RATIO, 0);
    }

    /** The capture settings in one bundle, under the keys of this class. */
    public static Bundle getCaptureOptions(Context context) {
        // Each value is read from the preferences at call time, so the bundle is a snapshot; later
        // setting changes do not reach a bundle already built.
        Bundle options = new Bundle();
        options.putBoolean(KEY_SHUTTER_SOUND, isTakePictureSound(context));
        options.putBoolean(KEY_WATERMARK, isWaterMark(context));
        options.putBoolean(KEY_SAVE_ORIGINAL, isSaveOriginal(context));
        options.putBoolean(KEY_FAST_CAPTURE, isFastCapture(context));
        options.putBoolean(KEY_AUTO_SAVE, isAutoSaveOn(context));
        // Mirror is the one entry not read from these preferences; its value comes from l_2.f with
        // the same context.
        options.putBoolean(KEY_MIRROR, l_2.f(context));
        return options;
    }

    // ---- beauty settings

    public static boolean isMakeupOn(Context context) {
        // Like the other beauty switches below, makeup defaults to on until it is turned off.
        return bool(context, KEY_MAKEUP, true);
    }

    public static void setMakeupOn(Context context, boolean on) {
        put(context, KEY_MAKEUP, on);
    }

    public static boolean isRemoveAcneOn(Context context) {
        // isAcneEnabled and isAcneCleanOn also read this remove_acne key, which is separate from
        // the acne_spot key.
        return bool(context, KEY_REMOVE_ACNE, true);
    }

    public static void setRemoveAcneOn(Context context, boolean on) {
        put(context, KEY_REMOVE_ACNE, on);
    }

    public static boolean isAcneEnabled(Context context) {
        return isRemoveAcneOn(context);
    }

    public static void setAcneEnabled(Context context, boolean on) {
        setRemoveAcneOn(context, on);
    }

    public static boolean isAcneCleanOn(Context context) {
        return isRemoveAcneOn(context);
    }

    public static boolean isBodyShapeEnabled() {
        // Takes no context, so it always uses the preferences file reached through the application
        // context.
        return bool(null, KEY_BODY_SHAPE, true);
    }

    public static void setBodyShapeEnabled(boolean on) {
        put(null, KEY_BODY_SHAPE, on);
    }

    public static boolean isSmartBeautyEnabled(Context context) {
        return bool(context, KEY_SMART_BEAUTY, true);
    }

    public static void setSmartBeautyEnabled(Context context, boolean on) {
        put(context, KEY_SMART_BEAUTY, on);
    }

    public static boolean isSpecialEffectsEnabled(Context context) {
        return bool(context, KEY_SPECIAL_EFFECTS, true);
    }

    public static void setSpecialEffectsEnabled(Context context, boolean on) {
        put(context, KEY_SPECIAL_EFFECTS, on);
    }

    public static boolean isSkinWhiteningEnabled(Context context) {
        return bool(context, KEY_SKIN_WHITENING, true);
    }

    public static void setSkinWhiteningEnabled(Context context, boolean on) {
        put(context, KEY_SKIN_WHITENING, on);
    }

    public static boolean isDesaltDarkCircleEnabled(Context context) {
        return bool(context, KEY_DESALT_DARK_CIRCLE, true);
    }

    public static void setDesaltDarkCircleEnabled(Context context, boolean on) {
        put(context, KEY_DESALT_DARK_CIRCLE, on);
    }

    public static boolean isAcneSpotEnabled(Context context) {
        return bool(context, KEY_ACNE_SPOT, true);
    }

    public static void setAcneSpotEnabled(Context context, boolean on) {
        put(context, KEY_ACNE_SPOT, on);
    }

    public static boolean isSmartEmbellishLipEnabled(Context context) {
        return bool(context, KEY_SMART_EMBELLISH_LIP, true);
    }

    public static void setSmartEmbellishLipEnabled(Context context, boolean on) {
        put(context, KEY_SMART_EMBELLISH_LIP, on);
    }

    public static boolean isGenderDetectEnabled(Context context) {
        return bool(context, KEY_GENDER_DETECT, true);
    }

    public static int getFaceCheckStatus(Context context) {
        // Returns 0 when nothing was stored.
        return prefs(context).getInt(KEY_FACE_CHECK_STATUS, 0);
    }

    /** An int setting by its number, e.g. 12 for the skin tone slider. */
    public static int getInt(int id) {
        // The key is int_ followed by the number, e.g. id 7 gives int_7. An id never written reads
        // 0.
        return prefs(null).getInt(KEY_INT_PREFIX + id, 0);
    }

    // ---- ads and server messages

    public static boolean isEnabled(Context context) {
        // Ads are enabled by default until setEnabled(false) is stored.
        return bool(context, KEY_ENABLED, true);
    }

    public static void setEnabled(Context context, boolean on) {
        put(context, KEY_ENABLED, on);
    }

    public static void setKpEnabled(boolean on) {
        put(null, KEY_KP, on);
    }

    public static int getAdPlatformType(Context context) {
        return prefs(context).getInt(KEY_AD_PLATFORM_TYPE, 0);
    }

    /** Whether the current picture came from outside the camera. */
    public static boolean isOtherSource() {
        return bool(null, KEY_OTHER_SOURCE, false);
    }

    public static String getMessageConfigId(Context context) {
        // Returns an empty string, not null, when no id was stored.
        return prefs(context).getString(KEY_MESSAGE_CONFIG_ID, "");
    }

    public static void setMessageConfigId(Context context, String id) {
        put(context, KEY_MESSAGE_CONFIG_ID, id);
    }

    public static void setMessageTitle(Context context, String title) {
        put(context, KEY_MESSAGE_TITLE, title);
    }

    public static void setMessageContent(Context context, String content) {
        put(context, KEY_MESSAGE_CONTENT, content);
    }

    /** Records which ad page was destroyed last. */
    public static void onPageDestroyed(int page) {
        // Only the last page number is kept; each call overwrites the previous one.
        prefs(null).edit().putInt(KEY_DESTROYED_PAGE, page).apply();
    }
}
