package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import android.app.Activity;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 认证等待
 */
public class IdentifyWaitWithdrawPopup extends CenterPopupView implements View.OnClickListener {

    public Activity activity;

    /**
     * The context must be an Activity (the withdraw screen that hosts the popup).
     */
    public IdentifyWaitWithdrawPopup(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    public int getImplLayoutId() {
        // Same layout as IdentifyWaitPopup, but the message is always the fixed localized text.
        return R.layout.popup_identify_wait;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SuperTextView knowView = findViewById(R.id.stv_popup_identify_wait);
        TextView messageView = findViewById(R.id.tv_identify_wait);
        messageView.setText(ResourcesUtils.getString(R.string.identifyI_wait, "identifyI_wait"));
        knowView.setText(ResourcesUtils.getString(R.string.i_know, "i_know"));
        knowView.setOnClickListener(this);

    }

    @Override
    public void onDismiss() {
        // Whenever t() is called, the hosting withdraw screen is finished as well.
        activity.finish();
    }

    @Override
    public void onShow() {

    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public void onClick(View view) {
        // A click only calls dismiss(); there is no callback.
        dismiss();
    }
}
