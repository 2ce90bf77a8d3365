package com.elrovio.camera.fastcapture;

import com.elrovio.camera.param.MakeupParam;

import java.util.LinkedHashMap;
import java.util.Map;

/** A selfie being saved: the makeup applied to it, by makeup part. */
public class SelfiePhotoData {

    private final Map<Integer, MakeupParam> makeupParams = new LinkedHashMap<>();

    public Map<Integer, MakeupParam> getMakeupParams() {
        return makeupParams;
    }
}
