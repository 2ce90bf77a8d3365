/*
 * Lets the user pick one of four image quality levels: 0 lower, 1 normal, 2 higher, 3 ultra. Each
 * row click saves the level to ImageQualityPrefs and redraws the marks, and the settings screen
 * reads the new level on resume. Only three rows are shown: a device whose maximum supported level
 * is 2 or 3 loses the lower row, and any other device loses the ultra row.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.base.prefs.ImageQualityPrefs;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CameraSettingBinding;

/**
 * 分辨率设置
 */
public class ImageQualityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; selectQuality must not run before that.
     */
    private CameraSettingBinding binding = null;

    /**
     * Shows the check mark and accent colour on the row that matches quality and resets the other
     * three rows. A value outside 0 to 3 leaves every row unmarked.
     */
    private void selectQuality(int quality) {
        binding.lowerCheck.setVisibility(quality == 0 ? View.VISIBLE : View.GONE);
        binding.lowerText.setTextColor(quality == 0 ? getResources().getColor(com.renvozo.shortcut.R.color.color_fb5986) : getResources().getColor(R.color.color_333333));
        binding.normalCheck.setVisibility(quality == 1 ? View.VISIBLE : View.GONE);
        binding.normalText.setTextColor(quality == 1 ? getResources().getColor(com.renvozo.shortcut.R.color.color_fb5986) : getResources().getColor(R.color.color_333333));
        binding.higherCheck.setVisibility(quality == 2 ? View.VISIBLE : View.GONE);
        binding.higherText.setTextColor(quality == 2 ? getResources().getColor(com.renvozo.shortcut.R.color.color_fb5986) : getResources().getColor(R.color.color_333333));
        binding.ultraCheck.setVisibility(quality == 3 ? View.VISIBLE : View.GONE);
        binding.ultraText.setTextColor(quality == 3 ? getResources().getColor(com.renvozo.shortcut.R.color.color_fb5986) : getResources().getColor(R.color.color_333333));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_camera_setting_go_back:
                onBackPressed();
                break;
            case R.id.rl_quality_lower:
                ImageQualityPrefs.setQuality(ImageQualityActivity.this, 0);
                selectQuality(0);
                break;
            case R.id.rl_quality_higher:
                ImageQualityPrefs.setQuality(ImageQualityActivity.this, 2);
                selectQuality(2);
                break;
            case R.id.rl_quality_ultra:
                ImageQualityPrefs.setQuality(ImageQualityActivity.this, 3);
                selectQuality(3);
                break;
            case R.id.rl_quality_normal:
                ImageQualityPrefs.setQuality(ImageQualityActivity.this, 1);
                selectQuality(1);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.camera_setting);
        int deviceMaxSupportedQuality = ImageQualityPrefs.getMaxSupportedQuality();
        // For example, a maximum of 2 hides the lower row and keeps ultra, while a maximum of 1
        // hides ultra.
        boolean isSupportHighQuality = deviceMaxSupportedQuality == 3 || deviceMaxSupportedQuality == 2;

        // 支持逆天的画质
        if (isSupportHighQuality) {
            binding.lowerRow.setVisibility(View.GONE);
            binding.lowerDivider.setVisibility(View.GONE);
        } else {
            binding.ultraRow.setVisibility(View.GONE);
            binding.ultraDivider.setVisibility(View.GONE);
        }
        binding.lowerRow.setOnClickListener(this);
        binding.normalRow.setOnClickListener(this);
        binding.higherRow.setOnClickListener(this);
        binding.ultraRow.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // The stored level may belong to a hidden row, such as 0 on a high-quality device; then no
        // visible row shows a mark.
        selectQuality(ImageQualityPrefs.getQuality(this));
    }
}
