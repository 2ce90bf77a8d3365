/*
 * Describes one filter list entry by main and sub type, sort order, name, position and an optional
 * beauty entity. Each setter returns this, so an item can be built in one chain, e.g. new
 * FilterItem().setName(n).setPosition(3).setMainType(FilterItem.TYPE_ONE).
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

public class FilterItem {

    private @MainType int mainType;
    private @SubType int subType;
    private int sortOrder;
    private String name;
    private int position;
    /**
     * Stays null until setBeautyEntity is called, so callers of getBeautyEntity must allow for
     * null.
     */
    private BeautyFaceBodyEntity beautyEntity;

    public FilterItem setName(String name) {
        this.name = name;
        return this;
    }

    public FilterItem setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getMainType() {
        return mainType;
    }

    public FilterItem setSubType(@SubType int subType) {
        this.subType = subType;
        return this;
    }

    public int getSubType() {
        return subType;
    }

    public FilterItem setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public FilterItem setMainType(@MainType int mainType) {
        this.mainType = mainType;
        return this;
    }

    /**
     * Both type annotations are private markers with no members, applied to the type fields and
     * their setters.
     */
    private @interface MainType {
    }

    private @interface SubType {
    }

    public BeautyFaceBodyEntity getBeautyEntity() {
        return beautyEntity;
    }

    public FilterItem setBeautyEntity(BeautyFaceBodyEntity beautyEntity) {
        this.beautyEntity = beautyEntity;
        return this;
    }

    /**
     * Seven type codes, 1 through 7; mainType and subType start at 0, which none of them uses,
     * until a setter runs.
     */
    public static final int TYPE_ONE = 0x1;
    public static final int TYPE_TWO = 0x2;
    public static final int TYPE_THREE = 0x3;
    public static final int TYPE_FOUR = 0x4;
    public static final int TYPE_FIVE = 0x5;
    public static final int TYPE_SIX = 0x6;
    public static final int TYPE_SEVEN = 0x7;


}
