/*
 * Centered XPopup dialog that lets the user pick stop-loss and take-profit prices for one symbol,
 * either as typed prices, ±0.01 steps, or preset money amounts turned into prices. The caller
 * fills the public fields (symbol, dealType, volume, contractValue, context, callBack and any
 * earlier sl/tp values) before the popup is created. onCreate then binds views, reads the latest
 * quote and builds both option grids. Text watchers mirror the inputs into slText/tpText and
 * recolor them against a boundary price that is derived from option index 1 and refreshed on each
 * quote event. Confirm checks both inputs against those boundaries and reports them through
 * DealCallBack.
 */
package com.dratevik.online.ui.chart.dialog;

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
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.chart.adapter.DialogDealSlTpAdapter;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.NumberUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.widget.popup.SinglePopup;
import com.lib.socket.bean.TickBean;
import com.lib.socket.util.TradeCalculator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetDealPopup extends CenterPopupView {

    @BindView(R.id.tv_sl_not_set)
    public TextView mTvSlNotSet;
    @BindView(R.id.tv_popup_sl_options)
    public TextView mTvPopupSlOptions;

    @BindView(R.id.tv_popup_sl_options_set)
    public TextView mTvPopupSlOptionsSet;
    @BindView(R.id.rv_popup_deal_sl)
    public RecyclerView mRvPopupDealSl;
    @BindView(R.id.tv_tp_not_set)
    public TextView mTvTpNotSet;
    @BindView(R.id.tv_popup_tp_options)
    public TextView mTvPopupTpOptions;
    @BindView(R.id.tv_popup_tp_options_set)
    public TextView mTvPopupTpOptionsSet;
    @BindView(R.id.rv_popup_deal_tp)
    public RecyclerView mRvPopupDealTp;
    @BindView(R.id.et_popup_sl)
    public EditText mEtPopupSl;
    @BindView(R.id.et_popup_tp)
    public EditText mEtPopupTp;
    @BindView(R.id.stv_popup_deal)
    public SuperTextView mStvPopupDeal;
    @BindView(R.id.tv_popup_tp)
    public TextView mTvPopupTp;
    @BindView(R.id.tv_popup_sl)
    public TextView mTvPopupSl;
    @BindView(R.id.tv_popup_deal_title)
    public TextView mTvPopupDealTitle;

    /**
     * Used to build XPopup dialogs and GridLayoutManagers. This class never assigns it, so it has
     * to hold a value before onCreate runs.
     */
    public Context context;

    /**
     * Time of the last accepted confirm click, in milliseconds. It works with clickInterval so a
     * confirm within 1000 ms of the previous one is ignored.
     */
    public long lastClickTime = 0;
    public final long clickInterval = 1000;

    //deal type
    public int dealType;

    /**
     * Contract size for the symbol. The money-to-price calcs divide by it, and a 0.0 value makes
     * calcSlPrice/calcTpPrice return 0.0.
     */
    public double contractValue;

    //volume
    public double volume;

    /**
     * Must be non-null before onCreate, because initData reads its option lists before any null
     * check. Its getDigits() text sets how many decimals every price is formatted and truncated
     * to.
     */
    public VarietiesBean.SymbolListBean symbol;
    /**
     * Preset money amounts per unit of volume, copied from the symbol in initData. Index 1 is the
     * one turned into the boundary price, so each list is read as having at least two entries.
     */
    public List<Double> tpOptions = new ArrayList<>();
    public List<Double> slOptions = new ArrayList<>();

    /**
     * Receives the confirmed values. It is called only from the confirm branch and only for inputs
     * that are non-empty.
     */
    public DealCallBack callBack;

    //选择的SL
    public String slPrice = "0.0";

    //选择的Tp
    public String tpPrice = "0.0";

    /**
     * Created in setupSlOptions/setupTpOptions. clear() is called whenever the user types, steps
     * or picks "not set", so the grid never shows an option that disagrees with the field.
     */
    public DialogDealSlTpAdapter slAdapter;
    public DialogDealSlTpAdapter tpAdapter;
    /**
     * Price text mirrored from the edit fields by the text watchers. The ± buttons also read and
     * write it; "0.0" stands for not set.
     */
    public String tpText = "0.0";
    public String slText = "0.0";
    /**
     * Localized "max"/"min" prefix chosen by dealType. It is shown beside the boundary and joined
     * with it in the rejection popup; it stays null for dealType values other than 0 and 1.
     */
    public String tpLabel;
    public String slLabel;
    /**
     * Boundary price string, formatted to the symbol's digits. It is used by confirm validation
     * and updateTextColors and recomputed on every matching quote.
     */
    public String tpOptionValue = "0.0";
    public String slOptionValue = "0.0";
    /**
     * Latest quote. It stays 0.0 until initData finds a cached tick or onEventBus receives one, so
     * the early calcs are relative to zero.
     */
    public double ask = 0.0;
    public double bid = 0.0;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_set_deal;
    }


    /**
     * Single dispatcher for all clickable controls. The close, confirm, "not set" and ± step
     * controls all update the same text and amount fields that the watchers and calcs use.
     */
    @OnClick({R.id.tv_tp_not_set, R.id.tv_sl_not_set, R.id.iv_popup_deal_close, R.id.stv_popup_deal,
            R.id.tv_popup_sl_add, R.id.tv_popup_sl_less, R.id.tv_popup_tp_add, R.id.tv_popup_tp_less})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_deal_close:
                dismiss();
                break;
            case R.id.stv_popup_deal:
                // Debounce: with clickInterval 1000, clicks at t=5000 and t=5800 run confirm only
                // once, and a third at t=6100 runs it again.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > clickInterval) {
                    lastClickTime = currentTime;
                    String mSlText = mEtPopupSl.getText().toString().trim();
                    String mTpText = mEtPopupTp.getText().toString().trim();
                    // A buy-side rule: SL must be at or below the boundary and TP at or above it.
                    // Either field left empty or "0.0" skips its check, and at most one rejection
                    // popup is shown per click.
                    if (dealType == 0) {// sl <= slOptionValue, tp >= tpOptionValue
                        if (!TextUtils.isEmpty(mSlText) && !mSlText.equals("0.0") && NumberUtils.parseDoubleOrZero(mSlText) > Double.parseDouble(slOptionValue)) {
                            // Rejection message is the label plus the boundary price. The popup
                            // stays open so the user can correct the value.
                            new XPopup.Builder(context).asCustom(new SinglePopup(context, slLabel + slOptionValue)).show();
                        } else if (!TextUtils.isEmpty(mTpText) && !mTpText.equals("0.0") && NumberUtils.parseDoubleOrZero(mTpText) < Double.parseDouble(tpOptionValue)) {
                            new XPopup.Builder(context).asCustom(new SinglePopup(context, tpLabel + tpOptionValue)).show();
                        } else {
                            // Each side is reported separately, so a side left empty is not sent
                            // at all, while "0.0" from "not set" is sent. The first argument is
                            // the field's price text and the second the money amount string.
                            if (!TextUtils.isEmpty(mSlText)) {
                                callBack.setSlReal(mSlText, slPrice);
                            }
                            if (!TextUtils.isEmpty(mTpText)) {
                                callBack.setTpReal(mTpText, tpPrice);
                            }
                            dismiss();
                        }
                    } else if (dealType == 1) {// sl >= slOptionValue, tp <= tpOptionValue
                        if (!TextUtils.isEmpty(mSlText) && !mSlText.equals("0.0") && NumberUtils.parseDoubleOrZero(mSlText) < Double.parseDouble(slOptionValue)) {
                            new XPopup.Builder(context).asCustom(new SinglePopup(context, slLabel + slOptionValue)).show();
                        } else if (!TextUtils.isEmpty(mTpText) && !mTpText.equals("0.0") && NumberUtils.parseDoubleOrZero(mTpText) > Double.parseDouble(tpOptionValue)) {
                            new XPopup.Builder(context).asCustom(new SinglePopup(context, tpLabel + tpOptionValue)).show();
                        } else {
                            if (!TextUtils.isEmpty(mSlText)) {
                                callBack.setSlReal(mSlText, slPrice);
                            }
                            if (!TextUtils.isEmpty(mTpText)) {
                                callBack.setTpReal(mTpText, tpPrice);
                            }
                            dismiss();
                        }
                    }
                }
                break;
            case R.id.tv_sl_not_set:
                // "Not set" is shown highlighted in orange, the grid selection is dropped, and
                // both the price and the amount are reset to "0.0".
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select_not_set));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange));
                slAdapter.clear();
                mEtPopupSl.setText("0.0");
                slText = "0.0";
                slPrice = "0.0";
                break;
            case R.id.tv_tp_not_set:
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select_not_set));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange));
                tpAdapter.clear();
                mEtPopupTp.setText("0.0");
                tpText = "0.0";
                tpPrice = "0.0";
                break;
            // The + step always adds 0.01 to the price whatever the symbol's digits. An empty
            // field is instead seeded with the boundary price, so the first tap lands on a valid
            // starting point.
            case R.id.tv_popup_sl_add:
                if (!TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    //点击+
                    slText = BigDecimalUtil.format(NumberUtils.parseDoubleOrZero(slText) + 0.01, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                } else {
                    slText = BigDecimalUtil.format(calcSlPrice(dealType, String.valueOf(slOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                }
                // setText fires the text watcher, which rewrites slText from the field and
                // recolors it. The amount is then recomputed from that price so slPrice matches
                // what is shown.
                mEtPopupSl.setText(slText);
                //再次计算
                slPrice = BigDecimalUtil.format(calcSlAmount(dealType, slText), 2, BigDecimal.ROUND_HALF_UP);
                //手动输入清空选择
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                slAdapter.clear();
                break;
            // The − step only applies while the price is above 0.01, so it never goes to zero or
            // below. At 0.01 or less the tap does nothing, and an empty field is seeded the same
            // way as with +.
            case R.id.tv_popup_sl_less:
                if (!TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                    if (NumberUtils.parseDoubleOrZero(slText) > 0.01) {
                        //点击-
                        slText = BigDecimalUtil.format(Double.parseDouble(slText) - 0.01, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                        mEtPopupSl.setText(slText);
                        //再次计算
                        slPrice = BigDecimalUtil.format(calcSlAmount(dealType, slText), 2, BigDecimal.ROUND_HALF_UP);
                        //手动输入清空选择
                        mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                        mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                        slAdapter.clear();
                    }
                } else {
                    slText = BigDecimalUtil.format(calcSlPrice(dealType, String.valueOf(slOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mEtPopupSl.setText(slText);
                    //再次计算
                    slPrice = BigDecimalUtil.format(calcSlAmount(dealType, slText), 2, BigDecimal.ROUND_HALF_UP);
                    //手动输入清空选择
                    mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                    mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                    slAdapter.clear();
                }
                break;
            // Same as the SL + step, but the amount comes from calcTpAmount. The TP direction is
            // the reverse of SL for the same dealType.
            case R.id.tv_popup_tp_add:
                if (!TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    //点击+
                    tpText = BigDecimalUtil.format(NumberUtils.parseDoubleOrZero(tpText) + 0.01, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                } else {
                    tpText = BigDecimalUtil.format(calcTpPrice(dealType, String.valueOf(tpOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                }
                mEtPopupTp.setText(tpText);
                //再次计算
                tpPrice = BigDecimalUtil.format(calcTpAmount(dealType, tpText), 2, BigDecimal.ROUND_HALF_UP);
                //手动输入清空选择
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                tpAdapter.clear();
                break;
            // Same as the SL − step: a TP price at or below 0.01 is left unchanged, and an empty
            // field is seeded with the boundary.
            case R.id.tv_popup_tp_less:
                if (!TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                    if (NumberUtils.parseDoubleOrZero(tpText) > 0.01) {
                        //点击-
                        tpText = BigDecimalUtil.format(Double.parseDouble(tpText) - 0.01, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                        mEtPopupTp.setText(tpText);
                        //再次计算
                        tpPrice = BigDecimalUtil.format(calcTpAmount(dealType, tpText), 2, BigDecimal.ROUND_HALF_UP);
                        //手动输入清空选择
                        mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                        mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                        tpAdapter.clear();
                    }
                } else {
                    tpText = BigDecimalUtil.format(calcTpPrice(dealType, String.valueOf(tpOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                    mEtPopupTp.setText(tpText);
                    //再次计算
                    tpPrice = BigDecimalUtil.format(calcTpAmount(dealType, tpText), 2, BigDecimal.ROUND_HALF_UP);
                    //手动输入清空选择
                    mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                    mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                    tpAdapter.clear();
                }
                break;
        }
    }


    /**
     * Only passes the context to XPopup. All setup waits for onCreate, once the layout exists and
     * the caller has filled the public fields.
     */
    public SetDealPopup(@NonNull Context context) {
        super(context);
    }


    /**
     * Order matters: the view binding must come before initData because it writes to the fields
     * and adapters. The event bus is registered first, so quotes can arrive as soon as setup
     * finishes; onDetachedFromWindow unregisters it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
        ButterKnife.bind(this);
        initData();
        updateTexts();
    }



    /**
     * On the first touch of an empty TP field, the boundary price is filled in. Returning false
     * lets the EditText still handle the touch, so it takes focus and places the cursor as usual.
     */
    private boolean onTpTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mEtPopupTp.setCursorVisible(true);
            if (TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())) {
                mEtPopupTp.setText(BigDecimalUtil.format(calcTpPrice(dealType, String.valueOf(tpOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
            }
        }
        return false;
    }

    /**
     * SL counterpart of onTpTouch. The seeded text goes through the watcher, which updates slText
     * and the color.
     */
    private boolean onSlTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mEtPopupSl.setCursorVisible(true);
            if (TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())) {
                mEtPopupSl.setText(BigDecimalUtil.format(calcSlPrice(dealType, String.valueOf(slOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
            }
        }
        return false;
    }


    /**
     * Added only after both option grids are built. The setText calls in
     * setupSlOptions/setupTpOptions therefore do not pass through these watchers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getEditTextListener() {
        mEtPopupTp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit, whether typed, stepped or chosen from the grid, is copied into
                // tpText. This keeps the ± buttons and the confirm check working from the shown
                // value.
                tpText = String.valueOf(s);
                updateTextColors();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps decimals at the symbol's digits by deleting the first extra character. With
                // digits 5, "1.123456" gives index 1 and 6 decimals, so delete(7, 8) removes the
                // trailing "6". Changing an Editable inside afterTextChanged runs the watchers
                // again, so a longer paste is cut one character per pass.
                String editString = s.toString().trim();
                if (!TextUtils.isEmpty(editString)) {
                    int index = editString.indexOf(".");
                    // Text with no decimal point, such as "12", is left as typed.
                    if (index < 0) {
                        return;
                    }
                    if (editString.length() - index - 1 > Integer.parseInt(symbol.getDigits())) {
                        s.delete(index + Integer.parseInt(symbol.getDigits()) + 1, index + Integer.parseInt(symbol.getDigits()) + 2);
                    }
                }
            }
        });
        mEtPopupSl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // SL counterpart of the TP watcher. It keeps slText equal to the field text and
                // recolors it against slOptionValue.
                slText = String.valueOf(s);
                updateTextColors();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editString = s.toString().trim();
                if (!TextUtils.isEmpty(editString)) {
                    int index = editString.indexOf(".");
                    if (index < 0) {
                        return;
                    }
                    if (editString.length() - index - 1 > Integer.parseInt(symbol.getDigits())) {
                        s.delete(index + Integer.parseInt(symbol.getDigits()) + 1, index + Integer.parseInt(symbol.getDigits()) + 2);
                    }
                }
            }
        });
        mEtPopupSl.setOnTouchListener((v, event) -> onSlTouch(v, event));
        mEtPopupTp.setOnTouchListener((v, event) -> onTpTouch(v, event));
    }


    /**
     * Runs when a grid item is tapped. The item is a money string, which is kept as slPrice and
     * turned back into a price with volume as the step. With ask 1.2000, contractValue 100000,
     * rate 1, volume 0.01 and item "0.5", that gives 1.2000 - 0.5/0.01/100000 = 1.1995.
     */
    private Unit onSlOptionSelected(List list, Integer position) {
        setSlNotSetDefault();
        slPrice = (String) list.get(position);
        //change edittext
        slText = BigDecimalUtil.format(calcSlPrice(dealType, (String) list.get(position), volume), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
        if (mEtPopupSl != null && !TextUtils.isEmpty(slText)) {
            mEtPopupSl.setText(slText);
            // Puts the cursor at the end of the new text so further typing appends to it.
            mEtPopupSl.setSelection(mEtPopupSl.getText().toString().trim().length());
        }
        return Unit.INSTANCE;
    }

    /**
     * TP counterpart of onSlOptionSelected. calcTpPrice adds the offset for even types and
     * subtracts it for odd types, the opposite of SL.
     */
    private Unit onTpOptionSelected(List list, Integer position) {
        setTpNotSetDefault();
        tpPrice = (String) list.get(position);
        //change edittext
        tpText = BigDecimalUtil.format(calcTpPrice(dealType, (String) list.get(position), volume), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
        if (mEtPopupTp != null && !TextUtils.isEmpty(tpText)) {
            mEtPopupTp.setText(tpText);
            mEtPopupTp.setSelection(mEtPopupTp.getText().toString().trim().length());
        }
        return Unit.INSTANCE;
    }


    /**
     * Returns the SL "not set" chip to its unselected look; it does not touch any value.
     */
    public final void setSlNotSetDefault() {
        mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
        mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
    }

    public final void setTpNotSetDefault() {
        mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
        mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
    }


    /**
     * Converts an SL price into a money amount: the price distance from ask (even types) or bid
     * (odd types), divided by the symbol rate, times volume and contract size. With ask 1.2000,
     * price 1.1995, rate 1, volume 0.01 and contractValue 100000, that is 0.0005 × 0.01 × 100000 =
     * 0.5.
     */
    public final Double calcSlAmount(int type, String value) {
        // Empty text, "0.0" and text starting with "." all count as not set and give 0.0 before
        // any parsing.
        if (symbol == null || TextUtils.isEmpty(value) || value.equals("0.0") || value.startsWith(".")) {
            return 0.0;
        }
        double priceDouble = Double.parseDouble(value);
        double rate = TradeCalculator.getSymbolRate(symbol.getSymbolName()).doubleValue();
        // A zero rate would divide by zero, so it returns 0.0 just as a zero price does.
        if (priceDouble == 0 || rate == 0) {
            return 0.0;
        }
        if (type == 0) {
            return (ask - priceDouble) / rate * volume * contractValue;
        } else if (type == 1) {
            return (priceDouble - bid) / rate * volume * contractValue;
        } else if (type == 2) {
            return (ask - priceDouble) / rate * volume * contractValue;
        } else if (type == 3) {
            return (priceDouble - bid) / rate * volume * contractValue;
        } else if (type == 4) {
            return (ask - priceDouble) / rate * volume * contractValue;
        } else if (type == 5) {
            return (priceDouble - bid) / rate * volume * contractValue;
        }
        // dealType values outside 0–5 fall through to 0.0.
        return 0.0;
    }


    /**
     * Inverse of calcSlAmount: offset = value / step / contractValue × rate, taken below ask for
     * even types or above bid for odd types. The boundary calls pass option/100 with step 0.01,
     * which cancel out, so an option of 50 with contractValue 100000 and rate 1 gives ask −
     * 0.0005.
     */
    public final Double calcSlPrice(int type, String value, double step) {
        if (symbol == null || TextUtils.isEmpty(value) || step == 0.0 || contractValue == 0.0) {
            return 0.0;
        }
        // Strips a "$" so money labels can be passed straight in; any other non-numeric text makes
        // parseDouble throw.
        value = value.replace("$", "");
        double editPriceDouble = Double.parseDouble(value);
        double rate = TradeCalculator.getSymbolRate(symbol.getSymbolName()).doubleValue();
        if (type == 0) {
            return ask - editPriceDouble / step / contractValue * rate;
        } else if (type == 1) {
            return bid + editPriceDouble / step / contractValue * rate;
        } else if (type == 2) {
            return ask - editPriceDouble / step / contractValue * rate;
        } else if (type == 3) {
            return bid + editPriceDouble / step / contractValue * rate;
        } else if (type == 4) {
            return ask - editPriceDouble / step / contractValue * rate;
        } else if (type == 5) {
            return bid + editPriceDouble / step / contractValue * rate;
        }
        return 0.0;
    }


    /**
     * TP amount is measured in the opposite direction from SL: price above ask for even types,
     * below bid for odd types. A price on the wrong side gives a negative amount.
     */
    public final Double calcTpAmount(int type, String value) {
        if (symbol == null || TextUtils.isEmpty(value) || value.equals("0.0") || value.startsWith(".")) {
            return 0.0;
        }
        double priceDouble = Double.parseDouble(value);
        double rate = TradeCalculator.getSymbolRate(symbol.getSymbolName()).doubleValue();
        if (priceDouble == 0 || rate == 0) {
            return 0.0;
        }
        if (type == 0) {
            return (priceDouble - ask) / rate * volume * contractValue;
        } else if (type == 1) {
            return (bid - priceDouble) / rate * volume * contractValue;
        } else if (type == 2) {
            return (priceDouble - ask) / rate * volume * contractValue;
        } else if (type == 3) {
            return (bid - priceDouble) / rate * volume * contractValue;
        } else if (type == 4) {
            return (priceDouble - ask) / rate * volume * contractValue;
        } else if (type == 5) {
            return (bid - priceDouble) / rate * volume * contractValue;
        }
        return 0.0;
    }


    /**
     * TP counterpart of calcSlPrice: the offset is added to ask for even types and taken from bid
     * for odd types.
     */
    public final Double calcTpPrice(int type, String value, double step) {

        if (symbol == null || TextUtils.isEmpty(value) || step == 0.0 || contractValue == 0.0) {
            return 0.0;
        }
        value = value.replace("$", "");
        double editPriceDouble = Double.parseDouble(value);
        double rate = TradeCalculator.getSymbolRate(symbol.getSymbolName()).doubleValue();
        if (type == 0) {
            return ask + editPriceDouble / step / contractValue * rate;
        } else if (type == 1) {
            return bid - editPriceDouble / step / contractValue * rate;
        } else if (type == 2) {
            return ask + editPriceDouble / step / contractValue * rate;
        } else if (type == 3) {
            return bid - editPriceDouble / step / contractValue * rate;
        } else if (type == 4) {
            return ask + editPriceDouble / step / contractValue * rate;
        } else if (type == 5) {
            return bid - editPriceDouble / step / contractValue * rate;
        }
        return 0.0;
    }

    // localized texts
    public final void updateTexts() {
        mEtPopupSl.setHint(ResourcesUtils.getLocalizedString(R.string.enter_point));
        mEtPopupTp.setHint(ResourcesUtils.getLocalizedString(R.string.enter_point));
        mTvSlNotSet.setText(ResourcesUtils.getLocalizedString(R.string.not_set));
        mTvTpNotSet.setText(ResourcesUtils.getLocalizedString(R.string.not_set));
        mTvPopupTp.setText(ResourcesUtils.getLocalizedString(R.string.set_tp));
        mTvPopupDealTitle.setText(ResourcesUtils.getLocalizedString(R.string.set_tp_sl));
        mTvPopupSl.setText(ResourcesUtils.getLocalizedString(R.string.set_sl));
        mStvPopupDeal.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
    }

    /**
     * Builds the SL grid: each option times volume, rounded to 1 decimal, becomes a label. For
     * example, options [20, 50, 100] with volume 0.1 give "2.0", "5.0" and "10.0". The label order
     * matches slOptions, so a grid position maps straight back to an option index.
     */
    public final void setupSlOptions() {
        // stop loss
        List<String> slMoneyList = new ArrayList<>();
        for (int i = 0; i < slOptions.size(); i++) {
            slMoneyList.add(BigDecimalUtil.format((slOptions.get(i) * volume), 1, BigDecimal.ROUND_HALF_UP));
        }
        if (dealType == 0) {
            slLabel = ResourcesUtils.getLocalizedString(R.string.set_max_sl);
        } else if (dealType == 1) {
            slLabel = ResourcesUtils.getLocalizedString(R.string.set_min_sl);
        }
        // Restores an earlier choice. An item equal to slPrice is marked selected and the saved
        // text put back; otherwise a zero slPrice highlights "not set". With no match and a
        // nonzero slPrice, nothing is selected.
        int slSelectPos = -1;
        for (int i = 0; i < slMoneyList.size(); i++) {
            if (Double.parseDouble(slMoneyList.get(i)) == Double.parseDouble(slPrice)) {
                setSlNotSetDefault();
                slSelectPos = i;
                mEtPopupSl.setText(slText);
            } else if (Double.parseDouble(slPrice) == 0.0) {
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select_not_set));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange));
            }
        }
        // The span count equals the number of options, so all of them sit in one row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, slMoneyList.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealSl.setLayoutManager(mGridLayoutManager);
        slAdapter = new DialogDealSlTpAdapter(slMoneyList, slSelectPos);
        mRvPopupDealSl.setAdapter(slAdapter);
        slAdapter.setItemSelectedListener(position -> onSlOptionSelected(slMoneyList, position));
        // The boundary is option index 1 turned into a price at the current quote. It is shown
        // beside the label and kept for validation and coloring.
        if (mTvPopupSlOptionsSet != null) {
            mTvPopupSlOptions.setText(slLabel);
            slOptionValue = BigDecimalUtil.format(calcSlPrice(dealType, String.valueOf(slOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            mTvPopupSlOptionsSet.setText(slOptionValue);
        }
    }

    /**
     * TP counterpart of setupSlOptions. For dealType 0 the label is the minimum TP, for 1 the
     * maximum, mirroring the SL labels.
     */
    public final void setupTpOptions() {
        // take profit
        List<String> tpMoneyList = new ArrayList<>();
        for (int j = 0; j < tpOptions.size(); j++) {
            tpMoneyList.add(BigDecimalUtil.format((tpOptions.get(j) * volume), 1, BigDecimal.ROUND_HALF_UP));
        }
        if (dealType == 0) {
            tpLabel = ResourcesUtils.getLocalizedString(R.string.set_min_tp);
        } else if (dealType == 1) {
            tpLabel = ResourcesUtils.getLocalizedString(R.string.set_max_tp);
        }
        int tpSelectPos = -1;
        for (int j = 0; j < tpMoneyList.size(); j++) {
            if (Double.parseDouble(tpMoneyList.get(j)) == Double.parseDouble(tpPrice)) {
                setTpNotSetDefault();
                tpSelectPos = j;
                mEtPopupTp.setText(tpText);
            } else if (Double.parseDouble(tpPrice) == 0.0) {
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select_not_set));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange));
            }
        }
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, tpMoneyList.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealTp.setLayoutManager(mGridLayoutManager);
        tpAdapter = new DialogDealSlTpAdapter(tpMoneyList, tpSelectPos);
        mRvPopupDealTp.setAdapter(tpAdapter);
        tpAdapter.setItemSelectedListener(position -> onTpOptionSelected(tpMoneyList, position));
        if (mTvPopupTpOptionsSet != null) {
            mTvPopupTpOptions.setText(tpLabel);
            tpOptionValue = BigDecimalUtil.format(calcTpPrice(dealType, String.valueOf(tpOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            mTvPopupTpOptionsSet.setText(tpOptionValue);
        }
    }


    /**
     * Runs once from onCreate after binding. The options and quote have to be loaded before the
     * setups, since both the grid labels and the boundary prices depend on them.
     */
    public final void initData() {
        tpOptions.addAll(symbol.getTpOptionsDoubleCheck());
        slOptions.addAll(symbol.getSlOptionsDoubleCheck());
        //获取最新报价
        if (symbol != null && !TextUtils.isEmpty(symbol.getSymbolName()) && GlobalDataHelper.getTick(symbol.getSymbolName()) != null) {
            TickBean tick = GlobalDataHelper.getTick(symbol.getSymbolName());
            if (tick != null && tick.getAsk() != null && tick.getBid() != null) {
                ask = tick.getAsk();
                bid = tick.getBid();
            }
        }
        //设置选项
        setupSlOptions();
        setupTpOptions();
        //获取输入框监听
        getEditTextListener();
    }

    /**
     * Paints a field red when its nonzero value breaks the same rule confirm enforces, and the
     * normal title color otherwise. A zero or unparsable value leaves the current color as it is.
     */
    public final void updateTextColors() {
        String currentSL = mEtPopupSl.getText().toString().trim();
        String currentTP = mEtPopupTp.getText().toString().trim();

        double currentSLValue = NumberUtils.parseDoubleOrZero(currentSL);
        double slOptionValueNum = NumberUtils.parseDoubleOrZero(slOptionValue);
        double currentTPValue = NumberUtils.parseDoubleOrZero(currentTP);
        double tpOptionValueNum = NumberUtils.parseDoubleOrZero(tpOptionValue);

        // dealType 0: TP below the boundary, or SL above it, is out of range.
        if (dealType == 0) {
            if (currentTPValue != 0) {
                if (currentTPValue < tpOptionValueNum) {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTitleColor));
                }
            }
            if (currentSLValue != 0) {
                if (currentSLValue > slOptionValueNum) {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTitleColor));
                }
            }
        } else if (dealType == 1) {
            if (currentTPValue != 0) {
                if (currentTPValue > tpOptionValueNum) {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTitleColor));
                }
            }
            if (currentSLValue != 0) {
                if (currentSLValue < slOptionValueNum) {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTitleColor));
                }
            }
        }
    }

    /**
     * Pairs with the registration in onCreate, so the popup stops getting quotes once it is gone.
     * Both adapters have their selection cleared here as well.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
        slAdapter.clearSelection(false);
        tpAdapter.clearSelection(false);
    }


    /**
     * Delivered on the main thread, so views can be updated directly. Only
     * "event_socket_chart_tick" events carrying a TickBean are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean bean) {
        if (bean == null) {
            return;
        }
        if (TextUtils.equals("event_socket_chart_tick", bean.getAction())) {
            TickBean tickBean = (TickBean) bean.getData();
            if (tickBean == null) {
                return;
            }
            // A quote for another symbol leaves ask, bid and the boundaries unchanged, but the
            // colors below are still reevaluated.
            if (TextUtils.equals(tickBean.getName(), symbol.getSymbolName())) {
                if (tickBean.getAsk() != null && tickBean.getBid() != null) {
                    ask = tickBean.getAsk();
                    bid = tickBean.getBid();
                    // The boundaries move with every quote, so both the validation limits and the
                    // displayed values follow the market while the popup is open.
                    if (mTvPopupTpOptionsSet != null) {
                        mTvPopupTpOptions.setText(tpLabel);
                        tpOptionValue = BigDecimalUtil.format(calcTpPrice(dealType, String.valueOf(tpOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                        mTvPopupTpOptionsSet.setText(tpOptionValue);
                    }
                    if (mTvPopupSlOptionsSet != null) {
                        mTvPopupSlOptions.setText(slLabel);
                        slOptionValue = BigDecimalUtil.format(calcSlPrice(dealType, String.valueOf(slOptions.get(1) / 100.0), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                        mTvPopupSlOptionsSet.setText(slOptionValue);
                    }
                }
            }
            updateTextColors();
        }
    }

    @Override
    public int getMaxWidth() {
        // 90% of XPopupUtils.getAppWidth for this context, truncated to int.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }


    /**
     * Implemented by the caller to receive the confirmed values. Both methods get the price text
     * first and the formatted money amount second.
     */
    public interface DealCallBack {
        void setSlReal(String amount, String price);

        void setTpReal(String amount, String price);
    }


}
