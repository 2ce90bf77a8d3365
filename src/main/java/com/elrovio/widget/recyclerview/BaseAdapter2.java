package com.elrovio.widget.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of {@link BaseItem}s, each drawn by the holder class it names. A tap on a
 * row goes to the holder, then to the listener registered for the entity's class. Tags are free
 * values that holders read (such as a display mode).
 */
public class BaseAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {

    /** Listener for taps on rows of one entity class; true when the tap was handled. */
    public interface OnEntityClickListener<T> {
        boolean onClick(int position, T entity);
    }

    /** Listener for taps on rows of one entity class; true when the tap was handled. */
    public interface GestureListener<T> {
        boolean onItemClick(int position, T entity);
    }

    protected final Context mContext;
    private final List<BaseItem> items = new ArrayList<>();
    private final Map<Integer, Class<? extends BaseViewHolder>> holderClasses = new HashMap<>();
    private final Map<Class<?>, OnEntityClickListener> clickListeners = new HashMap<>();
    private final Map<String, Object> tags = new HashMap<>();
    private Object currentSelectEntity;
    private Object extraData;
    private ItemTouchHelper touchHelper;

    public BaseAdapter2(Context context) {
        this.mContext = context;
    }

    public List<BaseItem> getItems() {
        return items;
    }

    public void setItems(List<BaseItem> newItems) {
        setItems(newItems, false);
    }

    /**
     * Replaces the rows. With keepSelection the row holding the current selected entity stays
     * selected; otherwise the rows keep the flags they come with.
     */
    public void setItems(List<BaseItem> newItems, boolean keepSelection) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (keepSelection && currentSelectEntity != null) {
            for (BaseItem item : items) {
                item.setSelected(currentSelectEntity.equals(item.getEntity()));
            }
        }
        notifyDataSetChanged();
    }

    /** Redraws every row. */
    public void update() {
        notifyDataSetChanged();
    }

    public BaseItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Position of the row holding the entity, or -1. */
    public int indexOf(Object entity) {
        for (int i = 0; i < items.size(); i++) {
            Object e = items.get(i).getEntity();
            if (e == entity || (e != null && e.equals(entity))) {
                return i;
            }
        }
        return -1;
    }

    public void notifyEntityChanged(Object entity) {
        int index = indexOf(entity);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void notifyEntityChanged(Object entity, Object payload) {
        int index = indexOf(entity);
        if (index >= 0) {
            notifyItemChanged(index, payload);
        }
    }

    /** Selects the row holding the entity (and unselects the others). */
    public void setCurrentSelectEntity(Object entity) {
        Object old = currentSelectEntity;
        currentSelectEntity = entity;
        for (int i = 0; i < items.size(); i++) {
            BaseItem item = items.get(i);
            boolean selected = entity != null && entity.equals(item.getEntity());
            if (item.isSelected() != selected) {
                item.setSelected(selected);
                notifyItemChanged(i);
            }
        }
        if (old != null && !old.equals(entity)) {
            notifyEntityChanged(old);
        }
    }

    public Object getCurrentSelectEntity() {
        return currentSelectEntity;
    }

    public void putTag(String key, Object value) {
        tags.put(key, value);
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public ItemTouchHelper getTouchHelper() {
        return touchHelper;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public <T> void setOnEntityClickListener(Class<T> entityClass, OnEntityClickListener<T> listener) {
        clickListeners.put(entityClass, listener);
    }

    public <T> void register(Class<T> entityClass, GestureListener<T> listener) {
        OnEntityClickListener<T> wrapped = listener == null ? null : listener::onItemClick;
        clickListeners.put(entityClass, wrapped);
    }

    /** Same as {@link #register(Class, GestureListener)}, and the listener also takes taps on the other classes' rows. */
    @SafeVarargs
    public final <T> void register(Class<T> entityClass, GestureListener<T> listener, Class<? extends T>... moreClasses) {
        register(entityClass, listener);
        for (Class<? extends T> c : moreClasses) {
            clickListeners.put(c, clickListeners.get(entityClass));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = items.get(position);
        if (item.getViewHolderClass() != null) {
            holderClasses.put(item.getViewType(), item.getViewHolderClass());
        }
        return item.getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<? extends BaseViewHolder> holderClass = holderClasses.get(viewType);
        if (holderClass == null) {
            throw new IllegalStateException("No holder class for view type " + viewType);
        }
        BaseViewHolder holder;
        try {
            Constructor<? extends BaseViewHolder> constructor = holderClass.getDeclaredConstructor(Context.class, ViewGroup.class);
            constructor.setAccessible(true);
            holder = constructor.newInstance(mContext != null ? mContext : parent.getContext(), parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
        holder.attach(this);
        // A holder that handles its own taps keeps its listener.
        if (!holder.itemView.hasOnClickListeners()) {
            BaseViewHolder created = holder;
            holder.itemView.setOnClickListener(v -> dispatchClick(created));
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void dispatchClick(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        BaseItem item = getItem(position);
        if (item == null || holder.onItemClick(position, item)) {
            return;
        }
        Object entity = item.getEntity();
        // The most specific class goes first; a listener that does not handle the tap passes it on.
        for (Class<?> c = entity == null ? null : entity.getClass(); c != null; c = c.getSuperclass()) {
            OnEntityClickListener listener = clickListeners.get(c);
            if (listener != null && listener.onClick(position, entity)) {
                return;
            }
        }
        for (Map.Entry<Class<?>, OnEntityClickListener> entry : clickListeners.entrySet()) {
            if (entry.getValue() != null && entry.getKey().isInterface() && entry.getKey().isInstance(entity)
                    && entry.getValue().onClick(position, entity)) {
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.attach(this);
        BaseItem item = items.get(position);
        if (holder.getItem() == item && !holder.canBind(position, item)) {
            return;
        }
        // A full bind hands the holders no payload list (null), as they test for.
        holder.onBindViewHolder(position, item, payloads.isEmpty() ? null : payloads);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycler();
    }
}
