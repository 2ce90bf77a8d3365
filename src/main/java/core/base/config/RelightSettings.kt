package core.base.config

import android.content.Context

/** Saved state of the studio's relight function: whether its material is on the device, and whether its guide was shown. */
object RelightSettings {
    private const val PREFS = "relight_settings"
    private const val KEY_MATERIAL_DOWNLOADED = "material_downloaded"
    private const val KEY_USER_GUIDE_NEEDED = "user_guide_needed"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isMaterialDownloaded(context: Context): Boolean = prefs(context).getBoolean(KEY_MATERIAL_DOWNLOADED, false)

    @JvmStatic
    fun setMaterialDownloaded(context: Context, downloaded: Boolean) {
        prefs(context).edit().putBoolean(KEY_MATERIAL_DOWNLOADED, downloaded).apply()
    }

    @JvmStatic
    fun isUserGuideNeeded(context: Context): Boolean = prefs(context).getBoolean(KEY_USER_GUIDE_NEEDED, true)

    @JvmStatic
    fun setUserGuideNeeded(context: Context, needed: Boolean) {
        prefs(context).edit().putBoolean(KEY_USER_GUIDE_NEEDED, needed).apply()
    }
}
