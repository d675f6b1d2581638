/*
 * Partial-shadow popup that shows the real account's equity, margin and free margin. Each amount
 * is read from WebSocketHelper's real* fields and prefixed with "$ ". onCreate binds the views
 * through ButterKnife, fills in the amounts and localized captions, then registers through
 * EventBusUtils, and onDestroy unregisters. Socket login, socket info and real-order events
 * refresh the amounts or blank them only while active is true. Language-change events relabel the
 * captions whenever they arrive.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户余额
 */
public class MineBalancePopup extends PartShadowPopupView {

    /**
     * The three mTv* views hold dollar amounts. The views without the Tv prefix hold captions.
     */
    @BindView(R.id.tv_position_asset)
    public TextView mTvPositionAsset;
    @BindView(R.id.tv_position_freeze)
    public TextView mTvPositionFreeze;
    @BindView(R.id.tv_position_balance)
    public TextView mTvPositionBalance; //余额

    @BindView(R.id.position_asset)
    public TextView mPositionAsset;  //资产
    @BindView(R.id.position_freeze)
    public TextView mPositionFreeze;//冻结
    @BindView(R.id.position_balance_usd)
    public TextView mPositionBalanceUsd; //货币余额
    @BindView(R.id.position_withdraw)
    public TextView mPositionWithdraw; //可提现余额

    /**
     * Gates the socket and order branches of onEventBus. onShow sets it to true and onDismiss sets
     * it to false.
     */
    public boolean active = false;




    public MineBalancePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after ButterKnife.bind, because the views are null before it. The withdrawable
     * caption is wrapped in parentheses, for example "(" + text + ")".
     */
    public final void initLabels() {
        mPositionAsset.setText(ResourcesUtils.getString(R.string.position_asset, "position_asset"));
        mPositionFreeze.setText(ResourcesUtils.getString(R.string.position_freeze, "position_freeze"));
        mPositionBalanceUsd.setText(ResourcesUtils.getString(R.string.position_balance_usd, "position_balance_usd"));
        mPositionWithdraw.setText("(" + ResourcesUtils.getString(R.string.withdrawable, "withdrawable") + ")");
    }

    /**
     * Reads the shared WebSocketHelper singleton, so the amounts reflect whatever it holds right
     * now. For example, realEquity 120.5 is shown as "$ 120.5".
     */
    public final void updateBalance() {
        WebSocketHelper webSocketHelper = WebSocketHelper.getInstance();
        mTvPositionAsset.setText("$ " + webSocketHelper.realEquity);
        mTvPositionFreeze.setText("$ " + webSocketHelper.realMargin);
        mTvPositionBalance.setText("$ " + webSocketHelper.realFreeMargin);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mine_balance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding has to come first, because updateBalance and initLabels both use the bound
        // views.
        ButterKnife.bind(this);
        updateBalance();
        initLabels();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters only if registered, which also covers a popup whose onCreate never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int getMaxWidth() {
        // Full XPopupUtils.getAppWidth for the context; the 1.0 factor leaves it unscaled apart from truncation.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f);
    }



    @Override
    public void onDismiss() {
        active = false;
    }

    @Override
    public void onShow() {
        active = true;
        // The handler is registered in onCreate, but balance events take effect only now that
        // active is true.
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        // Null events are ignored.
        if (eventBusBean == null)
            return;
        if (active) {
            if (TextUtils.equals("event_socket_login_result", eventBusBean.getAction())) {

                // The cast requires the data of a login-result event to be a LoginSocketBean.
                LoginSocketBean loginSocketBean = (LoginSocketBean) eventBusBean.getData();
                // A nonzero code replaces all three amounts with the placeholder string. A zero
                // code leaves them as they are.
                if (loginSocketBean.getCode() != 0) {
                    mTvPositionAsset.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                    mTvPositionFreeze.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                    mTvPositionBalance.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                }

            } else if (TextUtils.equals("event_socket_info", eventBusBean.getAction())) {

                // The data must be a String, as the cast requires. Only the value "real" triggers
                // a refresh.
                String type = (String) eventBusBean.getData();
                if (type.equals("real")) {
                    WebSocketHelper webSocketHelper = WebSocketHelper.getInstance();
                    mTvPositionAsset.setText("$ " + webSocketHelper.realEquity);
                    mTvPositionFreeze.setText("$ " + webSocketHelper.realMargin);
                    mTvPositionBalance.setText("$ " + webSocketHelper.realFreeMargin);
                }

            } else if (TextUtils.equals("event_real_order_change", eventBusBean.getAction())) {
                // Same refresh as updateBalance, applied after a real-order change.
                WebSocketHelper webSocketHelper = WebSocketHelper.getInstance();
                mTvPositionAsset.setText("$ " + webSocketHelper.realEquity);
                mTvPositionFreeze.setText("$ " + webSocketHelper.realMargin);
                mTvPositionBalance.setText("$ " + webSocketHelper.realFreeMargin);
            }
        }

        // Handled outside the active check, so the captions change even while the popup is hidden.
        if (TextUtils.equals("event_save_language", eventBusBean.getAction())) {
            mPositionAsset.setText(ResourcesUtils.getString(R.string.position_asset, "position_asset"));
            mPositionFreeze.setText(ResourcesUtils.getString(R.string.position_freeze, "position_freeze"));
            mPositionBalanceUsd.setText(ResourcesUtils.getString(R.string.position_balance_usd, "position_balance_usd"));
            mPositionWithdraw.setText("(" + ResourcesUtils.getString(R.string.withdrawable, "withdrawable") + ")");
        }

    }
}
