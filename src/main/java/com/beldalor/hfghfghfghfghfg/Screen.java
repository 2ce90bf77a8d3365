package com.beldalor.hfghfghfghfghfg;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** Base view model of the editor's sub-tab pages. */
public class Screen extends AndroidViewModel {
    public Screen(Application application) {
        super(application);
    }
}
