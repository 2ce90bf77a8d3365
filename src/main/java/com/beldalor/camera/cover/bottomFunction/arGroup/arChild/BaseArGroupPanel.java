package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.jalvilin.palte.bean.ArMaterialGroup;

/**
 * One page of the AR panel, showing one material group. Pages are made by ArGroupPagerAdapter
 * through this constructor, reused after onRecycled, and told when they come to the front.
 */
public class BaseArGroupPanel extends FrameLayout {

    protected final LifecycleOwner owner;
    protected final ArGroupPagerAdapter adapter;
    private int position = -1;
    private ArMaterialGroup group;
    private boolean selected;

    public BaseArGroupPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context);
        this.owner = owner;
        this.adapter = adapter;
    }

    public void bindData(int position, ArMaterialGroup group) {
        this.position = position;
        this.group = group;
        this.selected = position == adapter.getCurrentPosition();
    }

    public void onSelected() {
        selected = true;
    }

    /** The page leaves the pager; it keeps no group until bound again. */
    public void onRecycled() {
        position = -1;
        group = null;
        selected = false;
    }

    public ArMaterialGroup getGroup() {
        return group;
    }

    public boolean isSelectedPanel() {
        return selected;
    }
}
