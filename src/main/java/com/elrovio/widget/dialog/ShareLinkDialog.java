/*
 * Hosts a ShareLinkController inside a dialog fragment and feeds it an image list and a source
 * code that Builder packs into the arguments. The images are handed over when the dialog is shown;
 * if there are no arguments, the dialog dismisses itself instead. The back key and taps on the
 * out_side view first collapse an expanded controller, and dismiss only when it is not busy. When
 * the controller finishes, the dialog dismisses and, for a recognised source, also presses back on
 * the host activity.
 */
package com.elrovio.widget.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import common.app.share.ShareLinkController;

import java.util.ArrayList;

public class ShareLinkDialog extends AppDialog {

    /**
     * Argument keys shared by Builder and onViewCreated. Both sides must use the same constants or
     * the arguments will not be found.
     */
    public static final String IMAGE_LIST_KEY = "KEY_IMAGE_LIST";
    public static final String SOURCE_FROM_KEY = "KEY_DOURCE_FROM";
    /**
     * Rebuilt in each onViewCreated around the share_link_process_view child.
     */
    private ShareLinkController processView;
    /**
     * Set after super.show and cleared in onDestroy, so the same instance can be shown again once
     * it has been destroyed.
     */
    private boolean showRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.share_link_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_link, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        processView = new ShareLinkController(view.findViewById(R.id.share_link_process_view), false);
        Bundle arguments = getArguments();
        // The images are handed over in the show listener, not here, so the controller gets them
        // only once the dialog is actually on screen.
        getDialog().setOnShowListener(dialog -> {
            if (arguments != null) {
                processView.setLoading(false);
                ArrayList<String> imageList = arguments.getStringArrayList(IMAGE_LIST_KEY);
                processView.setImages(imageList);
            } else {
                // With no arguments there is nothing to share, so the dialog closes as soon as it
                // appears.
                dialog.dismiss();
            }
        });
        processView.setOnDismissListener(this::dismissAllowingStateLoss);
        if (arguments != null) {
            // getInt returns 0 for a missing key, which mapSourceFrom turns into -1.
            processView.setSourceFrom(mapSourceFrom(arguments.getInt(SOURCE_FROM_KEY)));
        }
        // Returning true consumes every key event, so default back handling never runs and only
        // the branch below decides what happens.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (processView.isExpanded()) {
                    processView.collapse();
                } else if (!processView.isBusy()) {
                    dismissAllowingStateLoss();
                }
            }
            return true;
        });

        processView.setOnFinishListener(() -> {
            dismissAllowingStateLoss();
            // A source that maps to -1 (unset or unknown) only dismisses the dialog. For example,
            // source 2 maps to 3, so the host activity also receives a back press.
            if (arguments != null && mapSourceFrom(arguments.getInt(SOURCE_FROM_KEY)) != -1 && getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        // Applies the same collapse-then-dismiss rule as the back key.
        view.findViewById(R.id.out_side).setOnClickListener(v -> {
            if (processView.isExpanded()) {
                processView.collapse();
            } else if (!processView.isBusy()) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skipped while already visible or requested, so a repeated call does not add a second fragment.
        if (isVisible() || showRequested) {
            return;
        }
        super.show(manager, tag);
        showRequested = true;
    }

    @Override
    public void onDestroy() {
        showRequested = false;
        super.onDestroy();
    }

    /**
     * Reverses the order of codes 1 to 4 (1→4, 2→3, 3→2, 4→1). Any other value, including the
     * default 0, gives -1.
     */
    private int mapSourceFrom(int sourceFrom) {
        switch (sourceFrom) {
            case 1:
                sourceFrom = 4;
                break;
            case 2:
                sourceFrom = 3;
                break;
            case 3:
                sourceFrom = 2;
                break;
            case 4:
                sourceFrom = 1;
                break;
            default:
                sourceFrom = -1;
        }
        return sourceFrom;
    }

    /**
     * Builder's sourceFrom defaults to 0, which later maps to -1. A null imageList is stored as
     * null, and in that case the controller receives null.
     */
    public static class Builder{
        private ArrayList<String> imageList;
        private int sourceFrom;

        public Builder setImageList(ArrayList<String> imageList) {
            this.imageList = imageList;
            return this;
        }

        public Builder setSourceFrom(int sourceFrom) {
            this.sourceFrom = sourceFrom;
            return this;
        }

        /**
         * Each call creates a new dialog instance with its own argument bundle.
         */
        public ShareLinkDialog build() {
            ShareLinkDialog shareLinkDialog = new ShareLinkDialog();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(IMAGE_LIST_KEY, imageList);
            bundle.putInt(SOURCE_FROM_KEY, sourceFrom);
            shareLinkDialog.setArguments(bundle);
            return shareLinkDialog;
        }
    }
}
