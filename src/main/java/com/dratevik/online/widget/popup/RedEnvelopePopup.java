package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Centered popup for a red envelope. The rule button only forwards to callBack.rule(). The binding
 * button and the close icon both call dismiss(), and the binding button then also calls callBack.use().
 */
public class RedEnvelopePopup extends CenterPopupView {

    @BindView(R.id.tv_popup_red_money)
    public TextView mTvPopupRedMoney;
    @BindView(R.id.tv_popup_red_use)
    public TextView mTvPopupRedUse;
    @BindView(R.id.tv_popup_red_congratulations)
    public TextView mTvPopupRedCongratulations;
    @BindView(R.id.tv_popup_red_get_money)
    public TextView mTvPopupRedGetMoney;
    @BindView(R.id.stv_popup_red_rule)
    public SuperTextView mStvPopupRedRule;
    @BindView(R.id.stv_account_binding)
    public SuperTextView mStvAccountBinding;
    /**
     * May stay null. Every use below is guarded, so clicks without a callback only run dismiss() where
     * it applies.
     */
    public CallBack callBack;

    public RedEnvelopePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_red_envelope;
    }

    @Override
    public int getMaxWidth() {
        // The cap is 75% of the screen width in pixels, truncated by the int cast. For example, 1080 gives
        // 810.
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields are bound only after super.onCreate(). Before s() runs, every @BindView field is null.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.stv_popup_red_rule, R.id.stv_account_binding, R.id.iv_tv_popup_red_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_popup_red_rule:
                // This branch does not call dismiss(), unlike the other two.
                if (callBack != null) {
                    callBack.rule();
                }
                break;
            case R.id.stv_account_binding:
                // dismiss() runs before callBack.use(), so the callback always runs after it.
                dismiss();
                if (callBack != null) {
                    callBack.use();
                }
                break;
            case R.id.iv_tv_popup_red_close:
                dismiss();
                break;
        }
    }

    public interface CallBack {
        /**
         * 使用到账户
         */
        void use();

        /**
         * 使用规则
         */
        void rule();
    }
}
