/*
 * Lists lot sizes held as Doubles, each followed by a localized unit string, and marks the one
 * whose position equals the static PendingOrderActivity.lastSelectedType. Selection lives outside
 * the adapter: a click goes to the registered listener, which decides what to change. The Context
 * used for colours is taken from the first parent in onCreateViewHolder, which always runs before
 * onBindViewHolder. The proStyle flag picks between colouring only the text and also swapping the
 * item background.
 */
package com.dratevik.online.ui.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.ui.chart.activity.PendingOrderActivity;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProVolumesAdapter extends RecyclerView.Adapter<ProVolumesAdapter.ViewHolder> {

    public List<Double> volumes;
    public OnItemClickListener itemClickListener;
    /**
     * Null until the first onCreateViewHolder call, and set at most once after that.
     */
    public Context context;
    /**
     * False after construction. When set to true, binding changes only the text colour and never
     * sets a background, so a recycled view keeps whatever background its layout gave it.
     */
    public boolean proStyle;

    public ProVolumesAdapter(List<Double> volumes) {
        this.volumes = volumes;
        this.proStyle = false;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // The selection is a static shared with PendingOrderActivity, so every instance of this
        // adapter highlights the same position.
        if (PendingOrderActivity.lastSelectedType == position) {
            if (proStyle) {
                holder.textView.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryOrange));
            } else {
                holder.textView.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal_select));
                holder.textView.setTextColor(ResourcesUtils.getContextColor(context, R.color.white));
            }
        } else {
            if (proStyle) {
                holder.textView.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_dark_text_gray));
            } else {
                holder.textView.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                holder.textView.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));
            }
        }
        // Double.toString formats the value, so 1.0 shows as "1.0" and 0.01 as "0.01" before the
        // unit text is appended.
        String volume = volumes.get(position).toString();
        holder.textView.setText(volume + ResourcesUtils.getLocalizedString(R.string.hand));
        // The lambda captures the position at bind time and calls itemClickListener without a null
        // check, so setOnItemClickListener must be called before any row can be tapped.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_deal_pro, parent, false);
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
