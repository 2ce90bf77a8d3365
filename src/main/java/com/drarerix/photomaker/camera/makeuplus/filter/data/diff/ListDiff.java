/*
 * Compares an old and a new list once, in the constructor, keeping old items that Matcher2.accept
 * admits and new items that Matcher2.matches pairs with no old item. Both getters can return null
 * when a step is skipped.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data.diff;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListDiff<T> implements DiffResult<T> {

    private List<T> oldItems;
    private List<T> newItems;

    private List<T> filtered;

    private List<T> added;

    private Matcher2<T> matcher;

    public ListDiff(List<T> oldItems, List<T> newItems, @NonNull Matcher2<T> argMatcher) {
        this.newItems = newItems;
        this.oldItems = oldItems;
        this.matcher = argMatcher;
        computeDiff(this.oldItems, this.newItems, argMatcher);
    }

    /**
     * filtered 保存被过滤接口接受的旧数据，added 保存在旧数据中找不到匹配项的新数据
     *
     * @param oldItems 旧数据
     * @param newItems 新数据
     * @param argMatcher 过滤接口
     */
    private void computeDiff(List<T> oldItems, List<T> newItems,@NonNull Matcher2<T> argMatcher) {
        // With no old items both results stay null, even when the new list has entries.
        if (oldItems == null || oldItems.isEmpty()) {
            return;
        }

        List<T> filteredList = new ArrayList<>();
        if (oldItems != null) {
            for (T e : oldItems) {
                if (argMatcher != null) {
                    if (argMatcher.accept(e)) {
                        filteredList.add(e);
                    }
                } else {
                    filteredList.add(e);
                }
            }
        }
        // filtered stays null, not empty, when no old item is accepted.
        if (!filteredList.isEmpty()) {
            filtered = new ArrayList<>(filteredList);
        }

        if (newItems == null || newItems.isEmpty()) {
            return;
        }

        // Each new item is checked against every old item, accepted or not: for old [A, B], new
        // [B, C] and a matcher comparing by equality, added becomes [C].
        added = new ArrayList<>();

        for (T e : newItems) {
            boolean contains = false;
            for (T old : oldItems) {
                if (this.matcher != null && this.matcher.matches(old, e)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                added.add(e);
            }
        }

    }

    @Override
    public List<T> getFiltered() {
        return filtered;
    }

    @Override
    public List<T> getAdded() {
        return added;
    }
}
