/*
 * Sends form posts to the feedback server and routes each outcome to an ApiCallback. Each public
 * method supplies a path segment and a field map to post. post calls onStart, builds the URL and
 * the form (token first, then the fields in map order) and enqueues the call. The reply is read on
 * an OkHttp thread and ends as a parsed 2xx bean, as an APIException built from the server's error
 * object, or in onError. All instances share one HTTP client, one Gson and one main-thread
 * Handler.
 */
package com.jalvilin.palte.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.ErrorBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvilin.palte.bean.ChatListResponse;
import com.jalvilin.palte.bean.FeedbackResponse;
import com.jalvilin.palte.bean.Screen;

import java.io.IOException;
import java.util.Map;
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
 * Client of the feedback server, at {base url}/feedback (the base url is the "base_url" setting
 * of core.lib.net.ApiClient). Requests are form posts carrying the account's access token when
 * there is one; answers are JSON. A refused request answers a non-2xx status with
 * {"error_code": n, "error": "type"}. Callbacks run as ApiCallback says.
 */
public class ApiClient {

    /**
     * Path segments placed after PATH_FEEDBACK, so a send goes to {base url}/feedback/send, a chat
     * post to /feedback/post and a page load to /feedback/list.
     */
    static final String PATH_FEEDBACK = "feedback";
    static final String PATH_SEND = "send";
    static final String PATH_POST = "post";
    static final String PATH_LIST = "list";

    /**
     * Shared by every ApiClient so calls reuse one connection pool; a connect taking over 15 s or
     * a read stalled for 30 s fails the call into onFailure, which reports code -1.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String accessToken;

    public ApiClient(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Sends one feedback message; the reply is the message as the server kept it. */
    public void send(Context context, RequestParams params, ApiCallback<Screen> callback) {
        // The params map is read while the form is built, before the call is enqueued, so later
        // changes to params do not alter a call already made.
        post(PATH_SEND, params.asMap(), Screen.class, callback);
    }

    /** Posts a message from the feedback chat; the reply holds it as kept and support's answer if any. */
    public void postFeedback(Context context, FeedbackRequest request, ApiCallback<FeedbackResponse> callback) {
        post(PATH_POST, request.asMap(), FeedbackResponse.class, callback);
    }

    /**
     * Loads a page of the chat, oldest first: the newest messages for a lastId below 0, else those
     * before the message lastId.
     */
    public void loadChats(Context context, float lastId, ApiCallback<ChatListResponse> callback) {
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        // String.valueOf on a float sends the decimal form, so lastId -1 goes out as "-1.0" and 12
        // as "12.0".
        fields.put("last_id", String.valueOf(lastId));
        post(PATH_LIST, fields, ChatListResponse.class, callback);
    }

    private <T> void post(String path, Map<String, String> fields, final Class<T> type, final ApiCallback<T> callback) {
        // onStart runs on the caller's thread before any check, so even the base-URL failure below
        // goes through error, which dismisses the dialog.
        callback.onStart();
        // HttpUrl.parse gives null for text that is not an http or https URL; then no request is
        // made and onError gets code -1.
        HttpUrl base = HttpUrl.parse(core.lib.net.ApiClient.baseUrl());
        if (base == null) {
            error(callback, -1, "bad base url");
            return;
        }
        HttpUrl url = base.newBuilder().addPathSegment(PATH_FEEDBACK).addPathSegment(path).build();
        FormBody.Builder body = new FormBody.Builder();
        if (!TextUtils.isEmpty(accessToken)) {
            body.add("access_token", accessToken);
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.add(field.getKey(), field.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    final int code = response.code();
                    if (response.isSuccessful()) {
                        // Gson gives null for an empty body, so a 2xx with no content reaches
                        // onSuccess and onUpdate with a null bean; malformed JSON throws into the
                        // catch.
                        final T bean = GSON.fromJson(text, type);
                        // With a Handler, onSuccess runs here on the OkHttp thread, and only then
                        // are onFinish and onUpdate queued to that Handler.
                        if (callback.getHandler() != null) {
                            callback.onSuccess(code, bean);
                            callback.getHandler().post(() -> {
                                callback.onFinish();
                                callback.onUpdate(code, bean);
                            });
                        } else {
                            MAIN.post(() -> {
                                callback.onFinish();
                                callback.onSuccess(code, bean);
                                callback.onUpdate(code, bean);
                            });
                        }
                        return;
                    }
                    JsonObject json = GSON.fromJson(text, JsonObject.class);
                    if (json != null && json.has("error")) {
                        // The body's error_code wins over the HTTP status: a 400 with {"error":
                        // "x"} and no error_code yields code 400 and type x.
                        final APIException apiE = new APIException(
                                json.has("error_code") ? json.get("error_code").getAsInt() : code,
                                json.get("error").getAsString());
                        thread(callback).post(() -> {
                            callback.onFinish();
                            callback.onApiError(apiE);
                        });
                        return;
                    }
                    // A non-2xx whose body is empty or lacks "error", such as a bare 502, reaches
                    // onError as code 502 with message "HTTP 502".
                    error(callback, code, "HTTP " + code);
                } catch (Exception e) {
                    // Catches read and parse failures, and anything onSuccess throws when it runs
                    // on this thread in the Handler case; all of them report code -1.
                    error(callback, -1, e.getMessage());
                }
            }
        });
    }

    private static void error(final ApiCallback<?> callback, int code, String message) {
        final ErrorBean bean = new ErrorBean();
        bean.setErrorCode(code);
        bean.setError(message);
        // onFinish runs before onError so the progress dialog is gone when the error is handled.
        thread(callback).post(() -> {
            callback.onFinish();
            callback.onError(bean);
        });
    }

    private static Handler thread(ApiCallback<?> callback) {
        return callback.getHandler() != null ? callback.getHandler() : MAIN;
    }
}
