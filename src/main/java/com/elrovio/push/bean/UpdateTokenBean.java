package com.elrovio.push.bean;

/** The server's answer to a push token upgrade; code 0 is success. */
public class UpdateTokenBean {
    private int code;

    public int getCode() {
        return code;
    }
}
