/*
 * Shows payment channels as bank logos, each with a selection marker. Selection isn't kept here:
 * each bind checks the static SelectBankActivity.selectedPositions. A row tap is passed with its
 * position to the listener given to setOnItemClickListener. The marker is set only during binding,
 * so after the owner changes selectedPositions the rows must be rebound before the change shows.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.entity.MoreChannelBean;
import com.dratevik.online.ui.mine.child.activity.SelectBankActivity;
import com.dratevik.online.utils.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.ViewHolder> {

    /**
     * Taken from the first parent in onCreateViewHolder and then used for the Glide loads in
     * onBindViewHolder, which always run after a holder has been created.
     */
    public Context context;

    // 定义数据源
    public List<MoreChannelBean.PayListBean> payList;


    public OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference and getItemCount reads its current size, so later changes to
     * it appear only after a notify call.
     */
    public SelectBankAdapter(List<MoreChannelBean.PayListBean> payList) {
        this.payList = payList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // 创建ViewHolder并返回
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // 绑定数据
        GlideUtils.loadImage(context, payList.get(position).getImgUrl(), holder.bankImage);
        if (SelectBankActivity.selectedPositions.contains(position)) {
            GlideUtils.loadLocalImage(context, R.drawable.icon_item_selected_bank, holder.selectedImage);
        } else {
            // Unselected rows explicitly load shape_pick into the same view, so a recycled holder
            // doesn't keep the selected icon from an earlier row.
            GlideUtils.loadLocalImage(context, R.drawable.shape_pick, holder.selectedImage);
        }
        // Reports the position captured when this row was bound, not one looked up at the time of
        // the tap.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));

    }

    @Override
    public int getItemCount() {
        // 返回数据源大小
        return payList.size();
    }

    /**
     * Looks up the logo and marker views once per inflated row, so binding doesn't search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bankImage;
        public final ImageView selectedImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // 获取ItemView中的控件引用
            bankImage = itemView.findViewById(R.id.iv_item_select_bank);
            selectedImage = itemView.findViewById(R.id.iv_item_select_bank_selected);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
