/*
 * A plain ViewPager under another name. Paging, adapters and scrolling come unchanged from the
 * library class.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** View pager of the product banners. */
public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        this(context, null);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
