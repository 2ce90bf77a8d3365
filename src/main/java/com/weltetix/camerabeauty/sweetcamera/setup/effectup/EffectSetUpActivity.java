/*
 * Shows a settings screen of six on/off switches for beauty effects and passes each change to a
 * presenter. onCreate inflates the layout, builds the presenter, wires the back button and then
 * calls forceCalledFlag. forceCalledFlag loads each switch's saved state from AdConfigHelper and
 * attaches a listener. Any later toggle reaches SwitchListener, which picks the presenter setter
 * by the switch's view id, and the presenter writes the value back through AdConfigHelper. The
 * presenter must exist before forceCalledFlag runs, because the listeners read that field.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.effectup;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.elrovio.util.LocationUtils;
import com.elrovio.widget.SwitchButton;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import app.base.config.AdConfigHelper;

public class EffectSetUpActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set in onCreate before any switch listener is attached. SwitchListener calls it on every
     * toggle, so it must be non-null by then.
     */
    private EffectSetUpPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_effect_activity);
        presenter = new EffectSetUpPresenterImpl(this);
        findViewById(R.id.ibtn_setting_effect_go_back).setOnClickListener(this);
        forceCalledFlag();
    }

    /**
     * 初始化各效果开关的状态和监听
     */
    private void forceCalledFlag() {
        // When the device is not supported, the smart beauty row and its divider are hidden. That
        // switch then gets neither a saved state nor a listener, so its setting cannot change from
        // this screen.
        if(!LocationUtils.isSmartBeautySupported(this)){
            findViewById(R.id.rl_setting_effect_smart_beauty).setVisibility(View.GONE);
            findViewById(R.id.divide_line_setting_effect_smart_beauty).setVisibility(View.GONE);
        } else {
            SwitchButton buttonSmartBeauty = findViewById(R.id.switch_setting_effect_smart_beauty);
            // setChecked runs before the listener is attached, so loading the saved state does not
            // write it straight back through the presenter.
            buttonSmartBeauty.setChecked(AdConfigHelper.isSmartBeautyEnabled(this));
            buttonSmartBeauty.setOnCheckedChangeListener(new SwitchListener());
        }

        SwitchButton buttonSpecialEffects = findViewById(R.id.switch_setting_effect_special_effects);
        buttonSpecialEffects.setChecked(AdConfigHelper.isSpecialEffectsEnabled(this));
        buttonSpecialEffects.setOnCheckedChangeListener(new SwitchListener());

        SwitchButton buttonSkinWhitening = findViewById(R.id.switch_setting_effect_skin_whitening);
        buttonSkinWhitening.setChecked(AdConfigHelper.isSkinWhiteningEnabled(this));
        buttonSkinWhitening.setOnCheckedChangeListener(new SwitchListener());

        SwitchButton buttonDesaltDarkCircle = findViewById(R.id.switch_setting_effect_desalt_dark_circle);
        buttonDesaltDarkCircle.setChecked(AdConfigHelper.isDesaltDarkCircleEnabled(this));
        buttonDesaltDarkCircle.setOnCheckedChangeListener(new SwitchListener());

        SwitchButton buttonAcneSpot = findViewById(R.id.switch_setting_effect_acne_spot);
        buttonAcneSpot.setChecked(AdConfigHelper.isAcneSpotEnabled(this));
        buttonAcneSpot.setOnCheckedChangeListener(new SwitchListener());

        SwitchButton buttonSmartEmbellishLip = findViewById(R.id.switch_setting_effect_smart_embellish_lip);
        buttonSmartEmbellishLip.setChecked(AdConfigHelper.isSmartEmbellishLipEnabled(this));
        buttonSmartEmbellishLip.setOnCheckedChangeListener(new SwitchListener());
    }

    /**
     * One stateless instance is created per switch. Routing depends only on the view id, so
     * toggling a switch whose id is not listed below saves nothing.
     */
    private class SwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // b is the new checked state and is passed unchanged to the matching setter.
            switch (compoundButton.getId()){
                case R.id.switch_setting_effect_acne_spot:
                    presenter.setAcneSpotEnabled(b);
                    break;

                case R.id.switch_setting_effect_skin_whitening:
                    presenter.setSkinWhiteningEnabled(b);
                    break;

                case R.id.switch_setting_effect_desalt_dark_circle:
                    presenter.setDesaltDarkCircleEnabled(b);
                    break;

                case R.id.switch_setting_effect_special_effects:
                    presenter.setSpecialEffectsEnabled(b);
                    break;

                case R.id.switch_setting_effect_smart_beauty:
                    presenter.setSmartBeautyEnabled(b);
                    break;

                case R.id.switch_setting_effect_smart_embellish_lip:
                    presenter.setSmartEmbellishLipEnabled(b);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener. Each toggle has already gone to
        // the presenter, so nothing is written when the screen closes.
        switch (v.getId()){
            case R.id.ibtn_setting_effect_go_back:
                finish();
                break;
        }
    }
}
