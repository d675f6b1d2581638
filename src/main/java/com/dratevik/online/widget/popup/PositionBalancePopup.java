/*
 * Shows the live-account equity, margin and free margin in a shadowed drop-down, reading the
 * figures from the shared WebSocketHelper singleton rather than from the events. onCreate binds
 * the views, then fills in the amounts and labels. onShow registers for EventBus messages. After
 * that, socket and order events refresh the amounts on the main thread, and a language event
 * rewrites the labels. The shown flag gates order-change refreshes, and the registration lasts
 * until unregisterEventBus is called.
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
 * 仓位余额popup
 *
 */
public class PositionBalancePopup extends PartShadowPopupView {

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
    @BindView(R.id.position_withdraw)
    public TextView mPositionWithdraw;

    public PositionBalancePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * True only between onShow and onDismiss; order-change events are ignored while it is false.
     */
    public boolean shown = false;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_position_balance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come before the two refresh calls, because they write to the bound TextView
        // fields, which are null until bound.
        ButterKnife.bind(this);
        refreshBalance();
        refreshLabels();
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at the full value returned by XPopupUtils.getAppWidth for this context.
        return (int) (1.0f * XPopupUtils.getAppWidth(getContext()));
    }

    @Override
    public void onDismiss() {
        shown = false;
    }

    @Override
    public void onShow() {
        shown = true;
        // Subscribing here rather than in onCreate means no events arrive before the first show.
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }

        // A login result with code 0 leaves the amounts unchanged. Any other code puts the
        // placeholder string in all three amounts and returns, so the later branches are not
        // reached.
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
            // The payload is a String naming the account kind; only "real" updates this popup,
            // while "demo" is handled by PositionBalanceSimulatePopup.
            String type = (String) eventBusBean.getData();
            if (!type.equals("real"))
                return;
            WebSocketHelper socketManager = WebSocketHelper.getInstance();
            mTvPositionAsset.setText("$ " + socketManager.realEquity);
            mTvPositionFreeze.setText("$ " + socketManager.realMargin);
            mTvPositionBalance.setText("$ " + socketManager.realFreeMargin);

        } else if (TextUtils.equals(eventBusBean.getAction(), "event_real_order_change")) {
            // Order changes refresh the amounts only while the popup is on screen and
            // WebSocketHelper's connectOnStart flag is set.
            if (!shown || !WebSocketHelper.getInstance().connectOnStart)
                return;
            WebSocketHelper socketManager = WebSocketHelper.getInstance();
            mTvPositionAsset.setText("$ " + socketManager.realEquity);
            mTvPositionFreeze.setText("$ " + socketManager.realMargin);
            mTvPositionBalance.setText("$ " + socketManager.realFreeMargin);
        } else if (TextUtils.equals("event_save_language", eventBusBean.getAction())) {
            refreshLabels();
        }
    }


    /**
     * Each amount is shown as "$ " followed by the field's string form, so a realEquity of 1250.5
     * shows "$ 1250.5".
     */
    public final void refreshBalance() {
        WebSocketHelper socketManager = WebSocketHelper.getInstance();
        mTvPositionAsset.setText("$ " + socketManager.realEquity);
        mTvPositionFreeze.setText("$ " + socketManager.realMargin);
        mTvPositionBalance.setText("$ " + socketManager.realFreeMargin);
    }

    public final void refreshLabels() {
        mPositionAsset.setText(ResourcesUtils.getString(R.string.position_asset, "position_asset"));
        mPositionFreeze.setText(ResourcesUtils.getString(R.string.position_freeze, "position_freeze"));
        mPositionBalanceUsd.setText(ResourcesUtils.getString(R.string.position_balance_usd, "position_balance_usd"));
        // The withdrawable label is wrapped in parentheses, unlike the other three labels.
        mPositionWithdraw.setText("(" + ResourcesUtils.getString(R.string.withdrawable, "withdrawable") + ")");
    }

    /**
     * Ends the subscription made in onShow; onDismiss only clears the shown flag and leaves the
     * subscription in place.
     */
    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

}
