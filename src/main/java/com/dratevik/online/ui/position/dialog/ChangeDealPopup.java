/*
 * A centred popup for changing an open order's take-profit (TP) and stop-loss (SL) prices. The
 * constructor stores the order data. onCreate binds the views, builds the two preset grids through
 * initViews, then sets the labels. Typing, preset picks and the +/- buttons write the shared price
 * strings tpPrice and slPrice. The text watchers turn those prices into money amounts with
 * calcTpAmount and calcSlAmount, and the *PriceFor methods turn amounts back into prices. Tick
 * events refresh ask, bid and the limits tpLimit and slLimit, which drive the red text colouring
 * and the checks on confirm. submitChange then sends the change over the socket and waits up to
 * five seconds for the result event.
 */
package com.dratevik.online.ui.position.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.chart.adapter.DialogDealSlTpAdapter;
import com.dratevik.online.ui.task.helper.TaskCenterHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.NumberUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.TaskHelper;
import com.dratevik.online.widget.popup.SinglePopup;
import com.lib.framework.extra.value.BooleanConvertKt;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.data.AccountManager;
import com.lib.socket.util.TradeCalculator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.orhanobut.logger.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;
import java.math.BigDecimal;

/**
 * Most state lives in public mutable fields that the listeners, the event handler and the init
 * methods all read and write. The layout comes from getImplLayoutId, and the width is capped by
 * getMaxWidth.
 */
public class ChangeDealPopup extends CenterPopupView {

    /**
     * Server time in milliseconds of the last confirm click that was accepted. The confirm branch
     * compares against it so that a second click within 1000 ms is ignored.
     */
    public long lastClickTime = 0;
    /**
     * The price fields hold the text of the TP/SL prices, and "0.0" means not set: the calc*Amount
     * methods and the confirm checks skip that exact string. tpValue and slValue hold the money
     * amounts formatted to two decimals, or a preset's one-decimal string just after a pick.
     */
    public String slValue = "0.0", tpValue = "0.0", tpPrice = "0.0", slPrice = "0.0";
    /**
     * tpLimit and slLimit are written only by setDynamicData, and only for order types 0 and 1, so
     * they stay null until a tick arrives. The hints are chosen by order-type parity in
     * initSlOptions and initTpOptions, and the confirm check adds a number to them.
     */
    public String tpLimit, slLimit, tpHint, slHint;
    /**
     * Latest quote, copied from ticks in setDynamicData. Both are 0 until the first tick. In
     * estimate mode the *PriceFor methods use them as the base price.
     */
    public double ask, bid;
    /**
     * Both volume and contractSize multiply every price-to-amount conversion. openPrice is the
     * base that every conversion and the checks for types 2 to 5 measure from.
     */
    public double volume, openPrice = 0, contractSize;
    public CommonBean commonBean;
    /**
     * Holds a value from 0 to 5. Even types subtract for SL and add for TP, and odd types do the
     * reverse. The confirm comments mark 0 as buy and 1 as sell. Only 0 and 1 use the live quote
     * and tpLimit/slLimit; types 2 to 5 are checked against openPrice.
     */
    public int orderType;
    public VarietiesBean.SymbolListBean symbolBean;
    public String orderId;
    public SocketType socketType;
    /**
     * Copies of the prices passed to the constructor. They are never changed, and are used only in
     * the tracking message that submitChange builds.
     */
    public String originalTp = "0.0", originalSl = "0.0";
    /**
     * Set by the modify-result event and shown in a popup when not empty. It is a field, so a
     * value from an earlier result stays until it is overwritten.
     */
    public String resultMessage = null;
    /**
     * True until the first +/- press on an empty field. The press passes the negated flag as
     * isInit, so the first seed may use the live bid/ask in estimate mode. Later seeds of an
     * emptied field use openPrice.
     */
    public boolean tpFirstEdit = true, slFirstEdit = true;

    /**
     * Called through setReal only after the user closes the result popup, inside
     * notifyRealAndDismiss.
     */
    public DealCallBack dealCallBack;

    /**
     * ButterKnife binds these views in onCreate, so they are null before that. Every method that
     * touches them must run after binding.
     */
    @BindView(R.id.tv_popup_deal_title)
    public TextView mTvPopupDealTitle;
    @BindView(R.id.tv_tp_not_set)
    public TextView mTvTpNotSet;
    @BindView(R.id.tv_popup_tp)
    public TextView mTvPopupTp;
    /**
     * Editable TP price. Its watcher keeps tpPrice and tpValue in step with the text, so
     * programmatic setText calls also recompute both.
     */
    @BindView(R.id.et_popup_tp)
    public EditText     mEtPopupTp;
    /**
     * Grid of preset amounts. initTpOptions sets one span per preset, so all presets sit in one
     * row.
     */
    @BindView(R.id.rv_popup_deal_tp)
    public RecyclerView mRvPopupDealTp;
    @BindView(R.id.tv_popup_tp_options)
    public TextView     mTvPopupTpOptions;
    /**
     * Shows the TP limit: tpLimit for types 0 and 1, openPrice for the other types.
     */
    @BindView(R.id.tv_popup_tp_options_set)
    public TextView     mTvPopupTpOptionsSet;
    @BindView(R.id.tv_popup_tp_option)
    public TextView     mTvPopupTpOption;
    /**
     * Shows the estimated amount tpValue. initViews hides it for types 2 to 5.
     */
    @BindView(R.id.tv_popup_tp_option_set)
    public TextView     mTvPopupTpOptionSet;
    @BindView(R.id.tv_sl_not_set)
    public TextView     mTvSlNotSet;
    @BindView(R.id.tv_popup_sl)
    public TextView     mTvPopupSl;
    @BindView(R.id.et_popup_sl)
    public EditText     mEtPopupSl;
    @BindView(R.id.rv_popup_deal_sl)
    public RecyclerView mRvPopupDealSl;
    @BindView(R.id.tv_popup_sl_options)
    public TextView     mTvPopupSlOptions;
    @BindView(R.id.tv_popup_sl_options_set)
    public TextView     mTvPopupSlOptionsSet;
    @BindView(R.id.tv_popup_sl_option)
    public TextView     mTvPopupSlOption;
    @BindView(R.id.tv_popup_sl_option_set)
    public TextView     mTvPopupSlOptionSet;
    /**
     * Confirm button. Its click runs the debounce and the limit checks, then submitChange.
     */
    @BindView(R.id.stv_popup_deal)
    public SuperTextView mStvPopupDeal;
    /**
     * Shown in submitChange, and hidden by hideLoading when a result arrives or the timeout fires.
     */
    @BindView(R.id.loading)
    public AVLoadingIndicatorView loading;

    /**
     * 選項
     */
    public List<Double> tpOptions, slOptions;

    /**
     * 選項Adapter
     */
    public DialogDealSlTpAdapter tpAdapter, slAdapter;

    /**
     * Attaches the text watchers and the touch listeners. initViews calls this last, so the
     * setText calls made while building the presets do not fire the watchers. The lint suppression
     * covers the touch listeners, which do not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getEditTextListener() {

        // onTextChanged recalculates on every change, including setText from the buttons and
        // presets, so the other handlers can rely on it for tpValue.
        mEtPopupTp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 数据改变的时候调用
                if (!TextUtils.isEmpty(s)) {
                    // Holds the raw text before afterTextChanged trims extra decimals. When a trim
                    // happens, the watcher runs again and stores the shortened text.
                    tpPrice = String.valueOf(s);

                    // Passes openPrice as both the open and close price, so the amount is measured
                    // from the entry price, not from the live quote.
                    tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                    // 判斷是否啟用即時試算
                    if (isEstimateEnabled()) {
                        // In estimate mode every amount is shown, including zero or negative ones.
                        // Otherwise only a positive amount replaces the label, so a losing-side
                        // price leaves the previous text.
                        mTvPopupTpOptionSet.setText(tpValue);
                    } else {
                        double tpValueDouble = NumberUtils.parseDoubleOrZero(tpValue);
                        if (tpValueDouble > 0) {
                            mTvPopupTpOptionSet.setText(tpValue);
                        }
                    }

                    updateTextColors();
                } else {
                    // An empty field restores the "0.0" sentinel for the price only. tpValue and
                    // the amount label keep their last values.
                    tpPrice = "0.0";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 数据改变前调用
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Two steps: first clamp the number to clampPrice's ceiling, then cut the fraction
                // down to the symbol's digits.
                String inputStr = editable.toString().trim();
                double amountToSL = NumberConvertKt.parseDoubleOrDefault(inputStr, 0.0);
                // clampPrice returns the smaller of the input and the ceiling. Example: bid 1.2345
                // with 5 digits gives a ceiling of 9.99999, so typing 12 replaces the text with
                // 9.99999. The setText fires this watcher again, but then the value equals the
                // ceiling and nothing more changes.
                double maxAllowed = clampPrice(amountToSL).doubleValue();
                if (amountToSL > maxAllowed) {
                    // This format falls back to 2 digits when the symbol's digits cannot be
                    // parsed. The trim below uses Integer.parseInt, which throws on a non-numeric
                    // value.
                    mEtPopupTp.setText(BigDecimalUtil.format(maxAllowed, NumberConvertKt.parseIntOrDefault(symbolBean.getDigits(),2), BigDecimal.ROUND_HALF_UP));
                }

                // 数据改变后调用
                if (TextUtils.isEmpty(inputStr)) {
                    return;
                }
                // A number with no dot has no fractional part to trim.
                int posDot = inputStr.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // Deletes the one character just past the allowed fraction. Example: 2 digits and
                // "1.234" give 3 > 2, so index 4 is removed and the text becomes "1.23". The edit
                // fires this watcher again, so a longer pasted tail is cut one character per pass.
                if (inputStr.length() - posDot - 1 > Integer.parseInt(symbolBean.getDigits())) {
                    editable.delete(posDot + Integer.parseInt(symbolBean.getDigits()) + 1, posDot + Integer.parseInt(symbolBean.getDigits()) + 2);
                }

            }
        });

        // Same flow as the TP watcher, with slPrice and slValue, calcSlAmount and the SL amount
        // label.
        mEtPopupSl.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 数据改变的时候调用
                if (!TextUtils.isEmpty(s)) {
                    slPrice = String.valueOf(s);

                    // calcSlAmount is positive when the price is on the losing side of openPrice.
                    // For a type-0 order opened at 1.2000, an SL of 1.1995 gives a positive
                    // amount.
                    slValue = BigDecimalUtil.format(calcSlAmount(orderType, slPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                    // 判斷是否啟用即時試算
                    if (isEstimateEnabled()) {
                        mTvPopupSlOptionSet.setText(slValue);
                    } else {
                        double slValueDouble = NumberUtils.parseDoubleOrZero(slValue);
                        if (slValueDouble > 0) {
                            mTvPopupSlOptionSet.setText(slValue);
                        }
                    }

                    updateTextColors();
                } else {
                    slPrice = "0.0";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 数据改变前调用
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String inputStr = editable.toString().trim();
                double amountToSL = NumberConvertKt.parseDoubleOrDefault(inputStr, 0.0);
                double maxAllowed = clampPrice(amountToSL).doubleValue();
                if (amountToSL > maxAllowed) {
                    mEtPopupSl.setText(BigDecimalUtil.format(maxAllowed, NumberConvertKt.parseIntOrDefault(symbolBean.getDigits(),2), BigDecimal.ROUND_HALF_UP));
                }

                // 数据改变后调用
                if (TextUtils.isEmpty(inputStr)) {
                    return;
                }
                int posDot = inputStr.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (inputStr.length() - posDot - 1 > Integer.parseInt(symbolBean.getDigits())) {
                    editable.delete(posDot + Integer.parseInt(symbolBean.getDigits()) + 1, posDot + Integer.parseInt(symbolBean.getDigits()) + 2);
                }

            }
        });

        //監聽是否為第1次選中
        mEtPopupSl.setOnTouchListener((view, motionEvent) -> {
            // On the first touch of an empty field, this fills in the price for the first preset.
            // The preset is divided by 100 and the step is 0.01, so the amount equals the raw
            // preset, not scaled by volume. Example: 50 becomes "0.5", and 0.5 / 0.01 = 50.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mEtPopupSl.setCursorVisible(true);
                if (TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    // isInit is false here, so in estimate mode the price is measured from bid
                    // (type 0) or ask (type 1) instead of openPrice.
                    mEtPopupSl.setText(BigDecimalUtil.format(slPriceFor(orderType, String.valueOf(slOptions.get(0) / 100), openPrice, openPrice, 0.01d, false), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
                }
            }
            // Returning false lets the EditText go on with its own touch handling, such as focus
            // and cursor placement.
            return false;
        });

        mEtPopupTp.setOnTouchListener((view, motionEvent) -> {
            // Same first-touch prefill for TP, using the first TP preset and tpPriceFor.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mEtPopupTp.setCursorVisible(true);
                if (TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    mEtPopupTp.setText(BigDecimalUtil.format(tpPriceFor(orderType, String.valueOf(tpOptions.get(0) / 100), openPrice, openPrice, 0.01d, false), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
                }
            }
            return false;
        });
    }

    /**
     * Each submitChange creates a new handler and timeout. hideLoading and onDetachedFromWindow
     * remove the pending callback.
     */
    public Handler handler;
    public Runnable timeoutRunnable;

    /**
     * Runs five seconds after a submit if no result event has cancelled it. It hides the spinner
     * and shows a timeout message, but leaves this popup open.
     */
    private void showModifyTimeout() {
        hideLoading();
        //提示
        new XPopup.Builder(context).asCustom(new SinglePopup(context, ResourcesUtils.getLocalizedString(R.string.deal_modify_sl_tp_timeout))).show();
    }

    /**
     * Implemented by the caller. setReal runs after the result popup is closed.
     */
    public interface DealCallBack {
        void setReal();
    }

    /**
     * Leaves every order field at its default, so onCreate would find no symbol or preset lists to
     * work with.
     */
    public ChangeDealPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the order data. Each incoming price string serves as both the working value and the
     * unchanged original kept for the tracking report.
     */
    public ChangeDealPopup(@NonNull Context context, double volume, double contractSize, CommonBean commonBean, int orderType, VarietiesBean.SymbolListBean symbolBean, String orderId, SocketType socketType, String slPrice, String tpPrice, double openPrice, DealCallBack dealCallBack) {
        super(context);
        // Stored in this class's own context field, which the colour, drawable and popup helpers
        // use throughout.
        this.context = context;
        this.volume = volume;
        this.contractSize = contractSize;
        this.commonBean = commonBean;
        this.orderType = orderType;
        this.symbolBean = symbolBean;
        this.orderId = orderId;
        this.socketType = socketType;
        this.slPrice = slPrice;
        this.originalSl = slPrice;

        this.tpPrice = tpPrice;
        this.originalTp = tpPrice;

        this.openPrice = openPrice;
        this.dealCallBack = dealCallBack;
    }

    public Context context;

    /**
     * Order matters. The event bus is registered first, ButterKnife then binds the views that
     * initViews needs, and refreshLabels runs last so its texts replace those in the layout.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Unregistered in onDetachedFromWindow. Events arrive on the main thread, so none are
        // handled while onCreate is still running.
        EventBusUtils.register(this);
        ButterKnife.bind(this);
        initViews();
        refreshLabels();
    }

    /**
     * Called when a preset in the SL grid is picked. slValue first becomes the preset string, and
     * the price is derived from it with isInit set to true, so the base is always openPrice. The
     * method returns Unit because the adapter's listener is a Kotlin function.
     */
    private Unit onSlOptionPicked(List slOptionsList, Integer index) {
        resetSlNotSet();

        // The list holds the one-decimal strings that initSlOptions built, so the raw cast always
        // gets a String.
        slValue = (String) slOptionsList.get(index);

        // Using volume as the step cancels the volume scaling applied in initSlOptions. Example:
        // preset 50 at volume 0.1 is shown as "5.0", and 5.0 / 0.1 = 50, the same offset as an
        // unscaled pick.
        slPrice = BigDecimalUtil.format(slPriceFor(orderType, slValue, openPrice, openPrice, volume, true), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);

        if (mEtPopupSl != null && !TextUtils.isEmpty(slPrice)) {
            // This setText fires the SL watcher, which replaces slValue with calcSlAmount of the
            // new price at two decimals. The label set below therefore shows that recomputed
            // amount, not the preset string.
            mEtPopupSl.setText(slPrice);
            mEtPopupSl.setSelection(mEtPopupSl.getText().toString().trim().length());
        }

        // 判斷是否啟用即時試算
        if (symbolBean != null && symbolBean.getSymbolName() != null) {
            // Reading the cached tick refreshes ask, bid and the limits before the label and the
            // colours are updated.
            TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
            if (tickBeans != null) {
                setDynamicData(tickBeans);
                if (isEstimateEnabled()) {
                    mTvPopupSlOptionSet.setText(slValue);
                } else {
                    double slValueDouble = NumberUtils.parseDoubleOrZero(slValue);
                    if (slValueDouble > 0) {
                        mTvPopupSlOptionSet.setText(slValue);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    private Unit onTpOptionPicked(List tpOptionsList, Integer index) {
        resetTpNotSet();

        tpValue = (String) tpOptionsList.get(index);

        tpPrice = BigDecimalUtil.format(tpPriceFor(orderType, tpValue, openPrice, openPrice, volume, true), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);

        if (mEtPopupTp != null && !TextUtils.isEmpty(tpPrice)) {
            mEtPopupTp.setText(tpPrice);
            mEtPopupTp.setSelection(mEtPopupTp.getText().toString().trim().length());
        }

        // 判斷是否啟用即時試算
        if (symbolBean != null && symbolBean.getSymbolName() != null) {
            TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
            if (tickBeans != null) {
                setDynamicData(tickBeans);
                if (isEstimateEnabled()) {
                    mTvPopupTpOptionSet.setText(tpValue);
                } else {
                    double tpValueDouble = NumberUtils.parseDoubleOrZero(tpValue);
                    if (tpValueDouble > 0) {
                        mTvPopupTpOptionSet.setText(tpValue);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Converts an SL price into a money amount: the price difference divided by rate, times volume
     * and contractSize. Callers pass openPrice as both the open and close price. Example: type 0,
     * open 1.2000, SL 1.1995, rate 1, volume 0.1, contractSize 100000 gives 0.0005 × 0.1 × 100000
     * = 5.0.
     */
    public final Double calcSlAmount(int orderType, String price, double openPrice, double closePrice) {
        try {
            // Only the exact string "0.0" is treated as unset. "0" or "0.00" pass this check and
            // are stopped by the zero test below. A leading dot is rejected as incomplete input.
            if (symbolBean != null && !TextUtils.isEmpty(price) && !price.equals("0.0") && !price.startsWith(".") && symbolBean.getSymbolName() != null) {

                double slPriceDouble = NumberUtils.parseDoubleOrZero(price);
                double rate = TradeCalculator.getSymbolRate(symbolBean.getSymbolName()).doubleValue();

                // 價格為0時不計算
                if (slPriceDouble != 0) {
                    // The six branches reduce to parity: even types use open minus price, odd
                    // types use price minus close. Types outside 0 to 5, and any exception, end in
                    // 0.0.
                    if (orderType == 0) {
                        return (openPrice - slPriceDouble) / rate * volume * contractSize;
                    } else if (orderType == 1) {
                        return (slPriceDouble - closePrice) / rate * volume * contractSize;
                    } else if (orderType == 2) {
                        return (openPrice - slPriceDouble) / rate * volume * contractSize;
                    } else if (orderType == 3) {
                        return (slPriceDouble - closePrice) / rate * volume * contractSize;
                    } else if (orderType == 4) {
                        return (openPrice - slPriceDouble) / rate * volume * contractSize;
                    } else if (orderType == 5) {
                        return (slPriceDouble - closePrice) / rate * volume * contractSize;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }

        return 0.0;
    }

    /**
     * The mirror of calcSlAmount with the signs swapped, so a TP on the winning side is positive.
     * Example: type 0, open 1.2000, TP 1.2010, rate 1, volume 0.1, contractSize 100000 gives
     * 0.0010 × 10000 = 10.0.
     */
    public final Double calcTpAmount(int orderType, String price, double openPrice, double closePrice) {
        try {
            if (symbolBean != null && !TextUtils.isEmpty(price) && !price.equals("0.0") && !price.startsWith(".") && symbolBean.getSymbolName() != null) {

                double tpPriceDouble = NumberUtils.parseDoubleOrZero(price);
                double rate = TradeCalculator.getSymbolRate(symbolBean.getSymbolName()).doubleValue();

                // 價格為0時不計算
                if (tpPriceDouble != 0) {
                    if (orderType == 0) {
                        return (tpPriceDouble - openPrice) / rate * volume * contractSize;
                    } else if (orderType == 1) {
                        return (closePrice - tpPriceDouble) / rate * volume * contractSize;
                    } else if (orderType == 2) {
                        return (tpPriceDouble - openPrice) / rate * volume * contractSize;
                    } else if (orderType == 3) {
                        return (closePrice - tpPriceDouble) / rate * volume * contractSize;
                    } else if (orderType == 4) {
                        return (tpPriceDouble - openPrice) / rate * volume * contractSize;
                    } else if (orderType == 5) {
                        return (closePrice - tpPriceDouble) / rate * volume * contractSize;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }

        return 0.0;
    }

    /**
     * Estimate mode is read from a localized string resource chosen by account type and parsed as
     * a boolean that defaults to false. Any socket type other than REAL or DEMO is never in
     * estimate mode.
     */
    public final boolean isEstimateEnabled() {
        return (socketType == SocketType.REAL && BooleanConvertKt.parseBooleanOrDefault(ResourcesUtils.getLocalizedString(R.string.change_deal_real_fd), false))
                || (socketType == SocketType.DEMO && BooleanConvertKt.parseBooleanOrDefault(ResourcesUtils.getLocalizedString(R.string.change_deal_demo_fd), false));
    }

    /**
     * Inverse of calcSlAmount: price = base ∓ amount / step / contractSize × rate. Even types
     * subtract from any1 and odd types add to openPrice. A "$" in the amount is stripped first.
     * Example: option 50 passed as "0.5" with step 0.01 gives 50. With contractSize 100000 and
     * rate 1 that is an offset of 0.0005, so a buy at 1.2000 gives 1.1995. Option picks pass
     * option × volume with step = volume, so 5.0 / 0.1 = 50 and the offset is the same.
     */
    public final Double slPriceFor(int orderType, String amount, double any1, double openPrice, double step, boolean isInit) {
        // Even types use any1 as their base and odd types use openPrice. Every caller passes the
        // same value for both.
        double openPrice1 = any1;
        double openPrice2 = openPrice;
        try {
            if (symbolBean != null && !TextUtils.isEmpty(amount) && symbolBean.getSymbolName() != null) {

                // 判斷是否啟用即時試算
                if (isEstimateEnabled() && !isInit) {
                    if (this.orderType == 0) {
                        openPrice1 = bid;
                        openPrice2 = bid;
                    } else if (this.orderType == 1) {
                        openPrice1 = ask;
                        openPrice2 = ask;
                    }
                }
                // An amount that cannot be parsed becomes zero, so the result is just the base
                // price.
                double amountDouble = NumberUtils.parseDoubleOrZero(amount.replace("$", ""));

                double rate = TradeCalculator.getSymbolRate(symbolBean.getSymbolName()).doubleValue();
                if (orderType == 0) {
                    return openPrice1 - amountDouble / step / contractSize * rate;
                } else if (orderType == 1) {
                    return openPrice2 + amountDouble / step / contractSize * rate;
                } else if (orderType == 2) {
                    return openPrice1 - amountDouble / step / contractSize * rate;
                } else if (orderType == 3) {
                    return openPrice2 + amountDouble / step / contractSize * rate;
                } else if (orderType == 4) {
                    return openPrice1 - amountDouble / step / contractSize * rate;
                } else if (orderType == 5) {
                    return openPrice2 + amountDouble / step / contractSize * rate;
                }
            }
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
        // Reached when the symbol is missing, the amount is empty, the type is outside 0 to 5, or
        // an exception was logged.
        return 0.0;
    }

    /**
     * The inverse of calcTpAmount: even types add the offset and odd types subtract it. Example:
     * "0.5" with step 0.01 is 50. With contractSize 100000 and rate 1 the offset is 0.0005, so
     * type 0 opened at 1.2000 gives 1.2005. The same estimate-mode switch to bid or ask as in
     * slPriceFor applies.
     */
    public final Double tpPriceFor(int orderType, String amount, double any2, double openPrice, double step, boolean isInit) {
        double openPrice1 = any2;
        double openPrice2 = openPrice;
        try {
            if (symbolBean != null && !TextUtils.isEmpty(amount) && symbolBean.getSymbolName() != null) {
                // 判斷是否啟用即時試算
                if (isEstimateEnabled() && !isInit) {
                    if (this.orderType == 0) {
                        openPrice1 = bid;
                        openPrice2 = bid;
                    } else if (this.orderType == 1) {
                        openPrice1 = ask;
                        openPrice2 = ask;
                    }
                }
                double amountDouble = NumberUtils.parseDoubleOrZero(amount.replace("$", ""));

                double rate = TradeCalculator.getSymbolRate(symbolBean.getSymbolName()).doubleValue();

                if (orderType == 0) {
                    return openPrice1 + amountDouble / step / contractSize * rate;
                } else if (orderType == 1) {
                    return openPrice2 - amountDouble / step / contractSize * rate;
                } else if (orderType == 2) {
                    return openPrice1 + amountDouble / step / contractSize * rate;
                } else if (orderType == 3) {
                    return openPrice2 - amountDouble / step / contractSize * rate;
                } else if (orderType == 4) {
                    return openPrice1 + amountDouble / step / contractSize * rate;
                } else if (orderType == 5) {
                    return openPrice2 - amountDouble / step / contractSize * rate;
                }
            }
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
        return 0.0;
    }

    /**
     * Fills the titles, hints and button text from localized strings. It runs after initViews, so
     * these texts replace whatever the layout held.
     */
    public final void refreshLabels() {
        mEtPopupSl.setHint(ResourcesUtils.getLocalizedString(R.string.enter_point));
        mEtPopupTp.setHint(ResourcesUtils.getLocalizedString(R.string.enter_point));
        mTvSlNotSet.setText(ResourcesUtils.getLocalizedString(R.string.not_set));
        mTvTpNotSet.setText(ResourcesUtils.getLocalizedString(R.string.not_set));
        mTvPopupTp.setText(ResourcesUtils.getLocalizedString(R.string.set_tp));
        mTvPopupTpOption.setText(ResourcesUtils.getLocalizedString(R.string.estimated_profit));
        mTvPopupDealTitle.setText(ResourcesUtils.getLocalizedString(R.string.change_tp_sl));
        mTvPopupSl.setText(ResourcesUtils.getLocalizedString(R.string.set_sl));
        mTvPopupSlOption.setText(ResourcesUtils.getLocalizedString(R.string.estimated_loss));
        mStvPopupDeal.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
    }

    /**
     * One handler for close, the two "not set" chips, the four +/- buttons and confirm.
     */
    @OnClick({R.id.iv_popup_deal_close, R.id.tv_tp_not_set, R.id.tv_sl_not_set, R.id.tv_popup_tp_less, R.id.tv_popup_tp_add, R.id.tv_popup_sl_less, R.id.tv_popup_sl_add, R.id.stv_popup_deal})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_popup_deal_close:
                // Closes without submitting. onDetachedFromWindow then cancels any pending
                // timeout.
                dismiss();
                break;
            // "Not set" writes the "0.0" sentinel. The setText fires the watcher, which formats a
            // zero amount, so the lines below reset the price, the amount and the label to "0.0"
            // afterwards.
            case R.id.tv_tp_not_set:
                mTvTpNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal_select_not_set));
                mTvTpNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryOrange));
                mEtPopupTp.setText("0.0");

                tpPrice = "0.0";
                tpValue = "0.0";
                mTvPopupTpOptionSet.setText("0.0");

                tpAdapter.clear();
                break;
            case R.id.tv_sl_not_set:
                mTvSlNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal_select_not_set));
                mTvSlNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryOrange));
                mEtPopupSl.setText("0.0");
                slPrice = "0.0";
                slValue = "0.0";
                mTvPopupSlOptionSet.setText("0.0");

                slAdapter.clear();
                break;
            // On an empty field, the first press seeds the first preset's price, as the touch
            // prefill does. Otherwise it lowers the price by 0.01 in price units whatever the
            // symbol's digits. Example: "1.2345" with 4 digits becomes "1.2245".
            case R.id.tv_popup_tp_less:
                if (TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    // tpFirstEdit is negated into isInit: the first seed may use the live quote,
                    // and later seeds of an emptied field use openPrice.
                    tpPrice = BigDecimalUtil.format(tpPriceFor(orderType, String.valueOf(tpOptions.get(0) / 100), openPrice, openPrice, 0.01d, !tpFirstEdit), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    tpFirstEdit = false;
                    // The setText also fires the watcher, which sets tpValue. The explicit
                    // recomputation below gives the same result.
                    mEtPopupTp.setText(tpPrice);
                    tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                    mTvTpNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                    mTvTpNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));

                    tpAdapter.clear();
                    // 判斷是否啟用即時試算
                    if (symbolBean != null && symbolBean.getSymbolName() != null) {
                        TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
                        if (tickBeans != null) {
                            setDynamicData(tickBeans);
                            if (isEstimateEnabled()) {
                                // 使用預估試算金額
                                mTvPopupTpOptionSet.setText(tpValue);
                            } else {
                                double tpValueDouble = NumberUtils.parseDoubleOrZero(tpValue);
                                if (tpValueDouble > 0) {
                                    mTvPopupTpOptionSet.setText(tpValue);
                                }
                            }
                        }
                    }
                } else {
                    // Reads the tpPrice field, not the text. The watcher keeps the two equal after
                    // each edit.
                    double plusNum = NumberUtils.parseDoubleOrZero(tpPrice);
                    // Nothing changes at or below 0.01, so the button never drives the price to
                    // zero or below.
                    if (plusNum > 0.01) {
                        tpPrice = BigDecimalUtil.format(plusNum - 0.01, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                        mEtPopupTp.setText(tpPrice);
                        tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                        mTvTpNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                        mTvTpNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));

                        tpAdapter.clear();
                        // 判斷是否啟用即時試算
                        if (symbolBean != null && symbolBean.getSymbolName() != null) {
                            TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
                            if (tickBeans != null) {
                                setDynamicData(tickBeans);
                                if (isEstimateEnabled()) {
                                    // 使用預估試算金額
                                    mTvPopupTpOptionSet.setText(tpValue);
                                } else {
                                    double tpValueDouble = NumberUtils.parseDoubleOrZero(tpValue);
                                    if (tpValueDouble > 0) {
                                        mTvPopupTpOptionSet.setText(tpValue);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Same seeding on an empty field. Otherwise it adds 0.01 in price units. Example:
            // "1.2000" with 4 digits becomes "1.2100".
            case R.id.tv_popup_tp_add:
                if (TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    tpPrice = BigDecimalUtil.format(tpPriceFor(orderType, String.valueOf(tpOptions.get(0) / 100), openPrice, openPrice, 0.01d, !tpFirstEdit), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    tpFirstEdit = false;
                } else {
                    double plusNum = NumberUtils.parseDoubleOrZero(tpPrice);
                    plusNum += 0.01;
                    tpPrice = BigDecimalUtil.format(plusNum, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                }

                // This tail is shared by both branches: show the price, recompute the amount,
                // unhighlight "not set", then refresh the limits and the label from the cached
                // tick.
                mEtPopupTp.setText(tpPrice);
                tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                mTvTpNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                mTvTpNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));

                tpAdapter.clear();
                // 判斷是否啟用即時試算
                if (symbolBean != null && symbolBean.getSymbolName() != null) {
                    TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
                    if (tickBeans != null) {
                        setDynamicData(tickBeans);
                        if (isEstimateEnabled()) {
                            // 使用預估試算金額
                            mTvPopupTpOptionSet.setText(tpValue);
                        } else {
                            double tpValueDouble = NumberUtils.parseDoubleOrZero(tpValue);
                            if (tpValueDouble > 0) {
                                mTvPopupTpOptionSet.setText(tpValue);
                            }
                        }
                    }
                }
                break;
            // Mirror of the TP minus button for SL: it seeds from the first SL preset when the
            // field is empty, otherwise it lowers the price by 0.01 when the price is above 0.01.
            case R.id.tv_popup_sl_less:
                if (TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {

                    slPrice = BigDecimalUtil.format(slPriceFor(orderType, String.valueOf(slOptions.get(0) / 100), openPrice, openPrice, 0.01d, !slFirstEdit), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    slFirstEdit = false;

                    mEtPopupSl.setText(slPrice);
                    slValue = BigDecimalUtil.format(calcSlAmount(orderType, slPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                    mTvSlNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                    mTvSlNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));

                    slAdapter.clear();
                    // 判斷是否啟用即時試算
                    if (symbolBean != null && symbolBean.getSymbolName() != null) {
                        TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
                        if (tickBeans != null) {
                            setDynamicData(tickBeans);
                            if (isEstimateEnabled()) {
                                // 使用預估試算金額
                                mTvPopupSlOptionSet.setText(slValue);
                            } else {
                                double slValueDouble = NumberUtils.parseDoubleOrZero(slValue);
                                if (slValueDouble > 0) {
                                    mTvPopupSlOptionSet.setText(slValue);
                                }
                            }
                        }
                    }
                } else {
                    double plusNum = NumberUtils.parseDoubleOrZero(slPrice);
                    if (plusNum > 0.01) {
                        slPrice = BigDecimalUtil.format(plusNum - 0.01, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                        mEtPopupSl.setText(slPrice);
                        slValue = BigDecimalUtil.format(calcSlAmount(orderType, slPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                        mTvSlNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                        mTvSlNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));

                        slAdapter.clear();

                        if (symbolBean != null && symbolBean.getSymbolName() != null) {
                            TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
                            if (tickBeans != null) {
                                setDynamicData(tickBeans);
                                if (isEstimateEnabled()) {
                                    // 使用預估試算金額
                                    mTvPopupSlOptionSet.setText(slValue);
                                } else {
                                    double slValueDouble = NumberUtils.parseDoubleOrZero(slValue);
                                    if (slValueDouble > 0) {
                                        mTvPopupSlOptionSet.setText(slValue);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Mirror of the TP plus button for SL, with slFirstEdit as the first-press flag.
            case R.id.tv_popup_sl_add:
                if (TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    slPrice = BigDecimalUtil.format(slPriceFor(orderType, String.valueOf(slOptions.get(0) / 100), openPrice, openPrice, 0.01d, !slFirstEdit), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    slFirstEdit = false;
                } else {
                    double plusNum = NumberUtils.parseDoubleOrZero(slPrice);
                    plusNum += 0.01;
                    slPrice = BigDecimalUtil.format(plusNum, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                }
                mEtPopupSl.setText(slPrice);
                slValue = BigDecimalUtil.format(calcSlAmount(orderType, slPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);

                mTvSlNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
                mTvSlNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));
                slAdapter.clear();
                if (symbolBean != null && symbolBean.getSymbolName() != null) {
                    TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
                    if (tickBeans != null) {
                        setDynamicData(tickBeans);

                        // 判斷是否啟用即時試算
                        if (isEstimateEnabled()) {
                            mTvPopupSlOptionSet.setText(slValue);
                        } else {
                            double slValueDouble = NumberUtils.parseDoubleOrZero(slValue);
                            if (slValueDouble > 0) {
                                mTvPopupSlOptionSet.setText(slValue);
                            }
                        }
                    }
                }

                break;
            case R.id.stv_popup_deal:
                // 做1秒点击间隔
                long currentTime = TimeUtils.getCurrentServerTime();
                // Debounce on server time. A click within 1000 ms of the last accepted one does
                // nothing, and the timestamp moves only when a click is accepted.
                if (currentTime - lastClickTime > 1000) {

                    lastClickTime = currentTime;


                    //返回的值是string不是double，先過濾文字
                    String validTp = mEtPopupTp.getText().toString().trim();
                    String validSl = mEtPopupSl.getText().toString().trim();

                    // An empty value or one starting with a dot is not checked, and "0.0" always
                    // passes because it means not set.
                    if (!validTp.isEmpty() && !validTp.startsWith(".")) {
                        // Types 0 and 1 are checked against the live tpLimit: type 0 rejects a TP
                        // below it and type 1 rejects one above it. Types 2 to 5 check against
                        // openPrice by parity. Each rejection shows the hint followed by the limit
                        // and stops the submit.
                        if (orderType == 0) {//买
                            if ((NumberUtils.parseDoubleOrZero(validTp) < NumberUtils.parseDoubleOrZero(tpLimit)) && (!validTp.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, tpHint + NumberUtils.parseDoubleOrZero(tpLimit))).show();
                                return;
                            }
                        } else if (orderType == 1) {//卖
                            if ((NumberUtils.parseDoubleOrZero(validTp) > NumberUtils.parseDoubleOrZero(tpLimit)) && (!validTp.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, tpHint + NumberUtils.parseDoubleOrZero(tpLimit))).show();
                                return;
                            }
                        } else if (orderType == 2) {
                            if ((NumberUtils.parseDoubleOrZero(validTp) < openPrice) && (!validTp.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, tpHint + openPrice)).show();
                                return;
                            }
                        } else if (orderType == 3) {
                            if ((NumberUtils.parseDoubleOrZero(validTp) > openPrice) && (!validTp.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, tpHint + openPrice)).show();
                                return;
                            }
                        } else if (orderType == 4) {
                            if ((NumberUtils.parseDoubleOrZero(validTp) < openPrice) && (!validTp.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, tpHint + openPrice)).show();
                                return;
                            }
                        } else if (orderType == 5) {
                            if ((NumberUtils.parseDoubleOrZero(validTp) > openPrice) && (!validTp.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, tpHint + openPrice)).show();
                                return;
                            }
                        }
                    }

                    // The SL rules are the reverse of the TP rules. Type 0 rejects an SL above
                    // slLimit and type 1 rejects one below it. Even types 2 and 4 reject an SL
                    // above openPrice, and odd types 3 and 5 reject one below it.
                    if (!validSl.isEmpty() && !validSl.startsWith(".")) {
                        if (orderType == 0) {//买
                            if ((NumberUtils.parseDoubleOrZero(validSl) > NumberUtils.parseDoubleOrZero(slLimit)) && (!validSl.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, slHint + NumberUtils.parseDoubleOrZero(slLimit))).show();
                                return;
                            }
                        } else if (orderType == 1) {//卖
                            if ((NumberUtils.parseDoubleOrZero(validSl) < NumberUtils.parseDoubleOrZero(slLimit)) && (!validSl.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, slHint + NumberUtils.parseDoubleOrZero(slLimit))).show();
                                return;
                            }
                        } else if (orderType == 2) {
                            if ((NumberUtils.parseDoubleOrZero(validSl) > openPrice) && (!validSl.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, slHint + openPrice)).show();
                                return;
                            }
                        } else if (orderType == 3) {
                            if ((NumberUtils.parseDoubleOrZero(validSl) < openPrice) && (!validSl.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, slHint + openPrice)).show();
                                return;
                            }
                        } else if (orderType == 4) {
                            if ((NumberUtils.parseDoubleOrZero(validSl) > openPrice) && (!validSl.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, slHint + openPrice)).show();
                                return;
                            }
                        } else if (orderType == 5) {
                            if ((NumberUtils.parseDoubleOrZero(validSl) < openPrice) && (!validSl.equals("0.0"))) {
                                //提示
                                new XPopup.Builder(context).asCustom(new SinglePopup(context, slHint + openPrice)).show();
                                return;
                            }
                        }
                    }

                    // Reached only when both the TP and SL checks pass.
                    submitChange();
                }
                break;
        }

    }

    /**
     * Shows the spinner and sends the change. Types 0 and 1 send the tpPrice and slPrice fields,
     * which an emptied field has set to "0.0". Other types read the text boxes and send "0.0" for
     * an empty one. It then logs a tracking event and starts the five-second timeout.
     */
    public final void submitChange() {
        loading.smoothToShow();

        String curSymbolName = null;
        if (symbolBean != null && symbolBean.getSymbolName() != null) {
            curSymbolName = symbolBean.getSymbolName();
        }
        if (orderType == 0 || orderType == 1) {
            SocketSend.modifySlTp(socketType, orderId, NumberUtils.parseDoubleOrZero(slPrice), NumberUtils.parseDoubleOrZero(tpPrice), curSymbolName);
        } else {
            String modifiedSlPrice = mEtPopupSl.getText().toString().trim();
            if (modifiedSlPrice.isEmpty()) {
                modifiedSlPrice = "0.0";
            }
            String modifiedTpPrice = mEtPopupTp.getText().toString().trim();
            if (modifiedTpPrice.isEmpty()) {
                modifiedTpPrice = "0.0";
            }

            SocketSend.modifySlTp(socketType, orderId, NumberUtils.parseDoubleOrZero(modifiedSlPrice), NumberUtils.parseDoubleOrZero(modifiedTpPrice), curSymbolName);
        }

        //数据上报
        String message = " Order : " + orderId +
                "\n" + "TP : " + originalTp + "\n" + "Update To " + tpPrice +
                "\n" + "SL : " + originalSl + "\n" + "Update To " + slPrice +
                "\n" + "Web Socket Mode : " + socketType;
        // The report pairs each original price from the constructor with the price being sent,
        // along with the socket mode.
        DataReportHelperKt.track("Update Take Profit And Stop Loss", 0, message);

        // 新增計時器，5 秒後未清除則顯示提示
        if (handler != null && timeoutRunnable != null) {
            // Cancels a timer left from an earlier submit, so only the newest submit can show the
            // timeout message.
            handler.removeCallbacks(timeoutRunnable);
        }
        // The handler is created during the click, so the timeout runs on the main thread, where
        // the result event also arrives.
        handler = new Handler();
        timeoutRunnable = this::showModifyTimeout;
        // If no modify-result event arrives within 5000 ms, showModifyTimeout runs.
        handler.postDelayed(timeoutRunnable, 5000);
    }

    /**
     * Types 2 to 5 hide the amount rows. INVISIBLE keeps their space in the layout.
     */
    public final void initViews() {
        //判断买入的类型
        if (orderType == 4 ||
                orderType == 5 ||
                orderType == 2 ||
                orderType == 3) {
            mTvPopupTpOption.setVisibility(View.INVISIBLE);
            mTvPopupTpOptionSet.setVisibility(View.INVISIBLE);

            mTvPopupSlOption.setVisibility(View.INVISIBLE);
            mTvPopupSlOptionSet.setVisibility(View.INVISIBLE);
        }

        if (symbolBean != null) {
            // initSlOptions and initTpOptions read these lists, and the limit code reads the first
            // two entries.
            tpOptions = symbolBean.getTpOptionsDoubleCheck();
            slOptions = symbolBean.getSlOptionsDoubleCheck();
        }

        // Both grids are built before the tick refresh, because setDynamicData reads tpValue,
        // slValue and the preset lists that these calls prepare.
        initSlOptions();
        initTpOptions();

        //用最新行情刷新
        if (symbolBean != null && symbolBean.getSymbolName() != null) {
            // Uses the cached tick so the limits and colours are correct before the first pushed
            // tick arrives.
            TickBean tickBeans = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
            if (tickBeans != null) setDynamicData(tickBeans);
        }

        // The listeners go on last, so the setText calls in the init methods do not fire the
        // watchers.
        getEditTextListener();
    }

    /**
     * 初始化sl
     */
    public final void initSlOptions() {
        List<String> slOptionsList = new ArrayList();
        for (int i = 0; i < slOptions.size(); i++) {
            slOptionsList.add(BigDecimalUtil.format(slOptions.get(i) * volume, 1, BigDecimal.ROUND_HALF_UP));
        }

        //选中
        int select = -1;

        // The amount has two decimals and the presets have one, but both are compared as doubles,
        // so "5.00" matches "5.0".
        slValue = BigDecimalUtil.format(calcSlAmount(orderType, slPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);
        for (int i = 0; i < slOptionsList.size(); i++) {
            double sl = NumberUtils.parseDoubleOrZero(slOptionsList.get(i));
            if (sl == NumberUtils.parseDoubleOrZero(slValue)) {
                resetSlNotSet();
                mEtPopupSl.setText(slPrice);
                // If two presets have the same value, the later index wins. With no match, select
                // stays -1.
                select = i;
            } else if (NumberUtils.parseDoubleOrZero(slValue) == 0) {
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select_not_set));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange));
            }
        }

        GridLayoutManager    layoutManager = new GridLayoutManager(context, slOptionsList.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealSl.setLayoutManager(layoutManager);
        slAdapter = new DialogDealSlTpAdapter(slOptionsList, select);
        mRvPopupDealSl.setAdapter(slAdapter);
        // The lambda captures this list, so a pick reads the same strings the grid shows.
        slAdapter.setItemSelectedListener(integer -> onSlOptionPicked(slOptionsList, integer));

        // Even types get the maximum-SL hint and odd types the minimum-SL hint. The hint and the
        // limit are shown together and also used in the confirm message.
        if (orderType % 2 == 0) {
            slHint = ResourcesUtils.getLocalizedString(R.string.set_max_sl);
        } else if (orderType % 2 == 1) {
            slHint = ResourcesUtils.getLocalizedString(R.string.set_min_sl);
        }

        slValue = BigDecimalUtil.format(calcSlAmount(orderType, slPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);
        if (slValue == null) return;

        // Same display rule as the watcher: estimate mode shows any amount, and otherwise only a
        // positive one.
        if (isEstimateEnabled()) {
            mTvPopupSlOptionSet.setText(slValue);
        } else {
            double slValueDouble = NumberUtils.parseDoubleOrZero(slValue);
            if (slValueDouble > 0) {
                mTvPopupSlOptionSet.setText(slValue);
            }
        }

        if (mTvPopupSlOptionsSet != null) {
            mTvPopupSlOptions.setText(slHint);

            if (orderType == 0 || orderType == 1) {
                // Types 0 and 1 start with the price for the second preset (index 1), so this
                // needs at least two presets. setDynamicData later replaces the text using the
                // first preset when a tick exists.
                mTvPopupSlOptionsSet.setText(BigDecimalUtil.format(slPriceFor(orderType, String.valueOf(slOptions.get(1) / 100), openPrice, openPrice, 0.01d, false), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
            } else {
                // Types 2 to 5 show openPrice, the limit the confirm check uses for them.
                mTvPopupSlOptionsSet.setText(String.valueOf(openPrice));
            }
        }

        // Restores an existing SL in the field. The watchers are not attached yet, so slValue is
        // not recomputed here.
        if (!slPrice.equals("0.0")) {
            mEtPopupSl.setText(slPrice);
        }
    }

    /**
     * 初始化tp
     */
    public final void initTpOptions() {

        List<String> tpOptionsList = new ArrayList();
        for (int i = 0; i < tpOptions.size(); i++) {
            tpOptionsList.add(BigDecimalUtil.format(tpOptions.get(i) * volume, 1, BigDecimal.ROUND_HALF_UP));
        }


        int select = -1;

        tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);
        for (int i = 0; i < tpOptionsList.size(); i++) {
            double tp = NumberUtils.parseDoubleOrZero(tpOptionsList.get(i));
            // A preset matches when its one-decimal value equals the two-decimal amount as a
            // double. That preset becomes selected and the TP field shows the current price.
            if (tp == NumberUtils.parseDoubleOrZero(tpValue)) {
                resetTpNotSet();
                mEtPopupTp.setText(tpPrice);
                select = i;
            } else if (NumberUtils.parseDoubleOrZero(tpValue) == 0) {
                mTvTpNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal_select_not_set));
                mTvTpNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryOrange));
            }
        }

        GridLayoutManager    layoutManager = new GridLayoutManager(context, tpOptionsList.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealTp.setLayoutManager(layoutManager);
        tpAdapter = new DialogDealSlTpAdapter(tpOptionsList, select);
        mRvPopupDealTp.setAdapter(tpAdapter);
        tpAdapter.setItemSelectedListener(integer -> onTpOptionPicked(tpOptionsList, integer));

        if (orderType % 2 == 0) {
            tpHint = ResourcesUtils.getLocalizedString(R.string.set_min_tp);
        } else if (orderType % 2 == 1) {
            tpHint = ResourcesUtils.getLocalizedString(R.string.set_max_tp);
        }

        tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpPrice, openPrice, openPrice), 2, BigDecimal.ROUND_HALF_UP);
        if (tpValue == null) return;

        if (isEstimateEnabled()) {
            mTvPopupTpOptionSet.setText(tpValue);
        } else {
            double tpValueDouble = NumberUtils.parseDoubleOrZero(tpValue);
            if (tpValueDouble > 0) {
                mTvPopupTpOptionSet.setText(tpValue);
            }
        }

        if (mTvPopupTpOptionsSet != null) {
            mTvPopupTpOptions.setText(tpHint);

            if (orderType == 0 || orderType == 1) {

                // As with SL, the first limit text uses the second preset, and setDynamicData
                // replaces it once a tick is read.
                mTvPopupTpOptionsSet.setText(BigDecimalUtil.format(tpPriceFor(orderType, String.valueOf(tpOptions.get(1) / 100), openPrice, openPrice, 0.01d, false), Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
            } else {
                mTvPopupTpOptionsSet.setText(String.valueOf(openPrice));
            }
        }

        if (!tpPrice.equals("0.0")) {
            mEtPopupTp.setText(tpPrice);
        }
    }

    /**
     * Undoes what onCreate and submitChange set up. The adapters exist here only because initViews
     * ran during onCreate.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
        slAdapter.clearSelection(false);
        tpAdapter.clearSelection(false);
        if (handler != null && timeoutRunnable != null) {
            // Removing the callback keeps the timeout popup from appearing after this popup has
            // been detached.
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Handles three event actions on the main thread: a list of ticks, a single chart tick, and
     * the modify result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        if (event != null) {
            // The payload is cast to a SocketBean that wraps a list of ticks, and only ticks whose
            // name matches this symbol are applied.
            if (TextUtils.equals("event_socket_tick", event.getAction())) {
                // 推送
                // 即時數據
                SocketBean socketBean = (SocketBean) event.getData();

                List<TickBean> result = (List<TickBean>) socketBean.getData();
                if (result == null) return;

                for (TickBean tickBean : result) {
                    if (TextUtils.equals(tickBean.getName(), symbolBean.getSymbolName())) {
                        setDynamicData(tickBean);
                    }
                }
            } else if (TextUtils.equals("event_socket_chart_tick", event.getAction())) {
                // 推送
                // 即時數據
                TickBean tickBean = (TickBean) event.getData();

                // A single tick is applied only when its name matches this symbol.
                if (TextUtils.equals(tickBean.getName(), symbolBean.getSymbolName())) {
                    setDynamicData(tickBean);
                }

            } else if (TextUtils.equals("event_socket_modify_sl_tp", event.getAction())) {
                // hideLoading also cancels the five-second timeout, so a late timeout message
                // cannot follow this result.
                hideLoading();

                SocketBean socketBean = (SocketBean) event.getData();
                // Code 0 means success, and codes 1019 and 1018 map to localized messages. Any
                // other code, or a null code, falls through to the server's message.
                if (socketBean.getCode() != null && socketBean.getCode() == 0) {

                    // On success with pending task 22 for the current account type, the task popup
                    // is shown and dismiss() is called. resultMessage is not assigned on this path.
                    if (TaskHelper.hasPendingTask(22, AccountManager.getCurrentType())) {
                        TaskCenterHelper taskCenterHelper = new TaskCenterHelper((BaseActivity) context, false);
                        taskCenterHelper.showTaskPopup(22);
                        dismiss();
                    } else {
                        resultMessage = ResourcesUtils.getLocalizedString(R.string.change_tp_sl_success);

                    }

                } else if (socketBean.getCode() != null && socketBean.getCode() == 1019) {
                    resultMessage = ResourcesUtils.getLocalizedString(R.string.order_not_found);

                } else if (socketBean.getCode() != null && socketBean.getCode() == 1018) {
                    resultMessage = ResourcesUtils.getLocalizedString(R.string.set_tp_sl_fail);

                } else {
                    resultMessage = socketBean.getMessage();
                }

                // Nothing is shown when resultMessage is empty or null. The popup cannot be closed
                // by back or an outside tap, so its button, through notifyRealAndDismiss, is the
                // only way out.
                if (!TextUtils.isEmpty(resultMessage)) {
                    XPopup.Builder singlePopup = new XPopup.Builder(context);
                    singlePopup.dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(new SinglePopup(context, resultMessage, this::notifyRealAndDismiss)).show();
                }
            }
        }
    }

    /**
     * Notifies the caller first, then closes this popup. dealCallBack is set only by the full
     * constructor.
     */
    private void notifyRealAndDismiss() {
        dealCallBack.setReal();
        dismiss();
    }

    /**
     * Sl的NotSet恢复未选中样式
     */
    public final void resetSlNotSet() {
        mTvSlNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
        mTvSlNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));
    }

    /**
     * Tp的NotSet恢复未选中样式
     */
    public final void resetTpNotSet() {
        mTvTpNotSet.setBackground(ResourcesUtils.getContextDrawable(context, R.drawable.selector_deal));
        mTvTpNotSet.setTextColor(ResourcesUtils.getContextColor(context, R.color.color_toolbar_text));
    }


    /**
     * 设置动态数据
     *
     * @param tick -
     */
    private void setDynamicData(TickBean tick) {

        // Stores the quote, then for types 0 and 1 recomputes each limit from the first preset.
        // One candidate is measured from the live quote and one from openPrice, and the stricter
        // one is kept. Types 2 to 5 only update ask/bid and the colours.
        if (tick == null) return;

        if (tick.getAsk() != null) ask = tick.getAsk();
        if (tick.getBid() != null) bid = tick.getBid();

        if (mTvPopupTpOptionsSet != null && !TextUtils.isEmpty(tpValue)) {
            double adjustedOptions = 0.0;

            // 根據訂單類型調整選項
            if (orderType == 0) {
                // Type 0 measures from bid and type 1 from ask. In estimate mode tpPriceFor
                // already swaps in that quote, so both candidates come out equal.
                adjustedOptions = tpPriceFor(orderType, String.valueOf(tpOptions.get(0) / 100), bid, bid, 0.01d, false);
            } else if (orderType == 1) {
                adjustedOptions = tpPriceFor(orderType, String.valueOf(tpOptions.get(0) / 100), ask, ask, 0.01d, false);
            }

            // 獲取提供的平倉價格
            double providedClosePrice = tpPriceFor(orderType, String.valueOf(tpOptions.get(0) / 100), openPrice, openPrice, 0.01d, false);

            // 根據訂單類型判斷哪個是止盈價格
            if (orderType == 0) {
                // 針對買入訂單，止盈價格是更高的那個
                if (adjustedOptions > providedClosePrice) {
                    tpLimit = BigDecimalUtil.format(adjustedOptions, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupTpOptionsSet.setText(tpLimit);
                } else {
                    tpLimit = BigDecimalUtil.format(providedClosePrice, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupTpOptionsSet.setText(tpLimit);
                }
            } else if (orderType == 1) {
                // 針對賣出訂單，止盈價格是更低的那個
                if (adjustedOptions > providedClosePrice) {
                    tpLimit = BigDecimalUtil.format(providedClosePrice, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupTpOptionsSet.setText(tpLimit);
                } else {
                    tpLimit = BigDecimalUtil.format(adjustedOptions, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupTpOptionsSet.setText(tpLimit);
                }
            }
        }

        // Same comparison for SL. Type 0 keeps the lower candidate and type 1 the higher. With the
        // numbers above, type 0 gets 1.1995, so an SL above it is marked red and rejected on
        // confirm.
        if (mTvPopupSlOptionsSet != null && !TextUtils.isEmpty(slValue)) {
            double adjustedSlOptions = 0.0;

            // 根據訂單類型調整選項
            if (orderType == 0) {
                adjustedSlOptions = slPriceFor(orderType, String.valueOf(slOptions.get(0) / 100), bid, bid, 0.01d, false);
            } else if (orderType == 1) {
                adjustedSlOptions = slPriceFor(orderType, String.valueOf(slOptions.get(0) / 100), ask, ask, 0.01d, false);
            }

            // 獲取提供的平倉價格
            double providedCloseSlPrice = slPriceFor(orderType, String.valueOf(slOptions.get(0) / 100), openPrice, openPrice, 0.01d, false);

            // 根據訂單類型判斷哪個是止損價格
            if (orderType == 0) {
                // 針對買入訂單，止損價格是更低的那個
                if (adjustedSlOptions > providedCloseSlPrice) {
                    slLimit = BigDecimalUtil.format(providedCloseSlPrice, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupSlOptionsSet.setText(slLimit);
                } else {
                    slLimit = BigDecimalUtil.format(adjustedSlOptions, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupSlOptionsSet.setText(slLimit);
                }
            } else if (orderType == 1) {
                // 針對賣出訂單，止損價格是更高的那個
                if (adjustedSlOptions > providedCloseSlPrice) {
                    slLimit = BigDecimalUtil.format(adjustedSlOptions, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupSlOptionsSet.setText(slLimit);
                } else {
                    slLimit = BigDecimalUtil.format(providedCloseSlPrice, Integer.parseInt(symbolBean.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mTvPopupSlOptionsSet.setText(slLimit);
                }
            }
        }
        // 調用方法來更新文本顏色
        updateTextColors();
    }


    /**
     * Turns a field red when its value breaks the same rule the confirm click enforces, and sets
     * the normal colour otherwise. An empty value or one starting with a dot keeps its current
     * colour. Any exception is ignored, so a missing limit just leaves the colours as they are.
     */
    public final void updateTextColors() {
        try {
            // 获取输入框中的值并进行空值检查和去除空格
            String inputTpValue = mEtPopupTp.getText().toString();
            if (inputTpValue == null) {
                return;
            }
            inputTpValue = inputTpValue.trim();

            String inputSlValue = mEtPopupSl.getText().toString();
            if (inputSlValue == null) {
                return;
            }
            inputSlValue = inputSlValue.trim();

            // 根据订单类型更新文本颜色
            if (orderType == 0) { // buy
                // 处理 mEtPopupTp
                if (!TextUtils.isEmpty(inputTpValue) && !inputTpValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputTpValue) < NumberUtils.parseDoubleOrZero(tpLimit)) && (!inputTpValue.equals("0.0"))) {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }

                // 处理 mEtPopupSl
                if (!TextUtils.isEmpty(inputSlValue) && !inputSlValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputSlValue) > NumberUtils.parseDoubleOrZero(slLimit)) && (!inputSlValue.equals("0.0"))) {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }
            } else if (orderType == 1) { // sell
                // 处理 mEtPopupTp
                if (!TextUtils.isEmpty(inputTpValue) && !inputTpValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputTpValue) > NumberUtils.parseDoubleOrZero(tpLimit)) && (!inputTpValue.equals("0.0"))) {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }

                // 处理 mEtPopupSl
                if (!TextUtils.isEmpty(inputSlValue) && !inputSlValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputSlValue) < NumberUtils.parseDoubleOrZero(slLimit)) && (!inputSlValue.equals("0.0"))) {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }
            } else if (orderType == 2 || orderType == 4) {
                // 处理 mEtPopupTp
                if (!TextUtils.isEmpty(inputTpValue) && !inputTpValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputTpValue) < openPrice) && (!inputTpValue.equals("0.0"))) {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }

                // 处理 mEtPopupSl
                if (!TextUtils.isEmpty(inputSlValue) && !inputSlValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputSlValue) > openPrice) && (!inputSlValue.equals("0.0"))) {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }
            } else if (orderType == 3 || orderType == 5) {
                // 处理 mEtPopupTp
                if (!TextUtils.isEmpty(inputTpValue) && !inputTpValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputTpValue) > openPrice) && (!inputTpValue.equals("0.0"))) {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupTp.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }

                // 处理 mEtPopupSl
                if (!TextUtils.isEmpty(inputSlValue) && !inputSlValue.startsWith(".")) {
                    if ((NumberUtils.parseDoubleOrZero(inputSlValue) < openPrice) && (!inputSlValue.equals("0.0"))) {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.marquee_red_color));
                    } else {
                        mEtPopupSl.setTextColor(ResourcesUtils.getContextColor(context, R.color.colorPrimaryTitleColor));
                    }
                }
            }
        } catch (Exception e) {
            // 捕获并忽略异常
        }
    }

    @Override
    public int getImplLayoutId() {
        // The popup uses the popup_change_deal layout, which holds every bound view.
        return R.layout.popup_change_deal;
    }

    @Override
    public int getMaxWidth() {
        // The popup is at most 90% of the app's width.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .9f);
    }

    /**
     * 隐藏加载弹窗
     */
    public final void hideLoading() {

        // Called by the result event and by the timeout itself. Cancelling the callback here keeps
        // the two from both firing.
        loading.smoothToHide();
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    // 限制價格不超過買價整數位數所能表示的最大值
    public final Double clampPrice(double v) {
        // Without a cached tick or a bid, there is no ceiling and the value is returned unchanged.
        TickBean latestTick = GlobalDataHelper.getTickBean(symbolBean.getSymbolName());
        int digits = GlobalDataHelper.getDigitsOrDefault(symbolBean.getSymbolName());
        if (latestTick == null) {
            return v;
        }
        Double bid = latestTick.getBid();
        if (bid == null) {
            return v;
        }
        // The number of integer digits in the bid sets the ceiling. Example: bid 1.2345 with 5
        // digits gives intDigits 1 and delta 0.00001, so the ceiling is 10 − 0.00001 = 9.99999.
        // Bid 123.45 with 2 digits gives 1000 − 0.01 = 999.99.
        int intDigits = (int) Math.floor(Math.log10(bid)) + 1;
        double decimalPlaces = Math.pow(10, digits);
        // delta is one unit in the symbol's last decimal place, so the ceiling is the largest
        // price with the same integer-digit count.
        double delta = (decimalPlaces != 0) ? 1 / decimalPlaces : 1;
        return Math.min(Math.pow(10, intDigits) - delta, v);
    }
}
