/*
 * Exposes the two lists a comparison of old and new data yields, plus Matcher2 to filter and pair
 * items.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data.diff;

import java.util.List;

public interface DiffResult<T> {

    List<T> getFiltered();

    List<T> getAdded();

    interface Matcher2<R> {
        boolean accept(R e);

        boolean matches(R e1, R e2);
    }

}
