package com.beldalor.fgdfg;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the album's images and folders (buckets) from MediaStore. */
public class MediaLoader {

    /** Bucket id meaning every folder. */
    public static final long ALL_BUCKETS = -1L;

    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_TAKEN,
    };

    private final ContentResolver resolver;

    public MediaLoader(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
    }

    /** The images of one bucket (or of all), in the order of AlbumPrefs' sort type. */
    public List<CAImageInfo> loadImages(long bucketId, int sortType) {
        List<CAImageInfo> images = new ArrayList<>();
        String selection = null;
        String[] args = null;
        if (bucketId != ALL_BUCKETS) {
            selection = MediaStore.Images.Media.BUCKET_ID + " = ?";
            args = new String[]{String.valueOf(bucketId)};
        }
        String order = MediaStore.Images.Media.DATE_TAKEN
                + (sortType == AlbumPrefs.SORT_OLDEST ? " ASC" : " DESC");
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, args, order)) {
            if (c == null) {
                return images;
            }
            while (c.moveToNext()) {
                String path = c.getString(1);
                if (path == null || !new File(path).exists()) {
                    // Rows of deleted files linger until the media scanner runs again.
                    continue;
                }
                images.add(new CAImageInfo(c.getLong(0), path, c.getLong(2), c.getString(3),
                        c.getInt(4), c.getInt(5), c.getString(6), c.getLong(7)));
            }
        }
        return images;
    }

    /** Every folder that holds images, newest folder first. */
    public List<BucketInfo> loadBuckets() {
        return groupBuckets(loadImages(ALL_BUCKETS, AlbumPrefs.SORT_NEWEST));
    }

    /**
     * Groups images by bucket, in the order of each bucket's first image; the first image of a
     * bucket is its cover.
     */
    public static List<BucketInfo> groupBuckets(List<CAImageInfo> images) {
        Map<Long, BucketInfo> buckets = new LinkedHashMap<>();
        for (CAImageInfo image : images) {
            BucketInfo bucket = buckets.get(image.getBucketId());
            if (bucket == null) {
                bucket = new BucketInfo(image.getBucketId(), image.getBucketName(), image.getImagePath());
                buckets.put(image.getBucketId(), bucket);
            }
            bucket.addImage();
        }
        return new ArrayList<>(buckets.values());
    }
}
