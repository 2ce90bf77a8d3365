/*
 * materials mirrors what the grid shows, and checked holds the selected subset in the order it was
 * checked. Every change rebinds the whole list and reports the new count. Membership is tested
 * with equals, through remove, contains and retainAll, so equal materials count as one. The grid
 * has four columns, and each cell is as tall as a column is wide.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvilin.palte.bean.ArMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of AR material thumbnails the user checks for deletion; a tap checks or unchecks one,
 * and the listener hears the number checked after every change.
 */
public class ArMaterialRecyclerView extends RecyclerView {

    /**
     * Called with the checked count after each change, not with a clicked item.
     */
    public interface OnItemClickListener {
        void onCheckCountChanged(int selectSize);
    }

    private static final int SPAN_COUNT = 4;

    /**
     * Holds a copy of the caller's list, so later edits to that list do not show until
     * setMaterials is called again.
     */
    private final List<ArMaterial> materials = new ArrayList<>();
    private final List<ArMaterial> checked = new ArrayList<>();
    private OnItemClickListener listener;

    public ArMaterialRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ArMaterialRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArMaterialRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(new MaterialAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows these materials; checked ones that are gone from the list are unchecked. */
    public void setMaterials(List<ArMaterial> list) {
        materials.clear();
        if (list != null) {
            materials.addAll(list);
        }
        // If 3 were checked and the new list keeps 2 of them, the count reported is 2.
        checked.retainAll(materials);
        // The adapter is always the MaterialAdapter set in the constructor.
        getAdapter().notifyDataSetChanged();
        notifyCount();
    }

    /** The checked materials, in the order they were checked. */
    public List<ArMaterial> getCheckItem() {
        // A copy, so the caller cannot change the checked state through it.
        return new ArrayList<>(checked);
    }

    public void checkAll() {
        checked.clear();
        checked.addAll(materials);
        getAdapter().notifyDataSetChanged();
        notifyCount();
    }

    public void clearCheckItems() {
        checked.clear();
        getAdapter().notifyDataSetChanged();
        notifyCount();
    }

    /** Starts a showing with nothing checked. */
    public void resetCheckState() {
        clearCheckItems();
    }

    private void notifyCount() {
        if (listener != null) {
            listener.onCheckCountChanged(checked.size());
        }
    }

    private void toggle(ArMaterial material) {
        // remove returns false when the material was not checked, so one call either unchecks it
        // or checks it.
        if (!checked.remove(material)) {
            checked.add(material);
        }
        // Every cell is rebound, even though only one cell's mark and alpha changed.
        getAdapter().notifyDataSetChanged();
        notifyCount();
    }

    private static final class Holder extends ViewHolder {
        final ImageView thumbnail;
        final ImageView checkMark;

        Holder(FrameLayout item, ImageView thumbnail, ImageView checkMark) {
            super(item);
            this.thumbnail = thumbnail;
            this.checkMark = checkMark;
        }
    }

    private final class MaterialAdapter extends Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Before the parent is measured, the screen width stands in: at 1080 px a cell is 270
            // px tall, with padding 22 and a 67 px check mark.
            int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / SPAN_COUNT
                    : context.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            FrameLayout item = new FrameLayout(context);
            // The grid sets the width; a height equal to one column's width makes the cell about
            // square.
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            int pad = size / 12;
            item.setPadding(pad, pad, pad, pad);
            ImageView thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(thumbnail, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView checkMark = new ImageView(context);
            checkMark.setImageResource(android.R.drawable.checkbox_on_background);
            item.addView(checkMark, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
            return new Holder(item, thumbnail, checkMark);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ArMaterial material = materials.get(position);
            Glide.with(holder.thumbnail).load(material.getThumbnail()).into(holder.thumbnail);
            // contains is a linear scan of the checked list for each bind.
            boolean isChecked = checked.contains(material);
            holder.checkMark.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            holder.thumbnail.setAlpha(isChecked ? 0.6f : 1f);
            // The click listener is set again on each bind, so a recycled holder toggles the
            // material it now shows.
            holder.itemView.setOnClickListener(v -> toggle(material));
        }

        @Override
        public int getItemCount() {
            return materials.size();
        }
    }
}
