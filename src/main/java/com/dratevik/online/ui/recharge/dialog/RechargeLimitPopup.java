/*
 * A centered notice dialog for one payment channel that renders the channel's popup tip as HTML in
 * a WebView. Its single commit button asks the caller, through CallBack, to show loading, then
 * closes the dialog. If the checkbox is ticked at that moment, false is stored under the
 * preference key recharge_limit_popup before dismissal.
 */
package com.dratevik.online.ui.recharge.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.entity.PaymentChannelBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class RechargeLimitPopup extends CenterPopupView implements View.OnClickListener {

    public PaymentChannelBean.PayBean.PayListBean payListItem;

    public CheckBox cbNotExpired;

    public BaseActivity activity;

    public String payAmount;

    public String payType;

    public CallBack callBack;

    public RechargeLimitPopup(@NonNull Context context) {
        super(context);
    }

    public RechargeLimitPopup(@NonNull Context context, PaymentChannelBean.PayBean.PayListBean payListBean, String payType, String payAmount, CallBack callBack) {
        super(context);
        // The cast requires the context to be a BaseActivity; any other Context type throws
        // ClassCastException here.
        activity = (BaseActivity) context;
        payListItem = payListBean;
        this.payType = payType;
        this.payAmount = payAmount;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_recharge_limit;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // With a null or empty tip the WebView keeps whatever the layout gives it; otherwise the
        // tip is loaded as UTF-8 HTML text with a null base URL.
        if(!TextUtils.isEmpty(payListItem.getPopupTip())){
            WebView webView = findViewById(R.id.web_popup_limit_content);
            webView.loadDataWithBaseURL(null, payListItem.getPopupTip(), "text/html", "utf-8", null);
        }
        SuperTextView tv = findViewById(R.id.stv_recharge_limit_popup_commit);
        TextView textView = findViewById(R.id.not_hint);
        tv.setText(ResourcesUtils.getLocalizedString(R.string.i_know));
        textView.setText(ResourcesUtils.getLocalizedString(R.string.not_hint));

        tv.setOnClickListener(this);
        // Kept as a field because onClick reads its checked state when the dialog is committed.
        cbNotExpired = findViewById(R.id.cb_recharge_popup_not);
    }


    @Override
    public int getMaxWidth() {
        // Width is 80% of the display width; height is 50% of XPopupUtils.getScreenHeight.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public void onClick(View v) {
        // Only the commit button is registered, so every click here is a commit: loading is
        // requested first, the preference is written only when ticked, then the dialog is
        // dismissed.
        callBack.showLoading();
        if (cbNotExpired.isChecked()) {
            SpUtils.putSp("recharge_limit_popup", false);
        }
        dismiss();
    }

    public interface CallBack{
        void showLoading();
    }
}
