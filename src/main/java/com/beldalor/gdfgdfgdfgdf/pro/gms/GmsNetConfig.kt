/*
 * Supplies the values c_2 requests by overriding its methods. Language, app version, ad id,
 * first-install time and the statistics GID are read on every call. Two methods return fixed
 * strings. The server type is DEV or PRO depending on dev mode.
 */
package com.beldalor.gdfgdfgdfgdf.pro.gms

import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.CameraSupportUtils
import com.renvozo.global.billing.net.http.NetConstants
import com.renvozo.global.billing.net.http.c_2
import com.renvozo.library.util.Debug.Debug
import common.config.prefs.ApplicationConfig
import app.core.base.AppContext
import com.elrovio.util.LanguageUtil

/**
 * 真正请求的网络配置
 */
internal class GmsNetConfig : c_2() {

    override fun d(): String {
        return LanguageUtil.getLanguage()
    }

    override fun e(): String {
        return ApplicationConfig.getAppVersion(AppContext.getContext())
    }

    override fun j(): NetConstants.ServerType {
        // Dev mode selects DEV; any other state selects PRO.
        return if (CameraSupportUtils.isDevMode())
            NetConstants.ServerType.DEV
        else
            NetConstants.ServerType.PRO
    }

    override fun b(): String {
        return "YOUR_BILLING_APP_KEY"
    }

    override fun c(): String {
        return "104"
    }

    override fun a(): String {
        return ApplicationConfig.getAdId(AppContext.getContext())
    }

    override fun g(): String {
        return ApplicationConfig.getFirstInstallTime(AppContext.getContext())
    }

    override fun h(): String? {
        // The GID may be null; it is logged and returned unchanged, which the nullable return type
        // allows.
        val gid = StatisticsAgent.getGid()
        Debug.f("GIDInfo", "订阅中台获取的GID = $gid")
        return gid
    }

}
