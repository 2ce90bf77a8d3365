package com.elrovio.album.provider;

import java.io.Serializable;

/** A folder of the album: its MediaStore bucket, name, number of images and newest image. */
public class BucketInfo implements Serializable {

    private final long bucketId;
    private final String dirName;
    private final String coverPath;
    private int count;

    public BucketInfo(long bucketId, String dirName, String coverPath) {
        this.bucketId = bucketId;
        this.dirName = dirName;
        this.coverPath = coverPath;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getDirName() {
        return dirName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCount() {
        return count;
    }

    public void addImage() {
        count++;
    }
}
