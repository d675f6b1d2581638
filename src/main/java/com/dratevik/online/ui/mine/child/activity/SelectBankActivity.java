/*
 * Lets the user pick a payment channel for the pay item passed in, then checks a server flag
 * before paying. initData fetches the channels, and getMoreChannel shows them in a two-column grid
 * with the first one preselected. Each tap records the chosen channel's code in payCode and calls
 * requestInvestigate. getInvestigate then either opens a SelectBankPopup built from the argument
 * beans and payCode, or opens the returned URL in WebActivity. getPay opens the pay URL and hides
 * the popup's loading indicator. The static selectedPositions set is shared by all instances and
 * is cleared in onDestroy.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.adapter.SelectBankAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.AmountLimitBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.MoreChannelBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.PayLimitWarnShowBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.PaymentTipsBean;
import com.dratevik.online.entity.request.MoreChannelRequestBean;
import com.dratevik.online.mvp.contract.MoreChannelContract;
import com.dratevik.online.mvp.model.MoreChannelModel;
import com.dratevik.online.mvp.presenter.MoreChannelPresenter;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.SelectBankPopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectBankActivity extends BaseMvpActivity<MoreChannelPresenter, MoreChannelModel> implements MoreChannelContract.View {

    @BindView(R.id.rv_select_bank)
    public RecyclerView mRvSelectBank;
    @BindView(R.id.tv_select_bank)
    public TextView mTvSelectBank;
    public SelectBankAdapter adapter;
    public PaymentChannelBean.PayBean.PayListBean payItem;
    public PaymentTipsBean paymentTips;
    public AmountLimitBean amountLimit;
    public PayLimitWarnShowBean payLimitWarn;
    public String payCode;
    /**
     * Index of the chosen channel; it starts at 0, so the first channel is selected when the list
     * appears.
     */
    public int selectedIndex = 0;
    /**
     * Static, so it is shared by every instance of this class and outlives a single screen until
     * onDestroy clears it.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();
    public SelectBankPopup popup;

    /**
     * Adds the position if it is absent and removes it if present, then redraws the whole list.
     */
    public final void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            payItem = arguments.getParcelable("pay_list_bean");
            paymentTips = arguments.getParcelable("payment_tips_bean");
            amountLimit = arguments.getParcelable("amount_limit_bean");
            payLimitWarn = arguments.getParcelable("pay_limit_warn_show_bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    public void initData() {
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getToken() != null) {
            String token = userInfo.getUser().getToken();
            if (payItem != null) {
                MoreChannelRequestBean bean = new MoreChannelRequestBean();
                bean.setPayId(payItem.getPayId());
                mPresenter.fetchMoreChannel(token, bean);
            }
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.select_bank, "select_bank"));
    }

    @Override
    public void getMoreChannel(MoreChannelBean bean) {
        // An empty channel list shows the server's pay tips in a dialog whose callback closes the
        // screen.
        if (bean.getPayList().size() != 0) {
            List<MoreChannelBean.PayListBean> payList = bean.getPayList();
            mTvSelectBank.setText(ResourcesUtils.getString(R.string.select_bank, "select_bank"));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
            mRvSelectBank.setLayoutManager(gridLayoutManager);
            adapter = new SelectBankAdapter(payList);
            mRvSelectBank.setAdapter(adapter);

            // Marks the initial channel and takes its code, so payCode is set even if the user
            // never taps.
            toggleSelection(selectedIndex);
            payCode = payList.get(selectedIndex).getCode();
            // Tapping a new channel empties the set unless it already holds that position, then
            // toggles the position in, leaving it as the only mark. Example: with {0} selected,
            // tapping 3 gives {3} and the code of item 3. Tapping the current channel changes
            // nothing but still runs the check.
            adapter.setOnItemClickListener((view, position) -> {
                if (selectedIndex != position) {
                    selectedIndex = position;
                    if (!selectedPositions.contains(position)) {
                        selectedPositions.clear();
                    }
                    toggleSelection(position);
                    payCode = payList.get(position).getCode();
                }
                requestInvestigate();
            });
        } else {
            showDialog(bean.getPayTips(), false, this::finish);
        }

    }

    public final void requestInvestigate() {
        UserParentBean userInfo = UserInfoHelper.getUserInfo();

        if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getToken() != null) {
            String token = userInfo.getUser().getToken();
            mPresenter.fetchInvestigate(token);
        }
    }

    @Override
    public void getInvestigate(InvestigateBean bean){
        // The popup is used only when the flag is true and no URL came back; in every other case
        // the returned URL is opened in WebActivity.
        if (bean.isBool() && TextUtils.isEmpty(bean.getUrl())) {
            // The popup needs all four argument beans; if any is missing, the tap has no visible
            // effect.
            if (payItem == null || paymentTips == null || payLimitWarn == null || amountLimit == null) {
                return;
            }
            popup = new SelectBankPopup(this, payItem, paymentTips, payLimitWarn, amountLimit, payCode);
            XPopup.Builder popupBuilder = new XPopup.Builder(this);
            popupBuilder.setOption(true);
            BasePopupView basePopupView = popup;
            popupBuilder.attach(basePopupView);
            basePopupView.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", bean.getUrl());
            startActivity(WebActivity.class, bundle);
        }

    }

    @Override
    public void getPay(PayBean bean) {
        String payUrl = bean.getPayUrl();
        Bundle bundle = new Bundle();
        if (bean.isNoHead()) {
            bundle.putString("web_no_head", "web_no_head");
        }
        // Any URL containing "http" anywhere is treated as absolute; any other URL is treated as a
        // path.
        if (payUrl.contains("http")) {
            bundle.putString("web_url", payUrl);
        } else {
            // relative pay URLs are resolved against the API host
            bundle.putString("web_url", "https://api.service.example" + payUrl);
        }

        bundle.putString("web_title", ResourcesUtils.getString(R.string.recharge, "recharge"));
        startActivity(WebActivity.class, bundle);
        AnalyticsHelper.trackRecharge();
        popup.hideLoading();
    }

    @Override
    public void showLoadMoreError() {
        // A failed request only hides the popup's loading indicator; no error is shown here.
        popup.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared static set so the next instance starts with no channel marked.
        selectedPositions.clear();
    }
}
