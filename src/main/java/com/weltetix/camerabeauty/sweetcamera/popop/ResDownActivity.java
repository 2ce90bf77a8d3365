/*
 * Shows a full-screen, untitled loading layout while a background use case installs MultiDex and
 * records the install time. On success it launches IPUpActivity in a cleared new task, finishes,
 * and terminates the process. The activity reaches the task only through a WeakReference wrapper.
 * A failure is logged only, and no callback fires, so this screen stays displayed.
 */
package com.weltetix.camerabeauty.sweetcamera.popop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.weltetix.camerabeauty.sweetcamera.SweetSelfieApp;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.IPUpActivity;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler;

import java.lang.ref.WeakReference;

public class ResDownActivity extends Activity {

    /**
     * Sent both as the request code and as the value of EXTRA_START_MAIN_PROCESS, so the receiver
     * sees 8887 in the extra.
     */
    public static final int REQUEST_CODE = 8887;

    public static final String EXTRA_START_MAIN_PROCESS = "start_main_process";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, or Android throws, so
        // this precedes super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Zero enter and exit animations make the loading screen appear without a transition.
        overridePendingTransition(0, 0);

        setContentView(com.drarerix.photomaker.camera.makeuplus.filter.R.layout.activity_load_dex);

        LoadDexTask.ActivityRef activityRef = new LoadDexTask.ActivityRef(new WeakReference<Activity>
                (ResDownActivity.this));

        UseCaseHandler.getInstance().execute(new LoadDexTask(), activityRef, new UseCase.UseCaseCallback<LoadDexTask.LoadDexResult>() {
            @Override
            public void onSuccess(LoadDexTask.LoadDexResult response) {
                Intent intent = new Intent(ResDownActivity.this, IPUpActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the current task, so the launched
                // activity becomes the root of a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(EXTRA_START_MAIN_PROCESS,REQUEST_CODE);
                ResDownActivity.this.startActivityForResult(intent, REQUEST_CODE);
                ResDownActivity.this.overridePendingTransition(0,
                        com.drarerix.photomaker.camera.makeuplus.filter.R.anim.alpha_out);//淡出过度
                finish();
                // The process is terminated right after the launch request and finish, so no code
                // after this point in the process runs.
                System.exit(0);
            }

            @Override
            public void onError(Integer errorCode) {

            }
        });
    }

    private static class LoadDexTask extends UseCase<LoadDexTask.ActivityRef, LoadDexTask.LoadDexResult> {

        @Override
        protected void executeUseCase(final ActivityRef requestValues) {
            // The weak reference is read once, and the same context is used for both MultiDex and
            // the application's install-time call.
            Context context = requestValues.getActivity().get();
            try {
                Debug.h("LoadDexAsyncTask install start");

                MultiDex.install(context);

                Debug.h("LoadDexAsyncTask install finish");

                ((SweetSelfieApp) context.getApplicationContext()).saveInstallTime(context);

                // Success is reported only after MultiDex.install and saveInstallTime both
                // complete without an exception.
                getUseCaseCallback().onSuccess(new LoadDexResult());
            } catch (Exception e) {
                // Exceptions are only logged; neither onSuccess nor onError is called.
                Debug.h(e.getLocalizedMessage());
            }
        }

        static class LoadDexResult implements ResponseValue {
            LoadDexResult() {

            }
        }

        public static class ActivityRef implements RequestValues {

            /**
             * Holds the activity weakly so the background task does not keep it alive.
             */
            private WeakReference<Activity> activityRef;

            ActivityRef(WeakReference<Activity> activityRef) {
                this.activityRef = activityRef;
            }

            public WeakReference<Activity> getActivity() {
                return activityRef;
            }
        }
    }
}
