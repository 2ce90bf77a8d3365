/*
 * Pairs an album folder with the image list loaded for it, so the page model and the shared store
 * can pass both as one value.
 */
package com.beldalor.fgdfg;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.List;

/** The chosen album folder with its images. */
public class BucketSelection {

    public final BucketInfo bucket;
    public final List<CAImageInfo> images;

    public BucketSelection(BucketInfo bucket, List<CAImageInfo> images) {
        this.bucket = bucket;
        this.images = images;
    }
}
