package com.elrovio.camera.mvp.helper;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvilin.palte.bean.ArMaterial;
import com.elrovio.util.DelayUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Shows what an applied AR material asks of the user (its help rule: tap the screen, show a pet,
 * make a hand sign) in the middle of the preview, until the camera sees it done.
 */
public class ArTipsHelper {

    private final FrameLayout container;
    private final TextView helpView;
    private final Runnable hideRunnable = this::hideTips;
    private boolean tipsDisabled;
    private ArMaterial material;
    private int ratio = 1;

    public ArTipsHelper(FrameLayout container) {
        this.container = container;
        helpView = new TextView(container.getContext());
        helpView.setTextColor(Color.WHITE);
        helpView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        helpView.setGravity(Gravity.CENTER);
        helpView.setShadowLayer(4f, 0f, 1f, 0x80000000);
        helpView.setVisibility(View.GONE);
        container.addView(helpView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** While disabled no tip shows, and one showing is hidden. */
    public void setTipsDisabled(boolean disabled) {
        tipsDisabled = disabled;
        if (disabled) {
            hideTips();
        }
    }

    /** Shows the help of the material just applied; a material without help hides the tip. */
    public void showTips(ArMaterial material, int ratio) {
        this.material = material;
        this.ratio = ratio;
        DelayUtils.removeCallbacks(hideRunnable);
        int text = helpText(material.getArHelpRule());
        if (tipsDisabled || text == 0) {
            helpView.setVisibility(View.GONE);
            return;
        }
        helpView.setText(text);
        helpView.setVisibility(View.VISIBLE);
        container.requestLayout();
    }

    public void hideTips() {
        DelayUtils.removeCallbacks(hideRunnable);
        material = null;
        helpView.setVisibility(View.GONE);
    }

    /** The user did what the help asked: the tip goes after the given number of seconds. */
    public void dismissHelp(int seconds) {
        if (helpView.getVisibility() != View.VISIBLE) {
            return;
        }
        DelayUtils.removeCallbacks(hideRunnable);
        DelayUtils.postDelayed(hideRunnable, seconds * 1000L);
    }

    /** The preview changed its shape: a tip still showing is laid out again in the new preview. */
    public void onRatioChanged(int ratio) {
        if (this.ratio == ratio) {
            return;
        }
        this.ratio = ratio;
        if (material != null && helpView.getVisibility() == View.VISIBLE) {
            showTips(material, ratio);
        }
    }

    private static int helpText(int rule) {
        switch (rule) {
            case 2: return R.string.ar_help_rule_2;
            case 3: return R.string.ar_help_rule_3;
            case 4: return R.string.ar_help_rule_4;
            case 5: return R.string.ar_help_rule_5;
            case 6: return R.string.ar_help_rule_6;
            case 7: return R.string.ar_help_rule_7;
            case 8: return R.string.ar_help_rule_8;
            case 9: return R.string.ar_help_rule_9;
            case 10: return R.string.ar_help_rule_10;
            case 11: return R.string.ar_help_rule_11;
            case 12: return R.string.ar_help_rule_12;
            case 13: return R.string.ar_help_rule_13;
            case 14: return R.string.ar_help_rule_14;
            default: return 0;
        }
    }
}
