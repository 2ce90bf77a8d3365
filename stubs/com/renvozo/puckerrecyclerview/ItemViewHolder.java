/* Replacement for the maker's list library: holder of one AdapterItem. */
package com.renvozo.puckerrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewHolder<T extends AdapterItem> extends RecyclerView.ViewHolder {

    private final RecyclerAdapter adapter;
    private T item;

    public ItemViewHolder(RecyclerAdapter adapter, ViewGroup parent, View view) {
        super(view);
        this.adapter = adapter;
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public T getItem() {
        return item;
    }

    /** Overrides call super first, which keeps the item. */
    public void bindItem(int position, T item, List<Object> payloads) {
        this.item = item;
    }
}
