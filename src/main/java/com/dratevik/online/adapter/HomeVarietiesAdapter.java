/*
 * Binds tradable symbols into home-screen rows and greys a row out when the current time falls
 * outside every trading session. convert stores the item and the row's views in public fields.
 * updateTradingState, bindPriceDetails, updateProfitColor and resetQuoteViews then act on those
 * fields, so they always affect the row bound most recently. Outside a session the row shows
 * placeholders in grey; inside one it shows the percentage change, bid price and session window in
 * the symbol's colour.
 */
package com.dratevik.online.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TextSizeHelper;

import java.util.List;

public class HomeVarietiesAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    /**
     * These hold the views of the last bound row only; calling the helper methods before any
     * convert leaves them null.
     */
    public TextView tvVarietiesOpenPrice, tvVarietiesProfitLoss, tvVarietiesTime, tvVarietiesWidget;
    public SuperTextView stvVarieties;
    public VarietiesBean.SymbolListBean symbolListBean;

    public HomeVarietiesAdapter() {
        super(R.layout.item_home_varieties);
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        symbolListBean = item;

        stvVarieties = helper.getView(R.id.stv_varieties);
        tvVarietiesOpenPrice = helper.getView(R.id.tv_varieties_open_price);
        tvVarietiesProfitLoss = helper.getView(R.id.tv_varieties_profit_loss);
        tvVarietiesTime = helper.getView(R.id.tv_varieties_time);
        tvVarietiesWidget = helper.getView(R.id.tv_varieties_time_widget);
        // The badge shows at most three characters, so "EURUSD" becomes "EUR".
        if (item.getSymbolName().length() > 3) {
            stvVarieties.setText(item.getSymbolName().substring(0, 3));
        } else {
            stvVarieties.setText(item.getSymbolName());
        }
        TextView tvVarietiesName = helper.getView(R.id.tv_varieties_name);
        tvVarietiesName.setText(item.getName());
        TextSizeHelper.adjustTextSize(tvVarietiesName);
        TextSizeHelper.adjustTextSize(tvVarietiesOpenPrice);
        TextSizeHelper.adjustTextSize(tvVarietiesProfitLoss);

        // The first comment entry is a subtitle; comment must hold at least one element, and
        // bindPriceDetails also needs a second.
        helper.setText(R.id.tv_varieties_symbol_name, item.getComment().get(0));
        // Must run after the fields above are assigned, because the state methods read them rather
        // than the item's own views.
        updateTradingState(item);
        ImageView ivItemVarietiesState = helper.getView(R.id.iv_item_varieties_state);
        ivItemVarietiesState.setVisibility(View.VISIBLE);
        // Recommend values 1 to 4 pick a badge image; any other value hides the badge.
        switch (item.getRecommend()) {
            case 1:
                GlideUtils.loadResource(mContext, R.drawable.badge_top, ivItemVarietiesState);
                break;
            case 2:
                GlideUtils.loadResource(mContext, R.drawable.badge_recommend, ivItemVarietiesState);
                break;
            case 3:
                GlideUtils.loadResource(mContext, R.drawable.badge_new, ivItemVarietiesState);
                break;
            case 4:
                GlideUtils.loadResource(mContext, R.drawable.badge_hot, ivItemVarietiesState);
                break;
            default:
                ivItemVarietiesState.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the row into its closed state: grey badge, placeholder texts in grey.
     */
    public final void resetQuoteViews() {
        stvVarieties.setSolid(ResourcesUtils.getColor(R.color.color_gray));
        tvVarietiesOpenPrice.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        tvVarietiesProfitLoss.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        tvVarietiesOpenPrice.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
        tvVarietiesProfitLoss.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
    }

    // Shows live quotes while the current time lies inside a trading session, otherwise greys the row out.
    public final void updateTradingState(VarietiesBean.SymbolListBean item) {
        // Seconds are scaled to milliseconds so they compare with the session bounds, which are
        // read as milliseconds.
        long currentTime = TimeUtils.currentTimeSeconds() * 1000L;
        for (List<String> tradingTimeList : item.getTradingTime()) {
            for (String tradingTime : tradingTimeList) {
                // A "-" entry greys the row, but scanning continues, so a later matching session
                // still switches it to live display.
                if (!tradingTime.equals("-")) {
                    String[] times = tradingTime.split("-");
                    long oldTime = Long.parseLong(times[0]);
                    long newTime = Long.parseLong(times[1]);
                    // Both bounds are inclusive: with session "1000-5000", times 1000 through 5000
                    // count as open.
                    if (oldTime <= currentTime && newTime >= currentTime) {
                        bindPriceDetails();
                        return;
                    }
                } else {
                    resetQuoteViews();
                }
            }
        }
        resetQuoteViews();
    }

    public final void updateProfitColor() {
        int redGreen = (int) SpUtils.get("red_green", 0);
        // Positive or zero percentages are rising; the preference then decides the colour, so with
        // red_green 1 a percentage of "-0.5" is drawn red.
        boolean isProfitPositive = Double.parseDouble(symbolListBean.getPercentage()) >= 0;
        boolean isRed = isProfitPositive ? (redGreen == 0) : (redGreen != 0);

        int color;
        if (isRed) {
            color = ResourcesUtils.getColor(R.color.marquee_red_color);
            tvVarietiesProfitLoss.setTextColor(color);
        } else {
            color = ResourcesUtils.getColor(R.color.marquee_green_color);
            tvVarietiesProfitLoss.setTextColor(color);
        }
        // The price text always takes the same colour as the percentage text.
        tvVarietiesOpenPrice.setTextColor(color);
    }

    public final void bindPriceDetails() {
        // getColor must be a colour string Color.parseColor accepts, such as "#RRGGBB", or the
        // call throws.
        stvVarieties.setSolid(Color.parseColor(symbolListBean.getColor()));
        // A "--" percentage keeps whatever text and colour the views already had.
        if (!symbolListBean.getPercentage().equals("--")) {
            updateProfitColor();
            tvVarietiesProfitLoss.setText(BigDecimalUtil.format(Double.parseDouble(symbolListBean.getPercentage()), 3, 4) + "%");
        }
        if (!symbolListBean.getB().equals("--") && !TextUtils.isEmpty(symbolListBean.getB())) {
            // The bid is formatted to the symbol's digits, which are trimmed first because
            // parseInt rejects surrounding spaces.
            tvVarietiesOpenPrice.setText(BigDecimalUtil.format(Double.parseDouble(symbolListBean.getB()), Integer.parseInt(symbolListBean.getDigits().trim()), 4));
        }
        // The second comment entry holds the session as "start-end" in milliseconds, which
        // formatTime renders on both sides of a dash.
        String[] times = symbolListBean.getComment().get(1).split("-");
        tvVarietiesTime.setText(TimeUtils.formatTime(Long.parseLong(times[0])) + " - " + TimeUtils.formatTime(Long.parseLong(times[1])));
        // Sessions longer than one day hide the widget; otherwise it shows "+1", or "+2" when the
        // span is exactly 86,400,000 ms, since 86400000 / 86400000 + 1 = 2.
        if (Long.parseLong(times[1]) - Long.parseLong(times[0]) > 24 * 60 * 60 * 1000) {
            tvVarietiesWidget.setVisibility(View.GONE);
        } else {
            tvVarietiesWidget.setVisibility(View.VISIBLE);
            tvVarietiesWidget.setText("+" + ((Long.parseLong(times[1]) - Long.parseLong(times[0])) / (24 * 60 * 60 * 1000) + 1));
        }
    }

    /**
     * Returns the position as the item id, so ids change whenever rows are reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
