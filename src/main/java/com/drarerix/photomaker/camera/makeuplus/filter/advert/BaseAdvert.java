/*
 * Serializable base holding the fields shared by HomeAdvert and ShareAdvert: ID, picture and link
 * URLs, local image path, channel and type settings, version data, weights and an after action.
 * Fields are protected, so subclasses such as HomeAdvert set them directly in constructors.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import java.io.Serializable;

/**
 * 基础广告字段，所有广告共有的字段
 */
public class BaseAdvert implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告ID
     */
    protected int id;
    /**
     * 图片地址
     */
    protected String picture;
    /**
     * 链接地址
     */
    protected String url;
    /**
     * 图片本地地址
     */
    protected String imgPath;
    public static final int COMIC_ADVERT_TYPE = 6;

    /**
     * 广告所在渠道参数
     */
    protected int channel_type = 0;
    /**
     * 渠道列表
     */
    protected String channel_list;
    /**
     * 广告类型
     */
    protected int ad_type = 0;
    /**
     * 广告版本号
     */
    protected int ad_version;
    /**
     * 广告版本标示
     */
    protected int ad_version_type;
    /**
     * Both weights start at 0 unless set. HomeAdvert's full constructor assigns both, and
     * HomeAdvert adds an isAfterShowWeight flag alongside them.
     */
    protected int ad_weight = 0;
    protected int ad_weight_after = 0;
    /**
     * With no initializer, after_action defaults to 0 like the other int fields.
     */
    protected int after_action;

    public int getAdVersion() {
        return ad_version;
    }

    public int getAdVersionType() {
        return ad_version_type;
    }

    public int getAdWeight() {
        return ad_weight;
    }

    public int getAdWeightAfter() {
        return ad_weight_after;
    }

    public int getAfterAction() {
        return after_action;
    }

    public String getChannelList() {
        return channel_list;
    }

    public int getChannelType() {
        return channel_type;
    }

    public int getId() {
        return id;
    }

    /**
     * Local file path kept next to the remote picture URL; nothing here keeps the two in step.
     */
    public String getImgPath() {
        return imgPath;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public void setAdVersion(int ad_version) {
        this.ad_version = ad_version;
    }

    public void setAdVersionType(int ad_version_type) {
        this.ad_version_type = ad_version_type;
    }

    public void setAdWeight(int ad_weight) {
        this.ad_weight = ad_weight;
    }

    public void setAdWeightAfter(int ad_weight_after) {
        this.ad_weight_after = ad_weight_after;
    }

    public void setAfterAction(int after_action) {
        this.after_action = after_action;
    }

    public void setChannelList(String channel_list) {
        this.channel_list = channel_list;
    }

    public void setChannelType(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
