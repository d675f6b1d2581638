/*
 * Shows a centered popup summing up one closed order from an OrdersSubscribeBean: a
 * state-dependent title and icon, realized profit, buy or sell side with volume, symbol name,
 * close price, commission and swap. The bean and context come in through the two-argument
 * constructor. onCreate binds the view fields through CloseoutSuccessPopup_ViewBinding and then
 * fills the labels from the bean. A stored preference flag decides whether gains and buys are
 * drawn green or red. The owner can register one listener that runs in onShow and one that runs
 * after the confirm button dismisses the popup.
 */
package com.dratevik.online.ui.position.dialog;

import android.content.Context;
import android.widget.ImageView;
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
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import java.math.BigDecimal;

import java.util.List;

/**
 * 平仓 成功弹框
 */
public class CloseoutSuccessPopup extends CenterPopupView {
    /**
     * Set only by the two-argument constructor; onCreate uses this field, not getContext(), for
     * colors and local image loading.
     */
    public Context context;
    /**
     * Handle returned by ButterKnife.bind in onCreate; its unbind clears every bound view field
     * and the confirm click listener.
     */
    public Unbinder unbinder;
    /**
     * Order data that onCreate reads field by field, so it must be set before the popup is
     * created.
     */
    public OrdersSubscribeBean ordersSubscribe;

    /**
     * Run by onViewClicked after dismiss; when null the button only dismisses.
     */
    public CallBack confirmCallBack;
    /**
     * Notified from onShow; when null onShow does nothing.
     */
    public showCallBack showListener;

    public CloseoutSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Supplies the order and context that onCreate depends on.
     */
    public CloseoutSuccessPopup(@NonNull Context context, OrdersSubscribeBean ordersSubscribe) {
        super(context);
        this.context = context;
        this.ordersSubscribe = ordersSubscribe;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_closeout_success;
    }

    /**
     * The width cap is 76% of XPopupUtils.getAppWidth(...), truncated to int. For example, 1080 gives 820
     * (820.8 cut down).
     */
    @Override
    public int getMaxWidth() {
        return (int) ((XPopupUtils.getAppWidth(getContext())) * 0.76f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onShow() {
        if (showListener != null) {
            showListener.show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any view field is touched, since the fields stay null until the binding
        // constructor assigns them.
        unbinder = ButterKnife.bind(this);
        mTpSl.setText(ResourcesUtils.getLocalizedString(R.string.tp_sl));
        mClosePrice.setText(ResourcesUtils.getLocalizedString(R.string.close_price));
        mTvCommissionName.setText(ResourcesUtils.getLocalizedString(R.string.commission));
        mTvSwapName.setText(ResourcesUtils.getLocalizedString(R.string.swap));
        mStvClosePositionConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
        //状态
        if (ordersSubscribe.getState() != null) {
            // States 4 to 7 each pick a title string and an icon; any other state, or a null
            // state, leaves the layout's own title and image.
            switch (ordersSubscribe.getState()) {
                case 4:
                    mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.system_close_position));
                    GlideUtils.loadLocalImage(context, R.drawable.ic_close_warning, mIvClosePosition);
                    break;
                case 5:
                    mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.sl_close_position));
                    GlideUtils.loadLocalImage(context, R.drawable.ic_close_fail, mIvClosePosition);
                    break;
                case 6:
                    mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.tp_close_position));
                    GlideUtils.loadLocalImage(context, R.drawable.ic_close_success, mIvClosePosition);
                    break;
                case 7:
                    mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.risk_close_position));
                    GlideUtils.loadLocalImage(context, R.drawable.ic_close_warning, mIvClosePosition);
                    break;
            }
        }
        //红绿色
        int red_green = (int) SpUtils.getSp("red_green", 1);
        //盈亏
        double profit = ordersSubscribe.getProfit() == null ? 0 : ordersSubscribe.getProfit();
        if (profit >= 0) {
            if (red_green == 0) {
                mTvTpSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
            } else {
                mTvTpSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
            }
            mTvTpSl.setText("$" + BigDecimalUtil.formatNumber(profit, 2, BigDecimal.ROUND_HALF_UP));
        } else {
            if (red_green == 0) {
                mTvTpSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
            } else {
                mTvTpSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
            }
            // The sign goes before the dollar sign and the amount comes from Math.abs, so a profit
            // of -12.3 shows as "-$" followed by 12.3 formatted to two places.
            mTvTpSl.setText("-$" + BigDecimalUtil.formatNumber(Math.abs(profit), 2, BigDecimal.ROUND_HALF_UP));
        }
        //买卖方向
        if (ordersSubscribe.getType() != null) {
            // Types 0, 2 and 4 are shown as buy and 1, 3 and 5 as sell; any other type leaves the
            // side label and volume as the layout sets them.
            switch (ordersSubscribe.getType()) {
                case 0:
                case 2:
                case 4:
                    if (red_green == 0) {
                        mStvPositionType.setStrokeColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                        mStvPositionType.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                        mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mStvPositionType.setStrokeColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
                        mStvPositionType.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
                        mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
                    }
                    mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.buy));
                    if (ordersSubscribe.getVolume() != null) {
                        // Volume is stored in hundredths, so 150 shows as "1.5" and 100 as "1.0".
                        mTvPositionVolumes.setText(String.valueOf(ordersSubscribe.getVolume() / 100.0));
                    }
                    break;
                case 1:
                case 3:
                case 5:
                    if (red_green == 0) {
                        mStvPositionType.setStrokeColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
                        mStvPositionType.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
                        mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_green_color));
                    } else {
                        mStvPositionType.setStrokeColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                        mStvPositionType.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                        mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    }
                    mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.sell));
                    if (ordersSubscribe.getVolume() != null) {
                        mTvPositionVolumes.setText(String.valueOf(ordersSubscribe.getVolume() / 100.0));
                    }
                    break;
            }
        }
        //合约名称
        String symbol = ordersSubscribe.getSymbol() == null ? "" : ordersSubscribe.getSymbol();
        symbol = GlobalDataHelper.getSymbolNameOr(symbol);
        mTvPositionName.setText(symbol);
        //小数位数
        int digits = GlobalDataHelper.getDigitsOrDefault(ordersSubscribe.getSymbol(), 2);
        //平仓价
        if (ordersSubscribe.getClosePrice() != null) {
            mTvClosePrice.setText(BigDecimalUtil.formatNumber(ordersSubscribe.getClosePrice(), digits, BigDecimal.ROUND_HALF_UP));
        }
        //佣金
        if (ordersSubscribe.getCommission() == null || ordersSubscribe.getCommission() == 0) {
            mTvCommission.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        } else {
            mTvCommission.setText(String.valueOf(ordersSubscribe.getCommission()));
        }
        //隔夜费
        if (ordersSubscribe.getSwap() == null || ordersSubscribe.getSwap() == 0) {
            mTvSwap.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
        } else {
            mTvSwap.setText(String.valueOf(ordersSubscribe.getSwap()));
        }
    }

    @Override
    public void onDismiss() {
        // Only for a FragmentActivity host: removes from its support FragmentManager each fragment
        // whose simple class name is in getInternalFragmentNames, using commitAllowingStateLoss so
        // the removal still commits after the activity has saved its state.
        if (getContext() instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0 && getInternalFragmentNames() != null) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    String fragmentName = fragmentList.get(i).getClass().getSimpleName();
                    if (getInternalFragmentNames().contains(fragmentName)) {
                        fragmentManager.beginTransaction().remove(fragmentList.get(i)).commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Returning null makes the check in onDismiss fail, so this popup removes no fragments.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        return null;
    }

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

    /**
     * Called through the debounced listener set in CloseoutSuccessPopup_ViewBinding; dismiss is
     * requested before the confirm callback runs.
     */
    @OnClick(R.id.stv_close_position_confirm)
    public void onViewClicked() {
        dismiss();
        if (confirmCallBack != null) {
            confirmCallBack.confirm();
        }
    }

    @BindView(R.id.tv_position_name)
    public TextView mTvPositionName;
    @BindView(R.id.tv_position_volumes)
    public TextView mTvPositionVolumes;
    @BindView(R.id.stv_position_type)
    public SuperTextView mStvPositionType;
    @BindView(R.id.stv_close_position_confirm)
    public SuperTextView mStvClosePositionConfirm;

    public interface CallBack {
        void confirm();
    }

    public interface showCallBack {
        void show();
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setCallBack(CallBack callback) {
        this.confirmCallBack = callback;
    }

    /**
     * Replaces any earlier show listener; passing null turns it off.
     */
    public void setShowCallBack(showCallBack callback) {
        this.showListener = callback;
    }
}
