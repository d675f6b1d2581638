/*
 * Binds funding-record rows. The cash amount is coloured by its sign and the "red_green"
 * preference. Currency, order id, creation time and converted amount are then filled in. The state
 * text comes either from the server's status comment or from a string chosen by status code. Some
 * status codes return early, which skips the final visibility reset.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;

public class RechargeAdapter extends BaseQuickAdapter<RechargeWithdrawBean.FundListBean, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RechargeWithdrawBean.FundListBean item) {

        TextView profitView = holder.getView(R.id.tv_item_recharge_profit);
        int i;
        int redgreen = (int) SpUtils.get("red_green", 0);
        // Zero counts as a gain. With preference 0 gains are red and losses green; with 1 the
        // colours swap. Rounding mode 4 is BigDecimal.ROUND_HALF_UP, applied at two decimals.
        if (item.getCash() >= 0) {
            if (redgreen == 0) {
                i = ResourcesUtils.getColor(R.color.marquee_red_color);
                profitView.setText(BigDecimalUtil.format(item.getCash(), 2, 4) + "$");
            } else {
                i = ResourcesUtils.getColor(R.color.marquee_green_color);
                profitView.setText(BigDecimalUtil.format(item.getCash(), 2, 4) + "$");
            }
        } else {
            if (redgreen == 0) {
                i = ResourcesUtils.getColor(R.color.marquee_green_color);
                profitView.setText("-" + BigDecimalUtil.format(item.getCash(), 2, 4) + "$");
            } else {
                i = ResourcesUtils.getColor(R.color.marquee_red_color);
                profitView.setText("-" + BigDecimalUtil.format(item.getCash(), 2, 4) + "$");
            }

        }

        profitView.setTextColor(i);
        holder.setText(R.id.tv_item_recharge, ResourcesUtils.getString(R.string.currency, "currency"));
        holder.setText(R.id.tv_item_recharge_code, ResourcesUtils.getString(R.string.order_num, "order_num")+item.getOrderId());
        holder.setText(R.id.tv_item_recharge_currency, BigDecimalUtil.format(item.getCurrency(), 2, 4));
        holder.setText(R.id.tv_item_recharge_time, TimeUtils.i(item.getCreatedAt()));
        holder.setText(R.id.tv_item_recharge_type, "≈" + item.getCash_rmb() + " " + item.getCurrencyType());


        String statusComment = item.getStatusComment();
        // Despite its name, typeView points at the currency amount view; status 5 hides that view.
        TextView typeView = holder.getView(R.id.tv_item_recharge_currency);
        TextView stateView = holder.getView(R.id.tv_item_recharge_state);

        // A non-empty server comment takes precedence over the status code mapping.
        if (!TextUtils.isEmpty(statusComment)) {
            holder.setText(R.id.tv_item_recharge_state, statusComment);
        } else {
            int id;
            String key;
            // Cleared first, so a recycled row does not keep an old state when the switch below
            // returns early.
            stateView.setText("");
            switch (item.getStatus()) {
                case 0:
                    id = R.string.recharge_state0;
                    key = "recharge_state0";
                    break;
                case 1:
                    id = R.string.recharge_state1;
                    key = "recharge_state1";
                    break;
                case 2:
                    id = R.string.recharge_state2;
                    key = "recharge_state2";
                    break;
                case 3:
                    id = R.string.recharge_state3;
                    key = "recharge_state3";
                    break;
                // Status 5 hides the currency amount and leaves the state text empty. Any status
                // outside 0 to 3 and 5 also returns with an empty state, and neither path reaches
                // the visibility line below.
                case 5:
                    typeView.setVisibility(View.GONE);
                    return;
                default:
                    //其他状态不向下执行
                    return;
            }
            stateView.setText(ResourcesUtils.getString(id, key));
        }
        // Reached only with a server comment or a status of 0 to 3. It makes the currency amount
        // visible again if the recycled row had hidden it.
        typeView.setVisibility(View.VISIBLE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
