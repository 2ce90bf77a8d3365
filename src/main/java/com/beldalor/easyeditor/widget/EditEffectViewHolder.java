/*
 * Binds one editing-effect tile in a list. A full bind (no payloads) draws the icon, either a
 * two-layer image or a font glyph, and snaps colours to the selected or unselected state, while
 * "start" and "stop" payloads animate between those states instead. The selected flag, the 200 ms
 * animator and a lazily built background drawable persist across binds of the same holder, so the
 * animator is reset before its listener is replaced. Selection is decided by comparing the owning
 * adapter's selected position with the bound position.
 */
package com.beldalor.easyeditor.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.databinding.DataBindingUtil;

import com.elrovio.util.ResUtil;
import com.elrovio.util.common.ColorUtils;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.beldalor.easyeditor.entity.EditEffectEnum;
import com.beldalor.easyeditor.entity.Screen;
import com.beldalor.easyeditor.util.EffectUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemEditFunctionBinding;

import java.util.List;

public class EditEffectViewHolder extends BaseViewHolder<Screen> {

    private ItemEditFunctionBinding binding;

    /**
     * One animator per holder, reused for every transition; its value runs from 0 to 1 over 200
     * ms.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);

    /**
     * Last state drawn by this holder; animateSelection compares its target against it to skip
     * repeated transitions.
     */
    private boolean selected;

    private static final int selectedColor = 0xFFFFFFFF;
    private static final int unselectedColor = 0xB3202020;

    private GradientDrawable backgroundDrawable;

    public EditEffectViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_edit_function);

        binding = DataBindingUtil.bind(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<Screen> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);

        EditEffectEnum effectEnum = item.getData().getEffect();

        // A null or empty payload list means a full rebind; any other list only carries transition
        // hints and leaves the icon as it is.
        if (payloads == null || payloads.isEmpty()) {
            // 没有字体图标时显示双层图片
            if (effectEnum.getIcon() == 0) {
                binding.doubleLayerImage.setVisibility(View.VISIBLE);
                binding.iconFront.setVisibility(View.GONE);

                // The double-layer image gets the normal drawable first and the selected drawable
                // next; its progress, 0 when unselected and 1 when selected, moves between them.
                Drawable drawable0 = ResUtil.getDrawable(effectEnum.getNormalDrawableRes());
                Drawable drawable1 = ResUtil.getDrawable(effectEnum.getSelectDrawableRes());

                binding.doubleLayerImage.setFirstDrawable(drawable0);
                binding.doubleLayerImage.setNextDrawable(drawable1);
            } else {
                binding.doubleLayerImage.setVisibility(View.GONE);
                binding.iconFront.setVisibility(View.VISIBLE);
                binding.iconFront.setText(effectEnum.getIcon());
            }

            updateSelection(position);
        } else {
            // "start" passes false, so it always moves the tile toward unselected; "stop" passes
            // true and selects only when the adapter's selected position equals this position. If
            // both are present, the second call decides the final state.
            if (payloads.contains("start")) {
                animateSelection(position, false);
            }
            if (payloads.contains("stop")) {
                animateSelection(position, true);
            }
        }

        binding.titleText.setText(effectEnum.getNameRes());

        updateNewBadge(item.getData());
    }

    @SuppressLint("SetTextI18n")
    private void updateNewBadge(Screen item) {
        boolean isNew = EffectUtils.isNew(item);

        if (!isNew) {
            binding.bottomDivider.setVisibility(View.GONE);
        } else {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    private void animateSelection(int position, boolean start) {
        final EditEffectsRecyclerView.EditEffectAdapter adapter = (EditEffectsRecyclerView.EditEffectAdapter) getAdapter();
        // Example: with start true and adapter selected position 3, position 3 gives true;
        // position 4 gives false, and if this.selected is already false the method returns without
        // animating.
        boolean selected = start && adapter.getSelectedPosition() == position;

        if (selected == this.selected) return;

        this.selected = selected;

        // addUpdateListener appends, so the previous lambda is removed first; otherwise each
        // transition would stack another listener writing colours.
        animator.removeAllUpdateListeners();
        animator.cancel();

        animator.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();

            // On deselection the value is reversed, so an animated 0.3 becomes ratio 0.7 and the
            // visuals run back from the selected end.
            if (!this.selected) {
                // 转未选中
                ratio = 1 - ratio;
            }
            int textColor = ColorUtils.blendColor(0xFFFFFFFF, 0xFF000000, ratio);
            binding.titleText.setTextColor(textColor);
            binding.iconFront.setTextColor(textColor);

            binding.doubleLayerImage.setProgress(ratio);

            int color = ColorUtils.blendColor(unselectedColor, selectedColor, ratio);
            setBackgroundColor(color);
        });
        animator.start();
    }

    private void updateSelection(int position) {
        // Cancelling a running transition stops it from overwriting the fixed colours set below
        // after a rebind.
        animator.removeAllUpdateListeners();
        animator.cancel();

        this.selected = ((EditEffectsRecyclerView.EditEffectAdapter) getAdapter()).getSelectedPosition() == position;

        if (this.selected) {
            binding.doubleLayerImage.setProgress(1);
            binding.iconFront.setTextColor(0xFF000000);
            binding.titleText.setTextColor(0xFF000000);
            setBackgroundColor(selectedColor);
        } else {
            binding.doubleLayerImage.setProgress(0);
            binding.iconFront.setTextColor(0xFFFFFFFF);
            binding.titleText.setTextColor(0xFFFFFFFF);
            setBackgroundColor(unselectedColor);
        }
    }

    private void setBackgroundColor(int color) {
        // Built once per holder; mutate() gives this holder its own drawable state, so setColor
        // does not recolour other views loaded from the same resource.
        if (this.backgroundDrawable == null) {
            this.backgroundDrawable = (GradientDrawable) ResUtil.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.easy_editor_edit_item_bg).mutate();
            binding.topDivider.setBackground(this.backgroundDrawable);
        }
        this.backgroundDrawable.setColor(color);
    }
}
