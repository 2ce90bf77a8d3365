/*
 * Holds one A/B test entry for display: a title, a selection flag, a string code and a list of
 * ABTestDataEnum values. It has plain getters and setters and does no validation.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

import java.util.List;

public class AbTestConfig {

    private String title;
    private boolean selected;
    private String code;
    private List<ABTestDataEnum> items;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public List<ABTestDataEnum> getItems() {
        return items;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getItems.
     */
    public void setItems(List<ABTestDataEnum> items) {
        this.items = items;
    }
}
