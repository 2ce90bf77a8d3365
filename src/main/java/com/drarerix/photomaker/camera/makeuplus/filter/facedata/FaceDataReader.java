package com.drarerix.photomaker.camera.makeuplus.filter.facedata;

import android.graphics.RectF;

import com.renvozo.core.types.FaceData;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;

/**
 * Reads single values out of detection results. Gender: 0 female, 1 male; race: 0 white,
 * 1 yellow, 2 black; -1 where the detector gave none.
 */
public class FaceDataReader {

    public static RectF getFaceRectAt(FaceData faceData, int index) {
        return faceData == null ? new RectF() : faceData.getFaceRect(index);
    }

    public static RectF getFaceRect(MTFace face) {
        return face == null || face.faceBounds == null ? new RectF() : new RectF(face.faceBounds);
    }

    public static int getGender(MTFace face) {
        return face == null ? -1 : face.gender;
    }

    public static int getAge(MTFace face) {
        return face == null ? 0 : face.age;
    }

    public static int getRace(MTFace face) {
        return face == null ? -1 : face.race;
    }
}
