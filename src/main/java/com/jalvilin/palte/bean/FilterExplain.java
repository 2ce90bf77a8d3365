/*
 * Room entity for the FILTER_EXPLAIN table that stores a filter's number, version fields, sort
 * order, name and colour, with a label kept only in memory. Room builds rows through the
 * seven-argument constructor because the empty one is marked @Ignore. The setters fill in or
 * change the remaining fields. Equality and hashing use only the number.
 */
package com.jalvilin.palte.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 滤镜说明
 *
 */
@Entity(tableName = "FILTER_EXPLAIN")
public class FilterExplain {

    /**
     * Primary key, and the only field that equals and hashCode read, so two objects with the same
     * number are equal even when their names or colours differ.
     */
    @PrimaryKey
    @ColumnInfo(name = "NUMBER")
    private int number = 0;

    /**
     * Not a column, so it is null on every object Room loads and has to be set again after each
     * read.
     */
    @Ignore
    private String label;

    @ColumnInfo(name = "VERSION_CONTROL")
    private int versionControl;

    @ColumnInfo(name = "MIN_VERSION")
    private String minVersion;

    @ColumnInfo(name = "MAX_VERSION")
    private String maxVersion;

    @NonNull
    @ColumnInfo(name = "SORT")
    private int sort = 0;

    @ColumnInfo(name = "NAME")
    private String name;

    @ColumnInfo(name = "COLOR")
    private String color;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVersionControl(int versionControl) {
        this.versionControl = versionControl;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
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

    /**
     * Excluded from Room so that Room uses the full constructor below; objects made with this one
     * start at number 0 and sort 0 until the setters run.
     */
    @Ignore
    public FilterExplain() {
    }

    public FilterExplain(int number, int versionControl, String minVersion, String maxVersion, int sort, String name, String color) {
        this.number = number;
        this.versionControl = versionControl;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.sort = sort;
        this.name = name;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    /**
     * Equal only for a non-null FilterExplain with the same number: for example, number 5 named A
     * equals number 5 named B, but never number 6.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof FilterExplain && ((FilterExplain) obj).getNumber() == number);
    }

    @Override
    public int hashCode() {
        // Returns the key itself, so equal objects always share a hash, as HashMap and HashSet
        // require.
        return number;
    }

    public int getNumber() {
        return number;
    }

    public int getSort() {
        return sort;
    }

    public int getVersionControl() {
        return versionControl;
    }
}
