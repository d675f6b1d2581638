package com.dratevik.online.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Shows an image from imageUrl with a close button. Tapping the image confirms.
 */
public class NewUserPopup extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public String imageUrl;
    public CallBack callBack;

    public NewUserPopup(@NonNull Context context) {
        super(context);
    }

    public NewUserPopup(@NonNull Context context, String imageUrl, CallBack callBack) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.callBack = callBack;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_new_user;
    }

    /**
     * Width is based on XPopupUtils.getAppWidth and height on XPopupUtils.getScreenHeight. A value of 1000 gives 800 for
     * the width and 900 for the height.
     */
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.9f);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView newUserPopup = findViewById(R.id.iv_popup_new_user);
        GlideUtils.loadImageDefault(context, imageUrl, newUserPopup);
        newUserPopup.setOnClickListener(this);
        findViewById(R.id.iv_popup_new_user_close).setOnClickListener(this);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Calls dismiss() before the callback, and skips the callback when it is null.
            case R.id.iv_popup_new_user:
                dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
                break;
            // The close button only calls dismiss(), so the callback never runs.
            case R.id.iv_popup_new_user_close:
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void confirm();
    }
}
