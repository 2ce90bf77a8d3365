package common.infra.net;

import java.io.IOException;

import okhttp3.Response;

/** The shared handling of raw responses for ResultCallbacks that take them over. */
public final class WebContract {

    private WebContract() {
    }

    /**
     * A response that is not 2xx is the request's error: reported to the callback's onError and
     * taken as handled. A 2xx response is left to the normal parsing (false).
     */
    public static boolean handleResponse(ResultCallback<?> callback, Response response) {
        if (response.isSuccessful()) {
            return false;
        }
        callback.onError(new IOException("HTTP " + response.code()));
        return true;
    }

    /** The end of a request: no state is left to release once its callback has run. */
    public static void onComplete(ResultCallback<?> callback) {
    }
}
