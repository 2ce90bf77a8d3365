package com.elrovio.widget.recyclerview;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of a {@link BaseAdapter2}: the entity, the holder class that draws it (its view type),
 * the selected flag and free extras that holders keep on the row (such as a scroll position).
 */
public class BaseItem<T> {

    private T entity;
    private Class<? extends BaseViewHolder> viewHolderClass;
    private int viewType;
    private boolean selected;
    private Map<String, Object> extras;

    public BaseItem(T entity, Class<? extends BaseViewHolder> viewHolderClass) {
        this.entity = entity;
        setViewHolderClass(viewHolderClass);
    }

    public T getEntity() {
        return entity;
    }

    /** Same as {@link #getEntity()}. */
    public T getData() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    public Class<? extends BaseViewHolder> getViewHolderClass() {
        return viewHolderClass;
    }

    /** Sets the holder class; the view type follows it unless set apart. */
    public void setViewHolderClass(Class<? extends BaseViewHolder> viewHolderClass) {
        this.viewHolderClass = viewHolderClass;
        this.viewType = viewHolderClass == null ? 0 : viewHolderClass.hashCode();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }
}
