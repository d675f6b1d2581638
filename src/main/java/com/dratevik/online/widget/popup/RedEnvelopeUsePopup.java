/*
 * Fills a centered popup from one RedEnvelopeOrdersBean.ListBean when it is created and reports a
 * confirm through CallBack. The order must be set, by the three-argument constructor or the public
 * field, before onCreate runs, because onCreate reads it right after binding. onCreate also sets
 * the title and both button labels from string resources, replacing any text the layout holds.
 */
package com.dratevik.online.widget.popup;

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
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.RedEnvelopeOrdersBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Confirmation popup showing one order's symbol, volume, profit and direction. Confirm calls dismiss()
 * and then callBack.confirm(). Cancel only calls dismiss().
 */
public class RedEnvelopeUsePopup extends CenterPopupView {

    @BindView(R.id.iv_popup_red_envelope_use_name)
    public TextView mIvPopupRedEnvelopeUseName;
    @BindView(R.id.iv_popup_red_envelope_use_num)
    public TextView mIvPopupRedEnvelopeUseNum;
    @BindView(R.id.iv_popup_red_envelope_use_money)
    public TextView mIvPopupRedEnvelopeUseMoney;
    @BindView(R.id.stv_popup_red_envelope_use_state)
    public SuperTextView mStvPopupRedEnvelopeUseState;
    @BindView(R.id.tv_popup_red_envelope_use_title)
    public TextView mTvPopupRedEnvelopeUseTitle;
    @BindView(R.id.tv_popup_red_envelope_use_chanel)
    public TextView mTvPopupRedEnvelopeUseChanel;
    @BindView(R.id.tv_popup_red_envelope_use_confirm)
    public SuperTextView mTvPopupRedEnvelopeUseConfirm;
    /**
     * May be null; only the confirm branch uses it, and it checks for null first.
     */
    public CallBack callBack;
    public RedEnvelopeOrdersBean.ListBean order;

    /**
     * Leaves order and callBack null; if order is still null when the popup is created, onCreate
     * throws NullPointerException at order.getSymbol().
     */
    public RedEnvelopeUsePopup(@NonNull Context context) {
        super(context);
    }

    public RedEnvelopeUsePopup(@NonNull Context context, RedEnvelopeOrdersBean.ListBean order, CallBack callBack) {
        super(context);
        this.order = order;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_red_envelope_use;
    }

    @Override
    public int getMaxWidth() {
        // A factor of 1 makes the cap equal to XPopupUtils.getAppWidth(getContext()) itself. For example, 1080 stays
        // 1080.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // The raw symbol is the fallback. The coin's name replaces it only when getCoinBySymbol
        // finds a coin and that name is non-empty, so a symbol with no coin entry is shown
        // unchanged.
        String symbol = order.getSymbol();
        if (MyApplication.getCoinBySymbol(order.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getCoinBySymbol(order.getSymbol()).getName())) {
            symbol = MyApplication.getCoinBySymbol(order.getSymbol()).getName();
        }
        mIvPopupRedEnvelopeUseName.setText(symbol);
        // Concatenation puts the volume directly before the unit text with no space, so a volume
        // of 2 gives "2" followed by the hand string.
        mIvPopupRedEnvelopeUseNum.setText(order.getVolume() + ResourcesUtils.getString(R.string.hand, "hand"));
        // The dollar sign is prefixed with no formatting, so a profit of 12.5 shows as $12.5.
        mIvPopupRedEnvelopeUseMoney.setText("$" + order.getProfit());
        String stateText;
        int stateColor;
        // Only a cmd of exactly 0 counts as buy, shown in red; every other value shows sell in
        // green.
        if (order.getCmd() == 0) {
            stateText = ResourcesUtils.getString(R.string.buy, "buy");
            stateColor = R.color.marquee_red_color;
        } else {
            stateText = ResourcesUtils.getString(R.string.sell, "sell");
            stateColor = R.color.marquee_green_color;
        }
        mStvPopupRedEnvelopeUseState.setSolid(ResourcesUtils.getColor(stateColor));
        mStvPopupRedEnvelopeUseState.setText(stateText);


        mTvPopupRedEnvelopeUseTitle.setText(ResourcesUtils.getString(R.string.if_confirm_credit, "if_confirm_credit"));
        mTvPopupRedEnvelopeUseChanel.setText(ResourcesUtils.getString(R.string.cancel, "cancel"));
        mTvPopupRedEnvelopeUseConfirm.setText(ResourcesUtils.getString(R.string.confirm_credit, "confirm_credit"));
    }

    @OnClick({R.id.tv_popup_red_envelope_use_chanel, R.id.tv_popup_red_envelope_use_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_popup_red_envelope_use_confirm:
                // dismiss() runs before the callback. With a null callBack, confirm behaves like cancel.
                dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
                break;
            case R.id.tv_popup_red_envelope_use_chanel:
                dismiss();
                break;
        }
    }

    public interface CallBack {
        /**
         * 确认使用
         */
        void confirm();
    }
}
