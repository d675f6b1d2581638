/*
 * Centered popup that shows one coupon's amount, name and validity period and asks the user to
 * confirm or cancel. Views are bound in onCreate, which then fills them from the ListBean passed
 * to the three-argument constructor. Both buttons dismiss the popup; confirm then calls the
 * CallBack if one was given.
 */
package com.dratevik.online.ui.coupon.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.RedEnvelopeListBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import java.math.BigDecimal;

/**
 * 优惠券金额  Popup
 */

public class RedEnvelopeMoneyPopup extends CenterPopupView {
    @BindView(R.id.tv_red_envelope_name)
    public TextView mTvPopupRedEnvelopeName;
    @BindView(R.id.tv_red_envelope_content)
    public TextView mTvPopupRedEnvelopeContent;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_red_envelope_money_start)
    public TextView mTvRedDetailMoneyStart;
    @BindView(R.id.tv_red_envelope_money_end)
    public TextView mTvRedDetailMoneyEnd;
    @BindView(R.id.tv_popup_red_envelope_use_chanel)
    public TextView mTvPopupRedEnvelopeUseChanel;
    @BindView(R.id.tv_popup_red_envelope_use_confirm)
    public SuperTextView mTvPopupRedEnvelopeUseConfirm;

    /**
     * Item shown by the popup; onCreate reads it, so it must be set before the popup is created.
     */
    public RedEnvelopeListBean.ListBean listBean;
    /**
     * May be null, in which case confirm only dismisses.
     */
    public CallBack callBack;

    public RedEnvelopeMoneyPopup(@NonNull Context context) {
        super(context);
    }

    public RedEnvelopeMoneyPopup(@NonNull Context context, RedEnvelopeListBean.ListBean listBean, CallBack callBack) {
        super(context);
        this.listBean = listBean;
        this.callBack = callBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come first, because the annotated view fields stay null until this call.
        ButterKnife.bind(this);
        // Passes two places and ROUND_HALF_UP. The result is split at the dot, e.g. "8.00" gives
        // "8" and ".00"; any other shape leaves the amount views unchanged.
        String data = BigDecimalUtil.format(listBean.getCash(), 2, BigDecimal.ROUND_HALF_UP);
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split("\\.");
            if (split.length == 2) {
                mTvRedDetailMoneyStart.setText(split[0]);
                mTvRedDetailMoneyEnd.setText("." + split[1]);
            }
        }
        mTvPopupRedEnvelopeName.setText(listBean.getRed_name());
        // The validity period runs from create_at to valid_at, both parsed as long values; a
        // non-numeric string throws NumberFormatException.
        mTvTime.setText(ResourcesUtils.getLocalizedString(R.string.valid_period) + ":" + TimeUtils.formatDotDate(Long.parseLong(listBean.getCreate_at())) + "-" + TimeUtils.formatDotDate(Long.parseLong(listBean.getValid_at())));
        mTvPopupRedEnvelopeContent.setText(ResourcesUtils.getLocalizedString(R.string.red_envelope_explanation));
        mTvPopupRedEnvelopeUseChanel.setText(ResourcesUtils.getLocalizedString(R.string.cancel));
        mTvPopupRedEnvelopeUseConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm_credit));
    }

    /**
     * Both buttons dismiss; only confirm then calls the callback, after dismiss has been
     * requested.
     */
    @OnClick({R.id.tv_popup_red_envelope_use_chanel, R.id.tv_popup_red_envelope_use_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_popup_red_envelope_use_chanel:
                dismiss();
                break;
            case R.id.tv_popup_red_envelope_use_confirm:
                dismiss();
                if (callBack != null)
                    callBack.confirm();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        // Layout the popup inflates; its ids must match the ids in the @BindView annotations
        // above.
        return R.layout.popup_red_envelope_money;
    }

    @Override
    public int getMaxWidth() {
        // Width is 85% of the XPopupUtils.getAppWidth value, truncated, e.g. 1080 gives 918.
        return (int) (0.85f * XPopupUtils.getAppWidth(getContext()));
    }

    /**
     * Notified only when the confirm button is clicked.
     */
    public interface CallBack {
        void confirm();
    }
}
