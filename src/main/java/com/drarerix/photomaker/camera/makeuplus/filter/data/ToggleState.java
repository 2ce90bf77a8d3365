/*
 * Bundles eight independent boolean flags for one item: primary, visible, enabled, changed,
 * pending, ready, expanded and locked. Each setter writes only its own field, so no flag ever
 * changes another.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

public class ToggleState {

    /**
     * A new instance is visible and enabled, and each other flag, including the two without
     * initializers, starts false.
     */
    private boolean mPrimary = false;

    private boolean mVisible = true;

    private boolean mEnabled = true;

    private boolean changed = false;

    private boolean mPending = false;

    private boolean mReady = false;

    private boolean mExpanded;
    private boolean locked;

    public boolean isPrimary() {
        return mPrimary;
    }

    public boolean isVisible() {
        return mVisible;
    }



    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isReady() {
        return mReady;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPrimary(boolean primary) {
        mPrimary = primary;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }


    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setReady(boolean ready) {
        mReady = ready;
    }



    public boolean isPending() {
        return mPending;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setPending(boolean pending) {
        mPending = pending;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
