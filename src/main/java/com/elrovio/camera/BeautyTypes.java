package com.elrovio.camera;

/**
 * Beauty entity types.
 */
public class BeautyTypes {

    /** The beauty type of a BeautyFaceBodyEntity; 15 is acne. */
    public @interface BeautyType {
    }
}
