package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.PressImageView;
import com.beldalor.hgjghjgh.AiEditorSaveView;
import com.beldalor.hgjghjgh.EffectContactView;
import com.beldalor.sfdfsdfsd.widget.gesturewidget.RealtimeFilterImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Holds the seventeen views of R.layout.activity_ai_editor_process; it declares no bindable
 * variables.
 */
public abstract class ActivityAiEditorProcessBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PressImageView pressImage;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RealtimeFilterImageView filterImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final EffectContactView effectContactView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final AiEditorSaveView aiEditorSaveView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View maskView;

    @NonNull
    public final View footerView;

    /**
     * Five plain Views (topDivider, separatorView, overlayView, maskView, footerView) and five
     * TextViews are told apart only by position, so any reordering here or at the call site binds
     * fields to the wrong views without a compile error.
     */
    protected ActivityAiEditorProcessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, PressImageView pressImage,
            ImageButton closeButton, RealtimeFilterImageView filterImage, TextView labelText,
            View topDivider, EffectContactView effectContactView, ProgressBar progressBar,
            TextView statusText, AiEditorSaveView aiEditorSaveView, View separatorView,
            ImageView imageView, TextView hintText, View overlayView, View maskView,
            View footerView) {
        // Must come first; the base class sets up the root view and observable-field tracking
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pressImage = pressImage;
        this.closeButton = closeButton;
        this.filterImage = filterImage;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.effectContactView = effectContactView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.aiEditorSaveView = aiEditorSaveView;
        this.separatorView = separatorView;
        this.imageView = imageView;
        this.hintText = hintText;
        this.overlayView = overlayView;
        this.maskView = maskView;
        this.footerView = footerView;
    }

    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is ignored when root is null; with a non-null root and true, the returned
        // binding's root is already a child of root.
        return (ActivityAiEditorProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_editor_process, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from one; the caller attaches getRoot() itself, for
        // example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAiEditorProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_editor_process, null, false, component);
    }

    public static ActivityAiEditorProcessBinding bind(@NonNull View view) {
        // Expects the root of an activity_ai_editor_process layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiEditorProcessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiEditorProcessBinding)bind(component, view, R.layout.activity_ai_editor_process);
    }
}
