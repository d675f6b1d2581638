/*
 * Binds timeline news items: the time, and the content text, coloured as emphasised when
 * is_emphasis is 1. A day and month date label appears only on items whose isShow is 1.
 */
package com.dratevik.online.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.RealTimeInformationBean;
import com.dratevik.online.utils.ResourcesUtils;

public class RealTimeInformationAdapter extends BaseQuickAdapter<RealTimeInformationBean.ListBeanX.ListBean, BaseViewHolder> {

    public RealTimeInformationAdapter() {
        // A null list is accepted by the base adapter and treated as empty until data is set.
        super(R.layout.item_real_time_information, null);
    }

    @Override
    public void convert(BaseViewHolder helper, RealTimeInformationBean.ListBeanX.ListBean item) {
        helper.setText(R.id.stv_timeline, item.getTime_str());
        TextView textView = helper.getView(R.id.tv_timeline);
        textView.setText(item.getContent());
        textView.setTextColor(ResourcesUtils.getAppColor(item.getIs_emphasis() == 1 ? R.color.color_timeline : R.color.color_toolbar_text));

        TextView dateView = helper.getView(R.id.tv_timeline_time);
        if (item.getIsShow() == 1) {
            dateView.setVisibility(View.VISIBLE);
            // Expects a dash-separated date such as yyyy-MM-dd. Part 2 becomes the day line and
            // part 1 the month line. A value with fewer than three parts throws
            // ArrayIndexOutOfBoundsException.
            String[] strings = item.getData_str().split("-");
            helper.setText(R.id.tv_timeline_time, strings[2] + ResourcesUtils.getString(R.string.day, "day") + "\n" + strings[1] + ResourcesUtils.getString(R.string.month, "month"));
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows without a date stay
            // aligned with the others.
            dateView.setVisibility(View.INVISIBLE);
        }
    }
}
