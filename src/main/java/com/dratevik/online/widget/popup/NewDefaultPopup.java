/*
 * Shows a centered notice with an icon picked by iconType, an optional title, content and confirm
 * label, a confirm button and a close icon. Text values that are null or empty leave the layout's
 * own text in place. The confirm button notifies callBack and then dismisses, while the close icon
 * only dismisses. With narrowWidth set, the width cap drops to half its usual size.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class NewDefaultPopup extends CenterPopupView {

    /**
     * Only 0, 1 and 2 are handled. Any other value keeps the layout's default icon and close-icon
     * visibility.
     */
    public int iconType;
    public String title;
    public String content;
    public String confirmText;
    public boolean narrowWidth;
    /**
     * Required whenever the confirm button can be tapped, because onConfirmClicked calls it
     * without a null check. The one-argument constructor leaves it null.
     */
    public CallBack callBack;

    public NewDefaultPopup(
            @NonNull Context context
            , int iconType
            , String title
            , String content
            , String confirmText
            , boolean narrowWidth
            , CallBack callBack) {
        super(context);
        this.iconType = iconType;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.narrowWidth = narrowWidth;
        this.callBack = callBack;
    }

    public NewDefaultPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_new_default;
    }

    @Override
    public int getMaxWidth() {
        // narrowWidth halves the cap to 40% of XPopupUtils.getAppWidth instead of 80%. For example, 1080 gives 432
        // instead of 864.
        if (narrowWidth) {
            return (int)(0.4f * XPopupUtils.getAppWidth(getContext()));
        } else {
            return (int)(0.8f * XPopupUtils.getAppWidth(getContext()));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /* IconType {0、游戏弹窗 1、访问成功 2、访问失败}*/
        ImageView icon = findViewById(R.id.iv_new_default);
        TextView titleText = findViewById(R.id.tv_new_default_title);
        TextView conText = findViewById(R.id.tv_new_default_content);
        SuperTextView cfmText = findViewById(R.id.stv_new_default_confirm);
        ImageView close = findViewById(R.id.iv_new_default_close);
        // Type 1 hides the close icon, so the popup can then only be left through confirm. Types 0
        // and 2 keep the close icon visible.
        switch (iconType) {
            case 0:
                icon.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_demo_game));
                close.setVisibility(VISIBLE);
                break;
            case 1:
                icon.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_demo_success));
                close.setVisibility(GONE);
                break;
            case 2:
                icon.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_demo_fail));
                close.setVisibility(VISIBLE);
                break;
        }
        // TextUtils.isEmpty treats null and "" alike, so either value keeps the layout text. For
        // example, a null title shows whatever the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            conText.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            cfmText.setText(confirmText);
        }
        // Method references bind the two buttons to separate handlers, so the class needs no
        // shared onClick switch.
        cfmText.setOnClickListener(this::onConfirmClicked);
        close.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Confirm reports to the callback first and then calls dismiss(). Close only calls dismiss() and never
     * reaches the callback.
     */
    private void onConfirmClicked(View v) {
        callBack.confirm();
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public interface CallBack {
        void confirm();
    }
}
