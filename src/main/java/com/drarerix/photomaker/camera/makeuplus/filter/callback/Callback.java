/*
 * Interface for a no-argument action that a caller runs through execute().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.callback;

/**
 * 回调接口类
 */

public interface Callback {
    void execute();
}
