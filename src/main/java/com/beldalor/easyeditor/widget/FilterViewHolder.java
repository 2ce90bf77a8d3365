/*
 * Binds one filter tile. The entry with filter id 0 is drawn with a built-in icon that swaps with
 * selection and black name text, while other filters load a preview image through Glide and use
 * white text, with a check mark shown when selected. Both kinds colour a top and a bottom
 * background from the filter's theme colour, and each background is built once per holder. A
 * non-empty payload list skips the image load and text-colour setup but still refreshes the name,
 * check state and backgrounds.
 */
package com.beldalor.easyeditor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import com.jalvilin.palte.bean.Filter;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ResUtil;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.easyeditor.util.EffectUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemEeFilterBinding;

import java.util.List;

public class FilterViewHolder extends BaseViewHolder<Filter> {

    /**
     * Static, so it counts constructions across every holder of this class; it is only logged.
     */
    private static int viewHolderCount = 0;

    private GradientDrawable topBackground;
    private GradientDrawable bottomBackground;

    private ItemEeFilterBinding binding;
    public FilterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_ee_filter);

        Debug.h("jdoe", "EEFilterViewHolder:" + ++viewHolderCount);
        this.binding = ItemEeFilterBinding.bind(this.itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<Filter> data, List<Object> payloads) {
        super.onBindViewHolder(position, data, payloads);

        if (payloads == null || payloads.isEmpty()) {
            // The id 0 entry skips the network preview; its image is set further down from the
            // selection state on every bind.
            if (data.getData().getFilterId() == 0) {
                binding.nameText.setTextColor(Color.BLACK);
            } else {
                // 滤镜封面：
                GlideProxy.with((Activity) context)
                        .load(EffectUtils.getPreviewUrl(data.getData()))
                        .into(binding.avatarImage);

                binding.nameText.setTextColor(Color.WHITE);
            }
        }

        binding.nameText.setText(data.getData().getFilterName());

        if (data.getData().getFilterId() == 0) {
            binding.checkImage.setVisibility(View.GONE);
            // For id 0 the check mark stays hidden, and selection is shown by swapping between the
            // two default icons instead.
            binding.avatarImage.setImageResource(data.isSelected() ? com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ee_filter_default_select : com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ee_filter_default);
        } else {
            binding.checkImage.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        }

        // 顶部背景使用半透明的主题色
        setTopColor(data.getData().getThemeColor() & 0xC8FFFFFF);
        setBottomColor(data.getData().getThemeColor());
    }

    private void setTopColor(int color) {
        // mutate() lets this holder recolour its own copy without changing other views that use
        // the same shape resource.
        if (this.topBackground == null) {
            this.topBackground = (GradientDrawable) ResUtil.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.shape_top_r6).mutate();
        }
        this.topBackground.setColor(color);
        binding.checkImage.setBackground(this.topBackground);
    }

    private void setBottomColor(int color) {
        if (this.bottomBackground == null) {
            this.bottomBackground = (GradientDrawable) ResUtil.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.shape_bottom_r6).mutate();
        }

        this.bottomBackground.setColor(color);

        binding.nameText.setBackground(this.bottomBackground);
    }
}
