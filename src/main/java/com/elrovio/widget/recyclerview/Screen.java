package com.elrovio.widget.recyclerview;

/** Ways to draw the rows of a list built from entities. */
public interface Screen {

    /** Chooses, for one row and its model, the holder class (and view type) that draws it. */
    interface Binder<T> {
        void bind(BaseItem<T> item, T model);
    }
}
