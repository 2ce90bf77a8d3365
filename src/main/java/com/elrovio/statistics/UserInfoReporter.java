/*
 * Runs face detection on a photo and logs the first face's age, gender and ethnicity as statistics
 * parameters, with a separate path that logs user properties from a face already detected.
 * reportBitmap wraps an Android bitmap in a NativeBitmap, runs reportFaceInfo on it and recycles
 * it afterwards, so detection has to finish inside that call.
 */
package com.elrovio.statistics;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.k.e.a;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDataReader;
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDetector;

import java.util.HashMap;
import java.util.Map;

public class UserInfoReporter {

    public static void reportBitmap(Bitmap bitmap) {
        // Returns early unless a.f accepts the bitmap, so no native bitmap is created in that
        // case.
        if (!a.f(bitmap)) {
            return;
        }

        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(bitmap);

        reportFaceInfo(nativeBitmap);
        // The bitmap is recycled only after reportFaceInfo returns, since detection reads its
        // native pixels.
        nativeBitmap.recycle();
    }

    @WorkerThread
    public static void reportUserProperties(MTFace mtFace) {
        if (mtFace == null) {
            return;
        }
        Map<String, String> map = new HashMap<>(3);
        map.put("年龄", FaceDataReader.getAge(mtFace) + "");
        // Gender 0 maps to 女 and every other value maps to 男.
        if (FaceDataReader.getGender(mtFace) == 0) {
            map.put("性别", "女");
        } else {
            map.put("性别", "男");
        }
        StatisticsAgent.logProperties("selfie_userproperties", map);
    }

    @WorkerThread
    public static void reportFaceInfo(NativeBitmap nativeBitmap) {
        if (nativeBitmap == null || nativeBitmap.isRecycled() || nativeBitmap.getWidth() == 0 || nativeBitmap.getHeight() == 0) {
            return;
        }
        // 人脸信息
        MTFaceResult mtFaceResult = FaceDetector.getInstance().detect(nativeBitmap);
        if (mtFaceResult == null || mtFaceResult.faces == null || mtFaceResult.faces.length <= 0) {
            return;
        }

        // Only the first detected face is reported, even when several faces are found.
        MTFace face = mtFaceResult.faces[0];
        // 年龄
        StatisticsAgent.logParam("userinform_photoage", "data", FaceDataReader.getAge(face) + "");
        // 性别
        if (FaceDataReader.getGender(face) == 1) {
            StatisticsAgent.logParam("userinform_photogender", "data", "男");
        } else {
            StatisticsAgent.logParam("userinform_photogender", "data", "女");
        }
        //人种
        reportEthnicity(mtFaceResult.faces[0]);

    }

    private static void reportEthnicity(MTFace face) {
        if (face==null){
            return;
        }
        // Race indexes 0 to 5 map to fixed labels, and any other value, including a negative one,
        // is logged as 未知.
        int index = FaceDataReader.getRace(face);
        Map<String, String> map = new HashMap<>(3);
        if (index == 0) {
            map.put("data", "白种人");
        } else if (index == 1) {
            map.put("data", "黄种人");
        } else if (index == 2) {
            map.put("data", "黑种人");
        } else if (index == 3) {
            map.put("data", "印度北部");
        } else if (index == 4) {
            map.put("data", "印度南部");
        } else if (index == 5) {
            map.put("data", "东南亚");
        } else {
            map.put("data", "未知");
        }
        StatisticsAgent.logProperties("userinform_ethnicity", map);
    }
}
