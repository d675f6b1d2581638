/*
 * Lets the user change the stop-loss and take-profit prices of an existing order in a centred
 * dialog, then sends the change over the web socket. onCreate binds the views and builds one row
 * of preset amount chips per side from the common option lists scaled by volume. It seeds the
 * fields from the prices given to the constructor, and only after that attaches the text watchers
 * and touch listeners. Fields, chips, plus and minus steps and the not-set buttons all write the
 * shared slInput/tpInput and slValue/tpValue strings, which the compute methods convert between a
 * price and an estimated loss or profit. Each quote tick for the order's symbol recomputes the
 * slLimit/tpLimit bounds that colour the fields red and block the confirm button. A modify result
 * event shows a message popup whose callback calls setReal and dismisses this popup.
 */
package com.dratevik.online.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dratevik.online.adapter.DialogChangeDealSlAdapter;
import com.dratevik.online.adapter.DialogChangeDealTpAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.socket.SocketBaseBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lives between onCreate, which registers it for events and builds the chip rows, and
 * onDetachedFromWindow, which unregisters it; most fields are public and are read by the listeners
 * created inside it.
 */
public class ChangeDealPopup extends CenterPopupView {
    /**
     * Static, so all instances share it; chip clicks clear it before adding a new position, and
     * onDetachedFromWindow empties both sets so a later popup starts with no chip marked.
     */
    public static Set<Integer> slSelectedPositions = new HashSet<>();
    public static Set<Integer> tpSelectedPositions = new HashSet<>();
    @BindView(R.id.et_popup_sl)
    public EditText mEtPopupSl;
    @BindView(R.id.et_popup_tp)
    public EditText mEtPopupTp;
    @BindView(R.id.rv_popup_deal_sl)
    public RecyclerView mRvPopupDealSl;
    @BindView(R.id.rv_popup_deal_tp)
    public RecyclerView mRvPopupDealTp;
    @BindView(R.id.stv_popup_deal)
    public SuperTextView mStvPopupDeal;
    @BindView(R.id.tv_popup_deal_title)
    public TextView mTvPopupDealTitle;
    @BindView(R.id.tv_popup_sl)
    public TextView mTvPopupSl;
    @BindView(R.id.tv_popup_sl_option)
    public TextView mTvPopupSlOption;
    @BindView(R.id.tv_popup_sl_option_set)
    public TextView mTvPopupSlOptionSet;
    @BindView(R.id.tv_popup_sl_options)
    public TextView mTvPopupSlOptions;
    @BindView(R.id.tv_popup_sl_options_set)
    public TextView mTvPopupSlOptionsSet;
    @BindView(R.id.tv_popup_tp)
    public TextView mTvPopupTp;
    @BindView(R.id.tv_popup_tp_option)
    public TextView mTvPopupTpOption;
    @BindView(R.id.tv_popup_tp_option_set)
    public TextView mTvPopupTpOptionSet;
    @BindView(R.id.tv_popup_tp_options)
    public TextView mTvPopupTpOptions;
    @BindView(R.id.tv_popup_tp_options_set)
    public TextView mTvPopupTpOptionsSet;
    @BindView(R.id.tv_sl_not_set)
    public TextView mTvSlNotSet;
    @BindView(R.id.tv_tp_not_set)
    public TextView mTvTpNotSet;
    /**
     * Set only by the full constructor; used for the chip layout managers and for every message
     * popup.
     */
    public Context mContext;
    /**
     * Copied from the quote's a value in setDynamicData; it stays 0.0 until a cached quote or a
     * tick arrives, and only the limit computations read it.
     */
    public double quoteLow;
    /**
     * Copied from the quote's b value and passed as price1, which the sell formulas use as their
     * base price.
     */
    public double quoteHigh;
    public CommonBean commonBean;
    /**
     * Raw option amounts from the common data; each chip shows one multiplied by volume, and index
     * 0 supplies field defaults and limits.
     */
    public List<Double> slOptions;
    public List<Double> tpOptions;
    /**
     * 0 is treated as a buy and 1 as a sell in every branch; any other value leaves the labels
     * null and makes the compute methods return 0.0.
     */
    public int orderType;
    /**
     * Set in initSlOptions from the order side and shown before the bound, both in the limit row
     * and in the confirm error popup.
     */
    public String slLabel;
    /**
     * Formatted stop-loss bound; null until setDynamicData runs, and while null both the confirm
     * check and refreshInputColors skip stop-loss validation.
     */
    public String slLimit;
    /**
     * Estimated loss for the current stop-loss price, with two decimals; the not-set button resets
     * it to 0.0.
     */
    public String slValue = "0.0";
    /**
     * Formatted take-profit bound, null until the first quote, with the same effect on validation
     * as slLimit.
     */
    public String tpLimit;
    public String tpLabel;
    /**
     * Estimated profit for the current take-profit price, with two decimals, reset to 0.0 by its
     * not-set button.
     */
    public String tpValue = "0.0";
    /**
     * Lot size; chips multiply the options by it, and the estimates scale by volume times
     * contractSize.
     */
    public double volume;
    public double contractSize;
    public VarietiesBean.SymbolListBean symbol;
    /**
     * Last clicked stop-loss chip, -1 for none; the step buttons and the not-set button reset it,
     * so clicking the same chip again after them goes through the toggle afresh.
     */
    public int slSelectedIndex = -1;
    public int tpSelectedIndex = -1;
    public int orderId;
    public int accountType;
    public DialogChangeDealSlAdapter slAdapter;
    /**
     * Stop-loss price as text. The watchers copy only non-empty field text here, so after the
     * field is cleared this keeps the last value. submitChange sends this only while the field
     * has text, and 0.0 once it is empty.
     */
    public String slInput = "0.0";
    /**
     * Adapter over the formatted take-profit chip texts; created in initTpOptions and notified
     * after every selection change.
     */
    public DialogChangeDealTpAdapter tpAdapter;
    /**
     * Take-profit price as text, kept the same way as slInput and sent by submitChange only while
     * the take-profit field has text.
     */
    public String tpInput = "0.0";
    /**
     * Open price of the order; every estimate, chip price and field default is computed from it,
     * while the quote prices feed only the limits.
     */
    public double openPrice = 0.0;
    /**
     * Receives show, hide and setReal notifications; onShow, onDismiss and the result popup call
     * it without a null check, so it must be supplied.
     */
    public DealCallBack callback;

    /**
     * Assigns no order data; initOptions dereferences commonBean and symbol, so with this form
     * those public fields must be set before onCreate runs.
     */
    public ChangeDealPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * slInput and tpInput are the current prices as text; they must not be null because init calls
     * equals on them, and "0.0" marks a side with no price.
     */
    public ChangeDealPopup(@NonNull Context context, double volume, double contractSize,
                           CommonBean commonBean, int orderType, VarietiesBean.SymbolListBean symbol,
                           int orderId, int accountType, String slInput, String tpInput,
                           double openPrice, DealCallBack callback) {
        super(context);
        mContext = context;
        this.volume = volume;
        this.contractSize = contractSize;
        this.commonBean = commonBean;
        this.orderType = orderType;
        this.symbol = symbol;
        this.orderId = orderId;
        this.accountType = accountType;
        this.slInput = slInput;
        this.tpInput = tpInput;
        this.openPrice = openPrice;
        this.callback = callback;
    }

    @Override
    public int getMaxWidth() {
        // Caps the dialog at ninety percent of the app width, e.g. an app 1080 px wide gives 972.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_change_deal;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Paired with the registration in onCreate so quote ticks and results stop reaching this
        // view once it leaves the window.
        EventBusUtils.unregister(this);

        // The selection sets are static; clearing them here keeps the next popup from starting
        // with this one's chips marked.
        slSelectedPositions.clear();
        tpSelectedPositions.clear();
    }

    @Override
    public void onShow() {
        callback.onShow();
    }

    @Override
    public void onDismiss() {
        // Forwards the dismissal to the callback; the close icon and the result message's callback
        // both lead here through dismiss().
        callback.onHide();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 注册到EventBus
        EventBusUtils.register(this);

        // 初始化
        ButterKnife.bind(this);

        // Binding must happen before this call, because initOptions writes to the bound views and
        // attaches listeners to them.
        initOptions();

        initTexts();
    }

    public final void initTexts() {
        // Each string is looked up by resource id with its key name passed alongside.
        mEtPopupSl.setHint(ResourcesUtils.getString(R.string.enter_point, "enter_point"));

        mEtPopupTp.setHint(ResourcesUtils.getString(R.string.enter_point, "enter_point"));

        mTvSlNotSet.setText(ResourcesUtils.getString(R.string.not_set, "not_set"));

        mTvTpNotSet.setText(ResourcesUtils.getString(R.string.not_set, "not_set"));

        mTvPopupTp.setText(ResourcesUtils.getString(R.string.set_tp, "set_tp"));

        mTvPopupTpOption.setText(ResourcesUtils.getString(R.string.estimated_profit, "estimated_profit"));

        mTvPopupDealTitle.setText(ResourcesUtils.getString(R.string.change_tp_sl, "change_tp_sl"));

        mTvPopupSl.setText(ResourcesUtils.getString(R.string.set_sl, "set_sl"));

        mTvPopupSlOption.setText(ResourcesUtils.getString(R.string.estimated_loss, "estimated_loss"));

        mStvPopupDeal.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
    }

    /**
     * Builds the chip rows, seeds the fields and limits, then attaches the listeners, in that
     * order.
     */
    public final void initOptions() {
        // 设置止盈止损期权
        tpOptions = commonBean.getCommonData().getTpOptions();
        // Both lists need at least two entries: an empty list gives the grid a span count of zero,
        // which GridLayoutManager rejects, and both init methods read index 1.
        slOptions = commonBean.getCommonData().getSlOptions();

        // These run before the watchers exist, so the setText calls they make to seed the fields
        // do not recompute slValue or tpValue.
        initSlOptions();

        initTpOptions();

        // 请求动态数据
        if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
            // A cached quote sets the limits now instead of waiting for the first tick; without
            // one, slLimit and tpLimit stay null and no input is validated.
            VarietiesSocketBean.DataBean bean =
                    MyApplication.getSymbolData(symbol.getSymbolName());
            setDynamicData(bean);
        }

        // Attached last; from here on every setText, including those made by the buttons and
        // chips, runs the watchers.
        getEditTextListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void getEditTextListener() {
        // Recomputes the estimated profit on each change, then trims digits past the symbol's
        // precision once the change is applied.
        mEtPopupTp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field or a lone point is ignored, since parsing "." would throw;
                // tpInput and tpValue then keep their previous values.
                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, ".")) {
                    tpInput = String.valueOf(s);
                    // 计算预估盈利
                    tpValue = BigDecimalUtil.format(computeTpProfit(orderType,
                            String.valueOf(s), openPrice, openPrice), 2, 4);
                    // A zero or negative estimate leaves the previous text in the profit view,
                    // e.g. for a buy take-profit typed below the open price.
                    if (Double.parseDouble(tpValue) > 0) {
                        mTvPopupTpOptionSet.setText(tpValue);
                    }
                    // Recolours both fields against the limits, which has no effect until a quote
                    // has set them.
                    refreshInputColors();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();

                if (!TextUtils.isEmpty(temp)) {
                    //删除.后面超出的位数
                    int posDot = temp.indexOf(".");
                    // Whole numbers have no decimals to trim, so they pass unchanged.
                    if (posDot < 0) {
                        return;
                    }
                    // Example: with 5 digits, "1.123456" has six decimals, so the character at
                    // index 7 is removed, giving "1.12345"; the deletion runs the watcher again,
                    // which trims one more digit per pass until the text fits.
                    if (temp.length() - posDot - 1 > Integer.parseInt(symbol.getDigits())) {
                        s.delete(posDot + Integer.parseInt(symbol.getDigits()) + 1, posDot + Integer.parseInt(symbol.getDigits()) + 2);
                    }
                }
            }
        });

        // Same handling for the stop-loss field, feeding the estimated loss instead.
        mEtPopupSl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, ".")) {
                    slInput = String.valueOf(s);
                    // 计算预估亏损
                    slValue = BigDecimalUtil.format(computeSlProfit(orderType,
                            String.valueOf(s), openPrice, openPrice), 2, 4);
                    // Only a positive loss is shown; a stop-loss placed on the winning side of the
                    // open price gives a negative estimate and leaves the old text.
                    if (Double.parseDouble(slValue) > 0) {
                        mTvPopupSlOptionSet.setText(slValue);
                    }
                    refreshInputColors();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();

                if (!TextUtils.isEmpty(temp)) {
                    //删除.后面超出的位数
                    int posDot = temp.indexOf(".");
                    if (posDot < 0) {
                        return;
                    }
                    // Same one-digit-per-pass trimming as the take-profit field.
                    if (temp.length() - posDot - 1 > Integer.parseInt(symbol.getDigits())) {
                        s.delete(posDot + Integer.parseInt(symbol.getDigits()) + 1, posDot + Integer.parseInt(symbol.getDigits()) + 2);
                    }
                }
            }
        });

        // On the first touch of an empty field it fills in the price for the first stop-loss
        // option. Example: option 50, buy at 1.2000, contract size 100000, plain symbol: 50 / 100
        // = 0.5, divided by the multiplier 0.01 gives 50, and 1.2000 - 50 / 100000 = 1.1995.
        mEtPopupSl.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mEtPopupSl.setCursorVisible(true);
                if (TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    // Setting the text runs the watcher, which records slInput and the estimated
                    // loss, here 50 times volume.
                    mEtPopupSl.setText(BigDecimalUtil.format(computeSlPrice(orderType,
                            String.valueOf(slOptions.get(0) / 100),
                            openPrice, openPrice, 0.01).doubleValue(),
                            Integer.parseInt(symbol.getDigits().trim()), 4));
                }
            }
            // Returning false lets the EditText handle the touch itself, so it still takes focus
            // and places the cursor.
            return false;
        });
        // Same default for the take-profit field, placed above the open price for a buy and below
        // it for a sell.
        mEtPopupTp.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mEtPopupTp.setCursorVisible(true);
                if (TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    mEtPopupTp.setText(BigDecimalUtil.format(computeTpPrice(orderType,
                            String.valueOf(tpOptions.get(0) / 100),
                            openPrice, openPrice, 0.01).doubleValue(),
                            Integer.parseInt(symbol.getDigits().trim()), 4));
                }
            }
            return false;
        });
    }

    /**
     * 设置动态数据
     *
     * @param bean VarietiesSocketBean.DataBean
     */
    private void setDynamicData(VarietiesSocketBean.DataBean bean) {
        // Only the limit rows and colours change here; the price fields and the estimates are left
        // as they are.
        quoteLow = bean.getA();
        quoteHigh = bean.getB();

        // 设置TP
        if (mTvPopupTpOptionsSet != null && !TextUtils.isEmpty(tpValue)) {
            // The label precedes the bound, e.g. the set_min_tp text for a buy.
            mTvPopupTpOptions.setText(tpLabel);
            // Take-profit price for the first option measured from the quote.
            double temp1 = computeTpPrice(orderType,
                    String.valueOf(tpOptions.get(0) / 100),
                    quoteLow, quoteHigh, 0.01);
            // The same option measured from the open price.
            double temp2 = computeTpPrice(orderType,
                    String.valueOf(tpOptions.get(0) / 100),
                    openPrice, openPrice, 0.01);
            // 买单取较大值，卖单取较小值
            if (orderType == 0) {
                // Example, buy, plain symbol, option 50, contract size 100000: a quote of 1.2010
                // gives 1.2015 and an open price of 1.2000 gives 1.2005, so the bound is 1.2015
                // and lower take-profit prices are refused.
                if (temp1 > temp2) {
                    tpLimit = BigDecimalUtil.format(temp1,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                } else {
                    tpLimit = BigDecimalUtil.format(temp2,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                }
            } else {
                // For a sell the smaller candidate is kept, so the bound lies at least one
                // option's distance below both the b value and the open price.
                if (temp1 > temp2) {
                    tpLimit = BigDecimalUtil.format(temp2,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                } else {
                    tpLimit = BigDecimalUtil.format(temp1,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                }
            }
            // Shown in the limit row and used by refreshInputColors and the confirm check.
            mTvPopupTpOptionsSet.setText(tpLimit);
        }

        // 设置SL
        if (mTvPopupSlOptionsSet != null && !TextUtils.isEmpty(slValue)) {
            mTvPopupSlOptions.setText(slLabel);
            // Stop-loss price for the first option measured from the quote, then from the open
            // price below.
            double temp1 = computeSlPrice(orderType,
                    String.valueOf(slOptions.get(0) / 100),
                    quoteLow, quoteHigh, 0.01);
            double temp2 = computeSlPrice(orderType,
                    String.valueOf(slOptions.get(0) / 100),
                    openPrice, openPrice, 0.01);
            // 买单取较小值，卖单取较大值
            if (orderType == 0) {
                // Example, buy, plain symbol, option 50, contract size 100000: a quote of 1.2010
                // gives 1.2005 and an open price of 1.2000 gives 1.1995, so the bound is 1.1995
                // and higher stop-loss prices are refused.
                if (temp1 > temp2) {
                    slLimit = BigDecimalUtil.format(temp2,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                } else {
                    slLimit = BigDecimalUtil.format(temp1,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                }
            } else {
                // For a sell the larger candidate is kept, so the stop-loss bound sits above both
                // the b value and the open price.
                if (temp1 > temp2) {
                    slLimit = BigDecimalUtil.format(temp1,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                } else {
                    slLimit = BigDecimalUtil.format(temp2,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                }
            }
            mTvPopupSlOptionsSet.setText(slLimit);
        }
        // Runs after both limits are set so the colours use the new bounds.
        refreshInputColors();
    }

    /**
     * Handles the close icon, the confirm button and, for each side, the not-set, minus and plus
     * buttons.
     */
    @OnClick({R.id.iv_popup_deal_close,
            R.id.stv_popup_deal,
            R.id.tv_tp_not_set,
            R.id.tv_popup_tp_less,
            R.id.tv_popup_tp_add,
            R.id.tv_sl_not_set,
            R.id.tv_popup_sl_less,
            R.id.tv_popup_sl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_deal_close:
                // dismiss leads to onDismiss, which calls the callback's onHide.
                dismiss();
                break;

            case R.id.stv_popup_deal:
                // 设置按钮的点击间隔
                long nowTime = System.currentTimeMillis();
                // Clicks within 1000 ms of the last accepted one are ignored, e.g. clicks at 0 ms
                // and 800 ms run once; the time is stored before validation, so a refused click
                // still starts the interval.
                if (nowTime - lastClickTime > 1000) {
                    lastClickTime = nowTime;

                    // 校验止盈
                    String tp = mEtPopupTp.getText().toString().trim();
                    // Skipped when the field is empty or no quote has set tpLimit yet.
                    if (!tp.isEmpty() && tpLimit != null) {
                        if (orderType == 0) {
                            // A buy refuses a take-profit below the bound; the exact text "0.0",
                            // written by the not-set button, is exempt, while "0" or "0.00" is
                            // not.
                            if (Double.parseDouble(tp) < Double.parseDouble(tpLimit)
                                    && !tp.equals("0.0")) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                BasePopupView popupView = new SinglePopup(mContext,
                                        tpLabel + Double.parseDouble(tpLimit));
                                builder.asCustom(popupView);
                                popupView.show();
                                // Returning leaves the popup open and sends nothing.
                                return;
                            }
                        } else {
                            // A sell refuses a take-profit above the bound.
                            if (Double.parseDouble(tp) > Double.parseDouble(tpLimit)
                                    && !tp.equals("0.0")) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                BasePopupView popupView = new SinglePopup(mContext,
                                        tpLabel + Double.parseDouble(tpLimit));
                                builder.asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        }
                    }
                    // 校验止损
                    String sl = mEtPopupSl.getText().toString().trim();
                    // The stop-loss check follows the same pattern with the directions reversed.
                    if (!sl.isEmpty() && slLimit != null) {
                        if (orderType == 0) {
                            // A buy refuses a stop-loss above the bound, e.g. 1.1998 against a
                            // bound of 1.1995.
                            if (Double.parseDouble(sl) > Double.parseDouble(slLimit) && !sl.equals("0.0")) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                BasePopupView popupView = new SinglePopup(mContext,
                                        slLabel + Double.parseDouble(slLimit));
                                builder.asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        } else {
                            // A sell refuses a stop-loss below the bound.
                            if (Double.parseDouble(sl) < Double.parseDouble(slLimit) && !sl.equals("0.0")) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                BasePopupView popupView = new SinglePopup(mContext,
                                        slLabel + Double.parseDouble(slLimit));
                                builder.asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        }
                    }
                    // Sent only when both checks pass; the popup stays open and the result is
                    // handled in onEventBus.
                    submitChange();
                }
                break;

            // Marks take-profit as not set: highlights its button and unmarks every chip.
            case R.id.tv_tp_not_set:
                // 重置
                mTvTpNotSet.setBackground(
                        ResourcesUtils.getDrawable(R.drawable.selector_deal_select));
                mTvTpNotSet.setTextColor(ResourcesUtils.getColor(R.color.white));

                tpSelectedPositions.clear();
                tpAdapter.notifyDataSetChanged();

                // This setText runs the watcher with "0.0", and the assignments after it then fix
                // tpInput and tpValue at 0.0 whatever the watcher stored.
                mEtPopupTp.setText("0.0");
                tpInput = "0.0";
                tpValue = "0.0";
                // Shows zero directly, since the watcher only writes positive estimates.
                mTvPopupTpOptionSet.setText("0.0");
                // So that the next click on any chip, even the last one used, goes through the
                // toggle.
                tpSelectedIndex = -1;
                break;

            case R.id.tv_popup_tp_less:
                // With text in the field, steps the price down by 0.01; with an empty field, fills
                // in the first option's price instead.
                if (!TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    // Stops at the floor: any tpInput at or below 0.01 leaves everything
                    // unchanged.
                    if (Double.parseDouble(tpInput) <= 0.01) {
                        return;
                    }
                    // The step is 0.01 whatever the symbol's precision; the result is reformatted
                    // to its digits, e.g. 145.230 with 3 digits becomes 145.220.
                    tpInput = BigDecimalUtil.format(Double.parseDouble(tpInput) - 0.01,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                    // setText runs the watcher, which already updates tpValue and the colours; the
                    // explicit recomputation below yields the same estimate.
                    mEtPopupTp.setText(tpInput);

                    // 计算预估盈利
                    tpValue = BigDecimalUtil.format(computeTpProfit(orderType,
                            tpInput, openPrice, openPrice), 2, 4);

                    // 重置
                    mTvTpNotSet.setBackground(
                            ResourcesUtils.getDrawable(R.drawable.selector_deal));
                    mTvTpNotSet.setTextColor(
                            ResourcesUtils.getColor(R.color.color_toolbar_text));
                    // The stepped price no longer matches a chip, so the chip selection and index
                    // are cleared and the not-set button is drawn as unselected.
                    tpSelectedPositions.clear();
                    tpSelectedIndex = -1;
                    tpAdapter.notifyDataSetChanged();

                    // With a cached quote the limits are refreshed and the estimate shown if
                    // positive; without one, the watcher's display stands.
                    if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                        VarietiesSocketBean.DataBean bean =
                                MyApplication.getSymbolData(symbol.getSymbolName());
                        setDynamicData(bean);
                        if (Double.parseDouble(tpValue) > 0) {
                            mTvPopupTpOptionSet.setText(tpValue);
                        }
                    }
                } else {
                    // Empty field: the first option's price, as in the touch listener, formatted
                    // to the symbol's digits.
                    tpInput = BigDecimalUtil.format(computeTpPrice(orderType,
                            String.valueOf(tpOptions.get(0) / 100),
                            openPrice, openPrice, 0.01),
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                    mEtPopupTp.setText(tpInput);

                    // 计算预估盈利
                    tpValue = BigDecimalUtil.format(computeTpProfit(orderType,
                            tpInput, openPrice, openPrice), 2, 4);

                    // 重置
                    mTvTpNotSet.setBackground(
                            ResourcesUtils.getDrawable(R.drawable.selector_deal));
                    mTvTpNotSet.setTextColor(
                            ResourcesUtils.getColor(R.color.color_toolbar_text));
                    tpSelectedPositions.clear();
                    tpSelectedIndex = -1;
                    tpAdapter.notifyDataSetChanged();

                    if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                        VarietiesSocketBean.DataBean bean =
                                MyApplication.getSymbolData(symbol.getSymbolName());
                        setDynamicData(bean);
                        if (Double.parseDouble(tpValue) > 0) {
                            mTvPopupTpOptionSet.setText(tpValue);
                        }
                    }
                }
                break;

            // Steps the price up by 0.01, or fills in the first option's price when the field is
            // empty; unlike the minus button there is no bound.
            case R.id.tv_popup_tp_add:
                double temp11;

                if (!TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    // tpInput follows the field here because the watcher copies each non-empty
                    // change other than a lone point.
                    temp11 = Double.parseDouble(tpInput) + 0.01;
                } else {
                    temp11 = computeTpPrice(orderType,
                            String.valueOf(tpOptions.get(0) / 100),
                            openPrice, openPrice, 0.01);
                }

                // Example with 5 digits: 1.20150 + 0.01 formats to 1.21150.
                tpInput = BigDecimalUtil.format(temp11,
                        Integer.parseInt(symbol.getDigits().trim()), 4);
                mEtPopupTp.setText(tpInput);

                // 计算预估盈利
                tpValue = BigDecimalUtil.format(computeTpProfit(orderType,
                        tpInput, openPrice, openPrice), 2, 4);

                // 重置
                mTvTpNotSet.setBackground(
                        ResourcesUtils.getDrawable(R.drawable.selector_deal));
                mTvTpNotSet.setTextColor(
                        ResourcesUtils.getColor(R.color.color_toolbar_text));
                tpSelectedPositions.clear();
                tpSelectedIndex = -1;
                tpAdapter.notifyDataSetChanged();

                // Refreshes the limits and shows a positive estimate only when a quote is cached.
                if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                    VarietiesSocketBean.DataBean bean =
                            MyApplication.getSymbolData(symbol.getSymbolName());
                    setDynamicData(bean);
                    if (Double.parseDouble(tpValue) > 0) {
                        mTvPopupTpOptionSet.setText(tpValue);
                    }
                }
                break;

            // Marks stop-loss as not set, mirroring the take-profit case.
            case R.id.tv_sl_not_set:
                // 重置
                mTvSlNotSet.setBackground(
                        ResourcesUtils.getDrawable(R.drawable.selector_deal_select));
                mTvSlNotSet.setTextColor(ResourcesUtils.getColor(R.color.white));

                slSelectedPositions.clear();
                slAdapter.notifyDataSetChanged();

                // The watcher runs here first; the assignments after it set slInput and slValue to
                // 0.0.
                mEtPopupSl.setText("0.0");
                slInput = "0.0";
                slValue = "0.0";
                mTvPopupSlOptionSet.setText("0.0");
                slSelectedIndex = -1;
                break;

            // Steps the stop-loss price down by 0.01, with the same 0.01 floor and the same
            // empty-field default as the take-profit minus button.
            case R.id.tv_popup_sl_less:
                if (!TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    if (Double.parseDouble(slInput) <= 0.01) {
                        return;
                    }
                    slInput = BigDecimalUtil.format(Double.parseDouble(slInput) - 0.01,
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                    mEtPopupSl.setText(slInput);

                    // 计算预估亏损
                    slValue = BigDecimalUtil.format(computeSlProfit(orderType,
                            slInput, openPrice, openPrice), 2, 4);

                    // 重置
                    mTvSlNotSet.setBackground(
                            ResourcesUtils.getDrawable(R.drawable.selector_deal));
                    mTvSlNotSet.setTextColor(
                            ResourcesUtils.getColor(R.color.color_toolbar_text));
                    // A stepped price no longer matches a chip, so the selection is cleared.
                    slSelectedPositions.clear();
                    slSelectedIndex = -1;
                    slAdapter.notifyDataSetChanged();

                    // Refreshes the limits and shows a positive estimated loss only when a quote
                    // is cached.
                    if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                        VarietiesSocketBean.DataBean bean =
                                MyApplication.getSymbolData(symbol.getSymbolName());
                        setDynamicData(bean);
                        if (Double.parseDouble(slValue) > 0) {
                            mTvPopupSlOptionSet.setText(slValue);
                        }
                    }
                } else {
                    // Empty field: the price for the first stop-loss option.
                    slInput = BigDecimalUtil.format(computeSlPrice(orderType,
                            String.valueOf(slOptions.get(0) / 100),
                            openPrice, openPrice, 0.01),
                            Integer.parseInt(symbol.getDigits().trim()), 4);
                    mEtPopupSl.setText(slInput);

                    // 计算预估亏损
                    slValue = BigDecimalUtil.format(computeSlProfit(orderType,
                            slInput, openPrice, openPrice), 2, 4);

                    // 重置
                    mTvSlNotSet.setBackground(
                            ResourcesUtils.getDrawable(R.drawable.selector_deal));
                    mTvSlNotSet.setTextColor(
                            ResourcesUtils.getColor(R.color.color_toolbar_text));
                    slSelectedPositions.clear();
                    slSelectedIndex = -1;
                    slAdapter.notifyDataSetChanged();

                    if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                        VarietiesSocketBean.DataBean bean =
                                MyApplication.getSymbolData(symbol.getSymbolName());
                        setDynamicData(bean);
                        if (Double.parseDouble(slValue) > 0) {
                            mTvPopupSlOptionSet.setText(slValue);
                        }
                    }
                }
                break;

            // Steps the stop-loss price up by 0.01, or fills in the first option's price when the
            // field is empty.
            case R.id.tv_popup_sl_add:
                double temp12;

                if (!TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    temp12 = Double.parseDouble(slInput) + 0.01;
                } else {
                    temp12 = computeSlPrice(orderType,
                            String.valueOf(slOptions.get(0) / 100),
                            openPrice, openPrice, 0.01);
                }

                // Formatted to the symbol's digits before it is written, so the field never shows
                // the raw floating sum.
                slInput = BigDecimalUtil.format(temp12,
                        Integer.parseInt(symbol.getDigits().trim()), 4);
                mEtPopupSl.setText(slInput);

                // 计算预估亏损
                slValue = BigDecimalUtil.format(computeSlProfit(orderType,
                        slInput, openPrice, openPrice), 2, 4);

                // 重置
                mTvSlNotSet.setBackground(
                        ResourcesUtils.getDrawable(R.drawable.selector_deal));
                mTvSlNotSet.setTextColor(
                        ResourcesUtils.getColor(R.color.color_toolbar_text));
                slSelectedPositions.clear();
                slSelectedIndex = -1;
                slAdapter.notifyDataSetChanged();

                // Same quote-dependent refresh as the other step buttons.
                if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                    VarietiesSocketBean.DataBean bean =
                            MyApplication.getSymbolData(symbol.getSymbolName());
                    setDynamicData(bean);
                    if (Double.parseDouble(slValue) > 0) {
                        mTvPopupSlOptionSet.setText(slValue);
                    }
                }
                break;

            default:
                break;
        }
    }

    //设置监听防止重复提交
    public long lastClickTime = 0;

    /**
     * 提交改变
     */
    public final void submitChange() {
        // accountType 0 sends "real", 1 sends "demo", and any other value an empty account name.
        // The prices come from slInput and tpInput, so a side left as not set or with an empty
        // field is sent as 0.0. Both must parse as numbers.
        String account = "";
        if (accountType == 0) {
            account = "real";
        } else if (accountType == 1) {
            account = "demo";
        }

        String sl = TextUtils.isEmpty(mEtPopupSl.getText().toString().trim()) ? "0.0" : slInput;
        String tp = TextUtils.isEmpty(mEtPopupTp.getText().toString().trim()) ? "0.0" : tpInput;
        // The outcome arrives as an event_socket_modify_sl_tp event handled in onEventBus.
        WebSocketHelper.getInstance().sendModifySlTp(account, orderId,
                Double.parseDouble(sl), Double.parseDouble(tp));
    }

    /**
     * 初始化止损期权
     */
    public final void initSlOptions() {
        // Builds the stop-loss chips, wires their clicks and seeds the field, estimate, label and
        // limit row from the constructor's slInput.
        List<String> temps = new ArrayList<>();
        for (int i = 0; i < slOptions.size(); i++) {
            // Each chip shows an option times volume with one decimal, e.g. 50 at volume 0.1 shows
            // "5.0".
            temps.add(BigDecimalUtil.format(slOptions.get(i) * volume,
                    1, 4));
        }
        // The span count equals the number of chips, so they all share one row.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(mContext, temps.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealSl.setLayoutManager(gridLayoutManager);
        slAdapter = new DialogChangeDealSlAdapter(temps);
        mRvPopupDealSl.setAdapter(slAdapter);
        // A click turns the chip's loss amount back into a stop-loss price and writes it into the
        // field.
        slAdapter.setOnItemClickListener((view, position) -> {
            // A repeated click on the same chip skips the toggle, so the chip stays marked.
            if (slSelectedIndex != position) {
                slSelectedIndex = position;
                if (!slSelectedPositions.contains(position)) {
                    // 如果列表只允许多选一个点，在这里先进行一次清空操作
                    slSelectedPositions.clear();
                }
                toggleSlSelection(position);
            }
            // Passing volume as the multiplier undoes the chip scaling. Example: "5.0" at volume
            // 0.1, contract size 100000, buy at 1.2000, plain symbol: 5.0 / 0.1 = 50, and 1.2000 -
            // 50 / 100000 = 1.1995, whose estimated loss is again 5.
            slValue = temps.get(position);
            slInput = BigDecimalUtil.format(computeSlPrice(orderType, slValue,
                    openPrice, openPrice, volume),
                    Integer.parseInt(symbol.getDigits().trim()), 4);
            // setText runs the watcher, which overwrites slValue with the loss recomputed from the
            // rounded price, so the shown estimate can differ slightly from the chip text.
            if (mEtPopupSl != null && !TextUtils.isEmpty(slInput)) {
                mEtPopupSl.setText(slInput);
                // Places the cursor at the end of the new text.
                mEtPopupSl.setSelection(mEtPopupSl.getText().toString().trim().length());
            }
            // 请求动态数据
            if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                // The limits are refreshed and the estimate shown only when a quote is cached.
                VarietiesSocketBean.DataBean bean =
                        MyApplication.getSymbolData(symbol.getSymbolName());
                setDynamicData(bean);
                if (Double.parseDouble(slValue) > 0) {
                    mTvPopupSlOptionSet.setText(slValue);
                }
            }
        });

        // Order types other than 0 and 1 leave slLabel null.
        if (orderType == 0) {
            slLabel = ResourcesUtils.getString(R.string.set_max_sl, "set_max_sl");
        } else if (orderType == 1) {
            slLabel = ResourcesUtils.getString(R.string.set_min_sl, "set_min_sl");
        }

        // 计算预估止损
        slValue = BigDecimalUtil.format(computeSlProfit(orderType, slInput,
                openPrice, openPrice), 2, 4);
        // Estimate from the constructor's price; "0.0" or an empty string gives 0.
        if (Double.parseDouble(slValue) > 0) {
            mTvPopupSlOptionSet.setText(slValue);
        }

        // Marks each chip whose amount equals the estimate. Example: chip "5.0" matches an
        // estimate of "5.00" since both parse to 5.0, but an estimate of "4.99" matches no chip.
        for (int i = 0; i < temps.size(); i++) {
            if (Double.parseDouble(temps.get(i)) == Double.parseDouble(slValue)) {
                toggleSlSelection(i); // 点击选中当前值
                mEtPopupSl.setText(slInput);
            } else if (Double.parseDouble(slValue) == 0) {
                // A zero estimate means no stop-loss, so the not-set button is highlighted; this
                // runs once for each chip that did not match.
                mTvSlNotSet.setBackground(
                        ResourcesUtils.getDrawable(R.drawable.selector_deal_select));
                mTvSlNotSet.setTextColor(ResourcesUtils.getColor(R.color.white));

                slSelectedPositions.clear();
                slAdapter.notifyDataSetChanged();
            }
        }

        // Until a quote arrives, the limit row shows the price for the option at index 1 measured
        // from the open price; setDynamicData later replaces it.
        if (mTvPopupSlOptionsSet != null) {
            mTvPopupSlOptions.setText(slLabel);
            mTvPopupSlOptionsSet.setText(BigDecimalUtil.format(computeSlPrice(orderType,
                    String.valueOf(slOptions.get(1) / 100),
                    openPrice, openPrice, 0.01),
                    Integer.parseInt(symbol.getDigits().trim()), 4));
        }

        // Listeners are not attached yet, so this fills the field without running the watcher.
        if (!slInput.equals("0.0")) {
            mEtPopupSl.setText(slInput);
        }
    }

    /**
     * 初始化止盈期权
     */
    public final void initTpOptions() {
        // Builds the take-profit chips the same way as initSlOptions, with prices placed on the
        // profit side of the open price.
        List<String> temps = new ArrayList<>();
        for (int i = 0; i < tpOptions.size(); i++) {
            temps.add(BigDecimalUtil.format(tpOptions.get(i) * volume,
                    1, 4));
        }
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(mContext, temps.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealTp.setLayoutManager(gridLayoutManager);
        tpAdapter = new DialogChangeDealTpAdapter(temps);
        mRvPopupDealTp.setAdapter(tpAdapter);
        // Turns the clicked chip's profit amount into a price. Example: "10.0" at volume 0.1,
        // contract size 100000, buy at 1.2000: 10 / 0.1 = 100, and 1.2000 + 100 / 100000 = 1.2010.
        tpAdapter.setOnItemClickListener((view, position) -> {
            if (tpSelectedIndex != position) {
                tpSelectedIndex = position;
                if (!tpSelectedPositions.contains(position)) {
                    // 如果列表只允许多选一个点，在这里先进行一次清空操作
                    tpSelectedPositions.clear();
                }
                toggleTpSelection(position);
            }
            tpValue = temps.get(position);
            tpInput = BigDecimalUtil.format(computeTpPrice(orderType, tpValue,
                    openPrice, openPrice, volume),
                    Integer.parseInt(symbol.getDigits().trim()), 4);
            // The watcher recomputes tpValue from the rounded price when the text is set.
            if (mEtPopupTp != null && !TextUtils.isEmpty(tpInput)) {
                mEtPopupTp.setText(tpInput);
                mEtPopupTp.setSelection(mEtPopupTp.getText().toString().trim().length());
            }
            // 请求动态数据
            if (MyApplication.getSymbolData(symbol.getSymbolName()) != null) {
                VarietiesSocketBean.DataBean bean =
                        MyApplication.getSymbolData(symbol.getSymbolName());
                setDynamicData(bean);
                if (Double.parseDouble(tpValue) > 0) {
                    mTvPopupTpOptionSet.setText(tpValue);
                }
            }
        });

        // A buy gets the minimum label and a sell the maximum one; other order types leave tpLabel
        // null.
        if (orderType == 0) {
            tpLabel = ResourcesUtils.getString(R.string.set_min_tp, "set_min_tp");
        } else if (orderType == 1) {
            tpLabel = ResourcesUtils.getString(R.string.set_max_tp, "set_max_tp");
        }

        // 计算预估盈利
        tpValue = BigDecimalUtil.format(computeTpProfit(orderType, tpInput,
                openPrice, openPrice), 2, 4);
        if (Double.parseDouble(tpValue) > 0) {
            mTvPopupTpOptionSet.setText(tpValue);
        }

        // Marks chips whose amount equals the estimated profit, or highlights not-set when the
        // estimate is 0.
        for (int i = 0; i < temps.size(); i++) {
            if (Double.parseDouble(temps.get(i)) == Double.parseDouble(tpValue)) {
                toggleTpSelection(i); // 点击选中当前值
                mEtPopupTp.setText(tpInput);
            } else if (Double.parseDouble(tpValue) == 0) {
                mTvTpNotSet.setBackground(
                        ResourcesUtils.getDrawable(R.drawable.selector_deal_select));
                mTvTpNotSet.setTextColor(ResourcesUtils.getColor(R.color.white));

                tpSelectedPositions.clear();
                tpAdapter.notifyDataSetChanged();
            }
        }

        // Initial limit text from the option at index 1, replaced once a quote arrives.
        if (mTvPopupTpOptionsSet != null) {
            mTvPopupTpOptions.setText(tpLabel);
            mTvPopupTpOptionsSet.setText(BigDecimalUtil.format(computeTpPrice(orderType,
                    String.valueOf(tpOptions.get(1) / 100),
                    openPrice, openPrice, 0.01),
                    Integer.parseInt(symbol.getDigits().trim()), 4));
        }

        // Fills the field without the watcher, which is attached later.
        if (!tpInput.equals("0.0")) {
            mEtPopupTp.setText(tpInput);
        }
    }

    /**
     * Paints a field red when it breaks the same rule the confirm button checks, and restores the
     * normal colour otherwise. An empty field or a lone point keeps its current colour, and both
     * fields keep it until the first quote sets the limits.
     */
    public final void refreshInputColors() {
        String sl = mEtPopupSl.getText().toString().trim();
        String tp = mEtPopupTp.getText().toString().trim();
        if (tpLimit == null || slLimit == null) {
            return;
        }
        // A lone point is treated as empty, so parseDouble is never given ".".
        if (".".equals(sl)) {
            sl = "";
        }
        if (".".equals(tp)) {
            tp = "";
        }

        // For a buy, a take-profit below its bound and a stop-loss above its bound turn red,
        // matching the confirm checks.
        if (orderType == 0) {
            // Buy
            if (!TextUtils.isEmpty(tp)) {
                // Example: with a bound of 1.2015, the text 1.2010 turns red, while 1.2020 or
                // "0.0" uses the normal colour.
                if (Double.parseDouble(tp) < Double.parseDouble(tpLimit) && !tp.equals("0.0")) {
                    // 红色字
                    mEtPopupTp.setTextColor(
                            ResourcesUtils.getColor(R.color.marquee_red_color));
                } else {
                    mEtPopupTp.setTextColor(
                            ResourcesUtils.getColor(R.color.color_deal_add_et_text));
                }
            }

            // The take-profit colour is already set before this early return, so an empty
            // stop-loss field only skips its own colour.
            if (TextUtils.isEmpty(sl)) {
                return;
            }
            if (Double.parseDouble(sl) > Double.parseDouble(slLimit) && !sl.equals("0.0")) {
                // 红色字
                mEtPopupSl.setTextColor(
                        ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                mEtPopupSl.setTextColor(
                        ResourcesUtils.getColor(R.color.color_deal_add_et_text));
            }
        } else if (orderType == 1) {
            // Sell
            if (!TextUtils.isEmpty(tp)) {
                // For a sell the directions flip: a take-profit above its bound and a stop-loss
                // below its bound turn red.
                if (Double.parseDouble(tp) > Double.parseDouble(tpLimit) && !tp.equals("0.0")) {
                    // 红色字
                    mEtPopupTp.setTextColor(
                            ResourcesUtils.getColor(R.color.marquee_red_color));
                } else {
                    mEtPopupTp.setTextColor(
                            ResourcesUtils.getColor(R.color.color_deal_add_et_text));
                }
            }

            if (TextUtils.isEmpty(sl)) {
                return;
            }
            if (Double.parseDouble(sl) < Double.parseDouble(slLimit) && !sl.equals("0.0")) {
                // 红色字
                mEtPopupSl.setTextColor(
                        ResourcesUtils.getColor(R.color.marquee_red_color));
            } else {
                mEtPopupSl.setTextColor(
                        ResourcesUtils.getColor(R.color.color_deal_add_et_text));
            }
        }
    }

    /**
     * 计算亏损
     * 1. order_type：0buy ， 1 sell
     * 2. buy：[(price-SL)/x]*volume*contractsize
     *    sell：[(SL-price1)/x]*volume*contractsize
     * 3. x：USDJPY为price，HSI为USDHKD，其它为1
     *
     * @param orderType orderType
     * @param value     SL
     * @param price     price
     * @param price1    price1
     * @return Double
     */
    public final Double computeSlProfit(int orderType, String value, double price, double price1) {
        // Signed so that a stop-loss on the losing side of the base price gives a positive loss;
        // empty text or a null symbol gives 0.0.
        if (symbol == null || TextUtils.isEmpty(value)) {
            return 0.0;
        } else {
            double temp1 = Double.parseDouble(value);
            // A zero price means not set and yields 0.0, the value the callers use to highlight
            // not-set.
            if (temp1 == 0) {
                return 0.0;
            } else {
                Double temp2;
                if (orderType == 0) {
                    switch (symbol.getSymbolName()) {
                        case "USDJPY":
                            // USDJPY divides by price, e.g. buy at 150.00, stop at 149.50, volume
                            // 1, contract size 100000: 0.5 / 150 * 100000 ≈ 333.33.
                            temp2 = (price - temp1) / price
                                    * volume * contractSize;
                            break;
                        case "HSI":
                            // HSI divides by the USDHKD rate from the common data.
                            temp2 = (price - temp1) / commonBean
                                    .getCommonData().getUSDHKD()
                                    * volume * contractSize;
                            break;

                        default:
                            // Any other symbol uses a divisor of 1, e.g. buy at 1.2000, stop at
                            // 1.1995, volume 0.1, contract size 100000: 0.0005 * 0.1 * 100000 = 5.
                            temp2 = (price - temp1) / 1.0
                                    * volume * contractSize;
                            break;
                    }
                    return temp2;
                } else if (orderType == 1) {
                    switch (symbol.getSymbolName()) {
                        case "USDJPY":
                            // A sell measures upward from price1, but USDJPY still divides by
                            // price.
                            temp2 = (temp1 - price1) / price
                                    * volume * contractSize;
                            break;
                        case "HSI":
                            temp2 = (temp1 - price1) / commonBean
                                    .getCommonData().getUSDHKD()
                                    * volume * contractSize;
                            break;

                        default:
                            temp2 = (temp1 - price1) / 1.0
                                    * volume * contractSize;
                            break;
                    }
                    return temp2;
                }
            }
        }
        // Reached for order types other than 0 and 1.
        return 0.0;
    }

    /**
     * 计算止损点
     * 1. order_type：0buy ， 1 sell
     * 2. buy：price-loss/multiplier/contractsize*x
     *    sell：price1+loss/multiplier/contractsize*x
     * 3. x：USDJPY为price，HSI为USDHKD，其它为1
     *
     * @param orderType  orderType
     * @param value      loss
     * @param price      price
     * @param price1     price1
     * @param multiplier multiplier
     * @return Double
     */
    public final Double computeSlPrice(int orderType, String value, double price, double price1,
                                       double multiplier) {
        // Inverse of computeSlProfit: returns the stop-loss price whose computeSlProfit result,
        // for the same price arguments, is value / multiplier * volume.
        if (symbol == null) {
            return 0.0;
        } else {
            // A "$" sign is stripped first; any other non-numeric or empty text throws
            // NumberFormatException.
            double temp1 = Double.parseDouble(value
                    .replace("$", ""));
            // Order types other than 0 and 1 return this 0.0.
            Double temp2 = 0.0;
            if (orderType == 0) {
                switch (symbol.getSymbolName()) {
                    case "USDJPY":
                        temp2 = price - (temp1 / multiplier) / contractSize * price;
                        break;
                    case "HSI":
                        temp2 = price - (temp1 / multiplier) / contractSize * commonBean.getCommonData().getUSDHKD();
                        break;

                    default:
                        // Example, buy, plain symbol: value "0.5", multiplier 0.01, contract size
                        // 100000 and price 1.2000 give 1.2000 - 50 / 100000 = 1.1995.
                        temp2 = price - (temp1 / multiplier) / contractSize * 1.0;
                        break;
                }
            } else if (orderType == 1) {
                switch (symbol.getSymbolName()) {
                    case "USDJPY":
                        temp2 = price1 + (temp1 / multiplier) / contractSize * price;
                        break;
                    case "HSI":
                        temp2 = price1 + (temp1 / multiplier) / contractSize * commonBean.getCommonData().getUSDHKD();
                        break;

                    default:
                        // Example, sell, plain symbol: price1 1.2000, value 50, multiplier 1,
                        // contract size 100000 give 1.2000 + 0.0005 = 1.2005.
                        temp2 = price1 + (temp1 / multiplier) / contractSize * 1.0;
                        break;
                }
            }
            return temp2;
        }
    }

    /**
     * 计算盈利
     * 1. order_type：0buy ， 1 sell
     * 2. buy：[(TP-price)/x]*volume*contractsize
     *    sell：[(price1-TP)/x]*volume*contractsize
     * 3. x：USDJPY为price，HSI为USDHKD，其它为1
     *
     * @param orderType orderType
     * @param value     TP
     * @param price     price
     * @param price1    price1
     * @return Double
     */
    public final Double computeTpProfit(int orderType, String value, double price, double price1) {
        // Positive when the take-profit lies on the profitable side of the base price; empty or
        // zero text and a null symbol give 0.0.
        if (symbol == null || TextUtils.isEmpty(value)) {
            return 0.0;
        } else {
            double temp1 = Double.parseDouble(value);
            if (temp1 == 0) {
                return 0.0;
            } else {
                Double temp2 = 0.0;
                if (orderType == 0) {
                    switch (symbol.getSymbolName()) {
                        case "USDJPY":
                            // Example, buy USDJPY at 150.00, take-profit 151.00, volume 1,
                            // contract size 100000: 1 / 150 * 100000 ≈ 666.67.
                            temp2 = (temp1 - price) / price *
                                    volume * contractSize;
                            break;
                        case "HSI":
                            temp2 = (temp1 - price) / commonBean
                                    .getCommonData().getUSDHKD() * volume *
                                    contractSize;
                            break;

                        default:
                            // Example, plain symbol, buy at 1.2000, take-profit 1.2010, volume
                            // 0.1, contract size 100000: 0.001 * 0.1 * 100000 = 10.
                            temp2 = (temp1 - price) / 1.0 *
                                    volume * contractSize;
                            break;
                    }
                    return temp2;
                } else if (orderType == 1) {
                    switch (symbol.getSymbolName()) {
                        case "USDJPY":
                            temp2 = (price1 - temp1) / price *
                                    volume * contractSize;
                            break;
                        case "HSI":
                            temp2 = (price1 - temp1) / commonBean
                                    .getCommonData().getUSDHKD() * volume *
                                    contractSize;
                            break;

                        default:
                            // Example, sell at price1 1.2000, take-profit 1.1990, volume 0.1,
                            // contract size 100000: 0.001 * 10000 = 10.
                            temp2 = (price1 - temp1) / 1.0 *
                                    volume * contractSize;
                            break;
                    }
                    return temp2;
                }
            }
        }
        // Reached for order types other than 0 and 1.
        return 0.0;
    }

    /**
     * 计算止盈点
     * 1. order_type：0buy ， 1 sell
     * 2. buy：price+profit/multiplier/contractsize*x
     *    sell：price1-profit/multiplier/contractsize*x
     * 3. x：USDJPY为price，HSI为USDHKD，其它为1
     *
     * @param orderType  orderType
     * @param value      profit
     * @param price      price
     * @param price1     price1
     * @param multiplier multiplier
     * @return Double
     */
    public final Double computeTpPrice(int orderType, String value, double price, double price1,
                                       double multiplier) {
        // Inverse of computeTpProfit: returns the price whose estimated profit, for the same price
        // arguments, is value / multiplier * volume.
        if (symbol == null) {
            return 0.0;
        } else {
            // A "$" sign is stripped first; empty or other non-numeric text throws
            // NumberFormatException.
            double temp1 = Double.parseDouble(value
                    .replace("$", ""));
            Double temp2 = 0.0;
            if (orderType == 0) {
                switch (symbol.getSymbolName()) {
                    case "USDJPY":
                        temp2 = price + (temp1 / multiplier) / contractSize * price;
                        break;
                    case "HSI":
                        temp2 = price + (temp1 / multiplier) / contractSize * commonBean.getCommonData().getUSDHKD();
                        break;

                    default:
                        // Example, buy, plain symbol: value "1.0", multiplier 0.01, contract size
                        // 100000, price 1.2000: 100 / 100000 = 0.001, giving 1.2010.
                        temp2 = price + (temp1 / multiplier) / contractSize * 1.0;
                        break;
                }
            } else if (orderType == 1) {
                switch (symbol.getSymbolName()) {
                    case "USDJPY":
                        temp2 = price1 - (temp1 / multiplier) / contractSize * price;
                        break;
                    case "HSI":
                        temp2 = price1 - (temp1 / multiplier) / contractSize * commonBean.getCommonData().getUSDHKD();
                        break;

                    default:
                        // Example, sell, plain symbol: price1 1.2000, value 100, multiplier 1,
                        // contract size 100000 give 1.2000 - 0.001 = 1.1990.
                        temp2 = price1 - (temp1 / multiplier) / contractSize * 1.0;
                        break;
                }
            }
            return temp2;
        }
    }

    /**
     * Flips the position in the shared set, redraws the chips and draws the not-set button as
     * unselected, even when the flip removed the position.
     */
    public final void toggleSlSelection(int position) {
        if (slSelectedPositions.contains(position)) {
            slSelectedPositions.remove(position);
        } else {
            slSelectedPositions.add(position);
        }
        slAdapter.notifyDataSetChanged(); // 通知适配器更新UI

        // 重置
        mTvSlNotSet.setBackground(
                ResourcesUtils.getDrawable(R.drawable.selector_deal));
        mTvSlNotSet.setTextColor(
                ResourcesUtils.getColor(R.color.color_toolbar_text));
    }

    /**
     * Same as toggleSlSelection for the take-profit set, adapter and not-set button.
     */
    public final void toggleTpSelection(int position) {
        if (tpSelectedPositions.contains(position)) {
            tpSelectedPositions.remove(position);
        } else {
            tpSelectedPositions.add(position);
        }
        tpAdapter.notifyDataSetChanged(); // 通知适配器更新UI

        // 重置
        mTvTpNotSet.setBackground(
                ResourcesUtils.getDrawable(R.drawable.selector_deal));
        mTvTpNotSet.setTextColor(
                ResourcesUtils.getColor(R.color.color_toolbar_text));
    }

    /**
     * 对外暴露的接口
     */
    public interface DealCallBack {

        /**
         * onShow and onHide are called from u() and t(). setReal is called from the lambda passed
         * with the modify-result message, just before dismiss().
         */
        void onShow();

        /**
         * Called from this popup's onDismiss, just as onShow is called from its onShow.
         */
        void onHide();

        /**
         * Called from the result message popup's callback for success and failure codes alike,
         * right before this popup is dismissed.
         */
        void setReal();
    }

    /**************************************** EventBus 事件处理 *******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean messageEvent) {
        // Events reach here on the main thread, as the subscription's thread mode requests, so
        // views can be updated directly.
        if (messageEvent == null) {
            return;
        }

        // Quote pushes: each entry whose s value equals the order's symbol name refreshes the
        // limits and colours.
        if (TextUtils.equals("event_socket_tick", messageEvent.getAction())) {
            // 行情数据推送
            VarietiesSocketBean bean =
                    (VarietiesSocketBean) messageEvent.getData();
            List<VarietiesSocketBean.DataBean> data = bean.getData();
            for (VarietiesSocketBean.DataBean dataBean : data) {
                if (dataBean.getS().equals(symbol.getSymbolName())) {
                    setDynamicData(dataBean);
                }
            }
        } else if (TextUtils.equals("event_socket_modify_sl_tp", messageEvent.getAction())) {
            // Results for other commands on this action are ignored.
            SocketBaseBean base = (SocketBaseBean) messageEvent.getData();
            if (base.getCmd().equals("modifySlTp")) {
                String temp;
                // Code 0 is success, the two other listed codes map to their own strings, and
                // anything else shows the message text from the result.
                if (base.getCode() == 0) {
                    temp = ResourcesUtils.getString(R.string.change_tp_sl_success, "change_tp_sl_success");
                } else if (base.getCode() == 1019) {
                    temp = ResourcesUtils.getString(R.string.order_not_found, "order_not_found");
                } else if (base.getCode() == 1018) {
                    temp = ResourcesUtils.getString(R.string.set_tp_sl_fail, "set_tp_sl_fail");
                } else {
                    temp = base.getMessage();
                }

                // An empty message shows nothing, so this popup then stays open.
                if (!TextUtils.isEmpty(temp)) {
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    // Back presses and outside touches do not close the message popup.
                    builder.dismissOnBackPressed(false);
                    builder.dismissOnTouchOutside(false);
                    // When the message popup runs its callback, setReal runs and then this popup
                    // is dismissed, which in turn calls onHide.
                    BasePopupView popupView = new SinglePopup(mContext, temp, () -> {
                        // setReal runs before dismiss().
                        callback.setReal();
                        ChangeDealPopup.this.dismiss();
                    });
                    builder.asCustom(popupView);
                    popupView.show();
                }
            }
        }
    }
}
