/*
 * A BaseArGroupPanel with no code of its own, built by forwarding its context, owner and adapter
 * straight up.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The montage materials.
 */
public class MontageArPanel extends BaseArGroupPanel {

    public MontageArPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context, owner, adapter);
    }
}
