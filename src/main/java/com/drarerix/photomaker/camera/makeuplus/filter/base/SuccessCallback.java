/*
 * Callback that receives one result value when an operation succeeds.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base;

public interface SuccessCallback<T> {
    void onSuccess(T t);
}
