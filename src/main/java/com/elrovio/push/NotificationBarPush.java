package com.elrovio.push;

import java.io.Serializable;

/**
 * A push shown in the notification bar, handed from the notification to the screens it opens
 * (Intent extras "PUSH_NOTIFICATION" / "EXTRA_SCHEME"). pushType 0 is a server push (its taskId
 * is reported on entry); uri is the app link to open, url a web page it names.
 */
public class NotificationBarPush implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pushType;
    private String taskId;
    private String title;
    private String uri;
    private String url;

    public int getPushType() {
        return pushType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
