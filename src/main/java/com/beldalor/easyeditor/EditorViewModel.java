package com.beldalor.easyeditor;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldalor.easyeditor.entity.EditEffectEntity;
import com.beldalor.easyeditor.entity.EditEffectEnum;
import com.beldalor.easyeditor.entity.EditEvent;
import com.beldalor.easyeditor.entity.FaceData;
import com.beldalor.easyeditor.render.EasyEditorRenderer;
import com.beldalor.hjkhjkhjkhj.patchedworld.device.MediaStoreUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.link.WebLinkUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.filter.FilterIdMapper;
import com.jalvilin.palte.bean.Filter;
import com.renvozo.core.effect.MTEffectRenderer;
import com.renvozo.core.imageloader.MteImageLoader;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State of the easy editor: the picture handed in, its faces, the mode and selection, the edit
 * history (undo and redo) and saving the result.
 */
public class EditorViewModel extends AndroidViewModel {

    /** 0: face beauty tools, 1: edit tools. */
    @IntDef({0, 1})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    /** Something that may take the back key first. */
    public interface ActiveController {
        boolean consumeBackPress();
    }

    public static class UndoState {
        private final boolean canUndo;
        private final boolean canRedo;

        UndoState(boolean canUndo, boolean canRedo) {
            this.canUndo = canUndo;
            this.canRedo = canRedo;
        }

        public boolean canUndo() {
            return canUndo;
        }

        public boolean canRedo() {
            return canRedo;
        }
    }

    /** The effects now applied: face effects by face and part, edit effects by type. */
    public static class EffectState {
        private final Map<String, Float> values;

        EffectState(Map<String, Float> values) {
            this.values = values;
        }

        /** Whether any effect is applied; withOther also counts other effects such as filters. */
        public boolean hasChanges(boolean withOther) {
            for (Map.Entry<String, Float> entry : values.entrySet()) {
                if (!withOther && entry.getKey().startsWith("other")) {
                    continue;
                }
                if (entry.getValue() != 0f) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final int MAX_SIDE = 2048;
    private static final int MAX_FACES = 5;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<Bitmap> sourceBitmap = new MutableLiveData<>();
    private final MutableLiveData<FaceData> faceData = new MutableLiveData<>();
    private final MutableLiveData<List<PointF[]>> facePoints = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> filterBitmap = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<String> savedPath = new MutableLiveData<>();
    private final MutableLiveData<UndoState> undoState = new MutableLiveData<>();
    private final MutableLiveData<EditEvent> editEvent = new MutableLiveData<>();
    private final MutableLiveData<EffectState> effectChange = new MutableLiveData<>();
    private final MutableLiveData<EditEvent> faceResult = new MutableLiveData<>();

    private final List<EditEvent> history = new ArrayList<>();
    private int historyIndex;

    private EasyEditorRenderer.GLProcessor processor;
    private ActiveController activeController;
    private String source;
    @Mode
    private int mode;
    private int faceIndex;
    private int facePart = -1;
    /** Whether the picture was cropped or turned (the crop page). */
    private boolean pictureEdited;

    public EditorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the picture of the intent (IMAGE_PATH) off the main thread, then finds its faces; the
     * filter a p_edit link (KEY_WEB_ENTITY) names is picked on it.
     */
    public void init(Intent intent, EasyEditorRenderer.GLProcessor processor) {
        this.processor = processor;
        source = intent.getStringExtra(PhotoSweetEditorActivity.SOURCE_EXTRA);
        String path = intent.getStringExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA);
        Filter linkFilter = linkFilter((WebEntity) intent.getSerializableExtra("KEY_WEB_ENTITY"));
        loadingState.setValue(true);
        worker.execute(() -> {
            Bitmap bitmap = MteImageLoader.loadImageFromFileToBitmap(path, MAX_SIDE, true, false);
            sourceBitmap.postValue(bitmap);
            loadingState.postValue(false);
            if (bitmap != null) {
                if (linkFilter != null) {
                    mainHandler.post(() -> postEvent(new EditEvent(-1, null, null, linkFilter)));
                }
                detectFaces(bitmap, false);
            }
        });
    }

    /**
     * The filter of a p_edit link (content: its id) at the link's strength (0 to 100), when its
     * material is here; else null.
     */
    private static Filter linkFilter(WebEntity entity) {
        if (entity == null || !"p_edit".equalsIgnoreCase(entity.getHost())) {
            return null;
        }
        String strength = WebLinkUtils.Companion.getQueryParameter(entity.getUri(), "strength");
        try {
            Filter filter = NewBeautyFilterManager.getInstance().findFilter(
                    Integer.parseInt(WebLinkUtils.Companion.getQueryParameter(entity.getUri(), "content")));
            if (!FilterIdMapper.isFilterAvailable(filter)) {
                return null;
            }
            if (strength != null) {
                filter.setAlpha(Integer.parseInt(strength));
            }
            return filter;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Finds faces with the platform detector (it needs an even width and RGB_565) and gives each
     * face four part points: forehead, cheek, mouth and eye, in the order of the face effects.
     */
    private void detectFaces(Bitmap bitmap, boolean edited) {
        int width = bitmap.getWidth() & ~1;
        Bitmap rgb = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.RGB_565);
        new android.graphics.Canvas(rgb).drawBitmap(bitmap, 0, 0, null);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(width, rgb.getHeight(), MAX_FACES).findFaces(rgb, faces);
        rgb.recycle();
        FaceData data = new FaceData();
        List<PointF[]> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PointF mid = new PointF();
            faces[i].getMidPoint(mid);
            float eyes = faces[i].eyesDistance();
            data.addFace(new RectF(mid.x - eyes * 1.2f, mid.y - eyes * 1.4f, mid.x + eyes * 1.2f, mid.y + eyes * 1.9f));
            points.add(new PointF[]{
                    new PointF(mid.x, mid.y - eyes * 0.9f),
                    new PointF(mid.x + eyes * 0.9f, mid.y + eyes * 0.7f),
                    new PointF(mid.x, mid.y + eyes * 1.2f),
                    new PointF(mid.x - eyes * 0.5f, mid.y)});
        }
        if (edited && count == 0) {
            // The activity turns the mode over when a picture has no face (to the edit tools at
            // the start): an edited picture without faces stays in the edit tools.
            mainHandler.post(() -> {
                mode = 0;
                facePoints.setValue(points);
                faceData.setValue(data);
            });
            return;
        }
        facePoints.postValue(points);
        faceData.postValue(data);
    }

    /** Records a change made by the user and applies it. */
    public void postEvent(EditEvent event) {
        while (history.size() > historyIndex) {
            history.remove(history.size() - 1);
        }
        history.add(event);
        historyIndex = history.size();
        editEvent.setValue(event);
        onHistoryChanged();
    }

    /** Goes back one change: the same target gets the value it had before it. */
    public void undo() {
        if (historyIndex == 0) {
            return;
        }
        historyIndex--;
        EditEvent undone = history.get(historyIndex);
        editEvent.setValue(previousOf(undone, historyIndex));
        onHistoryChanged();
    }

    public void redo() {
        if (historyIndex >= history.size()) {
            return;
        }
        editEvent.setValue(history.get(historyIndex));
        historyIndex++;
        onHistoryChanged();
    }

    private static String keyOf(EditEvent event) {
        if (event.getFaceEffect() != null) {
            return "face" + event.getFaceIndex() + ":" + event.getFaceEffect().getEffect().name();
        }
        if (event.getEffect() != null) {
            return "effect:" + event.getEffect().getType().name();
        }
        return "other";
    }

    private static float valueOf(EditEvent event) {
        if (event.getFaceEffect() != null) {
            return event.getFaceEffect().getProgress();
        }
        if (event.getEffect() != null) {
            return event.getEffect().getProgress();
        }
        Object other = event.getOtherEffect();
        if (other instanceof Filter) {
            return ((Filter) other).getFilterId() == 0 ? 0f : 1f;
        }
        return other != null ? 1f : 0f;
    }

    /** The last change of the same target before index, else that target at 0. */
    private EditEvent previousOf(EditEvent event, int index) {
        String key = keyOf(event);
        for (int i = index - 1; i >= 0; i--) {
            if (keyOf(history.get(i)).equals(key)) {
                return history.get(i);
            }
        }
        if (event.getFaceEffect() != null) {
            return new EditEvent(event.getFaceIndex(),
                    new com.beldalor.easyeditor.entity.FaceEffect(event.getFaceEffect().getEffect(), 0f), null, null);
        }
        if (event.getEffect() != null) {
            return new EditEvent(-1, null,
                    new com.beldalor.easyeditor.entity.EditEffectEntity(event.getEffect().getType(), 0f), null);
        }
        // A filter goes back to the original (filter 0).
        return new EditEvent(-1, null, null, NewBeautyFilterManager.getInstance().findFilter(0));
    }

    private void onHistoryChanged() {
        undoState.setValue(new UndoState(historyIndex > 0, historyIndex < history.size()));
        Map<String, Float> values = new HashMap<>();
        for (int i = 0; i < historyIndex; i++) {
            values.put(keyOf(history.get(i)), valueOf(history.get(i)));
        }
        effectChange.setValue(new EffectState(values));
    }

    /**
     * The picture with the filter, rendered off the main thread, for the surface to show (and to
     * save); the Original filter (0) or none shows the picture as it is.
     */
    public void applyFilter(Filter filter) {
        Bitmap source = sourceBitmap.getValue();
        worker.execute(() -> {
            if (filter == null || filter.getFilterId() == 0 || source == null) {
                filterBitmap.postValue(null);
                return;
            }
            MTEffectRenderer renderer = new MTEffectRenderer();
            renderer.setFilter(FilterIdMapper.map(filter.getFilterId()), filter.getApplyAlpha());
            filterBitmap.postValue(renderer.render(source.copy(Bitmap.Config.ARGB_8888, false)));
        });
    }

    /** Called once a face event has been applied. */
    public void publishFaceResult(EditEvent event) {
        faceResult.setValue(event);
    }

    public boolean hasEdits() {
        return historyIndex > 0 || pictureEdited;
    }

    /**
     * The picture confirmed on the crop page becomes the picture edited. The edits so far are in
     * it, so the history starts again; its faces are found anew.
     */
    public void setEditedBitmap(Bitmap bitmap) {
        pictureEdited = true;
        filterBitmap.setValue(null);
        history.clear();
        historyIndex = 0;
        sourceBitmap.setValue(bitmap);
        onHistoryChanged();
        worker.execute(() -> detectFaces(bitmap, true));
    }

    /**
     * Hands the face effects left on the faces and the edit effects now applied to the renderer, then
     * writes the result picture as JPEG at the app's save path (camera folder), adds it to the gallery
     * and posts that path.
     */
    public void save(FaceController faceController) {
        if (processor == null) {
            return;
        }
        for (Map.Entry<Integer, Map<Integer, Float>> face : faceController.getAppliedParts().entrySet()) {
            for (Map.Entry<Integer, Float> part : face.getValue().entrySet()) {
                processor.setFaceEffect(face.getKey(), EditEffectEnum.values()[part.getKey()], part.getValue());
            }
        }
        for (EditEffectEnum effect : EditEffectEnum.values()) {
            if (!effect.isFaceEffect()) {
                processor.setEditEffect(effect, 0f);
            }
        }
        for (int i = 0; i < historyIndex; i++) {
            EditEffectEntity effect = history.get(i).getEffect();
            if (effect != null) {
                processor.setEditEffect(effect.getType(), effect.getProgress());
            }
        }
        loadingState.setValue(true);
        processor.queueEvent(() -> {
            Bitmap result = processor.readResultBitmap();
            String path = null;
            if (result != null) {
                File file = new File(StoragePaths.getSaveImagePath());
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    if (result.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        path = file.getAbsolutePath();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (path != null) {
                    MediaStoreUtil.addToGallery(path, getApplication());
                }
            }
            loadingState.postValue(false);
            if (path != null) {
                savedPath.postValue(path);
            }
        });
    }

    @Override
    protected void onCleared() {
        worker.shutdown();
    }

    public LiveData<Bitmap> getSourceBitmap() {
        return sourceBitmap;
    }

    public LiveData<FaceData> getFaceData() {
        return faceData;
    }

    public LiveData<List<PointF[]>> getFacePoints() {
        return facePoints;
    }

    public LiveData<Bitmap> getFilterBitmap() {
        return filterBitmap;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<String> getSavedPath() {
        return savedPath;
    }

    public LiveData<UndoState> getUndoState() {
        return undoState;
    }

    public LiveData<EditEvent> getEditEvent() {
        return editEvent;
    }

    public LiveData<EffectState> getEffectChange() {
        return effectChange;
    }

    public LiveData<EditEvent> getFaceResult() {
        return faceResult;
    }

    public ActiveController getActiveController() {
        return activeController;
    }

    public void setActiveController(ActiveController controller) {
        activeController = controller;
    }

    public String getSource() {
        return source;
    }

    @Mode
    public int getMode() {
        return mode;
    }

    public void setMode(@Mode int mode) {
        this.mode = mode;
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    public void setFaceIndex(int faceIndex) {
        this.faceIndex = faceIndex;
    }

    public int getFacePart() {
        return facePart;
    }

    public void setFacePart(int facePart) {
        this.facePart = facePart;
    }
}
