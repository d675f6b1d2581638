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
     * Both start above any real year or day so the first row bound shows its year and day. After
     * that they hold the values of the row bound just before, which follows bind order, not list
     * order.
     */
    public int lastYear = 10000;
    public int lastDay = 10000;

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

        // formatDate output is split on "-" as year-month-day. Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String time = TimeUtils.formatDate(item.getCreate_time());
        String[] split = time.split("-");
        int newYear = Integer.parseInt(split[0]);
        // the month is parsed only to check that it is a number
        Integer.parseInt(split[1]);
        int newDay = Integer.parseInt(split[2]);

        // The year shows only when it is lower than the previous row's year. For example, previous
        // 2024 and this 2023 shows "2023" with the year label, while 2023 after 2023 hides it.
        if (lastYear <= newYear) {
            tvYear.setVisibility(View.GONE);
        } else {
            tvYear.setText(split[0]+ ResourcesUtils.getString(R.string.year,"year"));
        }
        lastYear = newYear;

        // Only the day number is compared. The month text is written only when the day is shown.
        if (lastDay <= newDay) {
            tvDay.setVisibility(View.GONE);
        } else {
            tvDay.setText(split[2]);
            tvMonth.setText(split[1]+ResourcesUtils.getString(R.string.month,"month"));
        }
        lastDay = newDay;

        helper.addOnClickListener(R.id.iv_item_personal);

    }

    /**
     * Ids follow the position, so a row's id changes when items are inserted or removed above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
