/*
 * Drives InfinitePagerLayoutManager inside a RecyclerView that is measured and laid out by hand,
 * with five items of 100 by 50 in a 300-wide list. Horizontal scrolls of whole item widths move
 * the centre item, which wraps round only while looping is on. A second test checks that
 * RatioRelativeLayout turns design-unit sizes and margins into pixels in proportion to its own
 * width.
 */
package com.elrovio.widget.infiniteview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfinitePagerLayoutManagerTest {

    /** Five fixed-width rows. */
    private static class FixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // A width of 100 lets three whole items fill the 300-wide list, so each scroll of 100
            // moves the centre by exactly one item.
            view.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    /**
     * The list is never attached to a window, so this helper forces the exact measure and layout
     * passes that make the layout manager place its children.
     */
    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    @Test
    public void loopsRoundAndReportsTheCentreItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        InfinitePagerLayoutManager manager = new InfinitePagerLayoutManager();
        List<Integer> centres = new ArrayList<>();
        // The listener is set before the first layout, so the starting centre, 0, is recorded too.
        manager.setOnCenterIndexChangeListener(centres::add);
        manager.setLoopEnabled(true);
        list.setLayoutManager(manager);
        list.setAdapter(new FixedAdapter());
        layout(list, 300, 50);

        assertEquals(0, manager.getCenterIndex());
        // Scrolling back one item from item 0 with looping on wraps to the last item, index 4.
        list.scrollBy(-100, 0);
        assertEquals(4, manager.getCenterIndex());
        // Two items forward from 4 passes 0 and stops at 1.
        list.scrollBy(200, 0);
        assertEquals(1, manager.getCenterIndex());
        // One entry per change of centre: the first layout, the wrap back, and the stop after the
        // forward scroll.
        assertEquals("[0, 4, 1]", centres.toString());

        manager.setLoopEnabled(false);
        // scrollToPosition only requests a layout, so the list is laid out again before the next
        // scroll.
        manager.scrollToPosition(0);
        layout(list, 300, 50);
        list.scrollBy(-100, 0);
        // With looping off, there is nothing before item 0, and the centre stays at 0.
        assertEquals(0, manager.getCenterIndex());
    }

    @Test
    public void ratioLayoutScalesDesignUnitsToItsWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatioRelativeLayout layout = new RatioRelativeLayout(activity);
        View child = new View(activity);
        RatioRelativeLayout.LayoutParams params = new RatioRelativeLayout.LayoutParams(100, 100);
        // Both design values are halved at a width of 375: a height of 150 becomes 75 pixels and a
        // top margin of 300 becomes a top of 150.
        params.ratioHeight = 150f;
        params.ratioMarginTop = 300f;
        layout.addView(child, params);
        layout(layout, 375, 600);

        assertEquals(75, child.getHeight());
        assertEquals(150, child.getTop());
    }
}
