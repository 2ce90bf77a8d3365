/*
 * Exposes the twenty-six views of the feature_dialog_scrore layout as final fields. They include
 * layout containers, two icon views, two circular avatars, an image and a frame, two
 * NumberSeekBars, and a set of auto-fitting text views and pressable labels. Callers get an
 * instance by inflating the layout, optionally into a parent, or by binding to a view tree
 * inflated elsewhere. Every path ends in ViewDataBinding with R.layout.feature_dialog_scrore, and
 * overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.dialog.NumberSeekBar;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FeatureDialogScroreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RatioRelativeLayout ratioLayout;
    @NonNull
    public final IconFrontView iconLeft;
    @NonNull
    public final IconFrontView iconRight;
    @NonNull
    public final CircleImageView avatarOne;
    @NonNull
    public final CircleImageView avatarTwo;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    /**
     * seekBarOne and seekBarTwo are the only NumberSeekBar fields. They differ only by name, so
     * code reading them must pick the right field explicitly.
     */
    @NonNull
    public final NumberSeekBar seekBarOne;
    @NonNull
    public final NumberSeekBar seekBarTwo;
    @NonNull
    public final RelativeLayout scoreLayout;
    @NonNull
    public final PressAutoFitTextView titleText;
    @NonNull
    public final AutoFitTextView scoreText;
    @NonNull
    public final AutoFitTextView hintText;
    @NonNull
    public final AutoFitTextView levelText;
    @NonNull
    public final AutoFitTextView valueText;
    @NonNull
    public final PressAutoFitTextView leftLabel;
    @NonNull
    public final PressAutoFitTextView centerLabel;
    @NonNull
    public final PressAutoFitTextView rightLabel;
    @NonNull
    public final PressAutoFitTextView bottomLabel;
    @NonNull
    public final AutoFitTextView footerText;
    @NonNull
    public final AutoFitTextView detailText;
    @NonNull
    public final AutoFitTextView extraText;

    /**
     * Parameter order, not type, decides which view each field receives. The list holds five
     * RelativeLayout, five PressAutoFitTextView and seven AutoFitTextView parameters, plus pairs
     * of IconFrontView, CircleImageView and NumberSeekBar, so reordering any same-typed pair still
     * compiles. For example, swapping scoreText and hintText, the first two AutoFitTextView
     * parameters, makes each of those fields refer to the other's view.
     */
    protected FeatureDialogScroreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout topLayout, RelativeLayout bottomLayout,
            RatioRelativeLayout ratioLayout, IconFrontView iconLeft, IconFrontView iconRight,
            CircleImageView avatarOne, CircleImageView avatarTwo, ImageView image,
            FrameLayout frame, RelativeLayout leftLayout, RelativeLayout rightLayout,
            NumberSeekBar seekBarOne, NumberSeekBar seekBarTwo, RelativeLayout scoreLayout,
            PressAutoFitTextView titleText, AutoFitTextView scoreText, AutoFitTextView hintText,
            AutoFitTextView levelText, AutoFitTextView valueText, PressAutoFitTextView leftLabel,
            PressAutoFitTextView centerLabel, PressAutoFitTextView rightLabel,
            PressAutoFitTextView bottomLabel, AutoFitTextView footerText,
            AutoFitTextView detailText, AutoFitTextView extraText) {
        // _root is the view that getRoot() will return; the named fields assigned below are
        // independent references passed in alongside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.ratioLayout = ratioLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.image = image;
        this.frame = frame;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.scoreLayout = scoreLayout;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.hintText = hintText;
        this.levelText = levelText;
        this.valueText = valueText;
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
        this.bottomLabel = bottomLabel;
        this.footerText = footerText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    /**
     * If root is non-null and attachToParent is false, root is used only to build layout
     * parameters for the inflated tree. If attachToParent is true, the tree is also added to root.
     */
    @NonNull
    public static FeatureDialogScroreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeatureDialogScroreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (FeatureDialogScroreBinding) ViewDataBinding.<FeatureDialogScroreBinding>inflateInternal(inflater, R.layout.feature_dialog_scrore, root, attachToParent, bindingComponent);
    }

    /**
     * Equivalent to the two-argument overload with the default component; the tree comes back with
     * no parent.
     */
    @NonNull
    public static FeatureDialogScroreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root means attachToParent must be false here, and it is, so the returned tree is
     * never attached.
     */
    @Deprecated
    @NonNull
    public static FeatureDialogScroreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FeatureDialogScroreBinding) ViewDataBinding.<FeatureDialogScroreBinding>inflateInternal(inflater, R.layout.feature_dialog_scrore, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated feature_dialog_scrore layout. The binding is built
     * against that layout id, not the layout view was really inflated from.
     */
    public static FeatureDialogScroreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureDialogScroreBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FeatureDialogScroreBinding)bind(bindingComponent, view, R.layout.feature_dialog_scrore);
    }
}
