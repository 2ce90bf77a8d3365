/*
 * Binds one row of a makeup-group list. Each item holds an integer makeup type, and bindItem maps
 * that code to an icon glyph, a label and a background, then tints them or shows the thumbnail
 * from state read on the adapter's host. The host must be a MakeupController, or the cast throws.
 * An expanded item swaps its icon for a back glyph. The nested item class identifies rows by
 * makeup type alone and reports an expand-state payload when only the expanded flag differs.
 */
package com.elrovio.camera.makeup;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;

import androidx.databinding.DataBindingUtil;

import com.renvozo.library.util.res.ResourceUtils;
import com.renvozo.puckerrecyclerview.AdapterItem;
import com.renvozo.puckerrecyclerview.ItemData;
import com.renvozo.puckerrecyclerview.ItemViewHolder;
import com.renvozo.puckerrecyclerview.RecyclerAdapter;
import com.renvozo.puckerrecyclerview.ViewInflater;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemMakeupGroupBinding;

import java.util.ArrayList;
import java.util.List;

public class MakeupTypeViewHolder extends ItemViewHolder<MakeupTypeViewHolder.MakeupTypeItem> {
    /**
     * Generated binding over the row layout; all view updates in bindItem go through it.
     */
    private ItemMakeupGroupBinding binding;

    /**
     * The view argument is not used: the row layout is inflated here and handed to the superclass,
     * then bound so that binding refers to the same itemView.
     */
    public MakeupTypeViewHolder(RecyclerAdapter adapter, ViewGroup parent, View view) {
        super(adapter, parent, ViewInflater.inflate(adapter.getContext(), parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_makeup_group));
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindItem(int position, MakeupTypeItem item, List<Object> payloads) {
        super.bindItem(position, item, payloads);
        // The state comes from the adapter's host rather than the item, so every row reads the
        // same enabled flag.
        MakeupController vm = (MakeupController) getAdapter().getHost();
        boolean isEnabled = vm.isEnabled();
        boolean isApplied = vm.isApplied(getItem());
        // The thumbnail appears only when the controller is enabled and this item is applied; for
        // example, enabled but not applied gives false, so the thumbnail is hidden.
        boolean isRangeEnable = isEnabled && isApplied;
        // Only codes 3, 4, 7, 10 and 14 have a case. Any other code leaves the icon, label and
        // thumbnail as a previous bind of this recycled view set them.
        switch (getItem().getMakeupType()) {
            case 3:
                binding.iconView.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_makeup_lipstick);
                binding.iconView.setBackground(ResourceUtils.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.radius_25_white));
                binding.iconView.setTextColor(isEnabled ? Color.BLACK : ResourceUtils.getColor(com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_bbbbbb));
                binding.nameText.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.lip_stick);
                // INVISIBLE rather than GONE keeps the thumbnail's space, so the row layout does
                // not shift when it toggles.
                binding.thumbnailImage.setVisibility(isRangeEnable ? View.VISIBLE : View.INVISIBLE);
                break;
            case 4:
                binding.iconView.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_makeup_eye_brown);
                binding.iconView.setBackground(ResourceUtils.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.radius_25_white));
                binding.iconView.setTextColor(isEnabled ? Color.BLACK : ResourceUtils.getColor(com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_bbbbbb));
                binding.nameText.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.eye_brow);
                binding.thumbnailImage.setVisibility(isRangeEnable ? View.VISIBLE : View.INVISIBLE);
                break;
            case 7:
                binding.iconView.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_makeup_eye_shadow);
                binding.iconView.setBackground(ResourceUtils.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.radius_25_white));
                binding.iconView.setTextColor(isEnabled ? Color.BLACK : ResourceUtils.getColor(com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_bbbbbb));
                binding.nameText.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.eye_shadow);
                binding.thumbnailImage.setVisibility(isRangeEnable ? View.VISIBLE : View.INVISIBLE);
                break;
            case 10:
                binding.iconView.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_makeup_brush);
                binding.iconView.setBackground(ResourceUtils.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.radius_25_white));
                binding.iconView.setTextColor(isEnabled ? Color.BLACK : ResourceUtils.getColor(com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_bbbbbb));
                binding.nameText.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.blush);
                binding.thumbnailImage.setVisibility(isRangeEnable ? View.VISIBLE : View.INVISIBLE);
                break;
            case 14:
                binding.iconView.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_makeup_hair);
                binding.iconView.setBackground(ResourceUtils.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.radius_25_white));
                binding.iconView.setTextColor(isEnabled ? Color.BLACK : ResourceUtils.getColor(com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_bbbbbb));
                binding.nameText.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.hair_dye);
                binding.thumbnailImage.setVisibility(isRangeEnable ? View.VISIBLE : View.INVISIBLE);
                break;

        }
        // An expanded group shows a "back" icon instead of its type icon
        if (getItem().isExpanded()) {
            // This runs after the switch so it overrides the type icon's text, color and
            // background; a collapsed item keeps the values the switch chose.
            binding.iconView.setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_makeup_back);
            binding.iconView.setTextColor(Color.WHITE);
            binding.iconView.setBackground(ResourceUtils.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.radius_25_gray));
        }
        // The label color depends only on the enabled flag and is set for every item, whether or
        // not its type matched a case or the item is expanded.
        binding.nameText.setTextColor(vm.isEnabled() ? Color.WHITE : Color.LTGRAY);
    }

    public static class MakeupTypeItem extends AdapterItem<MakeupTypeViewHolder> {
        /**
         * Payload marker that bindItem receives in its payloads list when only the expanded flag
         * changed between old and new data.
         */
        public static final String EXPAND_STATE_KEY = "EXPAND_STATE";
        private int makeupType;

        public MakeupTypeItem(int type) {
            this.makeupType = type;
        }

        /**
         * A differing expanded flag yields a one-element list holding EXPAND_STATE_KEY. Data of
         * another type, or an unchanged flag, falls through to the superclass result.
         */
        @Override
        public List<Object> computePayloads(ItemData insideData) {
            if (insideData instanceof MakeupTypeItem) {
                MakeupTypeItem object = (MakeupTypeItem) insideData;
                if (object.isExpanded() != isExpanded()) {
                    List<Object> changed = new ArrayList<>();
                    changed.add(EXPAND_STATE_KEY);
                    return changed;
                }
            }
            return super.computePayloads(insideData);
        }

        public int getMakeupType() {
            return makeupType;
        }

        @Override
        public boolean equals(Object obj) {
            // Two items are equal when their makeup types match, whatever their expanded state, so
            // a row keeps its identity while it expands or collapses.
            if (obj instanceof MakeupTypeItem) {
                MakeupTypeItem item = (MakeupTypeItem) obj;
                return item.makeupType == this.makeupType;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Hashes the decimal string of the type, so equal types always give equal hashes; type
            // 3 hashes as "3", which is 51.
            Integer is = makeupType;
            return String.valueOf(is).hashCode();
        }
    }
}
