/*
 * Shows a grid of picked image paths, followed by an add tile while fewer than maxCount paths are
 * held. getItemCount and getItemViewType place the add tile, and onBindViewHolder fills either the
 * add tile or an image tile with a delete button. deleteItem removes a path and sends the
 * notifications that keep the add tile in step. Clicks go out through three listener interfaces.
 */
package com.dratevik.online.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public int maxCount = 3;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;
    public OnItemDeleteListener itemDeleteListener;
    /**
     * The list is held by reference after setPaths, so deletions here change the caller's list.
     * setPaths itself sends no change notification.
     */
    public List<String> paths = new ArrayList<>();
    public onAddPicClickListener addPicClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDeleteListener {
        void onDelete(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = onAddPicClickListener;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The add tile is the position just past the last path. View type 1 marks it and 2 marks an
     * image.
     */
    public final boolean isAddItem(int position) {
        return position == (paths == null ? 0 : paths.size());
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.bg_mascot_enter_pic);
            holder.imageView.setOnClickListener(view -> handleAddPicClick(view));
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(view -> deleteItem(holder, position, view));
            String path = paths.get(position);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_check).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Paths containing "/upload/picture" go through the avatar loader. All others load
            // centre-cropped, with a placeholder colour and full disk caching.
            if (path.contains("/upload/picture")) {
                GlideUtils.loadAvatar(holder.imageView, path);
            } else {
                GlideUtils.loadImageWithOptions(holder.itemView.getContext(), path, holder.imageView, options);
            }
            // The item click listener is attached only if it was set before this binding.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
            }
        }
    }

    private void handleAddPicClick(View view) {
        addPicClickListener.onAddPicClick();
    }

    /**
     * The delete listener receives the position from binding time, while the removal uses the
     * current adapter position. A holder no longer in the adapter is ignored.
     */
    private void deleteItem(ViewHolder holder, int position, View view) {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            if (itemDeleteListener != null) itemDeleteListener.onDelete(position);
            paths.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            // When the list drops from full to one short, the add tile comes back at the end. With
            // maxCount 3 and three paths, one deletion leaves 2, which equals 3 - 1, so an insert
            // is announced at position 2. The range change then rebinds the following tiles so
            // their delete handlers capture current positions.
            if (paths.size() == maxCount - 1) notifyItemInserted(paths.size());
            notifyItemRangeChanged(adapterPosition, paths.size());
        }
    }

    private void handleItemClick(ViewHolder holder, View view) {
        int adapterPosition = holder.getAdapterPosition();
        itemClickListener.onItemClick(adapterPosition, view);
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, two paths give three items, the last being the add tile, while three
        // paths give three items and no add tile.
        return paths.size() < maxCount ? paths.size() + 1 : paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? 1 : 2;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.itemDeleteListener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteLayout = itemView.findViewById(R.id.ll_del);
        }
    }
}
