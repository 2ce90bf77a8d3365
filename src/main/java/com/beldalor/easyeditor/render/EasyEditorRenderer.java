package com.beldalor.easyeditor.render;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.beldalor.easyeditor.entity.EditEffectEnum;
import com.beldalor.easyeditor.widget.EasyEditorSurfaceView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for the easy editor's GL renderer: it passes the picture through. The result is the
 * filtered picture when a filter bitmap is set, else the source; it is shown on the surface view
 * fitted to the view and moved by the gesture matrix. It records the face effects (by face) and
 * the edit effects it was given, with their strengths.
 */
public class EasyEditorRenderer {

    public interface OnViewportChangeListener {
        /**
         * adjust holds the fitted picture's corners as fractions of the view: left, top, right,
         * top, left, bottom, right, bottom.
         */
        void onViewportChange(int width, int height, float[] adjust);
    }

    /** Work on the render thread and the pictures it reads. */
    public class GLProcessor {
        private final Executor executor;

        GLProcessor(Executor executor) {
            this.executor = executor;
        }

        public void queueEvent(Runnable runnable) {
            executor.execute(runnable);
        }

        public Bitmap readResultBitmap() {
            Bitmap result = getResultBitmap();
            return result == null ? null : result.copy(Bitmap.Config.ARGB_8888, true);
        }

        public Bitmap readSourceBitmap() {
            Bitmap source = sourceBitmap;
            return source == null ? null : source.copy(Bitmap.Config.ARGB_8888, true);
        }

        /** The strength (0..1) of a face effect on one face. */
        public void setFaceEffect(int faceIndex, EditEffectEnum effect, float progress) {
            effectValues.put("face" + faceIndex + ":" + effect.name(), progress);
        }

        /** The strength (0..1) of an edit effect of the whole picture. */
        public void setEditEffect(EditEffectEnum effect, float progress) {
            effectValues.put("effect:" + effect.name(), progress);
        }
    }

    private final GLProcessor processor;
    private EasyEditorSurfaceView surfaceView;
    private OnViewportChangeListener viewportListener;
    private volatile Bitmap sourceBitmap;
    private volatile Bitmap filterBitmap;
    private final Matrix gestureMatrix = new Matrix();
    private final Map<String, Float> effectValues = new ConcurrentHashMap<>();
    private boolean showOriginal;
    private boolean renderEnabled = true;
    private int viewWidth;
    private int viewHeight;

    public EasyEditorRenderer(Executor glExecutor) {
        if (glExecutor == null) {
            throw new IllegalStateException("no render thread");
        }
        processor = new GLProcessor(glExecutor);
    }

    public GLProcessor getGLProcessor() {
        return processor;
    }

    /** Called by the surface view it draws on. */
    public void attach(EasyEditorSurfaceView view) {
        surfaceView = view;
        requestRender();
    }

    /** Called by the surface view when its size changes. */
    public void onSurfaceChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        notifyViewport();
        requestRender();
    }

    public void setOnViewportChangeListener(OnViewportChangeListener listener) {
        viewportListener = listener;
        notifyViewport();
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        notifyViewport();
        requestRender();
    }

    public void setFilterBitmap(Bitmap bitmap) {
        filterBitmap = bitmap;
        requestRender();
    }

    public void setMatrix(float[] values) {
        gestureMatrix.setValues(values);
        requestRender();
    }

    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
        requestRender();
    }

    public void setRenderEnabled(boolean enabled) {
        renderEnabled = enabled;
        requestRender();
    }

    /** The strength given for a face effect on one face; 0 when none was. */
    public float getFaceEffect(int faceIndex, EditEffectEnum effect) {
        Float value = effectValues.get("face" + faceIndex + ":" + effect.name());
        return value == null ? 0f : value;
    }

    /** The strength given for an edit effect; 0 when none was. */
    public float getEditEffect(EditEffectEnum effect) {
        Float value = effectValues.get("effect:" + effect.name());
        return value == null ? 0f : value;
    }

    private Bitmap getResultBitmap() {
        Bitmap filtered = filterBitmap;
        return filtered != null ? filtered : sourceBitmap;
    }

    /** FIT_CENTER of an image in a view. */
    public static Matrix fitMatrix(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, imageWidth, imageHeight), new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    private void notifyViewport() {
        Bitmap source = sourceBitmap;
        if (viewportListener == null || source == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        fitMatrix(source.getWidth(), source.getHeight(), viewWidth, viewHeight).mapRect(rect);
        float l = rect.left / viewWidth, r = rect.right / viewWidth;
        float t = rect.top / viewHeight, b = rect.bottom / viewHeight;
        viewportListener.onViewportChange(viewWidth, viewHeight, new float[]{l, t, r, t, l, b, r, b});
    }

    private void requestRender() {
        EasyEditorSurfaceView view = surfaceView;
        if (view == null || !renderEnabled) {
            return;
        }
        Bitmap bitmap = showOriginal ? sourceBitmap : getResultBitmap();
        Matrix matrix = new Matrix();
        if (bitmap != null) {
            matrix.set(fitMatrix(bitmap.getWidth(), bitmap.getHeight(), viewWidth, viewHeight));
            matrix.postConcat(gestureMatrix);
        }
        view.post(() -> view.display(bitmap, matrix));
    }
}
