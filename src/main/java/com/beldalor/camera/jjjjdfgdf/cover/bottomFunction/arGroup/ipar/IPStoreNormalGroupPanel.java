/*
 * A panel for one normal group of the IP store. It adds nothing of its own: it passes the context,
 * the lifecycle owner and the pager adapter straight to BaseArGroupPanel.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.beldalor.camera.cover.bottomFunction.arGroup.arChild.ArGroupPagerAdapter;
import com.beldalor.camera.cover.bottomFunction.arGroup.arChild.BaseArGroupPanel;

/**
 * An IP store group.
 */
public class IPStoreNormalGroupPanel extends BaseArGroupPanel {

    public IPStoreNormalGroupPanel(Context context, LifecycleOwner owner, ArGroupPagerAdapter adapter) {
        super(context, owner, adapter);
    }
}
