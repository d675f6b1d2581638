/*
 * Lists symbols in a drawer, showing each one's name and bid price. During the symbol's trading
 * time, the price colour follows the tick direction reported by TickUpDownHelper; outside it, the
 * price is grey. convert stores the row's price TextView in a shared field, and the bind methods
 * write to that field. So each bind call acts on the row most recently passed to convert, and the
 * methods only work in that order.
 */
package com.dratevik.online.ui.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TickUpDownHelper;
import java.math.BigDecimal;

public class SymbolRecommendDrawerAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {

    /**
     * Shared across rows and overwritten by every convert, so it always refers to the last bound
     * row's view.
     */
    public TextView tv_varieties_close_price;
    /**
     * While true, convert sets only the name, and a recycled row keeps the price text and colour
     * it had before.
     */
    public boolean paused = false;
    /**
     * Read once from preferences with a default of 1, so changing the preference later has no
     * effect on an adapter that already exists.
     */
    public int red_green;
    public final Context mContext;
    public TickUpDownHelper tickHelper = new TickUpDownHelper();

    public SymbolRecommendDrawerAdapter(Context context) {
        super(R.layout.item_symbol_recommend_drawer);
        mContext = context;
        //0 红涨绿跌，其他 绿涨红跌
        red_green = (int) SpUtils.getSp("red_green", 1);
    }


    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean symbolMap) {
        tv_varieties_close_price = helper.getView(R.id.tv_varieties_close_price);
        ((TextView) helper.getView(R.id.tv_varieties_name)).setText(symbolMap.getName());
        if (!paused) bindPrice(symbolMap);
    }

    public final void setPriceColor(VarietiesBean.SymbolListBean data) {
        // The helper is shared by all rows. True takes the rising branch and false the falling
        // one, and red_green decides which of the two colours each branch gets.
        boolean priceUpOrDown = tickHelper.updateBidFromSymbol(data);
        if (priceUpOrDown) {
            //上涨
            if (red_green == 0) {
                tv_varieties_close_price.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
            } else {
                tv_varieties_close_price.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            }
        } else {
            //下跌
            if (red_green == 0) {
                tv_varieties_close_price.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));

            } else {
                tv_varieties_close_price.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
            }
        }
    }

    public final void bindDealPrice(VarietiesBean.SymbolListBean data) {
        //绘制红绿颜色
        if (!data.getPercentage().equals("--")) {
            setPriceColor(data);
        }
        //绘制价格交易中
        if (!data.getB().equals("--") && !TextUtils.isEmpty(data.getB())) {
            // The bid is parsed as a double and rounded half-up to the symbol's digit count, so a
            // bid of "1.23456" with digits " 3 " shows as "1.235".
            tv_varieties_close_price.setText(BigDecimalUtil.format(Double.parseDouble(data.getB()), Integer.parseInt(data.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
        }
    }

    public final void bindStaticPrice(VarietiesBean.SymbolListBean symbolMap) {
        if (!symbolMap.getB().equals("--") && !TextUtils.isEmpty(symbolMap.getB())) {
            String s = BigDecimalUtil.format(Double.parseDouble(symbolMap.getB()), Integer.parseInt(symbolMap.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            tv_varieties_close_price.setText(s);
        }
        // Grey is set even when the bid is "--" or empty, in which case the text from before stays
        // but turns grey.
        tv_varieties_close_price.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.color_gray));
    }

    public final void bindPrice(VarietiesBean.SymbolListBean symbolMap) {
        // The trading-session check uses the current server time from TimeUtils rather than the
        // device clock.
        if (symbolMap != null && symbolMap.isDealTime(TimeUtils.getCurrentServerTime())) {
            bindDealPrice(symbolMap);
        } else {
            bindStaticPrice(symbolMap);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
