/*
 * Home-screen advert that adds a display type, an after-weight flag, an alternate picture URL, an
 * equipment type and is_coml to the base fields. The no-argument constructor leaves type at
 * TYPE_NETWORK. The full constructor sets type and most base fields directly.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

/**
 * 首页广告
 */
public class HomeAdvert extends BaseAdvert {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NETWORK = 1;
    public static final int TYPE_FUNCTION = 2;
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to TYPE_NETWORK, so a bean built without an explicit type counts as a network
     * advert.
     */
    private int type = TYPE_NETWORK;
    /**
     * Has a setter but no constructor parameter, so it starts false with either constructor.
     */
    private boolean isAfterShowWeight = false;
    private String picture_new;
    private int equipment_type = 0;
    private int is_coml;

    public HomeAdvert() {
    }

    /**
     * Leaves id, the channel fields, ad_type, ad_version_type and equipment_type at their
     * defaults; only the listed values are assigned.
     */
    public HomeAdvert(int type, int ad_version, int after_action, String picture, String imgPath, String url, int ad_weight, int ad_weight_after, String picture_new, int is_coml) {
        this.type = type;
        this.ad_version = ad_version;
        this.after_action = after_action;
        this.picture = picture;
        this.imgPath = imgPath;
        this.url = url;
        this.ad_weight = ad_weight;
        this.ad_weight_after = ad_weight_after;
        this.picture_new = picture_new;
        this.is_coml = is_coml;
    }

    public int getEquipmentType() {
        return equipment_type;
    }

    public int getIsComl() {
        return is_coml;
    }

    public String getPictureNew() {
        return picture_new;
    }

    public int getType() {
        return type;
    }

    public boolean isAfterShowWeight() {
        return isAfterShowWeight;
    }

    public void setIsAfterShowWeight(boolean isAfterShowWeight) {
        this.isAfterShowWeight = isAfterShowWeight;
    }

    public void setType(int type) {
        this.type = type;
    }
}
