package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.round.RoundFrameLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Binding class for the fragment_studio_makeup layout.
 * This class extends {@link ViewDataBinding} and gives access to the
 * UI components and container layouts of the layout.
 */
public abstract class FragmentStudioMakeupBinding extends ViewDataBinding {

    /**
     * The contrast component of the layout, fixed at construction.
     */
    @NonNull
    public final ContrastComponent contrastComponent;

    /**
     * The ratio layout of the layout.
     */
    @NonNull
    public final RatioRelativeLayout ratioLayout;

    @NonNull
    public final RoundFrameLayout roundContainer;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * This field receives the constructor's entryLayout argument.
     */
    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * This field receives the layoutFragmentFrameRoot argument. It is typed like toolbarLayout, so
     * only argument order tells the two apart.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * This field receives the tvName argument.
     */
    @NonNull
    public final StrokeTextView strokeText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * This field receives the intensitySeekBar argument.
     */
    @NonNull
    public final XSeekBar levelSeekBar;
    /**
     * The bindable fragment is null until setFragment is called.
     */
    @Bindable
    protected Fragment fragment;

    /**
     * The two RelativeLayout arguments sit in different places in the list. Swapping them still
     * compiles but exchanges toolbarLayout and rootLayout, so the order must match the layout
     * implementation.
     */
    protected FragmentStudioMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ContrastComponent componentCon, RatioRelativeLayout layoutRatio, RoundFrameLayout rlRoundContainer, FrameLayout contentContainer,
                                          RelativeLayout entryLayout, LinearLayout llBottom, RelativeLayout
                                            layoutFragmentFrameRoot, RecyclerView rvContent, StrokeTextView tvName, ViewPager2 vp,
                                          XSeekBar intensitySeekBar) {
        // Java requires this call first. It stores the component, the root and the observable
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.contrastComponent = componentCon;
        this.ratioLayout = layoutRatio;
        this.roundContainer = rlRoundContainer;
        this.frameContainer = contentContainer;
        this.toolbarLayout = entryLayout;
        this.bottomBar = llBottom;
        this.rootLayout = layoutFragmentFrameRoot;
        this.listView = rvContent;
        this.strokeText = tvName;
        this.pager = vp;
        this.levelSeekBar = intensitySeekBar;
    }

    /**
     * This returns the last value passed to setFragment, or null before that setter has run.
     */
    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Inflates the layout for the studio makeup feature.
     *
     * @param inflater        The LayoutInflater to inflate the layout.
     * @param parent          The parent view to attach the inflated layout.
     * @param attachToParent  Whether the layout should be attached to the parent.
     * @return An instance of FragmentStudioMakeupBinding.
     */
    @NonNull
    public static FragmentStudioMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The default component may be null and is passed through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudioMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,@Nullable Object component) {
        // When attachToParent is false, parent only supplies layout params for the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studio_makeup, parent, attachToParent, component);
    }

    /**
     * This inflates with no parent and the default component, so the caller must attach the
     * returned root.
     */
    @NonNull
    public static FragmentStudioMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without attaching it to any parent view.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param component The binding component for the layout.
     * @return An instance of FragmentStudioMakeupBinding.
     */
    @Deprecated
    @NonNull
    public static FragmentStudioMakeupBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // A null parent and false are fixed here, so the root is never attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studio_makeup, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_studio_makeup.
     */
    public static FragmentStudioMakeupBinding fromView(@NonNull View view) {
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view to the binding class.
     *
     * @param view The root view of the layout to bind.
     * @param component The binding component for the layout.
     * @return An instance of FragmentStudioMakeupBinding.
     */
    @Deprecated
    public static FragmentStudioMakeupBinding fromView(@NonNull View view,@Nullable Object component) {
        // The layout id names the layout the existing view is bound against.
        return bind(component, view, R.layout.fragment_studio_makeup);
    }
    /**
     * Implementations store the value that getFragment returns. Null is accepted.
     */
    public abstract void setFragment(@Nullable Fragment fragment);
}
