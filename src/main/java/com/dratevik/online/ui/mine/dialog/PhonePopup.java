/*
 * Shows a phone number, passed to the constructor, in a popup attached to another view; the
 * one-argument constructor leaves the text unset.
 */
package com.dratevik.online.ui.mine.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.lxj.xpopup.core.AttachPopupView;

public class PhonePopup extends AttachPopupView {

    public String phone;

    public PhonePopup(@NonNull Context context) {
        super(context);
    }

    public PhonePopup(@NonNull Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_phone;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvPopupPhone = findViewById(R.id.tv_popup_phone);
        // phone is read only here, so changing the field after onCreate does not update the shown
        // text.
        tvPopupPhone.setText(phone);
    }
}
