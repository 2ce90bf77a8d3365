package com.beldalor.uuu.entity;

/** One material shown in a home page module. */
public class MaterialContent {

    private int id;
    private String name;
    /** name colour, "#RRGGBB" */
    private String color;
    private String imageUrl;
    /** picture reference when there is no url */
    private String image;
    /** sold in the app */
    private boolean isIap;
    /** where a click leads */
    private String link;
    /** background colour while the material is centred, "#RRGGBB" */
    private String themeColor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isIap() {
        return isIap;
    }

    public void setIsIap(boolean isIap) {
        this.isIap = isIap;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }
}
