/*
 * Shows a centered notice for a chosen payment channel, with the channel's HTML tip in a WebView,
 * a confirm view and a checkbox. Clicking confirm saves a preference if the box is ticked, then
 * dismisses the popup. Dismissal then starts the recharge and calls showLoading on the callback.
 * Starting the recharge either opens a web page, for a URL containing "http", or sends a pay
 * request through the hosting RechargeActivity's presenter.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 充值渠道说明的popup
 *
 */
public class RechargeLimitPopup extends CenterPopupView implements View.OnClickListener {

    public RechargeActivity activity;
    public PaymentChannelBean.PayBean.PayListBean payItem;
    public String orderMoney;
    public CheckBox notHintCheckBox;
    public CallBack callBack;

    public RechargeLimitPopup(@NonNull Context context) {
        super(context);
    }

    public RechargeLimitPopup(@NonNull Context context, PaymentChannelBean.PayBean.PayListBean payItem, String orderMoney, CallBack callBack) {
        super(context);
        // The context must be a RechargeActivity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (RechargeActivity) context;
        this.payItem = payItem;
        this.orderMoney = orderMoney;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recharge_limit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With an empty or null tip, the WebView is left without content.
        if (!TextUtils.isEmpty(payItem.getPopupTip())) {
            WebView webView = findViewById(R.id.web_popup_limit_content);
            // With a null base URL, the tip is loaded as inline HTML decoded as UTF-8.
            webView.loadDataWithBaseURL(null, payItem.getPopupTip(), "text/html", "utf-8", null);
        }

        SuperTextView tv = findViewById(R.id.stv_recharge_limit_popup_commit);
        TextView notHint = findViewById(R.id.not_hint);
        tv.setText(ResourcesUtils.getString(R.string.i_know, "i_know"));
        notHint.setText(ResourcesUtils.getString(R.string.not_hint, "not_hint"));
        tv.setOnClickListener(this);
        notHintCheckBox = findViewById(R.id.cb_recharge_popup_not);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        // Runs on each dismissal, with no check of how it happened; the recharge starts before
        // showLoading is called.
        startRecharge();
        callBack.showLoading();
    }

    @Override
    public int getMaxHeight() {
        return (int) (0.5f * XPopupUtils.getScreenHeight(getContext()));
    }

    @Override
    public int getMaxWidth() {
        return (int) (0.8f * XPopupUtils.getAppWidth(getContext()));
    }

    @Override
    public void onClick(View v) {
        if (notHintCheckBox.isChecked()) {
            // Stores false under recharge_limit_popup only when the box is ticked; an unticked box
            // leaves the stored value unchanged.
            SpUtils.put("recharge_limit_popup", false);
        }
        dismiss();
    }

    /**
     * 开始充值
     */
    public final void startRecharge() {
        String url = payItem.getRequestUrl();
        if (!TextUtils.isEmpty(url)) {
            // Any URL containing "http" anywhere is opened in WebActivity with the recharge title.
            // Any other non-empty URL is passed to requestPay as the endpoint.
            if (url.contains("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                bundle.putString("web_title", ResourcesUtils.getString(R.string.recharge, "recharge"));
                activity.startActivity(WebActivity.class, bundle);
            } else {
                UserParentBean loginBean = UserInfoHelper.getLoginBean();
                // The pay request is sent only for a logged-in user holding a token; otherwise
                // nothing is sent.
                if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null && payItem != null) {
                    PayRequestBean requestBean = new PayRequestBean();
                    // The order amount is passed on unchanged, as the String given to the
                    // constructor.
                    requestBean.setOrderMoney(orderMoney);
                    requestBean.setPayId(payItem.getPayId());
                    activity.presenter.requestPay(loginBean.getUser().getToken(), requestBean, url);
                }
            }
        }
    }

    public interface CallBack {
        void showLoading();
    }
}
