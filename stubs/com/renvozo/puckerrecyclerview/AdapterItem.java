/* Replacement for the maker's list library: one row, drawn by the holder class VH names. */
package com.renvozo.puckerrecyclerview;

import java.util.List;

public abstract class AdapterItem<VH extends ItemViewHolder> implements ItemData {

    private boolean expanded;

    @Override
    public List<Object> computePayloads(ItemData insideData) {
        return null;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
