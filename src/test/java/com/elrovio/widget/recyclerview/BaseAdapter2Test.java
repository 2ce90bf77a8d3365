/*
 * Exercises BaseAdapter2 through a vertical RecyclerView holding one-line text rows built from
 * string entities. AdapterDataBuilder wraps each entity in a BaseItem tied to a holder class, and
 * setItems hands the result to the adapter. The tests then cover binding, click listeners keyed by
 * entity class, selection and change notices, and the extras and tags that items and the adapter
 * keep. Every test that reads rows first calls layout, because the list only creates children
 * during a layout pass.
 */
package com.elrovio.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapter2Test {

    /** Draws its string entity in the framework's one-line list item. */
    public static class TextHolder extends BaseViewHolder<String> {
        public TextHolder(Context context, ViewGroup parent) {
            // The framework layout's root is a single TextView, which is why the bind method and
            // the tests can cast itemView straight to TextView.
            super(context, parent, android.R.layout.simple_list_item_1);
        }

        @Override
        public void onBindViewHolder(int position, BaseItem<String> item, List<Object> payloads) {
            super.onBindViewHolder(position, item, payloads);
            ((TextView) itemView).setText(item.getEntity());
        }
    }

    private Activity activity;
    private RecyclerView list;
    private BaseAdapter2 adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseAdapter2(activity);
        list.setAdapter(adapter);
        // Setting the content view attaches the list, but the tests still force measure and layout
        // so that children exist at a known size.
        activity.setContentView(list);
    }

    /**
     * A 480 by 800 list is tall enough for every row of these short lists, so each item gets a
     * child view.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void bindsEachEntityToItsHolder() {
        adapter.setItems(AdapterDataBuilder.create().addEntities(Arrays.asList("a", "b", "c"), TextHolder.class).build(), false);
        layout();

        assertEquals(3, adapter.getItemCount());
        assertEquals(3, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
        // The third child is bound to the third entity, and its holder points back to the adapter
        // that bound it.
        TextHolder holder = (TextHolder) list.getChildViewHolder(list.getChildAt(2));
        assertEquals("c", holder.getItem().getEntity());
        assertSame(adapter, holder.getAdapter());
    }

    @Test
    public void tapReachesTheListenerOfTheEntityClass() {
        adapter.setItems(AdapterDataBuilder.create().addEntities(Arrays.asList("a", "b"), TextHolder.class).build(), false);
        final List<String> taps = new ArrayList<>();
        // The listener is keyed on String, the entity class, and records position and entity
        // together, so the tap on row 1 gives "1b".
        adapter.setOnEntityClickListener(String.class, (position, entity) -> taps.add(position + entity));
        layout();

        list.getChildAt(1).performClick();

        assertEquals(Arrays.asList("1b"), taps);
    }

    @Test
    public void selectingAnEntityMarksItsRowAndNotifiesIt() {
        adapter.setItems(AdapterDataBuilder.create().addEntities(Arrays.asList("a", "b", "c"), TextHolder.class).build(), false);
        layout();
        final List<Integer> changed = new ArrayList<>();
        // Both forms of onItemRangeChanged are overridden, so a change notice is recorded whether
        // or not it carries a payload.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed.add(positionStart);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed.add(positionStart);
            }
        });

        adapter.setCurrentSelectEntity("c");

        assertTrue(adapter.getItem(2).isSelected());
        assertFalse(adapter.getItem(0).isSelected());
        assertEquals("c", adapter.getCurrentSelectEntity());
        // The test only requires that row 2 is among the rows notified, not that it is the only
        // one.
        assertTrue(changed.contains(2));

        changed.clear();
        // A change with a payload is notified for the entity's own row alone, which is row 1 for
        // "b", the same index that indexOf gives.
        adapter.notifyEntityChanged("b", "payload");
        assertEquals(Arrays.asList(1), changed);
        assertEquals(1, adapter.indexOf("b"));
    }

    @Test
    public void extrasAndTagsKeepTheirValues() {
        BaseItem<String> item = new BaseItem<>("a", TextHolder.class);
        item.putExtra("center", 3);
        adapter.putTag("mode", true);

        assertEquals(3, item.getExtra("center"));
        assertEquals(Boolean.TRUE, adapter.getTag("mode"));
        // The view type of an item is the hash code of its holder class, so items with the same
        // holder class share one view type.
        assertEquals(TextHolder.class.hashCode(), item.getViewType());
    }
}
