package com.jalvilin.palte.confirm.util;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The tester's key typed into the feedback chat: only the feedback server can accept it
 * ({base url}/feedback/verify answering {"verified": true}); anything else, a refusal or no answer,
 * leaves the app unverified. Verification lasts while the app runs.
 */
public final class SecretHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static volatile boolean verified;

    private SecretHelper() {
    }

    public static boolean isVerified() {
        return verified;
    }

    /** Asks the server about the key; done runs afterwards, on a worker thread. */
    public static void verify(Activity activity, String key, final Runnable done) {
        HttpUrl base = HttpUrl.parse(core.lib.net.ApiClient.baseUrl());
        if (base == null) {
            done.run();
            return;
        }
        HttpUrl url = base.newBuilder().addPathSegment("feedback").addPathSegment("verify").build();
        FormBody body = new FormBody.Builder().add("key", key == null ? "" : key).build();
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.run();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        JsonObject json = new Gson().fromJson(responseBody.string(), JsonObject.class);
                        verified = json != null && json.has("verified") && json.get("verified").getAsBoolean();
                    }
                } catch (Exception e) {
                    // stays unverified
                } finally {
                    done.run();
                }
            }
        });
    }
}
