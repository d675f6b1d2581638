/*
 * Binds optional symbols into swipeable rows that show the symbol name and two colored price boxes
 * filled from the item's B and A values, plus an unsuffixed change value. As in the other optional
 * adapter, convert stores the item and views in fields, and updateTradingState either binds quote
 * data or resets placeholders, depending on the trading windows. Reveal events on the delete area
 * go to swipeCallBack when it is non-null, and delete taps go through the base adapter's
 * child-click listener.
 */
package com.dratevik.online.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.daimajia.swipe.SwipeLayout;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TextSizeHelper;

import java.util.List;

public class SymbolOptionalAdapter1 extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    /**
     * There is no setter here, so the host assigns this public field directly; while it is null,
     * reveal events are ignored.
     */
    public SwipeCallBack swipeCallBack;

    public VarietiesBean.SymbolListBean symbol;
    public SuperTextView closePriceView;
    public SuperTextView openPriceView;
    public TextView profitLossView;

    public SymbolOptionalAdapter1() {
        super(R.layout.item_symbol_optional);
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        helper.setText(R.id.stv_delete, ResourcesUtils.getString(R.string.delete, "delete"));

        // The fields are assigned before updateTradingState runs, because every path it takes
        // reads them.
        symbol = item;
        closePriceView = helper.getView(R.id.stv_varieties_close_price);
        openPriceView = helper.getView(R.id.stv_varieties_open_price);
        profitLossView = helper.getView(R.id.tv_varieties_profit_loss);
        TextView name = helper.getView(R.id.tv_varieties_name);
        // This row shows the symbol name, not the display name.
        name.setText(item.getSymbolName());
        TextSizeHelper.adjustTextSize(name);
        TextSizeHelper.adjustTextSize(closePriceView);
        TextSizeHelper.adjustTextSize(openPriceView);
        TextSizeHelper.adjustTextSize(profitLossView);
        helper.setText(R.id.tv_varieties_symbol_name, item.getComment().get(0));
        updateTradingState(item);
        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        // The old reveal listener is removed so that recycled rows do not collect several
        // listeners.
        swipeLayout.removeAllRevealListeners(R.id.rl_item_delete);
        swipeLayout.addRevealListener(R.id.rl_item_delete, (child, edge, fraction, distance) -> {
            if (swipeCallBack != null) {
                int position = helper.getAdapterPosition();
                if (fraction == 0) {
                    swipeCallBack.onReveal(position);
                } else {
                    swipeCallBack.onStop(position);
                }
            }
        });
        helper.addOnClickListener(R.id.rl_item_delete);
    }

    public interface SwipeCallBack {
        void onReveal(int position);

        void onStop(int position);
    }

    /**
     * 更新交易状态
     */
    public final void updateTradingState(VarietiesBean.SymbolListBean item) {
        // Scaled to milliseconds to match the window bounds compared below.
        long currentTime = TimeUtils.getCurrentSeconds() * 1000L;
        // The first window containing the current time binds the quote and returns; a "-" entry
        // resets the row but the scan continues; if nothing matches, the placeholders are reset at
        // the end.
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
        // This resets the texts and box backgrounds only; the change text keeps its last color.
        closePriceView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        openPriceView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        profitLossView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        closePriceView.setSolid(ResourcesUtils.getColor(R.color.color_gray));
        openPriceView.setSolid(ResourcesUtils.getColor(R.color.color_gray));
    }

    /**
     * 更新价格背景颜色
     */
    public final void updatePriceColors() {
        // The two boxes always get opposite colors. With "red_green" at 0, a change of 0 or more
        // makes the close box red and the open box green, and a negative change reverses them; any
        // nonzero setting swaps both cases.
        int sf = (int) SpUtils.get("red_green", 0);
        boolean priceHigher = Double.parseDouble(symbol.getPercentage()) >= 0;

        if (priceHigher ? sf != 0 : sf == 0) {
            closePriceView.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
            openPriceView.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
        } else {
            closePriceView.setSolid(ResourcesUtils.getColor(R.color.marquee_red_color));
            openPriceView.setSolid(ResourcesUtils.getColor(R.color.marquee_green_color));
        }
    }

    /**
     * 绑定报价数据到视图
     */
    public final void bindQuoteData() {
        // The change is formatted to 2 and shown without a percent sign; when it is "--", the view
        // is left as it was.
        if (!symbol.getPercentage().equals("--")) {
            updatePriceColors();
            profitLossView.setText(BigDecimalUtil.format(Double.parseDouble(symbol.getPercentage()), 2, 4));
        }
        // Both "--" and an empty string fall back to the placeholder, so this box is always
        // written on every bind.
        if (!symbol.getB().equals("--") && !TextUtils.isEmpty(symbol.getB())) {
            closePriceView.setText(BigDecimalUtil.format(Double.parseDouble(symbol.getB()), Integer.parseInt(symbol.getDigits().trim()), 4));
        } else {
            closePriceView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        }
        // The open box shows A, with the same decimals and fallback as B.
        if (!symbol.getA().equals("--") && !TextUtils.isEmpty(symbol.getA())) {
            openPriceView.setText(BigDecimalUtil.format(Double.parseDouble(symbol.getA()), Integer.parseInt(symbol.getDigits().trim()), 4));
        } else {
            openPriceView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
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
