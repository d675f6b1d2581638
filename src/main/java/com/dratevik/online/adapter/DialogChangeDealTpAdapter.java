/*
 * Shows a list of amount strings as "$"-prefixed chips for the Tp choice in ChangeDealPopup. A
 * chip looks selected, with the select drawable and white text, when its position is in the static
 * ChangeDealPopup.tpSelectedPositions. Clicks only pass the view and position to the listener; the
 * adapter never changes the selection, so the caller must update that collection and notify the
 * adapter to restyle.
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
import com.dratevik.online.widget.popup.ChangeDealPopup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DialogChangeDealTpAdapter  extends RecyclerView.Adapter<DialogChangeDealTpAdapter.ViewHolder>  {
    /**
     * Held by reference, so changes to this list show only after the adapter is notified.
     */
    public List<String> items;
    public OnItemClickListener itemClickListener;
    public Context context;

    public DialogChangeDealTpAdapter(List<String> items) {
        this.items = items;
    }

    /**
     * Must be set before any row is clicked, since the click handler calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final int position) {

        // Selection is read at bind time, so a change to tpSelectedPositions needs a rebind to
        // show.
        if(ChangeDealPopup.tpSelectedPositions.contains(position)){
            holder.textView.setBackground(ResourcesUtils.getDrawable(R.drawable.selector_deal_select));
            holder.textView.setTextColor(ResourcesUtils.getColor( R.color.white ));
        }else {
            holder.textView.setBackground(ResourcesUtils.getDrawable(R.drawable.selector_deal));
            holder.textView.setTextColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
        }

        final String item = items.get(position);
        holder.textView.setText("$"+item);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NotNull
    @Override
    public DialogChangeDealTpAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        if (context == null) {
            context = parent.getContext();
        }

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_deal, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the single text view of item_dialog_deal so binding does not search the layout again.
     */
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
