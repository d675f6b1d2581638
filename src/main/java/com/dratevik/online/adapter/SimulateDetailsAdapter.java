/*
 * Binds the fund-history rows of a simulated account into item_simulate_details. The formatted
 * creation time is split into a date column and a time column. Type 0 and 1 rows show a signed
 * money amount, a credit or debit label and the item's comment. Type 2 rows show profit and
 * commission separately, a fee label chosen by the overnight fee, and the symbol name in the state
 * column. Colours come from the "red_green" preference, read through SpUtils.getSp: 0 makes gains
 * red and losses green, and any other value swaps them.
 */
package com.dratevik.online.adapter;

import com.dratevik.online.utils.GlobalDataHelper;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.SimulateDetailsBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import java.math.BigDecimal;

public class SimulateDetailsAdapter extends BaseQuickAdapter<SimulateDetailsBean.FundListBean, BaseViewHolder> {

    public SimulateDetailsAdapter() {
        super(R.layout.item_simulate_details);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, SimulateDetailsBean.FundListBean item) {
        String dt = TimeUtils.formatDateTimeSecondsAlt(item.getCreatedAt());
        // The first ten characters of the formatted time go to the date view and the rest, from
        // index 10 on, to the time view. A formatted string shorter than ten characters throws
        // StringIndexOutOfBoundsException here.
        helper.setText(R.id.tv_item_simulate_date, dt.substring(0, 10));
        helper.setText(R.id.tv_item_simulate_time, dt.substring(10));

        TextView stateView = helper.getView(R.id.tv_item_simulate_state);
        TextView moneyView = helper.getView(R.id.tv_item_simulate_money);
        TextView commissionView = helper.getView(R.id.tv_item_simulate_commission);
        TextView commentView = helper.getView(R.id.tv_item_simulate_comment);

        int shopColor = (int) SpUtils.getSp("red_green", 0);

        int type = item.getType();
        switch (type) {
            // Types 0 and 1 share this branch, and their rows never show a commission.
            case 0:
            case 1:
                commissionView.setVisibility(View.GONE);
                if (shopColor == 0) {
                    // Zero counts as a gain, so a money value of 0 shows "+0.00$" in the gain
                    // colour with the gold_add label. The "+" is added only to non-negative
                    // amounts, and negative amounts are shown as formatted, rounded half-up to two
                    // places.
                    if (item.getMoney() >= 0) {
                        moneyView.setText("+" + BigDecimalUtil.format(item.getMoney(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                        stateView.setText(ResourcesUtils.getString(R.string.gold_add,"gold_add"));
                    } else {
                        moneyView.setText(BigDecimalUtil.format(item.getMoney(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                        stateView.setText(ResourcesUtils.getString(R.string.gold_reduce,"gold_reduce"));
                    }

                } else {
                    if (item.getMoney() >= 0) {
                        moneyView.setText("+" + BigDecimalUtil.format(item.getMoney(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                        stateView.setText(ResourcesUtils.getString(R.string.gold_add,"gold_add"));
                    } else {
                        moneyView.setText(BigDecimalUtil.format(item.getMoney(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                        stateView.setText(ResourcesUtils.getString(R.string.gold_reduce,"gold_reduce"));
                    }
                }
                commentView.setText(item.getComment());
                break;
            case 2:
                // The commission view is made visible again because a recycled holder may come
                // from a type 0 or 1 row that hid it.
                commissionView.setVisibility(View.VISIBLE);
                if (shopColor == 0) {
                    if (item.getProfit() >= 0) {
                        moneyView.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    } else {
                        moneyView.setText(BigDecimalUtil.format(item.getProfit(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    }

                } else {
                    if (item.getProfit() >= 0) {
                        moneyView.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    } else {
                        moneyView.setText(BigDecimalUtil.format(item.getProfit(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        moneyView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    }
                }

                // Commission is coloured on its own sign with the same rule, so a positive profit
                // and a negative commission get opposite colours.
                if (shopColor == 0) {
                    if (item.getCommission() >= 0) {
                        commissionView.setText("+" + BigDecimalUtil.format(item.getCommission(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        commissionView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    } else {
                        commissionView.setText(BigDecimalUtil.format(item.getCommission(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        commissionView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    }

                } else {
                    if (item.getCommission() >= 0) {
                        commissionView.setText("+" + BigDecimalUtil.format(item.getCommission(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        commissionView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    } else {
                        commissionView.setText(BigDecimalUtil.format(item.getCommission(), 2, BigDecimal.ROUND_HALF_UP) + "$");
                        commissionView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    }
                }

                // Any overnight fee above zero selects the night-fee text; zero or a negative fee
                // selects the plain fee text.
                if (item.getOvernightFee() > 0) {
                    commentView.setText(ResourcesUtils.getString(R.string.pay_transaction_fee_night,"pay_transaction_fee_night"));
                } else {
                    commentView.setText(ResourcesUtils.getString(R.string.pay_transaction_fee,"pay_transaction_fee"));
                }
                // Same name fallback as elsewhere: the raw symbol is kept unless GlobalDataHelper
                // has a bean with a non-empty name.
                String nameCn = item.getSymbol();
                if (GlobalDataHelper.getSymbolBean(item.getSymbol()) != null && !TextUtils.isEmpty(GlobalDataHelper.getSymbolBean(item.getSymbol()).getName())) {
                    nameCn = GlobalDataHelper.getSymbolBean(item.getSymbol()).getName();
                }
                // The state text is "(" followed by the name and then the profit_and_loss string,
                // with nothing added between them.
                stateView.setText("(" + nameCn  + ResourcesUtils.getString(R.string.profit_and_loss,"profit_and_loss"));
                break;
            // For any other type none of the views is touched, so a recycled row keeps whatever an
            // earlier bind set.
            default:
                break;
        }
    }
}
