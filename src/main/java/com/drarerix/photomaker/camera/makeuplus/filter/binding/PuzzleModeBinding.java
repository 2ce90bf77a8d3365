package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Concrete binding for the puzzle screen. It has no variables and no binding expressions, and it
 * fills PuzzleActivityBinding's view fields from a 17-slot array. mapBindings puts the root in
 * slot 0 and the sixteen mapped ids in slots 1 to 16. The root is kept in a private field instead
 * of being passed to the superclass. The dirty flag only records that a rebind was requested;
 * executeBindings clears it without changing any view.
 */
public class PuzzleModeBinding extends PuzzleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Each slot number must match a bindings[...] cast in the constructor. For example,
        // puzzle_board_sb maps to 3 and is passed as the SeekBar argument.
        sViewIdMap.put(R.id.rl_puzzle_mode, 1);
        sViewIdMap.put(R.id.ll_sb, 2);
        sViewIdMap.put(R.id.puzzle_board_sb, 3);
        sViewIdMap.put(R.id.puzzle_rv, 4);
        sViewIdMap.put(R.id.rv_ratio, 5);
        sViewIdMap.put(R.id.pwv_puzzle, 6);
        sViewIdMap.put(R.id.rl_tips, 7);
        sViewIdMap.put(R.id.tv_ajust_name, 8);
        sViewIdMap.put(R.id.tv_ajust_value, 9);
        sViewIdMap.put(R.id.tv_change_tip, 10);
        sViewIdMap.put(R.id.iv_back, 11);
        sViewIdMap.put(R.id.iv_save, 12);
        sViewIdMap.put(R.id.fl_share, 13);
        sViewIdMap.put(R.id.tcl_tips, 14);
        sViewIdMap.put(R.id.mv_tip_bk, 15);
        sViewIdMap.put(R.id.tip_line, 16);
    }
    /**
     * Holds slot 0, the layout's root. It differs from slot 1 (rl_puzzle_mode), which is also a
     * RatioRelativeLayout and is given to the superclass.
     */
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootRatioLayout;

    private long mDirtyFlags = -1L;

    public PuzzleModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the highest slot number, 16, plus one for the root in slot 0. Adding an id to
        // sViewIdMap requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewIdMap));
    }
    private PuzzleModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. Slot 13
        // (fl_share) goes first as the FrameLayout, slots 11 and 12 are the back and save buttons,
        // and slot 16 appears as the ImageView near the end.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.elrovio.widget.PressImageView) bindings[11]
            , (com.elrovio.widget.PressImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elrovio.widget.MaskView) bindings[15]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.beldalor.hjkhjkhjkhj.patchedworld.PatchedWorldView) bindings[6]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elrovio.widget.TipClipRalativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.elrovio.widget.AutoFitTextView) bindings[10]
            );
        // Slot 0 is not among the superclass arguments, so this subclass keeps the root itself
        // before clearing its mapping tag.
        this.rootRatioLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.rootRatioLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gets true and the value is dropped; the layout has nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are set. Resetting the flag makes hasPendingBindings report false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
