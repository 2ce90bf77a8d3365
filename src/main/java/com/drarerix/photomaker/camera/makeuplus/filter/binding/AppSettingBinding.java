/*
 * Gives typed, final access to the views of the app_setting layout. These include a toolbar, undo,
 * redo and reset press views, a preview image, nine LinearLayout sections, sixteen SwitchView
 * fields and twenty TextView labels. A caller gets an instance from an inflate overload, which
 * builds a new tree from that layout, or from bind, which wraps a tree already inflated from it.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path reaches inflateInternal or the base bind with
 * R.layout.app_setting. The data binding library creates the concrete instance; its constructor
 * fills all the fields once, and nothing here changes them later.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class AppSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PressImageView undoButton;

  @NonNull
  public final PressImageView redoButton;

  @NonNull
  public final PressImageView resetButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * sectionOne through sectionNine are nine separate LinearLayout fields. The number words come
   * from the field names alone; nothing in this code ties them to an order on screen.
   */
  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionSix;

  @NonNull
  public final LinearLayout sectionSeven;

  @NonNull
  public final LinearLayout sectionEight;

  @NonNull
  public final LinearLayout sectionNine;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * switchOne through switchSixteen are sixteen SwitchView fields. Each holds its own view from
   * the layout, matched only by its position in the constructor.
   */
  @NonNull
  public final SwitchView switchOne;

  @NonNull
  public final SwitchView switchTwo;

  @NonNull
  public final SwitchView switchThree;

  @NonNull
  public final SwitchView switchFour;

  @NonNull
  public final SwitchView switchFive;

  @NonNull
  public final SwitchView switchSix;

  @NonNull
  public final SwitchView switchSeven;

  @NonNull
  public final SwitchView switchEight;

  @NonNull
  public final SwitchView switchNine;

  @NonNull
  public final SwitchView switchTen;

  @NonNull
  public final SwitchView switchEleven;

  @NonNull
  public final SwitchView switchTwelve;

  @NonNull
  public final SwitchView switchThirteen;

  @NonNull
  public final SwitchView switchFourteen;

  @NonNull
  public final SwitchView switchFifteen;

  @NonNull
  public final SwitchView switchSixteen;

  @NonNull
  public final CompatShadowToolBar toolBar;

  /**
   * labelOne through labelTwenty are twenty TextView fields, while there are sixteen switches. So
   * a label's number does not pair it with the switch of the same number by any rule in this code.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  @NonNull
  public final TextView labelEighteen;

  @NonNull
  public final TextView labelNineteen;

  @NonNull
  public final TextView labelTwenty;

  /**
   * bottomDividerTwo and bottomDividerThree are plain View fields. There is no bottomDividerOne,
   * so the suffixes are names only and not a count.
   */
  @NonNull
  public final View bottomDividerTwo;

  @NonNull
  public final View bottomDividerThree;

  /**
   * Takes 61 view arguments after the three base ones: 12 single views, 9 sections, 1 footer, 16
   * switches, 1 toolbar, 20 labels and 2 dividers. Because 16 arguments share SwitchView and 20
   * share TextView, swapping two of the same type compiles without error and binds the wrong view.
   * Keep this list and the assignments below in the same order as the call that builds the
   * binding.
   */
  protected AppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Button doneButton, FrameLayout leftPanel, FrameLayout rightPanel,
      ImageButton backButton, PressImageView undoButton, PressImageView redoButton,
      PressImageView resetButton, ImageView previewImage, View dividerTop, View dividerMiddle,
      View dividerBottom, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight,
      LinearLayout sectionNine, RelativeLayout footerLayout, SwitchView switchOne,
      SwitchView switchTwo, SwitchView switchThree, SwitchView switchFour, SwitchView switchFive,
      SwitchView switchSix, SwitchView switchSeven, SwitchView switchEight, SwitchView switchNine,
      SwitchView switchTen, SwitchView switchEleven, SwitchView switchTwelve,
      SwitchView switchThirteen, SwitchView switchFourteen, SwitchView switchFifteen,
      SwitchView switchSixteen, CompatShadowToolBar toolBar, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen,
      TextView labelEleven, TextView labelTwelve, TextView labelThirteen, TextView labelFourteen,
      TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen, TextView labelEighteen,
      TextView labelNineteen, TextView labelTwenty, View bottomDividerTwo, View bottomDividerThree) {
    // Must run first: Java requires the super call before any field is set. It also hands
    // _localFieldCount to the base class for its variable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field. Nothing checks for null here; the
    // @NonNull annotations only document the contract and are not enforced at run time.
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.backButton = backButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.resetButton = resetButton;
    this.previewImage = previewImage;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.footerLayout = footerLayout;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.switchSix = switchSix;
    this.switchSeven = switchSeven;
    this.switchEight = switchEight;
    this.switchNine = switchNine;
    this.switchTen = switchTen;
    this.switchEleven = switchEleven;
    this.switchTwelve = switchTwelve;
    this.switchThirteen = switchThirteen;
    this.switchFourteen = switchFourteen;
    this.switchFifteen = switchFifteen;
    this.switchSixteen = switchSixteen;
    this.toolBar = toolBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.labelEighteen = labelEighteen;
    this.labelNineteen = labelNineteen;
    this.labelTwenty = labelTwenty;
    this.bottomDividerTwo = bottomDividerTwo;
    this.bottomDividerThree = bottomDividerThree;
  }

  @NonNull
  public static AppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.app_setting fixes the layout. A non-null root supplies layout parameters for the
    // new root view, and attachToRoot true also adds the tree to root.
    return ViewDataBinding.<AppSettingBinding>inflateInternal(inflater, R.layout.app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached and its root gets no
    // parent layout parameters. The caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<AppSettingBinding>inflateInternal(inflater, R.layout.app_setting, null, false, component);
  }

  public static AppSettingBinding bind(@NonNull View view) {
    // getDefaultComponent() may return null when no default was set. The component parameter of
    // the overload it calls is @Nullable, so null is an accepted value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it. The view is expected to be
    // the root of a tree inflated from app_setting.
    return (AppSettingBinding)bind(component, view, R.layout.app_setting);
  }
}
