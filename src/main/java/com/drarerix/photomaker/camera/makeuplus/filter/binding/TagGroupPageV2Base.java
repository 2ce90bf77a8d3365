/*
 * Wraps the eleven bound views of R.layout.tag_group_page_v2: an AppBarLayout, an IconFrontView,
 * two FrameLayouts, four RecyclerViews, a CoordinatorLayout, a TextView, and a stub proxy for the
 * network error views. It has the same field set as TagGroupPageBase, and only the layout id
 * differs, so code moving between the two pages can use the same field names. The plain inflate
 * and bind overloads supply DataBindingUtil's default component and defer to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.IconFrontView;
import com.google.android.material.appbar.AppBarLayout;

/** Holds the views of R.layout.tag_group_page_v2. */
public abstract class TagGroupPageV2Base extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IconFrontView iconFrontView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * A stub proxy and not a view, so its error views exist only after the stub is inflated and are
   * read through the proxy.
   */
  @NonNull
  public final ViewStubProxy netErrorLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Stores each argument once in its final field. The numbered RecyclerViews and FrameLayouts
   * share types, so the argument order must match or views are crossed without a compile error.
   */
  protected TagGroupPageV2Base(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      IconFrontView iconFrontView,
      FrameLayout frameLayout,
      RecyclerView recyclerView,
      RecyclerView recyclerView2,
      ViewStubProxy netErrorLayout,
      FrameLayout frameLayout2,
      RecyclerView recyclerView3,
      CoordinatorLayout coordinatorLayout,
      TextView textView,
      RecyclerView recyclerView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.iconFrontView = iconFrontView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.netErrorLayout = netErrorLayout;
    this.frameLayout2 = frameLayout2;
    this.recyclerView3 = recyclerView3;
    this.coordinatorLayout = coordinatorLayout;
    this.textView = textView;
    this.recyclerView4 = recyclerView4;
  }

  @NonNull
  public static TagGroupPageV2Base inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot true also makes the page a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagGroupPageV2Base inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagGroupPageV2Base>inflateInternal(inflater, R.layout.tag_group_page_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TagGroupPageV2Base inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagGroupPageV2Base inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned page is detached, and its root layout_ attributes apply only
    // after it is added somewhere.
    return ViewDataBinding.<TagGroupPageV2Base>inflateInternal(inflater, R.layout.tag_group_page_v2, null, false, component);
  }

  public static TagGroupPageV2Base bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagGroupPageV2Base bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tag_group_page_v2, since this layout id picks the
    // binding, distinct from the one TagGroupPageBase uses.
    return (TagGroupPageV2Base)bind(component, view, R.layout.tag_group_page_v2);
  }
}
