/*
 * Lazily built singleton holding five named queues, one per material kind, and one OkHttp client.
 * resolve turns a material url into an absolute one, using the configured server as the base for
 * relative urls. fetch resolves the url, creates the parent folders, then streams the body to the
 * file in 8 KB chunks, checking for cancel and reporting progress after each read. Every failure
 * surfaces as a DownloadException.
 */
package com.elrovio.materialmanager.download;

import com.elrovio.materialmanager.BpDownloadQueue;
import com.elrovio.materialmanager.download.task.BaseDownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds one download queue per material kind and fetches material files over HTTP. A material
 * url that is not absolute is read against the material server's address, a setting
 * ("material.server.url" system property, or setServerUrl).
 */
public class DownloadManager {

    public static final String SERVER_URL_PROPERTY = "material.server.url";

    /**
     * Volatile so double-checked locking hands other threads a fully built instance.
     */
    private static volatile DownloadManager sInstance;

    private final BpDownloadQueue syncFilterQueue = new BpDownloadQueue("filter");
    private final BpDownloadQueue syncDecorateQueue = new BpDownloadQueue("decorate");
    private final BpDownloadQueue syncLookQueue = new BpDownloadQueue("look");
    private final BpDownloadQueue syncMakeupQueue = new BpDownloadQueue("makeup");
    private final BpDownloadQueue syncArQueue = new BpDownloadQueue("ar");
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Read from the system property once, when the instance is built; it stays null unless the
     * property or setServerUrl supplies it.
     */
    private volatile String serverUrl = System.getProperty(SERVER_URL_PROPERTY);

    public static DownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadManager();
                }
            }
        }
        return sInstance;
    }

    public BpDownloadQueue getSyncFilterQueue() {
        return syncFilterQueue;
    }

    public BpDownloadQueue getSyncDecorateQueue() {
        return syncDecorateQueue;
    }

    public BpDownloadQueue getSyncLookQueue() {
        return syncLookQueue;
    }

    public BpDownloadQueue getSyncMakeupQueue() {
        return syncMakeupQueue;
    }

    public BpDownloadQueue getSyncArQueue() {
        return syncArQueue;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /** The absolute address of a material url. */
    public String resolve(String url) throws DownloadException {
        if (url == null || url.isEmpty()) {
            throw new DownloadException("no url");
        }
        // HttpUrl.parse returns null for anything that is not an absolute http or https url, so
        // non-null means the url is already absolute.
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute.toString();
        }
        HttpUrl base = serverUrl == null ? null : HttpUrl.parse(serverUrl.endsWith("/") ? serverUrl : serverUrl + "/");
        HttpUrl resolved = base == null ? null : base.resolve(url.startsWith("/") ? url.substring(1) : url);
        // Null when no server is set or the server string is not a valid http url.
        if (resolved == null) {
            throw new DownloadException("no material server for " + url);
        }
        return resolved.toString();
    }

    /** Saves the file at url to target, telling the task the progress from 0 to 1. */
    public void fetch(String url, File target, BaseDownloadTask task) throws DownloadException {
        // Resolving first means a bad url throws before anything is created on disk.
        Request request = new Request.Builder().url(resolve(url)).build();
        File parent = target.getParentFile();
        // The mkdirs result is not checked; if it fails, opening the output stream below throws
        // and is wrapped.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes the response on every path, which releases the connection.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new DownloadException("HTTP " + response.code() + " for " + url);
            }
            // contentLength is -1 when the server gives no length, and progress is then never
            // reported.
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Cancel is checked after each read, so the loop stops within one chunk. The
                    // bytes written so far stay in target.
                    if (task != null && task.isCanceled()) {
                        throw new DownloadException("canceled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && task != null) {
                        // For example, 4 MB done of 8 MB gives 0.5; the float cast avoids integer
                        // division.
                        task.onProgress(task, (float) done / total);
                    }
                }
            }
        } catch (IOException e) {
            // Only IO errors are wrapped here, with their cause. A DownloadException thrown inside
            // is not an IOException and passes through unchanged.
            throw new DownloadException("download failed: " + url, e);
        }
    }
}
