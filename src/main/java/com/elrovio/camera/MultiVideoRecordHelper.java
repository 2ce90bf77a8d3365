package com.elrovio.camera;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The video pieces recorded one after another on the camera screen, before they are joined.
 */
public class MultiVideoRecordHelper {

    public interface Listener {
        void onVideoCountChanged(int count);
    }

    private final Listener listener;
    private final List<String> videos = new ArrayList<>();

    public MultiVideoRecordHelper(Listener listener) {
        this.listener = listener;
    }

    public void addVideo(String path) {
        videos.add(path);
        notifyCount();
    }

    public boolean hasVideo() {
        return !videos.isEmpty();
    }

    /** Deletes every recorded piece. */
    public void discardAll() {
        for (String path : videos) {
            new File(path).delete();
        }
        videos.clear();
        notifyCount();
    }

    private void notifyCount() {
        if (listener != null) {
            listener.onVideoCountChanged(videos.size());
        }
    }
}
