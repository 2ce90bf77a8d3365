/*
 * Runs one AI edit off the main thread. startProcess sets the processing flag, schedules the wait
 * prompt and hands the job to a single worker thread. The worker decodes the picture once and
 * keeps it for later runs, uploads it as JPEG, then posts either the decoded reply to resultBitmap
 * or an error code. The processing flag, the kept source bitmap and the current call are shared
 * between the main thread and the worker. saveResult runs on the same worker, and onSaveFinished
 * chooses between the score dialog and closing the page.
 */
package com.beldalor.hgjghjgh;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MediaUtils;
import com.renvozo.library.util.net.NetworkUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import core.lib.net.ApiClient;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one AI edit: the picture (scaled to at most MAX_SIDE px) is posted as JPEG to the API
 * server ({base url}/aiEdit?feature=..), which answers with the edited picture. Error codes:
 * 4 the picture is not fit for the mode (HTTP 422), 3 server error, 1 network error.
 */
public class AiSweetProViewModel extends AndroidViewModel {

    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_SERVER = 3;
    public static final int ERROR_PHOTO = 4;

    /**
     * Longest side of the uploaded picture in pixels; decode first samples down, then scales
     * exactly to this.
     */
    private static final int MAX_SIDE = 2048;
    /** After this long without a result the user is asked whether to keep waiting. */
    private static final long WAIT_PROMPT_MS = 20_000L;
    private static final String PREFS_NAME = "ai_sweet";
    private static final String KEY_SCORED = "score_shown_";
    private static final MediaType JPEG = MediaType.parse("image/jpeg");
    /**
     * One client for all instances, so they share its connection pool; the 120 s read timeout
     * covers the wait for the edited picture in the reply.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Uploads and saves queue on this one thread, so a save never overlaps an upload.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final MutableLiveData<Bitmap> originalBitmap = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> resultBitmap = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> waitPromptEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> photoErrorEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> networkErrorEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveResultEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> scoreDialogEvent = new MutableLiveData<>();
    /**
     * Posted on the main looper, so setValue runs on the main thread as LiveData requires.
     */
    private final Runnable waitPrompt = () -> waitPromptEvent.setValue(true);

    /**
     * volatile because finishProcess writes it on the worker while startProcess and isProcessing
     * read it on the main thread.
     */
    private volatile boolean processing;
    private volatile Bitmap sourceBitmap;
    /**
     * Guarded by this: the worker sets it, and onCleared cancels it from the main thread.
     */
    private Call call;

    public AiSweetProViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isProcessing() {
        return processing;
    }

    /** The picture that was sent, as scaled for the upload; null until it has been read. */
    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    /** Starts the edit of the picture at imagePath; ignored while one is running. */
    public void startProcess(final String imagePath, final int editMode) {
        // A second start while an edit runs is dropped, not queued.
        if (processing) {
            return;
        }
        processing = true;
        // Fires WAIT_PROMPT_MS after the start unless finishProcess removes it first.
        mainHandler.postDelayed(waitPrompt, WAIT_PROMPT_MS);
        executor.execute(() -> process(imagePath, editMode));
    }

    private void process(String imagePath, int editMode) {
        // Later runs reuse the decoded picture, so a retry after an error sends the same pixels,
        // and imagePath is ignored once a picture is kept.
        Bitmap source = sourceBitmap;
        if (source == null) {
            source = decode(imagePath);
            if (source == null) {
                finishProcess();
                photoErrorEvent.postValue(true);
                return;
            }
            sourceBitmap = source;
            originalBitmap.postValue(source);
        }
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            finishProcess();
            networkErrorEvent.postValue(true);
            return;
        }
        HttpUrl base = HttpUrl.parse(ApiClient.baseUrl());
        if (base == null) {
            finishProcess();
            errorCode.postValue(ERROR_SERVER);
            return;
        }
        // The whole quality-90 JPEG is held in memory as the request body.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HttpUrl url = base.newBuilder().addPathSegment("aiEdit")
                .addQueryParameter("feature", AiSweetHelper.getFeatureName(editMode))
                .build();
        Request request = new Request.Builder().url(url).post(RequestBody.create(JPEG, jpeg.toByteArray())).build();
        Call current;
        synchronized (this) {
            // Stored under the same lock onCleared uses, so a cancel from the main thread reaches
            // the latest call.
            current = call = CLIENT.newCall(request);
        }
        int error = 0;
        Bitmap result = null;
        try (Response response = current.execute()) {
            ResponseBody body = response.body();
            // 422 is checked before isSuccessful, so an unfit picture gets ERROR_PHOTO rather than
            // the generic server error.
            if (response.code() == 422) {
                error = ERROR_PHOTO;
            } else if (!response.isSuccessful() || body == null) {
                error = ERROR_SERVER;
            } else {
                byte[] bytes = body.bytes();
                // A 2xx reply whose bytes do not decode as a picture counts as a server error.
                result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (result == null) {
                    error = ERROR_SERVER;
                }
            }
        } catch (IOException e) {
            // A cancelled call also ends in an IOException, and it is not reported as a network
            // error.
            error = current.isCanceled() ? 0 : ERROR_NETWORK;
        }
        finishProcess();
        // After a cancel from onCleared, nothing is posted to the page's LiveData.
        if (current.isCanceled()) {
            return;
        }
        if (error != 0) {
            errorCode.postValue(error);
        } else {
            resultBitmap.postValue(result);
        }
    }

    private void finishProcess() {
        mainHandler.removeCallbacks(waitPrompt);
        processing = false;
    }

    /** Reads the picture scaled down so that its longer side is at most MAX_SIDE. */
    private static Bitmap decode(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only decode leaves outWidth and outHeight at -1 for a file that is not a
        // picture, which gives null here.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while halving once more would still leave at least MAX_SIDE. For
        // example, with a 9000 px long side: 4500 ≥ 2048 gives 2, 2250 ≥ 2048 gives 4, and 1125
        // stops the loop, so the picture decodes at about 2250 px.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Sampling divides only by powers of two, so the decoded picture can still exceed
        // MAX_SIDE. One factor keeps the aspect ratio; the 2250 px example becomes 2048.
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }

    /** Writes the result into the camera folder; saveResultEvent tells whether it worked. */
    public void saveResult() {
        final Bitmap result = resultBitmap.getValue();
        // With no result yet, failure is reported at once on the calling thread.
        if (result == null) {
            saveResultEvent.setValue(false);
            return;
        }
        final Context context = getApplication();
        executor.execute(() -> {
            String path = StoragePaths.getSaveImagePath();
            File file = new File(path);
            File dir = file.getParentFile();
            // Creates the folder if needed. A failed folder or write deletes the partial file
            // before false is reported.
            boolean ok = dir != null && (dir.isDirectory() || dir.mkdirs());
            if (ok) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ok = result.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (IOException e) {
                    ok = false;
                }
            }
            if (ok) {
                MediaUtils.scanFile(path, context);
            } else {
                file.delete();
            }
            saveResultEvent.postValue(ok);
        });
    }

    /**
     * After the save animation: the first save of a mode asks for a score (scoreDialogEvent),
     * later ones go back to the entry page.
     */
    public void onSaveFinished(int editMode) {
        SharedPreferences prefs = getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The flag is per mode and is set before the dialog opens, so each mode asks for a score
        // at most once, even if the dialog is dismissed.
        if (prefs.getBoolean(KEY_SCORED + editMode, false)) {
            finishEvent.setValue(true);
            return;
        }
        prefs.edit().putBoolean(KEY_SCORED + editMode, true).apply();
        // The event carries null; only the fact that it fires matters.
        scoreDialogEvent.setValue(null);
    }

    /** A button of an error or wait dialog: type names the dialog, confirm the button. */
    public void reportPopupClick(String type, boolean confirm) {
        Map<String, String> params = new HashMap<>(2);
        params.put("type", type);
        params.put("button", confirm ? "confirm" : "cancel");
        StatisticsAgent.logEvent("ai_editor_popup_clk", params);
    }

    public MutableLiveData<Bitmap> getOriginalBitmap() {
        return originalBitmap;
    }

    public MutableLiveData<Bitmap> getResultBitmap() {
        return resultBitmap;
    }

    public MutableLiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public MutableLiveData<Boolean> getWaitPromptEvent() {
        return waitPromptEvent;
    }

    public MutableLiveData<Boolean> getPhotoErrorEvent() {
        return photoErrorEvent;
    }

    public MutableLiveData<Boolean> getNetworkErrorEvent() {
        return networkErrorEvent;
    }

    public MutableLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public MutableLiveData<Boolean> getSaveResultEvent() {
        return saveResultEvent;
    }

    public MutableLiveData<Integer> getScoreDialogEvent() {
        return scoreDialogEvent;
    }

    @Override
    protected void onCleared() {
        // Drops the pending prompt and cancels a running upload, so process returns without
        // posting, then stops the worker thread.
        mainHandler.removeCallbacks(waitPrompt);
        synchronized (this) {
            if (call != null) {
                call.cancel();
            }
        }
        executor.shutdownNow();
    }
}
