package com.elrovio.camera.beauty;

/** Listener that a page hands to its share page for the beauty filter of the shared picture. */
public interface BeautyFilterListener {
}
