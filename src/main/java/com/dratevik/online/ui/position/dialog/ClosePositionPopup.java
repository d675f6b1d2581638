/*
 * Shows a centered confirmation dialog before closing one position, cancelling a pending order, or
 * closing a list of positions together. The constructor picks the mode: the single-order
 * constructors store one TradeBean with its SocketType and closeMode, while the list constructor
 * sets batchMode. onCreate binds the views, registers for EventBus and fills the static labels. It
 * then renders either the single order's side, volume, prices, commission and swap, or the batch
 * order count and summed profit. While the dialog is attached, order-change events that match
 * socketType call refreshSingleOrder to re-read the live bid or ask and the order's profit, and
 * the CallBack hears show, dismiss and confirm.
 */
package com.dratevik.online.ui.position.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.extra.FunctionsResourceKt;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.base.ServerType;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.data.AccountManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import java.math.BigDecimal;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平仓弹窗
 */
public class ClosePositionPopup extends CenterPopupView {

  /**
   * Decimal places for price text. It starts at 2 and is replaced by the symbol's digits from
   * GlobalDataHelper in onCreate and refreshSingleOrder, with the current value as the fallback
   * when the symbol has none.
   */
  public int priceDigits = 2;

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
  @BindView(R.id.tvCurrentPriceKey)
  public TextView tvCurrentPriceKey;
  @BindView(R.id.tvCurrentPriceValue)
  public TextView tvCurrentPriceValue;
  @BindView(R.id.tvOrderCountKey)
  public TextView tvOrderCountKey;
  @BindView(R.id.tvOrderCountValue)
  public TextView tvOrderCountValue;
  @BindView(R.id.tvProfitKey)
  public TextView tvProfitKey;
  @BindView(R.id.tvProfitValue)
  public TextView tvProfitValue;
  @BindView(R.id.llCurrentPrice)
  public LinearLayout llCurrentPrice;
  @BindView(R.id.llOrderCount)
  public LinearLayout llOrderCount;
  @BindView(R.id.llNotHint)
  public LinearLayout llNotHint;
  @BindView(R.id.groupSingleOrder)
  public Group groupSingleOrder;

  /**
   * Account feed the order belongs to. onEventBus refreshes only for events of the same type, and
   * only REAL gets the dollar formatting for commission and swap. It stays null in batch mode, so
   * no order-change event matches there.
   */
  public SocketType socketType;
  public TradeBean tradeBean;
  /**
   * 0 (or batch mode) shows the close-position title with commission and swap. 1 shows the
   * cancel-order title and hides those four views. Any other value leaves the title and their
   * visibility as the layout defines them.
   */
  public int closeMode;
  public CallBack callBack;
  /**
   * True only through the list constructor; it makes onCreate ignore tradeBean and render
   * tradeBeans instead.
   */
  public boolean batchMode = false;
  public List<TradeBean> tradeBeans;
  // 是否挂单
  public boolean pendingOrder = false;

  public Unbinder unbinder;

  /**
   * The context passed in, used for colour lookups in the single-order view; refreshBatchProfit
   * uses getContext() instead.
   */
  public Context popupContext;

  /**
   * Sets no data fields. onShow calls callBack, and onCreate reads tradeBean directly in single
   * mode, so callBack and either tradeBean or tradeBeans with batchMode must be assigned before
   * the popup is shown.
   */
  public ClosePositionPopup(@NonNull Context context) {
    super(context);
  }

  /**
   * Delegates with pendingOrder false, so the price rows keep their plain open and close labels.
   */
  public ClosePositionPopup(
      @NonNull Context context, SocketType socketType, TradeBean tradeBean, int closeMode,
      CallBack callBack) {
    this(context, socketType, tradeBean, closeMode, callBack, false);
  }

  public ClosePositionPopup(@NonNull Context context, SocketType socketType, TradeBean tradeBean, int closeMode,
      CallBack callBack, boolean pendingOrder) {
    super(context);
    this.socketType = socketType;
    this.tradeBean = tradeBean;
    this.closeMode = closeMode;
    this.callBack = callBack;
    this.popupContext = context;
    this.pendingOrder = pendingOrder;
  }

  /**
   * Batch constructor: socketType, tradeBean and closeMode stay at their defaults.
   * refreshSingleOrder therefore returns early, and onCreate takes the close-position path through
   * batchMode.
   */
  public ClosePositionPopup(@NonNull Context context, List<TradeBean> tradeBeans, CallBack callBack) {
    super(context);
    this.callBack = callBack;
    this.popupContext = context;
    this.tradeBeans = tradeBeans;
    this.batchMode = true;
  }

  /**
   * Runs each time the popup is shown; callBack must be non-null here.
   */
  @Override
  public void onShow() {
    callBack.show();
  }


  @Override
  public int getImplLayoutId() {
    return R.layout.popup_close_position;
  }

  @Override
  public int getMaxWidth() {
    // Caps the width at 76% of the value XPopupUtils.getAppWidth returns for this context. For example, 1080 gives
    // 820, since the cast truncates 820.8.
    return (int) (XPopupUtils.getAppWidth(getContext()) * 0.76F);
  }

  /**
   * Returning null makes onDismiss skip its fragment-removal loop.
   */
  @Override
  public List<String> getInternalFragmentNames() {
    return null;
  }

  /**
   * Removes any fragment of the host activity whose simple class name is listed by
   * getInternalFragmentNames, then notifies callBack. The commit allows state loss, so dismissing
   * after the activity has saved its state does not throw. Both confirm and cancel reach
   * callBack.dismiss through here.
   */
  @Override
  public void onDismiss() {
    if (getContext() instanceof FragmentActivity) {
      FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
      List<Fragment> fragments = fm.getFragments();
      if (fragments != null && fragments.size() > 0 && getInternalFragmentNames() != null) {
        for (int i = 0; i < fragments.size(); i++) {
          String simpleName = fragments.get(i).getClass().getSimpleName();
          if (getInternalFragmentNames().contains(simpleName)) {
            fm.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
          }
        }
      }
    }
    callBack.dismiss();
  }


  /**
   * Unregisters the subscriber registered in onCreate, so order-change events stop reaching a
   * popup that has left the window.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBusUtils.unregister(this);
  }

  /**
   * Delivered on the main thread because it writes to views. Real-account events refresh only a
   * REAL popup and demo events only a DEMO popup; any other action is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(EventBusBean bean) {
    if (bean == null) {
      return;
    }
    if (TextUtils.equals("event_real_order_change", bean.getAction())) {
      if (socketType == SocketType.REAL) {
        refreshSingleOrder();
      }
    } else if (TextUtils.equals("event_demo_order_change", bean.getAction())) {
      if (socketType == SocketType.DEMO) {
        refreshSingleOrder();
      }
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Paired with the unregister in onDetachedFromWindow.
    EventBusUtils.register(this);
    // Fills every bound view field and wires the two click handlers; all view access below depends
    // on this having run.
    unbinder = ButterKnife.bind(this);

    //静态文字初始化
    mTvClosePositionCancel.setText(ResourcesUtils.getLocalizedString(R.string.cancel));
    tvOrderCountKey.setText(ResourceExtKt.getResString(R.string.order_quantity));
    tvProfitKey.setText(ResourceExtKt.getResString(R.string.amount_profit));
    mStvClosePositionConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
    mNotHint.setText(ResourcesUtils.getLocalizedString(R.string.not_hint));
    // pendingOrder swaps both price labels to their pending-order variants.
    mOpenPrice.setText(ResourcesUtils.getLocalizedString(pendingOrder ? R.string.open_pending_price : R.string.open_price));
    mClosePrice.setText(ResourcesUtils.getLocalizedString(pendingOrder ? R.string.close_pending_price : R.string.close_price));
    mTvCommissionName.setText(ResourcesUtils.getLocalizedString(R.string.commission));
    mTvSwapName.setText(ResourcesUtils.getLocalizedString(R.string.swap));

    // Sets the title and the commission and swap visibility from the mode; batch mode always takes
    // the first branch.
    if (batchMode || closeMode == 0) {
      mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.is_close_position));
      mTvCommissionName.setVisibility(View.VISIBLE);
      mTvCommission.setVisibility(View.VISIBLE);
      mTvSwapName.setVisibility(View.VISIBLE);
      mTvSwap.setVisibility(View.VISIBLE);
    } else if (closeMode == 1) {//取消挂单
      mIsClosePosition.setText(ResourcesUtils.getLocalizedString(R.string.is_cancel_order_position));
      mTvCommissionName.setVisibility(View.GONE);
      mTvCommission.setVisibility(View.GONE);
      mTvSwapName.setVisibility(View.GONE);
      mTvSwap.setVisibility(View.GONE);
    }

    // Runs after the mode block, so the batch title replaces the close-position title set there.
    // It also hides the don't-ask-again row for batch closes.
    if (batchMode) {
      mIsClosePosition.setText(ResourceExtKt.getResString(R.string.is_batch_close_position));
      llNotHint.setVisibility(View.GONE);
    }

    // The batch view hides the single-order group and the current price, shows the order count (3
    // beans give "3") and fills in the summed profit. A null list leaves the count and profit as
    // the layout has them.
    if (batchMode) {
      groupSingleOrder.setVisibility(View.GONE);
      llCurrentPrice.setVisibility(GONE);
      llOrderCount.setVisibility(VISIBLE);
      if (tradeBeans != null) {
        tvOrderCountValue.setText("" + tradeBeans.size());
        refreshBatchProfit();
      }
    } else {
      // Single mode requires a non-null tradeBean, which is dereferenced below without a check.
      groupSingleOrder.setVisibility(View.VISIBLE);
      llCurrentPrice.setVisibility(VISIBLE);
      llOrderCount.setVisibility(GONE);

      // Colour convention read from preferences, default 1. With 0, buy-side types use red and
      // sell-side types green; any other value reverses that.
      int redGreen = (Integer) SpUtils.getSp("red_green", 1);
      if (tradeBean.getType() != null) {
        // Even types 0, 2, 4 and 6 are labelled buy with the current bid as the reference price;
        // odd types 1 to 7 are labelled sell with the current ask. refreshSingleOrder uses the
        // same split. Unknown types leave the label, colours and volume as the layout has them.
        switch (tradeBean.getType()) {
          case 0:// 买入
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.buy));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_bid));
            if (tradeBean.getVolume() != null) {
              // Volume is stored in hundredths: 150 shows as "1.5" and 100 as "1.0".
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          case 1:// 卖出
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.sell));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_ask));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          case 2:
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.buy));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_bid));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }

            break;
          case 3:
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.sell));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_ask));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          case 4:
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.buy));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_bid));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          case 5:
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.sell));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_ask));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          case 6:
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.buy));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_bid));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          case 7:
            if (redGreen == 0) {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightGreen));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_green_color));
            } else {
              mStvPositionType.setSolid(ResourcesUtils.getContextColor(popupContext, R.color.colorLightRed));
              mStvPositionType.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
              mTvPositionVolumes.setTextColor(ResourcesUtils.getContextColor(popupContext, R.color.marquee_red_color));
            }
            mStvPositionType.setText(ResourcesUtils.getLocalizedString(R.string.sell));
            tvCurrentPriceKey.setText(ResourceExtKt.getResString(R.string.current_ask));
            if (tradeBean.getVolume() != null) {
              mTvPositionVolumes.setText(String.valueOf(tradeBean.getVolume() / 100.0));
            }
            break;
          default:
            break;
        }
      }

      // An empty string is passed for a null symbol so the name lookup still receives a value.
      String name = GlobalDataHelper.getSymbolNameOr(tradeBean.getSymbol() != null ? tradeBean.getSymbol() : "");
      mTvPositionName.setText(name);
      // Looked up here as well as in refreshSingleOrder, so the open and close prices below are
      // formatted with the symbol's digits.
      priceDigits = GlobalDataHelper.getDigitsOrDefault(tradeBean.getSymbol(), priceDigits);
      if (tradeBean.getOpenPrice() != null) {
        // Rounded half up to priceDigits places; with 2 digits, 1.2367 becomes 1.24.
        mTvOpenPrice.setText(BigDecimalUtil.formatDecimal(tradeBean.getOpenPrice(), priceDigits, BigDecimal.ROUND_HALF_UP));
      }
      if (tradeBean.getClosePrice() != null) {
        mTvClosePrice.setText(BigDecimalUtil.formatDecimal(tradeBean.getClosePrice(), priceDigits, BigDecimal.ROUND_HALF_UP));
        // The order's stored close price seeds both the close-price and current-price rows until
        // refreshSingleOrder replaces them with the live tick.
        tvCurrentPriceValue.setText(BigDecimalUtil.formatDecimal(tradeBean.getClosePrice(), priceDigits, BigDecimal.ROUND_HALF_UP));
      }
      // Null or zero commission shows the placeholder. On REAL the text is "-$" plus the absolute
      // value, so 3.5 and -3.5 both show "-$3.5"; on DEMO the raw number is shown.
      if (tradeBean.getCommission() != null && tradeBean.getCommission() != 0) {
        if (socketType == SocketType.REAL) {
          mTvCommission.setText("-$" + Math.abs(tradeBean.getCommission()));
        } else {
          mTvCommission.setText(String.valueOf(tradeBean.getCommission()));
        }
      } else {
        mTvCommission.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
      }
      // Swap: placeholder for null or zero, "$" with its sign ("-$" when charged) on real
      // accounts, and the raw value on demo.
      if (tradeBean.getSwap() != null && tradeBean.getSwap() != 0) {
        if (socketType == SocketType.REAL) {
          mTvSwap.setText((tradeBean.getSwap() < 0 ? "-$" : "$") + Math.abs(tradeBean.getSwap()));
        } else {
          mTvSwap.setText(String.valueOf(tradeBean.getSwap()));
        }
      } else {
        mTvSwap.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
      }

      // For MT5-type accounts the commission row is removed entirely when there is no commission,
      // instead of showing the placeholder.
      if (ServerTypeKt.serverTypeOf(AccountManager.getCurrentType()) == ServerType.MT5) {
        if (tradeBean.getCommission() == null || tradeBean.getCommission() == 0) {
          mTvCommissionName.setVisibility(View.GONE);
          mTvCommission.setVisibility(View.GONE);
        }
      }
    }

    // Runs once at the end so the prices reflect the latest tick as the dialog opens; in batch
    // mode it returns early because tradeBean is null.
    refreshSingleOrder();
  }

  /**
   * Refreshes the single order's close price, current price and profit. It returns without changes
   * when the current account has no positions, no single order is held, no tick is cached for its
   * symbol, or the order has no type.
   */
  public final void refreshSingleOrder() {
    if (AccountManager.getCurrentAccount().getPositionList().isEmpty()) {
      return;
    }
    if (tradeBean == null) {
      return;
    }
    TickBean tickBean = GlobalDataHelper.getTickBean(tradeBean.getSymbol());
    if (tickBean == null || tradeBean.getType() == null) {
      return;
    }
    priceDigits = GlobalDataHelper.getDigitsOrDefault(tradeBean.getSymbol(), priceDigits);
    // Buy-side types close at the bid and sell-side types at the ask. Each price is written only
    // if the tick has it, so a missing side keeps the previous text; types outside 0 to 7 skip
    // both.
    switch (tradeBean.getType()) {
      case 0:// 买入
      case 2:
      case 4:
      case 6:

        if (tickBean.getBid() != null) {
          mTvClosePrice.setText(BigDecimalUtil.formatDecimal(tickBean.getBid(), priceDigits, BigDecimal.ROUND_HALF_UP));
        }
        if (tickBean.getBid() != null) {
          tvCurrentPriceValue.setText(BigDecimalUtil.formatDecimal(tickBean.getBid(), priceDigits, BigDecimal.ROUND_HALF_UP));
        }
        break;
      case 1:// 卖出
      case 3:
      case 5:
      case 7:
        if (tickBean.getAsk() != null) {
          mTvClosePrice.setText(BigDecimalUtil.formatDecimal(tickBean.getAsk(), priceDigits, BigDecimal.ROUND_HALF_UP));
        }
        if (tickBean.getAsk() != null) {
          tvCurrentPriceValue.setText(BigDecimalUtil.formatDecimal(tickBean.getAsk(), priceDigits, BigDecimal.ROUND_HALF_UP));
        }
        break;
    }

    // Profit comes from the order itself, not from the tick, with 0.0 when it is absent; zero
    // counts as a gain for the colour.
    double profit = NumberConvertKt.doubleOrDefault(tradeBean.getProfit(), 0.0);
    boolean isProfit = profit >= 0;
    tvProfitValue.setTextColor(ResourcesUtils.getContextColor(popupContext, FunctionsResourceKt.getTrendColor(isProfit)));
    tvProfitValue.setText(FormatUtil.formatCurrency(profit, GlobalDataHelper.isRealSocket(), false, 2));
  }

  /**
   * Sums the profit of each non-null order that has one: 12.5, null and -20 give -7.5 with the
   * loss colour. An empty list gives 0 with the gain colour.
   */
  public final void refreshBatchProfit() {
    if (tradeBeans == null) {
      return;
    }

    double allProfit = 0;
    for (TradeBean tradeBean : tradeBeans) {
      if (tradeBean != null && tradeBean.getProfit() != null) {
        allProfit += tradeBean.getProfit();
      }
    }

    // 设置持仓盈亏并修改颜色
    boolean isProfit = allProfit >= 0;
    tvProfitValue.setTextColor(ResourcesUtils.getContextColor(getContext(), FunctionsResourceKt.getTrendColor(isProfit)));
    tvProfitValue.setText(FormatUtil.formatCurrency(allProfit, GlobalDataHelper.isRealSocket(), false, 2));
  }

  /**
   * Confirm notifies callBack before dismissing, so the action starts while the dialog is still
   * showing; dismiss() then leads to onDismiss and callBack.dismiss. Cancel only dismisses.
   */
  @OnClick({R.id.stv_close_position_confirm, R.id.tv_close_position_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.stv_close_position_confirm:
        callBack.confirm();
        // The don't-ask-again choice is stored as false under close_position_popup only on
        // confirm; cancelling never writes it.
        if (mCbClosePosition.isChecked()) {
          SpUtils.putSp("close_position_popup", false);
        }
        dismiss();
        break;
      case R.id.tv_close_position_cancel:
        dismiss();
        break;
      default:
        break;
    }
  }

  /**
   * show is called from onShow, dismiss from onDismiss after either button, and confirm from the
   * confirm button before dismissal.
   */
  public interface CallBack {

    void confirm();

    void dismiss();

    void show();
  }
}
