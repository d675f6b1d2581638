/*
 * Centered popup that confirms a bank card change. In onCreate it shows a localized message and
 * button label, an optional bank logo and an optional formatted card number, all taken from values
 * passed to the five-argument constructor. Strings switch to their _91 variants when the country
 * code is exactly "+91". Either tappable control closes the popup and reports back through
 * CallBack.
 */
package com.dratevik.online.ui.certification.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.BankcardUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

@SuppressLint("ViewConstructor")
public class ChangeBankcardSuccessPopup extends CenterPopupView implements View.OnClickListener {
    public Context context;
    public String logoUrl;
    public String cardNumber;
    public String countryCode;
    public CallBack callBack;

    /**
     * Leaves countryCode and callBack null, and onCreate calls countryCode.equals, so popups built
     * this way fail in onCreate.
     */
    public ChangeBankcardSuccessPopup(@NonNull Context context) {
        super(context);
    }

    public ChangeBankcardSuccessPopup(@NonNull Context context, String logoUrl, String cardNumber, String countryCode, CallBack callBack) {
        super(context);
        this.context = context;
        this.logoUrl = logoUrl;
        this.cardNumber = cardNumber;
        this.countryCode = countryCode;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_change_bankcard_success;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 80% of XPopupUtils.getAppWidth and height at 50% of XPopupUtils.getScreenHeight for this
        // context.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .8f);
    }
    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView iv_popup_close = findViewById(R.id.iv_popup_close);
        TextView tv_change_bankcard_success  =  findViewById(R.id.tv_change_bankcard_success);
        ImageView iv_change_bankcard_success = findViewById(R.id.iv_change_bankcard_success);
        TextView tv_change_bankcard_success_card = findViewById(R.id.tv_change_bankcard_success_card);
        SuperTextView superTextView = findViewById(R.id.stv_change_bankcard_success);
        iv_popup_close.setOnClickListener(this);
        superTextView.setOnClickListener(this);
        // Matching is exact string equality: "+91" picks the _91 strings, while "91" or "+1" falls
        // back to the default ones. countryCode must not be null here.
        if(countryCode.equals("+91")){
            superTextView.setText(ResourcesUtils.getLocalizedString(R.string.i_know_91));
            tv_change_bankcard_success.setText(ResourcesUtils.getLocalizedString(R.string.bankcard_change_success_91));
        }else{
            superTextView.setText(ResourcesUtils.getLocalizedString(R.string.i_know));
            tv_change_bankcard_success.setText(ResourcesUtils.getLocalizedString(R.string.bankcard_change_success));
        }
        // A null or empty logo URL skips the load and leaves whatever image the layout gives the
        // view.
        if(!TextUtils.isEmpty(logoUrl)){
            GlideUtils.loadImage(context,logoUrl,iv_change_bankcard_success);
        }
        // Card text is set only for a non-empty number, after BankcardUtil.formatCardNumber
        // reformats it; otherwise the layout's text remains.
        if(!TextUtils.isEmpty(cardNumber)){
            tv_change_bankcard_success_card.setText(BankcardUtil.formatCardNumber(cardNumber));
        }
    }

    /**
     * The show and dismiss hooks are overridden as empty, so the caller is notified from onClick
     * instead.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The close icon and the button behave the same: dismiss() runs first, then onDismiss.
        if (i == R.id.iv_popup_close || i == R.id.stv_change_bankcard_success) {
            dismiss();
            callBack.onDismiss();
        }
    }

    public interface CallBack{
        void onDismiss();
    }
}
