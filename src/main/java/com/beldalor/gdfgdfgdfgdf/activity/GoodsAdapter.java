/*
 * Binds a list of FilterGroup items into rows of the item_iap_goods layout for a RecyclerView.
 * setGoods replaces the whole list and redraws every row. onCreateViewHolder inflates a row and
 * caches its four views in GoodsViewHolder. onBindViewHolder then fills those views from the group
 * at that position, choosing the icon by group id and the price text by price and purchase state.
 */
package com.beldalor.gdfgdfgdfgdf.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.widget.PressTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter {
    private List<FilterGroup> goods;
    private Context context;

    private class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView content;
        private PressTextView price;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_goods_header);
            title = itemView.findViewById(R.id.tv_goods_title);
            content = itemView.findViewById(R.id.tv_goods_content);
            price = itemView.findViewById(R.id.piv_goods_price);
        }
    }

    public GoodsAdapter(Context c) {
        context = c;
    }

    /**
     * The list reference is kept as given, so changes made to it later only show on the next bind
     * or notify call.
     */
    public void setGoods(List<FilterGroup> v) {
        goods = v;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ignores a bind for a position the current list does not have, for example position 3
        // after a three-item list was set.
        if (goods == null || position >= goods.size()) {
            return;
        }

        GoodsViewHolder vh = (GoodsViewHolder) holder;
        FilterGroup group = goods.get(position);
        // Only ids 6002, 6009 and 10000 set an icon here; other ids leave the icon as it is.
        switch (group.getGroupId()) {
            case 6002:
                vh.icon.setImageResource(R.drawable.iap_element_ic);
                break;
            case 6009:
                vh.icon.setImageResource(R.drawable.iap_pulse_ic);
                break;
            case 10000:
                vh.icon.setImageResource(R.drawable.iap_reshape_ic);
                break;
        }
        vh.title.setText(group.getTitle());
        vh.content.setText(group.getDescription());

        // A null or empty price leaves the current price text unchanged.
        if (!TextUtils.isEmpty(group.getPrice())) {
            vh.price.setText(group.getPrice());
        }
        // Because this runs after the price step, a group in state 2 shows the purchased label
        // even when it has a price.
        if (group.getPurchaseState() == 2) {
            vh.price.setText(context.getString(R.string.purchased));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iap_goods, null);
        return new GoodsViewHolder(v);
    }
}
