/*
 * Listener contract with three notifications: start, success carrying a string, and failure.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task;

public interface Callback {

    void onStart2();

    void onSuccess2(String str);

    void onFailure();
}
