/* Replacement for the maker's list library: what the adapter compares when the list changes. */
package com.renvozo.puckerrecyclerview;

import java.util.List;

public interface ItemData {

    /** What changed from the other (equal) row, as bind payloads; null or empty rebinds fully. */
    List<Object> computePayloads(ItemData insideData);
}
