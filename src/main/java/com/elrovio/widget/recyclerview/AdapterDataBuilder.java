package com.elrovio.widget.recyclerview;

import java.util.ArrayList;
import java.util.List;

/** Builds the rows of a {@link BaseAdapter2}: entities paired with the holder class that draws them. */
public class AdapterDataBuilder {

    private final List<BaseItem> items = new ArrayList<>();

    public static AdapterDataBuilder create() {
        return new AdapterDataBuilder();
    }

    /** Adds one row per entity (nothing for a null list). */
    public <T> AdapterDataBuilder addEntities(List<? extends T> entities, Class<? extends BaseViewHolder> holderClass) {
        if (entities != null) {
            for (T entity : entities) {
                items.add(new BaseItem<>(entity, holderClass));
            }
        }
        return this;
    }

    public List<BaseItem> build() {
        return new ArrayList<>(items);
    }
}
