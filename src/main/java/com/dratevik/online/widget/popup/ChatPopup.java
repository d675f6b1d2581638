/*
 * Shows a popup attached to a chat item with copy and reply buttons. onCreate finds both buttons,
 * routes their clicks to onClick and sets their labels. onClick forwards to the matching CallBack
 * method and then dismisses.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.AttachPopupView;

import com.lib.framework.utils.ScreenUtils;

/**
 * 聊天项目单机弹出界面
 */
public class ChatPopup extends AttachPopupView implements View.OnClickListener {

    public TextView copyView;
    public TextView replyView;

    /**
     * Only the two-argument constructor sets this.
     */
    public CallBack callBack;

    public ChatPopup(@NonNull Context context) {
        super(context);
    }

    public ChatPopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    /**
     * Requires onCreate to have found both views; before that, both fields are null.
     */
    public final void applyLabels() {
        copyView.setText(ResourcesUtils.getString(R.string.copy, "copy"));
        replyView.setText(ResourcesUtils.getString(R.string.reply, "reply"));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chat;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        copyView = findViewById(R.id.popup_chat_copy);
        replyView = findViewById(R.id.popup_chat_reply);
        copyView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        applyLabels();
    }

    @Override
    public int getMaxWidth() {
        // Lets the popup grow to the full screen width.
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_chat_copy:
                callBack.copy();
                break;
            case R.id.popup_chat_reply:
                callBack.reply();
                break;
            // Any other view returns without reaching dismiss(). Only the two buttons go on to it.
            default:
                return;
        }
        // Runs after the callback returns, so the caller acts before the popup starts closing.
        dismiss();
    }

    public interface CallBack {
        void reply();

        void copy();
    }
}
