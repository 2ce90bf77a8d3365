package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import androidx.appcompat.R;

import app.ui.base.BindingDialog;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.DialogAbtestRemoteBinding;

/**
 * Shows the "data" string argument through the binding. Tapping the text closes the dialog.
 */
public class TextDialog extends BindingDialog {

    @Override
    protected int getLayoutRes() {
        return R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
    }

    @Override
    protected void setupView() {
        String text = getArguments().getString("data");
        DialogAbtestRemoteBinding binding = (DialogAbtestRemoteBinding) this.binding;
        binding.setText(text);
        binding.textView.setOnClickListener(view -> {
            dismiss();
        });
    }
}
