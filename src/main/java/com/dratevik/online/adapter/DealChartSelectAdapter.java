/*
 * Renders trading symbol rows with the symbol name plus its open price and percentage change, but
 * only while the current time falls inside one of its trading sessions; otherwise both show a gray
 * placeholder. openText and percentText are pointed at the row being bound in convert.
 * resetPrices, applyProfitColor and updatePrices all write through those two fields, so they act
 * on the most recently bound row. The flow is convert, then bindTradingStatus, then either
 * updatePrices or resetPrices. updatePrices itself resets first and then overwrites any value that
 * is present.
 */
package com.dratevik.online.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import java.math.BigDecimal;

import java.util.List;

public class DealChartSelectAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {

    /**
     * Both are null until convert runs the first time, so the price methods must not be called
     * before a row has been bound.
     */
    public TextView openText;
    public TextView percentText;

    public DealChartSelectAdapter(int layoutResId, @Nullable List<VarietiesBean.SymbolListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Puts the placeholder string in both views and turns them gray; used for missing values and
     * for times outside every session.
     */
    public final void resetPrices() {
        openText.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        percentText.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        openText.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
        percentText.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {

        TextView mName = helper.getView(R.id.tv_item_deal_name);
        mName.setText(item.getName());

        openText = helper.getView(R.id.tv_item_deal_open);
        percentText = helper.getView(R.id.tv_item_deal_profit);

        bindTradingStatus(item);
    }

    /**
     * 应用红绿涨跌色的文本颜色。
     */
    public final void applyProfitColor(VarietiesBean.SymbolListBean item) {
        // The "red_green" preference picks the colour scheme. At 0, a rise is red and a fall is
        // green; any other value swaps them. A percentage of exactly 0 counts as a rise. For
        // example, "-0.5" under value 0 is coloured green.
        int value = SpUtils.get("red_green", 0);
        if (Double.parseDouble(item.getPercentage()) >= 0) {
            if (value == 0) {
                percentText.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                openText.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                percentText.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                openText.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            }
        } else {
            if (value == 0) {
                percentText.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                openText.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            } else {
                percentText.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                openText.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            }
        }
    }

    /**
     * 在有效数据下，刷新百分比与开盘价。
     */
    public final void updatePrices(VarietiesBean.SymbolListBean item) {
        // "--" marks a missing value and would make parseDouble throw, so it leaves the
        // placeholder shown.
        resetPrices();
        if (!item.getPercentage().equals("--")) {
            applyProfitColor(item);
            // The percentage is formatted with a scale of 3 and half-up rounding, then "%" is
            // appended.
            percentText.setText(BigDecimalUtil.format(Double.parseDouble(item.getPercentage()), 3, BigDecimal.ROUND_HALF_UP) + "%");
        }
        if (!item.getB().equals("--")) {
            // The item's digits field sets the decimal places of the open price. It is trimmed
            // before parsing, and it must be an integer or parseInt throws.
            openText.setText(BigDecimalUtil.format(Double.parseDouble(item.getB()), Integer.parseInt(item.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
        }
    }

    /**
     * 根据交易时间是否包含当前时间来决定是否刷新价格。
     */
    public final void bindTradingStatus(VarietiesBean.SymbolListBean item) {
        // TimeUtils gives seconds; multiplying by 1000 puts now on the same millisecond scale as
        // the session bounds.
        long now = TimeUtils.getCurrentSeconds() * 1000L;
        // Each session entry is "start-end" in milliseconds, and an entry of "-" only resets and
        // moves on. The first session that contains now updates the prices and returns. For
        // example, "1000-5000" with now at 3000 matches, and both bounds are inclusive.
        for (List<String> sessions : item.getTradingTime()) {
            for (String banner : sessions) {
                if (banner.equals("-")) {
                    resetPrices();
                    continue;
                }
                String[] split = banner.split("-");
                long start = Long.parseLong(split[0]);
                long end = Long.parseLong(split[1]);
                if (start <= now && end >= now) {
                    updatePrices(item);
                    return;
                }
            }
        }
        // No session contained now, so the placeholders stay in place.
        resetPrices();
    }
}
