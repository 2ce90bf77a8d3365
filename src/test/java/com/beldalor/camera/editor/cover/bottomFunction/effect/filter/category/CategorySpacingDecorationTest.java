/*
 * Checks the horizontal spacing CategorySpacingDecoration gives items in a RecyclerView, on a
 * screen configured 375 dp wide at xhdpi. offsets() builds a real horizontal list with a trivial
 * adapter and measures and lays it out by hand. It then reads the left and right insets the layout
 * manager recorded for each laid-out child. setUp registers the application before a decoration is
 * made.
 */
package com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * xhdpi is density 2, so the 375 dp screen is 750 px wide, which the decoration's scaling depends
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w375dp-h667dp-xhdpi")
public class CategorySpacingDecorationTest {

    /** Lays out a horizontal list of count items and returns "left/right" of each item's offsets. */
    public static List<String> offsets(RecyclerView.ItemDecoration decoration, int count) {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        LinearLayoutManager layout = new LinearLayoutManager(app, RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layout);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // 10 px items in a 2000 px wide list leave room for every item the tests ask for.
                // getChildCount only sees items that were laid out.
                item.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // The list is in no window, so measure and layout are called directly. Layout is what asks
        // the decoration for each child's offsets.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 100);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            result.add(layout.getLeftDecorationWidth(child) + "/" + layout.getRightDecorationWidth(child));
        }
        return result;
    }

    /** As BaseApplication.onCreate does, before the decorations read the screen. */
    @Before
    public void setUp() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    /** On a 750 px wide screen the design's 20 px edge is 40 px and half its 16 px gap is 16 px. */
    @Test
    public void edgesGetTheWideSpacingAndInnerItemsHalfTheGap() {
        // Three items: the first gets 40 left and 16 right, the middle one 16 on both sides, and
        // the last 16 left and 40 right.
        assertEquals("[40/16, 16/16, 16/40]", offsets(new CategorySpacingDecoration(), 3).toString());
        // A lone item is first and last at once, yet it gets 40/16: the first-item case wins and
        // its right side keeps half the gap.
        assertEquals("[40/16]", offsets(new CategorySpacingDecoration(), 1).toString());
    }
}
