/*
 * Binds one makeup tile. A full bind loads the item's icon through Glide with a placeholder, or
 * shows the built-in "none" icon and label when the id is 0, and then snaps the title colour to
 * the selection state. "start" and "stop" payloads instead animate the title colour with a reused
 * 200 ms animator, guarded by a field holding the last drawn state. The new badge and the download
 * spinner are refreshed on every bind from MakeupUtils.
 */
package com.beldalor.easyeditor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.databinding.DataBindingUtil;

import com.elrovio.camera.makeup.MakeupItem;
import com.elrovio.camera.makeup.MakeupUtils;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.common.ColorUtils;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.MakeupEntityItemBinding;

import java.util.List;

public class MakeupViewHolder extends BaseViewHolder<MakeupItem> {

    private MakeupEntityItemBinding binding;

    private ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);

    private boolean selected;

    public MakeupViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_makeup_entity);

        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<MakeupItem> makeupItemBaseItem, List<Object> payloads) {
        super.onBindViewHolder(position, makeupItemBaseItem, payloads);

        // Only a null list counts as a full bind here; an empty non-null list falls into the
        // payload branch, where neither hint matches, so the icon, title and colour stay as they
        // were.
        if (payloads == null) {
            if (makeupItemBaseItem.getData().getId() != 0) {
                GlideProxy.with(itemView.getContext())
                        .load(MakeupUtils.getIconUrl(makeupItemBaseItem.getData()))
                        .setPlaceholderResId(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.makeup_default_ic)
                        .into(binding.avatar);
                binding.title.setText(makeupItemBaseItem.getData().getName());
            } else {
                binding.avatar.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.makeup_none_ic);
                binding.title.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.none_effect);
            }

            updateSelection(position);
        } else {
            // "start" always moves the tile toward unselected; "stop" selects it only if the
            // adapter's selected position equals this position.
            if (payloads.contains("start")) {
                animateSelection(position, false);
            }
            if (payloads.contains("stop")) {
                animateSelection(position, true);
            }
        }

        // Both indicators are evaluated on every bind, including payload-only ones, so a change in
        // download state can be shown with a payload update.
        binding.image.setVisibility(MakeupUtils.isNew(makeupItemBaseItem.getData()) ? View.VISIBLE : View.GONE);

        binding.loading.setVisibility(MakeupUtils.isDownloading(makeupItemBaseItem.getData()) ? View.VISIBLE : View.GONE);
    }

    private void updateSelection(int position) {
        // The old listener is removed and the animator cancelled, so a transition still in flight
        // cannot overwrite the colour set below.
        animator.removeAllUpdateListeners();
        animator.cancel();

        this.selected = ((FaceEffectsRecyclerView.FaceEffectAdapter) getAdapter()).getSelectedPosition() == position;

        if (this.selected) {
            binding.title.setTextColor(0xFF000000);
        } else {
            binding.title.setTextColor(0xFFFFFFFF);
        }
    }

    private void animateSelection(int position, boolean start) {
        final FaceEffectsRecyclerView.FaceEffectAdapter adapter = (FaceEffectsRecyclerView.FaceEffectAdapter) getAdapter();
        // For example, start true with selected position 2 yields true at position 2; any other
        // position yields false.
        boolean selected = start && adapter.getSelectedPosition() == position;

        if (selected == this.selected) return;

        this.selected = selected;

        animator.removeAllUpdateListeners();
        animator.cancel();

        animator.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();

            // Deselection runs the ratio from 1 down to 0 by reversing the animated value.
            if (!this.selected) {
                // 转未选中
                ratio = 1 - ratio;
            }
            int textColor = ColorUtils.blendColor(0xFFFFFFFF, 0xFF000000, ratio);
            binding.title.setTextColor(textColor);
        });
        animator.start();
    }
}
