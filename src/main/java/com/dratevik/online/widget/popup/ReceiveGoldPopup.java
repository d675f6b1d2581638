/*
 * Shows a centered popup with an image loaded through GlideUtils, a confirm view and a close view.
 * Clicking either view dismisses the popup; only the confirm view then runs the caller's CallBack.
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
 * 领取金币弹窗
 *
 */
public class ReceiveGoldPopup extends CenterPopupView implements View.OnClickListener {

    public String imageUrl;
    public CallBack callBack;
    /**
     * Only the three-argument constructor sets these fields. With the one-argument constructor,
     * imageUrl, callBack and context stay null, and onCreate passes that null context to
     * GlideUtils.
     */
    public Context context;

    public ReceiveGoldPopup(@NonNull Context context) {
        super(context);
    }

    public ReceiveGoldPopup(@NonNull Context context, String imageUrl, CallBack callBack) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_receive_gold;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView image = findViewById(R.id.iv_popup_receive_gold);
        GlideUtils.loadImage(context, imageUrl, image);
        findViewById(R.id.stv_popup_receive_gold).setOnClickListener(this);
        findViewById(R.id.iv_popup_receive_gold_close).setOnClickListener(this);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 0.9 of the screen height and width at 0.8 of the screen width.
        return (int) (0.9f * XPopupUtils.getScreenHeight(getContext()));
    }

    @Override
    public int getMaxWidth() {
        // For example, an app width of 1080 pixels gives a maximum width of 864.
        return (int) (0.8f * XPopupUtils.getAppWidth(getContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_popup_receive_gold_close:
                dismiss();
                break;
            case R.id.stv_popup_receive_gold:
                // dismiss is called before confirm, so the callback runs after the popup has been
                // asked to close; a null callback is skipped.
                dismiss();
                if (null != callBack) {
                    callBack.confirm();
                }
                break;
            // Only the two views registered in onCreate use this listener, so other ids do not
            // occur here.
            default:
                break;
        }
    }

    /**
     * Implemented by the caller to act on the confirm click; it takes no arguments.
     */
    public interface CallBack {
        void confirm();
    }
}
