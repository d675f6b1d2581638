/*
 * Shows a centered result popup, filled from a TradeBean, after a position is closed or a pending
 * order is cancelled. onCreate binds the views with ButterKnife, sets localized labels, colors and
 * formats the profit, fills in close price, commission and swap, and sets the text of the loading
 * label. The caller later calls getLoadFinish to hide the progress views and reveal the result;
 * commission, swap and the icon are shown only for closeType 0. The confirm button dismisses the
 * popup and then notifies an optional CallBack, and onShow notifies an optional ShowCallBack.
 */
package com.dratevik.online.ui.position.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.bean.TradeBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import java.math.BigDecimal;

import java.util.List;

public class ClosePendingSuccessPopup extends CenterPopupView {
    @BindView(R.id.iv_close_position)
    public ImageView mIvClosePosition;
    @BindView(R.id.is_close_position)
    public TextView mIsClosePosition;
    @BindView(R.id.tp_sl)
    public TextView mTpSl;
    @BindView(R.id.tv_tp_sl)
    public TextView mTvTpSl;
    @BindView(R.id.tv_commission_name)
    public TextView mTvCommissionName;
    @BindView(R.id.tv_commission)
    public TextView mTvCommission;
    @BindView(R.id.tv_swap_name)
    public TextView mTvSwapName;
    @BindView(R.id.tv_swap)
    public TextView mTvSwap;
    @BindView(R.id.close_price)
    public TextView mClosePrice;
    @BindView(R.id.tv_close_price)
    public TextView mTvClosePrice;
    @BindView(R.id.stv_close_position_confirm)
    public SuperTextView mStvClosePositionConfirm;
    /**
     * onCreate reads this without a null check, so the popup must be built with the three-argument
     * constructor, or have this set, before it is shown.
     */
    public TradeBean tradeBean;
    //平仓成功、撤单成功
    public int closeType;
    @BindView(R.id.view_close_position)
    public View mViewClosePosition;
    @BindView(R.id.pb_deal_success)
    public ProgressBar mPbDealSuccess;
    @BindView(R.id.tv_load_deal_success)
    public TextView mTvLoadDealSuccess;
    /**
     * Both callbacks may stay null, since each use checks for null first.
     */
    public ClosePendingSuccessPopup.CallBack callBack;
    public ClosePendingSuccessPopup.ShowCallBack showCallBack;

    public void setShowCallBack(ShowCallBack showCallBack) {
        this.showCallBack = showCallBack;
    }

    /**
     * Leaves tradeBean null and closeType 0; see tradeBean.
     */
    public ClosePendingSuccessPopup(@NonNull Context context) {
        super(context);
    }

    public ClosePendingSuccessPopup(@NonNull Context context, TradeBean tradeBean, int closeType) {
        super(context);
        this.tradeBean = tradeBean;
        this.closeType = closeType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_close_pending_success;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 76% of XPopupUtils.getAppWidth(context), truncated to int. For example, 1080 gives 820.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.76f);
    }

    @Override
    public void onShow() {
        if (showCallBack != null) {
            showCallBack.show();
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate() runs first and ButterKnife.bind follows. Every m* field is null until bind
        // returns, so no view access may move above it.
        super.onCreate();
        ButterKnife.bind(this);

        // Labels are set in code from ResourcesUtils.getLocalizedString rather than left to the
        // layout.
        mTpSl.setText(ResourcesUtils.getLocalizedString(R.string.tp_sl));
        mClosePrice.setText(ResourcesUtils.getLocalizedString(R.string.close_pending_price));
        mTvCommissionName.setText(ResourcesUtils.getLocalizedString(R.string.commission));
        mTvSwapName.setText(ResourcesUtils.getLocalizedString(R.string.swap));
        mStvClosePositionConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
        // closeType 0 and 1 choose the headline; any other value leaves the layout's own text.
        if (closeType == 0) {
            //平仓成功
            mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.close_success));
        } else if (closeType == 1) {
            //撤单成功
            mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.cancel_order_success));
        }
        // Reads the color preference from SpUtils key red_green, with 1 as the default; 0 swaps
        // which color stands for a gain.
        int redType = (int) SpUtils.getSp("red_green", 1);

        // A profit of zero counts as a gain. Example: a profit of -3.5 with redType 1 shows red,
        // the same loss with redType 0 shows green, and a profit of 2 with redType 1 shows green.
        if (NumberConvertKt.doubleOrDefault(tradeBean.getProfit(), 0.0) >= 0) {
            if (redType == 0) {
                mTvTpSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
            } else {
                mTvTpSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
            }
        } else {
            if (redType == 0) {
                mTvTpSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
            } else {
                mTvTpSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
            }
        }
        // The shown profit is rounded to 2 places with ROUND_HALF_UP and then passed through
        // FormatUtil.formatAmountString.
        mTvTpSl.setText(FormatUtil.formatAmountString(BigDecimalUtil.round(NumberConvertKt.doubleOrDefault(tradeBean.getProfit(), 0.0), 2, BigDecimal.ROUND_HALF_UP)));
        // The number of decimal places for the close price comes from the symbol, with 2 passed as
        // the fallback.
        int val = GlobalDataHelper.getDigitsOrDefault(tradeBean.getSymbol(), 2);
        // When the close price is null, the text view keeps whatever the layout gave it.
        if (tradeBean.getClosePrice() != null) {
            mTvClosePrice.setText(BigDecimalUtil.round(tradeBean.getClosePrice().doubleValue(), val, BigDecimal.ROUND_HALF_UP));
        }
        // A null or zero commission shows the placeholder string; otherwise String.valueOf shows
        // the raw value with no rounding. Swap below follows the same rule.
        if (tradeBean.getCommission() != null && tradeBean.getCommission().doubleValue() != 0) {
            mTvCommission.setText(String.valueOf(tradeBean.getCommission()));
        } else {
            mTvCommission.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        }
        if (tradeBean.getSwap() != null && tradeBean.getSwap().doubleValue() != 0) {
            mTvSwap.setText(String.valueOf(tradeBean.getSwap()));
        } else {
            mTvSwap.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        }

        // The loading label gets its text here, and getLoadFinish hides it later.
        mTvLoadDealSuccess.setText(ResourcesUtils.getLocalizedString(R.string.closing));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Switches the popup from its loading state to the result. It touches bound views, so it must
     * run only after onCreate has returned. closeType 0 shows commission, swap and the icon, and 1
     * hides them. Any other value leaves their visibility and the headline as they were. In every
     * case the progress views are hidden and the remaining result views are made visible.
     */
    public void getLoadFinish() {
        if (closeType == 0) {
            mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.close_success));
            //平仓成功
            mTvCommissionName.setVisibility(View.VISIBLE);
            mTvCommission.setVisibility(View.VISIBLE);
            mTvSwapName.setVisibility(View.VISIBLE);
            mTvSwap.setVisibility(View.VISIBLE);
            mIvClosePosition.setVisibility(View.VISIBLE);
        } else if (closeType == 1) {
            //撤单成功
            mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.cancel_order_success));
            mTvCommissionName.setVisibility(View.GONE);
            mTvCommission.setVisibility(View.GONE);
            mTvSwapName.setVisibility(View.GONE);
            mTvSwap.setVisibility(View.GONE);
            mIvClosePosition.setVisibility(View.GONE);
        }
        mPbDealSuccess.setVisibility(View.GONE);
        mTvLoadDealSuccess.setVisibility(View.GONE);
        mIsClosePosition.setVisibility(View.VISIBLE);
        mTpSl.setVisibility(View.VISIBLE);
        mTvTpSl.setVisibility(View.VISIBLE);
        mClosePrice.setVisibility(View.VISIBLE);
        mTvClosePrice.setVisibility(View.VISIBLE);
        mStvClosePositionConfirm.setVisibility(View.VISIBLE);
        mViewClosePosition.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.stv_close_position_confirm)
    public void onViewClicked() {
        // dismiss() always runs before the callback. confirm() is skipped when no callback is set.
        dismiss();
        if (callBack != null) {
            callBack.confirm();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void confirm();
    }

    public interface ShowCallBack {
        void show();
    }

    /**
     * onDismiss returns early while this returns null.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        return null;
    }


    // Removes the fragments whose class names are listed by getInternalFragmentNames()
    @Override
    public void onDismiss() {
        if (getContext() instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity)getContext()).getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            // Stops on a null or empty fragment list, or when no names are given.
            if(fragments==null || fragments.size()<=0 || getInternalFragmentNames()==null) return;
            for (int i = 0; i < fragments.size(); i++) {
                String simpleName = fragments.get(i).getClass().getSimpleName();
                if(getInternalFragmentNames().contains(simpleName)){
                    // Fragments are matched on their class's simple name only.
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state.
                    fm.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
                }
            }
        }
    }
}
