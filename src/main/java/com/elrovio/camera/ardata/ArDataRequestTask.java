/*
 * Sends a GET by handing a request to b.c().a with a callback, checks the status code, and parses
 * the body with Gson into the type argument that responseType() reads from the subclass
 * declaration. An empty URL, a status outside 2xx, a parse exception, a null result and the
 * callback's b method all end in postFailure. So subclasses get exactly one of onSuccess or
 * onFailure, posted to the main looper.
 */
package com.elrovio.camera.ardata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.renvozo.grace.http.b;
import com.renvozo.grace.http.d_2;
import com.renvozo.grace.http.f.e_2;
import com.renvozo.library.util.Debug.Debug;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * One GET request whose JSON answer is parsed into T (the subclass's type argument). The
 * answer is handed over on the main thread.
 */
public abstract class ArDataRequestTask<T> {
    private final Context context;

    public ArDataRequestTask(Context context) {
        // Only the application context is kept, so an Activity passed in is not referenced by the
        // callback; a null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
    }

    protected abstract String getUrl(Context context);

    @NonNull
    protected abstract String getTaskName();

    protected void onSuccess(Context context, @NonNull T response) {
        Debug.b(getTaskName(), "success");
    }

    protected void onFailure(d_2 request, Exception e) {
        Debug.b(getTaskName(), "failure: " + e);
    }

    public void execute() {
        String url = getUrl(context);
        // The request is built before the URL check, so onFailure receives it even when there is
        // no URL.
        final d_2 request = new d_2("GET", url, null);
        if (TextUtils.isEmpty(url)) {
            postFailure(request, new IllegalArgumentException("no url"));
            return;
        }
        b.c().a(request, new e_2() {
            @Override
            public void a(int code, Map<String, List<String>> headers, String body) {
                // Any status outside 200–299 fails without parsing; for example, 404 gives an
                // IOException "HTTP 404".
                if (code < 200 || code >= 300) {
                    postFailure(request, new IOException("HTTP " + code));
                    return;
                }
                final T response;
                try {
                    response = new Gson().fromJson(body, responseType());
                } catch (RuntimeException e) {
                    postFailure(request, e);
                    return;
                }
                // Gson returns null for an empty body instead of throwing, so null is reported as
                // a failure here.
                if (response == null) {
                    postFailure(request, new IOException("empty response"));
                    return;
                }
                // Parsing runs inside the callback itself; only onSuccess is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> onSuccess(context, response));
            }

            @Override
            public void b(d_2 failed, Exception e) {
                postFailure(failed, e);
            }
        });
    }

    private void postFailure(d_2 request, Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure(request, e));
    }

    private Type responseType() {
        Class<?> type = getClass();
        // Walks up from the runtime class to the class that directly extends ArDataRequestTask.
        // For C extends B and B extends ArDataRequestTask<Foo>, it stops at B and reads Foo.
        while (type != null && type.getSuperclass() != ArDataRequestTask.class) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
