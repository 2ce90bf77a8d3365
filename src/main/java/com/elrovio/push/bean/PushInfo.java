package com.elrovio.push.bean;

import java.io.Serializable;

/** An in-app push of the push config: shown once, between startTime and endTime (epoch seconds, 0 = open). */
public class PushInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String title;
    public String content;
    public String url;
    public long startTime;
    public long endTime;
}
