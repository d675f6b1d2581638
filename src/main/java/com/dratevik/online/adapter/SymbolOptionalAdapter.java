/*
 * Binds the user's optional symbols into swipeable rows. convert stores the item and its views in
 * instance fields, then calls updateTradingState. If the current time falls inside one of the
 * item's trading windows, bindQuoteData fills in the price, change percent, badge color and
 * session time; otherwise resetPlaceholders grays the row. Because each convert call overwrites
 * the fields, the helper methods always act on the row bound last. Reveal events on the delete
 * area go to an optional SwipeCallBack, and delete taps go through the base adapter's child-click
 * listener.
 */
package com.dratevik.online.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.daimajia.swipe.SwipeLayout;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TextSizeHelper;

import java.util.List;

public class SymbolOptionalAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    /**
     * Optional listener; while it is null, swipe reveal events are ignored.
     */
    public SwipeCallBack swipeCallBack;

    /**
     * These fields hold the item and views of the row bound by the latest convert call; the public
     * helper methods read them, so they only work after convert has assigned them.
     */
    public VarietiesBean.SymbolListBean symbol;
    public SuperTextView symbolBadgeView;
    public TextView openPriceView;
    public TextView profitLossView;
    public TextView timeView;
    public TextView timeBadgeView;

    public SymbolOptionalAdapter() {
        super(R.layout.item_symbol_optional);
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        helper.setText(R.id.stv_delete, ResourcesUtils.getString(R.string.delete, "delete"));

        // The fields must be set before updateTradingState runs, because both of the paths it
        // takes read them.
        symbol = item;
        symbolBadgeView = helper.getView(R.id.stv_varieties);
        openPriceView = helper.getView(R.id.tv_varieties_open_price);
        profitLossView = helper.getView(R.id.tv_varieties_profit_loss);
        timeView = helper.getView(R.id.tv_varieties_time);
        timeBadgeView = helper.getView(R.id.tv_varieties_time_widget);
        symbolBadgeView.setText(item.getSymbolName().length() > 3 ? item.getSymbolName().substring(0, 3) : item.getSymbolName());
        TextView name = helper.getView(R.id.tv_varieties_name);
        name.setText(item.getName());
        TextSizeHelper.adjustTextSize(name);
        TextSizeHelper.adjustTextSize(openPriceView);
        TextSizeHelper.adjustTextSize(profitLossView);
        helper.setText(R.id.tv_varieties_symbol_name, item.getComment().get(0));
        updateTradingState(item);

        ImageView stateView = helper.getView(R.id.iv_item_varieties_state);
        stateView.setVisibility(View.VISIBLE);
        switch (item.getRecommend()) {
            case 1:
                GlideUtils.loadImage(mContext, R.drawable.badge_top, stateView);
                break;
            case 2:
                GlideUtils.loadImage(mContext, R.drawable.badge_recommend, stateView);
                break;
            case 3:
                GlideUtils.loadImage(mContext, R.drawable.badge_new, stateView);
                break;
            case 4:
                GlideUtils.loadImage(mContext, R.drawable.badge_hot, stateView);
                break;
            default:
                stateView.setVisibility(View.GONE);
                break;
        }
        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        // The swipe layout is reused with the row, so the old listener is removed first; otherwise
        // every rebind would add another listener and each reveal would fire the callback several
        // times.
        swipeLayout.removeAllRevealListeners(R.id.rl_item_delete);
        swipeLayout.addRevealListener(R.id.rl_item_delete, (child, edge, fraction, distance) -> {
            if (swipeCallBack != null) {
                // The position is read when the event happens rather than captured in convert, so
                // it follows later list changes; it can be RecyclerView.NO_POSITION (-1) while a
                // layout update is pending.
                int position = helper.getAdapterPosition();
                // A fraction of exactly 0 calls onReveal, and any other fraction calls onStop.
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

    public void setSwipeCallBack(SwipeCallBack swipeCallBack) {
        this.swipeCallBack = swipeCallBack;
    }

    /**
     * 更新交易状态
     */
    public final void updateTradingState(VarietiesBean.SymbolListBean item) {
        // Seconds are scaled to milliseconds because the window bounds are compared directly
        // against this value.
        long currentTime = TimeUtils.getCurrentSeconds() * 1000L;
        // Each entry is "start-end" or a lone "-". A "-" resets the placeholders but the scan goes
        // on, and the first window containing the current time binds the quote and returns.
        // Example: at time 1500, the entries ["-", "1000-2000"] reset the row, then bind it.
        for (List<String> timeList : item.getTradingTime()) {
            for (String time : timeList) {
                if (!time.equals("-")) {
                    String[] size = time.split("-");
                    long start = Long.parseLong(size[0]);
                    long end = Long.parseLong(size[1]);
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
        // The gray badge, placeholder texts and gray text colors together mark a row that is
        // outside its trading time or has no quote.
        symbolBadgeView.setSolid(ResourcesUtils.getColor(R.color.color_gray));
        openPriceView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        profitLossView.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        openPriceView.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
        profitLossView.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
    }

    /**
     * 更新价格文字颜色
     */
    public final void updatePriceColors() {
        // The "red_green" preference defaults to 0. At 0, a change of 0 or more is shown red and a
        // negative change green; any nonzero value swaps the two. A change of exactly zero counts
        // as higher.
        int sf = (int) SpUtils.get("red_green", 0);
        boolean priceHigher = Double.parseDouble(symbol.getPercentage()) >= 0;

        if (priceHigher ? sf != 0 : sf == 0) {
            profitLossView.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            openPriceView.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
        } else {
            profitLossView.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            openPriceView.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
        }
    }

    /**
     * 绑定报价数据到视图
     */
    public final void bindQuoteData() {
        // Resetting first means any value that is "--" keeps its placeholder instead of stale text
        // from a recycled row.
        resetPlaceholders();
        symbolBadgeView.setSolid(Color.parseColor(symbol.getColor()));

        // "--" marks a missing quote value, and that view then keeps its placeholder.
        if (!symbol.getPercentage().equals("--")) {
            updatePriceColors();
            // The formatted change gets a "%" suffix; the percentage string must parse as a
            // double.
            profitLossView.setText(BigDecimalUtil.format(Double.parseDouble(symbol.getPercentage()), 3, 4) + "%");
        }
        if (!symbol.getB().equals("--")) {
            // The number of decimals comes from getDigits after trimming, so " 5" gives 5; a
            // non-numeric digits string throws NumberFormatException.
            openPriceView.setText(BigDecimalUtil.format(Double.parseDouble(symbol.getB()), Integer.parseInt(symbol.getDigits().trim()), 4));
        }

        // The session range uses the same "start-end" form as the second comment entry; both parts
        // are shown through TimeUtils.formatTime.
        String[] size = symbol.getComment().get(1).split("-");
        timeView.setText(TimeUtils.formatTime(Long.parseLong(size[0])) + " - " + TimeUtils.formatTime(Long.parseLong(size[1])));
        long timeDifference = Long.parseLong(size[1]) - Long.parseLong(size[0]);

        // 24*60*60*1000 is 86,400,000 ms, one day. A span longer than that hides the badge.
        // Otherwise the day count is 0 or 1, so a span of exactly 86,400,000 shows "+2" and any
        // shorter span shows "+1".
        if (timeDifference > 24 * 60 * 60 * 1000) {
            timeBadgeView.setVisibility(View.GONE);
        } else {
            timeBadgeView.setVisibility(View.VISIBLE);
            long daysDifference = timeDifference / (24 * 60 * 60 * 1000);
            timeBadgeView.setText("+" + (daysDifference + 1));
        }
    }

    /**
     * The ID is the position, so IDs are not stable when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
