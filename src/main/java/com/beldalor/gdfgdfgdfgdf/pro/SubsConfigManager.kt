package com.beldalor.gdfgdfgdfgdf.pro

import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.Config
import core.lib.net.ApiClient
import core.lib.net.ApiResponse
import core.lib.net.RequestCallback
import core.lib.net.api.SubsConfigApi
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The online subscription offer, loaded from the config server once and then kept. Load states:
 * 0 not loaded, 1 loading, 2 loaded, 3 failed. Listeners hear each finished load (null when no
 * offer runs or the load failed).
 */
object SubsConfigManager {

    private const val STATE_IDLE = 0
    private const val STATE_LOADING = 1
    private const val STATE_LOADED = 2
    private const val STATE_FAILED = 3

    fun interface ConfigListener {
        fun onConfigChanged(config: Config?)
    }

    private val listeners = CopyOnWriteArrayList<ConfigListener>()

    @Volatile
    private var config: Config? = null

    @Volatile
    private var loadState = STATE_IDLE

    fun getLoadState(): Int = loadState

    fun addConfigListener(listener: ConfigListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeConfigListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    /**
     * The offer now; with onlyRunning an offer whose time is over counts as none. A load starts
     * when none was made yet, or the last one failed.
     */
    fun getConfig(onlyRunning: Boolean): Config? {
        if (loadState == STATE_IDLE || loadState == STATE_FAILED) {
            load()
        }
        val current = config
        return if (onlyRunning && current != null && getRemainingTime(current) <= 0) null else current
    }

    /** Time (ms) until the offer ends; 0 when it has ended or names no end. */
    fun getRemainingTime(config: Config?): Long {
        val endedAt = config?.endedAt?.toLongOrNull() ?: return 0
        return (endedAt * 1000 - System.currentTimeMillis()).coerceAtLeast(0)
    }

    @Synchronized
    private fun load() {
        if (loadState == STATE_LOADING) {
            return
        }
        loadState = STATE_LOADING
        ApiClient.create(SubsConfigApi::class.java).fetchSubsConfig(object : RequestCallback<ApiResponse<Config>>() {
            override fun onResponse(response: ApiResponse<Config>?) {
                config = response?.data
                loadState = STATE_LOADED
                notifyListeners(config)
            }

            override fun onFailure(e: Throwable?) {
                loadState = STATE_FAILED
                notifyListeners(null)
            }
        })
    }

    private fun notifyListeners(config: Config?) {
        for (listener in listeners) {
            listener.onConfigChanged(config)
        }
    }
}
