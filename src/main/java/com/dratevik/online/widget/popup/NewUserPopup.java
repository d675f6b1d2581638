/*
 * Centered image popup. onCreate loads the image at imageUrl into the main ImageView through
 * GlideUtils and makes both that image and a close icon clickable. Its size is capped relative to
 * the app width and the screen height.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 新人引导
 */
public class NewUserPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Used for the image load. Like imageUrl and callBack, it stays null with the one-argument
     * constructor.
     */
    public Context context;
    public CallBack callBack;
    public String imageUrl;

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

    @Override
    public void onCreate() {
        super.onCreate();

        ImageView imageView = findViewById(R.id.iv_popup_new_user);
        // The image is loaded only in onCreate, so imageUrl must be set before the popup is
        // created.
        GlideUtils.loadImage(context, imageUrl, imageView);

        imageView.setOnClickListener(this);
        // Both views share this listener and are told apart by id in onClick.
        findViewById(R.id.iv_popup_new_user_close).setOnClickListener(this);


    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public int getMaxWidth() {
        // Width is 80% of XPopupUtils.getAppWidth and height is 90% of XPopupUtils.getScreenHeight, truncated; e.g. 1080 gives 864 and 2000
        // gives 1800.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.9f);
    }

    @Override
    public void onClick(View view) {
        // Both images call dismiss(); only the main image then calls confirm(), and callBack may be
        // null.
        switch (view.getId()) {
            case R.id.iv_popup_new_user:
                dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
                break;
            case R.id.iv_popup_new_user_close:
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void confirm();
    }
}
