/*
 * Shows one Giphy result as an animated thumbnail in a recycler list. Each bind resets the cell to
 * a spinner and has Glide fetch the fixed-height GIF. When the GIF arrives, the cell swaps the
 * spinner for the image and notifies the owning adapter's material callback. The resourceLoaded
 * flag is set only on success and decides, through canBind, whether the holder may be bound again.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.giphy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.recyclerview.BaseAdapter2;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.giphy.sdk.core.models.Media;
import com.drarerix.photomaker.camera.makeuplus.filter.armaterial.ArMaterialHost;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemArGiphyMaterialBinding;

import java.util.List;

import androidx.annotation.Nullable;

public class GifViewHolder extends BaseViewHolder<Media> {

    private ItemArGiphyMaterialBinding binding;

    /**
     * Set to true only in onResourceReady and cleared at the start of every bind; canBind reads
     * it.
     */
    private boolean resourceLoaded = false;

    public GifViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_ar_giphy_material);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<Media> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);

        // Resets to the loading state and clears the flag before the request starts, so the cell
        // shows a spinner until this item's GIF is ready.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(View.INVISIBLE);
        resourceLoaded = false;

        Log.e("onBindViewHolder", "" + item.getData().getImages().getFixedHeight());
        // The context is cast to Activity, so this holder must be built with an Activity context
        // or the cast throws ClassCastException.
        GlideProxy
                .with((Activity) context)
                .load(item.getData().getImages().getFixedHeight().getGifUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The adapter is notified only when it implements ArMaterialHost and has a
                        // non-null callback; otherwise the image still appears but nobody is told.
                        BaseAdapter2 adapter2 = getAdapter();
                        if (adapter2 instanceof ArMaterialHost) {
                            ArMaterialHost.MaterialCallback callback = ((ArMaterialHost) adapter2).getCallback();
                            if (callback != null) {
                                callback.onReady(item.getData());
                            }
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding.imageView.setVisibility(View.VISIBLE);
                        resourceLoaded = true;
                        // Returning false lets Glide go on to set the drawable into the image view
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // A failure changes nothing here: the spinner stays visible, the image
                        // stays hidden and resourceLoaded stays false, so canBind still allows a
                        // later bind to retry; returning false leaves error handling to Glide.
                        return false;
                    }
                })
                .into(binding.imageView);
    }

    // Once the GIF has loaded, the holder is not bound again.
    @Override
    protected boolean canBind(int position, BaseItem<Media> item) {
        return !resourceLoaded;
    }
}
