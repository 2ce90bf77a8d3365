// Replacement for the maker's share library (com.jalvilin.rtyrt): the result a share platform reports.
package com.jalvilin.rtyrt.core.event;

public class ShareEvent {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1001;
    public static final int CODE_APP_NOT_INSTALLED = -1006;

    private final int code;
    private final String message;

    public ShareEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
