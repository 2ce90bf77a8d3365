package com.beldalor.camera.jjjjdfgdf.statistics;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.param.MakeupParam;

import java.util.HashMap;
import java.util.Map;

/** The makeup entries of a saved selfie's statistics: per part, its material and strength. */
public class MakeupStatisticsHelper {

    public static final MakeupStatisticsHelper INSTANCE = new MakeupStatisticsHelper();

    private MakeupStatisticsHelper() {
    }

    /** "makeup_PART" -> "MATERIAL:STRENGTH" for each part the photo has makeup on. */
    public HashMap<String, String> build(SelfiePhotoData data) {
        HashMap<String, String> map = new HashMap<>();
        if (data == null) {
            return map;
        }
        for (Map.Entry<Integer, MakeupParam> entry : data.getMakeupParams().entrySet()) {
            MakeupParam param = entry.getValue();
            if (param != null && param.getMaterialId() != null) {
                map.put("makeup_" + entry.getKey(), param.getMaterialId() + ":" + param.getAlpha());
            }
        }
        return map;
    }
}
