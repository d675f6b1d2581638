package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Bottom sheet offering identity card or passport; any of its three rows leads to dismiss().
 */
public class CertificateTypePopup extends BottomPopupView implements View.OnClickListener {

    public CertificateTypePopup(@NonNull Context context) {
        super(context);
    }

    public CallBack callBack;

    public CertificateTypePopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_certificate_type;
    }

    @Override
    public int getMaxHeight() {
        // Half of what XPopupUtils.getScreenHeight returns for this context, truncated: 1999 gives 999.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }


    @Override
    public void onClick(View v) {
        // Only the two type rows reach the callback, and callBack must then be non-null. Cancel
        // and any other id skip straight to dismiss().
        switch (v.getId()) {
            case R.id.tv_popup_identity_card:
                callBack.identityCard();
                break;
            case R.id.tv_popup_passport:
                callBack.passport();
                break;
            default:
                break;
        }
        // Runs after every click, including cancel, and after the callback has returned.
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化内部控件
        TextView identity_card = (TextView) findViewById(R.id.tv_popup_identity_card);
        TextView passport = (TextView) findViewById(R.id.tv_popup_passport);
        TextView cancel = (TextView) findViewById(R.id.tv_popup_cancel);
        identity_card.setText(ResourcesUtils.getString(R.string.identity_card, "identity_card"));
        passport.setText(ResourcesUtils.getString(R.string.passport, "passport"));
        cancel.setText(ResourcesUtils.getString(R.string.cancel, "cancel"));
        identity_card.setOnClickListener(this);
        passport.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    public interface CallBack {
        void identityCard();

        void passport();
    }
}
