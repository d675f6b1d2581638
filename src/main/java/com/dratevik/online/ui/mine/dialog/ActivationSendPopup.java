/*
 * Shows an "email not activated" popup that offers to go to activation or to skip for now. When
 * the constructor's registered flag is true, it also shows a registration-success line. Button
 * taps go through a one-second debounce and then to a nested ActivationFailListener. That listener
 * is declared separately from the one in ActivationFailPopup, although it has the same two
 * methods.
 */
package com.dratevik.online.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 激活邮箱发送
 */
public class ActivationSendPopup extends CenterPopupView implements View.OnClickListener {

    public ActivationFailListener failListener;
    public String message;
    public long lastClickTime = 0;
    /**
     * Only decides whether the registration-success line is shown; the one-argument constructor
     * leaves it false.
     */
    public boolean registered;

    public ActivationSendPopup(@NonNull Context context) {
        super(context);
    }

    public ActivationSendPopup(@NonNull Context context, String message,boolean registered) {
        super(context);
        this.message = message;
        this.registered = registered;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_activation_send;
    }

    @Override
    public int getMaxHeight() {
        // Both size caps come from the window width, e.g. 1080 px gives a height cap of 820 and a
        // width cap of 864.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.76f);
    }
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_activation_title);
        tvTitle.setText(ResourcesUtils.getLocalizedString(R.string.mailbox_not_activated));
        TextView tvActivation = findViewById(R.id.tv_activation_msg);
        tvActivation.setText(message);
        SuperTextView superTextView = findViewById(R.id.stv_reSend_code);
        superTextView.setText(ResourcesUtils.getLocalizedString(R.string.go_activation));
        superTextView.setOnClickListener(this);
        SuperTextView stvClose = findViewById(R.id.stv_close);
        stvClose.setText(ResourcesUtils.getLocalizedString(R.string.active_next));
        stvClose.setOnClickListener(this);
        TextView textView = findViewById(R.id.tv_register_success);
        // When registered is false, the view keeps whatever visibility the layout gives it,
        // because only the true case changes it.
        if (registered) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(ResourcesUtils.getLocalizedString(R.string.register_success));
        }
    }

    @Override
    public void onClick(View v) {
        // The debounce clock here is TimeUtils.getCurrentServerTime(), not the device clock, so
        // lastClickTime is compared in that time base.
        long time = TimeUtils.getCurrentServerTime();
        // Both buttons share lastClickTime, so any second tap within 1000 ms of an accepted one is
        // ignored.
        if (time - lastClickTime > 1000){
            lastClickTime = time;
            if (v.getId() == R.id.stv_reSend_code){
                failListener.reSendCode();
            }
            if (v.getId() == R.id.stv_close){
                // The close button, labelled with the "active next" text, reports back through
                // reBack rather than dismissing the popup itself.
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
