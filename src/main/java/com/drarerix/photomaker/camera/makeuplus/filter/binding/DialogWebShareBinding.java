/*
 * Holds direct references to the share buttons, row layouts and labels of the dialog_web_share
 * layout, and creates that binding through Android's data binding library. The constructor
 * receives every view once and keeps it in a final field. Each static method either inflates the
 * layout or wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Abstract, so callers get an instance only through the static inflate and bind methods, which
 * return a concrete binding supplied by the data binding library.
 */
public abstract class DialogWebShareBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set only by the constructor, so it points at the
   * same view of one inflated tree for the whole life of the binding.
   */
  @NonNull
  public final PressImageView shareWeChat;

  @NonNull
  public final PressImageView shareWeibo;

  @NonNull
  public final PressImageView shareQq;

  @NonNull
  public final PressImageView shareQzone;

  @NonNull
  public final LinearLayout layoutWeChat;

  @NonNull
  public final LinearLayout layoutWeibo;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutQzone;

  @NonNull
  public final TextView labelWeChat;

  @NonNull
  public final TextView labelWeibo;

  @NonNull
  public final TextView labelQq;

  @NonNull
  public final TextView labelQzone;

  @NonNull
  public final TextView labelCopyLink;

  /**
   * The superclass keeps the component, the root view and the count of observed local fields. This
   * constructor only stores child views that were already found, so it does no view lookup of its
   * own.
   */
  protected DialogWebShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressImageView shareWeChat, PressImageView shareWeibo, PressImageView shareQq,
      PressImageView shareQzone, LinearLayout layoutWeChat, LinearLayout layoutWeibo,
      LinearLayout layoutQq, LinearLayout layoutQzone, TextView labelWeChat, TextView labelWeibo,
      TextView labelQq, TextView labelQzone, TextView labelCopyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareWeChat = shareWeChat;
    this.shareWeibo = shareWeibo;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.layoutWeChat = layoutWeChat;
    this.layoutWeibo = layoutWeibo;
    this.layoutQq = layoutQq;
    this.layoutQzone = layoutQzone;
    this.labelWeChat = labelWeChat;
    this.labelWeibo = labelWeibo;
    this.labelQq = labelQq;
    this.labelQzone = labelQzone;
    this.labelCopyLink = labelCopyLink;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root is used only to
   * build matching layout parameters, and a null root leaves them unset.
   */
  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal together with the dialog_web_share layout
   * id. The short overload above supplies the default component.
   */
  @Deprecated
  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebShareBinding>inflateInternal(inflater, R.layout.dialog_web_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element take
   * effect only when the view is later added to a container.
   */
  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebShareBinding>inflateInternal(inflater, R.layout.dialog_web_share, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view must be the root
   * of a dialog_web_share tree for the cast in the next overload to hold.
   */
  public static DialogWebShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebShareBinding)bind(component, view, R.layout.dialog_web_share);
  }
}
