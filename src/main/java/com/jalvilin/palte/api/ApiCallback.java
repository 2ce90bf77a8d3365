package com.jalvilin.palte.api;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.ErrorBean;

/**
 * Answer of a feedback server call, on the main thread: onSuccess with the parsed reply, onApiError
 * when the server refused the request, onError when it could not be reached or read.
 */
public abstract class ApiCallback<T> {

    protected void onStart() {
    }

    protected void onFinish() {
    }

    public void onSuccess(int code, T bean) {
    }

    public void onApiError(APIException apiE) {
    }

    public void onError(ErrorBean error) {
    }
}
