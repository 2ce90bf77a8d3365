package com.elrovio.comic.entity;

import java.io.Serializable;

/** A watermark the user can put on a picture; id 0 is the app's own mark. */
public class WaterEntity implements Serializable {

    private long id;
    private String imagePath;

    public WaterEntity(long id, String imagePath) {
        this.id = id;
        this.imagePath = imagePath;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }
}
