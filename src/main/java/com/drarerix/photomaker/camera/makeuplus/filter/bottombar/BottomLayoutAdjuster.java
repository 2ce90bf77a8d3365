/*
 * Computes sizes once and then applies them as margins on children of a RelativeLayout. The
 * constructor passes g_2.d(context) into computeSizes, which fills the fields that
 * adjustTopMargins and setBottomMargin read, so computeSizes runs before either of them. Each
 * method casts the views' layout params to RelativeLayout.LayoutParams, so the views must sit in a
 * RelativeLayout.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.bottombar;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvozo.library.k.d.b;
import com.renvozo.library.k.f.g_2;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class BottomLayoutAdjuster {
    private int bottomHeight;
    private int screenHeight;
    private int baseMargin;
    private boolean hasEnoughSpace = false;
    private int defaultBottomMargin;

    public BottomLayoutAdjuster(Context context) {
        int statusH = g_2.d(context);
        computeSizes(statusH);
    }

    public void computeSizes(int statusBarHeight) {
        int mBottomFragmentMin = (int) b.d(R.dimen.camera_bottom_fragment_min_height);
        int mBottomLayoutMinHeight = (int) b.d(R.dimen.camera_bottom_min_height);
        // Math.max compares floats and the cast then truncates, so a difference of 250.7 against a
        // resource minimum of 200 gives 250, and the minimum is never undercut.
        bottomHeight = (int) Math.max(statusBarHeight - g_2.n() * 4 / 3f, mBottomLayoutMinHeight);
        screenHeight = g_2.n();
        baseMargin = g_2.b(40);
        // True only when that height reaches the fragment minimum from resources.
        hasEnoughSpace = bottomHeight >= mBottomFragmentMin;
        defaultBottomMargin = g_2.b(60);
    }




    public void adjustTopMargins(boolean fixMode, View mIvGeometry, RelativeLayout mRlGeometryBottomView, RelativeLayout mBottomNormalLayout, int mBottomLayoutMode) {
        if (mRlGeometryBottomView != null) {
            //adjust geometry margin
            int geometryExtraHeight = (int) (screenHeight / 3f * 4 - screenHeight) - g_2.b(44);
            int marginTopSub;
            // marginTopSub is half the gap between geometryExtraHeight and baseMargin in either
            // direction: with baseMargin 120, an extra height of 200 gives 40 and one of 80 gives
            // 20.
            if (geometryExtraHeight > baseMargin) {
                marginTopSub = (geometryExtraHeight - baseMargin) / 2;
            } else {
                marginTopSub = (baseMargin - geometryExtraHeight) / 2;
            }

            RelativeLayout.LayoutParams bottomViewParams = (RelativeLayout.LayoutParams) mRlGeometryBottomView.getLayoutParams();
            RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) mBottomNormalLayout.getLayoutParams();
            RelativeLayout.LayoutParams geometryParams = (RelativeLayout.LayoutParams) mIvGeometry.getLayoutParams();

            // Only fix mode moves the normal layout and the geometry view; both modes zero the
            // bottom view's top margin.
            if (fixMode) {
                bottomViewParams.topMargin = 0;
                normalParams.topMargin = marginTopSub;
                geometryParams.topMargin = marginTopSub;
            } else {
                bottomViewParams.topMargin = 0;
            }
        }
    }

    public void setTopMarginByMode(View mIvGeometry, int mBottomLayoutMode) {
        RelativeLayout.LayoutParams geometryParams = (RelativeLayout.LayoutParams) mIvGeometry.getLayoutParams();
        if (mBottomLayoutMode == 2) {
            geometryParams.topMargin = g_2.b(20);
        } else {
            geometryParams.topMargin = g_2.b(0);
        }
        mIvGeometry.setLayoutParams(geometryParams);
    }

    public void setBottomMargin(RelativeLayout mBottomNormalLayout, boolean fixMode) {
        RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) mBottomNormalLayout.getLayoutParams();
        // Outside fix mode this uses the g_2.b(60) value that computeSizes stored.
        normalParams.bottomMargin = fixMode ? g_2.b(50) : defaultBottomMargin;
        mBottomNormalLayout.setLayoutParams(normalParams);
    }

}
