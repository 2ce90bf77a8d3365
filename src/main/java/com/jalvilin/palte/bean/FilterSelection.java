/*
 * Adds an enabled flag, false until set, to a FilterGroup; getFilter always returns null here, so
 * callers need a null check.
 */
package com.jalvilin.palte.bean;

import java.util.ArrayList;
import java.util.List;

public class FilterSelection extends FilterGroup {

    private List<Integer> selectedIndexes = new ArrayList<>();
    private boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Filter getFilter() {
        return null;
    }
}
