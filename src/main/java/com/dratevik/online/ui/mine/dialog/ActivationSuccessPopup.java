/*
 * Shows an activation-success message in a centred popup, then closes on its own. onCreate
 * schedules notifySuccess 1500 ms later. notifySuccess calls the listener and then dismisses the
 * popup, so the listener must be set before that delay runs out.
 */
package com.dratevik.online.ui.mine.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 激活邮箱成功
 */
public class ActivationSuccessPopup extends CenterPopupView implements View.OnClickListener {

    public ActivationSuccessListener successListener;

    public ActivationSuccessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_activation_success;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.76f);
    }
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // new Handler() binds to the looper of the thread running onCreate, so the delayed
        // callback runs on that same thread after 1.5 seconds.
        new Handler().postDelayed(() -> notifySuccess(),1500);
        TextView TvSuccess = findViewById(R.id.close_activation);
        TvSuccess.setText(ResourcesUtils.getLocalizedString(R.string.active_success));
    }

    @Override
    public void onClick(View v) {

    }

    private void notifySuccess(){
        // The listener is told of success before the popup is dismissed, and it is called without
        // a null check.
        successListener.success();
        dismiss();
    }

    public void setmActivationSuccessListener(ActivationSuccessListener listener){
        this.successListener = listener;
    }

    public interface ActivationSuccessListener{
        void success();
    }

}
