/*
 * Binds a list of strings to rows inflated from item_dialog_deal, showing each string with the
 * R.string.hand text appended. A row is drawn as selected when its position is in the static
 * selectedPositions set. Row clicks are passed, with the position the row was bound at, to the
 * listener given to setOnItemClickListener.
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class VolumesNewAdapter extends RecyclerView.Adapter<VolumesNewAdapter.ViewHolder> {
    /**
     * The constructor stores this list as given, and getItemCount reads its size on every call, so
     * later changes to it appear once the adapter is notified.
     */
    public List<String> items;
    public Context context;
    public VolumesNewAdapter.OnItemClickListener onItemClickListener;

    public VolumesNewAdapter(List<String> data) {
        this.items = data;
    }

    /**
     * Static, so every instance of this adapter shares one set. This class only reads it, so the
     * owner must add or remove positions and then rebind those rows for the colours to change.
     */
    public static final Set<Integer> selectedPositions = new HashSet<>();

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final int position) {
        // 检查此item是否在选中状态，并做相应处理
        if (selectedPositions.contains(position)) {
            // 该项已被选中，显示选中状态的背景和文字颜色
            holder.titleView.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select));
            holder.titleView.setTextColor(ResourcesUtils.getAppColor(R.color.white));
        } else {
            // 该项未被选中，恢复默认显示状态
            holder.titleView.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
            holder.titleView.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
        }

        // The item text and the localized string are joined with no separator; for item "5" the
        // row reads "5" directly followed by that string.
        String title = items.get(position);
        holder.titleView.setText(title + ResourcesUtils.getLocalizedString(R.string.hand));
        // The lambda keeps the position from this bind, so if items move without a rebind, a click
        // reports the old position.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Keeps the context of the first parent seen; inflation below always uses the current
        // parent's context.
        if (context == null) context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_deal, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(VolumesNewAdapter.OnItemClickListener o) {
        this.onItemClickListener = o;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_dialog_deal);
        }
    }
}
