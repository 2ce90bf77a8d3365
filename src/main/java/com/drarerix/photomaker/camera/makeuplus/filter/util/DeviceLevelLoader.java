/*
 * Fetches a device level from a remote config endpoint and writes it to DebugSettings and
 * MTHWBusinessConfig, along with a statistics event. When no level is set, loadDeviceLevel stores
 * level 1 and returns. On later calls, when a.a(context) holds, it sends a GET to getConfigUrl and
 * writes the level from the callback. The class also judges from g_2 values whether the device
 * counts as low-resolution.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import com.jalvilin.browshow.utils.Screen;
import com.jalvilin.palte.confirm.util.EnvironmentConfig;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.HttpHeaderUtils;
import com.elrovio.statistics.StatisticsAgent;
import com.google.gson.annotations.SerializedName;
import com.renvozo.grace.http.b;
import com.renvozo.grace.http.d_2;
import com.renvozo.grace.http.f.e_2;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.library.k.f.g_2;
import com.renvozo.library.k.h.a;
import com.renvozo.library.util.Debug.Debug;

import app.core.base.AppContext;
import core.data.prefs.DebugSettings;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceLevelLoader {

    public static final int APP_CODE = 6603;

    public static boolean isOnlineConfigEnabled() {
        return true;
    }

    public static boolean isLowResolutionDevice() {
        // Above 1024 for i() the answer is always false. Otherwise n() or m() at 480 or below
        // makes it true: with 720, 480 and 800 it is true, and with 1080, 480 and 800 it is false.
        if (g_2.i() > 1024) {
            return false;
        }
        return g_2.n() <= 480 || g_2.m() <= 480;
    }

    /** AR effects need more than a low-resolution device. */
    public static boolean isArSupported() {
        return !isLowResolutionDevice();
    }

    public static boolean isOfflineMode() {
        return false;
    }

    public static final String PRE_CONFIG_URL = "https://pre.api.service-two.example/extra/config?soft_id=104&api_ver=1";

    public static final String BETA_PRE_CONFIG_URL = "https://betapre.api.service-one.example/extra/config?soft_id=104&api_ver=1";

    public static final String BETA_CONFIG_URL = "https://beta.api.service-one.example/extra/config?soft_id=104&api_ver=1";

    /**
     * Appended to the domain from CameraSupportUtils.getApiDomain in the default case of
     * getConfigUrl.
     */
    public static final String CONFIG_PATH_SUFFIX = "/extra/config?soft_id=104&api_ver=1";

    /**
     * 请求设备分级配置并且存储结果
     */
    public void loadDeviceLevel() {
        if (AppContext.getContext() == null) {
            return;
        }
        // Stores level 1, clears the uploaded flag and returns before any request, so the remote
        // level is only fetched on a later call.
        if (DebugSettings.isDeviceLevelUnset(AppContext.getContext())) {
            DebugSettings.setDeviceLevel(AppContext.getContext(), 1);
            DebugSettings.setLevelUploaded(AppContext.getContext(), false);
            Debug.b("devlevel", "setOnlineDeviceLevel level = " + 1);
            StatisticsAgent.onEvent("device_model", "level", String.valueOf(1));
            MTHWBusinessConfig.setEquipmentType(1);
            return;
        }
        if (!a.a(AppContext.getContext())) {
            return;
        }

        d_2 httpParams = new d_2("GET",
                getConfigUrl(),
                HttpHeaderUtils.getHeaders());
        try {
            // Exceptions thrown while issuing the request are caught and logged. The callback's b
            // method has an empty body, so calls to it leave the stored level as it was.
            b.c().a(httpParams, new e_2() {
                @Override
                public void a(int i, Map<String, List<String>> map, String t) {
                    ConfigResponse resp = Screen.fromJson(t, ConfigResponse.class);
                    // A null parse result, or a reply without data.device, writes nothing.
                    if (resp != null && resp.data != null && resp.data.deviceLevels != null) {
                        Map<String, Integer> deviceLevels = resp.data.deviceLevels;
                        Iterator<String> iterator = deviceLevels.keySet().iterator();
                        while (iterator.hasNext()) {
                            String appName = iterator.next();
                            // Only the "level" key is used. It goes to the same places as the
                            // unset-level default, but the uploaded flag is left untouched.
                            if ("level".equals(appName)) {
                                int level = deviceLevels.get(appName);
                                DebugSettings.setDeviceLevel(AppContext.getContext(), level);
                                MTHWBusinessConfig.setEquipmentType(level);
                                Debug.b("devlevel", "setOnlineDeviceLevel level = " + level);
                                StatisticsAgent.onEvent("device_model", "level", String.valueOf(level));
                            }
                        }
                    }
                }

                @Override
                public void b(d_2 req, Exception e) {

                }
            });
        } catch (Exception e) {
            Debug.c(e);
        }
    }

    /**
     * 获取请求地址
     *
     * @return configUrl
     */
    private String getConfigUrl() {
        String url;
        // When the camera is supported, one of the two beta literals is chosen by environment.
        // Otherwise the pre environment gets its own literal, and everything else uses the API
        // domain plus CONFIG_PATH_SUFFIX.
        if (CameraSupportUtils.isCameraSupported()) {
            if (EnvironmentConfig.isPreEnvironment()) {
                url = "https://betapre.api.service-three.example/extra/config?soft_id=104&api_ver=1";
            } else {
                url = "https://beta.api.service-three.example/extra/config?soft_id=104&api_ver=1";
            }
        } else {
            if (EnvironmentConfig.isPreEnvironment()) {
                url = "https://pre.api.service-three.example/extra/config?soft_id=104&api_ver=1";
            } else {
                url = CameraSupportUtils.getApiDomain(AppContext.getContext()) + CONFIG_PATH_SUFFIX;
            }
        }
        Debug.b("Domain: " + url);
        return url;
    }

    /**
     * Fields are matched by their SerializedName keys, and loadDeviceLevel reads only data.device.
     */
    private static final class ConfigResponse {

        @SerializedName("code")
        public int code;

        @SerializedName("msg")
        public String msg;

        @SerializedName("data")
        public ConfigData data;

        private static final class ConfigData {

            @SerializedName("device")
            public Map<String, Integer> deviceLevels;
        }
    }
}
