package com.elrovio.util.delegate;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * A step that starts another screen for a result without the calling activity handling
 * onActivityResult itself: {@code new DelegateProcess(activity).execute(process)} adds a headless
 * DelegateFragment to the activity, runs {@link #onExecute} with it, and hands the result back to
 * {@link #onActivityResult}; when that returns true the fragment is removed.
 */
public class DelegateProcess implements DelegateFragment.Delegate {

    private FragmentActivity activity;

    protected DelegateProcess() {
    }

    public DelegateProcess(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Runs the process in a DelegateFragment added to this launcher's activity. */
    public void execute(DelegateProcess process) {
        if (activity == null || activity.isFinishing() || process == null) {
            return;
        }
        DelegateFragment.run(activity, process);
    }

    /** Starts the work, e.g. an activity for a result through the fragment. */
    @Override
    public void onExecute(DelegateFragment delegateFragment) {
    }

    /** Handles the result; true when the process is finished and its fragment can go. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return true;
    }
}
