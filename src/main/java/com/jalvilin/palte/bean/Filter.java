/*
 * Serializable data of one filter, with getters and setters plus helpers that turn its stored
 * codes into answers: the name to show, the theme colour, whether it is built in, collected,
 * downloaded or downloading, and the strength to apply. refresh reconciles the download state with
 * the files on disk. Two filters are equal when their filterId matches, whatever their other
 * fields hold.
 */
package com.jalvilin.palte.bean;

/** One filter: its names, thumbnails, material file and the user's state (download, favourite). */
public class Filter implements java.io.Serializable {

    private int filterId;
    private int groupId;
    /** name of the built-in version */
    private String filterOldName;
    /** display name; wins over filterOldName */
    private String filterNewName;
    private String filterThumbnail;
    private String filterShopThumbnail;
    /** the material zip, absolute or on the material server */
    private String filterFileUrl;
    private String coverPath;
    private int type;
    private String colorValue;
    /** default strength 0..100 */
    private int alphaInBeauty;
    /** 1: shipped with the app, needs no download */
    private int internalState;
    /** 0 not downloaded, 1 downloaded, 2 downloading, -1 failed */
    private int downloadState;
    /** 0..100 */
    private int downloadProgress;
    private int lockState;
    /** 1: in the favourites */
    private int collectedState;
    private long collectedTime;
    /** 1 shown, 2 hidden */
    private int needShow = 1;
    private int installState;
    private int sort;
    private boolean isFoodFilter;
    /** 1: the filter's strength goes through the renderer's new-mode alpha. */
    private int needNewMode;
    private boolean isNew;
    /** strength set by the user, -1 while unset */
    private int alpha = -1;

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getFilterOldName() {
        return filterOldName;
    }

    public void setFilterOldName(String filterOldName) {
        this.filterOldName = filterOldName;
    }

    public String getFilterNewName() {
        return filterNewName;
    }

    public void setFilterNewName(String filterNewName) {
        this.filterNewName = filterNewName;
    }

    public String getFilterThumbnail() {
        return filterThumbnail;
    }

    public void setFilterThumbnail(String filterThumbnail) {
        this.filterThumbnail = filterThumbnail;
    }

    public String getFilterShopThumbnail() {
        return filterShopThumbnail;
    }

    public void setFilterShopThumbnail(String filterShopThumbnail) {
        this.filterShopThumbnail = filterShopThumbnail;
    }

    public String getFilterFileUrl() {
        return filterFileUrl;
    }

    public void setFilterFileUrl(String filterFileUrl) {
        this.filterFileUrl = filterFileUrl;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    /** The filter's theme color, from its color value; gray when it has none. */
    public int getThemeColor() {
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it cannot read; null or empty text gives Color.GRAY.
        return colorValue == null || colorValue.isEmpty() ? android.graphics.Color.GRAY : android.graphics.Color.parseColor(colorValue);
    }

    public int getAlphaInBeauty() {
        return alphaInBeauty;
    }

    public void setAlphaInBeauty(int alphaInBeauty) {
        this.alphaInBeauty = alphaInBeauty;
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

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getCollectedState() {
        return collectedState;
    }

    public void setCollectedState(int collectedState) {
        this.collectedState = collectedState;
    }

    public long getCollectedTime() {
        return collectedTime;
    }

    public void setCollectedTime(long collectedTime) {
        this.collectedTime = collectedTime;
    }

    public int getNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public int getInstallState() {
        return installState;
    }

    public void setInstallState(int installState) {
        this.installState = installState;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isFoodFilter() {
        return isFoodFilter;
    }

    public void setFoodFilter(boolean isFoodFilter) {
        this.isFoodFilter = isFoodFilter;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * Flags whose setters are named setIsDeleteState and setIsLoading; nothing in this class reads
     * them except their getters.
     */
    private boolean deleteState;
    private boolean loading;

    /** Set by the download task while the archive is being unpacked. */
    public volatile boolean unZipping;

    /**
     * Reads the volatile field, so a value written on another thread is seen here without a lock.
     */
    public boolean isUnZipping() {
        return unZipping;
    }

    public boolean isDeleteState() {
        return deleteState;
    }

    public void setIsDeleteState(boolean deleteState) {
        this.deleteState = deleteState;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setIsLoading(boolean loading) {
        this.loading = loading;
    }

    public String getFilterName() {
        // A non-empty display name wins. A display name "" with a built-in name "A" gives "A", a
        // display name "B" gives "B", and when both are null the result is null.
        return filterNewName != null && !filterNewName.isEmpty() ? filterNewName : filterOldName;
    }

    /** The built-in name when oldName is true (display name where it has none), else the display name. */
    public String getFilterName(boolean oldName) {
        // With oldName true, a built-in name "A" gives "A", while an empty or null built-in name
        // falls back to getFilterName; with oldName false the result is always getFilterName.
        return oldName && filterOldName != null && !filterOldName.isEmpty() ? filterOldName : getFilterName();
    }

    public boolean isInternal() {
        return internalState == 1;
    }

    public boolean isCollected() {
        // Only collectedState 1 counts; any other value, the default 0 included, means not
        // collected.
        return collectedState == 1;
    }

    public boolean isDownloaded() {
        // A built-in filter counts as downloaded whatever downloadState holds; otherwise only
        // downloadState 1 does, so 2 (downloading) and -1 (failed) give false.
        return internalState == 1 || downloadState == 1;
    }

    public boolean isDownloading() {
        return downloadState == 2;
    }

    /** Strength to apply: the user's, else the default. */
    public int getApplyAlpha() {
        // An alpha of 0 is a user value and is kept; only negative values, such as the default -1,
        // fall back, so alpha -1 with alphaInBeauty 80 gives 80.
        return alpha >= 0 ? alpha : alphaInBeauty;
    }

    /** Back to not downloaded when the unpacked files are gone. */
    public void refresh() {
        // Acts only on a filter that is not built in, is marked downloaded and whose folder is
        // missing. The path is the filter directory string with the id appended directly, so
        // filterId 12 checks that string followed by 12. Any other state, including 2 or -1, is
        // left alone.
        if (internalState != 1 && downloadState == 1 && !new java.io.File(
                com.elrovio.beautyfilter.NewFilterConfig.getFilterDir() + filterId).exists()) {
            // Progress is cleared along with the state, so both read as never downloaded.
            downloadState = 0;
            downloadProgress = 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only filterId is compared, so copies of one filter in different download or favourite
        // states are equal, and list lookups and hash sets treat them as one.
        return o instanceof Filter && ((Filter) o).filterId == filterId;
    }

    @Override
    public int hashCode() {
        // Returns filterId, matching equals, so equal filters hash alike.
        return filterId;
    }

    public int getNeedNewMode() {
        return needNewMode;
    }

    public void setNeedNewMode(int needNewMode) {
        this.needNewMode = needNewMode;
    }
}
