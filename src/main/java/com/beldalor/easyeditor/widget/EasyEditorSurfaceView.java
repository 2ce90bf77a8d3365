/*
 * Shows the renderer's frames as an image view that draws its bitmap through a matrix the renderer
 * supplies. setRenderer attaches the renderer and passes it the size, as onSizeChanged does for
 * each later size change. A single-thread executor is exposed for render work and shut down on
 * detach.
 */
package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldalor.easyeditor.render.EasyEditorRenderer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The easy editor's picture: shows what its renderer draws, with the renderer's matrix. Render
 * work runs on the view's own render thread.
 */
public class EasyEditorSurfaceView extends AppCompatImageView {

    private final ExecutorService glThread = Executors.newSingleThreadExecutor();
    private EasyEditorRenderer renderer;

    public EasyEditorSurfaceView(Context context) {
        this(context, null);
    }

    public EasyEditorSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    public ExecutorService getGLThreadExecutor() {
        return glThread;
    }

    public void setRenderer(EasyEditorRenderer renderer) {
        this.renderer = renderer;
        renderer.attach(this);
        // If the view is already laid out, the renderer gets the size now, since onSizeChanged has
        // already run.
        if (getWidth() > 0 && getHeight() > 0) {
            renderer.onSurfaceChanged(getWidth(), getHeight());
        }
    }

    /** Shows a frame of the renderer. */
    public void display(Bitmap bitmap, Matrix matrix) {
        // The drawable is replaced only for a new bitmap; the same bitmap just gets the new
        // matrix.
        if (getDrawable() == null || bitmap != lastBitmap) {
            setImageBitmap(bitmap);
            lastBitmap = bitmap;
        }
        setImageMatrix(matrix);
    }

    private Bitmap lastBitmap;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderer != null) {
            renderer.onSurfaceChanged(w, h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        glThread.shutdown();
    }
}
