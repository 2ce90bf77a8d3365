/*
 * Gives typed access to the fragment_studio_body_shape layout and carries one @Bindable Fragment
 * variable. The views are four components, a FrameLayout, an ImageTranslateView, three
 * RatioRelativeLayouts, a RecyclerView, an ImageStretchView, a PressTextView, a bubble view and
 * two XSeekBars. The Fragment is written through setFragment, which is abstract here, and read
 * back with getFragment. Instances come from inflate or bind, and overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.ImageTranslateView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.component.AutoManualComponent;
import com.beldalor.hfghfghfghfghfg.component.AutoManualPanelComponent;
import com.beldalor.hfghfghfghfghfg.component.ConfirmCancelComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.function.bodyshape.ImageStretchView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioBodyShapeBinding extends ViewDataBinding {
    @Bindable
    protected Fragment mFragment;
    @NonNull
    public final AutoManualComponent autoManualComponent;
    @NonNull
    public final AutoManualPanelComponent autoManualPanel;
    @NonNull
    public final ConfirmCancelComponent confirmCancelComponent;
    @NonNull
    public final ContrastComponent contrastComponent;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageTranslateView imageTranslate;
    @NonNull
    public final RatioRelativeLayout firstLayout;
    @NonNull
    public final RatioRelativeLayout secondLayout;
    @NonNull
    public final RatioRelativeLayout thirdLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageStretchView imageStretch;
    @NonNull
    public final PressTextView pressText;
    /**
     * bubbleSeekBar is typed XSeekBubbleView, not XSeekBar like seekBarOne and seekBarTwo, so
     * XSeekBar-specific calls do not apply to it.
     */
    @NonNull
    public final XSeekBubbleView bubbleSeekBar;
    @NonNull
    public final XSeekBar seekBarOne;
    @NonNull
    public final XSeekBar seekBarTwo;

    /**
     * firstLayout, secondLayout and thirdLayout are all RatioRelativeLayout, and seekBarOne and
     * seekBarTwo are both XSeekBar, so swapping any of those arguments compiles silently. The
     * Fragment is not a constructor parameter, so a new binding starts with mFragment null.
     */
    protected FragmentStudioBodyShapeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AutoManualComponent autoManualComponent,
            AutoManualPanelComponent autoManualPanel,
            ConfirmCancelComponent confirmCancelComponent,
            ContrastComponent contrastComponent, FrameLayout contentFrame,
            ImageTranslateView imageTranslate, RatioRelativeLayout firstLayout,
            RatioRelativeLayout secondLayout, RatioRelativeLayout thirdLayout,
            RecyclerView recyclerView, ImageStretchView imageStretch, PressTextView pressText,
            XSeekBubbleView bubbleSeekBar, XSeekBar seekBarOne, XSeekBar seekBarTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoManualComponent = autoManualComponent;
        this.autoManualPanel = autoManualPanel;
        this.confirmCancelComponent = confirmCancelComponent;
        this.contrastComponent = contrastComponent;
        this.contentFrame = contentFrame;
        this.imageTranslate = imageTranslate;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
        this.imageStretch = imageStretch;
        this.pressText = pressText;
        this.bubbleSeekBar = bubbleSeekBar;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
    }

    public abstract void setFragment(@Nullable Fragment fragment);

    /**
     * Returns mFragment as currently held, so the result is null before any value has been stored.
     */
    @Nullable
    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * If attachToParent is true the inflated tree is added to root. Otherwise a non-null root only
     * shapes its LayoutParams.
     */
    @NonNull
    public static FragmentStudioBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudioBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (FragmentStudioBodyShapeBinding) ViewDataBinding.<FragmentStudioBodyShapeBinding>inflateInternal(inflater, R.layout.fragment_studio_body_shape, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentStudioBodyShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and false. The Fragment still has to be supplied
     * through setFragment afterwards.
     */
    @Deprecated
    @NonNull
    public static FragmentStudioBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentStudioBodyShapeBinding) ViewDataBinding.<FragmentStudioBodyShapeBinding>inflateInternal(inflater, R.layout.fragment_studio_body_shape, null, false, bindingComponent);
    }

    /**
     * view must be the root of fragment_studio_body_shape. Binding does not set the Fragment
     * either.
     */
    public static FragmentStudioBodyShapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudioBodyShapeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentStudioBodyShapeBinding)bind(bindingComponent, view, R.layout.fragment_studio_body_shape);
    }
}
