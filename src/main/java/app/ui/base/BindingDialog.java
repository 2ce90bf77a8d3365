/*
 * Base dialog fragment that inflates a subclass layout, binds it with data binding when the root
 * carries a binding tag, then lets the subclass set up its views. The framework calls onCreate to
 * apply getThemeStyle, onCreateDialog to apply getAnimStyle, onCreateView to inflate getLayoutRes,
 * and onViewCreated to bind and call setupView, in that order. show sets dismissal flags by
 * reflection and then adds the fragment with a state-loss-tolerant commit. showOnTopActivity uses
 * the tracked top activity as the host.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrovio.util.CameraSupportUtils;
import com.elrovio.widget.dialog.AppDialog;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;

import java.lang.reflect.Field;

public abstract class BindingDialog<T extends ViewDataBinding> extends AppDialog {

    /**
     * Stays null when the inflated root has neither tag, so subclasses must allow for that in
     * setupView.
     */
    protected T binding;

    protected Integer getAnimStyle() {
        return R.style.common_a_b_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getThemeStyle());
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog alertDialog = super.onCreateDialog(savedInstanceState);
        Window window = alertDialog.getWindow();
        // A subclass returning null skips the window animation. getAnimStyle is called twice here,
        // so it should return the same value both times.
        if (getAnimStyle() != null && window != null) {
            window.setWindowAnimations(getAnimStyle());
        }
        return alertDialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params declared on the root element are not applied
        // by inflation.
        return inflater.inflate(getLayoutRes(), null);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getTag(androidx.databinding.library.baseAdapters.R.id.dataBinding) != null ||
                (view.getTag() != null && view.getTag() instanceof String)) {
            binding = DataBindingUtil.bind(view);
        }

        setupView();
    }

    protected abstract void setupView();

    protected abstract int getLayoutRes();

    // 通用展示方法，方便处理activity已经关闭的问题
    public void showOnTopActivity() {
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        if (CameraSupportUtils.isActivityInvalid(topActivity)) {
            return;
        }
        // Hosts that are not a FragmentActivity are ignored without a message, since a support
        // fragment manager is needed.
        if (topActivity instanceof FragmentActivity) {
            show(((FragmentActivity) topActivity).getSupportFragmentManager(), getClass().getSimpleName());
        }
    }


    public int getThemeStyle() {
        return R.style.baseDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Class<?> dff = getClass();
        try {
            // Looks up the field on the runtime class only. Failures are logged under the tag and
            // do not stop the show.
            Field mDismissed = dff.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.toString());
        } catch (IllegalAccessException e ) {
            Log.e(tag, e.toString());
        }

        try {
            Field mShownByMe = dff.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.toString());
        } catch (IllegalAccessException e ) {
            Log.e(tag, e.toString());
        }
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Tolerates a saved instance state, so showing after onSaveInstanceState does not throw,
        // though the add may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
