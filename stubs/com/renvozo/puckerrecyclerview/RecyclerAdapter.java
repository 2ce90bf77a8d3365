/*
 * Replacement for the maker's list library: adapter over AdapterItems. Each item's class names
 * its holder class (AdapterItem<VH>); holders are made through their
 * (RecyclerAdapter, ViewGroup, View) constructor. setItems diffs the old and new rows and binds
 * changed rows with the payloads the items compute.
 */
package com.renvozo.puckerrecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final Context context;
    private final Object host;
    private final List<AdapterItem> items = new ArrayList<>();
    private final List<Class<?>> holderClasses = new ArrayList<>();

    public RecyclerAdapter(Context context, Object host) {
        this.context = context;
        this.host = host;
    }

    public Context getContext() {
        return context;
    }

    /** The screen or controller that owns the list. */
    public Object getHost() {
        return host;
    }

    public void setItems(List<? extends AdapterItem> newItems) {
        final List<AdapterItem> old = new ArrayList<>(items);
        final List<AdapterItem> now = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return now.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).equals(now.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                List<Object> payloads = now.get(newPosition).computePayloads(old.get(oldPosition));
                return payloads == null || payloads.isEmpty();
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                List<Object> payloads = now.get(newPosition).computePayloads(old.get(oldPosition));
                return payloads == null || payloads.size() != 1 ? payloads : payloads.get(0);
            }
        });
        items.clear();
        items.addAll(now);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> holderClass = holderClassOf(items.get(position).getClass());
        int index = holderClasses.indexOf(holderClass);
        if (index < 0) {
            holderClasses.add(holderClass);
            index = holderClasses.size() - 1;
        }
        return index;
    }

    private static Class<?> holderClassOf(Class<?> itemClass) {
        for (Class<?> c = itemClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == AdapterItem.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        throw new IllegalStateException(itemClass.getName() + " names no holder class");
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Constructor<?> constructor = holderClasses.get(viewType)
                    .getDeclaredConstructor(RecyclerAdapter.class, ViewGroup.class, android.view.View.class);
            constructor.setAccessible(true);
            return (ItemViewHolder) constructor.newInstance(this, parent, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create holder " + holderClasses.get(viewType).getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindItem(position, items.get(position), payloads);
    }
}
