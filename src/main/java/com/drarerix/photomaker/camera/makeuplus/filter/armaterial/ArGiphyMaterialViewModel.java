package com.drarerix.photomaker.camera.makeuplus.filter.armaterial;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the GIF material panel, shared by the covers of one camera activity.
 */
public class ArGiphyMaterialViewModel extends ViewModel {

    /** True while the GIF panel is open, false once it closes. */
    private final MutableLiveData<Boolean> panelVisibleEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> getPanelVisibleEvent() {
        return panelVisibleEvent;
    }
}
