/*
 * Singleton that builds the score-dialog experiments and answers which one may show. init turns
 * each enum entry that needs a score dialog into an item. Online entries are kept only when the
 * server list matches their code; the others get their config class created by reflection. init
 * then marks the manager initialized and copies the items that pass canShow into a map keyed by
 * code. The query methods do nothing before that. Callers use tryShowVariant for a code and, when
 * it returns that code, call show.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring;

import android.app.Activity;
import android.content.Context;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import com.elrovio.widget.dialog.ScoreDialog;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.items.BaseScoreItem;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.AbTestLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.base.AppContext;

/**
 * ab测试管理器
 */
public class AbTestManager {


    private static final String TAG = "ABFrameWorkManager";


    /**
     * 全部实验项
     */
    private CopyOnWriteArrayList<AbTestItem> abTestItems;
    /**
     * 加载服务端配置的类
     */
    private AbTestLoader loader;


    /**
     * Set by init after the item list is built; every query method checks it before reading the
     * map.
     */
    private AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Keyed by experiment code, so when several items share a code only the last one selected is
     * kept.
     */
    private Map<Integer, AbTestItem> showableItems = new HashMap<>(16);


    private static AbTestManager instance;

    private AbTestManager() {

    }

    public static AbTestManager getInstance() {
        if (instance == null) {
            synchronized (AbTestManager.class) {
                if (instance == null) {
                    instance = new AbTestManager();
                }
            }
        }
        return instance;
    }


    /**
     * 加载配置后调用初始化
     *
     * @param items
     */
    public void init(List<com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem> items) {
        if (abTestItems == null) {
            abTestItems = new CopyOnWriteArrayList<>();
        }

        // 默认添加所有的分值项
        for (ABTestDataEnum v : ABTestDataEnum.values()) {
            if (v.isNeedSDialog()) {
                if (v.isOnLine()) {
                    // The anonymous item reports the enum's code; addItem keeps it only when
                    // matchItem finds that code in the server list.
                    addItem(items, new BaseScoreItem() {
                        @Override
                        public int getAbCode() {
                            return v.getCode();
                        }
                    });
                } else {
                    try {
                        // Needs an accessible no-argument constructor; if creation or the cast
                        // fails, the entry is silently left out.
                        AbTestConfig scoreItem = (AbTestConfig) v.getcClass().newInstance();
                        abTestItems.add(new AbTestItem(scoreItem));
                    } catch (Exception ignore) {

                    }
                }
            }
        }
        initialized.set(true);
        // 根据配置好的数据选择可以显示的实验项
        selectItems();
    }


    private void addItem(List<com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem> items, BaseScoreItem item) {
        // 匹配
        if (matchItem(item, items)) {
            AbTestItem abTestItem = new AbTestItem(item);
            // Marks the item as server-configured, which turns on the extra checks in AbTestItem.
            abTestItem.setEnabled(true);
            abTestItems.add(abTestItem);
        }
    }

    /**
     * 匹配实验项
     *
     * @param item
     * @param items
     * @return
     */
    private boolean matchItem(BaseScoreItem item, List<com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem> items) {
        if (items != null && !items.isEmpty() && item != null) {
            // 匹配
            for (int i = 0; i < items.size(); i++) {
                com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem it = items.get(i);
                // The first server entry whose abcode value contains this code wins and is
                // attached to the item; a null or empty list matches nothing.
                if (it != null && it.getMeepoAbcode() != null && it.getMeepoAbcode().contains(item.getCode())) {
                    item.setItem(it);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 加载配置
     *
     * @param cb 加载的回调
     */
    public void loadConfig(AbTestLoader.AbTestCallback cb) {
        loader = new AbTestLoader(AppContext.getContext(), cb);
        loader.load();
    }

    /**
     * 选择可以显示的实验项
     */
    public void selectItems() {
        // Does nothing before init has run or when no item was created; calling it again only adds
        // or overwrites entries and never removes any.
        if (abTestItems != null && !abTestItems.isEmpty() && initialized.get()) {
            // 遍历实验项，将可以显示的存起来
            for (AbTestItem item : abTestItems) {
                if (item.canShow()) {
                    showableItems.put(item.getCode(), item);
                }
            }
        }
    }


    /**
     * 展示Dialog
     *
     * @param activity 用于展示的activity
     * @param isBeauty 是否在修图界面使用的自拍美颜功能
     * @return 如果显示DNB dialog则返回true，否则false
     */
    public boolean showDialog(Activity activity, boolean isBeauty) {

        if (showableItems != null && !showableItems.isEmpty() && initialized.get()) {

            for (Map.Entry<Integer, AbTestItem> item : showableItems.entrySet()) {
                // HashMap order is unspecified, so the first item whose tryShow passes wins, and
                // items visited before it may still have their record counts raised. It returns
                // true without displaying anything.
                if (item.getValue().tryShow(activity, isBeauty)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 尝试展示
     *
     * @param code
     * @param activity 用于展示的activity
     */

    public synchronized int tryShow(Context activity, int code) {
        return tryShowVariant(activity, code, false);
    }


    /**
     * 尝试展示
     *
     * @param code
     * @param beauty  Dscore是否在自拍功能下使用
     * @param context
     * @return =0表示没有展示，>0 则返回展示的Dispcode
     */
    public int tryShowVariant(Context context, int code, boolean beauty) {
        if (showableItems != null && !showableItems.isEmpty() && initialized.get()) {
            // An unknown code, or a code whose item was not selected, gives 0.
            AbTestItem item = showableItems.get(code);
            if (item != null) {
                if (item.tryShow(context, beauty)) {
                    return code;
                }
            }
        }

        return 0;
    }

    /**
     * @param context          Activity
     * @param code             实验码
     * @param dialogListener   dialog监听回调
     * @param isEditPageBeauty 是否是特效功能使用了自拍功能
     */
    public void show(Context context, int code, ScoreDialog.ScoreDialogListener
            dialogListener, boolean isEditPageBeauty) {
        if (showableItems != null && !showableItems.isEmpty() && initialized.get()) {
            AbTestItem item = showableItems.get(code);
            if (item != null) {
                // Shows without repeating tryShow's checks; the show count it raises is what
                // blocks later tryShow calls.
                item.show(context, dialogListener, isEditPageBeauty);
            }
        }
    }

}
