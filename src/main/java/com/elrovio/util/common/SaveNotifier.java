package com.elrovio.util.common;

/**
 * Notice of a picture being saved, on the main thread: the listener (the share page showing)
 * hears each save; a save no one heard yet goes to the next listener as it starts listening.
 */
public class SaveNotifier {

    public interface Listener {
        void onImageSaved(boolean success);
    }

    private static Listener listener;
    private static Boolean unheard;

    /** A picture was saved (or failed to be). */
    public static void notifySaved(boolean success) {
        if (listener != null) {
            listener.onImageSaved(success);
        } else {
            unheard = success;
        }
    }

    /** The listener of the saves from now on (null: none). */
    public static void setListener(Listener newListener) {
        listener = newListener;
        Boolean success = unheard;
        if (newListener != null && success != null) {
            unheard = null;
            newListener.onImageSaved(success);
        }
    }
}
