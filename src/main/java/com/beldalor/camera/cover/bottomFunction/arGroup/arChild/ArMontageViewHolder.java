/*
 * Binds one ShareMenu entry to a square montage cell, loading its icon resource with shared Glide
 * options and showing a redirect or subscription mark depending on the entry's type code. Each
 * bind sets the overlay and the padding explicitly, because holders are recycled between entries.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.camera.montage.bean.MontageConfig;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.ImageLoader;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.renvozo.library.util.display.DensityUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemArMontageBinding;

import core.data.prefs.AdSwitchHelper;

import java.util.List;

public class ArMontageViewHolder extends BaseViewHolder<ShareMenu> {
    /**
     * Shared by all holders. One drawable serves as placeholder, error and null-model fallback,
     * corners are rounded by 5dp, and the disk cache stores source data.
     */
    private static RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ar_material_ic)
            .error(R.drawable.ar_material_ic)
            .fallback(R.drawable.ar_material_ic)
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dip2px(5))));
    /**
     * Same formula as ArMaterialViewHolder.itemSize: 59 × screen width / 375, truncated.
     */
    private static final int itemSize = (int) (59 * 1.0f * DensityUtils.getScreenWidth() / 375);
    private static final int iconPadding = DensityUtils.dip2px(7f);

    private ItemArMontageBinding binding;

    public ArMontageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_ar_montage);
        binding = DataBindingUtil.bind(itemView);

        // Only the container and the image are sized here; there is no state image to size.
        AdViewSizer.setWidth(binding.itemLayout, itemSize);
        AdViewSizer.setHeight(binding.itemLayout, itemSize);
        AdViewSizer.setWidth(binding.pressImage, itemSize);
        AdViewSizer.setHeight(binding.pressImage, itemSize);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<ShareMenu> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        // Tagged with the view type, unlike material cells, which use the material number.
        binding.getRoot().setTag(item.getViewType());
        // The icon load is skipped once the hosting activity is finished; the mark and padding
        // below are still updated.
        if (!CameraSupportUtils.isActivityFinished(context)) {
            Glide.with(context).load(item.getEntity().getIconRes()).apply(requestOptions).into(binding.pressImage);
        }

        // Type 3 shows the redirect mark. Type 5 shows the subscription mark only while
        // MontageConfig.needSubscribe() is true. All other types hide checkImage.
        if (item.getEntity().getType() == 3) {
            binding.checkImage.setImageResource(R.drawable.ic_ar_redirect);
            binding.checkImage.setVisibility(View.VISIBLE);
        } else if (item.getEntity().getType() == 5) {
            if (MontageConfig.needSubscribe()) {
                ImageLoader.loadVipMark(context, binding.checkImage, AdSwitchHelper.isVip(), R.drawable.ic_sub_mark, R.drawable.ic_vip_circle);
                binding.checkImage.setVisibility(View.VISIBLE);
            } else {
                binding.checkImage.setVisibility(View.GONE);
            }
        } else {
            binding.checkImage.setVisibility(View.GONE);
        }

        // The 7dp inset applies only to type 3; other types reset it to zero.
        if (item.getEntity().getType() == 3) {
            binding.pressImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        } else {
            binding.pressImage.setPadding(0, 0, 0, 0);
        }
    }
}
