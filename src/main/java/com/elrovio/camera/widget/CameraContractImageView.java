package com.elrovio.camera.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The compare button on the camera: holding it down reports a press (the effect is switched off to
 * show the plain picture) and lifting or cancelling the touch reports a release.
 */
public class CameraContractImageView extends AppCompatImageView {

    public interface ContractTouchListener {
        void onPress();

        void onRelease();
    }

    private ContractTouchListener contractTouchListener;
    private boolean pressing;

    public CameraContractImageView(Context context) {
        this(context, null);
    }

    public CameraContractImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraContractImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContractTouchListener(ContractTouchListener listener) {
        this.contractTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressing = true;
                setPressed(true);
                if (contractTouchListener != null) {
                    contractTouchListener.onPress();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // One release for each press, however many pointers went up.
                if (pressing) {
                    pressing = false;
                    setPressed(false);
                    if (contractTouchListener != null) {
                        contractTouchListener.onRelease();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
