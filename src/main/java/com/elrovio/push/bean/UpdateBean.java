package com.elrovio.push.bean;

/**
 * A new app version announced by the server. updatetype 1 is shown to the user; action tells
 * how url opens (1 in the app's browser, 2 and 3 outside).
 */
public class UpdateBean {
    private int id;
    private int updatetype;
    private int action;
    private String title;
    private String content;
    private String url;

    public int getId() {
        return id;
    }

    public int getUpdatetype() {
        return updatetype;
    }

    public int getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
