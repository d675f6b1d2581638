/*
 * Centered dialog that shows the name, ID card, bank name and card number from a
 * CertificationRequestBean, with an optional background image, and asks the user to confirm or go
 * back. onCreate fills the texts and wires both buttons to this class's onClick. Confirming calls
 * CallBack.onConfirmSubmit before closing. The three-argument constructor supplies the bean and
 * callback that onCreate and onClick read.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.GlideBackgroundHelper;
import com.lxj.xpopup.core.CenterPopupView;

public class CertificateSubmitPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Leaves certificationBean and callBack null. onCreate reads the bean, so those public fields
     * must be set before the popup is created.
     */
    public CertificateSubmitPopup(@NonNull Context context) {
        super(context);
    }

    public Context popupContext;
    public CertificationRequestBean certificationBean;
    public CallBack callBack;

    public CertificateSubmitPopup(@NonNull Context context, CertificationRequestBean certificationBean, CallBack callBack) {
        super(context);
        this.popupContext = context;
        this.certificationBean = certificationBean;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_certificate_submit;
    }

    @Override
    public void onClick(View v) {
        // Only the two views wired in s() reach here. Confirm runs the callback first, then dismiss();
        // "back change" runs only dismiss().
        switch (v.getId()) {
            case R.id.stv_confirm_submit:
                callBack.onConfirmSubmit();
                // falls through to dismiss the popup
            case R.id.tv_back_change:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Views are looked up locally each time onCreate runs, and no fields hold them afterwards.
        RelativeLayout rlTopBg = findViewById(R.id.rl_top_bg);
        TextView mTvName = findViewById(R.id.tv_name);
        TextView mTvIdCard = findViewById(R.id.tv_id_card);
        TextView mTvBankCard = findViewById(R.id.tv_bankcard);
        TextView mTvBankCardNum = findViewById(R.id.tv_bankcard_num);
        TextView mTvLimit = findViewById(R.id.tv_limit);
        TextView mTvBackChange = findViewById(R.id.tv_back_change);
        SuperTextView mStvConfirmSubmit = findViewById(R.id.stv_confirm_submit);

        // An empty or null image path skips Glide and leaves the layout's own background on
        // rlTopBg.
        if (!TextUtils.isEmpty(certificationBean.getImgPath())) {
            GlideBackgroundHelper.loadBackground(this.popupContext, certificationBean.getImgPath(), rlTopBg);
        }
        // Each row is a localized label, a full-width colon and the bean value. String
        // concatenation shows a null value as the text null.
        mTvName.setText(ResourcesUtils.getString(R.string.name, "name") + "：" + certificationBean.getName());
        mTvIdCard.setText(ResourcesUtils.getString(R.string.id_card, "id_card") + "：" + certificationBean.getIdCard());
        mTvBankCard.setText(ResourcesUtils.getString(R.string.bankcard, "bankcard") + "：" + certificationBean.getBankName());
        mTvBankCardNum.setText(ResourcesUtils.getString(R.string.bankcard_num, "bankcard_num") + "：" + certificationBean.getBankCard());
        // Builds two numbered lines. A newline followed by three spaces indents the second item
        // under the first.
        mTvLimit.setText("* 1." + ResourcesUtils.getString(R.string.certificate_limit1, "certificate_limit1") + "\n   2." + ResourcesUtils.getString(R.string.certificate_limit2, "certificate_limit2"));
        mTvBackChange.setText(ResourcesUtils.getString(R.string.back_change, "back_change"));
        mStvConfirmSubmit.setText(ResourcesUtils.getString(R.string.confirm_submit, "confirm_submit"));

        // Only these two views dispatch to onClick. The other texts are not clickable.
        mTvBackChange.setOnClickListener(this);
        mStvConfirmSubmit.setOnClickListener(this);
    }

    /**
     * No extra work on dismiss or show, because these overrides leave both hooks empty.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    /**
     * Implemented by the caller and invoked only from the confirm button, just before the popup
     * dismisses itself.
     */
    public interface CallBack {
        void onConfirmSubmit();
    }

}
