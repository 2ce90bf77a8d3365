/*
 * Makes sure both preview pictures of a mode are in the cache before the entry page shows them.
 * When both files are present, loadPreview answers at once on the main thread. Otherwise it shows
 * the spinner and lets a single worker fetch each missing file in turn, then posts one success
 * flag. fetch streams the reply into a .part file and renames it onto the target.
 */
package com.beldalor.hgjghjgh;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.statistics.StatisticsAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.lib.net.ApiClient;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Entry page of an AI editing mode: makes sure the mode's before and after preview pictures
 * (AiSweetHelper.getPreviewImage) are on disk, fetching missing ones from the API server
 * ({base url}/aiPreview?feature=..&kind=before|after).
 */
public class AiSweetViewModel extends AndroidViewModel {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** true while previews are fetched (the spinner shows), false when they are already on disk. */
    private final MutableLiveData<Boolean> previewLoadingEvent = new MutableLiveData<>();
    /** true once both previews are on disk, false when one could not be fetched. */
    private final MutableLiveData<Boolean> previewLoadedEvent = new MutableLiveData<>();

    public AiSweetViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getPreviewLoadingEvent() {
        return previewLoadingEvent;
    }

    public MutableLiveData<Boolean> getPreviewLoadedEvent() {
        return previewLoadedEvent;
    }

    public void loadPreview(final int mode) {
        final File before = new File(AiSweetHelper.getPreviewImage(mode, true));
        final File after = new File(AiSweetHelper.getPreviewImage(mode, false));
        if (before.isFile() && after.isFile()) {
            previewLoadingEvent.setValue(false);
            previewLoadedEvent.setValue(true);
            return;
        }
        previewLoadingEvent.setValue(true);
        executor.execute(() -> {
            // Short-circuit: a failed before fetch skips the after fetch, and a file that exists
            // by now is not fetched again.
            boolean ok = (before.isFile() || fetch(mode, "before", before))
                    && (after.isFile() || fetch(mode, "after", after));
            // Only previewLoadedEvent reports the end of a fetch; previewLoadingEvent keeps its
            // true value.
            previewLoadedEvent.postValue(ok);
        });
    }

    /** The user's answer to the first-use prompt. */
    public void onFirstUseDialogResult(boolean confirmed) {
        StatisticsAgent.logEvent("ai_editor_first_use_clk", "result", confirmed ? "confirm" : "cancel");
    }

    private boolean fetch(int mode, String kind, File target) {
        HttpUrl base = HttpUrl.parse(ApiClient.baseUrl());
        if (base == null) {
            return false;
        }
        HttpUrl url = base.newBuilder().addPathSegment("aiPreview")
                .addQueryParameter("feature", AiSweetHelper.getFeatureName(mode))
                .addQueryParameter("kind", kind)
                .build();
        File dir = target.getParentFile();
        // A missing folder that cannot be created fails the fetch before any request is sent.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // Writing to a side file keeps a cut-off download from passing the isFile checks in
        // loadPreview as a finished preview.
        File part = new File(target.getPath() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            // A failed rename reports failure and leaves the .part file, which the next fetch's
            // FileOutputStream overwrites.
            return part.renameTo(target);
        } catch (IOException e) {
            // Network or write errors delete the partial file so that no half-written bytes
            // remain.
            part.delete();
            return false;
        }
    }

    @Override
    protected void onCleared() {
        // shutdownNow drops any fetch still waiting in the queue.
        executor.shutdownNow();
    }
}
