package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.statistics.StatisticsAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.RouteLauncher;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import core.lib.net.ApiClient;
import core.lib.net.ApiResponse;
import core.lib.net.RequestCallback;
import core.lib.net.api.MiniAppApi;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Data of the mini app page. The list comes from the app's server (MiniAppApi through ApiClient);
 * the last answer is kept in preferences, so the page shows it at once and offline. A tap opens
 * the item's protocol link through RouteLauncher, after downloading the resource the item needs
 * (progress as {position, percent}); a link no screen of this app handles asks for an update. The
 * handover item, reached from a handover entry that nothing interrupted, asks the page to open the
 * handover camera. Grid or list mode is kept in preferences.
 */
public class MiniAppViewModel extends AndroidViewModel {

    private static final String TAG = "MiniAppViewModel";
    private static final String PREFS = "mini_app";
    private static final String KEY_GRID_MODE = "grid_mode";
    private static final String KEY_ITEMS = "items";
    private static final String HANDOVER_PROTOCOL = "beautyplus://handover";
    private static final int SOURCE_HANDOVER = 2;

    private final MutableLiveData<List<MiniAppItem>> miniAppsData = new MutableLiveData<>();
    private final MutableLiveData<Void> updateRequiredEvent = new OneShotData<>();
    private final MutableLiveData<int[]> downloadProgressData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> handoverEvent = new OneShotData<>();
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());
    private OkHttpClient client;
    private boolean gridMode;
    private boolean handoverPending;

    public MiniAppViewModel(@NonNull Application application) {
        super(application);
        prefs = application.getSharedPreferences(PREFS, Application.MODE_PRIVATE);
        gridMode = prefs.getBoolean(KEY_GRID_MODE, true);
    }

    public LiveData<List<MiniAppItem>> getMiniAppsData() {
        return miniAppsData;
    }

    public LiveData<Void> getUpdateRequiredEvent() {
        return updateRequiredEvent;
    }

    /** {position, percent} of the item whose resource is downloading. */
    public LiveData<int[]> getDownloadProgressData() {
        return downloadProgressData;
    }

    public LiveData<Boolean> getHandoverEvent() {
        return handoverEvent;
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        prefs.edit().putBoolean(KEY_GRID_MODE, gridMode).apply();
    }

    public void setHandoverPending(boolean handoverPending) {
        this.handoverPending = handoverPending;
    }

    /** Publishes the list again (the page rebuilds its rows), or the saved copy the first time. */
    public void loadMiniApps() {
        List<MiniAppItem> items = miniAppsData.getValue();
        if (items == null) {
            items = readSaved();
        }
        if (items != null) {
            miniAppsData.setValue(items);
        }
    }

    /** Asks the server for the current list; a new answer is saved and published. */
    public void initialize() {
        ApiClient.create(MiniAppApi.class).fetchMiniApps(new RequestCallback<ApiResponse<List<MiniAppItem>>>() {
            @Override
            public void onResponse(ApiResponse<List<MiniAppItem>> response) {
                List<MiniAppItem> items = response == null ? null : response.getData();
                if (items == null) {
                    return;
                }
                prefs.edit().putString(KEY_ITEMS, gson.toJson(items)).apply();
                miniAppsData.setValue(items);
            }

            @Override
            public void onFailure(Throwable e) {
                Log.w(TAG, "mini app list not loaded", e);
                // With nothing shown yet the page gets an empty list, so it can say so.
                if (miniAppsData.getValue() == null) {
                    miniAppsData.setValue(Collections.<MiniAppItem>emptyList());
                }
            }
        });
    }

    /** Marks each item's resource as there (100) or still to download (0), unless it is downloading. */
    public void prepareItems(List<MiniAppItem> items) {
        for (MiniAppItem item : items) {
            if (!downloading.contains(item.getFeatureId())) {
                item.setDownloadProgress(needsDownload(item) ? 0 : 100);
            }
        }
    }

    /**
     * Opens the item. source: 2 when the page's handover entry clicks through, 3 for a tap; it is
     * passed on as the route's method.
     */
    public void onItemClick(int position, MiniAppItem item, Activity activity, int source) {
        if (item == null || TextUtils.isEmpty(item.getProtocol())) {
            return;
        }
        if (item.getProtocol().startsWith(HANDOVER_PROTOCOL)) {
            if (source != SOURCE_HANDOVER || handoverPending) {
                handoverPending = false;
                handoverEvent.setValue(true);
            }
            return;
        }
        StatisticsAgent.logEvent("miniapp_feature_clk", "miniapp_feature", item.getStatisticsName());
        if (RouteLauncher.isUnsupported(item.getProtocol())) {
            updateRequiredEvent.setValue(null);
            return;
        }
        if (needsDownload(item)) {
            download(position, item, activity, source);
            return;
        }
        open(item, activity, source);
    }

    private void open(MiniAppItem item, Activity activity, int source) {
        Uri uri = Uri.parse(item.getProtocol());
        RouteLauncher.route(activity, source, uri, WebEntity.generateWebEntity(uri));
    }

    private File resourceFile(MiniAppItem item) {
        return new File(new File(getApplication().getFilesDir(), "miniapp"), item.getFeatureId());
    }

    private boolean needsDownload(MiniAppItem item) {
        return !TextUtils.isEmpty(item.getResourceUrl()) && !resourceFile(item).exists();
    }

    /** Downloads the item's resource off the main thread, then opens the item if the page is still there. */
    private void download(final int position, final MiniAppItem item, Activity activity, final int source) {
        if (!downloading.add(item.getFeatureId())) {
            return;
        }
        if (client == null) {
            client = new OkHttpClient();
        }
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        final File target = resourceFile(item);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                File part = new File(target.getPath() + ".part");
                try (Response response = client.newCall(new Request.Builder().url(item.getResourceUrl()).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    target.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) (read * 99 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                downloadProgressData.postValue(new int[]{position, percent});
                            }
                        }
                    }
                    done = part.renameTo(target);
                } catch (IOException e) {
                    Log.w(TAG, "download failed: " + item.getResourceUrl(), e);
                }
                part.delete();
                final boolean downloaded = done;
                downloadProgressData.postValue(new int[]{position, downloaded ? 100 : 0});
                final Activity page = activityRef.get();
                if (page != null) {
                    page.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloading.remove(item.getFeatureId());
                            if (downloaded && !page.isFinishing()) {
                                open(item, page, source);
                            }
                        }
                    });
                } else {
                    downloading.remove(item.getFeatureId());
                }
            }
        }, "miniapp-download").start();
    }

    private List<MiniAppItem> readSaved() {
        String json = prefs.getString(KEY_ITEMS, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, new TypeToken<List<MiniAppItem>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An event: each value set reaches one observer once, not again when a new page observes. */
    private static final class OneShotData<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean();

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(value);
                    }
                }
            });
        }

        @Override
        public void setValue(T value) {
            pending.set(true);
            super.setValue(value);
        }
    }
}
