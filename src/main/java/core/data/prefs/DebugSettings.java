/*
 * Stores app state and test-screen switches as booleans, ints, longs and strings in the private
 * "debug_settings" preferences, and keeps an in-memory map of A/B codes per event. Most accessors
 * go through the small helpers bool, integer and put, each of which opens prefs; there a null
 * context falls back to the application context. Writes use apply, except recordCrash, which uses
 * commit so the crash flag reaches disk before a crashing process ends. A/B codes are gathered
 * with addAbTestCode(s) and emptied by logAbTestEvent. The map is guarded by synchronizing on it
 * and is never persisted.
 */
package core.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.core.base.AppContext;

/**
 * App and test settings kept in the "debug_settings" SharedPreferences: launch and user state,
 * dialogs already answered, crash and feedback state, and the switches of the test screen.
 */
public final class DebugSettings {

    private static final String TAG = "DebugSettings";
    private static final String PREFS = "debug_settings";
    /**
     * 86,400,000 ms, the window in which isNewUser still reports a new user.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_EDIT_TYPE = "edit_type";
    private static final String KEY_EDITING = "editing";
    private static final String KEY_EDIT_STATE = "edit_state";
    private static final String KEY_CONFIRM_STATE = "confirm_state";
    private static final String KEY_HOME_SELFIE_CLICKED = "home_selfie_clicked";
    private static final String KEY_SKIP_STARTUP_AD = "skip_startup_ad";
    private static final String KEY_AD_WEB_PAGE_DISABLED = "ad_web_page_disabled";
    private static final String KEY_INTRO_PENDING = "intro_pending";
    private static final String KEY_WELCOME_SHOWN = "welcome_shown";
    private static final String KEY_CCPA_OPEN = "ccpa_open";
    private static final String KEY_FIREBASE_EVENT_OUTPUT = "firebase_event_output";
    private static final String KEY_CRASH_DEBUG = "crash_debug";
    private static final String KEY_EFFECT_TOOL_DEBUG = "effect_tool_debug";
    private static final String KEY_PRINT_FACE_INFOS = "print_face_infos";
    private static final String KEY_AR_DOWNLOAD = "ar_download";
    private static final String KEY_FORMAL_HOME_DURATION = "formal_home_duration";
    private static final String KEY_DISCOUNT = "discount";
    private static final String KEY_FILTER_DATA_SOURCE_TEST = "filter_data_source_test";
    private static final String KEY_PRODUCT_CENTER_DEBUG = "product_center_debug";
    private static final String KEY_FB_TEST_DEVICE_ID_ENABLED = "fb_test_device_id_enabled";
    private static final String KEY_FB_TEST_DEVICE_ID = "fb_test_device_id";
    private static final String KEY_CAMERA_STARTUP = "camera_startup";
    private static final String KEY_CAMERA_STARTUP_OPTION = "camera_startup_option";
    private static final String KEY_HIDE_SHUTTER_SOUND_TIPS = "hide_shutter_sound_tips";
    private static final String KEY_CHOOSE_COUNTRY = "choose_country";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_TEST_FUNC_ENTRANCE = "test_func_entrance";
    private static final String KEY_TEST_FUNC = "test_func";
    private static final String KEY_PROMOTIONS = "promotions";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FEEDBACK_SOLVED = "feedback_solved";
    private static final String KEY_FEEDBACK_ACTIVE = "feedback_active";
    private static final String KEY_FEEDBACK_PROMPT_TIME = "feedback_prompt_time";
    private static final String KEY_SHAKE_FEEDBACK = "shake_feedback";
    private static final String KEY_DEVICE_LEVEL = "device_level";
    private static final String KEY_LEVEL_UPLOADED = "level_uploaded";
    private static final String KEY_HAS_NEW_UPDATE = "has_new_update";
    private static final String KEY_UPDATE_DISABLED = "update_disabled";
    private static final String KEY_SMALL_SPACE = "small_space";
    private static final String KEY_BOTTOM_LEAVE = "bottom_leave";
    private static final String KEY_MEMORY = "memory";
    private static final String KEY_CONTINUOUS = "continuous";
    private static final String KEY_LOYAL_USER = "loyal_user";
    private static final String KEY_LOYAL_FIRST_DAY = "loyal_first_day";
    /**
     * Prefix for counters under caller-chosen names; for example, getCount(ctx, "share") reads
     * "count_share".
     */
    private static final String KEY_COUNT_PREFIX = "count_";
    private static final String KEY_PURCHASED = "purchased";
    private static final String KEY_ID_PHOTO_MODE = "id_photo_mode";
    private static final String KEY_PERMISSION_DIALOG = "permission_dialog";
    private static final String KEY_PERMISSION_REQUEST = "permission_request";
    private static final String KEY_PROTOCOL_ACCEPTED = "protocol_accepted";
    private static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    private static final String KEY_USER_DATA_PRIVACY_DIALOG = "user_data_privacy_dialog";
    private static final String KEY_USER_DATA_PRIVACY_AGREED = "user_data_privacy_agreed";
    private static final String KEY_CRASH_OCCURRED = "crash_occurred";
    private static final String KEY_CRASH_PROMPT_DISABLED = "crash_prompt_disabled";
    private static final String KEY_CRASH_TYPE = "crash_type";
    private static final String KEY_CRASH_LOG_PATH = "crash_log_path";
    private static final String KEY_CRASH_TEST = "crash_test";
    private static final String KEY_BETA_TIPS = "beta_tips";
    private static final String KEY_VIDEO_SAVE = "video_save";
    private static final String KEY_LAST_VIDEO_PATH = "last_video_path";
    private static final String KEY_LAST_PAGE_TYPE = "last_page_type";
    private static final String KEY_DEBUG_MODE = "debug_mode";
    /**
     * markEvent stores the last time of each event under this prefix followed by the event name.
     */
    private static final String KEY_EVENT_PREFIX = "event_";

    /** A/B codes collected per event until the event is logged. */
    private static final Map<String, Set<String>> sAbTestCodes = new LinkedHashMap<>();

    private DebugSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : AppContext.getContext();
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * prefs() is prefs(null), so it always uses the application context.
     */
    private static SharedPreferences prefs() {
        return prefs(null);
    }

    /**
     * bool, integer and put are thin wrappers. Each put opens its own editor and applies one key,
     * so two puts in a row are two separate writes, not one combined change.
     */
    private static boolean bool(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static int integer(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    private static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    // ---- plain keys

    public static boolean getBoolean(Context context, String key, boolean def) {
        // Gives raw access to any key in this file, so a caller can read or write the keys behind
        // the named helpers below by their string names.
        return bool(context, key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(null, key, value);
    }

    public static int getCount(Context context, String key) {
        // A missing counter reads 0; setCount stores any int, including negatives.
        return integer(context, KEY_COUNT_PREFIX + key, 0);
    }

    public static void setCount(Context context, String key, int count) {
        put(context, KEY_COUNT_PREFIX + key, count);
    }

    // ---- launch and user

    /** Stores the first launch time once and counts the launches. */
    public static void recordLaunch(Context context) {
        SharedPreferences p = prefs(context);
        SharedPreferences.Editor e = p.edit();
        // Whether the key exists decides, not its value, so the first launch time is written only
        // on the very first call and kept afterwards.
        if (!p.contains(KEY_FIRST_LAUNCH_TIME)) {
            e.putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
        }
        // The count and the optional first time share one editor and one apply; for example, a
        // stored count of 3 becomes 4.
        e.putInt(KEY_LAUNCH_COUNT, p.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }

    /** A user is new during the first day after the first launch. */
    public static boolean isNewUser(Context context) {
        long first = prefs(context).getLong(KEY_FIRST_LAUNCH_TIME, 0);
        // The default 0 means no launch was recorded, which also counts as new. For example, with
        // a first launch at T, a check at T + 23 h gives true and one at T + 25 h gives false.
        return first == 0 || System.currentTimeMillis() - first < DAY_MS;
    }

    public static boolean isLoyalUser(Context context) {
        return bool(context, KEY_LOYAL_USER, false);
    }

    public static void setLoyalUser(Context context, boolean loyal) {
        put(context, KEY_LOYAL_USER, loyal);
    }

    public static boolean isLoyalFirstDay(Context context) {
        // Defaults to true, so before anything is written the user is treated as being on the
        // loyal first day.
        return bool(context, KEY_LOYAL_FIRST_DAY, true);
    }

    public static void setLoyalFirstDay(Context context, boolean firstDay) {
        put(context, KEY_LOYAL_FIRST_DAY, firstDay);
    }

    public static void setHomeSelfieClicked(boolean clicked) {
        put(null, KEY_HOME_SELFIE_CLICKED, clicked);
    }

    public static void setWelcomeShown(boolean shown) {
        put(null, KEY_WELCOME_SHOWN, shown);
    }

    public static boolean isIntroPending() {
        return bool(null, KEY_INTRO_PENDING, false);
    }

    public static void setIntroPending(boolean pending) {
        put(null, KEY_INTRO_PENDING, pending);
    }

    public static String getCachedUserId(Context context) {
        return prefs(context).getString(KEY_USER_ID, "");
    }

    /** The Android ID of the device, the id the debug screen shows. */
    public static String getAdId(Context context) {
        Context c = context != null ? context : AppContext.getContext();
        // Settings.Secure can return null for ANDROID_ID, so null is mapped to an empty string for
        // callers.
        String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The country chosen on the debug screen, or "" when none is chosen. */
    public static String getCountryCode(Context context) {
        // The stored code is returned only while the choose-country switch is on; turning the
        // switch off hides the code without deleting it.
        if (!isChooseCountryEnabled(context)) {
            return "";
        }
        return prefs(context).getString(KEY_COUNTRY_CODE, "");
    }

    public static boolean isDebugMode(Context context) {
        // When never written, debug mode reads off and promotions read on.
        return bool(context, KEY_DEBUG_MODE, false);
    }

    public static boolean isPromotionsOn(Context context) {
        return bool(context, KEY_PROMOTIONS, true);
    }

    /** Ad-free follows the subscription state; nothing here can grant it. */
    public static boolean isAdFree(Context context) {
        // Delegates to AdSwitchHelper.isAdFree, which is true only while the stored subscription
        // expiry lies in the future.
        return AdSwitchHelper.isAdFree();
    }

    // ---- editing state

    public static int getEditType(Context context) {
        return integer(context, KEY_EDIT_TYPE, 0);
    }

    public static void setEditType(Context context, int type) {
        put(context, KEY_EDIT_TYPE, type);
    }

    public static boolean isEditing(Context context) {
        // Editing defaults to false and the edit type to 0; both are stored as plain values, and
        // no check ties them together.
        return bool(context, KEY_EDITING, false);
    }

    public static void setEditing(Context context, boolean editing) {
        put(context, KEY_EDITING, editing);
    }

    /** 0: no unsaved edits, 2: unsaved edits. */
    public static void updateState(Context context, int state) {
        put(context, KEY_EDIT_STATE, state);
    }

    public static void setConfirmState(Context context, int state) {
        // The confirm state is stored as given; no range is enforced.
        put(context, KEY_CONFIRM_STATE, state);
    }

    public static void setLastVideoPath(String path) {
        // Goes through the String overload of put. setVideoSavePath writes the same key, and
        // getVideoSavePath reads it back, "" if unset.
        put(null, KEY_LAST_VIDEO_PATH, path);
    }

    public static void setLastPageType(int type) {
        put(null, KEY_LAST_PAGE_TYPE, type);
    }

    public static String getVideoSavePath() {
        return prefs().getString(KEY_LAST_VIDEO_PATH, "");
    }

    public static void setVideoSavePath(String path) {
        setLastVideoPath(path);
    }

    public static int getVideoSaveType() {
        // Reads the key written by setLastPageType, with default 0.
        return integer(null, KEY_LAST_PAGE_TYPE, 0);
    }

    public static boolean isVideoSaveEnabled() {
        // Reads as on until false is written under video_save.
        return bool(null, KEY_VIDEO_SAVE, true);
    }

    // ---- id photo (preview) mode

    public static void setIdPhotoMode(boolean on) {
        put(null, KEY_ID_PHOTO_MODE, on);
    }

    public static boolean isPreviewMode() {
        // setIdPhotoMode, setEnabled, isPreviewMode and isEnabled all share the id_photo_mode key,
        // so the paired methods are interchangeable.
        return bool(null, KEY_ID_PHOTO_MODE, false);
    }

    public static void setEnabled(boolean on) {
        setIdPhotoMode(on);
    }

    public static boolean isEnabled() {
        return isPreviewMode();
    }

    // ---- startup

    public static boolean isSkipStartupAd(Context context) {
        // Both startup flags read false until true is written under their key.
        return bool(context, KEY_SKIP_STARTUP_AD, false);
    }

    public static boolean isAdWebPageDisabled(Context context) {
        return bool(context, KEY_AD_WEB_PAGE_DISABLED, false);
    }

    /** Records the time of the event's last occurrence and logs it. */
    public static void markEvent(String event) {
        // Only the latest time per event is kept; a repeated event overwrites the earlier time.
        prefs().edit().putLong(KEY_EVENT_PREFIX + event, System.currentTimeMillis()).apply();
        Log.d(TAG, "event " + event);
    }

    // ---- dialogs

    public static boolean isPermissionDialogNeeded(Context context) {
        // Both flags default to true, so the dialog counts as needed until either is set to false;
        // for example, setting permission_dialog to false alone already makes this false.
        return bool(context, KEY_PERMISSION_DIALOG, true) && bool(context, KEY_PERMISSION_REQUEST, true);
    }

    public static void setPermissionDialogShown(Context context, boolean needed) {
        // The argument is stored as the "still needed" value, so pass false once the dialog has
        // been shown; setPermissionRequested follows the same pattern.
        put(context, KEY_PERMISSION_DIALOG, needed);
    }

    public static void setPermissionRequested(Context context, boolean needed) {
        put(context, KEY_PERMISSION_REQUEST, needed);
    }

    public static boolean isProtocolNeeded(Context context) {
        // Needed until both the protocol flag and the privacy flag are true; each defaults to
        // false.
        return !bool(context, KEY_PROTOCOL_ACCEPTED, false) || !bool(context, KEY_PRIVACY_ACCEPTED, false);
    }

    public static void setProtocolAccepted(Context context, boolean accepted) {
        put(context, KEY_PROTOCOL_ACCEPTED, accepted);
    }

    public static void setPrivacyAccepted(Context context, boolean accepted) {
        put(context, KEY_PRIVACY_ACCEPTED, accepted);
    }

    public static boolean isUserDataPrivacyNeeded() {
        // Needed while the dialog flag (default true) holds and the agreement flag (default false)
        // is unset. Either setUserDataPrivacyDialogShown(false) or setUserDataPrivacyAgreed(true)
        // ends it.
        return bool(null, KEY_USER_DATA_PRIVACY_DIALOG, true) && !bool(null, KEY_USER_DATA_PRIVACY_AGREED, false);
    }

    public static void setUserDataPrivacyDialogShown(boolean needed) {
        put(null, KEY_USER_DATA_PRIVACY_DIALOG, needed);
    }

    public static void setUserDataPrivacyAgreed(boolean agreed) {
        put(null, KEY_USER_DATA_PRIVACY_AGREED, agreed);
    }

    public static boolean isBetaTipsEnabled(Context context) {
        return bool(context, KEY_BETA_TIPS, false);
    }

    // ---- crash and feedback

    public static boolean isCrashOccurred() {
        return bool(null, KEY_CRASH_OCCURRED, false);
    }

    public static boolean isCrashPromptDisabled() {
        return bool(null, KEY_CRASH_PROMPT_DISABLED, false);
    }

    public static void setCrashState(boolean occurred, boolean promptDisabled) {
        // Both crash flags go into one editor, so they are written together.
        prefs().edit().putBoolean(KEY_CRASH_OCCURRED, occurred)
                .putBoolean(KEY_CRASH_PROMPT_DISABLED, promptDisabled).apply();
    }

    /** Records an uncaught crash (type 1) at once, before the process ends, for the next start's prompt. */
    public static void recordCrash(Context context) {
        // Sets crash_occurred and crash type 1 in one synchronous write; setCrashState or
        // setCrashType can overwrite them later.
        prefs(context).edit().putBoolean(KEY_CRASH_OCCURRED, true).putInt(KEY_CRASH_TYPE, 1).commit();
    }

    public static int getCrashType() {
        // Returns 0 when no crash type was stored.
        return integer(null, KEY_CRASH_TYPE, 0);
    }

    public static void setCrashType(int type) {
        // Overwrites the type set by recordCrash; for example, setCrashType(0) makes getCrashType
        // return 0 again.
        put(null, KEY_CRASH_TYPE, type);
    }

    public static String getCrashLogPath() {
        return prefs().getString(KEY_CRASH_LOG_PATH, "");
    }

    public static boolean isCrashTestEnabled() {
        return bool(null, KEY_CRASH_TEST, false);
    }

    public static boolean isCrashDebugEnabled() {
        return bool(null, KEY_CRASH_DEBUG, false);
    }

    public static void setCrashDebugEnabled(boolean enabled) {
        put(null, KEY_CRASH_DEBUG, enabled);
    }

    public static void setFeedbackPromptTime(long time) {
        prefs().edit().putLong(KEY_FEEDBACK_PROMPT_TIME, time).apply();
    }

    public static boolean isFeedbackSolved(Context context) {
        return bool(context, KEY_FEEDBACK_SOLVED, false);
    }

    public static void setFeedbackSolved(Context context, boolean solved) {
        put(context, KEY_FEEDBACK_SOLVED, solved);
    }

    public static void setFeedbackActive(Context context, boolean active) {
        put(context, KEY_FEEDBACK_ACTIVE, active);
    }

    public static boolean isShakeFeedbackEnabled(Context context) {
        // Shake feedback defaults to on when never written.
        return bool(context, KEY_SHAKE_FEEDBACK, true);
    }

    // ---- device and server switches

    public static boolean isDeviceLevelUnset(Context context) {
        // Checks whether the key exists rather than reading a value, so "unset" is told apart from
        // any stored level, including 0.
        return !prefs(context).contains(KEY_DEVICE_LEVEL);
    }

    public static void setDeviceLevel(Context context, int level) {
        // Stores any int. After the first call, isDeviceLevelUnset returns false for good, since
        // no method here removes the key.
        put(context, KEY_DEVICE_LEVEL, level);
    }

    public static void setLevelUploaded(Context context, boolean uploaded) {
        put(context, KEY_LEVEL_UPLOADED, uploaded);
    }

    public static void setHasNewUpdate(Context context, boolean hasUpdate) {
        put(context, KEY_HAS_NEW_UPDATE, hasUpdate);
    }

    public static boolean isUpdateDisabled(Context context) {
        // Defaults to false, so updates count as allowed until true is written.
        return bool(context, KEY_UPDATE_DISABLED, false);
    }

    public static void setSmallSpaceEnabled(Context context, boolean enabled) {
        put(context, KEY_SMALL_SPACE, enabled);
    }

    public static void setBottomLeaveEnabled(Context context, boolean enabled) {
        put(context, KEY_BOTTOM_LEAVE, enabled);
    }

    public static void setMemoryEnabled(boolean enabled) {
        put(null, KEY_MEMORY, enabled);
    }

    public static void setContinuousEnabled(boolean enabled) {
        put(null, KEY_CONTINUOUS, enabled);
    }

    // ---- purchase of the IAP bundle (written after a purchase is confirmed)

    public static boolean isPurchased(Context context) {
        return bool(context, KEY_PURCHASED, false);
    }

    public static void setPurchased(Context context, boolean purchased) {
        put(context, KEY_PURCHASED, purchased);
    }

    // ---- camera settings

    public static boolean shouldShowCameraStartup(Context context) {
        // Reads camera_startup_option, a different key from the camera_startup flag behind
        // isCameraStartupEnabled.
        return bool(context, KEY_CAMERA_STARTUP_OPTION, false);
    }

    public static boolean isCameraStartupEnabled(Context context) {
        return bool(context, KEY_CAMERA_STARTUP, false);
    }

    public static void setCameraStartupEnabled(Context context, boolean enabled) {
        put(context, KEY_CAMERA_STARTUP, enabled);
    }

    public static boolean shouldHideShutterSoundTips(Context context) {
        return bool(context, KEY_HIDE_SHUTTER_SOUND_TIPS, false);
    }

    // ---- test screen

    public static boolean isChooseCountryEnabled(Context context) {
        // Every boolean switch in this section defaults to off when never written, and each setter
        // writes exactly the key its getter reads.
        return bool(context, KEY_CHOOSE_COUNTRY, false);
    }

    public static void setChooseCountryEnabled(Context context, boolean enabled) {
        put(context, KEY_CHOOSE_COUNTRY, enabled);
    }

    public static boolean isTestFuncEntranceOn() {
        return bool(null, KEY_TEST_FUNC_ENTRANCE, false);
    }

    public static void setTestFuncEntranceOn(boolean on) {
        put(null, KEY_TEST_FUNC_ENTRANCE, on);
    }

    public static boolean isTestFuncEnabled() {
        return bool(null, KEY_TEST_FUNC, false);
    }

    public static void setTestFuncEnabled(boolean enabled) {
        put(null, KEY_TEST_FUNC, enabled);
    }

    public static boolean isCcpaOpen() {
        return bool(null, KEY_CCPA_OPEN, false);
    }

    public static void setCcpaOpen(boolean open) {
        put(null, KEY_CCPA_OPEN, open);
    }

    public static boolean isFirebaseEventOutputEnabled() {
        return bool(null, KEY_FIREBASE_EVENT_OUTPUT, false);
    }

    public static void setFirebaseEventOutputEnabled(boolean enabled) {
        put(null, KEY_FIREBASE_EVENT_OUTPUT, enabled);
    }

    public static boolean isEffectToolDebugEnabled(Context context) {
        return bool(context, KEY_EFFECT_TOOL_DEBUG, false);
    }

    public static void setEffectToolDebugEnabled(Context context, boolean enabled) {
        put(context, KEY_EFFECT_TOOL_DEBUG, enabled);
    }

    public static boolean isPrintFaceInfosEnabled(Context context) {
        return bool(context, KEY_PRINT_FACE_INFOS, false);
    }

    public static void setPrintFaceInfosEnabled(Context context, boolean enabled) {
        put(context, KEY_PRINT_FACE_INFOS, enabled);
    }

    public static boolean isArDownloadEnabled(Context context) {
        return bool(context, KEY_AR_DOWNLOAD, false);
    }

    public static void setArDownloadEnabled(Context context, boolean enabled) {
        put(context, KEY_AR_DOWNLOAD, enabled);
    }

    public static boolean isFormalHomeDurationEnabled(Context context) {
        return bool(context, KEY_FORMAL_HOME_DURATION, false);
    }

    public static void setFormalHomeDurationEnabled(Context context, boolean enabled) {
        put(context, KEY_FORMAL_HOME_DURATION, enabled);
    }

    public static boolean isDiscountEnabled() {
        return bool(null, KEY_DISCOUNT, false);
    }

    public static void setDiscountEnabled(boolean enabled) {
        put(null, KEY_DISCOUNT, enabled);
    }

    public static boolean isFilterDataSourceTest() {
        return bool(null, KEY_FILTER_DATA_SOURCE_TEST, false);
    }

    public static void setFilterDataSourceTest(boolean test) {
        put(null, KEY_FILTER_DATA_SOURCE_TEST, test);
    }

    public static boolean isProductCenterDebugEnabled() {
        return bool(null, KEY_PRODUCT_CENTER_DEBUG, false);
    }

    public static void setProductCenterDebugEnabled(boolean enabled) {
        put(null, KEY_PRODUCT_CENTER_DEBUG, enabled);
    }

    public static boolean isFbTestDeviceIdEnabled() {
        return bool(null, KEY_FB_TEST_DEVICE_ID_ENABLED, false);
    }

    public static void setFbTestDeviceIdEnabled(boolean enabled) {
        put(null, KEY_FB_TEST_DEVICE_ID_ENABLED, enabled);
    }

    public static String getFbTestDeviceId() {
        // The device id string is kept apart from its on/off flag; reading it does not check
        // isFbTestDeviceIdEnabled.
        return prefs().getString(KEY_FB_TEST_DEVICE_ID, "");
    }

    public static void setFbTestDeviceId(String id) {
        put(null, KEY_FB_TEST_DEVICE_ID, id);
    }

    // ---- A/B codes

    public static void addAbTestCode(String event, String code) {
        // A null or empty event or code is ignored, so no empty key or code enters the map.
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(code)) {
            return;
        }
        // Synchronizing on the map makes this get-then-put atomic with respect to other adders and
        // to logAbTestEvent. A new event gets a LinkedHashSet, which keeps codes in first-added
        // order and ignores duplicates. Codes not yet logged exist only in memory and are lost
        // when the process ends.
        synchronized (sAbTestCodes) {
            Set<String> codes = sAbTestCodes.get(event);
            if (codes == null) {
                codes = new LinkedHashSet<>();
                sAbTestCodes.put(event, codes);
            }
            codes.add(code);
        }
    }

    public static void addAbTestCodes(String event, Object... codes) {
        // A null varargs array, from an explicit null argument, returns at once.
        if (codes == null) {
            return;
        }
        for (Object code : codes) {
            // Null entries are skipped and the rest are turned into text with String.valueOf; for
            // example, codes (7, null, "b") add "7" and "b".
            if (code != null) {
                addAbTestCode(event, String.valueOf(code));
            }
        }
    }

    /** Logs the codes collected for the event and clears them. */
    public static void logAbTestEvent(String event) {
        Set<String> codes;
        synchronized (sAbTestCodes) {
            // remove takes the set out under the lock, so later adds start a new set and each code
            // is logged once; formatting then runs outside the lock.
            codes = sAbTestCodes.remove(event);
        }
        // An event with no codes, or one already logged, prints "[]"; Locale.US keeps the
        // formatting independent of the device locale.
        Log.d(TAG, String.format(Locale.US, "ab event %s codes %s", event,
                codes == null ? "[]" : codes.toString()));
    }
}
