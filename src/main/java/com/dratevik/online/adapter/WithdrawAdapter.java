/*
 * Binds each withdrawal record from a fund list into one row of the item_withdraw layout. convert
 * reads the user's red/green preference to pick the amount color, and formats the amount, order
 * number and time. It derives the converted-amount text and the status prompt from the record's
 * numeric status. Every branch writes a value, possibly empty, to each view it touches, so a
 * reused row never keeps text or color from an earlier record.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;

import java.math.BigDecimal;

public class WithdrawAdapter extends BaseQuickAdapter<RechargeWithdrawBean.FundListBean, BaseViewHolder> {

    public WithdrawAdapter() {
        // Passing the layout id lets BaseQuickAdapter inflate item_withdraw for each row and hand
        // its views to convert.
        super(R.layout.item_withdraw);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(BaseViewHolder helper, RechargeWithdrawBean.FundListBean item) {
        TextView tv_item_recharge_profit = helper.getView(R.id.tv_item_recharge_profit);
        // The "red_green" preference defaults to 0 when unset; 0 shows non-negative amounts green
        // and negative ones red, and any other value swaps the two colors.
        int redGreen = (int) SpUtils.get("red_green", 0);
        int source;
        // A cash of 0 also takes this branch, so it gets the leading minus; for example, cash 10
        // becomes "-", then 10 formatted with scale 2 and HALF_UP, then "$", in green when
        // redGreen is 0.
        if (item.getCash() >= 0) {
            tv_item_recharge_profit.setText("-" + BigDecimalUtil.format(item.getCash(), 2, BigDecimal.ROUND_HALF_UP) + "$");
            if (redGreen == 0) {
                source = ResourcesUtils.getColor(R.color.marquee_green_color);
            } else {
                source = ResourcesUtils.getColor(R.color.marquee_red_color);
            }
        } else {
            // Negative amounts get no added prefix; both branches set identical text and differ
            // only in color.
            if (redGreen == 0) {
                tv_item_recharge_profit.setText(BigDecimalUtil.format(item.getCash(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                source = ResourcesUtils.getColor(R.color.marquee_red_color);
            } else {
                tv_item_recharge_profit.setText(BigDecimalUtil.format(item.getCash(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                source = ResourcesUtils.getColor(R.color.marquee_green_color);
            }
        }
        tv_item_recharge_profit.setTextColor(source);
        helper.setText(R.id.tv_item_recharge, ResourcesUtils.getString(R.string.currency, "currency"));
        helper.setText(R.id.tv_item_recharge_code, ResourcesUtils.getString(R.string.order_num, "order_num") + item.getOrderId());
        helper.setText(R.id.tv_item_recharge_time, TimeUtils.formatTime(item.getCreatedAt()));

        // Status 0 and 5 show no converted amount
        if (item.getStatus() == 0 || item.getStatus() == 5) {
            // Empty strings are set rather than leaving the views alone, so a reused row drops the
            // previous record's currency and rate.
            helper.setText(R.id.tv_item_recharge_currency, "");
            helper.setText(R.id.tv_item_recharge_type, "");
        } else {
            // Otherwise the currency amount is formatted with scale 2 and HALF_UP, and the type
            // line joins "≈", cashRMB and the currency type with a space between them.
            helper.setText(R.id.tv_item_recharge_currency, BigDecimalUtil.format(item.getCurrency(), 2, BigDecimal.ROUND_HALF_UP));
            helper.setText(R.id.tv_item_recharge_type, "≈" + item.getCashRMB() + " " + item.getCurrencyType());
        }


        final String statusComment = item.getStatusComment();
        TextView tv_item_recharge_prompt = helper.getView(R.id.tv_item_recharge_prompt);
        // A null or empty comment clears the state label instead of leaving old text in place.
        if (!TextUtils.isEmpty(statusComment)) {
            helper.setText(R.id.tv_item_recharge_state, statusComment);
        } else {
            helper.setText(R.id.tv_item_recharge_state, "");
        }
        final int status1 = item.getStatus();
        // Only status 2 shows success and only 5 shows failure; 0 and every other value fall
        // through to the waiting prompt in blue.
        if (status1 == 2) {
            tv_item_recharge_prompt.setText(ResourcesUtils.getString(R.string.withdraw_success, "withdraw_success"));
            tv_item_recharge_prompt.setTextColor(ResourcesUtils.getColor(R.color.chart_green));
        } else if (status1 == 5) {
            tv_item_recharge_prompt.setText(ResourcesUtils.getString(R.string.withdraw_fail, "withdraw_fail"));
            tv_item_recharge_prompt.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
        } else {
            tv_item_recharge_prompt.setText(ResourcesUtils.getString(R.string.withdraw_wait, "withdraw_wait"));
            tv_item_recharge_prompt.setTextColor(ResourcesUtils.getColor(R.color.color_coin_blue));
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the adapter position as the id, so ids follow positions rather than records.
        return position;
    }
}
