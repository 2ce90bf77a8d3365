/*
 * Keeps one shared FaceDetector and hands a picture's width and height to MTAiInterface.detect,
 * for either an Android Bitmap or the library's NativeBitmap.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.facedata;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

/**
 * Runs face detection on a still picture. A missing or recycled picture gives null.
 */
public class FaceDetector {

    /**
     * Created eagerly when the class loads. The class holds no other fields, so callers share no
     * state through it.
     */
    private static final FaceDetector INSTANCE = new FaceDetector();

    public static FaceDetector getInstance() {
        return INSTANCE;
    }

    public MTFaceResult detect(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return MTAiInterface.detect(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Applies the same null and recycled checks as the Bitmap overload, here for the NativeBitmap
     * type.
     */
    public MTFaceResult detect(NativeBitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return MTAiInterface.detect(bitmap.getWidth(), bitmap.getHeight());
    }
}
