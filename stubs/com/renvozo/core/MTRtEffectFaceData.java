// Stand-in for the maker's real-time effect renderer's face input (com.renvozo.core.MTRtEffectFaceData):
// keeps the per-face values handed to the renderer, which only records them.
package com.renvozo.core;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

public class MTRtEffectFaceData {

    public enum RtEffectGender { UNDEFINE_GENDER, FEMALE, MALE }

    public enum RtEffectRace { UNDEFINE_SKIN_RACE, YELLOW_SKIN_RACE, BLACK_SKIN_RACE, WHITE_SKIN_RACE }

    public static class Face {
        public int id;
        public RectF rect;
        public PointF[] landmark2D;
        public float[] landmark2DVisible;
        public RtEffectGender gender = RtEffectGender.UNDEFINE_GENDER;
        public int age;
        public RtEffectRace race = RtEffectRace.UNDEFINE_SKIN_RACE;
        public float roll;
        public float yaw;
        public float pitch;
    }

    private int mFaceCount;
    private int mDetectWidth;
    private int mDetectHeight;
    private final SparseArray<Face> mFaces = new SparseArray<>();

    private Face face(int index) {
        Face f = mFaces.get(index);
        if (f == null) {
            f = new Face();
            mFaces.put(index, f);
        }
        return f;
    }

    public void clear() {
        mFaceCount = 0;
        mDetectWidth = 0;
        mDetectHeight = 0;
        mFaces.clear();
    }

    public void setFaceCount(int count) {
        mFaceCount = count;
    }

    public int getFaceCount() {
        return mFaceCount;
    }

    public void setDetectSize(int width, int height) {
        mDetectWidth = width;
        mDetectHeight = height;
    }

    public int getDetectWidth() {
        return mDetectWidth;
    }

    public int getDetectHeight() {
        return mDetectHeight;
    }

    public void setFaceID(int index, int id) {
        face(index).id = id;
    }

    public void setFaceRect(int index, RectF rect) {
        face(index).rect = rect;
    }

    public void setFaceLandmark2D(PointF[] points, int index) {
        face(index).landmark2D = points;
    }

    public void setFaceLandmark2DVisible(float[] visible, int index) {
        face(index).landmark2DVisible = visible;
    }

    public void setGender(int index, RtEffectGender gender) {
        face(index).gender = gender;
    }

    public void setAge(int index, int age) {
        face(index).age = age;
    }

    public void setRace(int index, RtEffectRace race) {
        face(index).race = race;
    }

    public void setRollAngle(int index, float angle) {
        face(index).roll = angle;
    }

    public void setYawAngle(int index, float angle) {
        face(index).yaw = angle;
    }

    public void setPitchAngle(int index, float angle) {
        face(index).pitch = angle;
    }

    /** The values set for the face at index; null if none was set. */
    public Face getFace(int index) {
        return mFaces.get(index);
    }
}
