/*
 * Displays one hot-word string as a hashtag label in a recycler list. The item layout is bound
 * once in the constructor, and its text is set on each bind.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.giphy;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.databinding.DataBindingUtil;

import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ArHotWordBinding;

import java.util.List;

public class HashtagViewHolder extends BaseViewHolder<String> {

    private ArHotWordBinding binding;

    public HashtagViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_ar_hot_word);

        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<String> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);

        // A leading '#' is added to the raw string, so an item "cat" shows as "#cat"; null data
        // would show as "#null" through string concatenation.
        binding.hotWordText.setText("#" + item.getData());
    }
}
