package com.beldalor.hgjghjgh;

import android.content.Context;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.dialog.ScoreDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer to the score dialog of an AI edit: the score is logged with the experiment code, and
 * every way out of the dialog returns to the entry page.
 */
public class ScoreDialogCallback implements ScoreDialog.ScoreDialogListener {

    private final AiSweetProActivity activity;
    private final Integer code;

    public ScoreDialogCallback(AiSweetProActivity activity, Integer code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onSubmit(Context context, int number) {
        Map<String, String> params = new HashMap<>(4);
        params.put("\u5b9e\u9a8cabcode", String.valueOf(code));
        params.put("\u529f\u80fd", AiSweetHelper.getFeatureName(activity.editMode));
        params.put("score", String.valueOf(number));
        StatisticsAgent.logEventWithParams("Sscore_submit", params);
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onClose() {
        finish();
    }

    private void finish() {
        if (activity.viewModel != null) {
            activity.viewModel.getFinishEvent().setValue(true);
        }
    }
}
