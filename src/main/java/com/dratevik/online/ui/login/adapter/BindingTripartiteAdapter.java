/*
 * Binds each third-party account record to a list row. convert picks the provider label and icon
 * from the record's type, then calls updateBindingStatus. That method sets the status text, its
 * colour and whether it can be clicked from the record's status. Taps on a bound row's status text
 * go through the adapter's child-click mechanism, so the host handles them by view id.
 */
package com.dratevik.online.ui.login.adapter;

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

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the item id, so ids follow positions rather than records,
        // and inserting or removing a row shifts the ids of every row after it.
        return position;
    }

    public BindingTripartiteAdapter() {
        // The item_binding_tripartite layout must contain the name, icon and status views that
        // convert and updateBindingStatus look up.
        super(R.layout.item_binding_tripartite);
    }

    @Override
    public void convert(BaseViewHolder helper, BindingRecordBean.ListBean item) {
        // Only types 3 and 4 are drawn. For any other type this method leaves the row's views as
        // they were last set.
        if (item.getType() == 3) {
            helper.setText(R.id.tv_item_tripartite_binding_name, "Google");
            GlideUtils.loadLocalImage(mContext, R.drawable.icon_google, (ImageView) helper.getView(R.id.riv_item_binding_tripartite));
            updateBindingStatus(helper, item);
        }
        if (item.getType() == 4) {
            helper.setText(R.id.tv_item_tripartite_binding_name, "Facebook");
            GlideUtils.loadLocalImage(mContext, R.drawable.icon_facebook, (ImageView) helper.getView(R.id.riv_item_binding_tripartite));
            updateBindingStatus(helper, item);
        }
    }

    public final void updateBindingStatus(@NotNull BaseViewHolder helper, @NotNull BindingRecordBean.ListBean item) {
        TextView tvState = helper.getView(R.id.tv_item_tripartite_unbinding);
        // Status 0 means not bound. The listener is cleared and clicks disabled because a reused
        // row may still carry the listener from a bound record. Any nonzero status counts as
        // bound.
        if (item.getStatus() == 0) {
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.not_binding));
            tvState.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
            tvState.setOnClickListener(null);
            tvState.setClickable(false);
        } else {
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.bound));
            tvState.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
            // Registers the status view for the adapter's child-click callback, so the host's
            // item-child click listener receives taps on bound rows.
            helper.addOnClickListener(R.id.tv_item_tripartite_unbinding);
        }
    }
}
