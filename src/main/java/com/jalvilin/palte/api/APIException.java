package com.jalvilin.palte.api;

/** An error the feedback server answered with: its code and its error type (the message shown). */
public class APIException extends Exception {

    private final int errorCode;
    private final String errorType;

    public APIException(int errorCode, String errorType) {
        super(errorType);
        this.errorCode = errorCode;
        this.errorType = errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }
}
