package com.elrovio.util.common;

/** Notice of a picture being saved. */
public class SaveNotifier {

    public interface Listener {
        void onImageSaved(boolean success);
    }
}
