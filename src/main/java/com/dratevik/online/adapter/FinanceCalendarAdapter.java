/*
 * Fills each finance calendar row with an area image, former, forecast and announced values after
 * their localized labels, a time string and the content text. The content is tinted blue when the
 * item is flagged as emphasized. The placeholder icon shows while the area image loads.
 */
package com.dratevik.online.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.FinanceCalendarBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

import com.bumptech.glide.request.RequestOptions;

public class FinanceCalendarAdapter extends BaseQuickAdapter<FinanceCalendarBean.ListBeanX.ListBean, BaseViewHolder> {

    public FinanceCalendarAdapter() {
        super(R.layout.item_finance_calendar);
    }

    @Override
    public void convert(BaseViewHolder helper, FinanceCalendarBean.ListBeanX.ListBean item) {

        // Built per bind so the finance calendar icon fills the image view until the area image
        // arrives.
        RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.icon_finance_calendar);

        GlideUtils.loadImageWithOptions(mContext, item.getArea_img(), (ImageView) helper.getView(R.id.iv_finance_calendar),imageOptions);

        // Each label string is joined directly to its value, so any separator must be part of the
        // string resource.
        helper.setText(R.id.tv_finance_calendar_former, ResourcesUtils.getString(R.string.former_value, "former_value") + item.getFormer_value());

        helper.setText(R.id.tv_finance_calendar_forecast, ResourcesUtils.getString(R.string.forecast_value, "forecast_value") + item.getForecast_value());

        helper.setText(R.id.tv_finance_calendar_announce, ResourcesUtils.getString(R.string.announce_value, "announce_value") + item.getAnnounce_value());

        helper.setText(R.id.tv_finance_calendar_time, item.getTime_str());

        TextView contentText = helper.getView(R.id.tv_finance_calendar_content);

        contentText.setText(item.getContent());

        // Only an is_emphasis of exactly 1 gives blue; every other value uses the toolbar text
        // colour. Because the colour is set on every bind, a recycled row never keeps an old tint.
        int textColor = item.getIs_emphasis() == 1 ? R.color.color_coin_blue : R.color.color_toolbar_text;

        contentText.setTextColor(ResourcesUtils.getColor(textColor));

    }
}
