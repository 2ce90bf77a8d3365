/*
 * Shows one icon per montage page, loaded by Glide from the page's icon URL. The selected position
 * is drawn opaque and every other page at half alpha. setItems replaces the adapter's own list,
 * setSelectedPosition redraws only the old and new rows, and a tap passes the row's current
 * position to the listener.
 */
package com.elrovio.camera.montage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvozo.library.util.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** The row of montage pages: one 35dp icon a page, the page shown drawn at full strength. */
public class MontageTabAdapter extends RecyclerView.Adapter<MontageTabAdapter.TabHolder> {

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    private final List<MontageItem> items = new ArrayList<>();
    private int selectedPosition;
    private OnTabClickListener onTabClickListener;

    /**
     * Copies the pages into the adapter's own list, so later changes to the caller's list are not
     * shown until setItems runs again; null leaves the row empty.
     */
    public void setItems(List<MontageItem> pages) {
        items.clear();
        if (pages != null) {
            items.addAll(pages);
        }
        notifyDataSetChanged();
    }

    /**
     * Both rows are refreshed so the previous icon drops back to 0.5 alpha: going from 2 to 4
     * rebinds rows 2 and 4 only.
     */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        int size = DensityUtils.dip2px(35f);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new TabHolder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        MontageItem page = items.get(position);
        ImageView icon = (ImageView) holder.itemView;
        icon.setContentDescription(page.getName());
        Glide.with(icon).load(page.getIconUrl()).into(icon);
        icon.setAlpha(position == selectedPosition ? 1f : 0.5f);
        icon.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, because rows can move
            // after binding; a tap on a row with no position yet (NO_POSITION) is dropped.
            int pos = holder.getAdapterPosition();
            if (onTabClickListener != null && pos != RecyclerView.NO_POSITION) {
                onTabClickListener.onTabClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
