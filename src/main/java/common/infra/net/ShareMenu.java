/*
 * create maps an API interface to a static request method; only VipStatusRequest is mapped, and
 * any other class throws. Each request builds its URL, then enqueue sends it on the shared client
 * and turns the body into one result through a Parser. onComplete follows the error or the result
 * on each of these paths.
 */
package common.infra.net;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.CameraSupportUtils;

import org.json.JSONObject;

import java.io.IOException;

import app.core.base.AppContext;
import common.infra.http.HttpClientManager;
import common.infra.net.api.VipStatusRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's server API: create(api) gives the request of an API interface, sent on the shared
 * OkHttp client. A callback's handleResponse may take the raw response over; otherwise the JSON
 * body is parsed, onSuccess or onError runs (on the worker thread), then onComplete.
 */
public final class ShareMenu {

    private ShareMenu() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> api) {
        if (api == VipStatusRequest.class) {
            // The method reference becomes execute, the single method of VipStatusRequest.
            return (T) (VipStatusRequest) ShareMenu::requestVipStatus;
        }
        throw new IllegalArgumentException("No request for " + api.getName());
    }

    /** GET vip_status_url?gid=...: {"vip": true} when this user's subscription is active. */
    private static void requestVipStatus(ResultCallback<Boolean> callback) {
        HttpUrl base = HttpUrl.parse(CameraSupportUtils.getServerUrl(AppContext.getContext(),
                AppContext.getContext().getString(R.string.vip_status_url)));
        // A URL that OkHttp cannot parse is reported right away, on the calling thread, and
        // nothing is sent.
        if (base == null) {
            callback.onError(new IOException("bad vip status url"));
            callback.onComplete();
            return;
        }
        String gid = StatisticsAgent.getGid();
        // A missing gid is sent as an empty parameter, gid=.
        HttpUrl url = base.newBuilder().addQueryParameter("gid", gid == null ? "" : gid).build();
        // A body without "vip" parses to false. An empty or non-JSON body makes JSONObject throw,
        // which becomes onError.
        enqueue(new Request.Builder().url(url).get().build(), callback,
                body -> new JSONObject(body).optBoolean("vip", false));
    }

    private interface Parser<T> {
        T parse(String body) throws Exception;
    }

    private static <T> void enqueue(Request request, ResultCallback<T> callback, Parser<T> parser) {
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
                callback.onComplete();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including when handleResponse
                // takes over.
                try (ResponseBody body = response.body()) {
                    if (!callback.handleResponse(response)) {
                        T result;
                        try {
                            result = parser.parse(body == null ? "" : body.string());
                        } catch (Exception e) {
                            callback.onError(e);
                            // Returns without onSuccess; the finally block still calls onComplete.
                            return;
                        }
                        callback.onSuccess(result);
                    }
                } finally {
                    callback.onComplete();
                }
            }
        });
    }
}
