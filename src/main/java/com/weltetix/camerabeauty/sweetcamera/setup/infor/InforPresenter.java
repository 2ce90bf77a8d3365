/*
 * Reads this app's version name from PackageManager and hands it to the view.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.infor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvozo.library.util.Debug.Debug;

public class InforPresenter implements InforContract.Presenter {
    private Context context;
    private InforContract.View view;

    public InforPresenter(Context context, InforContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadVersion() {
        // Without a context nothing is read and the view is never called.
        if (this.context == null) return;
        PackageManager pm = this.context.getPackageManager();
        try {
            // Flags 0 request only basic package data; a lookup failure such as
            // NameNotFoundException is logged below, and the view keeps its layout text.
            PackageInfo info = pm.getPackageInfo(this.context.getPackageName(), 0);
            String version = info.versionName;
            if (this.view != null) {
                this.view.showVersion(version);
            }
        }catch (Exception e){
            Debug.logError(e);
        }

    }
}
