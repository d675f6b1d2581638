/*
 * Lists third-party account bindings, one row per BindingRecordBean.ListBean. convert treats type
 * 3 as Google and type 4 as Facebook: it sets the name and icon, then calls updateBindingState.
 * updateBindingState shows status 0 as not bound and any other status as bound. Only bound rows
 * register the unbinding text as a child-click target.
 */
package com.dratevik.online.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

import org.jetbrains.annotations.NotNull;

public class BindingTripartiteAdapter extends BaseQuickAdapter<BindingRecordBean.ListBean, BaseViewHolder> {

    public BindingTripartiteAdapter() {
        super(R.layout.item_binding_tripartite);
    }

    @Override
    public void convert(BaseViewHolder helper, BindingRecordBean.ListBean item) {
        // Types other than 3 and 4 leave the row's name, icon and state text untouched.
        if (item.getType() == 3) {
            helper.setText(R.id.tv_item_tripartite_binding_name, "Google");
            GlideUtils.loadImageResource(mContext, R.drawable.icon_google, (ImageView) helper.getView(R.id.riv_item_binding_tripartite));
            updateBindingState(helper, item);
        }

        if (item.getType() == 4) {
            helper.setText(R.id.tv_item_tripartite_binding_name, "Facebook");
            GlideUtils.loadImageResource(mContext, R.drawable.icon_facebook, (ImageView) helper.getView(R.id.riv_item_binding_tripartite));
            updateBindingState(helper, item);
        }

    }

    /**
     * Status 0 removes the click listener and makes the text unclickable, so a tap does nothing.
     * Any other status registers the view with the adapter's child-click handling again, because a
     * recycled holder may have been cleared by a status-0 row.
     */
    public final void updateBindingState(@NotNull BaseViewHolder viewHolder, @NotNull BindingRecordBean.ListBean item) {
        TextView tvUnbinding = viewHolder.getView(R.id.tv_item_tripartite_unbinding);
        if (item.getStatus() == 0) {
            tvUnbinding.setText(ResourcesUtils.getString(R.string.not_binding, "not_binding"));
            tvUnbinding.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            tvUnbinding.setOnClickListener(null);
            tvUnbinding.setClickable(false);
        } else {
            tvUnbinding.setText(ResourcesUtils.getString(R.string.bound, "bound"));
            tvUnbinding.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            viewHolder.addOnClickListener(R.id.tv_item_tripartite_unbinding);
        }
    }

    /**
     * Position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
