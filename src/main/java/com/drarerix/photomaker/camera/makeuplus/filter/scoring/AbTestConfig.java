/*
 * Contract that each score-dialog experiment implements; AbTestItem and DialogShowTask read it. It
 * supplies the experiment code, a weight that a stored random number from 1 to 100 must not
 * exceed, and a record count that must be reached before that random gate is tried. It also gives
 * the dialog texts and image resource, plus the preference keys for the show and record counts.
 * When a key is null or empty, AbTestItem reads zero and writes nothing.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring;

/**
 * ab测试配置项
 * 所有的ab测试实验都实现这个配置项
 */
public interface AbTestConfig {

    String TAG_ENTER_HOME = "TAG_ENTER_HOME_TAG";
    String TAG_SAVE_TIME = "TAG_SAVE_TIME_TAG";
    String TAG_SHOW_SSCORE = "TAG_SHOW_SSCORE_TAG";
    String TAG_DSCORE_SHOW = "TAG_DSCORE_SHOW";

    /**
     *最多展示的次数
     */
    int MAX_SHOW_COUNT = 5;

    /**
     * 默认展示次数为1
     */
    int DEFAULT_SHOW_COUNT = 1;

    /**
     * 当前实验的abcode
     */
    int getCode();

    /**
     * @return 当前实验的code对应的权重
     */
    int getWeight();

    /**
     * 达到该记录次数后才进行随机判断
     */
    int getRandomCount();


    /**
     * 获取DB文件中用来记录初始的标记
     */
    String getFlagKey();

    /**
     * 获取是否需要显示DNB
     *
     * @return true表示显示
     */
    boolean isNeedDialog();

    /**
     * 获取示例中展示的布局样式
     */
    int getDialogLayout();

    /**
     * 获取titile
     */
    String getTitle();

    /**
     * 获取示例图配文
     */
    String getSubtitle();

    /**
     * 获取按钮文字
     */
    String getButtonText();

    /**
     * 获取DNB描述
     */
    String getDescription();


    /**
     * 获取DNB"了解更多"按钮文字
     */
    String getLearnMoreText();


    /**
     * 获取已展示次数记录的key
     */
    String getRecordKey();

    /**
     * 返回每日展示次数的key
     */
    String getDailyKey();

    /**
     * 返回SP存储的titleKey
     */
    String getTitleKey();

    /**
     * 返回SP存储的副标题key
     */
    String getSubtitleKey();

    /**
     * 返回SP存储的描述key
     */
    String getDescriptionKey();

    /**
     * 返回弹窗展示次数的key
     */
    String getShowCountKey();

    /**
     * 可展示的最大次数
     */
    int getMaxShowCount();

    /**
     * 是否可以强制展示
     */
    boolean isForceShow();

}
