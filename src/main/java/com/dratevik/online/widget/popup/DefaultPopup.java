/*
 * Centered two-button confirmation popup. The constructor supplies the body text, both button
 * labels and a CallBack. onCreate writes them into the layout and uses ResourcesUtils strings for
 * R.string.cancel and R.string.confirm when a label is null or empty. A tap on either button calls
 * the matching CallBack method and then dismisses the popup.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 二次弹窗
 */
public class DefaultPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * These texts are read only in onCreate, so changing them later does not update the views.
     */
    public String content;
    public String cancelText;
    public String confirmText;
    /**
     * Must be non-null before a button is tapped, because onClick calls it without a check. The
     * one-argument constructor leaves it null.
     */
    public CallBack callBack;

    public DefaultPopup(@NonNull Context context) {
        super(context);
    }

    public DefaultPopup(@NonNull Context context, String content, String cancelText, String confirmText, CallBack callBack) {
        super(context);
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_default;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView contentView = findViewById(R.id.tv_default_content);
        SuperTextView cancelButton = findViewById(R.id.stv_default_cancel);
        SuperTextView confirmButton = findViewById(R.id.stv_default_confirm);

        // Null or empty content keeps the text the view already has.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        cancelButton.setText(!TextUtils.isEmpty(cancelText) ? cancelText : ResourcesUtils.getString(R.string.cancel, "cancel"));
        confirmButton.setText(!TextUtils.isEmpty(confirmText) ? confirmText : ResourcesUtils.getString(R.string.confirm, "confirm"));

        // Both buttons share this popup as their listener, and onClick tells them apart by view
        // id.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public int getMaxWidth() {
        // 80% of XPopupUtils.getAppWidth, truncated; e.g. 1080 gives 864. Height below uses 50% of the screen height.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public void onClick(View view) {
        // The callback runs before dismiss(). Any other view returns early, so dismiss() is reached only from
        // the two buttons.
        switch (view.getId()) {
            case R.id.stv_default_cancel:
                callBack.cancel();
                break;
            case R.id.stv_default_confirm:
                callBack.confirm();
                break;
            default:
                return;
        }
        dismiss();
    }

    public interface CallBack {
        void cancel();

        void confirm();
    }
}
