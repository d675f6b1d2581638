/*
 * Confirmation dialog for closing one trade position. onCreate registers for EventBus events,
 * binds the views and fills in the labels, a buy/sell badge colored by the saved red/green
 * preference, the volume, the symbol's display name, and formatted open and close prices.
 * Commission and swap are shown as a placeholder when they are zero. While the popup is open,
 * order-change events refresh the close price from the latest quote for its account type. Show and
 * dismiss transitions are forwarded to callBack. Detaching from the window unregisters the
 * listener and releases the bindings.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.socket.AllPositionSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClosePositionPopup extends CenterPopupView {
    /**
     * Set in onCreate and released in onDetachedFromWindow. It stays null if the popup was never
     * created, and the detach code handles that.
     */
    public Unbinder unbinder;

    @BindView(R.id.is_close_position)
    public TextView mIsClosePosition;
    @BindView(R.id.tv_position_name)
    public TextView mTvPositionName;
    @BindView(R.id.tv_position_volumes)
    public TextView mTvPositionVolumes;
    @BindView(R.id.stv_position_type)
    public SuperTextView mStvPositionType;
    @BindView(R.id.open_price)
    public TextView mOpenPrice;
    @BindView(R.id.tv_open_price)
    public TextView mTvOpenPrice;
    @BindView(R.id.close_price)
    public TextView mClosePrice;
    @BindView(R.id.tv_close_price)
    public TextView mTvClosePrice;
    @BindView(R.id.tv_commission_name)
    public TextView mTvCommissionName;
    @BindView(R.id.tv_commission)
    public TextView mTvCommission;
    @BindView(R.id.tv_swap_name)
    public TextView mTvSwapName;
    @BindView(R.id.tv_swap)
    public TextView mTvSwap;
    @BindView(R.id.tv_close_position_cancel)
    public TextView mTvClosePositionCancel;
    @BindView(R.id.stv_close_position_confirm)
    public SuperTextView mStvClosePositionConfirm;
    @BindView(R.id.cb_close_position)
    public CheckBox mCbClosePosition;
    @BindView(R.id.not_hint)
    public TextView mNotHint;
    public CallBack callBack;
    /**
     * trade and callBack are not null-checked. They must come from the four-argument constructor
     * before the popup is shown, because onCreate, onShow, onDismiss and the click handler all
     * dereference them.
     */
    public AllPositionSocketBean.DataBean.TradeBean trade;
    public int accountType;//0real 1demo

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_close_position;
    }

    public ClosePositionPopup(@NonNull Context context) {
        super(context);
    }

    public ClosePositionPopup(@NonNull Context context, int accountType,AllPositionSocketBean.DataBean.TradeBean trade,CallBack callBack) {
        super(context);
        this.accountType=accountType;
        this.trade = trade;
        this.callBack = callBack;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration happens here and is undone only in onDetachedFromWindow, so each created
        // popup receives order-change events until it leaves the window.
        EventBusUtils.register(this);
        unbinder = ButterKnife.bind(this);
        mTvClosePositionCancel.setText(ResourcesUtils.getString(R.string.cancel,"cancel"));
        mStvClosePositionConfirm.setText(ResourcesUtils.getString(R.string.confirm,"confirm"));
        mIsClosePosition.setText(ResourcesUtils.getString(R.string.is_close_position,"is_close_position"));
        mNotHint.setText(ResourcesUtils.getString(R.string.not_hint,"not_hint"));
        mOpenPrice.setText(ResourcesUtils.getString(R.string.open_price,"open_price"));
        mClosePrice.setText(ResourcesUtils.getString(R.string.close_price,"close_price"));
        mTvCommissionName.setText(ResourcesUtils.getString(R.string.commission,"commission"));
        mTvSwapName.setText(ResourcesUtils.getString(R.string.swap,"swap"));
        // The stored preference defaults to 0. A value of 0 paints sell green and buy red; any
        // other value swaps the two colors.
        int aRed = (int) SpUtils.get("red_green", 0);
        // Only types 0 and 1 are handled. Any other type leaves the badge and the volume as the
        // layout defines them.
        switch (trade.getType()){
            case 1://sell
                if (aRed == 0) {
                    mStvPositionType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    mStvPositionType.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    mTvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                } else {
                    mStvPositionType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    mStvPositionType.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    mTvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                }
                mStvPositionType.setText(ResourcesUtils.getString(R.string.sell,"sell"));
                // The volume is divided by 100 in floating point. For example, a volume of 150
                // shows "1.5" and a volume of 100 shows "1.0".
                mTvPositionVolumes.setText(String.valueOf((double)trade.getVolume()/100));
                break;
            case 0://buy
                if (aRed == 0) {
                    mStvPositionType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    mStvPositionType.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    mTvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                } else {
                    mStvPositionType.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    mStvPositionType.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    mTvPositionVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                }
                mStvPositionType.setText(ResourcesUtils.getString(R.string.buy,"buy"));
                mTvPositionVolumes.setText(String.valueOf((double)trade.getVolume()/100));
                break;
        }
        //汇率名称
        String exchangeName ="";
        // Starts as the raw symbol and switches to the symbol info's name only when that info
        // exists and its name is non-empty.
        exchangeName=trade.getSymbol();
        if (MyApplication.getSymbolInfo(trade.getSymbol())!=null
                &&!TextUtils.isEmpty(MyApplication.getSymbolInfo(trade.getSymbol()).getName())){
            exchangeName= MyApplication.getSymbolInfo(trade.getSymbol()).getName();
        }
        mTvPositionName.setText(exchangeName);

        // Falls back to 2 decimal digits when there is no symbol info or no digits value. parseInt
        // throws if the stored digits string is not numeric.
        String digits ="2";
        if (MyApplication.getSymbolInfo(trade.getSymbol())!=null
                &&MyApplication.getSymbolInfo(trade.getSymbol()).getDigits()!=null){
            digits =MyApplication.getSymbolInfo(trade.getSymbol()).getDigits();
        }
        mTvOpenPrice.setText(BigDecimalUtil.format(trade.getOpen_price(),Integer.parseInt(digits),4));

        mTvClosePrice.setText(BigDecimalUtil.format(trade.getClose_price(),Integer.parseInt(digits),4));

        // An exact zero commission shows the placeholder string instead of "0.0"; swap below
        // follows the same rule.
        if (trade.getCommission()==0){
            mTvCommission.setText(ResourcesUtils.getString(R.string.placeholder,"placeholder"));
        }else {
            mTvCommission.setText(String.valueOf(trade.getCommission()));
        }
        if (trade.getSwap()==0){
            mTvSwap.setText(ResourcesUtils.getString(R.string.placeholder,"placeholder"));
        }else {
            mTvSwap.setText(String.valueOf(trade.getSwap()));
        }

    }

    @Override
    public void onDismiss() {
        // Fragment cleanup applies only when the context is a FragmentActivity and
        // getInternalFragmentNames returns a list. Matching fragments are removed by simple class
        // name, and commitAllowingStateLoss is used so the removal does not throw after state has
        // been saved.
        if (getContext() instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragmentList = fm.getFragments();
            if (fragmentList != null && fragmentList.size() > 0 && getInternalFragmentNames() != null) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    String name = fragment.getClass().getSimpleName();
                    if (getInternalFragmentNames().contains(name)) {
                        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
            }
        }
        // Runs after any fragment cleanup, on every dismissal, including dismissals triggered by
        // either button.
        this.callBack.dismiss();
    }

    @Override
    public void onShow() {
        this.callBack.show();
    }

    @OnClick({R.id.stv_close_position_confirm, R.id.tv_close_position_cancel})
    public void onViewClicked(View view) {
        // The checkbox test below runs after either branch, so the stored "do not remind" choice
        // is saved whether the user cancels or confirms.
        switch (view.getId()) {
            case R.id.tv_close_position_cancel:
                dismiss();
                break;
            case R.id.stv_close_position_confirm:
                this.callBack.confirm();
                dismiss();
                break;
        }
        if (mCbClosePosition.isChecked()) {
            // Only false is ever written here. An unchecked box leaves any earlier saved value
            // untouched.
            SpUtils.put("close_position_popup", false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean rxBus) {
        if (rxBus!=null){
            if (TextUtils.equals("event_real_order_change", rxBus.getAction())){
                // Real-account events refresh the price only when the socket helper's
                // connectOnStart flag is true. Demo events need only accountType 1, and all other
                // actions are ignored.
                if (WebSocketHelper.getInstance().connectOnStart&&accountType==0) {
                    refreshClosePrice();
                }
            }
            else if (TextUtils.equals("event_demo_order_change", rxBus.getAction())){
                if (accountType==1) {
                    refreshClosePrice();
                }
            }
        }
    }
    public final void refreshClosePrice() {
            // The trade list for the popup's account type must be non-empty. The quote is then
            // looked up by the trade's symbol, and nothing changes if there is none.
            if ((accountType==0 ? WebSocketHelper.getInstance().realTrades : WebSocketHelper.getInstance().demoTrades).size() > 0) {
                VarietiesSocketBean.DataBean quotesBean= MyApplication.getQuote(trade.getSymbol());
                if (quotesBean!=null) {
                        // Buy positions (type 0) show the quote's getB value and sell positions
                        // (type 1) show its getA value. This path needs symbol info with a digits
                        // value for the trade's symbol.
                        if (trade.getType() == 0) {
                            mTvClosePrice.setText(BigDecimalUtil.format(quotesBean.getB(), Integer.parseInt(MyApplication.getSymbolInfo(trade.getSymbol()).getDigits()),4));
                        } else if (trade.getType() == 1) {
                            mTvClosePrice.setText(BigDecimalUtil.format(quotesBean.getA(), Integer.parseInt(MyApplication.getSymbolInfo(trade.getSymbol()).getDigits()),4));
                        }

                }
            }
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // Returning null makes onDismiss skip fragment removal and go straight to
        // callBack.dismiss().
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering here pairs with the registration in onCreate.
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    // 弹窗 逻辑回调
    public interface CallBack {
        /**
         * confirm() runs before the popup dismisses; show() and dismiss() are called from onShow
         * and onDismiss.
         */
        void confirm();

        void show();

        void dismiss();
    }
}
