/*
 * Lists lot sizes given as strings, each followed by a localized unit string, and highlights every
 * position found in the static VolumesPopup.selectedVolumes collection, so more than one row can
 * look selected. It works like ProVolumesAdapter, except that colours and drawables come from
 * application resources and it uses a different item layout. Taps go to the registered listener,
 * which has to change selectedVolumes and notify the adapter itself.
 */
package com.dratevik.online.ui.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.ui.chart.dialog.VolumesPopup;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VolumesAdapter extends RecyclerView.Adapter<VolumesAdapter.ViewHolder> {

    public List<String> volumes;
    public OnItemClickListener itemClickListener;
    public Context context;

    public VolumesAdapter(List<String> volumes) {
        this.volumes = volumes;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // The int position is autoboxed for the contains check, so selectedVolumes must hold
        // Integer positions rather than lot values.
        if (VolumesPopup.selectedVolumes.contains(position)) {
            holder.textView.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select));
            holder.textView.setTextColor(ResourcesUtils.getAppColor(R.color.white));
        } else {
            holder.textView.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
            holder.textView.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
        }
        // The string is shown as given, so "0.10" keeps its trailing zero, unlike the Double-based
        // list.
        String volume = volumes.get(position);
        holder.textView.setText(volume + ResourcesUtils.getLocalizedString(R.string.hand));
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before rows are tapped. The position is fixed at bind time.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_deal, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return volumes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item_dialog_deal);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
