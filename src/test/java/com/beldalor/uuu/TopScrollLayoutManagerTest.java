/*
 * Tests where TopScrollLayoutManager leaves a smoothly scrolled item for each alignment.
 * leftAfterScrollTo builds a fresh activity and a horizontal list 1000 px wide, with 50 fixed
 * 100x100 items. It scrolls to item 20, steps the main looper in 16 ms frames until scrolling
 * ends, and returns that item's left edge.
 */
package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.application.BaseApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopScrollLayoutManagerTest {

    /** A 1000 px wide row of 100 px items, smoothly scrolled to item 20; returns the left edge it lands at. */
    private static int leftAfterScrollTo(int alignment) {
        // The shared application is set before the layout manager is built.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        TopScrollLayoutManager layout = new TopScrollLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layout.setAlignment(alignment);
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(1000, 100));
        shadowOf(Looper.getMainLooper()).idle();

        list.smoothScrollToPosition(20);
        // At most 200 frames of 16 ms, about 3.2 s, are run. The following assertFalse fails if
        // the scroll has not finished by then.
        for (int i = 0; i < 200 && layout.isSmoothScrolling(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(layout.isSmoothScrolling());
        return layout.findViewByPosition(20).getLeft();
    }

    @Test
    public void scrolledItemLandsAtTheChosenAlignment() {
        assertEquals(0, leftAfterScrollTo(TopScrollLayoutManager.ScrollAlignment.ALIGN_START));
        // Centred means (1000 - 100) / 2 = 450.
        assertEquals(450, leftAfterScrollTo(TopScrollLayoutManager.ScrollAlignment.ALIGN_CENTER));
        // End means 1000 - 100 = 900, which puts the item flush with the right edge.
        assertEquals(900, leftAfterScrollTo(TopScrollLayoutManager.ScrollAlignment.ALIGN_END));
    }
}
