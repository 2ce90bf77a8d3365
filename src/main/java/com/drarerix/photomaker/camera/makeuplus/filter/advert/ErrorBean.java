/*
 * Serializable holder for an error code and message. ERROR_CODE_EMPTY names one fixed code, and
 * error_code is 0 until set.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    public static final int ERROR_CODE_EMPTY = 10001;

    private int error_code;
    private String error;

    public String getError() {
        return error;
    }

    public int getErrorCode() {
        return error_code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(int error_code) {
        this.error_code = error_code;
    }
}
