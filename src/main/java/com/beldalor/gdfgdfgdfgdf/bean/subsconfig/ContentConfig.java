package com.beldalor.gdfgdfgdfgdf.bean.subsconfig;

/**
 * One feature the subscribe page lists: a picture from the server, or a local drawable (resId;
 * -1 when the picture is to be loaded), with its title and title colour.
 */
public class ContentConfig {
    private String picture;
    private String description;
    private String title;
    private String titleColor;
    private int resId = -1;

    public ContentConfig() {
    }

    public ContentConfig(String picture, String description, String title, String titleColor, int resId) {
        this.picture = picture;
        this.description = description;
        this.title = title;
        this.titleColor = titleColor;
        this.resId = resId;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public int getResId() {
        return resId;
    }
}
