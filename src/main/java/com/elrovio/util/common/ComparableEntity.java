package com.elrovio.util.common;

/** An entity fetched from a server and merged with its stored copy. */
public interface ComparableEntity<T> {
    int getItemId();

    /** Sort order against another entity. */
    int onSortCompare(T nextEntity);

    /** True when this entity matches its stored copy. */
    boolean onCompareLocal(T localEntity);

    boolean isNeedRemove();
}
