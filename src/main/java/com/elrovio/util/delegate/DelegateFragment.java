package com.elrovio.util.delegate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment without a view, added to an activity to start a page for a result on a
 * process's behalf and hand the result back to that process.
 */
public class DelegateFragment extends Fragment {

    public static final String TAG = "DelegateFragment";

    /** The work run through the fragment; DelegateProcess takes this role. */
    public interface Delegate {
        void onExecute(DelegateFragment delegateFragment);

        /** True when the process is done and the fragment may go. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private Delegate mDelegate;

    /** Adds a fragment to the activity and runs the delegate through it. */
    public static DelegateFragment run(@NonNull FragmentActivity activity, @NonNull Delegate delegate) {
        DelegateFragment fragment = new DelegateFragment();
        fragment.mDelegate = delegate;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mDelegate != null) {
            Delegate delegate = mDelegate;
            // runs once the fragment can start activities
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded()) {
                    delegate.onExecute(this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mDelegate != null && mDelegate.onActivityResult(requestCode, resultCode, data)) {
            mDelegate = null;
            if (isAdded()) {
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
