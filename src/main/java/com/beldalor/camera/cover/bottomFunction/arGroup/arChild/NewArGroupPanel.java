/*
 * Adds no behavior to BaseArGroupPanel; the single constructor hands its context, owner and
 * adapter to the base unchanged.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The new materials.
 */
public class NewArGroupPanel extends BaseArGroupPanel {

    public NewArGroupPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context, owner, adapter);
    }
}
