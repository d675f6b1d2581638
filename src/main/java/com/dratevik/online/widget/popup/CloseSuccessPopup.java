/*
 * Shows the outcome of closing one trading position in a centred popup, using the TradeBean held
 * in trade. onCreate binds the views through ButterKnife, fills in the labels, and writes the
 * profit or loss, close price, commission and swap from trade. getLoadFinish then hides the
 * progress bar and the loading text and shows the result rows and the confirm button. Tapping
 * confirm dismisses the popup and then calls the optional confirm callback, and every onShow calls
 * the optional show listener. The view bindings are released when the popup is detached from its
 * window.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.socket.AllPositionSocketBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CloseSuccessPopup extends CenterPopupView {


    /**
     * Optional. When it is null, tapping confirm only dismisses the popup.
     */
    public CallBack confirmCallBack;
    /**
     * Optional. When set, it is called from every onShow.
     */
    public showCallBack showListener;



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
    @BindView(R.id.view_close_position)
    public View mViewClosePosition;
    @BindView(R.id.pb_deal_success)
    public ProgressBar mPbDealSuccess;
    @BindView(R.id.tv_load_deal_success)
    public TextView mTvLoadDealSuccess;
    /**
     * Set in onCreate. It stays null if the popup is detached before it is ever created, which is
     * why onDetachedFromWindow checks it.
     */
    public Unbinder unbinder;
    /**
     * Must be non-null by the time onCreate runs, because onCreate reads it with no check. The
     * one-argument constructor leaves it unset.
     */
    public AllPositionSocketBean.DataBean.TradeBean trade;


    public CloseSuccessPopup(@NonNull Context context) {
        super(context);
    }

    public CloseSuccessPopup(@NonNull Context context, AllPositionSocketBean.DataBean.TradeBean tradeBean) {
        super(context);
        this.trade = tradeBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_close_success;
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // Returning null makes the fragment-removal loop in onDismiss skip all of its work.
        return null;
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup at 90% of the value XPopupUtils.getAppWidth returns for this context.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before any setText call, because every @BindView field stays null until
        // binding assigns it.
        unbinder = ButterKnife.bind(this);
        mIsClosePosition.setText(ResourcesUtils.getString(R.string.close_success, "close_success"));
        mTpSl.setText(ResourcesUtils.getString(R.string.tp_sl, "tp_sl"));
        mClosePrice.setText(ResourcesUtils.getString(R.string.close_price, "close_price"));
        mTvCommissionName.setText(ResourcesUtils.getString(R.string.commission, "commission"));
        mTvSwapName.setText(ResourcesUtils.getString(R.string.swap, "swap"));
        mStvClosePositionConfirm.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));

        // Reads the "red_green" preference, which defaults to 0. With 0, a gain is drawn in red
        // and a loss in green; any other value swaps the two colours.
        int red_green = (int)SpUtils.get("red_green",0);
        // A profit of exactly zero takes the gain branch. A loss keeps its sign outside the dollar
        // sign: -12.5 becomes "-$" followed by the formatted Math.abs value, 12.5.
        if (trade.getProfit() >= 0) {
            mTvTpSl.setTextColor(red_green == 0 ? ResourcesUtils.getColor(R.color.marquee_red_color) : ResourcesUtils.getColor(R.color.marquee_green_color));
            mTvTpSl.setText("$" + BigDecimalUtil.format(trade.getProfit(), 2, 4));
        } else {
            mTvTpSl.setTextColor(red_green == 0 ? ResourcesUtils.getColor(R.color.marquee_green_color) : ResourcesUtils.getColor(R.color.marquee_red_color));
            mTvTpSl.setText("-$" + BigDecimalUtil.format(Math.abs(trade.getProfit()), 2, 4));
        }

        String digits;
        // Falls back to "2" decimal digits when the symbol config has none. getSymbolConfig must
        // return non-null for this symbol, and parseInt throws if the digits string is not an
        // integer.
        digits = MyApplication.getSymbolConfig(trade.getSymbol()).getDigits() != null ? MyApplication.getSymbolConfig(trade.getSymbol()).getDigits() : "2";
        mTvClosePrice.setText(BigDecimalUtil.format(trade.getClose_price(), Integer.parseInt(digits), 4));

        // An exact zero shows the placeholder string. Any other value is shown as raw
        // String.valueOf text, with no rounding.
        if (trade.getCommission() == 0) {
            mTvCommission.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        } else {
            mTvCommission.setText(String.valueOf(trade.getCommission()));
        }

        if (trade.getSwap() == 0) {
            mTvSwap.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
        } else {
            mTvSwap.setText(String.valueOf(trade.getSwap()));
        }

        // This text stays visible next to the progress bar until getLoadFinish hides both.
        mTvLoadDealSuccess.setText(ResourcesUtils.getString(R.string.closing, "closing"));
    }

    public void setCallBack(CallBack confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }
    public void setShowCallBack(showCallBack showListener) {
        this.showListener = showListener;
    }


    public interface CallBack {

        void confirm();

    }

    public interface showCallBack {
        void show();
    }

    /**
     * dismiss() runs before the optional confirm callback.
     */
    @OnClick(R.id.stv_close_position_confirm)
    public void onViewClicked() {
        dismiss();
        if (confirmCallBack!=null){
            confirmCallBack.confirm();
        }

    }

    @Override
    public void onDismiss() {
        // Removes every fragment of the host activity whose simple class name is listed by
        // getInternalFragmentNames. Here that method returns null, so nothing is removed.
        if (getContext() instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            if (fragments != null && fragments.size() > 0 && getInternalFragmentNames() != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    String name = fragments.get(i).getClass().getSimpleName();
                    if (getInternalFragmentNames().contains(name)) {
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity has saved its state.
                        supportFragmentManager.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    @Override
    public void onShow() {
        if (showListener!=null){
            showListener.show();
        }
    }

    /**
     * Must run after onCreate and before detach, because the view fields are null before binding
     * and again after unbind.
     */
    public void getLoadFinish() {
        mPbDealSuccess.setVisibility(View.GONE);
        mTvLoadDealSuccess.setVisibility(View.GONE);
        mIsClosePosition.setVisibility(View.VISIBLE);

        mTpSl.setVisibility(View.VISIBLE);
        mTvTpSl.setVisibility(View.VISIBLE);

        mTvCommissionName.setVisibility(View.VISIBLE);
        mTvCommission.setVisibility(View.VISIBLE);

        mTvSwapName.setVisibility(View.VISIBLE);
        mTvSwap.setVisibility(View.VISIBLE);

        mClosePrice.setVisibility(View.VISIBLE);
        mTvClosePrice.setVisibility(View.VISIBLE);
        mStvClosePositionConfirm.setVisibility(View.VISIBLE);
        mViewClosePosition.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind throws if it is called twice, so it runs only through this single path.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
