/*
 * Popup anchored to another view as an AttachPopupView, showing the content string in a single
 * TextView.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 密码提示
 */
public class PasswordPopup extends AttachPopupView {

    /**
     * Read once in onCreate. A null value gives an empty text view.
     */
    public String content;

    public PasswordPopup(@NonNull Context context) {
        super(context);
    }

    public PasswordPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_password;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView passwordView = findViewById(R.id.tv_popup_password);

        passwordView.setText(content);
    }

}
