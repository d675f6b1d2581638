/*
 * Binds one closed trade per row into item_history_order. Each row shows the trade direction,
 * volume, profit, symbol name, open and close price, close reason and close time. The user's
 * "red_green" preference decides which of the two marquee colours stands for rising. The same
 * preference is read once per bind and steers both the direction block and the profit block.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;

/**
 * Items are the ListBean entries of a history-orders response; only convert and getItemId are
 * overridden.
 */
public class HistoryOrderAdapter extends BaseQuickAdapter<HistoryOrdersBean.HistoryOrdersBean1.ListBean, BaseViewHolder> {
    public HistoryOrderAdapter() {
        super(R.layout.item_history_order);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, HistoryOrdersBean.HistoryOrdersBean1.ListBean item) {
        // The outlined label and the plain volume text always get the same colour, so a change to
        // one branch below must be mirrored in the others.
        SuperTextView stvPositionVolumes = helper.getView(R.id.stv_position_volumes);
        TextView tvPositionVolumes = helper.getView(R.id.tv_position_volumes);
        // A stored 0 means red marks buy-up and profit, and any other value swaps the colours;
        // when nothing is stored the default 0 applies.
        int redGreen = (int) SpUtils.get("red_green", 0);
        // Only types 0 (buy up) and 1 (buy down) are handled; any other type leaves the two views
        // untouched.
        switch (item.getType()) {
            case 0:
                if (redGreen == 0) {
                    stvPositionVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    stvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    tvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                } else {
                    stvPositionVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    stvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    tvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                }
                stvPositionVolumes.setText(ResourcesUtils.getString(R.string.buy_up, "buy_up"));
                // The volume is stored in hundredths and divided as a double, so 150 shows as
                // "1.5" and 100 as "1.0".
                tvPositionVolumes.setText(String.valueOf((double) item.getVolume() / 100));
                break;
            case 1:
                if (redGreen == 0) {
                    stvPositionVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    stvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    tvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                } else {
                    stvPositionVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    stvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    tvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                }
                stvPositionVolumes.setText(ResourcesUtils.getString(R.string.buy_down, "buy_down"));
                tvPositionVolumes.setText(String.valueOf((double) item.getVolume() / 100));
                break;
        }
        TextView tvPositionProfit = helper.getView(R.id.tv_position_profit);

        // A profit of exactly zero takes the positive branch, so 0 is shown with a leading "+" and
        // the rising colour.
        if (item.getProfit() >= 0) {
            if (redGreen == 0) {
                tvPositionProfit.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                tvPositionProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                tvPositionProfit.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                tvPositionProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            }
        } else {
            if (redGreen == 0) {
                // Negative values already carry their own minus sign from the formatter, so no
                // sign is prepended here.
                tvPositionProfit.setText(BigDecimalUtil.format(item.getProfit(), 2, 4) + "$" + "");
                tvPositionProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            } else {
                tvPositionProfit.setText(BigDecimalUtil.format(item.getProfit(), 2, 4) + "$" + "");
                tvPositionProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            }
        }
        // Falls back to the raw symbol code when the application has no symbol info for it or that
        // info has an empty name.
        String mStr = item.getSymbol();
        if (MyApplication.getSymbolInfo(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(item.getSymbol()).getName())) {
            mStr = MyApplication.getSymbolInfo(item.getSymbol()).getName();
        }
        helper.setText(R.id.tv_position_name, mStr);
        // Prices use the symbol's own decimal count when known, otherwise 2; digits must then
        // parse as an integer or parseInt throws.
        int digits = 2;
        if (MyApplication.getSymbolInfo(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(item.getSymbol()).getDigits())) {
            digits = Integer.parseInt(MyApplication.getSymbolInfo(item.getSymbol()).getDigits());
        }
        // Open and close prices are joined with an arrow, for example "1.1000 ➝ 1.1050" with 4
        // digits.
        helper.setText(R.id.tv_position_open_price, BigDecimalUtil.format(item.getOpenPrice(), digits, 4) + " ➝ " + BigDecimalUtil.format(item.getClosePrice(), digits, 4));
        TextView tvPositionCloseSuccess = helper.getView(R.id.tv_position_close_success);
        String str;
        // The comment string codes the close reason: "0" default, "1" system, "2" stop loss, "3"
        // take profit, "4" risk; any other string shows the default text.
        switch (item.getComment()) {
            case "0":
                str = ResourcesUtils.getString(R.string.default_close_position, "default_close_position");
                break;
            case "1":
                str = ResourcesUtils.getString(R.string.system_close_position, "system_close_position");
                break;
            case "2":
                str = ResourcesUtils.getString(R.string.sl_close_position, "sl_close_position");
                break;
            case "3":
                str = ResourcesUtils.getString(R.string.tp_close_position, "tp_close_position");
                break;
            case "4":
                str = ResourcesUtils.getString(R.string.risk_close_position, "risk_close_position");
                break;
            default:
                str = ResourcesUtils.getString(R.string.default_close_position, "default_close_position");
                break;
        }
        tvPositionCloseSuccess.setText(str);
        helper.setText(R.id.tv_position_time, ResourcesUtils.getString(R.string.close_price_time, "close_price_time") + ":" + TimeUtils.formatDateTime(item.getCloseTime()));
    }

    /**
     * Uses the adapter position as the stable id, so ids follow row order rather than the order
     * itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
