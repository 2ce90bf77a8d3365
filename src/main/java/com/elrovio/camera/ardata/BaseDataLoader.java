package com.elrovio.camera.ardata;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilin.browshow.utils.Screen;
import com.renvozo.grace.http.b;
import com.renvozo.grace.http.d_2;
import com.renvozo.grace.http.f.e_2;
import com.renvozo.library.util.Debug.Debug;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

/**
 * Fetches one JSON document with GET from the url a subclass builds, parses it into T (the
 * subclass's type argument) and hands it on; a failed request or an answer outside 2xx goes to
 * onRequestFailed and then onRequestError. The steps run on the HTTP client's thread.
 */
public abstract class BaseDataLoader<T> {

    private final Context context;

    /** The entries the subclass took from the last answer (or its cache). */
    protected List resultData;

    public BaseDataLoader(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void load() {
        String url = buildUrl(context);
        if (TextUtils.isEmpty(url)) {
            onRequestError(context);
            return;
        }
        b.c().a(new d_2("GET", url, null), new e_2() {
            @Override
            public void a(int code, Map<String, List<String>> headers, String body) {
                if (code >= 200 && code < 300 && body != null) {
                    onRequestSuccess(context, body);
                } else {
                    b(new d_2("GET", url, null), new IOException("HTTP " + code));
                }
            }

            @Override
            public void b(d_2 request, Exception e) {
                onRequestFailed(request, e);
                onRequestError(context);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Class<T> responseType() {
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected void onRequestSuccess(Context context, String data) {
        onResponseParsed(context, Screen.fromJson(data, responseType()));
    }

    protected void onResponseParsed(Context context, @Nullable T v) {
        Debug.b(getTag(), "parsed: " + (v != null));
    }

    protected void onRequestError(Context context) {
    }

    protected void onRequestFailed(d_2 request, Exception e) {
        Debug.b(getTag(), "request failed: " + request.getUrl() + " " + e);
    }

    protected abstract String buildUrl(Context context);

    @NonNull
    protected abstract String getTag();
}
