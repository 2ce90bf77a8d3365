/*
 * Checks NewBeautyFilterManager's grouping, favourites and search against the filters it loads on
 * init(). Each test starts from a manager built by FilterManagerInitializer and initialised in
 * setUp. The favourites test also reads stored state through a separate NewFilterRepository and
 * calls reloadData() to see that state survive a reload.
 */
package com.elrovio.beautyfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.base.AppContext;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.FilterManagerInitializer;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.OriginFilterInitializer;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.FilterSearchEntity;
import com.elrovio.camera.filter.FilterIdMapper;
import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.FilterGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewBeautyFilterManagerTest {

    private NewBeautyFilterManager manager;

    @Before
    public void setUp() {
        // The order here is AppContext first, then the manager, then init() before any query.
        AppContext.init(RuntimeEnvironment.getApplication());
        manager = FilterManagerInitializer.INSTANCE.invoke();
        manager.init();
    }

    @Test
    public void groupsAndOrdersTheBuiltInFilters() {
        List<Integer> categories = new ArrayList<>();
        for (FilterCategoryInfo c : manager.getCategories()) {
            categories.add(c.getCategoryId());
        }
        assertEquals(List.of(1, 2), categories);

        List<Integer> groups = new ArrayList<>();
        for (FilterGroup g : manager.getCategories().get(0).getFilterPackList()) {
            groups.add(g.getId());
        }
        assertEquals("groups by sort, not by file order", List.of(1001, 1002), groups);

        List<Integer> natural = new ArrayList<>();
        for (Filter f : manager.getFilterGroup(1001).getFilters()) {
            natural.add(f.getFilterId());
            // Every filter of the group also carries the group's id back.
            assertEquals(1001, f.getGroupId());
        }
        assertEquals(List.of(0, 1, 2), natural);

        Filter original = OriginFilterInitializer.INSTANCE.invoke();
        assertTrue(FilterIdMapper.isOriginalFilter(original));
        assertTrue(FilterIdMapper.isFilterAvailable(original));
        assertTrue(FilterIdMapper.isInternalGroup(RuntimeEnvironment.getApplication(), 1001));
        assertTrue("an online filter needs its download", !FilterIdMapper.isFilterAvailable(manager.findFilter(2101)));
    }

    @Test
    public void keepsAFavouriteAcrossReloads() throws Exception {
        Filter fuji = manager.findFilter(11);
        manager.collectFilter(fuji, true);
        // A short pause between the two favourites keeps them from sharing a time, so the
        // latest-first order below can be decided.
        Thread.sleep(5);
        manager.collectFilter(manager.findFilter(2), true);

        // A separate repository already sees the favourite before any reload, so collectFilter
        // stored it.
        assertEquals(1, new NewFilterRepository().getSingleNewFilter(11).getCollectedState());
        manager.reloadData();
        assertEquals(1, manager.findFilter(11).getCollectedState());
        List<Filter> collected = manager.getCollectedFilters();
        assertEquals("latest favourite first", 2, collected.get(0).getFilterId());
        assertEquals(11, collected.get(1).getFilterId());

        // Removing a favourite must also last across a reload.
        manager.collectFilter(manager.findFilter(11), false);
        manager.reloadData();
        assertEquals(0, manager.findFilter(11).getCollectedState());
    }

    @Test
    public void searchFindsFiltersAndGroupsByName() {
        // Padding and mixed case still match, so the query is trimmed and compared without regard
        // to case.
        List<FilterSearchEntity> kodak = manager.search("  kODak ");
        assertEquals(1, kodak.size());
        assertEquals(12, kodak.get(0).getFilter().getFilterId());
        assertEquals(1002, kodak.get(0).getFilterGroup().getId());

        List<FilterSearchEntity> byOldName = manager.search("o2");
        assertEquals(2102, byOldName.get(0).getFilter().getFilterId());

        List<FilterSearchEntity> ocean = manager.search("Ocean");
        // A hit on a group's name has no filter, only the group.
        assertNull(ocean.get(0).getFilter());
        assertEquals(2001, ocean.get(0).getFilterGroup().getId());

        // A blank query gives no results rather than every filter.
        assertTrue(manager.search(" ").isEmpty());
        assertTrue(manager.search("nothing like it").isEmpty());
    }
}
