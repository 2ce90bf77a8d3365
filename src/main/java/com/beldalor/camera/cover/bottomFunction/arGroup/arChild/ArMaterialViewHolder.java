/*
 * Binds one AR material to a square grid cell: a rounded thumbnail plus overlay marks for AR
 * support, background music, sharing, download state, subscription, selection, lock and badge. A
 * full bind (no payloads) reloads the thumbnail, sets padding and reads the adapter's extra data
 * into the selected flag, then refreshes the overlays. A bind with payloads only refreshes the
 * overlays, so partial updates such as download progress avoid reloading the image. updateIcons
 * reads the item stored by the base class, so it depends on super.onBindViewHolder running first.
 */
package com.beldalor.camera.cover.bottomFunction.arGroup.arChild;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import androidx.databinding.DataBindingUtil;

import com.jalvilin.palte.bean.ArMaterial;
import com.elrovio.camera.ar.Nullable2;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ImageLoader;
import com.elrovio.widget.ArCoreUtils;
import com.elrovio.widget.recyclerview.BaseItem;
import com.elrovio.widget.recyclerview.BaseViewHolder;
import com.renvozo.library.util.display.DensityUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemArChildBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils;

import core.data.prefs.AdSwitchHelper;
import app.ui.base.Screen;

import java.io.File;
import java.util.List;

public class ArMaterialViewHolder extends BaseViewHolder<ArMaterial> {

    /**
     * Cell edge in pixels, computed as 59 × screen width / 375 and truncated; a 1080-pixel-wide
     * screen gives 169.92, stored as 169.
     */
    public static final int itemSize = (int) (59 * 1.0f * DensityUtils.getScreenWidth() / 375);
    private static final int iconPadding = DensityUtils.dip2px(7f);

    /**
     * Taken from the adapter's extra data on full binds. It is not the item's own selection, which
     * drives stateImage. It keeps its previous value when the extra data is not a Boolean.
     */
    private boolean selected;
    public ItemArChildBinding binding;

    public ArMaterialViewHolder(Context context, ViewGroup parent) {
        super(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_ar_child);

        binding = DataBindingUtil.bind(itemView);

        // The item layout, press image and state image are all forced to the same square size.
        AdViewSizer.setWidth(binding.itemLayout, itemSize);
        AdViewSizer.setHeight(binding.itemLayout, itemSize);
        AdViewSizer.setWidth(binding.pressImage, itemSize);
        AdViewSizer.setHeight(binding.pressImage, itemSize);
        AdViewSizer.setWidth(binding.stateImage, itemSize);
        AdViewSizer.setHeight(binding.stateImage, itemSize);
    }

    private void updateIcons() {
        ArMaterial material = getItem().getEntity();
        if (material == null) {
            return;
        }

        // Only one icon shows in iconImage, chosen in priority order: the AR core mark, then
        // background music (hidden while selected is true), then a share prompt until the material
        // has been shared.
        boolean coreIcon = ArCoreUtils.needArCoreMark(material);
        if (coreIcon) {
            binding.iconImage.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ar_core_icon);
            binding.iconImage.setVisibility(View.VISIBLE);
        } else if (material.isBgm() && !selected) {
            binding.iconImage.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ar_bg_music);
            binding.iconImage.setVisibility(View.VISIBLE);
        } else if (material.isNeedShare() && !material.isShared()) {
            binding.iconImage.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.icon_ar_share);
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }

        // checkImage and downloadProgress share a slot. Redirect wins over everything. A
        // downloaded material shows a subscription mark, a switch mark or nothing. A downloading
        // one shows progress; otherwise it shows a subscription mark or the download icon. Every
        // branch sets both views, since holders are reused across materials.
        if (material.isNeedRedirect()) {
            binding.checkImage.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ar_redirect);
            binding.checkImage.setVisibility(View.VISIBLE);
            binding.downloadProgress.setVisibility(View.GONE);
        } else if (material.isDownload()) {
            if (material.isSubscriberAr()) {
                ImageLoader.loadVipMark(context, binding.checkImage, AdSwitchHelper.isVip(),
                        com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_sub_mark,
                        com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_vip_circle);
                binding.checkImage.setVisibility(View.VISIBLE);
                binding.downloadProgress.setVisibility(View.GONE);
            } else if (material.isNeedSwitching()) {
                binding.checkImage.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ar_switch);
                binding.checkImage.setVisibility(View.VISIBLE);
                binding.downloadProgress.setVisibility(View.GONE);
            } else {
                // Progress is reset whenever it is hidden, so the view does not carry the last
                // download's value.
                binding.downloadProgress.reset();
                binding.downloadProgress.setVisibility(View.GONE);
                binding.checkImage.setVisibility(View.GONE);
            }
        } else if (material.isDownLoading()) {
            binding.downloadProgress.setProgress(material.getDownloadProgress());
            binding.downloadProgress.setVisibility(View.VISIBLE);
            binding.checkImage.setVisibility(View.GONE);
        } else {
            if (material.isSubscriberAr()){
                ImageLoader.loadVipMark(context, binding.checkImage, AdSwitchHelper.isVip(),
                        com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_sub_mark,
                        com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_vip_circle);
                binding.checkImage.setVisibility(View.VISIBLE);
                binding.downloadProgress.setVisibility(View.GONE);
            } else {
                binding.checkImage.setImageResource(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_ar_material_download);
                binding.checkImage.setVisibility(View.VISIBLE);
                binding.downloadProgress.reset();
                binding.downloadProgress.setVisibility(View.GONE);
            }
        }

        if (getItem().isSelected()) {
            binding.stateImage.setVisibility(View.VISIBLE);
        } else {
            binding.stateImage.setVisibility(View.GONE);
        }
        // The lock needs both the global IP store switch and a locked entry for this material's
        // store id. When locked, the red badge is suppressed even if isRed is true.
        boolean isIpStore = Screen.isIpStoreEnabled() && Nullable2.getInstance().isLocked(String.valueOf(material.getIpStoreId()));
        binding.lockImage.setVisibility(isIpStore ? View.VISIBLE : View.GONE);
        binding.badgeImage.setVisibility(material.isRed() && !isIpStore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(int position, BaseItem<ArMaterial> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        ArMaterial arMaterial = item.getEntity();
        if (arMaterial == null) {
            return;
        }
        if (payloads == null || payloads.isEmpty()) {
            ArMaterial material = item.getEntity();
            binding.getRoot().setTag(material.getNumber());
            Object object = getAdapter().getExtraData();
            if (object instanceof Boolean) {
                selected = (Boolean) object;
            }

            // The AR core icon replaces the thumbnail only when the material provides one and AR
            // core is supported for it.
            boolean coreIcon = !TextUtils.isEmpty(material.getArCoreIcon()) && ArCoreUtils.supportArCore(material);
            if (material.isDownload()) {
                StringBuilder arMaterialPath = new StringBuilder();
                // For material number 123 this yields the material directory string followed by
                // 123, the platform separator and thumb_123.png. The remote thumbnail is requested
                // alongside as Glide's thumbnail, shown until the local file loads.
                arMaterialPath.append(ArPathUtils.getArMaterialDir(context)).append(material.getNumber()).append(File.separator).append("thumb_").append(material.getNumber()).append(".png");
                // Casting context to Activity requires this holder to be created with an activity
                // context.
                GlideProxy.with((Activity) context).load(coreIcon ? material.getArCoreIcon() : arMaterialPath.toString())
                        .thumbnail(GlideProxy.with((Activity) context).load(coreIcon ? material.getArCoreIcon() : material.getThumbnail())
                                .roundCorner(DensityUtils.dip2px(5)).placeholder(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ar_material_ic))
                        .roundCorner(DensityUtils.dip2px(5f)).placeholder(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ar_material_ic).into(binding.pressImage);
            } else {
                GlideProxy.with((Activity) context).load(coreIcon ? material.getArCoreIcon() : material.getThumbnail()).roundCorner(DensityUtils.dip2px(5))
                        .placeholder(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ar_material_ic).into(binding.pressImage);
            }
            // Montage materials get a 7dp inset; others reset padding to zero so a reused holder
            // does not keep it.
            if (material.isMontageAr()) {
                binding.pressImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            } else {
                binding.pressImage.setPadding(0, 0, 0, 0);
            }
            updateIcons();
        } else {
            updateIcons();
        }
    }
}
