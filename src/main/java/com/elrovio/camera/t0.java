package com.elrovio.camera;

/**
 * Beauty entity types.
 */
public class t0 {

    /** The beauty type of a BeautyFaceBodyEntity; 15 is acne. */
    public @interface a {
    }
}
