/*
 * Shows the album's folders as a list built in code rather than from a layout, with one row per
 * BucketInfo holding its cover, name and image count. The fragment keeps its own copy of the
 * folders, and the adapter reads that copy. setBuckets replaces the copy and redraws the list if
 * its view exists. A tap on a row is passed to the parent fragment, or else to the activity, if it
 * implements BucketSelectListener. playExitAnimation only slides the list away and leaves removing
 * the fragment to the host.
 */
package com.elrovio.album;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrovio.album.provider.BucketInfo;

import java.util.ArrayList;
import java.util.List;

/** The album's folder list, dropped down over the grid: each folder with its cover, name and count. */
public class AlbumBucketFragment extends Fragment {

    /**
     * The host implements this to learn which folder was picked; select checks the parent fragment
     * first and then the activity.
     */
    public interface BucketSelectListener {
        void onBucketSelected(int bucketId, BucketInfo info);
    }

    /**
     * Outlives the view, so folders set before onCreateView are shown once the adapter is
     * attached.
     */
    private final List<BucketInfo> buckets = new ArrayList<>();
    private RecyclerView list;

    /**
     * Copies the entries instead of keeping the caller's list, and null clears the list; the
     * redraw is skipped while there is no view yet.
     */
    public void setBuckets(List<BucketInfo> infos) {
        buckets.clear();
        if (infos != null) {
            buckets.addAll(infos);
        }
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The list is opaque white, so the grid it drops down over does not show through.
        list.setBackgroundColor(0xFFFFFFFF);
        list.setAdapter(new BucketAdapter());
        return list;
    }

    /** Slides the list up out of sight; the page removes the fragment when it has gone. */
    public void playExitAnimation() {
        if (list != null) {
            // Moving up by its own height puts the list fully above its top edge; for example, a
            // height of 600 px gives a translationY of -600. Before layout the height is 0, so the
            // list does not move.
            list.animate().translationY(-list.getHeight()).setDuration(300L).start();
        }
    }

    private void select(BucketInfo info) {
        // If neither the parent fragment nor the activity implements the listener, the tap is
        // ignored.
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof BucketSelectListener) {
            ((BucketSelectListener) host).onBucketSelected((int) info.getBucketId(), info);
        }
    }

    private class BucketAdapter extends RecyclerView.Adapter<BucketHolder> {
        @NonNull
        @Override
        public BucketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BucketHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull BucketHolder holder, int position) {
            BucketInfo info = buckets.get(position);
            holder.name.setText(info.getDirName());
            holder.count.setText(String.valueOf(info.getCount()));
            // Glide tied to the cover view drops the request when that view is recycled or
            // detached; centerCrop fills the square cover.
            Glide.with(holder.cover).load(info.getCoverPath()).centerCrop().into(holder.cover);
            // The listener is set again on every bind, so a recycled row reports the folder it now
            // shows.
            holder.itemView.setOnClickListener(v -> select(info));
        }

        @Override
        public int getItemCount() {
            return buckets.size();
        }
    }

    private static class BucketHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;

        /**
         * All sizes are in dp scaled by density; at density 2 the row is 138 px high, the cover is
         * 106 px square and the side padding is 24 px.
         */
        BucketHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (69 * density)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (12 * density);
            row.setPadding(pad, 0, pad, 0);
            cover = new ImageView(context);
            row.addView(cover, new LinearLayout.LayoutParams((int) (53 * density), (int) (53 * density)));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setPadding(pad, 0, pad, 0);
            // Width 0 with weight 1 gives the name all the space left over, which pushes the count
            // to the row's end.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            count = new TextView(context);
            row.addView(count);
        }
    }
}
