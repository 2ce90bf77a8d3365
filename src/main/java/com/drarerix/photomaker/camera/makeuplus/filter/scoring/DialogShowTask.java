/*
 * Runnable posted by AbTestItem.show. It builds one score dialog from the item's config, attaches
 * a DialogActionListener bound to this task, shows the dialog and reports an impression.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring;

import android.app.Dialog;
import android.content.Context;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.dialog.ScoreDialog;

import java.util.HashMap;
import java.util.Map;

class DialogShowTask implements Runnable {

    final AbTestItem abTestItem;
    final boolean beauty;
    final ScoreDialog.ScoreDialogListener listener;
    final Context context;

    DialogShowTask(AbTestItem abTestItem, boolean beauty, ScoreDialog.ScoreDialogListener listener, Context context) {
        this.abTestItem = abTestItem;
        this.beauty = beauty;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        // The fields map across as follows: the title becomes the content, the button text the
        // title, the dialog layout the image resource, and the learn-more text the image URL,
        // which server-configured items use in URL mode.
        Dialog dialog = new ScoreDialog.ScoreDialogBuilder()
                .setContent(abTestItem.config.getTitle())
                .setTitleText(abTestItem.config.getButtonText())
                .setImageRes(abTestItem.config.getDialogLayout())
                .setUrlMode(abTestItem.enabled)
                .setImageUrl(abTestItem.config.getLearnMoreText())
                .setListener(new DialogActionListener(this))
                .build(context);
        // Raises the show count before showing. When the config has a show count key, this makes
        // later tryShow calls fail in this mode. It also restarts the display timer.
        int showCount = abTestItem.getShowCount(context, beauty);
        AbTestItem.storeShowCount(abTestItem, context, showCount + 1, beauty);
        dialog.show();
        String codeStr = "" + abTestItem.config.getCode();
        Map<String, String> params = new HashMap<>(4);
        params.put("实验abcode", codeStr);
        if (abTestItem.config.getCode() == ABTestDataEnum.AI_EFFECT_REF.getCode() || abTestItem.config.getCode() == ABTestDataEnum.AI_EFFECT_TEST.getCode()) {
            params.put("功能", beauty ? "修图AI美颜" : "自拍AI美颜");
        }
        StatisticsAgent.trackEvent("Sscore_imp", params);
    }
}
