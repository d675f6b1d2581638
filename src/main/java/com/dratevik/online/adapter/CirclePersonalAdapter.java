/*
 * Binds each feed post row of a personal timeline. It loads the post image, sets the content text
 * and applies the shared text size to the content, year and month views. Year and day headings
 * appear only where the date differs from the row above. Each date comes from formatting
 * create_time and splitting it on "-". The row above's date is read from mData at the row's data
 * index minus one. The fields lastYear and lastDay are rewritten on every bind, so a row's
 * headings depend only on its own item and the item before it.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TextSizeHelper;

public class CirclePersonalAdapter extends BaseQuickAdapter<FeedsGetBean.FeedsBean, BaseViewHolder> {

    /**
     * Both start above any real year or day so the first row shows its year and day. For every
     * other row they hold the values of the row just before it in the list.
     */
    public int lastYear = 10000;
    public int lastDay = 10000;

    /**
     * Every row uses the item_circle_personal layout, which must contain the image, content, year,
     * month and day views looked up in convert.
     */
    public CirclePersonalAdapter() {
        super(R.layout.item_circle_personal);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FeedsGetBean.FeedsBean item) {

        TextView tvYear = helper.getView(R.id.tv_item_personal_year);
        TextView tvMonth = helper.getView(R.id.tv_item_personal_month);
        TextView tvDay = helper.getView(R.id.tv_item_personal_day);

        //帖子图片
        GlideUtils.loadImage(mContext,item.getImg_url(), (ImageView) helper.getView(R.id.iv_item_personal));

        //内容文字
        helper.setText(R.id.tv_item_personal_content,item.getContent());
        TextSizeHelper.applyTextSize(helper.getView(R.id.tv_item_personal_content));
        TextSizeHelper.applyTextSize(tvYear);
        TextSizeHelper.applyTextSize(tvMonth);

        // formatDate must give at least three dash-separated numeric parts, year-month-day; with
        // fewer parts the split indexes throw, and non-numeric parts make parseInt throw.
        String time = TimeUtils.formatDate(item.getCreate_time());
        String[] split = time.split("-");
        int newYear = Integer.parseInt(split[0]);
        int newMonth = Integer.parseInt(split[1]);
        int newDay = Integer.parseInt(split[2]);

        // pos is the item's index in mData, found by removing header rows from the layout
        // position; pos - 1 is a valid index only when pos is above 0 and at most mData.size().
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        int lastMonth = 0;
        if (pos > 0 && pos <= mData.size()) {
            String[] prev = TimeUtils.formatDate(mData.get(pos - 1).getCreate_time()).split("-");
            lastYear = Integer.parseInt(prev[0]);
            lastMonth = Integer.parseInt(prev[1]);
            lastDay = Integer.parseInt(prev[2]);
        } else {
            // The first data row, or a position outside the data, has no row above. The 10000
            // sentinels and lastMonth of 0 force the year and day to be shown.
            lastYear = 10000;
            lastDay = 10000;
        }

        // The year shows only when the row above has a larger year. For example, 2024 followed by
        // 2023 shows "2023" on the second row, while 2023 followed by 2023 hides it.
        if (lastYear <= newYear) {
            tvYear.setVisibility(View.GONE);
        } else {
            tvYear.setVisibility(View.VISIBLE);
            tvYear.setText(split[0]+ ResourcesUtils.getString(R.string.year,"year"));
        }

        // Year, month and day are compared. The month text is written only when the day is shown.
        if (lastYear == newYear && lastMonth == newMonth && lastDay <= newDay) {
            tvDay.setVisibility(View.GONE);
        } else {
            // Reached for the first row, since lastMonth 0 never matches, and whenever year or
            // month change or the day above is larger. For example, 2023-05-12 above 2023-05-10
            // shows day "10" and month "05".
            tvDay.setVisibility(View.VISIBLE);
            tvDay.setText(split[2]);
            tvMonth.setText(split[1]+ResourcesUtils.getString(R.string.month,"month"));
        }
        lastYear = newYear;
        lastDay = newDay;

        helper.addOnClickListener(R.id.iv_item_personal);

    }

    /**
     * Item ids equal adapter positions, so an item's id changes whenever rows are inserted or
     * removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
