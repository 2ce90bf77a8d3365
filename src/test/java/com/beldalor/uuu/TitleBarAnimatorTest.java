/*
 * Tests TitleBarAnimator on its own against a freshly inflated NewHomeBinding. A RecyclerView
 * subclass reports whatever scroll offset the test stores in offset[0]. After each call to
 * onHomeContentScrollChange, the main looper runs for 400 ms so the title bar's animation can
 * finish before its visibility and alpha are read.
 */
package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.binding.NewHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TitleBarAnimatorTest {

    /** A list scrolled more than 10 px down hides the title bar; back near the top shows it again. */
    @Test
    public void titleBarFollowsTheHomeListScroll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewHomeBinding binding = NewHomeBinding.inflate(LayoutInflater.from(activity));
        TitleBarAnimator animator = new TitleBarAnimator(binding);
        // A one-element array lets the anonymous subclass read a value the test changes later.
        int[] offset = {0};
        RecyclerView list = new RecyclerView(activity) {
            @Override
            public int computeVerticalScrollOffset() {
                return offset[0];
            }
        };

        offset[0] = 40;
        // An offset of 40 px is over the 10 px threshold, so the bar should hide.
        animator.onHomeContentScrollChange(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, binding.titleBar.getVisibility());

        // At 5 px the list counts as near the top again.
        offset[0] = 5;
        animator.onHomeContentScrollChange(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, binding.titleBar.getVisibility());
        // The bar must be fully opaque again once shown.
        assertEquals(1f, binding.titleBar.getAlpha(), 0f);
    }
}
