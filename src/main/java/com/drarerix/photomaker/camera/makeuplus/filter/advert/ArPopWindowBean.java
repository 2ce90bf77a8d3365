/*
 * Serializable pop-window record holding display texts, picture and video URLs, a jump type and
 * URL, version limits and the materials it applies to. ArAdvertLoader drops entries whose
 * version_control and min_version fail the version check, and downloads popup_picture to a path
 * derived from id. ArPopWindowManager matches materialList against a material number and removes
 * entries by id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import java.io.Serializable;
import java.util.List;

/**
 * 弹窗Bean
 */
public class ArPopWindowBean implements Serializable {
    /**
     * The three allowed values for jump_type.
     */
    public static final int JUMP_TYPE_SHARE = 0;
    public static final int JUMP_TYPE_INTERNAL_BROWSER = 1;
    public static final int JUMP_TYPE_EXTERNAL_BROWSER = 2;
    /**
     * Matched by ArPopWindowManager.removePopWindow, and combined with popup_picture to build the
     * cached picture path.
     */
    private int id;
    private int style;
    private int type;
    private String popup_title;
    private String popup_content;
    private String button_content;
    private String popup_button_name;
    /**
     * Remote picture URL. ArAdvertLoader downloads it only when it is non-empty.
     */
    private String popup_picture;
    private String popup_video;
    private int jump_type;
    private String jump_url;
    private int end_time;
    /**
     * min_version and version_control together go to AdvertVersionUtils.isVersionValid. A pop
     * window that fails the check never reaches the cache.
     */
    private int min_version;
    private int version_control;
    private String popup_hash_tag;
    private int show_times;
    /**
     * Materials this pop window applies to, matched by material number. It may be null; both the
     * lookup and the preload skip a null or empty list.
     */
    private List<ArBusinessBean> materialList;

    public String getButtonContent() {
        return button_content;
    }

    public int getEndTime() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getJumpType() {
        return jump_type;
    }

    public String getJumpUrl() {
        return jump_url;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public List<ArBusinessBean> getMaterialList() {
        return materialList;
    }

    public int getMinVersion() {
        return min_version;
    }

    public String getPopupButtonName() {
        return popup_button_name;
    }

    public String getPopupContent() {
        return popup_content;
    }

    public String getPopupHashTag() {
        return popup_hash_tag;
    }

    public String getPopupPicture() {
        return popup_picture;
    }

    public String getPopupTitle() {
        return popup_title;
    }

    public String getPopupVideo() {
        return popup_video;
    }

    public int getShowTimes() {
        return show_times;
    }

    public int getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public int getVersionControl() {
        return version_control;
    }

    public void setButtonContent(String button_content) {
        this.button_content = button_content;
    }

    public void setEndTime(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJumpUrl(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setMaterialList(List<ArBusinessBean> materialList) {
        this.materialList = materialList;
    }

    public void setMinVersion(int min_version) {
        this.min_version = min_version;
    }

    public void setPopupButtonName(String popup_button_name) {
        this.popup_button_name = popup_button_name;
    }

    public void setPopupContent(String popup_content) {
        this.popup_content = popup_content;
    }

    public void setPopupHashTag(String popup_hash_tag) {
        this.popup_hash_tag = popup_hash_tag;
    }

    public void setPopupPicture(String popup_picture) {
        this.popup_picture = popup_picture;
    }

    public void setPopupTitle(String popup_title) {
        this.popup_title = popup_title;
    }

    public void setPopupVideo(String popup_video) {
        this.popup_video = popup_video;
    }

    public void setShowTimes(int show_times) {
        this.show_times = show_times;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionControl(int version_control) {
        this.version_control = version_control;
    }
}
