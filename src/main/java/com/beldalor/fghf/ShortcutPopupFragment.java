package com.beldalor.fghf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Popup that offers a home screen shortcut of a feature: its picture (argument "imgUrl"), a try
 * button and a close button. It shows over the activity on top.
 */
public class ShortcutPopupFragment extends DialogFragment {

    public interface OnCloseCallback {
        /** isAgree: the user closed it with the close button. */
        void onClose(boolean isAgree);
    }

    private View.OnClickListener onTryClickListener;
    private OnCloseCallback onCloseCallback;
    private boolean closedByUser;

    public void setOnTryClickListener(View.OnClickListener listener) {
        onTryClickListener = listener;
    }

    public void setOnCloseCallback(OnCloseCallback callback) {
        onCloseCallback = callback;
    }

    /** Shows over the activity on top, if it is a FragmentActivity that is not finishing. */
    public void show() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), "ShortcutPopupFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shortcut, container, false);
        ImageView image = view.findViewById(R.id.iv_shortcut_guide_icon);
        String imgUrl = getArguments() == null ? null : getArguments().getString("imgUrl");
        if (imgUrl != null) {
            Glide.with(this).load(imgUrl).into(image);
        }
        view.findViewById(R.id.iv_shortcut_guide_close).setOnClickListener(v -> {
            closedByUser = true;
            dismiss();
        });
        view.findViewById(R.id.btn_shortcut_try).setOnClickListener(v -> {
            if (onTryClickListener != null) {
                onTryClickListener.onClick(v);
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCloseCallback != null) {
            onCloseCallback.onClose(closedByUser);
        }
    }
}
