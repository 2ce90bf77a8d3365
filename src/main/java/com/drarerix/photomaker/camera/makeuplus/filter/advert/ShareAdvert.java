/*
 * Share-page advert that adds a title, description, button text, icon URL and local icon path, the
 * page it belongs to, and a shown flag to the base fields. The PAGE_TYPE constants are string
 * codes matching the string ad_page field.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

/**
 * 分享广告
 */
public class ShareAdvert extends BaseAdvert {

    /**
     * Page codes kept as strings to match the type of ad_page.
     */
    public static final String PAGE_TYPE_CAMERA = "1";
    public static final String PAGE_TYPE_EDIT = "2";
    public static final String PAGE_TYPE_VIDEO = "3";
    public static final String PAGE_TYPE_SCRAWL = "4";
    /**
     * 广告标题
     */
    private String title;
    /**
     * 广告描述
     */
    private String description;
    /**
     * 按钮上的文字
     */
    private String button_text;
    /**
     * 图标地址
     */
    private String icon;
    /**
     * 图标存储地址
     */
    private String iconPath;
    /**
     * 广告所在页面类型
     */
    private String ad_page;
    /**
     * 是否已经显示过
     */
    private boolean hasShowed = false;


    public String getAdPage() {
        return ad_page;
    }

    public String getButtonText() {
        return button_text;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Local storage path for the icon, held separately from the remote icon URL.
     */
    public String getIconPath() {
        return iconPath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * hasShowed starts false and is not transient, so it is kept when the object is serialized and
     * restored.
     */
    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setAdPage(String ad_page) {
        this.ad_page = ad_page;
    }

    public void setButtonText(String button_text) {
        this.button_text = button_text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
