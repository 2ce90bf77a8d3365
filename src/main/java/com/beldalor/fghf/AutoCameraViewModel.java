package com.beldalor.fghf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaActionSound;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.config.AdConfigHelper;

import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDetector;
import com.elrovio.materialmanager.ImageSegmentExecutor;
import com.elrovio.materialmanager.download.SegmentModel;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Camera of the group photo screen: flash and screen light, exposure, head shrink, the faces seen
 * in the preview and the capture lock that keeps a gesture countdown from overlapping a shot.
 */
public class AutoCameraViewModel extends SimpleCameraViewModel {

    /** The faces of one preview frame, in the frame's coordinates. */
    public static class FaceInfo {
        public Rect faceRect;
        public Rect previewRect;
        public Rect displayRect;
        public int rotation;
        public int faceCount;
    }

    /** A hand gesture reported by the segmentation detector: which one, and where in the frame. */
    public static class GestureEvent {
        public int type;
        public Rect bounds;
    }

    private final MutableLiveData<Boolean> cameraOpenedData = new MutableLiveData<>();
    private final MutableLiveData<String> saveCompleteData = new MutableLiveData<>();
    private final MutableLiveData<GestureEvent> gestureData = new MutableLiveData<>();
    private final MutableLiveData<FaceInfo> faceInfoData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoFocusData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> effectData = new MutableLiveData<>();

    /** Full screen preview under the controls, on tall screens. */
    private boolean fullScreenMode;
    private boolean captureLocked;
    private boolean screenLightOn;
    private boolean segmentDetectorReady;
    private boolean effectOn;
    private int headShrinkLevel;
    private int exposure;
    private Bundle captureOptions = new Bundle();

    public AutoCameraViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFullScreenMode(boolean fullScreen) {
        this.fullScreenMode = fullScreen;
    }

    public LiveData<Boolean> getCameraOpenedData() {
        return cameraOpenedData;
    }

    public LiveData<CaptureResult> getCaptureResultData() {
        return getCaptureResultEvent();
    }

    public LiveData<String> getSaveCompleteData() {
        return saveCompleteData;
    }

    public LiveData<GestureEvent> getGestureData() {
        return gestureData;
    }

    public LiveData<FaceInfo> getFaceInfoData() {
        return faceInfoData;
    }

    public LiveData<Boolean> getAutoFocusData() {
        return autoFocusData;
    }

    public LiveData<Boolean> getEffectData() {
        return effectData;
    }

    @Override
    public void onCameraOpened(boolean frontFacing) {
        super.onCameraOpened(frontFacing);
        cameraOpenedData.setValue(true);
    }

    /** The camera is up: focus once on the centre and apply the head shrink effect. */
    public void onCameraReady() {
        autoFocusData.setValue(true);
        effectData.setValue(headShrinkLevel > 0);
    }

    public void applyEffect(Boolean on) {
        effectOn = on != null && on;
    }

    public boolean isSegmentModelReady() {
        return ImageSegmentExecutor.getInstance().isReady(SegmentModel.Human);
    }

    /** Gestures are looked for in the preview only once the human model is on the device. */
    public void initSegmentDetector() {
        segmentDetectorReady = isSegmentModelReady();
    }

    /** A gesture seen by the detector starts the gesture countdown, unless a capture is locked. */
    public void onGestureDetected(GestureEvent event) {
        if (segmentDetectorReady && !captureLocked) {
            gestureData.setValue(event);
        }
    }

    public void setCaptureLocked(boolean locked) {
        this.captureLocked = locked;
    }

    public boolean isTakingPicture() {
        return Boolean.TRUE.equals(getShowClickBarrierEvent().getValue());
    }

    /** Takes a picture with the user's options (shutter sound, watermark). */
    public void takePicture(Bundle options) {
        captureOptions = options;
        if (options.getBoolean(AdConfigHelper.KEY_SHUTTER_SOUND)) {
            new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
        }
        capture(true, 0);
    }

    /** With the watermark option on, the picture is written with the app's name in its corner, as the main camera's. */
    @Override
    public void onPictureTaken(@NonNull byte[] jpeg, @NonNull Bitmap picture) {
        if (captureOptions.getBoolean(AdConfigHelper.KEY_WATERMARK)) {
            picture = picture.copy(Bitmap.Config.ARGB_8888, true);
            BpCameraViewModel.drawWatermark(getApplication(), picture);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            jpeg = out.toByteArray();
        }
        super.onPictureTaken(jpeg, picture);
    }

    /** The picture is already written by the camera; the album gets it (as the main camera saves) and the screen hears so. */
    public void handleCaptureResult(CaptureResult result) {
        try {
            saveCompleteData.setValue(SelfieConfirmFragment.copyToGallery(result.getPicturePath(), getApplication()));
        } catch (IOException e) {
            e.printStackTrace();
            saveCompleteData.setValue(result.getPicturePath());
        }
    }

    public void setHeadShrinkLevel(int level) {
        this.headShrinkLevel = level;
        effectData.setValue(level > 0);
    }

    @Override
    public void onPreviewFrame(@NonNull Bitmap frame) {
        super.onPreviewFrame(frame);
        MTFaceResult result = FaceDetector.getInstance().detect(frame);
        FaceInfo info = new FaceInfo();
        info.previewRect = new Rect(0, 0, frame.getWidth(), frame.getHeight());
        info.displayRect = new Rect(info.previewRect);
        info.faceCount = result == null || result.faces == null ? 0 : result.faces.length;
        if (info.faceCount > 0) {
            MTFace face = result.faces[0];
            info.faceRect = new Rect(Math.round(face.faceBounds.left * frame.getWidth()), Math.round(face.faceBounds.top * frame.getHeight()),
                    Math.round(face.faceBounds.right * frame.getWidth()), Math.round(face.faceBounds.bottom * frame.getHeight()));
            info.rotation = Math.round(face.rollAngle);
        }
        faceInfoData.setValue(info);
    }

    // Exposure: the stand-in camera has no exposure control, so its range is empty.

    public boolean isExposureSupported() {
        return getMaxExposure() > getMinExposure();
    }

    public int getMaxExposure() {
        return 0;
    }

    public int getMinExposure() {
        return 0;
    }

    public int getExposure() {
        return exposure;
    }

    /** Sets the exposure from the slider's zero-based progress and returns it. */
    public int setExposureProgress(int progress) {
        exposure = Math.max(getMinExposure(), Math.min(getMaxExposure(), progress + getMinExposure()));
        return exposure;
    }

    // Flash: the front camera has the screen light, the back camera off, auto and torch.

    public boolean isFrontCamera() {
        return getCamera().isFrontFacing();
    }

    public String getCameraFacing() {
        return isFrontCamera() ? "FRONT_FACING" : "BACK_FACING";
    }

    public boolean isScreenLightOn() {
        return screenLightOn;
    }

    public String getFlashMode() {
        return getCamera().getFlashMode();
    }

    public String switchFlashMode() {
        if (isFrontCamera()) {
            screenLightOn = !screenLightOn;
            return getFlashMode();
        }
        String mode = getFlashMode();
        if (MTCamera.FLASH_MODE_OFF.equals(mode)) {
            mode = "auto";
        } else if ("auto".equals(mode)) {
            mode = MTCamera.FLASH_MODE_TORCH;
        } else {
            mode = MTCamera.FLASH_MODE_OFF;
        }
        getCamera().setFlashMode(mode);
        return mode;
    }
}
