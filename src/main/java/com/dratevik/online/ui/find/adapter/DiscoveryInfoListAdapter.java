/*
 * Renders one discovery article row (title, creation time, read count and cover image) from a
 * single item layout, starting with no data.
 */
package com.dratevik.online.ui.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.lib.framework.extra.value.NumberConvertKt;

public class DiscoveryInfoListAdapter extends BaseQuickAdapter<FindArticleBean.ListBeanX.ListBean, BaseViewHolder> {

    public DiscoveryInfoListAdapter() {
        super(R.layout.item_discovery_info_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, FindArticleBean.ListBeanX.ListBean listBean) {
        helper.setText(R.id.tv_item_info_list_title, listBean.getTitle());
        // createdAt arrives as text; parseLongOrDefault turns it into a number before it is
        // formatted as a date-time.
        helper.setText(R.id.tv_item_info_list_time, TimeUtils.formatDateTimeSecondsAlt(NumberConvertKt.parseLongOrDefault(listBean.getCreatedAt())));
        // Integer.parseInt throws NumberFormatException on a null or non-numeric read count. A
        // count of 0 or less blanks the label instead of showing "0".
        int isRead = Integer.parseInt(listBean.getReadCount());
        if (isRead > 0) {
            helper.setText(R.id.tv_item_info_list_read, listBean.getReadCount() + ResourcesUtils.getLocalizedString(R.string.read));
        } else {
            helper.setText(R.id.tv_item_info_list_read, "");
        }
        GlideUtils.loadImage(mContext, listBean.getPic_path(), (ImageView) helper.getView(R.id.iv_item_info_list));
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes whenever rows before it are inserted
        // or removed.
        return position;
    }
}
