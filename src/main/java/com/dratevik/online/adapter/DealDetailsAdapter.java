/*
 * Renders a fund history list with two row layouts chosen by item type. Type 1 rows show an order
 * number, time, deposit type, cash amount and activity label. Type 2 rows show an order number,
 * time, fee label, commission, symbol name and a coloured profit. Any other type binds nothing.
 * The symbol's display name comes from MyApplication.findSymbol and falls back to the raw symbol
 * code.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.DealDetailsBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;

import java.util.List;

public class DealDetailsAdapter extends BaseMultiItemQuickAdapter<DealDetailsBean.FundListBean, BaseViewHolder> {

    public DealDetailsAdapter(List<DealDetailsBean.FundListBean> data) {
        super(data);

        // Each item's type must be 1 or 2 to pick one of these layouts; each layout must contain
        // the views its switch case looks up.
        addItemType(1, R.layout.item_deal_details_active);
        addItemType(2, R.layout.item_deal_details_deal);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, DealDetailsBean.FundListBean item) {



        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {
            int itemType = helper.getItemViewType();
            switch (itemType) {
                case 1:
                    TextView active = helper.getView(R.id.tv_item_deal_active);

                    helper.setText(R.id.tv_item_deal_code, ResourcesUtils.getString(R.string.order_num,"order_num")+ item.getOrderId());
                    helper.setText(R.id.tv_item_deal_time, TimeUtils.formatDateTime(item.getCreatedAt()));
                    helper.setText(R.id.tv_item_deposit_type, item.getDepositType() + "：");
                    // Two decimal places, with rounding mode 4, which is the value of
                    // BigDecimal.ROUND_HALF_UP.
                    helper.setText(R.id.tv_item_deal_fee, BigDecimalUtil.format(item.getCash(), 2, 4));

                    // Visibility is set on every bind because type 1 rows always show the activity
                    // label.
                    active.setVisibility(View.VISIBLE);
                    active.setText(item.getActivityType());

                    break;

                case 2:
                    TextView percent = helper.getView(R.id.tv_item_deal_profit);
                    TextView name = helper.getView(R.id.tv_item_deal_name);

                    helper.setText(R.id.tv_item_deal_code,ResourcesUtils.getString(R.string.order_num,"order_num")+ item.getOrderId());
                    helper.setText(R.id.tv_item_deal_time, TimeUtils.formatDateTime(item.getCreatedAt()));
                    helper.setText(R.id.tv_item_deposit_type, ResourcesUtils.getString(R.string.pay_transaction_fee_deal,"pay_transaction_fee_deal"));
                    helper.setText(R.id.tv_item_deal_fee, BigDecimalUtil.format(item.getCommission(), 2, 4));

                    String name1 = item.getSymbol();

                    // The name from findSymbol is used only when a symbol is found and its name is
                    // non-empty; otherwise the symbol code stays.
                    if (MyApplication.findSymbol(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.findSymbol(item.getSymbol()).getName())) {
                        name1 = MyApplication.findSymbol(item.getSymbol()).getName();
                    }

                    // The name is put after an opening parenthesis, and the profit_and_loss string
                    // is appended directly after it.
                    name.setText("(" + name1 +
                            ResourcesUtils.getString(R.string.profit_and_loss,"profit_and_loss"));

                    // Same colour rule as the chart list: under 0, gains are red and losses green;
                    // any other value swaps them.
                    int value = (Integer) SpUtils.get("red_green", 0);
                    // A profit of 0 gets the plus sign and the gain colour. Negative profits get
                    // no added sign, so any minus comes from the formatted number itself.
                    if (item.getProfit() >= 0) {
                        if (value == 0) {
                            percent.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                            percent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        } else {
                            percent.setText("+" + BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                            percent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        }

                    } else {
                        if (value == 0) {
                            percent.setText(BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                            percent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        } else {
                            percent.setText(BigDecimalUtil.format(item.getProfit(), 2, 4) + "$");
                            percent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        }
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Item ids equal adapter positions, so ids shift when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
