/*
 * RecyclerView adapter that lists volume strings as tappable cells, each with a localized "hand"
 * suffix. Whether a cell is highlighted comes from the static VolumesPopup.selectedPositions set,
 * so after that set changes the host must notify this adapter to redraw. A tap on a cell reports
 * its view and position to the listener.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.widget.popup.VolumesPopup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VolumesAdapter extends RecyclerView.Adapter<VolumesAdapter.ViewHolder> {
    /**
     * Must be set before any cell is tapped, because the click lambda calls it without a null
     * check.
     */
    public OnItemClickListener itemClickListener;
    public Context context;
    public List<String> items;

    public VolumesAdapter(List<String> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The context is taken from the first parent and kept for later use.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_deal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // Selection is looked up by adapter position, so inserting or removing items shifts which
        // cells appear selected.
        if (VolumesPopup.selectedPositions.contains(position)) {
            holder.textView.setBackground(ResourcesUtils.getDrawable(R.drawable.selector_deal_select));
            holder.textView.setTextColor(ResourcesUtils.getColor(R.color.white));
        } else {
            holder.textView.setBackground(ResourcesUtils.getDrawable(R.drawable.selector_deal));
            holder.textView.setTextColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
        }
        String item = items.get(position);
        holder.textView.setText(item + ResourcesUtils.getString(R.string.hand, "hand"));
        // The position is captured at bind time, so the listener gets the position of the row's
        // last bind.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the single text view so binding does not call findViewById on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_item_dialog_deal);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
