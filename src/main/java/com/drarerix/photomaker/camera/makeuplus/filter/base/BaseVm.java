/*
 * Base for view models that need the Application and that the base activity and fragment add as
 * lifecycle observers.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

/**
 * Title:BaseVm
 */
public abstract class BaseVm extends AndroidViewModel implements LifecycleObserver {
    public BaseVm(@NonNull Application application) {
        super(application);
    }

}
