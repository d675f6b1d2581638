/*
 * Shows the demo-account equity, margin and free margin in a shadowed drop-down, reading the
 * figures from the demo fields of the WebSocketHelper singleton. It reuses the live popup's
 * layout, binds six views in onCreate and fills in the amounts and labels, then registers for
 * EventBus messages in onShow. Socket-info and demo order-change events refresh the amounts on the
 * main thread. The subscription stays until unregisterEventBus is called.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟账户仓位余额popup
 *
 */
public class PositionBalanceSimulatePopup extends PartShadowPopupView {

    @BindView(R.id.tv_position_asset)
    public TextView mTvPositionAsset;
    @BindView(R.id.tv_position_freeze)
    public TextView mTvPositionFreeze;
    @BindView(R.id.tv_position_balance)
    public TextView mTvPositionBalance;
    @BindView(R.id.position_asset)
    public TextView mPositionAsset;
    @BindView(R.id.position_freeze)
    public TextView mPositionFreeze;
    @BindView(R.id.position_balance_usd)
    public TextView mPositionBalanceUsd;

    public PositionBalanceSimulatePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Set in onShow and cleared in onDismiss; demo order-change events are skipped while it is
     * false.
     */
    public boolean shown = false;

    @Override
    public int getImplLayoutId() {
        // Same layout as the live-account popup, but its position_withdraw view is never bound or
        // set here.
        return R.layout.popup_position_balance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before refreshBalance and refreshLabels, which write to the bound fields.
        ButterKnife.bind(this);
        refreshBalance();
        refreshLabels();
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at the full app width, the same as the live-account popup.
        return (int) (1.0f * XPopupUtils.getAppWidth(getContext()));
    }

    @Override
    public void onDismiss() {
        shown = false;
    }

    @Override
    public void onShow() {
        shown = true;
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        // Code 0 leaves the amounts as they are; any other code puts the placeholder string in all
        // three amounts and returns.
        if(TextUtils.equals("event_socket_login_result",eventBusBean.getAction())){
            LoginSocketBean loginSocketBean = (LoginSocketBean) eventBusBean.getData();
            if(loginSocketBean.getCode()==0){
                return;
            }
            mTvPositionAsset.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
            mTvPositionFreeze.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
            mTvPositionBalance.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
            return;
        }

        if (TextUtils.equals(eventBusBean.getAction(), "event_socket_info")) {
            String type = (String) eventBusBean.getData();
            // Only a "demo" payload updates this popup; a "real" one is handled by the
            // live-account popup.
            if (!type.equals("demo"))
                return;
            WebSocketHelper socketManager = WebSocketHelper.getInstance();
            mTvPositionAsset.setText("$ " + socketManager.demoEquity);
            mTvPositionFreeze.setText("$ " + socketManager.demoMargin);
            mTvPositionBalance.setText("$ " + socketManager.demoFreeMargin);

        } else if (TextUtils.equals(eventBusBean.getAction(), "event_demo_order_change")) {
            // Unlike the live-account popup, this makes no connectOnStart check; visibility alone
            // decides.
            if (!shown)
                return;
            WebSocketHelper socketManager = WebSocketHelper.getInstance();
            mTvPositionAsset.setText("$ " + socketManager.demoEquity);
            mTvPositionFreeze.setText("$ " + socketManager.demoMargin);
            mTvPositionBalance.setText("$ " + socketManager.demoFreeMargin);
        }
    }


    /**
     * Amounts read "$ " plus the field's string form, so a demoFreeMargin of 80 shows "$ 80".
     */
    public final void refreshBalance() {
        WebSocketHelper socketManager = WebSocketHelper.getInstance();
        mTvPositionAsset.setText("$ " + socketManager.demoEquity);
        mTvPositionFreeze.setText("$ " + socketManager.demoMargin);
        mTvPositionBalance.setText("$ " + socketManager.demoFreeMargin);
    }

    public final void refreshLabels() {
        // These labels use the gold_* strings, so the shared layout reads differently from the
        // live-account popup.
        mPositionAsset.setText(ResourcesUtils.getString(R.string.gold_total, "gold_total"));
        mPositionFreeze.setText(ResourcesUtils.getString(R.string.gold_freeze, "gold_freeze"));
        mPositionBalanceUsd.setText(ResourcesUtils.getString(R.string.usable_gold, "usable_gold"));
    }

    /**
     * Ends the subscription made in onShow; onDismiss leaves it in place.
     */
    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }
}
