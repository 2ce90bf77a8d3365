package common.infra.net;

import okhttp3.Response;

/**
 * Callback of one request: onSuccess with the parsed result or onError, then onComplete.
 * handleResponse may take over a raw response (on the worker thread); returning true means it
 * was handled.
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T result);

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }

    public boolean handleResponse(Response response) {
        return false;
    }
}
