/*
 * Adds nothing to BaseArGroupPanel; its one constructor passes context, lifecycle owner and pager
 * adapter unchanged to the base.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The hot materials.
 */
public class HotArGroupPanel extends BaseArGroupPanel {

    public HotArGroupPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context, owner, adapter);
    }
}
