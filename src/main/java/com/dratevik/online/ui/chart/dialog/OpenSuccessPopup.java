/*
 * Centered popup for a trade result that switches from a loading state to a result state. onCreate
 * looks up the views, applies Message and LoadingMessage when non-empty, and labels and wires the
 * confirm button. getLoadFinish later hides the progress bar and loading label and shows the
 * image, message and button. Every method that touches views, including setKnow and setMessage,
 * must run after onCreate has assigned them.
 */
package com.dratevik.online.ui.chart.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * <pre>
 *  desc   : 交易成功
 * </pre>
 */
public class OpenSuccessPopup extends CenterPopupView implements View.OnClickListener {

    public interface CallBack {

        void confirm();
    }

    public CallBack callBack;

    public SuperTextView knowButton;
    public String Message;
    public String LoadingMessage;
    public TextView messageTextView;
    public ImageView imageView;
    public TextView label;
    public ProgressBar progressBar;

    /**
     * Switches to the result state; run after onCreate, since these views are looked up there.
     */
    public void getLoadFinish(){
        progressBar.setVisibility(View.GONE);
        label.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        messageTextView.setVisibility(View.VISIBLE);
        knowButton.setVisibility(View.VISIBLE);
    }
    public OpenSuccessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_open_success;
    }

    @Override
    public int getMaxWidth() {
        // 80% of the value from XPopupUtils.getAppWidth, truncated by the cast: 1081 gives 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then notifies the callback when one is set.
        if (v.getId() == R.id.stv_deal_success) {
            dismiss();
            if (callBack != null)
                callBack.confirm();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * A null or empty text keeps the current label, which onCreate sets to the localized know
     * string.
     */
    public void setKnow(String know) {
        if(!TextUtils.isEmpty(know))
        knowButton.setText(know);
    }
    /**
     * A null or empty message keeps the text that onCreate applied.
     */
    public void setMessage(String message){
        if(!TextUtils.isEmpty(message))
            messageTextView.setText(message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.iv_close_success);
        progressBar = findViewById(R.id.pb_deal_success);
        messageTextView = findViewById(R.id.tv_deal_success);
        // Message and LoadingMessage are read only here, so they must be set before creation;
        // afterwards use setMessage.
        if (!TextUtils.isEmpty(Message)) {
            messageTextView.setText(Message);
        }
        label = findViewById(R.id.tv_load_deal_success);
        if (!TextUtils.isEmpty(LoadingMessage)) {
            label.setText(LoadingMessage);
        }

        knowButton = findViewById(R.id.stv_deal_success);
        knowButton.setText(ResourcesUtils.getLocalizedString(R.string.know));
        knowButton.setOnClickListener(this);
    }
}
