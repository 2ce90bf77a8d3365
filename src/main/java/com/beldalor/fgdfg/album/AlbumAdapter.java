/*
 * Feeds a RecyclerView grid that is built entirely in code, from a flat row list mixing photos and
 * date header strings. That list is rebuilt from the photo list whenever the data or the sort type
 * changes. Ticks live in a set kept apart from the rows; each change to them re-binds the grid and
 * publishes the total and ticked counts through a LiveData. When attached, the adapter creates its
 * own GridLayoutManager, in which headers span the full width. The current select mode decides
 * whether taps and long presses tick photos or reach the click listener.
 */
package com.beldalor.fgdfg.album;

import android.app.Activity;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.fgdfg.AlbumPrefs;
import com.bumptech.glide.Glide;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The album grid. Select modes: 0 browse (a tap on a photo picks it, the corner icon enlarges it),
 * 1 multiple choice (taps tick photos, for delete or share), 2 pick (every tap picks, as in puzzle
 * mode). Sort types 1, 2 and 3 put a day, month or year header over each group of photos.
 */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MODE_BROWSE = 0;
    public static final int MODE_CHOICE = 1;
    public static final int MODE_PICK = 2;

    @IntDef({MODE_BROWSE, MODE_CHOICE, MODE_PICK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {
    }

    public interface OnItemClickListener {
        /** mode 0: enlarge the photo; 1: a long press started multiple choice; 2: the photo is picked. */
        void onItemClick(@SelectMode int mode, int pos, CAImageInfo info, View view);
    }

    /** How many photos there are and how many are ticked. */
    public static class SelectionState {
        private final int totalCount;
        private final int selectedCount;

        public SelectionState(int totalCount, int selectedCount) {
            this.totalCount = totalCount;
            this.selectedCount = selectedCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getSelectedCount() {
            return selectedCount;
        }
    }

    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_HEADER = 1;

    private final Activity activity;
    private final List<CAImageInfo> images = new ArrayList<>();
    /** Photos and header strings, in display order. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * LinkedHashSet gives fast contains checks during binding. Like setData's comparison and
     * photoIndex, it relies on CAImageInfo's equality.
     */
    private final Set<CAImageInfo> selected = new LinkedHashSet<>();
    private final MutableLiveData<SelectionState> selectionState = new MutableLiveData<>();
    private OnItemClickListener listener;
    private GridLayoutManager layoutManager;
    private boolean multiSelectEnabled = true;
    private int selectMode = MODE_BROWSE;
    /**
     * Cap on ticks, unbounded by default. toggle and toggleSelectAll stop adding ticks once it is
     * reached.
     */
    private int maxSelectCount = Integer.MAX_VALUE;
    private int sortType;
    private int spanCount;

    public AlbumAdapter(Activity activity) {
        this.activity = activity;
        // The starting sort type and column count come from the saved preferences.
        this.sortType = AlbumPrefs.getSortType(activity);
        this.spanCount = AlbumPrefs.getSpanCount(activity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Whether a long press may start multiple choice. */
    public void setMultiSelectEnabled(boolean enabled) {
        multiSelectEnabled = enabled;
    }

    /** Replaces the photos; true when the list changed. Ticks on photos no longer there go. */
    public boolean setData(List<CAImageInfo> list) {
        List<CAImageInfo> next = list == null ? new ArrayList<>() : list;
        // A null list counts as empty. An equal list, compared element by element with
        // List.equals, changes nothing and returns false, so the ticks and rows stay as they are.
        if (next.equals(images)) {
            return false;
        }
        images.clear();
        images.addAll(next);
        // Drops ticks on photos missing from the new list, so the published count never includes
        // photos that are gone.
        selected.retainAll(images);
        // The rows must be rebuilt before notifying, because getItemCount and binding read rows,
        // not images.
        buildRows();
        notifyDataSetChanged();
        publishSelection();
        return true;
    }

    @SelectMode
    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(@SelectMode int mode, boolean clearSelection) {
        selectMode = mode;
        if (clearSelection) {
            selected.clear();
            publishSelection();
        }
        // Re-binds every row so the tick overlays and the enlarge icon follow the new mode.
        // Without clearSelection, the ticks survive the change.
        notifyDataSetChanged();
    }

    /** 1 turns multiple choice on, 0 back to browsing; each change drops the ticks. */
    public void setChoiceMode(int choiceMode) {
        setSelectMode(choiceMode == MODE_CHOICE ? MODE_CHOICE : MODE_BROWSE, true);
    }

    /** The page model's state: 1 selecting, else browsing. */
    public void updateState(int state) {
        setChoiceMode(state);
    }

    public void setMaxSelectCount(int max) {
        maxSelectCount = max;
    }

    public MutableLiveData<SelectionState> getSelectionState() {
        return selectionState;
    }

    /** Ticks every photo, or none when all are ticked already. */
    public void toggleSelectAll() {
        // The check compares sizes: with 10 photos and all 10 ticked it clears, and with 9 ticked
        // it fills. With maxSelectCount 5 and nothing ticked, the first 5 photos in grid order get
        // ticked.
        if (selected.size() == images.size()) {
            selected.clear();
        } else {
            for (CAImageInfo info : images) {
                if (selected.size() >= maxSelectCount) {
                    break;
                }
                selected.add(info);
            }
        }
        notifyDataSetChanged();
        publishSelection();
    }

    public void deselect(CAImageInfo info) {
        // Re-binds and publishes only when the photo was actually ticked.
        if (info != null && selected.remove(info)) {
            notifyDataSetChanged();
            publishSelection();
        }
    }

    /** The ticked photos in grid order; with clear the ticks go as well. */
    public List<CAImageInfo> getSelectedImages(boolean clear) {
        // Walks images rather than the set, so the result follows grid order whatever order the
        // photos were ticked in.
        List<CAImageInfo> result = new ArrayList<>();
        for (CAImageInfo info : images) {
            if (selected.contains(info)) {
                result.add(info);
            }
        }
        if (clear) {
            selected.clear();
            notifyDataSetChanged();
            publishSelection();
        }
        return result;
    }

    public void setSortType(int type) {
        sortType = type;
        // Regroups the current photos under headers for the new grouping.
        buildRows();
    }

    public void setSpanCount(int span) {
        spanCount = span;
        // Before the adapter is attached, only the value is stored; onAttachedToRecyclerView uses
        // it when it builds the layout manager.
        if (layoutManager != null) {
            layoutManager.setSpanCount(span);
        }
        notifyDataSetChanged();
    }

    private void publishSelection() {
        // Uses setValue, so callers must be on the main thread. A new object each time lets
        // observers see every change.
        selectionState.setValue(new SelectionState(images.size(), selected.size()));
    }

    private void buildRows() {
        rows.clear();
        String last = null;
        for (CAImageInfo info : images) {
            // Sort types outside 1 to 3 add no headers. A header is added whenever the formatted
            // string differs from the previous one, so the photos must already be in date order to
            // get one header per group. With type 2, for example, photos from two days in the same
            // month share one header.
            if (sortType >= 1 && sortType <= 3) {
                String header = header(info.getDateTaken());
                if (!header.equals(last)) {
                    rows.add(header);
                    last = header;
                }
            }
            rows.add(info);
        }
    }

    private String header(long time) {
        // Formats the date in the device's default time zone. Type 1 gives a day string, type 2 a
        // month, and any other type a year.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        String pattern = sortType == 1 ? "yyyy-MM-dd" : sortType == 2 ? "yyyy-MM" : "yyyy";
        return DateFormat.format(pattern, c).toString();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        layoutManager = new GridLayoutManager(rv.getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every column, so the next photo starts a new line. Reading the
                // manager's live span count keeps this right after setSpanCount.
                return getItemViewType(position) == TYPE_HEADER ? layoutManager.getSpanCount() : 1;
            }
        });
        rv.setLayoutManager(layoutManager);
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a CAImageInfo is treated as a header.
        return rows.get(position) instanceof CAImageInfo ? TYPE_PHOTO : TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TextView text = new TextView(parent.getContext());
            int pad = dp(8);
            text.setPadding(pad, pad, pad, pad);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A plain anonymous holder is enough, because the header keeps no state beyond its
            // TextView.
            return new RecyclerView.ViewHolder(text) {
            };
        }
        return new PhotoHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // The holder type decides the cast; buildRows only ever puts Strings in header rows.
        if (holder instanceof PhotoHolder) {
            ((PhotoHolder) holder).bind((CAImageInfo) row);
        } else {
            ((TextView) holder.itemView).setText((String) row);
        }
    }

    private int dp(int v) {
        // Converts dp to pixels; for example, 28dp at density 3.0 is 84 px.
        return Math.round(v * activity.getResources().getDisplayMetrics().density);
    }

    private int photoIndex(CAImageInfo info) {
        // Gives the position in images, not in rows, so the listener gets an index into the photo
        // list that ignores headers.
        return images.indexOf(info);
    }

    private class PhotoHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final ImageView enlarge;
        private final View tick;
        /**
         * The photo last bound to this cell. The listeners read it, so a tap acts on whatever the
         * cell currently shows.
         */
        private CAImageInfo info;

        PhotoHolder(ViewGroup parent) {
            // SquareFrame keeps each cell as tall as its column is wide.
            super(new SquareFrame(parent.getContext()));
            FrameLayout root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setPadding(1, 1, 1, 1);
            image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tick = new View(parent.getContext());
            // Translucent overlay shown over the photo while it is ticked.
            tick.setBackgroundColor(0x66FF4B8C);
            root.addView(tick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            enlarge = new ImageView(parent.getContext());
            enlarge.setImageResource(android.R.drawable.ic_menu_zoom);
            enlarge.setColorFilter(Color.WHITE);
            root.addView(enlarge, new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END));

            root.setOnClickListener(v -> onTap());
            root.setOnLongClickListener(v -> {
                // A long press starts multiple choice only in browse mode and only when that is
                // enabled. It switches mode, which clears the ticks, tells the listener, then
                // ticks the pressed photo, so choice begins with one tick. Returning false
                // otherwise lets the press go unhandled.
                if (multiSelectEnabled && selectMode == MODE_BROWSE && info != null) {
                    setChoiceMode(MODE_CHOICE);
                    if (listener != null) {
                        listener.onItemClick(MODE_CHOICE, photoIndex(info), info, image);
                    }
                    toggle(info);
                    return true;
                }
                return false;
            });
            enlarge.setOnClickListener(v -> {
                if (listener != null && info != null) {
                    listener.onItemClick(MODE_BROWSE, photoIndex(info), info, image);
                }
            });
        }

        void bind(CAImageInfo info) {
            this.info = info;
            Glide.with(activity).load(info.getImagePath()).centerCrop().into(image);
            // Both overlays are worked out again on every bind, because a recycled cell may still
            // carry another photo's state.
            tick.setVisibility(selected.contains(info) ? View.VISIBLE : View.GONE);
            enlarge.setVisibility(selectMode == MODE_BROWSE ? View.VISIBLE : View.GONE);
        }

        private void onTap() {
            if (info == null) {
                return;
            }
            // In choice mode a tap ticks or unticks the photo; in browse and pick modes it reports
            // MODE_PICK to the listener.
            if (selectMode == MODE_CHOICE) {
                toggle(info);
            } else if (listener != null) {
                listener.onItemClick(MODE_PICK, photoIndex(info), info, image);
            }
        }
    }

    /** A cell as high as it is wide, whatever the number of columns. */
    private static class SquareFrame extends FrameLayout {
        SquareFrame(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec for both dimensions, so the cell's height equals its column
            // width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private void toggle(CAImageInfo info) {
        // Removing first makes a second tap untick. A new tick is refused once maxSelectCount is
        // reached, and then nothing is re-bound or published.
        if (!selected.remove(info)) {
            if (selected.size() >= maxSelectCount) {
                return;
            }
            selected.add(info);
        }
        notifyDataSetChanged();
        publishSelection();
    }
}
