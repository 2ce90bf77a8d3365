/*
 * Binds one face-effect tile. A full bind sets the icon glyph and snaps the text colours to the
 * selected or unselected state, while "start" and "stop" payloads animate the text colour with a
 * reused 200 ms animator. Selection compares the adapter's selected position with the bound
 * position, and a field keeps the last drawn state so unchanged transitions are skipped. The name
 * text and the divider are refreshed on every bind.
 */
package com.beldalor.easyeditor.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.databinding.DataBindingUtil;

import com.elrovio.util.common.ColorUtils;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.beldalor.easyeditor.entity.FaceEffect;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemEasyFunctionBinding;

import java.util.List;

public class FaceEffectViewHolder extends BaseViewHolder<FaceEffect> {

    private ItemEasyFunctionBinding binding;

    private boolean selected;

    private ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);

    public FaceEffectViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_easy_function);

        this.binding = DataBindingUtil.bind(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<FaceEffect> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);

        if (payloads == null || payloads.isEmpty()) {
            binding.iconFront.setText(item.getData().getEffect().getIcon());

            updateSelection(position);
        } else {
            // "start" always animates toward unselected, and "stop" animates to selected only when
            // this position is the adapter's selected one.
            if (payloads.contains("start")) {
                animateSelection(position, false);
            }
            if (payloads.contains("stop")) {
                animateSelection(position, true);
            }
        }

        binding.singleLineText.setText(item.getData().getEffect().getNameRes());

        updateBadge(item.getData());
    }

    @SuppressLint("SetTextI18n")
    private void updateBadge(FaceEffect item) {
        float progress = item.getProgress();

        // The divider shows only for a non-zero progress: a progress of 0.5 shows it, and exactly
        // 0 hides it.
        if (progress == 0) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    private void updateSelection(int position) {
        // The old listener is removed and the animator cancelled first, so a transition still
        // running cannot repaint the colours set here.
        animator.removeAllUpdateListeners();
        animator.cancel();

        this.selected = ((FaceEffectsRecyclerView.FaceEffectAdapter) getAdapter()).getSelectedPosition() == position;

        if (this.selected) {
            binding.iconFront.setTextColor(0xFF000000);
            binding.singleLineText.setTextColor(0xFF000000);
        } else {
            binding.iconFront.setTextColor(0xFFFFFFFF);
            binding.singleLineText.setTextColor(0xFFFFFFFF);
        }
    }

    private void animateSelection(int position, boolean start) {
        final FaceEffectsRecyclerView.FaceEffectAdapter adapter = (FaceEffectsRecyclerView.FaceEffectAdapter) getAdapter();
        boolean selected = start && adapter.getSelectedPosition() == position;

        // Returning when the target equals the drawn state avoids restarting the animation for a
        // tile already in that state.
        if (selected == this.selected) return;

        this.selected = selected;

        animator.removeAllUpdateListeners();
        animator.cancel();

        animator.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();

            // Deselection reverses the value, so an animated 0.25 becomes 0.75 and the text colour
            // runs back from the selected end.
            if (!this.selected) {
                // 转未选中
                ratio = 1 - ratio;
            }
            int textColor = ColorUtils.blendColor(0xFFFFFFFF, 0xFF000000, ratio);
            binding.singleLineText.setTextColor(textColor);
            binding.iconFront.setTextColor(textColor);
        });
        animator.start();
    }
}
