/*
 * Binds BusinessPopup's text views, three tag flow layouts and five clickable views from a source
 * view, and undoes this in unbind. Each clickable view is stored on target and also kept in a
 * field of its own, because unbind needs those references to remove the listeners it set. Every
 * listener forwards to target.onViewClicked, so that one method tells the buttons apart by view
 * id. The constructor is marked for the UI thread, and unbind may run once per binding.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BusinessPopup_ViewBinding implements Unbinder {
    public BusinessPopup target;

    /**
     * Kept only so unbind can detach the click listeners. Each is null after unbind.
     */
    public View buyRightView;
    public View rechargeView;
    public View numMoreView;
    public View stopProfitMoreView;
    public View stopLossMoreView;

    @UiThread
    public BusinessPopup_ViewBinding(BusinessPopup target, View source) {
        this.target = target;

        // Reused for each clickable view. It is found generically first and then cast for the
        // field, so the same View object also takes the listener.
        View view;
        target.mTvDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'mTvDealTitle'", TextView.class);
        target.mTvDealTop = Utils.findRequiredViewAsType(source, R.id.tv_deal_top, "field 'mTvDealTop'", TextView.class);
        target.mTvDealTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_top_money, "field 'mTvDealTopMoney'", TextView.class);
        target.mTvDealFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_freeze_money, "field 'mTvDealFreezeMoney'", TextView.class);
        target.mTvDealComprehensiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_comprehensive_money, "field 'mTvDealComprehensiveMoney'", TextView.class);
        target.mTvDealTotal = Utils.findRequiredViewAsType(source, R.id.tv_deal_total, "field 'mTvDealTotal'", TextView.class);
        // The description names both the field and the handler, so an error raised for a missing
        // id mentions both.
        view = Utils.findRequiredView(source, R.id.stv_buy_right, "field 'mStvBuyRight' and method 'onViewClicked'");
        target.mStvBuyRight = Utils.castView(view, R.id.stv_buy_right, "field 'mStvBuyRight'", SuperTextView.class);
        buyRightView = view;
        // The debouncing listener drops a click that arrives before its posted re-enable has run,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener holds target until unbind removes it from the view.
                target.onViewClicked(v);
            }
        });
        // Plain lookups. These views get no listener and no separate field, so unbind only nulls
        // them on target.
        target.mTflNum = Utils.findRequiredViewAsType(source, R.id.tfl_num, "field 'mTflNum'", TagFlowLayout.class);
        target.mTflStopProfit = Utils.findRequiredViewAsType(source, R.id.tfl_stop_profit, "field 'mTflStopProfit'", TagFlowLayout.class);
        target.mTflStopLoss = Utils.findRequiredViewAsType(source, R.id.tfl_stop_loss, "field 'mTflStopLoss'", TagFlowLayout.class);
        target.mTvDealHintTop = Utils.findRequiredViewAsType(source, R.id.tv_deal_hint_top, "field 'mTvDealHintTop'", TextView.class);
        target.mTvDealHintBottom = Utils.findRequiredViewAsType(source, R.id.tv_deal_hint_bottom, "field 'mTvDealHintBottom'", TextView.class);
        // Same find, cast, store and listen sequence as the buy button. The recharge tap reaches
        // the shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.stv_deal_recharge, "field 'mStvDealRecharge' and method 'onViewClicked'");
        target.mStvDealRecharge = Utils.castView(view, R.id.stv_deal_recharge, "field 'mStvDealRecharge'", SuperTextView.class);
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The customize labels for stop profit and stop loss are only looked up here. They get no
        // click binding.
        target.mTvStopProfitCustomize = Utils.findRequiredViewAsType(source, R.id.tv_stop_profit_customize, "field 'mTvStopProfitCustomize'", TextView.class);
        target.mTvStopLossCustomize = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_customize, "field 'mTvStopLossCustomize'", TextView.class);
        target.mDealNum = Utils.findRequiredViewAsType(source, R.id.deal_num, "field 'mDealNum'", TextView.class);
        // The three "more" views for amount, stop profit and stop loss follow the same pattern and
        // share the same handler.
        view = Utils.findRequiredView(source, R.id.tv_num_more, "field 'mTvNumMore' and method 'onViewClicked'");
        target.mTvNumMore = Utils.castView(view, R.id.tv_num_more, "field 'mTvNumMore'", TextView.class);
        numMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mDealStopProfit = Utils.findRequiredViewAsType(source, R.id.deal_stop_profit, "field 'mDealStopProfit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_stop_profit_more, "field 'mTvStopProfitMore' and method 'onViewClicked'");
        target.mTvStopProfitMore = Utils.castView(view, R.id.tv_stop_profit_more, "field 'mTvStopProfitMore'", TextView.class);
        stopProfitMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mDealStopLoss = Utils.findRequiredViewAsType(source, R.id.deal_stop_loss, "field 'mDealStopLoss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_stop_loss_more, "field 'mTvStopLossMore' and method 'onViewClicked'");
        target.mTvStopLossMore = Utils.castView(view, R.id.tv_stop_loss_more, "field 'mTvStopLossMore'", TextView.class);
        stopLossMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Trailing plain lookups for the freeze, comprehensive, risk and total text views. None of
        // them is clickable.
        target.mDealFreezeMoney = Utils.findRequiredViewAsType(source, R.id.deal_freeze_money, "field 'mDealFreezeMoney'", TextView.class);
        target.mDealComprehensiveMoney = Utils.findRequiredViewAsType(source, R.id.deal_comprehensive_money, "field 'mDealComprehensiveMoney'", TextView.class);
        target.mDealRiskMsg = Utils.findRequiredViewAsType(source, R.id.deal_risk_msg, "field 'mDealRiskMsg'", TextView.class);
        target.mDealTotal = Utils.findRequiredViewAsType(source, R.id.deal_total, "field 'mDealTotal'", TextView.class);
    }

    /**
     * Order matters here. target is read into a local and the field is nulled before anything
     * else, so a repeat call throws instead of touching the views a second time.
     */
    @Override
    @CallSuper
    public void unbind() {
        BusinessPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on target, the clickable ones included, so the
        // popup no longer references its views.
        target.mTvDealTitle = null;
        target.mTvDealTop = null;
        target.mTvDealTopMoney = null;
        target.mTvDealFreezeMoney = null;
        target.mTvDealComprehensiveMoney = null;
        target.mTvDealTotal = null;
        target.mStvBuyRight = null;
        target.mTflNum = null;
        target.mTflStopProfit = null;
        target.mTflStopLoss = null;
        target.mTvDealHintTop = null;
        target.mTvDealHintBottom = null;
        target.mStvDealRecharge = null;
        target.mTvStopProfitCustomize = null;
        target.mTvStopLossCustomize = null;
        target.mDealNum = null;
        target.mTvNumMore = null;
        target.mDealStopProfit = null;
        target.mTvStopProfitMore = null;
        target.mDealStopLoss = null;
        target.mTvStopLossMore = null;
        target.mDealFreezeMoney = null;
        target.mDealComprehensiveMoney = null;
        target.mDealRiskMsg = null;
        target.mDealTotal = null;

        // Listeners are removed before the saved views are dropped. Otherwise each view would keep
        // its listener, and through it the popup, reachable.
        buyRightView.setOnClickListener(null);
        buyRightView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        numMoreView.setOnClickListener(null);
        numMoreView = null;
        stopProfitMoreView.setOnClickListener(null);
        stopProfitMoreView = null;
        stopLossMoreView.setOnClickListener(null);
        stopLossMoreView = null;
    }
}
