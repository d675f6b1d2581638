/*
 * Binds symbols into rows whose layout id is passed in by the caller, showing a three-letter
 * badge, the name and a subtitle. The badge is coloured with the symbol's colour while any trading
 * session contains the current time, and grey otherwise. The badge of the row bound last is kept
 * in a field that updateTradingState paints.
 */
package com.dratevik.online.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;

import java.util.List;

public class MockTradingAdapter extends BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder> {
    /**
     * Holds the badge of the most recently bound row; updateTradingState paints this view, not a
     * view taken from its argument.
     */
    public SuperTextView stvItemMock;

    /**
     * The layout passed in must contain stv_item_mock, tv_item_mock_name and tv_item_mock_comment,
     * since convert looks all three up.
     */
    public MockTradingAdapter(int layoutResId, @Nullable List<VarietiesBean.SymbolListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VarietiesBean.SymbolListBean item) {
        stvItemMock = helper.getView(R.id.stv_item_mock);
        // Names longer than three characters are cut to their first three, so "XAUUSD" shows
        // "XAU".
        if (item.getSymbolName().length() > 3) {
            stvItemMock.setText(item.getSymbolName().substring(0, 3));
        } else {
            stvItemMock.setText(item.getSymbolName());
        }
        helper.setText(R.id.tv_item_mock_name, item.getName());
        // Uses the first comment entry as the subtitle, so comment must hold at least one element.
        helper.setText(R.id.tv_item_mock_comment, item.getComment().get(0));
        updateTradingState(item);
    }

    // Uses the symbol's colour while the current time lies inside a trading session, grey otherwise.
    public final void updateTradingState(VarietiesBean.SymbolListBean item) {
        // Session bounds are read as millisecond timestamps, so the current seconds are multiplied
        // by 1000 before comparing.
        long currentTime = TimeUtils.currentTimeSeconds() * 1000L;
        for (List<String> tradingTimeList : item.getTradingTime()) {
            for (String tradingTime : tradingTimeList) {
                if (!tradingTime.equals("-")) {
                    String[] times = tradingTime.split("-");
                    long oldTime = Long.parseLong(times[0]);
                    long newTime = Long.parseLong(times[1]);
                    // An inclusive match paints the symbol colour and stops; a "-" entry paints
                    // grey but the loop keeps looking for a matching session.
                    if (oldTime <= currentTime && newTime >= currentTime) {
                        stvItemMock.setSolid(Color.parseColor(item.getColor()));
                        return;
                    }
                } else {
                    stvItemMock.setSolid(ResourcesUtils.getColor(R.color.color_gray));
                }
            }
        }
        stvItemMock.setSolid(ResourcesUtils.getColor(R.color.color_gray));
    }
}
