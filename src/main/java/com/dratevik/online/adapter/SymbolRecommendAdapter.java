/*
 * Binds recommended symbols into rows that show the name, the first comment line, the B and A
 * prices each split into two text pieces by PriceHelper, and the spread between them. convert
 * stores the item and views in fields, then updateTradingState checks the trading windows and
 * either binds the quote or shows placeholders. The backgrounds of the two price blocks depend
 * only on the "red_green" preference, not on the price direction.
 */
package com.dratevik.online.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.PriceHelper;
import java.math.BigDecimal;

import java.util.List;

import kotlin.Pair;

public class SymbolRecommendAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    /**
     * These fields refer to the row bound by the latest convert call; the helper methods read
     * them.
     */
    public VarietiesBean.SymbolListBean symbol;
    public LinearLayout closePriceLayout;
    public LinearLayout openPriceLayout;
    public TextView closePriceStartView;
    public TextView closePriceEndView;
    public TextView openPriceStartView;
    public TextView openPriceEndView;
    public SuperTextView profitLossView;

    public SymbolRecommendAdapter() {
        super(R.layout.item_symbol_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        symbol = item;
        closePriceLayout = helper.getView(R.id.ll_varieties_close_price);
        openPriceLayout = helper.getView(R.id.ll_varieties_open_price);
        closePriceStartView = helper.getView(R.id.tv_varieties_close_price_start);
        closePriceEndView = helper.getView(R.id.tv_varieties_close_price_end);
        openPriceStartView = helper.getView(R.id.tv_varieties_open_price_start);
        openPriceEndView = helper.getView(R.id.tv_varieties_open_price_end);
        profitLossView = helper.getView(R.id.stv_varieties_profit_loss);
        TextView name = helper.getView(R.id.tv_varieties_name);
        name.setText(item.getName());
        helper.setText(R.id.tv_varieties_symbol_name, item.getComment().get(0));
        // Called last because it reads the fields assigned above.
        updateTradingState(item);
    }


    /**
     * 更新交易状态
     */
    public final void updateTradingState(VarietiesBean.SymbolListBean item) {
        // Milliseconds, matching the window bounds.
        long currentTime = TimeUtils.getCurrentSeconds() * 1000L;
        // The first window that contains the current time binds the quote and returns; "-" entries
        // reset the row without stopping the scan; if nothing matches, the row is reset at the
        // end.
        for (List<String> timeList : item.getTradingTime()) {
            for (String time : timeList) {
                if (!time.equals("-")) {
                    long start = Long.parseLong(time.split("-")[0]);
                    long end = Long.parseLong(time.split("-")[1]);
                    if (start <= currentTime && end >= currentTime) {
                        bindQuoteData();
                        return;
                    }
                } else {
                    resetPlaceholders();
                }
            }
        }
        resetPlaceholders();
    }

    /**
     * 重置占位符为默认状态
     */
    public final void resetPlaceholders() {
        // The end parts are hidden, so only the start views show the placeholder, and both blocks
        // go back to the neutral shape_symbol background.
        closePriceStartView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        closePriceEndView.setVisibility(View.GONE);
        openPriceStartView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        openPriceEndView.setVisibility(View.GONE);
        profitLossView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        closePriceLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_symbol));
        openPriceLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_symbol));
    }

    /**
     * 更新背景
     */
    public final void updateBackgrounds() {
        // With "red_green" at 0, the close block gets shape_symbol_close and the open block gets
        // shape_symbol_open; any nonzero value swaps them.
        int sf = (int) SpUtils.get("red_green", 0);
        if (sf == 0) {
            closePriceLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_symbol_close));
            openPriceLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_symbol_open));
        } else {
            closePriceLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_symbol_open));
            openPriceLayout.setBackground(ResourcesUtils.getDrawable(R.drawable.shape_symbol_close));
        }
    }

    /**
     * 绑定报价数据到视图
     */
    public final void bindQuoteData() {
        // Resetting first keeps placeholders, and hidden end views, for any value skipped below.
        resetPlaceholders();

        // Backgrounds and the spread are set only when the percentage is not "--".
        if (!symbol.getPercentage().equals("--")) {
            updateBackgrounds();
            profitLossView.setText(BigDecimalUtil.format(Double.parseDouble(symbol.getPercentage()), 2, BigDecimal.ROUND_HALF_UP));
            // The spread is |B - A| × 10^digits rounded half-up to 0 decimals, and it replaces the
            // percentage text just set, so the view ends up showing the spread. Example: B
            // 1.10250, A 1.10230, digits 5 gives 0.0002 × 100000 = 20, shown as "20".
            String spread = BigDecimalUtil.format(Math.abs((Double.parseDouble(symbol.getB()) - Double.parseDouble(symbol.getA())) * Math.pow(10, Double.parseDouble(symbol.getDigits().trim()))), 0, BigDecimal.ROUND_HALF_UP);
            profitLossView.setText(spread);
        }
        // The formatted B is split into a start piece and an end piece, and the end view is made
        // visible only when a split is returned.
        if (!symbol.getB().equals("--") && !TextUtils.isEmpty(symbol.getB())) {
            // splitPrice may return null, and the placeholder then stays.
            Pair<String, String> p = PriceHelper.INSTANCE.splitPrice(BigDecimalUtil.format(Double.parseDouble(symbol.getB()), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
            if (p != null) {
                closePriceStartView.setText(p.component1());
            }
            if (p != null) {
                closePriceEndView.setText(p.component2());
                closePriceEndView.setVisibility(View.VISIBLE);
            }
        }
        // A is handled like B, filling the open-price views.
        if (!symbol.getA().equals("--") && !TextUtils.isEmpty(symbol.getA())) {
            Pair<String, String> p1 = PriceHelper.INSTANCE.splitPrice(BigDecimalUtil.format(Double.parseDouble(symbol.getA()), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
            if (p1 != null) {
                openPriceStartView.setText(p1.component1());
            }
            if (p1 != null) {
                openPriceEndView.setText(p1.component2());
                openPriceEndView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The ID is the position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
