package com.elrovio.camera.makeup;

/**
 * Host of a makeup type list (the adapter's host): whether makeup can be used at all, and whether
 * a makeup type is the one applied.
 */
public interface MakeupController {

    boolean isEnabled();

    boolean isApplied(MakeupTypeViewHolder.MakeupTypeItem item);
}
