/*
 * Fetches a pop window picture in the background and stores it at the path StoragePaths derives
 * from the window id and url. The bytes go to a .tmp file beside the target, and only a complete
 * file is renamed into place. Failures are logged and leave the target untouched; nothing is
 * returned, so callers can only check the path later.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.text.TextUtils;

import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a pop window picture into its hashed cache path (StoragePaths.getHashedCachePath),
 * writing a temporary file first so a broken download never looks cached.
 */
class ArImageCache {
    /**
     * One client shared by all downloads, so they reuse its connections and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static void downloadImage(int popWindowId, String url) {
        final String path = StoragePaths.getHashedCachePath(popWindowId, url);
        // With no path to store to or no url to fetch, no request is made.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(url)) {
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Debug.b("ARBusiness", "pop window picture failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File target = new File(path);
                File temp = new File(path + ".tmp");
                // Closes the body on every exit, including the early return for an error status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // If the rename fails, the temp file is removed so no stray .tmp remains.
                    if (!temp.renameTo(target)) {
                        temp.delete();
                    }
                } catch (IOException e) {
                    temp.delete();
                    Debug.b("ARBusiness", "pop window picture failed: " + e);
                }
            }
        });
    }
}
