/*
 * Room entity for the IMAGE_CLASSIFY table that maps an image's file path to an integer
 * classification and a group feature string. Room builds rows with the three-argument constructor.
 * The path-only constructor, marked @Ignore, leaves classification at 0 and groupFeature null
 * until the setters run.
 */
package com.jalvilin.palte.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "IMAGE_CLASSIFY")
public class ImageClassify {

    @ColumnInfo(name = "GROUP_FEATURE")
    private String groupFeature;

    @ColumnInfo(name = "CLASSIFICATION")
    private int classification;

    /**
     * Primary key, so the table holds at most one row per path, and the path must not be null.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "PATH")
    private String path;

    /**
     * Ignored by Room; it gives an unsaved object that has only its key, with the other fields
     * still to be set.
     */
    @Ignore
    public ImageClassify(String path) {
        this.path = path;
    }

    public int getClassification() {
        return classification;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public ImageClassify(String path, int classification, String groupFeature) {
        this.classification = classification;
        this.path = path;
        this.groupFeature = groupFeature;
    }

    public String getGroupFeature() {
        return groupFeature;
    }

    public void setGroupFeature(String groupFeature) {
        this.groupFeature = groupFeature;
    }

}
