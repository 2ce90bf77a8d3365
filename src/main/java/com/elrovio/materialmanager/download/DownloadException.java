package com.elrovio.materialmanager.download;

/** A material download or its unpacking went wrong. */
public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
