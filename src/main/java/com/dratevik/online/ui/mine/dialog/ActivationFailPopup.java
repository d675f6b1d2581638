/*
 * Shows an email activation failure message in a centred popup with a resend button and a close
 * icon. The caller passes the message to the constructor and registers an ActivationFailListener
 * through the setter. onCreate fills in the texts and wires both views to onClick. onClick then
 * forwards the tap to the listener, ignoring taps that arrive too soon after the last accepted
 * one.
 */
package com.dratevik.online.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 激活邮箱失败
 */
public class ActivationFailPopup extends CenterPopupView implements View.OnClickListener {

    public ActivationFailListener failListener;
    public String message;
    /**
     * Time of the last accepted click in device milliseconds, shared by both buttons, so a tap on
     * either one blocks the other for the next second.
     */
    public long lastClickTime = 0;

    public ActivationFailPopup(@NonNull Context context) {
        super(context);
    }

    public ActivationFailPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_activation_fail;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped from the window width, not its height: a 1080 px wide window gives
        // (int)(1080 * 0.76) = 820.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.76f);
    }
    @Override
    public int getMaxWidth() {
        // A 1080 px wide window gives a width cap of 864.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvActivation = findViewById(R.id.tv_activation_msg);
        tvActivation.setText(message);
        SuperTextView superTextView = findViewById(R.id.stv_reSend_code);
        superTextView.setText(ResourcesUtils.getLocalizedString(R.string.resend_code));
        superTextView.setOnClickListener(this);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        // A click at 5000 ms after one accepted at 4500 ms is dropped, while one at 5600 ms is
        // accepted; the check is a strict greater-than, so exactly 1000 ms later is still dropped.
        if (time - lastClickTime > 1000){
            lastClickTime = time;
            if (v.getId() == R.id.stv_reSend_code){
                // failListener must have been set before the first accepted click, since it is
                // called without a null check.
                failListener.reSendCode();
            }
            if (v.getId() == R.id.iv_close){
                failListener.reBack();
            }
        }

    }

    public void setmActivationFailListener(ActivationFailListener listener){
        this.failListener = listener;
    }

    public interface ActivationFailListener{
        void reSendCode();
        void reBack();
    }

}
