/*
 * Holds typed references to the seventeen views of the activity_ai_editor_process layout, so
 * screen code can reach each one as a field instead of looking it up by id. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the base class
 * bind, each passing this layout's id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once by the protected
 * constructor, which a concrete subclass calls with the views it found.
 */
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

public abstract class ActivityAiEditorProcessBinding extends ViewDataBinding {

    @NonNull
    public final TextView processingTitle;

    @NonNull
    public final TextView processingTip;

    @NonNull
    public final PressImageView backButton;

    @NonNull
    public final ImageButton compareButton;

    @NonNull
    public final RealtimeFilterImageView resultImageView;

    @NonNull
    public final TextView resultTitle;

    @NonNull
    public final View topDivider;

    @NonNull
    public final EffectContactView colorPlusView;

    @NonNull
    public final ProgressBar processingAnimView;

    @NonNull
    public final TextView processingText;

    @NonNull
    public final AiEditorSaveView saveView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView processingCloseButton;

    @NonNull
    public final TextView processingHint;

    @NonNull
    public final View transparentBackground;

    @NonNull
    public final View savingMask;

    @NonNull
    public final View footerView;

    /**
     * Five plain Views (topDivider, separatorView, transparentBackground, savingMask, footerView) and five
     * TextViews are told apart only by position, so any reordering here or at the call site binds
     * fields to the wrong views without a compile error.
     */
    protected ActivityAiEditorProcessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView processingTitle, TextView processingTip, PressImageView backButton,
            ImageButton compareButton, RealtimeFilterImageView resultImageView, TextView resultTitle,
            View topDivider, EffectContactView colorPlusView, ProgressBar processingAnimView,
            TextView processingText, AiEditorSaveView saveView, View separatorView,
            ImageView processingCloseButton, TextView processingHint, View transparentBackground, View savingMask,
            View footerView) {
        // The base class keeps _root as the view that getRoot() returns, and uses _localFieldCount
        // to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.processingTitle = processingTitle;
        this.processingTip = processingTip;
        this.backButton = backButton;
        this.compareButton = compareButton;
        this.resultImageView = resultImageView;
        this.resultTitle = resultTitle;
        this.topDivider = topDivider;
        this.colorPlusView = colorPlusView;
        this.processingAnimView = processingAnimView;
        this.processingText = processingText;
        this.saveView = saveView;
        this.separatorView = separatorView;
        this.processingCloseButton = processingCloseButton;
        this.processingHint = processingHint;
        this.transparentBackground = transparentBackground;
        this.savingMask = savingMask;
        this.footerView = footerView;
    }

    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent() returns whatever was last set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was set, and the four-argument
        // overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller must add the view itself.
        return (ActivityAiEditorProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_editor_process, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated detached and without layout parameters from a
        // container; add it to a parent before relying on its layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAiEditorProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAiEditorProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_editor_process, null, false, component);
    }

    public static ActivityAiEditorProcessBinding bind(@NonNull View view) {
        // view should be the root of an already inflated activity_ai_editor_process layout; no new
        // views are created here, the existing ones are only wrapped.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiEditorProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, which is why the
        // result can be cast back to this type.
        return (ActivityAiEditorProcessBinding)bind(component, view, R.layout.activity_ai_editor_process);
    }
}
