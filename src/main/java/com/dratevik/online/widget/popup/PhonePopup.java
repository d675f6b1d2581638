/*
 * Shows one phone number in a popup attached to another view, writing the number passed to the
 * two-argument constructor into the layout's text view when the popup is created.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 展示手机号的popup
 *
 */
public class PhonePopup extends AttachPopupView {
    /**
     * Stays null with the one-argument constructor, which leaves the text view empty.
     */
    public String phone;

    public PhonePopup(@NonNull Context context) {
        super(context);
    }

    public PhonePopup(@NonNull Context context,String phone) {
        super(context);
        this.phone=phone;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_phone;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView=findViewById(R.id.tv_popup_phone);
        textView.setText(phone);
    }

}
