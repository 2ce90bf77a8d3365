/*
 * Gives typed access to the thirty-one views of the album layout through final fields named by
 * single letters, and supplies static factories that inflate R.layout.album or attach to a view
 * already built from it. The overloads that take no component look up DataBindingUtil's default
 * component and delegate to the ones that take it. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Instances come only from a subclass, since the class is abstract and its
 * constructor protected.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.CommonScrollbar;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.MaxHeightLayout;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/** Holds the views of R.layout.album. */
public abstract class AlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final CheckBox c;

  @NonNull
  public final MaxHeightLayout d;

  @NonNull
  public final FrameLayout e;

  @NonNull
  public final PressTextView f;

  @NonNull
  public final ConstraintLayout g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageButton i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageButton k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final FrameLayout n;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final LinearLayout p;

  @NonNull
  public final NativeAdView q;

  @NonNull
  public final PressImageView r;

  @NonNull
  public final RelativeLayout s;

  @NonNull
  public final CompatShadowToolBar t;

  @NonNull
  public final RecyclerView u;

  @NonNull
  public final CommonScrollbar v;

  @NonNull
  public final Space w;

  @NonNull
  public final PressImageView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final View z;

  @NonNull
  public final TextView A;

  @NonNull
  public final PressTextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final View D;

  @NonNull
  public final ViewStubProxy E;

  /**
   * Each argument lands in the field with its own name. Several share a type, including four
   * FrameLayout, three LinearLayout, three TextView and three ImageView parameters, so a caller
   * that swaps two of them still compiles but binds the wrong views.
   */
  protected AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a,
      FrameLayout b,
      CheckBox c,
      MaxHeightLayout d,
      FrameLayout e,
      PressTextView f,
      ConstraintLayout g,
      ImageView h,
      ImageButton i,
      ImageView j,
      ImageButton k,
      ImageView l,
      LinearLayout m,
      FrameLayout n,
      LinearLayout o,
      LinearLayout p,
      NativeAdView q,
      PressImageView r,
      RelativeLayout s,
      CompatShadowToolBar t,
      RecyclerView u,
      CommonScrollbar v,
      Space w,
      PressImageView x,
      TextView y,
      View z,
      TextView A,
      PressTextView B,
      TextView C,
      View D,
      ViewStubProxy E) {
    // Runs before any field is set, as Java requires; the component, root and local field count
    // pass through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false still lends its layout parameters to the inflated
    // root, without adding the root to it.
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.album, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the XML root's layout parameters are not applied, so they come from
    // whatever container the caller later adds getRoot() to.
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.album, null, false, component);
  }

  public static AlbumBinding bind(@NonNull View view) {
    // Use when the album layout is already inflated and only the typed fields are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view to be an AlbumBinding; any other binding class
    // makes it throw ClassCastException.
    return (AlbumBinding)bind(component, view, R.layout.album);
  }
}
