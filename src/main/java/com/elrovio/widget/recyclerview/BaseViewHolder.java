package com.elrovio.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder of one {@link BaseItem} in a {@link BaseAdapter2}: it inflates its layout, keeps the item
 * it is bound to and its adapter. Subclasses need a (Context, ViewGroup) constructor, which the
 * adapter calls, and draw the item in onBindViewHolder.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /** The context the holder was made with, under both names its subclasses use. */
    protected final Context mContext;
    protected final Context context;
    private BaseAdapter2 adapter;
    private BaseItem<T> item;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.mContext = context;
        this.context = context;
    }

    void attach(BaseAdapter2 adapter) {
        this.adapter = adapter;
    }

    public BaseAdapter2 getAdapter() {
        return adapter;
    }

    public BaseItem<T> getItem() {
        return item;
    }

    /** Same as {@link #getItem()}. */
    public BaseItem<T> getCurrentItem() {
        return item;
    }

    /** Same as {@link #getItem()}. */
    public BaseItem<T> currentItem() {
        return item;
    }

    /** Binds the item; payloads are null for a full bind. Overrides call super first. */
    public void onBindViewHolder(int position, BaseItem<T> item, List<Object> payloads) {
        this.item = item;
    }

    /**
     * Asked before the adapter binds this holder again to the item it already shows; false keeps
     * what it shows. A holder given another item is always bound.
     */
    protected boolean canBind(int position, BaseItem<T> item) {
        return true;
    }

    /** A tap on the row; true when the holder handled it, so the adapter's listeners are skipped. */
    public boolean onItemClick(int position, BaseItem<T> item) {
        return false;
    }

    /** The row left the screen and is about to be reused. */
    public void onViewRecycler() {
    }
}
