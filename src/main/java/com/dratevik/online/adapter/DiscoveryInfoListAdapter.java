/*
 * Fills each article row with its title, creation time as given, a read count label and a picture
 * loaded through GlideUtils.
 */
package com.dratevik.online.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

public class DiscoveryInfoListAdapter extends BaseQuickAdapter<FindArticleBean.ListBeanX.ListBean, BaseViewHolder> {

    public DiscoveryInfoListAdapter() {
        // Starts with no data list; rows are supplied later through the adapter's data methods.
        super(R.layout.item_discovery_info_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, FindArticleBean.ListBeanX.ListBean item) {

        helper.setText(R.id.tv_item_info_list_title, item.getTitle());
        helper.setText(R.id.tv_item_info_list_time, item.getCreated_at());
        // The read count must be an integer string, or parseInt throws. A count of 0 or below
        // leaves the label empty instead of showing "0".
        int i = Integer.parseInt(item.getReadCount());

        if (i > 0) {
            helper.setText(R.id.tv_item_info_list_read, item.getReadCount() + ResourcesUtils.getString(R.string.read, "read"));
        } else {
            helper.setText(R.id.tv_item_info_list_read, "");
        }

        GlideUtils.loadImage(mContext, item.getPic_path(), (ImageView) helper.getView(R.id.iv_item_info_list));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
