/*
 * Inflates the confirm layout and sends taps on the action text and the close icon to the
 * activity-scoped view model's confirm and back events. showResult hands the anchor view the
 * result's bitmap, the view model's anchor points and the configured radius. setResult may come
 * before or after the view exists: it draws at once only when the binding is present, and
 * otherwise onCreateView draws it.
 */
package com.beldalor.fbdfgdfgdgd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentHelpSelfieConfirmBinding;

/**
 * The confirm step of the helper camera: shows the owner's picture with its anchors. Going on
 * sends confirm, closing sends back, both to the screen's HelpSelfieViewModel.
 */
public class HelpSelfieConfirmFragment extends Fragment {

    private HelpSelfieViewModel.SelfieResult result;
    private FragmentHelpSelfieConfirmBinding binding;

    public void setResult(HelpSelfieViewModel.SelfieResult result) {
        this.result = result;
        // The binding is null before onCreateView and after onDestroyView, so the result is only
        // stored then.
        if (binding != null) {
            showResult();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHelpSelfieConfirmBinding.inflate(inflater, container, false);
        // The view model is taken from the activity, so it is the same instance showResult looks
        // up and it outlives this fragment's view.
        HelpSelfieViewModel viewModel = ViewModelProviders.of(requireActivity()).get(HelpSelfieViewModel.class);
        binding.actionText.setOnClickListener(v -> viewModel.getConfirmEvent().setValue(true));
        binding.closeIcon.setOnClickListener(v -> viewModel.getBackEvent().setValue(true));
        showResult();
        return binding.getRoot();
    }

    private void showResult() {
        HelpSelfieViewModel viewModel = ViewModelProviders.of(requireActivity()).get(HelpSelfieViewModel.class);
        binding.anchorView.setAnchorRadius(SelfieSettings.getAnchorRadius());
        // With no result, the bitmap is null and the anchor view draws the anchors at their raw
        // pixel positions.
        binding.anchorView.setBaseBitmap(result == null ? null : result.getBitmap());
        binding.anchorView.setAnchorPoints(viewModel.getAnchorPoints());
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding makes a later setResult only store the result instead of touching
        // views that are gone.
        binding = null;
        super.onDestroyView();
    }
}
