/*
 * Drives the personal-account tab. It shows either a login and register prompt or the logged-in
 * user's name, contact line and avatar, live balance figures read from the WebSocketHelper
 * singleton, and red badges for unread messages and verification progress. Data arrives two ways:
 * EventBus actions handled in onEventBus, and presenter callbacks (getSystemMsgCount,
 * getBindingRecord, getUser) that the request methods trigger only when a stored login token
 * exists. Each binding-record reply feeds the certification badge and then a user fetch that
 * reloads the avatar. Click handlers and later events read back the shared fields commonBean,
 * bindingRecords, certifiedCount and assetsExpanded.
 */
package com.dratevik.online.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.entity.socket.LoginSocketBean;
import com.dratevik.online.mvp.contract.MineContract;
import com.dratevik.online.mvp.model.MineModel;
import com.dratevik.online.mvp.presenter.MinePresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.home.activity.HelpActivity;
import com.dratevik.online.ui.mine.child.activity.AccountSettingActivity;
import com.dratevik.online.ui.mine.child.activity.FeedbackActivity;
import com.dratevik.online.ui.mine.child.activity.MessageCenterActivity;
import com.dratevik.online.ui.mine.child.activity.MyAccountActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.activity.RedEnvelopeActivity;
import com.dratevik.online.ui.mine.child.activity.SettingActivity;
import com.dratevik.online.ui.mine.child.activity.WithdrawActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.ui.mine.child.login.RegisterActivity;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ShareUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.popup.MineMsgPopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for MineContract and also as a pull-to-refresh listener; its refresh
 * callback has no body, so updates come from events, lifecycle hooks and activity results.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter, MineModel> implements MineContract.View, OnRefreshListener {

    /**
     * ButterKnife fills these view fields from fragment_mine when the layout is bound, and every
     * handler below writes to them directly.
     */
    @BindView(R.id.stv_mine_login)
    public SuperTextView mStvMineLogin;
    @BindView(R.id.riv_mine_head_bg)
    public RoundedImageView mRivMineHeadBg;
    @BindView(R.id.tv_title_mine)
    public TextView mTvTitleMine;
    @BindView(R.id.tv_mine_email)
    public TextView mTvMineEmail;
    @BindView(R.id.cl_mine_login)
    public ConstraintLayout mClMineLogin;
    @BindView(R.id.tv_please_login)
    public TextView mTvPleaseLogin;
    @BindView(R.id.tv_mine_register)
    public TextView mTvMineRegister;
    @BindView(R.id.cl_mine_register)
    public ConstraintLayout mClMineRegister;
    @BindView(R.id.tv_worth)
    public TextView mTvWorth;
    @BindView(R.id.stv_mine_recharge)
    public SuperTextView mStvMineRecharge;
    @BindView(R.id.tv_mine_withdrawal)
    public TextView mTvMineWithdrawal;
    /**
     * Each asset figure is a pair: a SuperTextView label that opens an explanatory popup when
     * tapped, and a TextView value written from WebSocketHelper fields.
     */
    @BindView(R.id.position_asset)
    public SuperTextView mPositionAsset;
    @BindView(R.id.tv_position_asset)
    public TextView mTvPositionAsset;
    @BindView(R.id.position_balance_usd)
    public SuperTextView mPositionBalanceUsd;
    @BindView(R.id.tv_position_balance)
    public TextView mTvPositionBalance;
    @BindView(R.id.position_freeze)
    public SuperTextView mPositionFreeze;
    @BindView(R.id.tv_position_freeze)
    public TextView mTvPositionFreeze;
    @BindView(R.id.stv_mine_all)
    public SuperTextView mStvMineAll;
    /**
     * Container for the expanded asset breakdown; its visibility follows assetsExpanded.
     */
    @BindView(R.id.cl_mine)
    public ConstraintLayout mClMine;
    @BindView(R.id.miv_account_details)
    public MineItemView mMivAccountDetails;
    @BindView(R.id.miv_message)
    public MineItemView mMivMessage;
    /**
     * Shown or hidden only when an EVENT_WEB_SOCKET_COMMON event arrives, depending on whether
     * that payload carries an agent URL.
     */
    @BindView(R.id.miv_agent)
    public MineItemView mMivAgent;
    @BindView(R.id.account_value_tab)
    public TextView mAccountValueTab;
    @BindView(R.id.miv_account_setting)
    public MineItemView mMivAccountSetting;
    @BindView(R.id.miv_share)
    public MineItemView mMivShare;
    @BindView(R.id.miv_feedback)
    public MineItemView mMivFeedback;
    @BindView(R.id.miv_red_envelope)
    public MineItemView mMivRedEnvelope;
    @BindView(R.id.miv_help)
    public MineItemView mMivHelp;
    @BindView(R.id.miv_setting)
    public MineItemView mMivSetting;
    @BindView(R.id.miv_chat)
    public MineItemView mMivChat;
    @BindView(R.id.miv_integral)
    public MineItemView mMivIntegral;

    /**
     * Passed when AccountSettingActivity is started for a result, and compared in
     * onActivityResult, so both places read this one field.
     */
    public int requestCode = 2078;
    /**
     * Last common-config payload from the socket event; it stays null until that event arrives,
     * and while null the share row does nothing.
     */
    public CommonBean commonBean;
    /**
     * Records from the latest getBindingRecord reply. A language change reuses them to redraw the
     * certification label, and they are handed to AccountSettingActivity as a parcelable list.
     */
    public List<BindingRecordBean.ListBean> bindingRecords;
    /**
     * Number of records whose status is 1, set in the second callback of
     * updateCertificationStatus; it is reset to zero before each new request and each recount.
     */
    public int certifiedCount = 0;
    /**
     * Whether the asset breakdown is open. The all button toggles it, and socket events check it
     * before writing the three breakdown values.
     */
    public boolean assetsExpanded = false;

    @Override
    public boolean needsEventBus() {
        // Returning true opts this fragment into event delivery, which is how onEventBus receives
        // the actions handled below.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void applyMineVisibility(Bundle bundle) {
        // Visibility comes from assetsExpanded, not from the bundle, so a new fragment starts
        // collapsed because the field defaults to false.
        mClMine.setVisibility(assetsExpanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        // Actions are matched by string, and an action not matched here is ignored. Both login
        // actions redraw the header, then re-request binding records and the message count.
        if (TextUtils.equals("EVENT_FINISH_LOGIN", bean.getAction()) || TextUtils.equals("EVENT_LOGIN_SUCCESS", bean.getAction())) { // 关闭登录界面
            refreshLoginState();
            refreshData();
        } else if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", bean.getAction())) {
            // Cached for the share and agent rows. The agent row is shown only when an agent URL
            // is present, and hidden otherwise.
            commonBean = (CommonBean) bean.getData();
            if (commonBean != null && commonBean.getCommonData() != null && !TextUtils.isEmpty(commonBean.getCommonData().getAgentUrl())) {
                mMivAgent.setVisibility(View.VISIBLE);
            } else {
                mMivAgent.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("EVENT_REFRESH_MSG", bean.getAction())) {
            // Only the unread message count is requested again; binding records are left as they
            // are.
            requestCommonInfo();
        } else if (TextUtils.equals("EVENT_REFRESH_DATA", bean.getAction()) || TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", bean.getAction()) || TextUtils.equals("event_set_circle_information", bean.getAction())) {
            // These three actions share one full refresh: binding records (and through them the
            // user) plus the message count.
            refreshData();
        } else if (TextUtils.equals("EVENT_BINDING_SUCCESS", bean.getAction())) {
        } else if (TextUtils.equals("event_socket_login_result", bean.getAction())) {
            // The event data is cast to LoginSocketBean. A non-zero code counts as failure, so all
            // four money fields are reset to $ 0.00 instead of keeping earlier numbers.
            LoginSocketBean loginSocketBean = (LoginSocketBean) bean.getData();
            if (loginSocketBean.getCode() != 0) {
                mTvWorth.setText("$ " + "0.00");
                mTvPositionAsset.setText("$ " + "0.00");
                mTvPositionFreeze.setText("$ " + "0.00");
                mTvPositionBalance.setText("$ " + "0.00");
            }
        } else if (TextUtils.equals("event_socket_info", bean.getAction())) {
            // Only the real account type is handled. Setting realEnabled to true stops
            // refreshRealTimeData from sending another password request or login. The balance is
            // always written here, but the breakdown values only while it is expanded.
            String type = (String) bean.getData();
            if (type.equals("real")) {
                WebSocketHelper helper = WebSocketHelper.getInstance();
                helper.realEnabled = true;
                mTvWorth.setText("$ " + helper.realBalance);
                if (assetsExpanded) {
                    mTvPositionAsset.setText("$" + helper.realEquity);
                    mTvPositionFreeze.setText("$" + helper.realMargin);
                    mTvPositionBalance.setText("$" + helper.realFreeMargin);
                }
            }
        } else if (TextUtils.equals("event_real_order_change", bean.getAction())) {
            // Order changes reuse figures the helper already holds; this branch sends no request.
            WebSocketHelper helper = WebSocketHelper.getInstance();
            mTvWorth.setText("$ " + helper.realBalance);
            if (assetsExpanded) {
                mTvPositionAsset.setText("$" + helper.realEquity);
                mTvPositionFreeze.setText("$" + helper.realMargin);
                mTvPositionBalance.setText("$" + helper.realFreeMargin);
            }
        } else if (TextUtils.equals("event_change_avatar_success", bean.getAction())) { // 修改头像成功
            // After an avatar change the user is fetched again with the stored token, and getUser
            // then reloads the image. Without a non-empty token nothing happens.
            UserParentBean loginBean = UserInfoHelper.getLoginBean();
            if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) { // 已经登录
                if (mPresenter != null) {
                    mPresenter.getUser(loginBean.getUser().getToken());
                }
            }
        } else if (TextUtils.equals("event_save_language", bean.getAction())) { // 保存语言
            // A language switch redraws the header first, then re-reads every visible label
            // through ResourcesUtils, passing each resource id together with a matching string
            // argument.
            refreshLoginState();
            mStvMineLogin.setText(ResourcesUtils.getString(R.string.login, "login"));
            mTvMineRegister.setText(ResourcesUtils.getString(R.string.register, "register"));
            mTvPleaseLogin.setText(ResourcesUtils.getString(R.string.please_login, "please_login"));
            mStvMineRecharge.setText(ResourcesUtils.getString(R.string.recharge, "recharge"));
            mTvMineWithdrawal.setText(ResourcesUtils.getString(R.string.withdrawal, "withdrawal"));
            mAccountValueTab.setText(ResourcesUtils.getString(R.string.account_balance, "account_balance"));
            mMivMessage.setLeftTitle(ResourcesUtils.getString(R.string.message_center, "message_center"));
            mMivAgent.setLeftTitle(ResourcesUtils.getString(R.string.my_promotion, "my_promotion"));
            mMivAccountSetting.setLeftTitle(ResourcesUtils.getString(R.string.account_setting, "account_setting"));
            mMivAccountDetails.setLeftTitle(ResourcesUtils.getString(R.string.account_details, "account_details"));
            mMivShare.setLeftTitle(ResourcesUtils.getString(R.string.share_friend, "share_friend"));
            mMivFeedback.setLeftTitle(ResourcesUtils.getString(R.string.feedback, "feedback"));
            mMivRedEnvelope.setLeftTitle(ResourcesUtils.getString(R.string.red_envelope, "red_envelope"));
            mMivHelp.setLeftTitle(ResourcesUtils.getString(R.string.help_center, "help_center"));
            mMivSetting.setLeftTitle(ResourcesUtils.getString(R.string.setting, "setting"));
            mMivChat.setLeftTitle(ResourcesUtils.getString(R.string.customer_service, "customer_service"));

            // The asset labels are redrawn as well; the value fields keep their numbers.
            mStvMineAll.setText(ResourcesUtils.getString(R.string.all, "all"));
            mPositionAsset.setText(ResourcesUtils.getString(R.string.position_asset, "position_asset"));
            mPositionFreeze.setText(ResourcesUtils.getString(R.string.position_freeze, "position_freeze"));
            mPositionBalanceUsd.setText(ResourcesUtils.getString(R.string.position_balance_usd, "position_balance_usd"));
            // 刷新认证状态
            if (bindingRecords != null) {
                // Skipped before the first binding reply, because there is no list to count.
                updateCertificationStatus(bindingRecords);
            }
        }
    }

    /**
     * Counts certified records in a background callback, then sets the account-setting row.
     * Exactly three certified or none gives a text label; anything in between gives a red number
     * of items left. With four records, one is left out of that number. Example: 4 records with 2
     * certified show (4 - 1) - 2 = 1; 3 records with 1 certified show 3 - 1 = 2.
     */
    public final void updateCertificationStatus(List<BindingRecordBean.ListBean> records) {
        // Reset first, so a null list leaves the count at zero without touching the row.
        certifiedCount = 0;
        if (records == null) {
            return;
        }
        // The background count goes into a local, so the total counts only this list.
        final int[] count = {0};
        RxHelper.runInBackground(() -> {
            for (BindingRecordBean.ListBean record : records) {
                if (record.getStatus() == 1) { // 状态为1表示已认证
                    count[0]++;
                }
            }
        }, () -> {
            // The count is copied to the field only in this second callback, after the loop, and
            // the row views are changed only here.
            certifiedCount = count[0];
            // Exactly three certified shows the authenticated text and clears any red count; zero
            // certified shows the not-certified text the same way.
            if (certifiedCount == 3) {
                mMivAccountSetting.setCertified(ResourcesUtils.getString(R.string.authenticated, "authenticated"));
                mMivAccountSetting.setCertifiedColor(ResourcesUtils.getColor(R.color.color_item_view_red));
                mMivAccountSetting.hideRightTextRed();
            } else if (certifiedCount == 0) {
                mMivAccountSetting.setCertified(ResourcesUtils.getString(R.string.not_certified, "not_certified"));
                mMivAccountSetting.setCertifiedColor(ResourcesUtils.getColor(R.color.color_item_view_red));
                mMivAccountSetting.hideRightTextRed();
            } else {
                // Partial progress hides the text label and shows the remaining count in red. For
                // list sizes other than 3 or 4, the red text is left as it was.
                mMivAccountSetting.hideCertified();
                if (records.size() == 3) {
                    mMivAccountSetting.setRightTextRed(String.valueOf(records.size() - certifiedCount));
                } else if (records.size() == 4) {
                    mMivAccountSetting.setRightTextRed(String.valueOf((records.size() - 1) - certifiedCount));
                }
            }
        });
    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean bean) {
        // A positive count shows a red badge with that number; zero or a negative count clears the
        // badge.
        int count = bean.getCount();
        if (count > 0) {
            mMivMessage.setRightTextRed(String.valueOf(count));
        } else {
            mMivMessage.hideRightTextRed();
        }
    }

    @Override
    public void getBindingRecord(BindingRecordBean bean) {
        // Zeroes the count and replaces the list before recounting, so the badge reflects only
        // this reply. The user fetch follows, so each binding reply also refreshes the avatar.
        certifiedCount = 0;
        bindingRecords = bean.getList();
        updateCertificationStatus(bindingRecords);
        UserParentBean loginBean = UserInfoHelper.getLoginBean();
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) { // 已经登录
            if (mPresenter != null) {
                mPresenter.getUser(loginBean.getUser().getToken());
            }
        }
    }

    @Override
    public void getUser(UserParentBean userBean) {
        // The user is stored through UserHelper first, so refreshLoginState later reads the same
        // avatar. Paths containing http or /upload/picture are loaded unchanged; others get that
        // prefix, e.g. /a.png becomes /upload/picture/a.png.
        UserHelper.setUserBean(userBean);
        if (userBean != null && userBean.getUser() != null && !TextUtils.isEmpty(userBean.getUser().getAvatar())) {
            String url = userBean.getUser().getAvatar();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http") || url.contains("/upload/picture")) {
                    GlideUtils.loadImage(mContext, url, mRivMineHeadBg);
                } else {
                    GlideUtils.loadImage(mContext, "/upload/picture" + url, mRivMineHeadBg);
                }
            } else {
                GlideUtils.loadImage(mContext, R.drawable.head, mRivMineHeadBg);
            }
        }
    }

    @Override
    public void getAboutUs(WebContentBean bean) {
    }

    @Override
    public void refreshData() {
        requestBindingRecords();
        requestCommonInfo();
    }

    @Override
    public void requestData() {
        // Only attaches the model and this view to the presenter; no request is sent here.
        mPresenter.attachView(mModel, this);
    }

    /**
     * Asks for the unread message count with the login token and the device id. Here the token
     * needs only to be non-null, while requestBindingRecords also rejects an empty token.
     */
    public final void requestCommonInfo() {
        // 是否登录过
        UserParentBean loginBean = UserInfoHelper.getLoginBean();
        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
            NewCommonRequestBean requestBean = new NewCommonRequestBean();
            requestBean.setUniqueId(GetDeviceIdUtils.getDeviceId(mContext));
            if (mPresenter != null) {
                mPresenter.getSystemMsgCount(loginBean.getUser().getToken(), requestBean);
            }
        }
    }

    /**
     * Switches the header between logged-in and logged-out layouts. When logged in, the title
     * shows the nickname or else the mobile number, and the second line shows the email or else
     * the mobile. The avatar comes from the UserHelper copy stored by getUser, so before the first
     * fetch the image is left unchanged. When logged out, the default head image is loaded.
     */
    public final void refreshLoginState() {
        UserParentBean bean = UserInfoHelper.getLoginBean();
        // This branch dereferences bean without a null check, so it depends on isLogin returning
        // true only while a login bean with a user is stored.
        if (LoginStateHelper.isLogin()) { // true 登录成功
            mTvPleaseLogin.setVisibility(View.GONE);
            mClMineRegister.setVisibility(View.GONE);
            mClMineLogin.setVisibility(View.VISIBLE);
            mTvTitleMine.setVisibility(View.VISIBLE);
            mTvMineEmail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getUser().getNickname())) {
                mTvTitleMine.setText(bean.getUser().getNickname());
            } else {
                mTvTitleMine.setText(bean.getUser().getMobile());
            }
            if (!TextUtils.isEmpty(bean.getUser().getEmail())) {
                mTvMineEmail.setText(bean.getUser().getEmail());
            } else {
                mTvMineEmail.setText(bean.getUser().getMobile());
            }
            UserParentBean userBean = UserHelper.getUserBean();
            if (userBean != null && userBean.getUser() != null && !TextUtils.isEmpty(userBean.getUser().getAvatar())) {
                String url = userBean.getUser().getAvatar();
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("http") || url.contains("/upload/picture")) {
                        GlideUtils.loadImage(mContext, url, mRivMineHeadBg);
                    } else {
                        GlideUtils.loadImage(mContext, "/upload/picture" + url, mRivMineHeadBg);
                    }
                } else {
                    GlideUtils.loadImage(mContext, R.drawable.head, mRivMineHeadBg);
                }
            }
        } else {
            mTvPleaseLogin.setVisibility(View.VISIBLE);
            mClMineRegister.setVisibility(View.VISIBLE);
            mClMineLogin.setVisibility(View.GONE);
            mTvTitleMine.setVisibility(View.GONE);
            mTvMineEmail.setVisibility(View.GONE);
            GlideUtils.loadImage(mContext, R.drawable.head, mRivMineHeadBg);
        }
    }

    /**
     * With a token, the count is zeroed and records are requested. Without one, both the
     * certification label and the red count are hidden, so a logged-out user sees no verification
     * progress.
     */
    public final void requestBindingRecords() {
        // 是否登录过
        UserParentBean loginBean = UserInfoHelper.getLoginBean();
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) { // 已经登录
            certifiedCount = 0;
            if (mPresenter != null) {
                mPresenter.getBindingRecord(loginBean.getUser().getToken());
            }
        } else {
            mMivAccountSetting.hideCertified();
            mMivAccountSetting.hideRightTextRed();
        }
    }

    /**
     * 刷新实时数据
     */
    public final void refreshRealTimeData() {
        // When logged in, all four figures are written from the helper regardless of
        // assetsExpanded. Then, if the real account is not yet enabled and a socket object exists,
        // a closed socket gets a password request and an open one gets a login, the login only
        // when logged in. Once the socket-info event sets realEnabled, later calls only redraw.
        WebSocketHelper helper = WebSocketHelper.getInstance();
        if (LoginStateHelper.isLogin()) { // 是否已经登录了
            mTvWorth.setText("$ " + helper.realBalance);
            mTvPositionAsset.setText("$" + helper.realEquity);
            mTvPositionFreeze.setText("$" + helper.realMargin);
            mTvPositionBalance.setText("$" + helper.realFreeMargin);

        }
        if (!helper.realEnabled && helper.realSocket != null) {
            if (!helper.realSocket.isOpen()) {
                helper.sendReqPwd("real");
            } else {
                if (LoginStateHelper.isLogin()) {
                    helper.sendLogin("real");
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with this fragment's request code counts. The stored area code
        // sets the red_green preference: +86 stores 0 and any other code stores 1. A full data
        // refresh follows.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                UserParentBean loginBean = UserInfoHelper.getLoginBean();
                if (loginBean != null && loginBean.getUser() != null) {
                    SpUtils.put("red_green", loginBean.getUser().getAreaCode().equals("+86") ? 0 : 1);
                }
                refreshData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, live balances are redrawn, then the message count and binding
        // records are requested again; hiding does nothing.
        if (!hidden) {
            refreshRealTimeData();
            requestCommonInfo();
            requestBindingRecords();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The header is redrawn on every start. An empty stored token also clears both
        // certification badges, so neither the label nor the count shows.
        refreshLoginState();
        UserParentBean bean = UserInfoHelper.getLoginBean();
        if (bean != null && bean.getUser() != null && bean.getUser().getToken().isEmpty()) {
            mMivAccountSetting.hideCertified();
            mMivAccountSetting.hideRightTextRed();
        }
    }

    /**
     * One handler serves every bound id. Rows that need an account send logged-out users to
     * LoginActivity instead.
     */
    @OnClick({R.id.riv_mine_head_bg, R.id.stv_mine_login, R.id.tv_mine_register, R.id.tv_mine_email, R.id.tv_title_mine, R.id.stv_mine_recharge, R.id.tv_mine_withdrawal, R.id.stv_mine_all, R.id.iv_account_setting, R.id.miv_account_details, R.id.account_value_tab, R.id.position_asset, R.id.position_freeze, R.id.position_balance_usd, R.id.miv_message, R.id.miv_agent, R.id.miv_account_setting, R.id.miv_share, R.id.miv_feedback, R.id.miv_red_envelope, R.id.miv_help, R.id.miv_setting, R.id.miv_chat, R.id.miv_integral})
    public void onViewClicked(View view) {
        // These popup locals are shared by the four info cases below.
        com.lxj.xpopup.XPopup.Builder builder;
        BasePopupView popupView;
        switch (view.getId()) {
            case R.id.riv_mine_head_bg:
            case R.id.tv_title_mine:
            case R.id.tv_mine_email:
            case R.id.iv_account_setting:
                if (LoginStateHelper.isLogin()) {
                    startActivity(MyAccountActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.miv_message:
                if (LoginStateHelper.isLogin()) {
                    startActivity(MessageCenterActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.miv_agent:
                // A stored agent URL containing http is used unchanged; otherwise a fixed host
                // prefix is added. The row becomes visible only when the socket event supplies an
                // agent URL.
                Bundle bundle = new Bundle();
                bundle.putString("web_url", commonBean.getCommonData().getAgentUrl().contains("http") ? commonBean.getCommonData().getAgentUrl() : "https://api.platform.example" + commonBean.getCommonData().getAgentUrl());
                bundle.putString("web_title", ResourcesUtils.getString(R.string.my_promotion, "my_promotion"));
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.miv_account_details:
                if (LoginStateHelper.isLogin()) {
                    startActivity(AccountDetailsActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.miv_account_setting:
                if (LoginStateHelper.isLogin()) {
                    Bundle bundle1 = new Bundle();
                    if (bindingRecords != null) {
                        // The list is cast to an ArrayList of Parcelable records. When no records
                        // have arrived, the setting screen gets an empty bundle.
                        bundle1.putParcelableArrayList("event_binding_record_list", (ArrayList<? extends Parcelable>) bindingRecords);
                    }
                    // Started for a result, so onActivityResult can refresh data when this screen
                    // returns RESULT_OK.
                    startActivityForResult(AccountSettingActivity.class, bundle1, requestCode);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.miv_share:
                // With no cached payload or an empty share URL nothing is shared. A relative URL
                // gets the same host prefix as the agent row.
                if (commonBean != null) {
                    String url = commonBean.getCommonData().getControl().getShareUrl();
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("http")) {
                            ShareUtils.share(mContext, url);
                        } else {
                            ShareUtils.share(mContext, "https://api.platform.example" + url);
                        }
                    }
                }
                break;
            case R.id.miv_red_envelope:
                if (LoginStateHelper.isLogin()) {
                    startActivity(RedEnvelopeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.miv_feedback:
                if (LoginStateHelper.isLogin()) {
                    startActivity(FeedbackActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.miv_help:
                // The analytics event is logged before navigation; the chat and recharge rows
                // below pass a source name the same way.
                AnalyticsHelper.logHelpCenter();
                startActivity(HelpActivity.class);
                break;
            case R.id.miv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.miv_chat:
                AnalyticsHelper.logCustomerService("MineFragment");
                ChatHelper.INSTANCE.openChat(mContext);
                break;
            case R.id.miv_integral:
                if (LoginStateHelper.isLogin()) {

                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.stv_mine_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_mine_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.stv_mine_recharge:
                AnalyticsHelper.logRecharge("mine");
                startActivity(RechargeActivity.class);
                break;
            case R.id.tv_mine_withdrawal:
                startActivity(WithdrawActivity.class);
                break;
            case R.id.position_asset:
                // Each info label builds a MineMsgPopup from a title string and a body string.
                // Only the balance popup passes true as the last argument.
                builder = new com.lxj.xpopup.XPopup.Builder(mContext);
                popupView = new MineMsgPopup(mContext, ResourcesUtils.getString(R.string.position_asset, "position_asset"), ResourcesUtils.getString(R.string.position_asset_popup, "position_asset_popup"), false);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.position_freeze:
                builder = new com.lxj.xpopup.XPopup.Builder(mContext);
                popupView = new MineMsgPopup(mContext, ResourcesUtils.getString(R.string.position_freeze, "position_freeze"), ResourcesUtils.getString(R.string.position_freeze_popup, "position_freeze_popup"), false);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.position_balance_usd:
                builder = new com.lxj.xpopup.XPopup.Builder(mContext);
                popupView = new MineMsgPopup(mContext, ResourcesUtils.getString(R.string.position_balance_usd, "position_balance_usd"), ResourcesUtils.getString(R.string.mine_msg, "mine_msg"), true);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.account_value_tab:
                builder = new com.lxj.xpopup.XPopup.Builder(mContext);
                popupView = new MineMsgPopup(mContext, ResourcesUtils.getString(R.string.account_balance, "account_balance"), ResourcesUtils.getString(R.string.account_balance_popup, "account_balance_popup"), false);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.stv_mine_all:
                // Toggles the breakdown and swaps the arrow icon. Closing keeps the written
                // values, and opening shows whatever was last written, which can be older than
                // events received while closed.
                if (assetsExpanded) {
                    assetsExpanded = false;
                    mClMine.setVisibility(View.GONE);
                    mStvMineAll.setDrawable(ResourcesUtils.getDrawable(R.drawable.ic_position_down));
                } else {
                    assetsExpanded = true;
                    mClMine.setVisibility(View.VISIBLE);
                    mStvMineAll.setDrawable(ResourcesUtils.getDrawable(R.drawable.ic_position_up));
                }
                break;
            default:
                break;
        }
    }
}
