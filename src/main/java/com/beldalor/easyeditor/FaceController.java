package com.beldalor.easyeditor;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.beldalor.easyeditor.entity.EditEvent;
import com.beldalor.easyeditor.entity.FaceData;
import com.beldalor.easyeditor.render.EasyEditorRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The faces of the easy editor's picture: where they are on screen, the matrix that brings one
 * to the middle of the view, and the taps on their part points.
 */
public class FaceController {

    public interface OnFaceDetectedListener {
        void onFaceDetected();
    }

    public interface OnFacePointClickListener {
        /** status: the part tapped, -1 for the face itself. Points are in view coordinates. */
        boolean onFacePointClick(int faceIndex, int status, PointF newFaceP, PointF movePointP);
    }

    private FaceData faceData;
    private List<PointF[]> facePoints = new ArrayList<>();
    private final Map<Integer, Map<Integer, Float>> appliedParts = new HashMap<>();
    private final Matrix gestureMatrix = new Matrix();
    private int imageWidth;
    private int imageHeight;
    private int viewWidth;
    private int viewHeight;
    private PointF selectedPoint;
    private OnFaceDetectedListener faceDetectedListener;
    private OnFacePointClickListener facePointClickListener;

    public void setOnFaceDetectedListener(OnFaceDetectedListener listener) {
        faceDetectedListener = listener;
    }

    public void setOnFacePointClickListener(OnFacePointClickListener listener) {
        facePointClickListener = listener;
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void setDisplayMatrix(float[] values) {
        gestureMatrix.setValues(values);
    }

    public void setGestureMatrix(float[] values) {
        gestureMatrix.setValues(values);
    }

    public void setFaceData(FaceData data) {
        faceData = data;
        if (faceDetectedListener != null) {
            faceDetectedListener.onFaceDetected();
        }
    }

    public void setFacePoints(List<PointF[]> points) {
        facePoints = points == null ? new ArrayList<>() : points;
    }

    /** Records the strength that a face event left on its part. */
    public void applyFaceResult(EditEvent event) {
        if (event == null || event.getFaceEffect() == null) {
            return;
        }
        Map<Integer, Float> parts = appliedParts.get(event.getFaceIndex());
        if (parts == null) {
            parts = new HashMap<>();
            appliedParts.put(event.getFaceIndex(), parts);
        }
        parts.put(event.getFaceEffect().getEffect().ordinal(), event.getFaceEffect().getProgress());
    }

    /** The strengths left on the faces' parts: by face index, then by effect (its ordinal). */
    public Map<Integer, Map<Integer, Float>> getAppliedParts() {
        return appliedParts;
    }

    public int getFaceCount() {
        return faceData == null ? 0 : faceData.getFaceCount();
    }

    /** Face indexes past the last face wrap around to the first. */
    public int resolveFaceIndex(int index) {
        int count = getFaceCount();
        if (count == 0) {
            return 0;
        }
        return index < 0 ? 0 : index % count;
    }

    public void setSelectedPoint(PointF point) {
        selectedPoint = point;
    }

    public PointF getSelectedPoint() {
        return selectedPoint;
    }

    private Matrix getFitMatrix() {
        return EasyEditorRenderer.fitMatrix(imageWidth, imageHeight, viewWidth, viewHeight);
    }

    /**
     * The gesture matrix that shows face faceIndex at twice its height over the upper part of the
     * view (above the controls), or null without that face or a layout.
     */
    public Matrix getFaceMatrix(int faceIndex) {
        if (faceData == null || faceIndex < 0 || faceIndex >= faceData.getFaceCount()
                || viewWidth == 0 || viewHeight == 0 || imageWidth == 0) {
            return null;
        }
        RectF face = new RectF(faceData.getFace(faceIndex));
        getFitMatrix().mapRect(face);
        float areaHeight = Math.max(1, viewHeight - com.beldalor.easyeditor.widget.EasyEditorGestureController.bottomOffset);
        float scale = Math.max(1f, Math.min(areaHeight / (face.height() * 2f), viewWidth / (face.width() * 2f)));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, face.centerX(), face.centerY());
        matrix.postTranslate(viewWidth / 2f - face.centerX(), areaHeight / 2f - face.centerY());
        return matrix;
    }

    /** Part points of every face, in view coordinates as now shown. */
    public List<PointF[]> getScreenPoints() {
        List<PointF[]> result = new ArrayList<>();
        Matrix matrix = getFitMatrix();
        matrix.postConcat(gestureMatrix);
        for (PointF[] points : facePoints) {
            PointF[] mapped = new PointF[points.length];
            for (int i = 0; i < points.length; i++) {
                float[] xy = {points[i].x, points[i].y};
                matrix.mapPoints(xy);
                mapped[i] = new PointF(xy[0], xy[1]);
            }
            result.add(mapped);
        }
        return result;
    }

    /** The strength left on a part of a face, 0 when never edited. */
    public float getPartProgress(int faceIndex, int part) {
        Map<Integer, Float> parts = appliedParts.get(faceIndex);
        Float value = parts == null ? null : parts.get(part);
        return value == null ? 0f : value;
    }

    /**
     * A tap at (x, y) in view coordinates: the part point within radius, else the face it falls
     * in (status -1). Returns whether the tap hit a face.
     */
    public boolean onTap(float x, float y, float radius) {
        if (facePointClickListener == null) {
            return false;
        }
        List<PointF[]> points = getScreenPoints();
        for (int face = 0; face < points.size(); face++) {
            PointF[] parts = points.get(face);
            for (int part = 0; part < parts.length; part++) {
                if (Math.hypot(parts[part].x - x, parts[part].y - y) <= radius) {
                    // Where the point will be once its face is brought to the middle.
                    PointF newFaceP = new PointF(parts[part].x, parts[part].y);
                    Matrix target = getFaceMatrix(face);
                    if (target != null) {
                        Matrix moved = getFitMatrix();
                        moved.postConcat(target);
                        float[] xy = {facePoints.get(face)[part].x, facePoints.get(face)[part].y};
                        moved.mapPoints(xy);
                        newFaceP.set(xy[0], xy[1]);
                    }
                    return facePointClickListener.onFacePointClick(face, part, newFaceP, parts[part]);
                }
            }
        }
        if (faceData == null) {
            return false;
        }
        Matrix matrix = getFitMatrix();
        matrix.postConcat(gestureMatrix);
        for (int face = 0; face < faceData.getFaceCount(); face++) {
            RectF rect = new RectF(faceData.getFace(face));
            matrix.mapRect(rect);
            if (rect.contains(x, y)) {
                return facePointClickListener.onFacePointClick(face, -1, null, new PointF(x, y));
            }
        }
        return false;
    }
}
