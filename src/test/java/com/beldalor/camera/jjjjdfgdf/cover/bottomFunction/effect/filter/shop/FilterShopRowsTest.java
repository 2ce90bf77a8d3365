/*
 * Drives the filter shop activity by tapping its top tab list and group rows, and reads each row's
 * state with assertShows, which needs exactly one of the try-now, download and premium buttons
 * visible. Whether the downloads of filters 2101 and 2102 in group 2001 succeed depends on which
 * zips the rule serves. Waits.until holds the test until every filter of the group has finished
 * before the shop is settled and rows are read again. The search test types keywords into the
 * search fragment and checks the holder type or button of the first result, then goes back and
 * opens a group's detail fragment. tap is a click followed by settle, which runs two rounds of
 * idling and layout.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.FilterSearchFragment;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.SearchFilterViewHolder;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.SearchGroupViewHolder;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component.FilterShopPageComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.ServedMaterials;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.jalvilin.palte.bean.FilterGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The filter shop's rows show Download, Use now or the lock as their group's state says; search and a group's detail open. */
@RunWith(RobolectricTestRunner.class)
public class FilterShopRowsTest {

    @Rule
    public ServedMaterials served = new ServedMaterials();

    @Before
    public void setUp() throws Exception {
        // ClickGuards' record of earlier taps is cleared and the filter data reloaded before each
        // test, so state left in the process by an earlier test does not decide this one's taps or
        // rows.
        com.elrovio.util.common.ClickGuards.forgetEarlierTaps();
        NewBeautyFilterManager.get().reloadData();
    }

    @Test
    public void rowsFollowTheirGroupsStateAndADownloadEndsInUseNow() throws Exception {
        for (String name : new String[]{"2101", "2102"}) {
            served.zip("filter/" + name + ".zip", "lut.png", new byte[]{1});
        }
        FilterSweetActivity shop = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();
        RecyclerView groups = shop.findViewById(R.id.recycler_view);
        settle(shop);
        // On the starting tab the first row offers use now before any tab is changed.
        assertShows(groups.getChildAt(0), R.id.try_now_btn);

        // The second child of the top list switches the page; its first row is the group whose
        // download is tested below.
        tap(shop, ((RecyclerView) shop.findViewById(R.id.top_list)).getChildAt(1));
        View ocean = groups.getChildAt(0);
        assertShows(ocean, R.id.download_btn);
        assertShows(groups.getChildAt(1), R.id.premium_btn);
        assertShows(groups.getChildAt(2), R.id.premium_btn);

        tap(shop, ocean.findViewById(R.id.btn_hot_area));
        // getLatestDialog returning null shows the tap raised no dialog.
        assertEquals("no 'not supported' dialog", null, ShadowDialog.getLatestDialog());
        FilterGroup group = NewBeautyFilterManager.get().getFilterGroup(2001);
        // A filter counts as finished when downloaded or at state -1, so a failure also ends the
        // wait and the try-now assertion below then fails.
        Waits.until(() -> group.getFilters().stream().allMatch(f -> f.isDownloaded() || f.getDownloadState() == -1));
        settle(shop);
        assertShows(groups.getChildAt(0), R.id.try_now_btn);
    }

    @Test
    public void aFailedDownloadOffersDownloadAgainAndTheRetryEndsInUseNowOnTheSameTag() throws Exception {
        FilterSweetActivity shop = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();
        FilterShopPageComponent page = shop.findViewById(R.id.tabPageView);
        RecyclerView groups = shop.findViewById(R.id.recycler_view);
        settle(shop);
        tap(shop, ((RecyclerView) shop.findViewById(R.id.top_list)).getChildAt(1));
        FilterGroup group = NewBeautyFilterManager.get().getFilterGroup(2001);

        // Nothing served yet: the download fails.
        tap(shop, groups.getChildAt(0).findViewById(R.id.btn_hot_area));
        // With no zip served, every filter of group 2001 must reach state -1.
        Waits.until(() -> group.getFilters().stream().allMatch(f -> f.getDownloadState() == -1));
        settle(shop);
        assertShows(groups.getChildAt(0), R.id.download_btn);

        for (String name : new String[]{"2101", "2102"}) {
            served.zip("filter/" + name + ".zip", "lut.png", new byte[]{1});
        }
        tap(shop, groups.getChildAt(0).findViewById(R.id.btn_hot_area));
        Waits.until(() -> group.getFilters().stream().allMatch(f -> f.isDownloaded()));
        settle(shop);
        // After the retry the page index is still 1, the tab picked at the start of this test.
        assertEquals(1, page.getCurPageIndex());
        assertShows(groups.getChildAt(0), R.id.try_now_btn);
    }

    @Test
    public void searchFindsAGroupAndAFilterAndAGroupOpensItsDetail() {
        FilterSweetActivity shop = Robolectric.buildActivity(FilterSweetActivity.class).setup().get();
        settle(shop);
        tap(shop, shop.findViewById(R.id.search_Icon));
        Fragment search = shop.getSupportFragmentManager().findFragmentByTag(FilterSearchFragment.class.getSimpleName());
        EditText keyword = search.requireView().findViewById(R.id.search_edit);
        RecyclerView results = search.requireView().findViewById(R.id.search_list);

        // Each keyword change is followed by settle so the results list is filled and laid out
        // before its first row is read.
        keyword.setText("ocean");
        settle(shop);
        assertTrue(results.getChildViewHolder(results.getChildAt(0)) instanceof SearchGroupViewHolder);
        keyword.setText("retro");
        settle(shop);
        // For the "retro" result the try-now button must not be visible.
        assertTrue("a paid group for sale is not to use", results.getChildAt(0).findViewById(R.id.try_now_btn).getVisibility() != View.VISIBLE);
        keyword.setText("coral");
        settle(shop);
        assertTrue(results.getChildViewHolder(results.getChildAt(0)) instanceof SearchFilterViewHolder);

        shop.onBackPressed();
        settle(shop);
        // The list is looked up again by id after going back from search, and its first row is
        // tapped to open the detail fragment.
        tap(shop, ((RecyclerView) shop.findViewById(R.id.recycler_view)).getChildAt(0));
        Fragment detail = shop.getSupportFragmentManager().findFragmentByTag(FilterShopDetailFragment.class.getSimpleName());
        RecyclerView filters = detail.requireView().findViewById(R.id.recycler_view);
        assertTrue(filters.getChildCount() > 0);
        assertTrue(filters.getChildViewHolder(filters.getChildAt(0)) instanceof FilterShopDetailHolder);
    }

    /**
     * For each of the three buttons, visibility must equal whether it is the one named; with
     * download_btn, download must be visible and both try-now and premium must not.
     */
    private static void assertShows(View row, int button) {
        for (int id : new int[]{R.id.try_now_btn, R.id.download_btn, R.id.premium_btn}) {
            assertEquals(id == button, row.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private static void tap(FilterSweetActivity shop, View view) {
        view.performClick();
        settle(shop);
    }

    /**
     * Two rounds of a 500 ms idle plus an exact 1080×1920 layout, so views made by work that ran
     * after the first layout get laid out in the second.
     */
    private static void settle(FilterSweetActivity shop) {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View root = shop.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }
}
