package com.beldalor.easyeditor.entity;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Faces found in the picture, as rectangles in picture pixels. */
public class FaceData {

    private final List<RectF> faces = new ArrayList<>();

    public void addFace(RectF face) {
        faces.add(face);
    }

    public int getFaceCount() {
        return faces.size();
    }

    public RectF getFace(int index) {
        return faces.get(index);
    }
}
