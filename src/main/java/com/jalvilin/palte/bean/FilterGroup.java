/*
 * A filter pack as the shop and the download screens see it: the fields the server sends, its
 * purchase and lock codes, and a download state that refreshState rebuilds from the group's own
 * filters. The get methods below the plain ones turn the stored codes into 0/1 flags or a colour
 * int, so callers never read the raw codes. Two groups are the same group when their ids match.
 */
package com.jalvilin.palte.bean;

/** A pack of filters sold or shipped together, in a category. */
public class FilterGroup {

    /**
     * The id that equals and hashCode use, also read and written through getGroupId and
     * setGroupId. Changing it while the group sits in a hash set or map key loses the entry.
     */
    private int id;
    private int categoryId;
    private String title;
    private String description;
    private int type;
    private int filterType;
    /** 1: on sale, may be downloaded */
    private int onlineStatus = 1;
    private int tryType;
    private int unlockType;
    private int paidType;
    private int paid;
    private String themeColor;
    private String color;
    private String backgroundColor;
    private String productId;
    private String price;
    private int purchaseState;
    private String coverPath;
    private int sort;
    private int lockState;
    private int internalState;
    /**
     * Codes written by refreshState and read by isDownloading and getInstallState: -1 downloading,
     * -2 every filter here, -3 neither.
     */
    private int downloadState;
    private int downloadProgress;
    private String pkgName;
    private String coverId;
    /**
     * Starts empty, but setFilters can store null; refreshState returns early in both cases.
     */
    private java.util.List<Filter> filters = new java.util.ArrayList<>();
    private transient boolean loading;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getTryType() {
        return tryType;
    }

    public void setTryType(int tryType) {
        this.tryType = tryType;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public int getPaidType() {
        return paidType;
    }

    public void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public java.util.List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(java.util.List<Filter> filters) {
        this.filters = filters;
    }

    public int getGroupId() {
        return id;
    }

    public void setGroupId(int groupId) {
        this.id = groupId;
    }

    /** The package name used in statistics. */
    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /** The cover picture reference. */
    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public boolean isDownloading() {
        // True only for the -1 that refreshState writes while any filter is downloading.
        return downloadState == -1;
    }

    /** Kind of group; only type 1 can be downloaded from the shop. */
    public int getGroupType() {
        // The same field as getType, under the name the shop reads.
        return type;
    }

    /** 0 free, else paid (the lock state). */
    public int getPremiumType() {
        return lockState;
    }

    /** 1 once a paid group has been unlocked (bought: purchase state 2; 1 is still for sale). */
    public int getUnlockState() {
        // Purchase state 2 gives 1; state 1 (still for sale) and the default 0 both give 0.
        return purchaseState == 2 ? 1 : 0;
    }

    /** 1 when every filter of the group is here. */
    public int getInstallState() {
        // A group whose filters were never checked keeps downloadState 0 here and reads as not
        // installed.
        return downloadState == -2 ? 1 : 0;
    }

    /** The group colour as a colour int; null when it has none or it does not parse. */
    public Integer getColorValue() {
        // A non-empty color wins; with color null or "", themeColor is used instead, and when both
        // are null or empty there is nothing to parse.
        String value = color != null && !color.isEmpty() ? color : themeColor;
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            // parseColor throws IllegalArgumentException for text it cannot read, which the catch
            // turns into null.
            return android.graphics.Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Shown as loading in the shop while its download starts; not stored. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The group's download state from its filters, as the shop reads it: -2 downloaded when every
     * filter is, -1 downloading while any is, else -3; with the mean progress.
     */
    public void refreshState() {
        // With no filters the state and progress stay as they were.
        if (filters == null || filters.isEmpty()) {
            return;
        }
        boolean all = true;
        boolean any = false;
        int progress = 0;
        for (Filter f : filters) {
            // Each filter refreshes its own state before its flags are read, so the group sums
            // current values.
            f.refresh();
            // all starts true and stays true only when every filter is downloaded.
            all &= f.isDownloaded();
            any |= f.isDownloading();
            // A downloaded filter counts as 100 whatever progress it reports.
            progress += f.isDownloaded() ? 100 : f.getDownloadProgress();
        }
        // all is checked first, so a group that is fully downloaded reads -2 even if a filter also
        // reports downloading.
        downloadState = all ? -2 : any ? -1 : -3;
        // Integer division truncates. With three filters, one downloaded (100) and two at 50 and
        // 0, the sum is 150 and the progress is 150 / 3 = 50; with two filters at 100 and 33 it is
        // 133 / 2 = 66.
        downloadProgress = progress / filters.size();
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, so two groups with the same id but different titles or states
        // are equal.
        return o instanceof FilterGroup && ((FilterGroup) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself, so groups that are equal by id always get the same hash.
        return id;
    }
}
