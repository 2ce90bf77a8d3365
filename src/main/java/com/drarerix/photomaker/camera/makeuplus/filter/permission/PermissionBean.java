/*
 * Serializable holder for one permission row: an icon resource ID plus title and content text,
 * read by PermissionAdapter and changeable through setters.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.permission;

import java.io.Serializable;

public class PermissionBean implements Serializable{

    /**
     * Resource ID passed to ImageView.setImageResource when the row is bound.
     */
    private int mIconResId;

    private String mTitle;

    private String mContent;

    public PermissionBean(int iconResId, String title, String content) {
        mIconResId = iconResId;
        mTitle = title;
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setIconResId(int iconResId) {
        mIconResId = iconResId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
