package com.elrovio.util.delegate;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Headless fragment that carries one DelegateProcess: activity results it receives go to the
 * process, and it removes itself once the process reports it is finished.
 */
public class DelegateFragment extends Fragment {

    private DelegateProcess process;

    void setProcess(DelegateProcess process) {
        this.process = process;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (process == null || process.onActivityResult(requestCode, resultCode, data)) {
            process = null;
            FragmentManager fm = getFragmentManager();
            if (fm != null && !fm.isStateSaved()) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
