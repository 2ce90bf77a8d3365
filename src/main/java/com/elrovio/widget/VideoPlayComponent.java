/*
 * A VideoPlayView under another name, with the same constructors; every call goes to the inherited
 * player, so its playback, looping and state rules apply unchanged.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.widget.VideoPlayView;

/** Video player block of a page (see VideoPlayView). */
public class VideoPlayComponent extends VideoPlayView {

    public VideoPlayComponent(Context context) {
        this(context, null);
    }

    public VideoPlayComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
