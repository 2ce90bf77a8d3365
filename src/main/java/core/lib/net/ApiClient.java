/*
 * Runs API interface calls as asynchronous HTTP GETs. create wraps the interface in a dynamic
 * proxy that hands each method name and its arguments to call. call splits off the trailing
 * callback, builds the URL on the base url, and enqueues the request on one shared OkHttp client.
 * The answer is parsed with the shared Gson into the type bodyType finds on the callback, and
 * every result or error reaches the callback on the main thread through MAIN.
 */
package core.lib.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import app.core.base.AppContext;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client of the app's JSON API. {@link #create(Class)} gives an implementation of an API
 * interface whose methods each take a RequestCallback as last argument: calling method m issues
 * GET {base url}/m, with the other arguments as query parameters arg0, arg1, ..., and parses the
 * answer with Gson into the callback's type argument. The base url is the "base_url" setting of
 * the "api" preferences (default http://localhost:8080/api).
 */
public final class ApiClient {

    public static final String PREFS = "api";
    public static final String KEY_BASE_URL = "base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/api";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();
    /**
     * Callbacks are posted here because OkHttp delivers its results on its own worker threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    // Methods of Object such as toString or hashCode are answered by the handler
                    // object itself and are not sent as requests.
                    return method.invoke(this, args);
                }
                call(method.getName(), args);
                // The proxy returns null, so API methods are expected to be void; a method with a
                // primitive return type would fail on unboxing.
                return null;
            }
        });
    }

    public static String baseUrl() {
        Context context = AppContext.getContext();
        // The preference is read on every call, so a changed base_url applies to the next request;
        // with no context the default is used.
        String url = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, null);
        return TextUtils.isEmpty(url) ? DEFAULT_BASE_URL : url;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void call(String path, Object[] args) {
        RequestCallback callback = null;
        int last = args == null ? 0 : args.length;
        // Only a RequestCallback in the last position is taken as the callback; e.g. f(5, "a", cb)
        // gives last = 2 and sends arg0=5&arg1=a.
        if (last > 0 && args[last - 1] instanceof RequestCallback) {
            callback = (RequestCallback) args[last - 1];
            last--;
        }
        HttpUrl base = HttpUrl.parse(baseUrl());
        if (base == null) {
            fail(callback, new IOException("bad base url " + baseUrl()));
            return;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegment(path);
        for (int i = 0; i < last; i++) {
            // Null arguments are left out, but the others keep their index: f(null, "a", cb) sends
            // only arg1=a.
            if (args[i] != null) {
                url.addQueryParameter("arg" + i, String.valueOf(args[i]));
            }
        }
        final RequestCallback cb = callback;
        // Without a callback the body is still fetched and parsed, then dropped.
        final Type type = callback == null ? Object.class : bodyType(callback.getClass());
        CLIENT.newCall(new Request.Builder().url(url.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(cb, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is reported as a failure such as "HTTP 404", and the body
                    // is not parsed.
                    if (!response.isSuccessful() || body == null) {
                        fail(cb, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final Object parsed = GSON.fromJson(body.string(), type);
                    if (cb != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                cb.onResponse(parsed);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catches read errors and Gson parse errors, so a malformed body also ends in
                    // onFailure on the main thread.
                    fail(cb, e);
                }
            }
        });
    }

    /** The type argument T of the callback's RequestCallback&lt;T&gt; superclass. */
    private static Type bodyType(Class<?> callbackClass) {
        Class<?> c = callbackClass;
        // Walks up the superclasses, so a callback that extends a subclass of RequestCallback
        // still resolves; for an anonymous new RequestCallback<ApiResponse<UpdateBean>>() {} the
        // first step returns ApiResponse<UpdateBean>.
        while (c != null && c != Object.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == RequestCallback.class) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            c = c.getSuperclass();
        }
        // When no type argument is found, e.g. for a raw RequestCallback, Gson builds plain maps,
        // lists, strings and numbers.
        return Object.class;
    }

    @SuppressWarnings("rawtypes")
    private static void fail(final RequestCallback callback, final Throwable e) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }
}
