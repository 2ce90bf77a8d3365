/*
 * Checks what the filter shop returns. A tap on the first group's hot area finishes with RESULT_OK
 * and puts the first filter of the first pack in the first category under TO_SHOW_FILTER_KEY.
 * After that pack's lock state is set to 1, the same tap starts PremiumActivity and the shop stays
 * open. Back with no pick, or with a selected id of 999999 that matches no filter, finishes with
 * RESULT_CANCELED.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.fentelio.camera.premium.PremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The filter shop: a group's "use now" goes back to the camera with the filter to show; a locked one asks for premium. */
@RunWith(RobolectricTestRunner.class)
public class FilterSweetActivityTest {

    /** The filter manager lives as long as the process: a group locked here is read again from its list. */
    @After
    public void reloadFilters() {
        NewBeautyFilterManager.get().reloadData();
    }

    @Test
    public void useNowOnAGroupReturnsItsFirstFilter() {
        FilterSweetActivity activity = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 for both sides; the layout at
        // 1080×1920 after it makes the RecyclerView create rows, so getChildAt(0) below has a
        // view.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);

        groups.getChildAt(0).findViewById(R.id.btn_hot_area).performClick();

        // The expected id is read from the manager's own data, not written as a number, so it
        // follows whatever list reloadData provides.
        int first = NewBeautyFilterManager.get().getCategories().get(0).getFilterPackList().get(0).getFilters().get(0).getFilterId();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // -1 is the default when the extra is absent, so a missing extra fails this comparison.
        assertEquals(first, shadowOf(activity).getResultIntent().getIntExtra(FilterSweetActivity.TO_SHOW_FILTER_KEY, -1));
    }

    @Test
    public void aLockedGroupOpensThePremiumPage() {
        // The lock is set on the shared data before the activity is built, so the first row is
        // bound locked.
        NewBeautyFilterManager.get().getCategories().get(0).getFilterPackList().get(0).setLockState(1);
        FilterSweetActivity activity = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);

        groups.getChildAt(0).findViewById(R.id.btn_hot_area).performClick();
        // Runs work posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithNoFilterPickedLeavesWithoutAResult() {
        FilterSweetActivity activity = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** A filter picked in the shop whose id the filter list no longer has: back still leaves, with no result. */
    @Test
    public void backWithAFilterThatIsGoneStillLeaves() {
        FilterSweetActivity activity = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();
        // 999999 is set straight into the selected filter id LiveData, without going through the
        // shop's rows.
        ViewModelProviders.of(activity).get(FilterShopViewModel.class).getSelectedFilterIdLiveData().setValue(999999);

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
