/* Replacement for the maker's HTTP library: the shared client, running requests with OkHttp. */
package com.renvozo.grace.http;

import com.renvozo.grace.http.f.e_2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class b {

    private static final b INSTANCE = new b();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private b() {
    }

    public static b c() {
        return INSTANCE;
    }

    /** Sends the request on OkHttp's threads; the callback runs there too. */
    public void a(final d_2 request, final e_2 callback) {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        String method = request.getMethod() == null ? "GET" : request.getMethod().toUpperCase();
        if ("GET".equals(method) || "HEAD".equals(method)) {
            builder.method(method, null);
        } else {
            builder.method(method, RequestBody.create(MediaType.parse("application/json"), ""));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.b(request, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (callback != null) {
                        callback.a(response.code(), response.headers().toMultimap(), text);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.b(request, e);
                    }
                }
            }
        });
    }
}
