/*
 * Binds the subscription banner screen's layout. A static table assigns 48 id-bearing views to
 * slots 1 to 48. The public constructor asks the library to map the inflated tree into a 49-slot
 * array, and the private constructor casts every slot and passes it to the superclass. Nothing is
 * bound by expression, so the dirty flag only records whether a rebind has been requested, and
 * executeBindings clears it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * All view fields, the root among them, are held by the superclass; this class adds only the
 * mapping table and the flag handling.
 */
public class SubscribeBannerBindingImpl extends SubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // Slot values must agree with the bindings[n] casts in the private constructor. For
        // example, tv_privacy_policy is put at 48, so bindings[48] must be cast to TextView.
        // Changing a value on one side only mismatches fields or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.ibtn_back, 5);
        sViewsWithIds.put(R.id.rl_center_container, 6);
        sViewsWithIds.put(R.id.vRlCountDownContainer, 7);
        sViewsWithIds.put(R.id.vCountDownBg, 8);
        sViewsWithIds.put(R.id.vIvClockIc, 9);
        sViewsWithIds.put(R.id.vTvLimitTime, 10);
        sViewsWithIds.put(R.id.tv_left_time, 11);
        sViewsWithIds.put(R.id.bannerContainer, 12);
        sViewsWithIds.put(R.id.rl_banner, 13);
        sViewsWithIds.put(R.id.vp_banner, 14);
        sViewsWithIds.put(R.id.vTvBannerTitle, 15);
        sViewsWithIds.put(R.id.vIvRightTopCover, 16);
        sViewsWithIds.put(R.id.vTvRightTopTitle, 17);
        sViewsWithIds.put(R.id.vIvRightTopNewIc, 18);
        sViewsWithIds.put(R.id.vIvRightBottomCover, 19);
        sViewsWithIds.put(R.id.vTvRightBottomTitle, 20);
        sViewsWithIds.put(R.id.rl_new_banner, 21);
        sViewsWithIds.put(R.id.viewPager2, 22);
        sViewsWithIds.put(R.id.tv_try_free, 23);
        sViewsWithIds.put(R.id.rrl_monthly, 24);
        sViewsWithIds.put(R.id.tv_month_day_price, 25);
        sViewsWithIds.put(R.id.tv_month, 26);
        sViewsWithIds.put(R.id.rtv_discount_monthly_tips, 27);
        sViewsWithIds.put(R.id.iv_25_discount_monthly_tips, 28);
        sViewsWithIds.put(R.id.tv_month_discount_price, 29);
        sViewsWithIds.put(R.id.tv_month_postfix, 30);
        sViewsWithIds.put(R.id.tv_month_price, 31);
        sViewsWithIds.put(R.id.fl_monthly_loading, 32);
        sViewsWithIds.put(R.id.iv_yearly_shadow, 33);
        sViewsWithIds.put(R.id.rrl_yearly, 34);
        sViewsWithIds.put(R.id.tv_year_day_price, 35);
        sViewsWithIds.put(R.id.tv_year, 36);
        sViewsWithIds.put(R.id.rtv_discount_yearly_tips, 37);
        sViewsWithIds.put(R.id.iv_25_discount_yearly_tips, 38);
        sViewsWithIds.put(R.id.tv_year_discount_price, 39);
        sViewsWithIds.put(R.id.tv_year_postfix, 40);
        sViewsWithIds.put(R.id.tv_year_price, 41);
        sViewsWithIds.put(R.id.fl_yearly_loading, 42);
        sViewsWithIds.put(R.id.rl_bottom, 43);
        sViewsWithIds.put(R.id.tv_restore, 44);
        sViewsWithIds.put(R.id.tv_left_line_divider, 45);
        sViewsWithIds.put(R.id.tv_terms_of_service, 46);
        sViewsWithIds.put(R.id.tv_right_line_divider, 47);
        sViewsWithIds.put(R.id.tv_privacy_policy, 48);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SubscribeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 covers slot 0 for the root plus slots 1 to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private SubscribeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the face-edit binding, slot 0 goes to super here as the tenth argument. Argument
        // order follows the superclass parameters, not slot numbers.
        super(bindingComponent, root, 0
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[6]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[21]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[24]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[34]
            , (com.elrovio.widget.RotateTextView) bindings[27]
            , (com.elrovio.widget.RotateTextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (com.elrovio.widget.AutoFitTextView) bindings[11]
            , (com.elrovio.widget.AutoFitTextView) bindings[26]
            , (com.elrovio.widget.AutoFitTextView) bindings[25]
            , (com.elrovio.widget.AutoFitTextView) bindings[29]
            , (com.elrovio.widget.AutoFitTextView) bindings[30]
            , (com.elrovio.widget.AutoFitTextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (com.elrovio.widget.AutoFitTextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (com.elrovio.widget.AutoFitTextView) bindings[2]
            , (com.elrovio.widget.AutoFitTextView) bindings[23]
            , (com.elrovio.widget.AutoFitTextView) bindings[36]
            , (com.elrovio.widget.AutoFitTextView) bindings[35]
            , (com.elrovio.widget.AutoFitTextView) bindings[39]
            , (com.elrovio.widget.AutoFitTextView) bindings[40]
            , (com.elrovio.widget.AutoFitTextView) bindings[41]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.elrovio.widget.AutoFitTextView) bindings[15]
            , (com.elrovio.widget.AutoFitTextView) bindings[10]
            , (com.elrovio.widget.AutoFitTextView) bindings[20]
            , (com.elrovio.widget.AutoFitTextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (com.elrovio.widget.infiniteview.InfinitePageRecyclerView) bindings[14]
            );
        // rrlRoot is a superclass field. Its tag is cleared before setRootTag stores this binding
        // on root, so a later bind on that view returns this instance. invalidateAll then
        // schedules the first pass.
        this.rrlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps the 64-bit write from being seen half done by a thread reading
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; nothing runs synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and the 1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
