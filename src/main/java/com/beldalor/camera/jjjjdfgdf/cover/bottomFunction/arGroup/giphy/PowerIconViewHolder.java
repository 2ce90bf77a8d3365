/*
 * Shows one fixed drawable as a title row in the search list. The String item is passed to the
 * base class but never read here, so every bound row loads the same image with the same shared
 * request options.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.giphy;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.renvozo.library.util.display.DensityUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemArSearchGiphyTitleBinding;

import java.util.List;

public class PowerIconViewHolder extends BaseViewHolder<String> {

    private ItemArSearchGiphyTitleBinding binding;
    /**
     * Built once when the class loads and shared by all instances. Memory caching stays on, and
     * the image is decoded at 140 by 14 dp in pixels, for example 420 by 42 px where one dp is
     * three pixels.
     */
    private static RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).override(DensityUtils.dp2px(140.0F),
            DensityUtils.dp2px(14.0F));
    public PowerIconViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_ar_search_giphy_title);

        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<String> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        Glide
                .with(context)
                .load(Integer.valueOf(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ar_giphy_power))
                .apply(requestOptions)
                .into(binding.imageView);
    }
}
