/*
 * Camera settings screen. In onCreate each switch is loaded from its stored value, then all
 * switches share one listener that dispatches on view ID and saves changes through
 * SettingPresenterImpl or the pref helpers. The image quality row opens ImageQualityActivity, and
 * the quality label is refreshed through the presenter's onQualityChanged callback on create and
 * on every resume. When the screen was opened with the from-camera extra, finish returns whether
 * the shutter sound was turned off here. If the AR switch was touched, onDestroy logs the final AR
 * state.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.config.AdConfigHelper;
import app.ui.base.prefs.ArDeletePrefs;
import core.data.prefs.DebugSettings;
import com.jalvilin.rary.aloci.EventType;
import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.materialmanager.MaterialManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.DeviceUtils;
import com.elrovio.widget.SwitchButton;
import com.renvozo.library.camera.util.l_2;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.util.DeviceLevelLoader;

public class CameraSettingActivity extends BaseActivity implements View.OnClickListener, SettingContract.QualityView {
    /**
     * 返回相机时标记快门声是否已被关闭
     */
    public static final String EXTRA_TURN_ON_MUTE = "TURN_ON_MUTE";

    private SettingPresenterImpl presenter;

    private TextView qualityText;
    /**
     * Set from SettingPresenterImpl.EXTRA_FROM_CAMERA in onCreate; finish sets a result only when
     * this is true.
     */
    private boolean fromCamera = false;
    private boolean waterMarkChanged;
    /**
     * Set on the first AR toggle and never cleared, so onDestroy logs even when the user switched
     * back to the starting state.
     */
    private boolean arChanged;
    /**
     * Assigned in every block that attaches the listener to switch_ar_delete, so it is non-null
     * whenever that case runs.
     */
    private View arDeleteRedPoint;
    /**
     * 是否已在开启AR时加载过AR数据
     */
    private boolean arHandled = false;
    /**
     * 是否开启镜头启动界面
     */
    private boolean startupEnabled = false;

    @Override
    public void finish() {
        // The extra is true only if the sound was on when the presenter was created and is off
        // now. For example, on then off gives true, and off, then on, then off gives false.
        if (fromCamera) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_TURN_ON_MUTE, presenter.isTurnOnMute());
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * One handler serves every switch. Each switch's starting state is set before this listener is
     * attached, so that first setChecked cannot reach it.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.switch_camera_startup:
                    DebugSettings.setCameraStartupEnabled(CameraSettingActivity.this, isChecked);
                    break;
                case R.id.switch_ar:
                    arChanged = true;
                    presenter.setArEnabled(isChecked);
                    // AR data and materials load on the first switch-on during this activity's
                    // life; later toggles only save the flag.
                    if (isChecked && !arHandled) {
                        new ArDataLoader(CameraSettingActivity.this).load();
                        MaterialManager.getInstance(getApplication()).loadMaterials(CameraSettingActivity.this);
                        arHandled = true;
                    }
                    // When online config is enabled, every AR toggle, on or off, shows the
                    // AR-delete row and reloads its stored state and red point. This covers the
                    // case where the row stayed hidden in onCreate.
                    if (DeviceLevelLoader.isOnlineConfigEnabled()) {
                        findViewById(R.id.v_ar_delete_line).setVisibility(View.VISIBLE);
                        findViewById(R.id.rl_ar_delete_switch_container).setVisibility(View.VISIBLE);
                        SwitchButton switchButton = (SwitchButton) findViewById(R.id.switch_ar_delete);

                        switchButton.setChecked(ArDeletePrefs.isArDeleteEnabled(CameraSettingActivity.this));
                        switchButton.setOnCheckedChangeListener(switchListener);
                        arDeleteRedPoint = findViewById(R.id.red_point_ar_delete);
                        arDeleteRedPoint.setVisibility(ArDeletePrefs.isRedPointVisible(CameraSettingActivity.this) ? View.VISIBLE : View.GONE);
                    }
                    break;
                case R.id.switch_saveori:
                    presenter.setSaveOriginal(isChecked);
                    break;
                case R.id.switch_water_mark:
                    waterMarkChanged = true;
                    presenter.setWaterMark(isChecked);
                    break;
                case R.id.switch_takepicture_sound:
                    presenter.setTakePictureSound(isChecked);
                    break;
                case R.id.switch_front_camera_mirror:
                    presenter.setFrontCameraMirror(isChecked);
                    break;
                case R.id.switch_fast_capture:
                    presenter.setFastCapture(isChecked);
                    break;
                case R.id.switch_ar_delete:
                    // The red point is a one-time hint: the first toggle hides it and saves that
                    // choice, so it stays hidden on later visits.
                    if (arDeleteRedPoint.getVisibility() == View.VISIBLE) {
                        arDeleteRedPoint.setVisibility(View.GONE);
                        ArDeletePrefs.setRedPointVisible(CameraSettingActivity.this, false);
                    }
                    ArDeletePrefs.setArDeleteEnabled(CameraSettingActivity.this, isChecked);
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_camera_setting_go_back:
                onBackPressed();
                break;
            // The picker is started without asking for a result; the label catches up in onResume.
            case R.id.rl_camera_setting_image_quality:
                Intent intent = new Intent(this, ImageQualityActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // If the extra is missing, fromCamera stays false and finish sets no result.
            fromCamera = getIntent().getBooleanExtra(SettingPresenterImpl.EXTRA_FROM_CAMERA, false);
        }

        setContentView(R.layout.activity_camera_setting);

        // The presenter records the shutter sound state when it is built, so it must exist before
        // any switch listener is attached.
        presenter = new SettingPresenterImpl(this, this);

        findViewById(R.id.ibtn_camera_setting_go_back).setOnClickListener(this);

        SwitchButton switchButton = (SwitchButton) findViewById(R.id.switch_fast_capture);
        switchButton.setChecked(AdConfigHelper.isFastCapture(CameraSettingActivity.this));
        switchButton.setOnCheckedChangeListener(switchListener);

        SwitchButton switchMirror = (SwitchButton) findViewById(R.id.switch_front_camera_mirror);
        switchMirror.setChecked(l_2.f(CameraSettingActivity.this));
        switchMirror.setOnCheckedChangeListener(switchListener);

        SwitchButton sw2 = (SwitchButton) findViewById(R.id.switch_takepicture_sound);
        sw2.setChecked(AdConfigHelper.isTakePictureSound(CameraSettingActivity.this));
        sw2.setOnCheckedChangeListener(switchListener);

        // The tip is shown when the device or its locale forces the shutter sound. The debug check
        // further down can hide it again, and that later check wins.
        if (DeviceUtils.isShutterSoundForced(this) || DeviceUtils.isShutterSoundForcedByLocale(this)) {
            findViewById(R.id.tvv_shutter_sound_tips).setVisibility(View.VISIBLE);
        }

        SwitchButton sw3 = (SwitchButton) findViewById(R.id.switch_saveori);
        sw3.setChecked(AdConfigHelper.isSaveOriginal(CameraSettingActivity.this));
        sw3.setOnCheckedChangeListener(switchListener);

        SwitchButton sw4 = (SwitchButton) findViewById(R.id.switch_water_mark);
        sw4.setChecked(AdConfigHelper.isWaterMark(CameraSettingActivity.this));
        sw4.setOnCheckedChangeListener(switchListener);

        if (DeviceLevelLoader.isArSupported()) {
            findViewById(R.id.v_ar_line).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_ar_switch_container).setVisibility(View.VISIBLE);
            SwitchButton switchButton2 = (SwitchButton) findViewById(R.id.switch_ar);
            switchButton2.setChecked(AdConfigHelper.isArEnabled(CameraSettingActivity.this));
            switchButton2.setOnCheckedChangeListener(switchListener);
        }

        // At start, the AR-delete row is offered only when the AR row is visible; the block above
        // makes it visible on AR-capable devices.
        if (DeviceLevelLoader.isOnlineConfigEnabled() && findViewById(R.id.rl_ar_switch_container).getVisibility() == View.VISIBLE) {
            findViewById(R.id.v_ar_delete_line).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_ar_delete_switch_container).setVisibility(View.VISIBLE);
            SwitchButton switchButton2 = (SwitchButton) findViewById(R.id.switch_ar_delete);

            switchButton2.setChecked(ArDeletePrefs.isArDeleteEnabled(CameraSettingActivity.this));
            switchButton2.setOnCheckedChangeListener(switchListener);
            arDeleteRedPoint = findViewById(R.id.red_point_ar_delete);
            arDeleteRedPoint.setVisibility(ArDeletePrefs.isRedPointVisible(CameraSettingActivity.this) ? View.VISIBLE : View.GONE);
        }

        //显示开启镜头启动界面选项
        SwitchButton switchButton2;
        if (DebugSettings.shouldShowCameraStartup(this)) {
            findViewById(R.id.v_camera_startup_line).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_camera_startup).setVisibility(View.VISIBLE);
            switchButton2 = (SwitchButton) findViewById(R.id.switch_camera_startup);
            switchButton2.setChecked(DebugSettings.isCameraStartupEnabled(this));
            switchButton2.setOnCheckedChangeListener(switchListener);
            // startupEnabled keeps the state as it was at creation, while the switch itself writes
            // straight to DebugSettings.
            if (DebugSettings.isCameraStartupEnabled(this)) {
                startupEnabled = true;
            }
        }

        RelativeLayout rlQuality = (RelativeLayout) findViewById(R.id.rl_camera_setting_image_quality);
        rlQuality.setOnClickListener(this);

        if (DebugSettings.shouldHideShutterSoundTips(this)) {
            findViewById(R.id.tvv_shutter_sound_tips).setVisibility(View.GONE);
        }

        qualityText = (TextView) findViewById(R.id.tv_image_quality);
        // onResume calls loadQuality again, so on first start the label is set twice.
        presenter.loadQuality();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (arChanged) {
            // Logs the AR flag as stored at destroy time. For example, turning it on and then off
            // logs "setting_ar_off".
            StatisticsAgent.logEvent(AdConfigHelper.isArEnabled(CameraSettingActivity.this) ? "setting_ar_on" : "setting_ar_off", EventType.ACTION, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsAgent.onPageEnd("selfiesettingpage");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsAgent.onPageStart("selfiesettingpage");
        // Refreshes the label after returning from ImageQualityActivity, which saves the choice
        // itself.
        presenter.loadQuality();
    }

    @Override
    public void onQualityChanged(int quality) {
        // 0 maps to lower, 2 to higher and 3 to ultra; 1 and any other value show normal.
        if (quality == 0) {
            qualityText.setText(getString(R.string.setting_image_quality_lower));
        } else if (quality == 3) {
            qualityText.setText(getString(R.string.setting_image_quality_ultra));
        } else if (quality == 2) {
            qualityText.setText(getString(R.string.setting_image_quality_higher));
        } else {
            qualityText.setText(getString(R.string.setting_image_quality_normal));
        }
    }
}
