/*
 * Shows the details of one closed trading order, which is either a real history order or a
 * simulated one, selected by an int mode that comes with the launching Bundle. readArguments
 * stores the mode and the parcelable order in fields, and initView reads those fields, so the
 * views are only filled after readArguments has run. Both branches of initView fill the same views
 * the same way: display name, direction and volume, signed profit, times, prices rounded to the
 * symbol's digits, close reason, commission and swap. Colours follow a stored red/green
 * preference. Of the feed contract callbacks, only createFeed does anything.
 */
package com.dratevik.online.ui.position.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.mvp.contract.CreateFeedContract;
import com.dratevik.online.mvp.model.CreateFeedModel;
import com.dratevik.online.mvp.presenter.CreateFeedPresenter;
import com.dratevik.online.ui.find.activity.FriendsCircleActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.widget.popup.SinglePopupListener;

public class HistoryOrderDetailsActivity extends BaseMvpActivity<CreateFeedPresenter, CreateFeedModel>
        implements CreateFeedContract.View {

    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.stv_volumes)
    public SuperTextView mStvVolumes;
    @BindView(R.id.tv_profit)
    public TextView mTvProfit;
    @BindView(R.id.tv_order_name)
    public TextView mTvOrderName;
    @BindView(R.id.tv_order)
    public TextView mTvOrder;
    @BindView(R.id.tv_open_time_name)
    public TextView mTvOpenTimeName;
    @BindView(R.id.tv_open_time)
    public TextView mTvOpenTime;
    @BindView(R.id.tv_close_time_name)
    public TextView mTvCloseTimeName;
    @BindView(R.id.tv_close_time)
    public TextView mTvCloseTime;
    @BindView(R.id.tv_open_price_name)
    public TextView mTvOpenPriceName;
    @BindView(R.id.tv_open_price)
    public TextView mTvOpenPrice;
    @BindView(R.id.tv_tp_name)
    public TextView mTvTpName;
    @BindView(R.id.tv_tp)
    public TextView mTvTp;
    @BindView(R.id.tv_close_price_name)
    public TextView mTvClosePriceName;
    @BindView(R.id.tv_close_price)
    public TextView mTvClosePrice;
    @BindView(R.id.tv_sl_name)
    public TextView mTvSlName;
    @BindView(R.id.tv_sl)
    public TextView mTvSl;
    @BindView(R.id.tv_close_state_name)
    public TextView mTvCloseStateName;
    @BindView(R.id.tv_close_state)
    public TextView mTvCloseState;
    @BindView(R.id.tv_commission_name)
    public TextView mTvCommissionName;
    @BindView(R.id.tv_commission)
    public TextView mTvCommission;
    @BindView(R.id.tv_swap_name)
    public TextView mTvSwapName;
    @BindView(R.id.tv_swap)
    public TextView mTvSwap;

    /**
     * Selects which order field initView reads: 0 uses historyOrder and 1 uses simulateOrder. Any
     * other value leaves both fields null, and initView then writes nothing.
     */
    public int mode;
    /**
     * Set only in mode 0, from the "history_order_details_position" argument. It stays null when
     * the argument is absent.
     */
    public HistoryOrdersBean.HistoryOrdersBean1.ListBean historyOrder;
    /**
     * Set only in mode 1, from the same argument key that mode 0 uses.
     */
    public SimulateHistoryOrdersBean.GoldHistoryOrdersBean.ListBean simulateOrder;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_order_details;
    }

    /**
     * Nothing is loaded here, because the whole order arrives through the Bundle in readArguments.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The colour preference is read with a default of 0. A value of 0 paints buys and gains
        // red and sells and losses green, and any other value swaps the two colours. The cast
        // requires that the stored value is an Integer.
        int redGreen = (int) SpUtils.get("red_green", 0);
        switch (mode) {
            case 0:
                // With no parcelable order, every view keeps its layout default text.
                if (historyOrder == null)
                    break;
                // Starts from the raw symbol and switches to the symbol info's display name only
                // when that info exists and its name is non-empty. Otherwise the raw symbol is
                // shown.
                String name = historyOrder.getSymbol();
                if (MyApplication.getSymbolInfo(historyOrder.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(historyOrder.getSymbol()).getName()))
                    name = MyApplication.getSymbolInfo(historyOrder.getSymbol()).getName();
                // The same name is used for the toolbar title and for the name view.
                setTitle(name);
                mTvName.setText(name);

                // Type 0 is shown as buy-up and type 1 as buy-down. Any other type leaves
                // mStvVolumes as it is in the layout.
                switch (historyOrder.getType()) {
                    case 0:
                        if (redGreen == 0) {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        } else {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        }
                        // Volume is stored in hundredths, so it is divided as a double: 150
                        // becomes "1.5", and 100 becomes "1.0" because of Java's double
                        // formatting. The hand_num text is appended with no space before it.
                        mStvVolumes.setText(ResourcesUtils.getString(R.string.buy_up, "buy_up") + " " + ((double) historyOrder.getVolume() / 100) + ResourcesUtils.getString(R.string.hand_num, "hand_num"));

                        break;
                    case 1:
                        if (redGreen == 0) {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        } else {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        }
                        // Same text layout as the buy-up case, with the direction label and the
                        // colour pair swapped.
                        mStvVolumes.setText(ResourcesUtils.getString(R.string.buy_down, "buy_down") + " " + ((double) historyOrder.getVolume() / 100) + ResourcesUtils.getString(R.string.hand_num, "hand_num"));

                        break;

                }
                // Zero counts as a gain, so it gets the "+" prefix and the gain colour. Losses
                // already carry the minus sign from the number itself. Profit is always passed
                // with 2 as the second format argument, whatever the symbol's digits.
                if (historyOrder.getProfit() >= 0) {
                    if (redGreen == 0) {
                        mTvProfit.setText("+" + BigDecimalUtil.format(historyOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    } else {
                        mTvProfit.setText("+" + BigDecimalUtil.format(historyOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    }
                } else {
                    if (redGreen == 0) {
                        mTvProfit.setText(BigDecimalUtil.format(historyOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    } else {
                        mTvProfit.setText(BigDecimalUtil.format(historyOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    }
                }

                // The order id is shown as-is, with no formatting.
                mTvOrder.setText(String.valueOf(historyOrder.getOrderId()));
                // Open and close times both go through TimeUtils.formatDateTime. Their unit and
                // format are decided there.
                mTvOpenTime.setText(TimeUtils.formatDateTime(historyOrder.getOpenTime()));
                mTvCloseTime.setText(TimeUtils.formatDateTime(historyOrder.getCloseTime()));
                // Prices need the symbol's digit count. When no symbol info is cached, the open,
                // close, take-profit and stop-loss views keep their layout text. getDigits must
                // hold a decimal integer string, since Integer.parseInt throws on anything else.
                if (MyApplication.getSymbolInfo(historyOrder.getSymbol()) != null) {
                    mTvOpenPrice.setText(BigDecimalUtil.format(historyOrder.getOpenPrice(), Integer.parseInt(MyApplication.getSymbolInfo(historyOrder.getSymbol()).getDigits()), 4));
                    mTvClosePrice.setText(BigDecimalUtil.format(historyOrder.getClosePrice(), Integer.parseInt(MyApplication.getSymbolInfo(historyOrder.getSymbol()).getDigits()), 4));
                    // A take-profit of 0 is treated as not set and shows the placeholder instead
                    // of a price.
                    if (historyOrder.getTp() == 0) {
                        mTvTp.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                    } else {
                        mTvTp.setText(BigDecimalUtil.format(historyOrder.getTp(), Integer.parseInt(MyApplication.getSymbolInfo(historyOrder.getSymbol()).getDigits()), 4));
                    }
                    // The stop-loss uses the same rule: 0 means not set.
                    if (historyOrder.getSl() == 0) {
                        mTvSl.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                    } else {
                        mTvSl.setText(BigDecimalUtil.format(historyOrder.getSl(), Integer.parseInt(MyApplication.getSymbolInfo(historyOrder.getSymbol()).getDigits()), 4));
                    }
                }
                // Close-reason codes arrive as strings "0" to "4": default, system, stop-loss,
                // take-profit and risk close. An unlisted code leaves the view untouched. A null
                // comment would throw in the String switch, so the bean must supply a value.
                switch (historyOrder.getComment()) {
                    case "0":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.default_close_position, "default_close_position"));
                        break;
                    case "1":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.system_close_position, "system_close_position"));
                        break;
                    case "2":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.sl_close_position, "sl_close_position"));
                        break;
                    case "3":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.tp_close_position, "tp_close_position"));
                        break;
                    case "4":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.risk_close_position, "risk_close_position"));
                        break;
                }
                // A commission of 0 shows the placeholder. Non-zero values are printed with
                // String.valueOf, without the rounding applied to profit and prices.
                if (historyOrder.getCommission() == 0) {
                    mTvCommission.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                } else {
                    mTvCommission.setText(String.valueOf(historyOrder.getCommission()));
                }
                // Swap follows the same rule as commission, with the condition written the other
                // way round: non-zero prints the raw value and zero shows the placeholder.
                if (historyOrder.getSwaps() != 0) {
                    mTvSwap.setText(String.valueOf(historyOrder.getSwaps()));
                } else {
                    mTvSwap.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                }
                break;
            // Mirrors case 0 line for line but reads simulateOrder. Any change to the display
            // rules has to be made in both branches to keep real and simulated orders looking
            // alike.
            case 1:
                if (simulateOrder == null)
                    break;
                // Same name fallback as in mode 0: raw symbol unless cached symbol info has a
                // non-empty name.
                String name2 = simulateOrder.getSymbol();
                if (MyApplication.getSymbolInfo(simulateOrder.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.getSymbolInfo(simulateOrder.getSymbol()).getName()))
                    name2 = MyApplication.getSymbolInfo(simulateOrder.getSymbol()).getName();
                setTitle(name2);
                mTvName.setText(name2);

                // Same type mapping as mode 0: 0 is buy-up, 1 is buy-down, and other types leave
                // the view unchanged.
                switch (simulateOrder.getType()) {
                    case 0:
                        if (redGreen == 0) {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        } else {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        }
                        // Volume in hundredths again, for example 250 shows as "2.5" before the
                        // hand_num text.
                        mStvVolumes.setText(ResourcesUtils.getString(R.string.buy_up, "buy_up") + " " + ((double) simulateOrder.getVolume() / 100) + ResourcesUtils.getString(R.string.hand_num, "hand_num"));

                        break;
                    case 1:
                        if (redGreen == 0) {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        } else {
                            mStvVolumes.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mStvVolumes.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        }
                        mStvVolumes.setText(ResourcesUtils.getString(R.string.buy_down, "buy_down") + " " + ((double) simulateOrder.getVolume() / 100) + ResourcesUtils.getString(R.string.hand_num, "hand_num"));

                        break;

                }
                // Same sign and colour rule as mode 0, with zero shown as a "+" gain.
                if (simulateOrder.getProfit() >= 0) {
                    if (redGreen == 0) {
                        mTvProfit.setText("+" + BigDecimalUtil.format(simulateOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    } else {
                        mTvProfit.setText("+" + BigDecimalUtil.format(simulateOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    }
                } else {
                    if (redGreen == 0) {
                        mTvProfit.setText(BigDecimalUtil.format(simulateOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                    } else {
                        mTvProfit.setText(BigDecimalUtil.format(simulateOrder.getProfit(), 2, 4) + "$");
                        mTvProfit.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                    }
                }

                mTvOrder.setText(String.valueOf(simulateOrder.getOrderId()));
                mTvOpenTime.setText(TimeUtils.formatDateTime(simulateOrder.getOpenTime()));
                mTvCloseTime.setText(TimeUtils.formatDateTime(simulateOrder.getCloseTime()));
                // Prices again depend on cached symbol info and on getDigits parsing as an
                // integer.
                if (MyApplication.getSymbolInfo(simulateOrder.getSymbol()) != null) {
                    mTvOpenPrice.setText(BigDecimalUtil.format(simulateOrder.getOpenPrice(), Integer.parseInt(MyApplication.getSymbolInfo(simulateOrder.getSymbol()).getDigits()), 4));
                    mTvClosePrice.setText(BigDecimalUtil.format(simulateOrder.getClosePrice(), Integer.parseInt(MyApplication.getSymbolInfo(simulateOrder.getSymbol()).getDigits()), 4));
                    if (simulateOrder.getTp() == 0) {
                        mTvTp.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                    } else {
                        mTvTp.setText(BigDecimalUtil.format(simulateOrder.getTp(), Integer.parseInt(MyApplication.getSymbolInfo(simulateOrder.getSymbol()).getDigits()), 4));
                    }
                    if (simulateOrder.getSl() == 0) {
                        mTvSl.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                    } else {
                        mTvSl.setText(BigDecimalUtil.format(simulateOrder.getSl(), Integer.parseInt(MyApplication.getSymbolInfo(simulateOrder.getSymbol()).getDigits()), 4));
                    }
                }
                // Same string-code mapping for close reasons as mode 0.
                switch (simulateOrder.getComment()) {
                    case "0":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.default_close_position, "default_close_position"));
                        break;
                    case "1":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.system_close_position, "system_close_position"));
                        break;
                    case "2":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.sl_close_position, "sl_close_position"));
                        break;
                    case "3":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.tp_close_position, "tp_close_position"));
                        break;
                    case "4":
                        mTvCloseState.setText(ResourcesUtils.getString(R.string.risk_close_position, "risk_close_position"));
                        break;
                }
                // Zero commission and zero swap both show the placeholder, as in mode 0.
                if (simulateOrder.getCommission() == 0) {
                    mTvCommission.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                } else {
                    mTvCommission.setText(String.valueOf(simulateOrder.getCommission()));
                }
                if (simulateOrder.getSwaps() != 0) {
                    mTvSwap.setText(String.valueOf(simulateOrder.getSwaps()));
                } else {
                    mTvSwap.setText(ResourcesUtils.getString(R.string.placeholder, "placeholder"));
                }
                break;
        }
    }

    @Override
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent mode selects the real
            // history order.
            mode = arguments.getInt("web_socket_mode");
            // Both modes use the same key, and the mode decides which bean type the parcelable is
            // assigned to. The sender must put a matching type under that key.
            switch (mode) {
                case 0:
                    historyOrder = arguments.getParcelable("history_order_details_position");
                    break;
                case 1:
                    simulateOrder = arguments.getParcelable("history_order_details_position");
                    break;
            }
        }
    }

    @Override
    public void setLabelNames() {
        super.setLabelNames();
        // Each caption is looked up through ResourcesUtils with a resource id and a matching key
        // string, which is also how every value text in this class is read.
        mTvCloseStateName.setText(ResourcesUtils.getString(R.string.close_state, "close_state"));
        mTvOrderName.setText(ResourcesUtils.getString(R.string.order, "order"));
        mTvOpenPriceName.setText(ResourcesUtils.getString(R.string.open_price, "open_price"));
        mTvOpenTimeName.setText(ResourcesUtils.getString(R.string.open_price_time, "open_price_time"));
        mTvSlName.setText(ResourcesUtils.getString(R.string.stop_loss, "stop_loss"));
        mTvTpName.setText(ResourcesUtils.getString(R.string.stop_profit, "stop_profit"));
        mTvClosePriceName.setText(ResourcesUtils.getString(R.string.close_price, "close_price"));
        mTvCloseTimeName.setText(ResourcesUtils.getString(R.string.close_price_time, "close_price_time"));
        mTvCommissionName.setText(ResourcesUtils.getString(R.string.commission, "commission"));
        mTvSwapName.setText(ResourcesUtils.getString(R.string.swap, "swap"));
    }

    @Override
    public void getAddCustomizeSymbols(BaseBean baseBean) {

    }

    @Override
    public void getRemoveCustomizeSymbols(BaseBean baseBean) {

    }

    @Override
    public void createFeed() {
        showDialog("分享成功", false, new SinglePopupListener.CallBack() {
            @Override
            public void confirm() {
                openActivity(FriendsCircleActivity.class);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
