package com.beldalor.hjkhjkhjkhj.patchedworld.event;

import com.elrovio.cloudalbum.bean.CAImageInfo;

/** A photo picked for the puzzle: the slot it goes into and the photo. */
public class PhotoSelectEvent {

    private final int target;
    private final CAImageInfo data;

    public PhotoSelectEvent(int target, CAImageInfo data) {
        this.target = target;
        this.data = data;
    }

    public int getTarget() {
        return target;
    }

    public CAImageInfo getData() {
        return data;
    }
}
