package core.lib.net;

/**
 * Callback of one API call, on the main thread: onResponse with the parsed body, or onFailure.
 * The body type is read from the callback's type argument, e.g. ApiResponse&lt;UpdateBean&gt;.
 */
public abstract class RequestCallback<T> {

    public abstract void onResponse(T response);

    public void onFailure(Throwable e) {
    }
}
