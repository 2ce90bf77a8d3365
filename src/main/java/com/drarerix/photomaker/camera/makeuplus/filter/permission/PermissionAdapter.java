/*
 * Binds a list of PermissionBean entries to rows inflated from permission_item_view, setting each
 * row's icon, title and content, and stores the row position as the row view's tag.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PermissionBean> permissions;


    public PermissionAdapter(Context context, @NonNull List<PermissionBean> permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, even though the constructor marks the parameter non-null.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        PermissionViewHolder viewHolder = (PermissionViewHolder) vh;
        viewHolder.itemView.setTag(position);
        // A position past the end of the list leaves the row with whatever content it had before.
        if (position < permissions.size()) {
            PermissionBean info = permissions.get(position);
            viewHolder.iconView.setImageResource(info.getIconResId());
            viewHolder.titleView.setText(info.getTitle());
            viewHolder.contentView.setText(info.getContent());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the item root's layout
        // attributes and RecyclerView assigns default layout params.
        View error = LayoutInflater.from(context).inflate(R.layout.permission_item_view, null);
        return new PermissionViewHolder(error);
    }

    /**
     * Looks up the three views once per row so binding does not repeat findViewById.
     */
    class PermissionViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;
        private TextView contentView;


        public PermissionViewHolder(View v) {
            super(v);
            iconView = v.findViewById(R.id.iv_permission_icon);
            titleView = v.findViewById(R.id.tv_permission_title);
            contentView = v.findViewById(R.id.tv_permission_content);
        }
    }


}
