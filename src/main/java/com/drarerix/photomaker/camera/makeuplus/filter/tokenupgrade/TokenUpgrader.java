/*
 * Sends a push token upgrade to a remote endpoint and reports whether the server accepted it.
 * upgradeToken builds form parameters from the old and new tokens, fixed app version fields, the
 * push channel id when one exists and a test flag in test mode. It posts them with shared headers
 * through a synchronous OkHttp call and hands the body text to parseUpdateToken. Because the call
 * blocks, it must not run on the Android main thread.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.tokenupgrade;

import android.content.Context;
import android.text.TextUtils;

import com.jalvilin.kotbo.nobo.info.PushChannel;
import com.elrovio.push.bean.UpdateTokenBean;
import com.elrovio.util.HttpParamsUtils;
import com.elrovio.util.CameraSupportUtils;
import com.google.gson.Gson;
import com.renvozo.library.util.Debug.Debug;

import lib.app.push.PushChannelHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TokenUpgrader {

    private static final String UPGRADE_URL = "https://api.data.tokenhost1.example/token/upgrade.json";

    /**
     * Returns true only when the response parses to a bean whose code is 0. Any thrown error, such
     * as a network failure or malformed JSON, is logged and yields false. For example, an empty
     * body parses to null and gives false.
     */
    public static boolean upgradeToken(Context ctx, String oldToken, String newToken) {
        OkHttpClient httpClient = new OkHttpClient();
        Map<String, String> params = new HashMap<>(16);
        params.put("old_token", oldToken);
        params.put("token", newToken);
        params.put("version", "android-7.2.031");
        params.put("version_code", "72031");
        PushChannel channel = PushChannelHelper.getPushChannel(ctx);
        if (channel != null) {
            // The channel id is joined with an empty string so it is sent as text. Without a
            // channel, the cid key is simply absent.
            params.put("cid", channel.getPushChannelId() + "");
        }
        params.put("softid", "104");
        // istest is added only in test mode. Otherwise the key is left out rather than sent as 0.
        if (CameraSupportUtils.isTestMode()) {
            params.put("istest", "1");
        }
        try {
            Request request = new Request.Builder()
                    .url("https://api.data.tokenhost.example/token/upgrade.json")
                    .headers(HttpParamsUtils.buildHeaders())
                    .post(HttpParamsUtils.buildBody("https://api.data.tokenhost.example/token/upgrade.json", params))
                    .build();

            Response response = httpClient.newCall(request).execute();
            if (response != null) {
                // The body is read whatever the HTTP status, so success is decided by the JSON
                // code field alone.
                String jsonContent = response.body().string();
                UpdateTokenBean bean = parseUpdateToken(jsonContent);
                return bean != null && bean.getCode() == 0;
            }
        } catch (Throwable t) {
            Debug.c(t);
        }
        return false;
    }

    /**
     * Returns null for null or empty input. Otherwise Gson parses the string into UpdateTokenBean
     * and may throw on malformed JSON, which upgradeToken catches.
     */
    public static UpdateTokenBean parseUpdateToken(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        return new Gson().fromJson(jsonStr, UpdateTokenBean.class);
    }
}
