package com.beldalor.camera.jjjjdfgdf.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.CoverContainer;
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment;
import com.beldalor.fghf.SimpleCameraViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDataConverter;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.mtlab.MTAiInterface;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The ID photo camera: its screen's shutter, its settings kept across screens, and a photo taken through to its file. */
@RunWith(RobolectricTestRunner.class)
public class IDCardCameraTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** As the application does when it starts. */
    @Before
    public void application() {
        BaseApplication.setApplication(app);
    }

    @After
    public void noFaces() {
        MTAiInterface.setDetectedFaces();
    }

    /** The screen opens on its camera layout; its shutter takes a photo through the stand-in camera to the confirm step. */
    @Test
    public void screenShutterOpensTheConfirmStep() {
        SweetSCameraActivity activity = Robolectric.buildActivity(SweetSCameraActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.mMTCameraLayout) instanceof MTCameraLayout);

        activity.findViewById(R.id.preview_image).performClick();
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SelfieConfirmFragment.TAG));
    }

    /** The cover's timer set to 3 s: the shutter takes the photo 3 s later. */
    @Test
    public void timerDelaysTheShot() {
        SweetSCameraActivity activity = Robolectric.buildActivity(SweetSCameraActivity.class).setup().get();
        TextView timer = activity.findViewById(R.id.cancel_icon);
        timer.performClick();
        assertEquals(activity.getString(R.string.if_timer_3_sec), timer.getText().toString());

        activity.findViewById(R.id.preview_image).performClick();
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SelfieConfirmFragment.TAG));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SelfieConfirmFragment.TAG));
    }

    /** Ratio, timer, flash and fill light as the ID card cover sets them, read back by a new screen. */
    @Test
    public void coverSettingsAreKeptAndReadBack() {
        IDCardViewModel camera = new IDCardViewModel(app);
        CameraConfigViewModel config = new CameraConfigViewModel(app);

        // the cover's ratio switch: 1:1
        camera.setRatio(2);
        config.setRatioValue(2);
        config.setCameraId(camera.cameraId(), false);
        // the timer button twice: 6 s
        config.setTimerEnabled(true);
        config.setTimerEnabled(true);
        // the light button, once for each camera
        config.setCameraId(CameraConfigViewModel.CAMERA_FRONT, true);
        config.setCameraId(CameraConfigViewModel.CAMERA_BACK, true);

        CameraConfigViewModel again = new CameraConfigViewModel(app);
        assertEquals(2, (int) again.ratioSetting().getValue());
        assertEquals(2, (int) again.timerSetting().getValue());
        assertEquals("torch", again.flashSetting().getValue());
        assertTrue(again.isFillLightOn());
        assertEquals(2, new IDCardViewModel(app).getCustomerCameraConfig().getRatio());

        // a third press turns the timer off; a change by code shows no tip
        again.setTimerEnabled(true);
        assertEquals(0, (int) again.timerSetting().getValue());
        again.setCameraId(CameraConfigViewModel.CAMERA_BACK, false);
        assertEquals("torch", again.flashSetting().getValue());
        assertFalse(again.flashSetting().isFromUser());
    }

    /** A photo taken through the stand-in camera arrives as a JPEG file with the faces found in it. */
    @Test
    public void takenPhotoReachesItsFile() {
        MTFace face = new MTFace();
        face.faceBounds = new RectF(0.25f, 0.25f, 0.75f, 0.75f);
        face.gender = 0;
        MTAiInterface.setDetectedFaces(face);

        IDCardViewModel camera = new IDCardViewModel(app);
        camera.resumeCamera();
        camera.capture(true, 0);

        SimpleCameraViewModel.CaptureResult result = camera.getCaptureResultEvent().getValue();
        assertNotNull(result);
        File file = new File(result.getPicturePath());
        assertTrue(file.length() > 0);
        assertNotNull(BitmapFactory.decodeFile(file.getPath()));
        assertFalse(camera.getShowClickBarrierEvent().getValue());
        assertEquals(1, result.getFaceData().getFaceCount());

        MTRtEffectFaceData rendererFaces = FaceDataConverter.convertFaceData(result.getFaceData());
        assertEquals(1, rendererFaces.getFaceCount());
        assertEquals(MTRtEffectFaceData.RtEffectGender.FEMALE, rendererFaces.getFace(0).gender);
    }

    /** With the camera paused nothing is taken, and the screen takes taps again. */
    @Test
    public void captureWithPausedCameraGivesNothing() {
        IDCardViewModel camera = new IDCardViewModel(app);
        camera.resumeCamera();
        camera.pauseCamera();
        camera.capture(true, 0);

        assertNull(camera.getCaptureResultEvent().getValue());
        assertFalse(camera.getShowClickBarrierEvent().getValue());
    }

    /** A confirm cover taken off its screen no longer opens a taken picture in its removed frame. */
    @Test
    public void aDetachedConfirmCoverLeavesThePictureAlone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoverContainer container = new CoverContainer(activity).bind(activity, null, null);
        activity.setContentView(container);
        IDCardConfirmCover cover = new IDCardConfirmCover();
        container.addCover(cover).commit();
        cover.detach(container);

        ViewModelProviders.of(activity).get(IDCardViewModel.class).getCaptureResultEvent()
                .setValue(new SimpleCameraViewModel.CaptureResult("/sdcard/DCIM/a.jpg", 1, 1, new FaceData()));
        ShadowLooper.idleMainLooper();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SelfieConfirmFragment.TAG));
    }
}
