/*
 * Immutable record of one image as MediaStore lists it: row id, file path, bucket (folder) id and
 * name, pixel size, MIME type and date taken. The constructor sets every field, there are no
 * setters, and Java serialization can write it whole.
 */
package com.elrovio.cloudalbum.bean;

import java.io.Serializable;

/** One image of the album, as MediaStore lists it. */
public class CAImageInfo implements Serializable {

    private long id;
    private String imagePath;
    private long bucketId;
    private String bucketName;
    private int width;
    private int height;
    private String mimeType;
    private long dateTaken;

    public CAImageInfo(long id, String imagePath, long bucketId, String bucketName, int width, int height,
            String mimeType, long dateTaken) {
        this.id = id;
        this.imagePath = imagePath;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.dateTaken = dateTaken;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    /**
     * Counts as a GIF if the MIME type is image/gif in any case, or if the path ends in .gif. The
     * ROOT locale keeps lower-casing stable under locales such as Turkish, and a null path falls
     * back to the MIME check alone. For example, a null MIME type with path "A.GIF" gives true.
     */
    public boolean isGif() {
        return "image/gif".equalsIgnoreCase(mimeType)
                || (imagePath != null && imagePath.toLowerCase(java.util.Locale.ROOT).endsWith(".gif"));
    }
}
