/*
 * Mutable holder for both montage pages and their entries: an item with children acts as a page,
 * and each child is an entry of it. Selection and unavailability drive how an entry looks in the
 * page list; the other fields are plain data set from outside.
 */
package com.elrovio.camera.montage;

import java.util.ArrayList;
import java.util.List;

/**
 * One montage entry. A page (a tab) is an item whose children are the entries shown on it; an
 * entry knows its page (groupId) and its place on it (index).
 */
public class MontageItem {

    private String id;
    private String name;
    private String iconUrl;
    /**
     * The page an entry belongs to.
     */
    private String groupId;
    /**
     * The entry's place on its page.
     */
    private int index;
    /** Id of a preset whose downloaded pictures make this entry; empty for none. */
    private String presetId;
    private boolean custom;
    private String sourcePath;
    private String downloadPath;
    private boolean pending;
    private boolean unavailable;
    private boolean grouped;
    private boolean composite;
    private String iapId;
    private String paidUrl;
    /**
     * Set by the page list when an entry is chosen, and cleared on every other entry of the same
     * page.
     */
    private boolean selected;
    private boolean unlocked;
    /**
     * Final and created empty, so it is never null.
     */
    private final List<MontageItem> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * False for both null and the empty string.
     */
    public boolean hasPresetId() {
        return presetId != null && !presetId.isEmpty();
    }

    public String getPresetId() {
        return presetId;
    }

    public void setPresetId(String presetId) {
        this.presetId = presetId;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Shown at 0.4 alpha in the page list.
     */
    public boolean isUnavailable() {
        return unavailable;
    }

    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }

    public boolean isGrouped() {
        return grouped;
    }

    public void setGrouped(boolean grouped) {
        this.grouped = grouped;
    }

    public boolean isComposite() {
        return composite;
    }

    public void setComposite(boolean composite) {
        this.composite = composite;
    }

    public String getIapId() {
        return iapId;
    }

    public void setIapId(String iapId) {
        this.iapId = iapId;
    }

    public String getPaidUrl() {
        return paidUrl;
    }

    public void setPaidUrl(String paidUrl) {
        this.paidUrl = paidUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /** The entries of a page; empty for an entry. */
    public List<MontageItem> getChildren() {
        // The live list, not a copy: what callers add or remove changes this item.
        return children;
    }
}
