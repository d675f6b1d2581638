/*
 * Centered notice popup with an optional message and one acknowledgement button. onCreate shows
 * the given message, or leaves the layout's text when it is null or empty, and labels the button
 * from R.string.i_know. A tap dismisses the popup and then calls CallBack.onDismiss.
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
 * 认证等待
 */
public class IdentifyWaitPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Read only in onCreate. Setting it after creation has no effect on the view.
     */
    public String message;
    /**
     * The one-argument constructor leaves this null.
     */
    public CallBack callBack;

    public IdentifyWaitPopup(@NonNull Context context) {
        super(context);
    }

    public IdentifyWaitPopup(@NonNull Context context, String message, CallBack callBack) {
        super(context);
        this.message = message;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_identify_wait;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The message view is looked up only when there is text to put in it.
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = findViewById(R.id.tv_identify_wait);
            messageView.setText(message);
        }
        // The button is labelled and wired whether or not a message was given.
        SuperTextView knowView = findViewById(R.id.stv_popup_identify_wait);
        knowView.setText(ResourcesUtils.getString(R.string.i_know, "i_know"));
        knowView.setOnClickListener(this);

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public int getMaxWidth() {
        // 80% of XPopupUtils.getScreenHeight, truncated; e.g. 2000 gives 1600. Height uses 50%.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    /**
     * dismiss() runs before onDismiss(); callBack must be non-null.
     */
    @Override
    public void onClick(View view) {
        dismiss();
        callBack.onDismiss();
    }


    public interface CallBack {
        void onDismiss();
    }
}
