/*
 * Binds the closed orders of a simulated account into item_history_order. Each row shows a
 * direction badge with the volume, a signed profit, the symbol name, the open and close prices at
 * the symbol's digits, a close-reason label and the close time. Colours follow the "red_green"
 * preference read through SpUtils.get: 0 makes buy-up and gains red and buy-down and losses green,
 * and any other value swaps them.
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
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;

public class SimulateHistoryOrderAdapter extends BaseQuickAdapter<SimulateHistoryOrdersBean.GoldHistoryOrdersBean.ListBean, BaseViewHolder> {

    public SimulateHistoryOrderAdapter() {
        super(R.layout.item_history_order);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, SimulateHistoryOrdersBean.GoldHistoryOrdersBean.ListBean item) {

        SuperTextView textView = helper.getView(R.id.stv_position_volumes);
        TextView volumesView = helper.getView(R.id.tv_position_volumes);

        int shopColor = (int) SpUtils.get("red_green", 0);

        // Type 0 is buy_up and type 1 is buy_down. Any other type skips the badge and the volume,
        // so a recycled row keeps their earlier text and colours.
        switch (item.getType()) {
            case 0:
                if (shopColor == 0) {
                    textView.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    textView.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    volumesView.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                } else {
                    textView.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    textView.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    volumesView.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                }
                textView.setText(ResourcesUtils.getString(R.string.buy_up,"buy_up"));
                // Volume is stored in hundredths: 250 shows "2.5" and 100 shows "1.0".
                volumesView.setText(item.getVolume() / 100d + "");
                break;
            case 1:
                if (shopColor == 0) {
                    textView.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    textView.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    volumesView.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                } else {
                    textView.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    textView.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    volumesView.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                }
                textView.setText(ResourcesUtils.getString(R.string.buy_down,"buy_down"));
                volumesView.setText(item.getVolume() / 100d + "");
                break;
            default:
                break;
        }


        TextView textViewPrice = helper.getView(R.id.tv_position_profit);

        if (shopColor == 0) {
            if (item.getProfit() >= 0) {
                // The rounding argument 4 is the value of BigDecimal.ROUND_HALF_UP. A profit of 0
                // counts as a gain and shows "+0.00$".
                textViewPrice.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                textViewPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                textViewPrice.setText(BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                textViewPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            }

        } else {
            if (item.getProfit() >= 0) {
                textViewPrice.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                textViewPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            } else {
                textViewPrice.setText(BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                textViewPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            }
        }


        String nameCn = item.getSymbol();
        if (MyApplication.e(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.e(item.getSymbol()).getName())) {
            nameCn = MyApplication.e(item.getSymbol()).getName();
        }
        helper.setText(R.id.tv_position_name, nameCn);

        //小数点
        int outDigits = 2;
        if (MyApplication.e(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.e(item.getSymbol()).getDigits())) {
            outDigits = Integer.parseInt(MyApplication.e(item.getSymbol()).getDigits());
        }
        // Both prices use the same digit count and half-up rounding, joined by an arrow.
        helper.setText(R.id.tv_position_open_price, BigDecimalUtil.format(item.getOpenPrice(), outDigits, 4) + " ➝ " + BigDecimalUtil.format(item.getClosePrice(), outDigits, 4));


        TextView textViewCloseSuccess = helper.getView(R.id.tv_position_close_success);
        String strText = "";
        // Reason codes "0" to "4" map to their labels, and any unknown code gets the same default
        // label as "0". A null comment throws NullPointerException, because a String switch calls
        // hashCode.
        switch (item.getComment()) {
            case "0":
                strText = ResourcesUtils.getString(R.string.default_close_position,"default_close_position");
                break;
            case "1":
                strText = ResourcesUtils.getString(R.string.system_close_position,"system_close_position");
                break;
            case "2":
                strText = ResourcesUtils.getString(R.string.sl_close_position,"sl_close_position");
                break;
            case "3":
                strText = ResourcesUtils.getString(R.string.tp_close_position,"tp_close_position");
                break;
            case "4":
                strText = ResourcesUtils.getString(R.string.risk_close_position,"risk_close_position");
                break;
            default:
                strText = ResourcesUtils.getString(R.string.default_close_position,"default_close_position");
                break;
        }
        textViewCloseSuccess.setText(strText);
        // The close-time label and a colon come before the value returned by TimeUtils.c.
        helper.setText(R.id.tv_position_time, ResourcesUtils.getString(R.string.close_price_time,"close_price_time") + ":" + TimeUtils.c(item.getCloseTime()));
    }
}
