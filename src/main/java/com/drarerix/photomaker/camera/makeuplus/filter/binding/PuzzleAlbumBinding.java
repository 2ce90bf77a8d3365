/*
 * Finishes AlbumBinding by finding its views by slot in a single pass and running a small
 * dirty-flag rebind cycle. The public constructor lets mapBindings scan the root into a 32-slot
 * array using the id table. The private constructor then casts each slot to its view type in the
 * order AlbumBinding expects. invalidateAll marks bit 0x1 dirty and requests a rebind;
 * executeBindings clears the flags, makes one MaxHeightLayout call when that bit was set, and then
 * runs any stub binding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.CommonScrollbar;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.MaxHeightLayout;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class PuzzleAlbumBinding extends AlbumBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps each view id to its slot in the bindings array, from 2 through 31. Slots 0 and 1 are not
   * in the table and are left to mapBindings itself. The 32 passed in the constructor must stay
   * above the highest slot.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.rl_top_bar, 2);
    VIEWS_WITH_IDS.put(R.id.iv_cancel, 3);
    VIEWS_WITH_IDS.put(R.id.iv_back, 4);
    VIEWS_WITH_IDS.put(R.id.cb_album_title, 5);
    VIEWS_WITH_IDS.put(R.id.rl_function, 6);
    VIEWS_WITH_IDS.put(R.id.iv_menu, 7);
    VIEWS_WITH_IDS.put(R.id.tv_all, 8);
    VIEWS_WITH_IDS.put(R.id.ll_bottom_container, 9);
    VIEWS_WITH_IDS.put(R.id.nav_ad_container, 10);
    VIEWS_WITH_IDS.put(R.id.piv_report_enter, 11);
    VIEWS_WITH_IDS.put(R.id.vb_puzzle, 12);
    VIEWS_WITH_IDS.put(R.id.rv_album, 13);
    VIEWS_WITH_IDS.put(R.id.sb_album, 14);
    VIEWS_WITH_IDS.put(R.id.tv_remove, 15);
    VIEWS_WITH_IDS.put(R.id.hd_selected_view, 16);
    VIEWS_WITH_IDS.put(R.id.hd_selected_count, 17);
    VIEWS_WITH_IDS.put(R.id.ll_empty, 18);
    VIEWS_WITH_IDS.put(R.id.tv_empty, 19);
    VIEWS_WITH_IDS.put(R.id.ll_album_bucket_tip, 20);
    VIEWS_WITH_IDS.put(R.id.sp_compare_tips_right, 21);
    VIEWS_WITH_IDS.put(R.id.album_selector, 22);
    VIEWS_WITH_IDS.put(R.id.album_selector_content, 23);
    VIEWS_WITH_IDS.put(R.id.tv_mask, 24);
    VIEWS_WITH_IDS.put(R.id.ll_puzzle, 25);
    VIEWS_WITH_IDS.put(R.id.tv_puzzle, 26);
    VIEWS_WITH_IDS.put(R.id.iv_puzzle, 27);
    VIEWS_WITH_IDS.put(R.id.tv_try_feature_tips, 28);
    VIEWS_WITH_IDS.put(R.id.v_animate_bg, 29);
    VIEWS_WITH_IDS.put(R.id.iv_animate, 30);
    VIEWS_WITH_IDS.put(R.id.fl_container, 31);
  }

  @NonNull
  private final FrameLayout rootContainer;

  /**
   * executeBindings tests only bit 0x1. The starting value of -1 sets every bit until
   * invalidateAll in the constructor replaces it with 0x1.
   */
  private long dirtyFlags = -1;

  public PuzzleAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, INCLUDES, VIEWS_WITH_IDS));
  }

  private PuzzleAlbumBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no fields are observed. The argument order must match
    // AlbumBinding's constructor. For example, R.id.cb_album_title is slot 5 and arrives as the
    // CheckBox, and slot 12 is wrapped in a ViewStubProxy instead of being passed raw.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[22]
        , (FrameLayout) bindings[23]
        , (CheckBox) bindings[5]
        , (MaxHeightLayout) bindings[1]
        , (FrameLayout) bindings[31]
        , (PressTextView) bindings[17]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[30]
        , (ImageButton) bindings[4]
        , (ImageView) bindings[3]
        , (ImageButton) bindings[7]
        , (ImageView) bindings[27]
        , (LinearLayout) bindings[20]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[25]
        , (NativeAdView) bindings[10]
        , (PressImageView) bindings[11]
        , (RelativeLayout) bindings[6]
        , (CompatShadowToolBar) bindings[2]
        , (RecyclerView) bindings[13]
        , (CommonScrollbar) bindings[14]
        , (Space) bindings[21]
        , (PressImageView) bindings[8]
        , (TextView) bindings[19]
        , (View) bindings[24]
        , (TextView) bindings[26]
        , (PressTextView) bindings[15]
        , (TextView) bindings[28]
        , (View) bindings[29]
        , new ViewStubProxy((ViewStub) bindings[12])
    );
    this.d.setTag(null);
    this.rootContainer = (FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.E.setContainingBinding(this);
    setRootTag(root);
    // Schedules the first pass, so the MaxHeightLayout call runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags against executeBindings, which reads and clears it under the same
    // monitor.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id and value, null included.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    // Reading and zeroing the flags in one locked step means that an invalidateAll landing
    // mid-pass sets the bit again and is handled on the next pass. For example, after construction
    // the flags are 0x1; the first pass calls setMaxHeight and leaves 0, and later passes skip
    // that call until invalidateAll runs again.
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0;
    }

    if ((dirtyFlagsLocal & 0x1L) != 0) {
        com.elrovio.widget.MaxHeightLayout.setMaxHeight(this.d, 90);
    }

    // Run the bindings of the inflated puzzle stub, if any
    if (this.E.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(this.E.getBinding());
    }
  }
}
