/*
 * Listener that DialogShowTask gives to each score dialog. It records the user's answer, reports
 * it as an event, and then forwards it to the caller's listener when there is one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring;

import android.content.Context;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.dialog.ScoreDialog;

import java.util.HashMap;
import java.util.Map;

class DialogActionListener implements ScoreDialog.ScoreDialogListener {

    final DialogShowTask dialogShowTask;

    DialogActionListener(DialogShowTask dialogShowTask) {
        this.dialogShowTask = dialogShowTask;
    }

    @Override
    public void onSubmit(Context context, int rate) {
        // 如果有提交，则记录为2
        AbTestItem.storeShowCount(dialogShowTask.abTestItem, context, 2, dialogShowTask.beauty);
        // The score is reported one higher than the dialog's rate, so a rate of 4 is sent as 5.
        Map<String, String> params = new HashMap<>(4);
        params.put("实验abcode", dialogShowTask.abTestItem.config.getCode() + "");
        params.put("分数", rate + 1 + "");
        // Only the two AI effect experiments add which feature was used; beauty mode gets the
        // editing-page label.
        if (dialogShowTask.abTestItem.config.getCode() == ABTestDataEnum.AI_EFFECT_REF.getCode() ||
                dialogShowTask.abTestItem.config.getCode() == ABTestDataEnum.AI_EFFECT_TEST.getCode()) {
            params.put("功能", dialogShowTask.beauty ? "修图AI美颜" : "自拍AI美颜");
        }
        StatisticsAgent.trackEvent("Sscore_Submit", params);
        if (dialogShowTask.listener != null) {
            dialogShowTask.listener.onSubmit(context, rate);
        }
    }

    /**
     * Closing the dialog is neither recorded nor forwarded to the caller's listener.
     */
    @Override
    public void onClose() {

    }

    @Override
    public void onCancel() {
        String codeStr = "" + dialogShowTask.abTestItem.config.getCode();
        Map<String, String> params = new HashMap<>(4);
        params.put("实验abcode", codeStr);
        if (dialogShowTask.abTestItem.config.getCode() == ABTestDataEnum.AI_EFFECT_REF.getCode() ||
                dialogShowTask.abTestItem.config.getCode() == ABTestDataEnum.AI_EFFECT_TEST.getCode()) {
            params.put("功能", dialogShowTask.beauty ? "修图AI美颜" : "自拍AI美颜");
        }
        // Cancelling leaves the show count at the value written when the dialog appeared.
        StatisticsAgent.trackEvent("Sscore_NotNow", params);
        if (dialogShowTask.listener != null) {
            dialogShowTask.listener.onCancel();
        }
    }
}
