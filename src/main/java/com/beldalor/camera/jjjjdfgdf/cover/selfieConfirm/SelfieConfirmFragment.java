package com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverSelfieConfirmBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;

/**
 * The selfie confirm page. The share page opens as its child; when that panel closes, the child is
 * removed and the confirm page shows again.
 */
public class SelfieConfirmFragment extends Fragment implements BaseSharePage.OnSharePanelCallback {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return CoverSelfieConfirmBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onSharePanelClosed() {
        if (!isAdded()) {
            return;
        }
        Fragment share = getChildFragmentManager().findFragmentByTag(ShareFragment.FRAGMENT_TAG);
        if (share != null) {
            getChildFragmentManager().beginTransaction().remove(share).commitAllowingStateLoss();
        }
    }
}
