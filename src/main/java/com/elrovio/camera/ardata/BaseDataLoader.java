/*
 * load() passes buildUrl's result through CameraSupportUtils.getServerUrl and sends a GET via
 * b.c().a, posting every outcome to the main looper. A 2xx answer goes to onRequestSuccess, which
 * parses the body with Gson into the type argument found by responseType(). It then always calls
 * onResponseParsed, with null when parsing threw. A non-2xx status, an empty URL and the
 * callback's b method go to onRequestFailed, which logs and then calls onRequestError. An override
 * of onRequestFailed that skips super therefore skips onRequestError.
 */
package com.elrovio.camera.ardata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.renvozo.grace.http.b;
import com.renvozo.grace.http.d_2;
import com.renvozo.grace.http.f.e_2;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.util.CameraSupportUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Loads a list from the URL that the subclass builds: the answer text goes to onRequestSuccess,
 * which parses it into T for onResponseParsed; a failed request ends in onRequestError. The
 * steps run on the main thread.
 */
public abstract class BaseDataLoader<T> {
    private final Context context;

    /** The list that the subclass takes out of the parsed answer (or its cache). */
    protected List resultData;

    public BaseDataLoader(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    protected abstract String buildUrl(Context context);

    @NonNull
    protected abstract String getTag();

    public void load() {
        String url = CameraSupportUtils.getServerUrl(context, buildUrl(context));
        final d_2 request = new d_2("GET", url, null);
        if (TextUtils.isEmpty(url)) {
            // The request is still built so that onRequestFailed gets one even when there is no
            // URL.
            post(() -> onRequestFailed(request, new IllegalArgumentException("no url")));
            return;
        }
        b.c().a(request, new e_2() {
            @Override
            public void a(int code, Map<String, List<String>> headers, String body) {
                // Unlike ArDataRequestTask, the raw body is passed on unparsed; parsing happens in
                // onRequestSuccess on the main thread.
                if (code >= 200 && code < 300) {
                    post(() -> onRequestSuccess(context, body));
                } else {
                    post(() -> onRequestFailed(request, new IOException("HTTP " + code)));
                }
            }

            @Override
            public void b(d_2 failed, Exception e) {
                post(() -> onRequestFailed(failed, e));
            }
        });
    }

    protected void onRequestSuccess(Context context, String data) {
        T parsed = null;
        try {
            // A parse error is only logged, not treated as a failure. onResponseParsed then gets
            // null, as it does for an empty body, and onRequestError is not called.
            parsed = new Gson().fromJson(data, responseType());
        } catch (RuntimeException e) {
            Debug.b(getTag(), "parse failed: " + e);
        }
        onResponseParsed(context, parsed);
    }

    protected void onResponseParsed(Context context, @Nullable T response) {
        Debug.b(getTag(), "parsed=" + (response != null));
    }

    protected void onRequestFailed(d_2 request, Exception e) {
        Debug.b(getTag(), "request failed: " + e);
        onRequestError(context);
    }

    /**
     * Empty hook for subclasses; it runs on the main thread after each failed request.
     */
    protected void onRequestError(Context context) {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private Type responseType() {
        Class<?> type = getClass();
        // Stops at the class that directly extends BaseDataLoader. For ArDataLoader, which extends
        // BaseDataLoader<JsonElement>, the parse type is JsonElement.
        while (type != null && type.getSuperclass() != BaseDataLoader.class) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
