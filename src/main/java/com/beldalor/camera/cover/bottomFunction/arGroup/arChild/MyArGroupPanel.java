/*
 * Only a BaseArGroupPanel constructor: context, lifecycle owner and pager adapter go to the base
 * as they are, nothing else added.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The group of downloaded materials.
 */
public class MyArGroupPanel extends BaseArGroupPanel {

    public MyArGroupPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context, owner, adapter);
    }
}
