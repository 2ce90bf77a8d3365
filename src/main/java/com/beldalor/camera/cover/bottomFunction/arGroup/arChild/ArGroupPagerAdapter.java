/*
 * Supplies the pages of a ViewPager, one panel per ArMaterialGroup, and reuses panel instances
 * through an inner pool keyed by panel class. instantiateItem picks a panel class from the group's
 * type code, takes an instance from the pool or builds one by reflection, records it by position,
 * attaches it and binds the group; destroyItem reverses this and returns the panel to the pool.
 * setGroups swaps the list and forces every page to be rebuilt. setCurrentPosition tells the panel
 * at the chosen position, if built, that it was selected. Panels receive this adapter at
 * construction, so they can reach the shared listener through getListener.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvilin.palte.bean.ArMaterialGroup;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar.IPStoreNormalGroupPanel;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar.IPStoreSubsGroupPanel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ArGroupPagerAdapter extends PagerAdapter {

    private ArPanelPool panelPool;
    private ArViewModel listener;
    /**
     * Maps page position to the panel currently built for it. Entries are added in instantiateItem
     * and removed in destroyItem, so a missing entry means that page is not instantiated.
     */
    private SparseArray<BaseArGroupPanel> panels = new SparseArray<>();
    /**
     * Starts at -1, a position no page uses, so notifyCurrentPanel does nothing until
     * setCurrentPosition names a built page.
     */
    private int currentPosition = -1;
    private List<ArMaterialGroup> groups = new ArrayList<>();

    public ArGroupPagerAdapter(Context context, LifecycleOwner owner) {
        this.panelPool = new ArPanelPool(context, owner);
    }

    public void setListener(ArViewModel listener) {
        this.listener = listener;
    }

    public ArViewModel getListener() {
        return listener;
    }

    public void notifyCurrentPanel() {
        BaseArGroupPanel currPanel = panels.get(currentPosition);
        if (currPanel != null) {
            currPanel.onSelected();
        }
    }

    public class ArPanelPool {
        /**
         * Idle panels per exact runtime class; a class's list is created only the first time a
         * panel of that class is recycled.
         */
        Map<Class<? extends BaseArGroupPanel>, List<BaseArGroupPanel>> panelCache = new HashMap<>(8);
        private Context context;
        private LifecycleOwner owner;

        private ArPanelPool(Context context, LifecycleOwner owner) {
            this.context = context;
            this.owner = owner;
        }

        @UiThread
        public BaseArGroupPanel obtain(Class<? extends BaseArGroupPanel> clazz) {
            List<BaseArGroupPanel> list = panelCache.get(clazz);
            if (list == null || list.size() == 0) {
                try {
                    Debug.log("jdoe", "onClick:" + clazz);
                    // Every panel class needs a public constructor taking (Context,
                    // LifecycleOwner, ArGroupPagerAdapter). Any reflection failure is logged and
                    // rethrown as IllegalArgumentException with the class name in the message.
                    Constructor<? extends BaseArGroupPanel> constructor = clazz.getConstructor(Context.class, LifecycleOwner.class, ArGroupPagerAdapter.class);
                    return constructor.newInstance(context, owner, ArGroupPagerAdapter.this);
                } catch (Exception e) {
                    Debug.printStackTrace(e);
                    throw new IllegalArgumentException(clazz.getSimpleName() + "创建失败");
                }
            } else {
                // Reuses the oldest recycled instance of that class.
                return list.remove(0);
            }

        }

        @UiThread
        public void recycle(BaseArGroupPanel panel) {
            // Keyed by getClass(), so a panel goes back under the same class that obtain was asked
            // for.
            List<BaseArGroupPanel> list = panelCache.get(panel.getClass());
            if (list == null) {
                list = new LinkedList<>();
                panelCache.put(panel.getClass(), list);
            }
            list.add(panel);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof BaseArGroupPanel) {
            BaseArGroupPanel panel = (BaseArGroupPanel) object;
            // The panel is told it is being recycled before it is pooled. Its position entry is
            // dropped so notifyCurrentPanel cannot reach a detached panel.
            panel.onRecycled();
            panelPool.recycle(panel);
            panels.remove(position);
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt whenever the group list changes.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (groups == null || position >= groups.size()) {
            return panelPool.obtain(BaseArGroupPanel.class);
        }
        ArMaterialGroup group = groups.get(position);
        BaseArGroupPanel panel;
        // Each known group type code selects a panel subclass; any other code falls back to
        // BaseArGroupPanel.
        if (group.getGroupType() == 3) {
            panel = panelPool.obtain(MyArGroupPanel.class);
        } else if (group.getGroupType() == 1) {
            panel = panelPool.obtain(HotArGroupPanel.class);
        } else if (group.getGroupType() == 6) {
            panel = panelPool.obtain(MontageArPanel.class);
        } else if (group.getGroupType() == 2) {
            panel = panelPool.obtain(NewArGroupPanel.class);
        } else if (group.getGroupType() == 9) {
            panel = panelPool.obtain(IPStoreSubsGroupPanel.class);
        } else if (group.getGroupType() == 16) {
            panel = panelPool.obtain(IPStoreNormalGroupPanel.class);
        } else {
            panel = panelPool.obtain(BaseArGroupPanel.class);
        }
        // Recorded before binding so setCurrentPosition can find the panel. The panel itself is
        // the page key returned to the pager, which isViewFromObject matches by identity.
        panels.put(position, panel);
        container.addView(panel);
        panel.bindData(position, group);
        return panel;
    }

    public void setGroups(List<ArMaterialGroup> groups) {
        this.groups = groups;
        // With POSITION_NONE from getItemPosition, notifyDataSetChanged makes the pager destroy
        // and re-create every page, so the old position map is discarded first.
        panels.clear();
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyCurrentPanel();
    }
}
