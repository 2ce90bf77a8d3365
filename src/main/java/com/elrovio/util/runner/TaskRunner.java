package com.elrovio.util.runner;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.util.delegate.DelegateProcess;

/** Runs a {@link DelegateProcess} on behalf of an activity, which needs no onActivityResult for it. */
public class TaskRunner {

    private final FragmentActivity activity;

    public TaskRunner(FragmentActivity activity) {
        this.activity = activity;
    }

    public void run(DelegateProcess process) {
        new DelegateProcess(activity).execute(process);
    }
}
