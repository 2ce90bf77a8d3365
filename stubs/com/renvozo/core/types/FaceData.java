// Stand-in for the maker's face data type (com.renvozo.core.types.FaceData): a plain holder of
// per-face values, filled by the caller (the detection stand-in finds no face unless given some).
package com.renvozo.core.types;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FaceData {

    public enum MTGender { UNDEFINE_GENDER, FEMALE, MALE }

    public enum MTRace { UNDEFINE_SKIN_RACE, YELLOW_SKIN_RACE, BLACK_SKIN_RACE, WHITE_SKIN_RACE }

    public static class Face {
        public int id;
        public RectF rect = new RectF();
        public List<PointF> landmarkRatio = new ArrayList<>();
        public MTGender gender = MTGender.UNDEFINE_GENDER;
        public int age;
        public MTRace race = MTRace.UNDEFINE_SKIN_RACE;
        public float roll;
        public float yaw;
        public float pitch;
    }

    private final List<Face> mFaces = new ArrayList<>();
    private int mDetectWidth;
    private int mDetectHeight;

    public void addFace(Face face) {
        mFaces.add(face);
    }

    public void setDetectSize(int width, int height) {
        mDetectWidth = width;
        mDetectHeight = height;
    }

    public int getFaceCount() {
        return mFaces.size();
    }

    public int getDetectWidth() {
        return mDetectWidth;
    }

    public int getDetectHeight() {
        return mDetectHeight;
    }

    private Face face(int index) {
        return index >= 0 && index < mFaces.size() ? mFaces.get(index) : null;
    }

    public int getFaceID(int index) {
        Face f = face(index);
        return f == null ? 0 : f.id;
    }

    /** Face rect normalized to the detected image; empty for no such face. */
    public RectF getFaceRect(int index) {
        Face f = face(index);
        return f == null ? new RectF() : new RectF(f.rect);
    }

    /** Landmarks as ratios of the image; the type picks the landmark set, which is one here. */
    public ArrayList<PointF> getFaceLandmarkRatio(int index, int type) {
        Face f = face(index);
        return f == null ? new ArrayList<PointF>() : new ArrayList<>(f.landmarkRatio);
    }

    public MTGender getGender(int index) {
        Face f = face(index);
        return f == null ? MTGender.UNDEFINE_GENDER : f.gender;
    }

    public int getAge(int index) {
        Face f = face(index);
        return f == null ? 0 : f.age;
    }

    public MTRace getRace(int index) {
        Face f = face(index);
        return f == null ? MTRace.UNDEFINE_SKIN_RACE : f.race;
    }

    public float getRollAngle(int index) {
        Face f = face(index);
        return f == null ? 0 : f.roll;
    }

    public float getYawAngle(int index) {
        Face f = face(index);
        return f == null ? 0 : f.yaw;
    }

    public float getPitchAngle(int index) {
        Face f = face(index);
        return f == null ? 0 : f.pitch;
    }
}
