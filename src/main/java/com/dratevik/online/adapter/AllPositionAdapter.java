/*
 * Renders each open trade from the position socket data as a row that can be collapsed or
 * expanded. Expansion state lives in AllPositionFragment.expandedPositions, a shared set of
 * adapter positions read on every bind, so a change to that set shows only after the row is bound
 * again. The "red_green" preference decides which colour marks buys and gains and which marks
 * sells and losses. Symbol names and price precision come from MyApplication's symbol info when it
 * exists; otherwise the raw symbol and two decimals are used.
 */
package com.dratevik.online.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.socket.AllPositionSocketBean;
import com.dratevik.online.ui.position.fragment.AllPositionFragment;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;

public class AllPositionAdapter extends BaseQuickAdapter<AllPositionSocketBean.DataBean.TradeBean, BaseViewHolder> {

    public AllPositionAdapter() {
        super(R.layout.item_all_position);
    }

    @Override
    public void convert(BaseViewHolder helper, AllPositionSocketBean.DataBean.TradeBean item) {
        // A null item fills no views, but its click listeners below are still registered.
        if (item != null) {
            ImageView ivContent = helper.getView(R.id.iv_position_content);
            ImageView ivChange = helper.getView(R.id.iv_position_change);
            ImageView ivClose = helper.getView(R.id.iv_position_close);
            ImageView ivDown = helper.getView(R.id.iv_position_down);
            ImageView ivRight = helper.getView(R.id.iv_position_up);
            ConstraintLayout bottomLayout = helper.getView(R.id.cl_all_position_bottom);
            // Expanded rows hide the four collapsed-state icons and show the up arrow and the
            // bottom detail layout; collapsed rows do the reverse. Both branches set every one of
            // these views, because a recycled holder may arrive in either state.
            if (AllPositionFragment.expandedPositions.contains(helper.getAdapterPosition())) {
                ivContent.setVisibility(View.GONE);
                ivChange.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                ivDown.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                ivContent.setVisibility(View.VISIBLE);
                ivChange.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }

            SuperTextView stvType = helper.getView(R.id.stv_position_type);
            TextView tvVolumes = helper.getView(R.id.tv_position_volumes);
            // The stored value is cast to int. With 0, the default when unset, buys and gains are
            // drawn in marquee_red_color and sells and losses in green; any other value swaps the
            // two.
            int red_green = (int) SpUtils.get("red_green", 0);
            // Type 0 is labelled buy and type 1 sell. Any other type leaves the label and volume
            // text as the holder last had them.
            switch (item.getType()) {
                case 0:
                    if (red_green == 0) {
                        stvType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        stvType.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        tvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    } else {
                        stvType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        stvType.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        tvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    }
                    stvType.setText(ResourcesUtils.getString(R.string.buy, "buy"));
                    // Volume is kept in hundredths. A volume of 250 shows as 2.5, and 100 shows as
                    // 1.0 because the double division keeps the decimal.
                    tvVolumes.setText(String.valueOf(item.getVolume() / 100.0));
                    break;
                case 1:
                    if (red_green == 0) {
                        stvType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        stvType.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        tvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    } else {
                        stvType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        stvType.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        tvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    }
                    stvType.setText(ResourcesUtils.getString(R.string.sell, "sell"));
                    tvVolumes.setText(String.valueOf(item.getVolume() / 100.0));
                    break;
            }

            // The display name replaces the raw symbol only when symbol info exists and its name
            // is non-empty.
            String symbol = item.getSymbol();
            if (MyApplication.getSymbolInfo(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(item.getSymbol()).getName())) {
                symbol = MyApplication.getSymbolInfo(item.getSymbol()).getName();
            }
            helper.setText(R.id.tv_position_name, symbol);

            TextView tvProfit = helper.getView(R.id.tv_position_profit);
            // A profit of exactly zero counts as a gain. A loss prints the sign before the dollar:
            // -12.5 shows as "-$" followed by the formatted 12.5.
            if (item.getProfit() >= 0) {
                tvProfit.setTextColor(red_green == 0 ? ResourcesUtils.getColor(R.color.marquee_red_color) : ResourcesUtils.getColor(R.color.marquee_green_color));
                tvProfit.setText("$" + BigDecimalUtil.format(item.getProfit(), 2, 4));
            } else {
                tvProfit.setTextColor(red_green == 0 ? ResourcesUtils.getColor(R.color.marquee_green_color) : ResourcesUtils.getColor(R.color.marquee_red_color));
                tvProfit.setText("-$" + BigDecimalUtil.format(Math.abs(item.getProfit()), 2, 4));
            }
            // Precision defaults to 2 digits and is replaced by the symbol's digits string when
            // present. parseInt throws NumberFormatException if that string is not a whole number.
            int digitsNum = 2;
            if (MyApplication.getSymbolInfo(item.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(item.getSymbol()).getDigits())) {
                digitsNum = Integer.parseInt(MyApplication.getSymbolInfo(item.getSymbol()).getDigits());
            }
            // Open and close price are joined by an arrow, both formatted with the same digitsNum.
            helper.setText(R.id.tv_position_price, BigDecimalUtil.format(item.getOpen_price(), digitsNum, 4) + " ➝ " + BigDecimalUtil.format(item.getClose_price(), digitsNum, 4));
            helper.setText(R.id.tv_position_order, String.valueOf(item.getOrder()));

            // A take-profit, stop-loss, commission or swap of exactly 0.0 shows the placeholder
            // string. Other values are printed through String.valueOf without digit formatting.
            helper.setText(R.id.stv_position_tp, item.getTp() == 0.0 ? ResourcesUtils.getString(R.string.placeholder, "placeholder") : String.valueOf(item.getTp()));
            helper.setText(R.id.stv_position_sl, item.getSl() == 0.0 ? ResourcesUtils.getString(R.string.placeholder, "placeholder") : String.valueOf(item.getSl()));
            helper.setText(R.id.tv_commission, item.getCommission() == 0.0 ? ResourcesUtils.getString(R.string.placeholder, "placeholder") : String.valueOf(item.getCommission()));
            helper.setText(R.id.tv_swap, item.getSwap() == 0.0 ? ResourcesUtils.getString(R.string.placeholder, "placeholder") : String.valueOf(item.getSwap()));

            // Open time arrives in seconds and formatDateTime takes milliseconds. The long literal
            // makes the multiplication long arithmetic, so the product cannot overflow int.
            long time = item.getOpen_time() * 1000L;
            helper.setText(R.id.tv_order_detail_time, TimeUtils.formatDateTime(time));
            // Titles are set from ResourcesUtils.getString on every bind instead of coming from
            // the layout, so they follow whatever it returns at bind time.
            helper.setText(R.id.tv_position_order_name, ResourcesUtils.getString(R.string.order, "order"));
            helper.setText(R.id.tv_position_tp_title, ResourcesUtils.getString(R.string.stop_profit, "stop_profit"));
            helper.setText(R.id.tv_position_sl_title, ResourcesUtils.getString(R.string.stop_loss, "stop_loss"));
            helper.setText(R.id.open_price_time, ResourcesUtils.getString(R.string.open_price_time, "open_price_time"));
            helper.setText(R.id.tv_commission_name, ResourcesUtils.getString(R.string.commission, "commission"));
            helper.setText(R.id.tv_swap_name, ResourcesUtils.getString(R.string.swap, "swap"));
            helper.setText(R.id.tv_position_add, ResourcesUtils.getString(R.string.add_position, "add_position"));
            helper.setText(R.id.tv_position_close, ResourcesUtils.getString(R.string.close_position, "close_position"));
            helper.setText(R.id.tv_position_change, ResourcesUtils.getString(R.string.change, "change"));
        }
        // These ids become child-click targets for the three row icons, the three action layouts
        // and the tp/sl fields. The child-click handler tells the tapped view apart by id.
        helper.addOnClickListener(R.id.iv_position_content);
        helper.addOnClickListener(R.id.iv_position_change);
        helper.addOnClickListener(R.id.iv_position_close);
        helper.addOnClickListener(R.id.ll_position_change);
        helper.addOnClickListener(R.id.ll_position_add);
        helper.addOnClickListener(R.id.ll_position_close);
        helper.addOnClickListener(R.id.stv_position_tp);
        helper.addOnClickListener(R.id.stv_position_sl);
    }

    /**
     * Position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
