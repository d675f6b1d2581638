/*
 * Binds red envelope usage records. The state label follows the enabled value. Type 1 records show
 * an order number and cash. All other types show the bonus, plus the linked order's side, symbol,
 * volume and profit, and the profit-plus-cash total. setRecordViewsGone switches between those two
 * sets of views.
 */
package com.dratevik.online.adapter;

import com.dratevik.online.utils.GlobalDataHelper;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.RedEnvelopeRecordBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import java.math.BigDecimal;

public class RedEnvelopeRecordAdapter extends BaseQuickAdapter<RedEnvelopeRecordBean.ListBean, BaseViewHolder> {

    public RedEnvelopeRecordAdapter() {
        super(R.layout.item_red_envelope_record);
    }

    @Override
    public void convert(BaseViewHolder holder, RedEnvelopeRecordBean.ListBean item) {
        TextView stateTextView = holder.getView(R.id.tv_red_record_state);
        holder.setText(R.id.tv_red_record_title, item.getName());
        // enabled values 0, 1 and 2 map to under review, used and rejected, each with its own
        // colour.
        switch (item.getEnabled()) {
            case 0:
                stateTextView.setText(ResourcesUtils.getString(R.string.under_review, "under_review"));
                stateTextView.setTextColor(ResourcesUtils.getAppColor(R.color.color_circle_blue));
                break;
            case 1:
                stateTextView.setText(ResourcesUtils.getString(R.string.used, "used"));
                stateTextView.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                break;
            case 2:
                stateTextView.setText(ResourcesUtils.getString(R.string.state_rejected, "state_rejected"));
                stateTextView.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                break;
        }

        switch (item.getType()) {
            case 1:
                // Type 1 puts the remarks after the order-number label and shows the cash amount,
                // then passes false so only its own views stay visible.
                holder.setText(R.id.iv_red_record_order, ResourcesUtils.getString(R.string.order_num, "order_num")+item.getRemarks());
                holder.setText(R.id.iv_red_record_money_1, "$" + item.getCash());
                setRecordViewsGone(holder, false);
                break;
            // Every type other than 1 needs a non-null order, since getCmd is called on it
            // directly.
            default:
                holder.setText(R.id.tv_red_record, ResourcesUtils.getString(R.string.bonus, "bonus")+"$" + item.getAmount());

                RedEnvelopeRecordBean.ListBean.OrderBean orderBean = item.getOrder();
                SuperTextView redRecordTextView = holder.getView(R.id.stv_red_record_state);

                // cmd 0 is a red buy and any other cmd a green sell. The red_green preference is
                // not consulted here.
                if (orderBean.getCmd() == 0) {
                    redRecordTextView.setSolid(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    redRecordTextView.setText(ResourcesUtils.getString(R.string.buy, "buy"));
                } else {
                    redRecordTextView.setSolid(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    redRecordTextView.setText(ResourcesUtils.getString(R.string.sell, "sell"));
                }

                holder.setText(R.id.iv_red_detail_final_title, ResourcesUtils.getString(R.string.after_credit, "after_credit")+":");

                //红包订单列表商品名称
                String symbol = orderBean.getSymbol();
                // Uses the display name from GlobalDataHelper when present and non-empty,
                // otherwise the raw symbol code.
                if (GlobalDataHelper.getSymbolBean(orderBean.getSymbol()) != null &&
                        !TextUtils.isEmpty(GlobalDataHelper.getSymbolBean(orderBean.getSymbol()).getName())) {
                    //利用字段name的值来显示商品昵称
                    symbol = GlobalDataHelper.getSymbolBean(orderBean.getSymbol()).getName();
                }
                holder.setText(R.id.iv_red_record_name, symbol);
                holder.setText(R.id.iv_red_record_num, orderBean.getVolume()+ ResourcesUtils.getString(R.string.hand, "hand"));
                holder.setText(R.id.iv_red_record_money, "$" + orderBean.getProfit());
                // Profit and cash are strings parsed as doubles, and a non-numeric value throws
                // NumberFormatException. The sum is formatted half-up to two decimals, e.g. profit
                // "10.5" and cash "2.25" give "12.75".
                double d = Double.parseDouble(orderBean.getProfit());
                double d2 = Double.parseDouble(item.getCash());

                holder.setText(R.id.tv_red_record_final, BigDecimalUtil.format((d + d2), 2, BigDecimal.ROUND_HALF_UP));
                setRecordViewsGone(holder, true);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The flag is passed as setGone's visible argument: true shows the eight order-detail views
     * and false hides them. The last three calls repeat ids from the first group with the flag
     * inverted. Because they run later, bg_1, order and money_1 always end up opposite to the
     * rest: shown for type 1 (false) and hidden otherwise.
     */
    public final void setRecordViewsGone(BaseViewHolder holder, boolean b) {
        holder.setGone(R.id.iv_red_record_bg, b);
        holder.setGone(R.id.iv_red_record_name, b);
        holder.setGone(R.id.stv_red_record_state, b);
        holder.setGone(R.id.iv_red_record_num, b);
        holder.setGone(R.id.iv_red_record_money, b);
        holder.setGone(R.id.tv_red_record, b);
        holder.setGone(R.id.tv_red_record_final, b);
        holder.setGone(R.id.iv_red_detail_final_title, b);
        holder.setGone(R.id.iv_red_record_bg_1, b);
        holder.setGone(R.id.iv_red_record_order, b);
        holder.setGone(R.id.iv_red_record_money_1, b);
        holder.setGone(R.id.iv_red_record_bg_1, !b);
        holder.setGone(R.id.iv_red_record_order, !b);
        holder.setGone(R.id.iv_red_record_money_1, !b);
    }
}
