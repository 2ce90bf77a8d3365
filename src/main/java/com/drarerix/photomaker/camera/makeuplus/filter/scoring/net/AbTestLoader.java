/*
 * Fetches the AB test item list, caches the raw response text in AbTestPrefs and hands the list to
 * an AbTestCallback. onRequestSuccess logs the body, lets the parent handle it, then stores it.
 * onResponseParsed passes the response data on, or falls back to the cached text when the response
 * or its data is null; a request error also falls back to the cache. Each of these two paths makes
 * at most one callback call, and that call may receive null when neither source has data.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilin.browshow.utils.Screen;
import com.elrovio.camera.ardata.BaseDataLoader;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.LocaleUtils;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestResponse;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;

import com.elrovio.util.LanguageUtil;
import core.log.util.LogUtil;

import java.util.List;

/**
 * 拉取 AB 测配置，请求失败或无数据时读取本地缓存
 */
public class AbTestLoader extends BaseDataLoader<AbTestResponse> {

    private AbTestCallback callback;

    public AbTestLoader(Context context, AbTestCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onResponseParsed(Context context, @Nullable AbTestResponse v) {
        super.onResponseParsed(context, v);
        // A null response leaves resultData as this method found it, so the check below decides
        // between that value and the cache.
        if (v != null) {
            resultData = v.data;
        }
        if (resultData == null) {
            // No usable data, so read the last saved body instead; loadFromCache notifies the
            // callback itself.
            loadFromCache(context);
        } else {
            notifyCallback();
        }
    }

    private void loadFromCache(Context context) {
        String dataJson = AbTestPrefs.getOnlineData(context);
        Debug.b("ABFrameApi", "dataJson=" + dataJson);
        // An empty cache skips parsing but still notifies, so the callback gets whatever
        // resultData already holds, possibly null.
        if (!TextUtils.isEmpty(dataJson)) {
            AbTestResponse abTestResponse = (AbTestResponse) Screen.fromJson(dataJson, AbTestResponse.class);
            if (abTestResponse != null) {
                // A response without a data field sets resultData to null; a failed parse that
                // returns null leaves it unchanged.
                resultData = abTestResponse.data;
            }
        }
        notifyCallback();
    }

    private void notifyCallback() {
        if (callback != null) {
            callback.onAbTestLoaded(resultData);
        }
    }

    @Override
    @NonNull
    protected String getTag() {
        return "ABFrameApi";
    }

    @Override
    protected void onRequestError(Context context) {
        super.onRequestError(context);
        Debug.b("ABFrameApi", "onError");
        // Errors go straight to the cache, so the callback still fires even though the network
        // gave nothing.
        loadFromCache(context);
    }

    @Override
    protected void onRequestSuccess(Context context, String data) {
        LogUtil.withTag("ABFrameApi").print(data);
        super.onRequestSuccess(context, data);
        // Stored after the parent's handling returns, so the cache holds the latest raw body this
        // loader received, not the parsed list.
        saveData(context, data);
    }

    private void saveData(Context context, String data) {
        AbTestPrefs.saveOnlineData(context, data);
    }

    @Override
    protected void onRequestFailed(com.renvozo.grace.http.d_2 t, Exception e) {
        super.onRequestFailed(t, e);
    }

    @Override
    protected String buildUrl(Context context) {
        // A null context yields no URL.
        if (context == null) {
            return null;
        }
        // Language code taken from the context's current locale.
        String lan = LanguageUtil.getLanguage(LocaleUtils.getLocale(context));
        String api;
        // The test environment picks a different URL resource; both formats fill their
        // placeholders in the same order: the value from com.renvozo.library.k.d.a.c(), the
        // language, then the app key literal.
        if (CameraSupportUtils.isTestEnv()) {
            api = String.format(context.getString(R.string.ab_test_url_test), com.renvozo.library.k.d.a.c(), lan,
                    "YOUR_AB_TEST_APP_KEY");
        } else {
            api = String.format(context.getString(R.string.ab_test_url), com.renvozo.library.k.d.a.c(), lan,
                    "YOUR_AB_TEST_APP_KEY");
        }
        Debug.b("ABFrameApi", "LanguageUtil.getLanguage(context)=" + lan);
        return api;
    }

    /**
     * Receives the item list, or null when neither the response nor the cache supplied one.
     */
    public interface AbTestCallback {
        void onAbTestLoaded(List<AbTestItem> list);
    }
}
