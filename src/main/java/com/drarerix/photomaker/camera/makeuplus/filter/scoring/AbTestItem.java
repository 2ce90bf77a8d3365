/*
 * Holds one experiment's config and decides, from counters kept in preferences, whether its score
 * dialog may appear. tryShow only decides: the show count must still be below one, the record
 * count must reach the config's threshold, and a per-code random number must pass the weight.
 * Showing is separate: show posts a DialogShowTask, which raises the show count, and
 * DialogActionListener writes the final count after a submit. Each counter also has a key with the
 * _BEAUTY suffix, so beauty mode is tracked separately.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.DelayUtils;
import com.elrovio.widget.dialog.FeatureDialog;
import com.elrovio.widget.dialog.ScoreDialog;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AbTestItem implements FeatureDialog.FeatureDialogListener {

    /**
     * True only for items matched to server configuration; it adds the extra check in tryShow and
     * the group check in canShow, and turns on the dialog's URL mode.
     */
    boolean enabled = false;

    AbTestConfig config;
    private static final String SUFFIX_BEAUTY = "_BEAUTY";
    /**
     * Time in milliseconds of the last storeShowCount call; onSkip and onCooperate measure how
     * long the dialog was shown from it.
     */
    private long showTime = 0L;

    public AbTestItem(@NonNull AbTestConfig config) {
        this.config = config;
    }

    /**
     * 供弹窗相关类写入展示次数
     */
    static void storeShowCount(AbTestItem item, Context context, int count, boolean isBeauty) {
        item.showTime = System.currentTimeMillis();
        item.saveShowCount(context, count, isBeauty);
    }

    final int getShowCount(Context context, boolean isBeauty) {
        if (config != null && !TextUtils.isEmpty(config.getShowCountKey())) {
            String key = isBeauty ? config.getShowCountKey() + SUFFIX_BEAUTY : config.getShowCountKey();
            return AbTestPrefs.getIntOrZero(context, key);
        }
        return 0;
    }

    private void saveShowCount(Context context, int count, boolean isBeauty) {
        if (config != null && !TextUtils.isEmpty(config.getShowCountKey())) {
            String key = isBeauty ? config.getShowCountKey() + SUFFIX_BEAUTY : config.getShowCountKey();
            AbTestPrefs.putInt(context, key, count);
        }
    }

    private void saveRecordedCount(Context context, int count, boolean isBeauty) {
        if (config != null && !TextUtils.isEmpty(config.getRecordKey())) {
            String key = isBeauty ? config.getRecordKey() + SUFFIX_BEAUTY : config.getRecordKey();
            AbTestPrefs.putInt(context, key, count);
        }
    }

    private int getRecordedCount(Context context, boolean isBeauty) {
        if (config != null && !TextUtils.isEmpty(config.getRecordKey())) {
            String key = isBeauty ? config.getRecordKey() + SUFFIX_BEAUTY : config.getRecordKey();
            return AbTestPrefs.getIntOrZero(context, key);
        }
        return 0;
    }

    public boolean show(Context context, ScoreDialog.ScoreDialogListener
            dialogListener, boolean isbeauty) {
        // Always returns false; the dialog is built and shown later, when the posted task runs.
        DelayUtils.post(new DialogShowTask(this , isbeauty , dialogListener , context));
        return false;
    }

    public boolean tryShow(Context context, boolean isBeauty) {
        if(config != null){
            // 线上配置的实验需额外校验
            if(!enabled || com.renvozo.library.k.h.a.a(context)){
                // 校验是否达到展示上限
                if (getShowCount(context, isBeauty) < 1) {
                    // 获取对应的记录次数
                    int recordedCount = getRecordedCount(context, isBeauty);
                    // 大于随机数（节流）
                    if(recordedCount >= config.getRandomCount() - 1 ){
                        // 满足随机要求的展示
                        if(passRandomGate(context , isBeauty)){
                            return true;
                        }
                    }else {
                        // 记录次数++
                        saveRecordedCount(context , recordedCount + 1, isBeauty);
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否满足随机规则
     * @param context
     * @param isBeauty
     * @return
     */
    private boolean passRandomGate(Context context, boolean isBeauty){
        boolean flag = true;
        // The random number is kept per experiment code, with a separate key for beauty mode.
        String rKey = (isBeauty ? "KEY_S_RANDOM_BEAUTY_" : "KEY_S_RANDOM_") + config.getCode();
        int record = AbTestPrefs.getInt(context , rKey , -1);
        // Drawn once, from 1 to 100, and stored, so later calls reuse it and the outcome changes
        // only if the weight or the dialog flag changes.
        if(record < 0){
            record = new Random().nextInt(100) + 1;
            AbTestPrefs.putInt(context , rKey, record);
        }

        Debug.b("abtest" , "实验码: " + config.getCode() + ", 随机数: " + record + ", 权重: " + config.getWeight());

        //  随机数小于等于权重的通过（不能大于100）
        if(record > config.getWeight() || !config.isNeedDialog()){
            flag = false;
        }
        return flag;
    }

    /**
     * 设置标记，是否可以展示
     *
     * @param context
     * @param flag
     */
    private void setFlag(Context context, boolean flag) {
        if (config != null && !TextUtils.isEmpty(config.getFlagKey())) {
            AbTestPrefs.putBoolean(context, config.getFlagKey(), flag);
        }
    }

    /**
     * 是否标记可以展示
     */
    private boolean hasFlag(Context context) {
        if (config != null && !TextUtils.isEmpty(config.getFlagKey())) {
            return AbTestPrefs.getBoolean(context, config.getFlagKey());
        }
        return false;
    }


    /**
     * 获取实验码
     */
    public int getCode() {
        if (config != null) {
            return config.getCode();
        }
        return 0;
    }

    /**
     * 是否允许显示dialog
     */
    public boolean canShow() {
        boolean canShow = true;
        // Items not tied to server configuration are always showable; matched ones depend on
        // whether their code's group is enabled.
        if (enabled) {
            canShow = AbTestHelper.isGroupEnabled(getCode());
        }
        return canShow;
    }


    /**
     * 获取DB中的每日展示次数
     *
     * @param context
     * @return
     */
    private int getDailyCount(Context context) {
        if (config != null && config.getDailyKey() != null && !config.getDailyKey().isEmpty()) {
            return AbTestPrefs.getIntOrZero(context, config.getDailyKey());
        }
        return 0;
    }

    private void saveDailyCount(Context context, int count) {
        if (config != null && !TextUtils.isEmpty(config.getDailyKey())) {
            AbTestPrefs.putInt(context, config.getDailyKey(), count);
        }
    }


    /**
     * 标记是否为线上配置的实验
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onSkip() {
        // The time elapsed since the last storeShowCount is sent in the buckets from
        // formatDuration.
        long showTime = System.currentTimeMillis() - this.showTime;
        Map<String, String> params = new HashMap<>(4);
        params.put("弹窗展示时长", formatDuration(showTime));
        params.put("实验abcode", config.getCode() + "");
        StatisticsAgent.trackEvent("Dscore_LearnMore", params);
    }

    @Override
    public void onCooperate() {
        long showTime = System.currentTimeMillis() - this.showTime;

        Map<String, String> params = new HashMap<>(4);
        params.put("弹窗展示时长", formatDuration(showTime));
        params.put("实验abcode", config.getCode() + "");
        StatisticsAgent.trackEvent("Dscore_NotInterested", params);
    }

    @Override
    public void onChoose(boolean isLearn) {
        Map<String, String> params = new HashMap<>(4);
        params.put("实验abcode", config.getCode() + "");
        params.put("位置", isLearn ? "learnmore页关闭" : "弹窗首页关闭");
        StatisticsAgent.trackEvent("Dscore_close", params);
    }

    private String formatDuration(long showTime) {
        // Rounds seconds up into one-second buckets: 2300 ms gives 2.3, ceil 3, so "2-3s"; exactly
        // 10000 ms gives "9-10s"; anything above 10 s gets the fixed label.
        float time = (float) showTime / 1000;
        int nextValue = (int) Math.ceil(time);
        int preValue = nextValue - 1;
        if (time > 10) {
            return "10s以上";
        }
        return preValue + "-" + nextValue + "s";
    }
}
