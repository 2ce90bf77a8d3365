/*
 * A VideoView under another name. Its constructors pass straight to the framework class without
 * adding behaviour.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.VideoView;

/** Video view for the guide videos. */
public class MTVideoView extends VideoView {

    public MTVideoView(Context context) {
        this(context, null);
    }

    public MTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
