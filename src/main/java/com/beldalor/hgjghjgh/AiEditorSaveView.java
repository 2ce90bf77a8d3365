/*
 * Shows a centred label, or a centred spinner while saving, and swaps between them as
 * setSaveStatus is called. On the saved status the whole view grows from 90% to full scale over
 * 200 ms. The listener is read only when that animation ends, so it needs to be set by then to be
 * called.
 */
package com.beldalor.hgjghjgh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.Gravity;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Save button of the AI editor. Status 3: ready to save; 2: saving (a spinner); 1: saved, which
 * plays a short finishing animation and then tells the listener.
 */
public class AiEditorSaveView extends FrameLayout {

    public static final int STATUS_SAVED = 1;
    public static final int STATUS_SAVING = 2;
    public static final int STATUS_READY = 3;

    public interface OnSaveAniEndListener {
        void onSaveAniEnd();
    }

    private final TextView label;
    private final ProgressBar progress;
    private int saveStatus = STATUS_READY;
    private OnSaveAniEndListener onSaveAniEndListener;

    public AiEditorSaveView(Context context) {
        this(context, null);
    }

    public AiEditorSaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText(R.string.confirm_save);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public int getSaveStatus() {
        return saveStatus;
    }

    public void setSaveStatus(int status) {
        saveStatus = status;
        // Only the saving status shows the spinner. The label turns INVISIBLE rather than GONE, so
        // the wrap-content button keeps the label's size while the spinner shows.
        progress.setVisibility(status == STATUS_SAVING ? VISIBLE : GONE);
        label.setVisibility(status == STATUS_SAVING ? INVISIBLE : VISIBLE);
        if (status == STATUS_SAVED) {
            // Cancelling first means a repeated saved status restarts from 0.9 instead of stacking
            // animations. A cancelled ViewPropertyAnimator skips its end action, so the listener
            // fires once per animation that runs to its end.
            animate().cancel();
            setScaleX(0.9f);
            setScaleY(0.9f);
            animate().scaleX(1f).scaleY(1f).setDuration(200L).withEndAction(() -> {
                if (onSaveAniEndListener != null) {
                    onSaveAniEndListener.onSaveAniEnd();
                }
            }).start();
        }
    }

    public void setOnSaveAniEndListener(OnSaveAniEndListener listener) {
        onSaveAniEndListener = listener;
    }
}
