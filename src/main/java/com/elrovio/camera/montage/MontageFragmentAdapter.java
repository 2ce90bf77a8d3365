/*
 * Builds one PageFragment per page passed to setData, which gives the page count and titles. Each
 * fragment reads its own entries from the activity's MontageViewModel pages at the same position,
 * so both lists must agree. Live fragments are tracked in shown, through instantiateItem and
 * destroyItem, so selectTab can reach them. Choosing an entry, by a tap or by selectTab, leaves
 * only that entry selected on its page and publishes it through the view model's selected data.
 */
package com.elrovio.camera.montage;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvozo.library.util.display.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One page a montage group, each listing the group's entries. */
public class MontageFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only for the count and the titles.
     */
    private final List<MontageItem> pages = new ArrayList<>();
    /**
     * Keyed by position; holds a fragment only between instantiateItem and destroyItem.
     */
    private final SparseArray<PageFragment> shown = new SparseArray<>();

    public MontageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the references into its own list, and null data leaves it empty. With notify false
     * the caller must notify the pager before it next reads the count, or ViewPager throws.
     */
    public void setData(List<MontageItem> data, boolean notify) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Marks the entry at index on the page as chosen or not; choosing it acts as a tap on it. A
     * page not made yet (or a null page) is left alone.
     */
    public void selectTab(Integer page, int index, boolean selected) {
        if (page == null) {
            return;
        }
        // A fragment whose view is not made yet still has an empty item list, so its select
        // returns at once.
        PageFragment fragment = shown.get(page);
        if (fragment != null) {
            fragment.select(index, selected);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only the position is passed; the entries are read when the view is made.
        return PageFragment.newInstance(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super either returns a fragment it already holds or makes one through getItem, which
        // only makes PageFragments.
        PageFragment fragment = (PageFragment) super.instantiateItem(container, position);
        shown.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before super, so shown never keeps a destroyed page.
        shown.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // New data makes every page anew.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be below getCount.
        return pages.get(position).getName();
    }

    /** The entries of one group; a tap chooses one. */
    public static class PageFragment extends Fragment {
        private static final String KEY_POSITION = "position";
        private MontageViewModel viewModel;
        private List<MontageItem> items = Collections.emptyList();
        private RecyclerView list;

        static PageFragment newInstance(int position) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putInt(KEY_POSITION, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Scoped to the activity, so every page and the host share one view model.
            viewModel = ViewModelProviders.of(requireActivity()).get(MontageViewModel.class);
            // Missing arguments fall back to page 0.
            int position = getArguments() == null ? 0 : getArguments().getInt(KEY_POSITION);
            List<MontageItem> pages = viewModel.getPages();
            // An out-of-range position leaves the page empty.
            if (pages != null && position < pages.size()) {
                // This is the page's own children list, so selection flags set here change the
                // shared MontageItem objects.
                items = pages.get(position).getChildren();
            }
            list = new RecyclerView(inflater.getContext());
            // Five entries per row.
            list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 5));
            list.setAdapter(new EntryAdapter());
            return list;
        }

        /**
         * Out-of-range indexes are ignored. Unselecting clears only that entry and publishes
         * nothing.
         */
        void select(int index, boolean selected) {
            if (index < 0 || index >= items.size()) {
                return;
            }
            if (selected) {
                choose(items.get(index));
                list.scrollToPosition(index);
            } else {
                items.get(index).setSelected(false);
                list.getAdapter().notifyItemChanged(index);
            }
        }

        /**
         * Clears every other entry on this page; the whole list is rebound because the previous
         * selection's position is not kept. The view model is given the item even when it was
         * already chosen.
         */
        private void choose(MontageItem item) {
            for (MontageItem other : items) {
                other.setSelected(other == item);
            }
            list.getAdapter().notifyDataSetChanged();
            viewModel.getSelectedData().setValue(item);
        }

        private class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView icon = new ImageView(parent.getContext());
                // Square 59dp cells.
                int size = DensityUtils.dip2px(59f);
                icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(icon) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MontageItem item = items.get(position);
                ImageView icon = (ImageView) holder.itemView;
                icon.setContentDescription(item.getName());
                Glide.with(icon).load(item.getIconUrl()).into(icon);
                // Unavailable entries are dimmed but can still be chosen.
                icon.setAlpha(item.isUnavailable() ? 0.4f : 1f);
                // The chosen entry sits on a light frame.
                icon.setBackgroundColor(item.isSelected() ? 0x80FFFFFF : 0);
                // The 2dp padding lets the background show as a frame around the icon.
                int frame = item.isSelected() ? DensityUtils.dip2px(2f) : 0;
                icon.setPadding(frame, frame, frame, frame);
                icon.setOnClickListener(v -> {
                    // The position is read at click time because the bound position can be stale.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        choose(items.get(pos));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        }
    }
}
