/*
 * Drives the withdrawal screen for the real trading account. It shows the free margin from the
 * WebSocketHelper singleton as the withdrawable balance, a collapsible asset, frozen and available
 * panel, the bank card state derived from the user's identity status, and a list of withdrawal
 * notes. initView fills these once, and handleEvent then keeps the balance and panel current from
 * socket events. The balance field is shared by those event handlers and the withdraw-all button.
 * The user field loaded in initBankCard decides what the bank-card and next-step clicks do. The
 * next step submits the typed amount through the presenter, and getWithdraw answers with a success
 * dialog that closes the screen.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CommonTextAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.WithdrawRequestBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.mvp.contract.WithdrawContract;
import com.dratevik.online.mvp.model.WithdrawModel;
import com.dratevik.online.mvp.presenter.WithdrawPresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.IdentifyWaitWithdrawPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter, WithdrawModel> implements WithdrawContract.View {

    @BindView(R.id.tv_withdraw_balance)
    public SuperTextView mTvWithdrawBalance;
    @BindView(R.id.et_withdraw_withdrawals)
    public EditText mEtWithdrawWithdrawals;
    @BindView(R.id.stv_withdraw_all_proposed)
    public SuperTextView mStvWithdrawAllProposed;
    @BindView(R.id.stv_withdraw_bankcard_info)
    public SuperTextView mStvWithdrawBankcardInfo;
    @BindView(R.id.tv_withdraw_text)
    public TextView mTvWithdrawText;
    @BindView(R.id.rv_withdraw_text)
    public RecyclerView mRvWithdrawText;
    @BindView(R.id.available_balance)
    public TextView mAvailableBalance;
    @BindView(R.id.tv_withdraw_withdrawals)
    public TextView mTvWithdrawWithdrawals;
    @BindView(R.id.tv_withdraw_bankcard_info)
    public TextView mTvWithdrawBankcardInfo;
    @BindView(R.id.stv_withdraw_next)
    public SuperTextView mStvWithdrawNext;
    @BindView(R.id.position_asset)
    public TextView mPositionAsset;
    @BindView(R.id.tv_position_asset)
    public TextView mTvPositionAsset;
    @BindView(R.id.position_freeze)
    public TextView mPositionFreeze;
    @BindView(R.id.tv_position_freeze)
    public TextView mTvPositionFreeze;
    @BindView(R.id.position_balance_usd)
    public TextView mPositionBalanceUsd;
    @BindView(R.id.tv_position_balance)
    public TextView mTvPositionBalance;
    @BindView(R.id.cl_mine)
    public ConstraintLayout mClMine;

    /**
     * 可用余额
     */
    public String balance;

    /**
     * Loaded only in initBankCard, so the identity status used by later clicks is the one read
     * when the screen was set up.
     */
    public UserParentBean user;

    /**
     * Starts false, so initView hides the panel. While it is false, the socket events update only
     * the balance and leave the panel's three values untouched.
     */
    public boolean positionExpanded = false;

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.withdrawal, "withdrawal"));
        // Either shows the real-account figures at once, or triggers a reconnect or login whose
        // results arrive later through handleEvent.
        initPositionInfo();
        initBankCard();
        initCommentList();
        // Must follow initPositionInfo, because the panel is hidden only after the values have
        // been written into it.
        mClMine.setVisibility(positionExpanded?View.VISIBLE:View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEvent(EventBusBean event) {
        String action = event.getAction();
        if (TextUtils.equals("event_socket_info", action)) {
            // The event data is the account name. Events for any account other than "real" are
            // dropped before anything changes.
            String account = (String) event.getData();
            if (!account.equals("real")) {
                return; // 只处理真实账户
            }

            WebSocketHelper helper = WebSocketHelper.getInstance();
            // Records that the real account has reported, so a later initPositionInfo shows the
            // figures directly instead of reconnecting.
            helper.realEnabled = true;

            balance = helper.realFreeMargin;
            mTvWithdrawBalance.setText("$ " + balance);

            // Values are written into the panel only when it is open at the moment the event
            // arrives, so expanding it later shows whatever was last written.
            if (!positionExpanded) {
                return;
            }

            mTvPositionAsset.setText("$" + helper.realEquity); // 资产
            mTvPositionFreeze.setText("$" + helper.realMargin); // 冻结
            mTvPositionBalance.setText("$" + helper.realFreeMargin); // 可用
        } else if (TextUtils.equals("event_socket_login_result", action)) {
            LoginSocketBean socketBean = (LoginSocketBean) event.getData();
            // Any nonzero code is treated as a failed login. The balance becomes "0" so
            // withdraw-all will not fill the field, and every figure shows $ 0.00. A zero code
            // changes nothing here.
            if (socketBean.getCode() != 0) {
                balance = "0";
                mTvWithdrawBalance.setText("$ 0.00");

                mTvPositionAsset.setText("$ 0.00"); // 资产
                mTvPositionFreeze.setText("$ 0.00"); // 冻结
                mTvPositionBalance.setText("$ 0.00"); // 可用
            }
        }else if (TextUtils.equals("event_real_order_change", action)){
            // Same refresh as the socket-info branch, but without the account-name check and
            // without setting realEnabled.
            WebSocketHelper helper = WebSocketHelper.getInstance();

            balance = helper.realFreeMargin;
            mTvWithdrawBalance.setText("$ " + balance);

            if (!positionExpanded) {
                return;
            }

            mTvPositionAsset.setText("$" + helper.realEquity); // 资产
            mTvPositionFreeze.setText("$" + helper.realMargin); // 冻结
            mTvPositionBalance.setText("$" + helper.realFreeMargin); // 可用
        }
    }

    @Override
    public void initText() {
        mAvailableBalance.setText(ResourcesUtils.getString(R.string.available_balance, "available_balance"));
        mTvWithdrawWithdrawals.setText(ResourcesUtils.getString(R.string.withdrawals, "withdrawals"));
        mTvWithdrawBankcardInfo.setText(ResourcesUtils.getString(R.string.bankcard_info, "bankcard_info"));
        mStvWithdrawNext.setText(ResourcesUtils.getString(R.string.next_step, "next_step"));
        mStvWithdrawAllProposed.setText(ResourcesUtils.getString(R.string.all_proposed, "all_proposed"));
        mTvWithdrawText.setText(ResourcesUtils.getString(R.string.withdraw_explain, "withdraw_explain"));
        mEtWithdrawWithdrawals.setHint(ResourcesUtils.getString(R.string.please_withdrawals_usd, "please_withdrawals_usd"));

        mPositionAsset.setText(ResourcesUtils.getString(R.string.position_asset, "position_asset"));
        mPositionFreeze.setText(ResourcesUtils.getString(R.string.position_freeze, "position_freeze"));
        mPositionBalanceUsd.setText(ResourcesUtils.getString(R.string.position_balance_usd, "position_balance_usd"));
    }

    public final void initCommentList() {
        CommonBean commonBean = CommonHelper.getCommonBean();
        // The notes list is set up only when the common configuration carries withdraw comments.
        // Otherwise the heading keeps its layout visibility and the list gets no adapter.
        if (commonBean != null && commonBean.getCommonData() != null && commonBean.getCommonData().getWithdrawComment() != null) {
            mTvWithdrawText.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mRvWithdrawText.setLayoutManager(layoutManager);
            CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_certification_text, commonBean.getCommonData().getWithdrawComment());
            mRvWithdrawText.setAdapter(adapter);
        }
    }

    public final void initPositionInfo() {
        WebSocketHelper helper = WebSocketHelper.getInstance();
        // When the real account has not reported yet: an open socket is sent a login, a closed one
        // is reconnected, and with no socket nothing happens. In each case the figures come later
        // through handleEvent.
        if (!helper.realEnabled) {
            // socket 没连接上
            if (helper.realSocket != null) {
                if (!helper.realSocket.isOpen()) {
                    helper.reconnectIfClosed("real");
                } else {
                    helper.sendLogin("real");
                }
            }
        } else {
            // 已登录
            balance = helper.realFreeMargin;
            mTvWithdrawBalance.setText("$ " + balance);

            // Unlike handleEvent, this fills the panel even while it is collapsed, so a first
            // expand shows these values.
            mTvPositionAsset.setText("$" + helper.realEquity); // 资产
            mTvPositionFreeze.setText("$" + helper.realMargin); // 冻结
            mTvPositionBalance.setText("$" + helper.realFreeMargin); // 可用
        }
    }

    @OnClick({R.id.tv_withdraw_balance, R.id.stv_withdraw_all_proposed, R.id.stv_withdraw_bankcard_info, R.id.stv_withdraw_next})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_balance:
                // Toggles the panel, and swaps the balance label's arrow to up when open and down
                // when closed.
                if (positionExpanded){
                    positionExpanded = false;
                    mClMine.setVisibility(View.GONE);
                    mTvWithdrawBalance.setDrawable(ResourcesUtils.getDrawable(R.drawable.ic_position_down));
                }else {
                    positionExpanded = true;
                    mClMine.setVisibility(View.VISIBLE);
                    mTvWithdrawBalance.setDrawable(ResourcesUtils.getDrawable(R.drawable.ic_position_up));
                }
                break;
            case R.id.stv_withdraw_all_proposed:
                // Copies the balance string unchanged into the amount field and puts the cursor at
                // its end; for example "125.50" gives text "125.50" with the cursor at 6. A null,
                // empty or exactly "0" balance, as after a failed login, leaves the field alone.
                if (!TextUtils.isEmpty(balance) && !balance.equals("0")) {
                    mEtWithdrawWithdrawals.setText(balance);
                    mEtWithdrawWithdrawals.setSelection(String.valueOf(balance).length());
                }
                break;
            case R.id.stv_withdraw_bankcard_info:
                // 未认证通过时进入认证页
                if (user != null && user.getUser() != null && user.getUser().getIdentifyInfo().getStatus() != 1) {
                    openActivity(CertificationActivity.class);
                }
                break;
            case R.id.stv_withdraw_next:
                // A submission happens only with status 1. Any other status, or a missing user,
                // sends the user to CertificationActivity instead.
                if (user != null && user.getUser() != null && user.getUser().getIdentifyInfo().getStatus() != -1
                        && user.getUser().getIdentifyInfo().getStatus() == 1) {
                    // The token comes from UserInfoHelper, not from the user field. Without a
                    // token the click ends silently.
                    UserParentBean loginBean = UserInfoHelper.getUserInfo();
                    if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                        String orderMoney = mEtWithdrawWithdrawals.getText().toString().trim();
                        // Only emptiness is checked here. The amount is sent as trimmed text, so "
                        // 50 " is submitted as "50".
                        if (TextUtils.isEmpty(orderMoney)) {
                            showDialog(ResourcesUtils.getString(R.string.money_not_empty, "money_not_empty"), false);
                            return;
                        }
                        WithdrawRequestBean bean = new WithdrawRequestBean();
                        bean.setOrderMoney(orderMoney);
                        // With no presenter attached, the click ends without a request.
                        if (presenter != null) {
                            presenter.submitWithdraw(loginBean.getUser().getToken(), bean);
                        }
                    }
                } else {
                    openActivity(CertificationActivity.class);
                }
                break;
        }
    }

    @Override
    public void getWithdraw(BaseBean baseBean) {
        showDialog(ResourcesUtils.getString(R.string.withdraw_success, "withdraw_success"), false, this::finish);
    }

    public final void initBankCard() {
        user = UserHelper.getUserBean();
        if (user != null && user.getUser() != null) {
            // Status 0 shows the waiting popup and status 1 shows the bank name. Status -1, any
            // other value, or a missing user all fall through to the setting prompt.
            if (user.getUser().getIdentifyInfo().getStatus() != -1){
                switch (user.getUser().getIdentifyInfo().getStatus()) {
                    case 0:
                        BasePopupView pop = new IdentifyWaitWithdrawPopup(this);
                        // The builder is applied to pop before pop.show, which is why show is
                        // called on pop itself.
                        new XPopup.Builder(this).asCustom(pop);
                        pop.show();
                        break;
                    case 1:
                        mStvWithdrawBankcardInfo.setText(user.getUser().getBankCardInfo().getBankName());
                        break;
                    default:
                        showBankCardSetting();
                        break;
                }
            }else {
                showBankCardSetting();
            }
        } else {
            showBankCardSetting();
        }
    }

    /**
     * Turns the bank-card entry into a blue setting prompt with its own pressed colour, and hides
     * withdraw-all so no amount can be prefilled.
     */
    public final void showBankCardSetting() {
        mStvWithdrawBankcardInfo.setText(ResourcesUtils.getString(R.string.setting, "setting"));
        mStvWithdrawBankcardInfo.setTextColor(ResourcesUtils.getColor(R.color.color_coin_blue));
        mStvWithdrawBankcardInfo.setPressTextColor(ResourcesUtils.getColor(R.color.color_coin_blue_press));
        mStvWithdrawAllProposed.setVisibility(View.GONE);
    }
}
