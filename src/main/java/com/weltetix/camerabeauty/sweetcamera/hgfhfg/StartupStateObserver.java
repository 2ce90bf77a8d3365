package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.weltetix.camerabeauty.sweetcamera.hgfhfg.startup.StartupAdTask;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.lang.ref.WeakReference;

/**
 * Acts on the result of the startup ad check of the splash page. Waiting (the user has not yet
 * accepted the protocol) keeps the page; going home or to the splash without an ad leaves for the
 * next page that the view model picks; the welcome page is opened here.
 */
public class StartupStateObserver implements Observer<Integer> {

    private final WeakReference<IPUpActivity> activityRef;

    public StartupStateObserver(IPUpActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onChanged(Integer state) {
        IPUpActivity activity = activityRef.get();
        if (state == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (state == StartupAdTask.StartupState.STATE_WAIT) {
            return;
        }
        StartupAdvertViewModel viewModel = ViewModelProviders.of(activity).get(StartupAdvertViewModel.class);
        if (viewModel.route()) {
            activity.startActivity(new Intent(activity, WOWelActivity.class));
            activity.finish();
        }
    }
}
