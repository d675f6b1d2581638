/*
 * Shows a centered popup where the user sets a stop-loss (sl) and a take-profit (tp) price for one
 * order, by tapping preset amount chips, typing a price, stepping it with plus and minus buttons,
 * or choosing "not set". onCreate binds the views, then initData loads the preset options and the
 * current prices, builds both chip grids with their limit prices, and only then attaches the text
 * watchers. The watchers, the chips and the step buttons keep each price text and its amount
 * string in step through calcSlAmount, calcSlPrice, calcTpAmount and calcTpPrice. EventBus tick
 * events move buyPrice and sellPrice and recompute both limits, and refreshInputColors paints a
 * field red when its price crosses its limit. Confirm checks both prices against the limits and
 * passes the accepted text and amount to DealCallBack; orderType 0 and 1 apply every rule in
 * opposite directions.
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
import com.dratevik.online.adapter.DialogDealSlAdapter;
import com.dratevik.online.adapter.DialogDealTpAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.NumberUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetDealPopup extends CenterPopupView {
    @BindView(R.id.rv_popup_deal_sl)
    public RecyclerView mRvPopupDealSl;
    @BindView(R.id.rv_popup_deal_tp)
    public RecyclerView mRvPopupDealTp;
    @BindView(R.id.stv_popup_deal)
    public SuperTextView mStvPopupDeal;
    @BindView(R.id.et_popup_sl)
    public EditText mEtPopupSl;
    @BindView(R.id.et_popup_tp)
    public EditText mEtPopupTp;
    @BindView(R.id.tv_popup_sl)
    public TextView mTvPopupSl;
    @BindView(R.id.tv_popup_tp)
    public TextView mTvPopupTp;
    @BindView(R.id.tv_sl_not_set)
    public TextView mTvSlNotSet;
    @BindView(R.id.tv_tp_not_set)
    public TextView mTvTpNotSet;
    @BindView(R.id.tv_popup_deal_title)
    public TextView mTvPopupDealTitle;
    @BindView(R.id.tv_popup_sl_options)
    public TextView mTvPopupSlOptions;
    @BindView(R.id.tv_popup_tp_options)
    public TextView mTvPopupTpOptions;
    @BindView(R.id.tv_popup_tp_options_set)
    public TextView mTvPopupTpOptionsSet;
    @BindView(R.id.tv_popup_sl_options_set)
    public TextView mTvPopupSlOptionsSet;
    /**
     * Title shown beside the sl limit; the confirm error message also uses it as the prefix before
     * slLimit. It is set only for orderType 0 or 1.
     */
    public String slTitle;
    public String tpTitle;
    public Context context;
    /**
     * Order size. Chip labels are option times quantity, and chip taps pass it back as the point
     * divisor, so the price maths recovers the raw option.
     */
    public double quantity;
    /**
     * Divisor in every price formula and factor in every amount formula, so it must be non-zero.
     */
    public double multiplier;
    public CommonBean commonBean;
    public int orderType;
    public DealCallBack dealCallBack;
    public VarietiesBean.SymbolListBean symbol;
    public DialogDealSlAdapter slAdapter;
    /**
     * Static, so every instance of this popup shares the set; onDetachedFromWindow clears it so a
     * selection does not carry into the next popup.
     */
    public static Set<Integer> selectedSlPositions = new HashSet<>();
    public DialogDealTpAdapter tpAdapter;
    public static Set<Integer> selectedTpPositions = new HashSet<>();
    /**
     * Timestamp of the last accepted confirm tap, used to ignore taps that come within 1000 ms of
     * it.
     */
    public long lastClickTime = 0;
    /**
     * Position of the chip last chosen, or -1 when none is; the step buttons and "not set" reset
     * it to -1.
     */
    public int selectedSlIndex = -1;
    public int selectedTpIndex = -1;
    public List<Double> tpOptions = new ArrayList<>();
    public List<Double> slOptions = new ArrayList<>();
    /**
     * Amount string for sl: either a chip's text or a computed value with 2 decimals; "0.0" means
     * not set.
     */
    public String slValue = "0.0";
    public String tpValue = "0.0";
    /**
     * Mirror of the last text in the tp field. Writers set it before calling setText, so the
     * watcher sees equal text and does not recompute tpValue.
     */
    public String tpInputText = "0.0";
    public String slInputText = "0.0";
    /**
     * Limit price for tp, formatted to the symbol's digits. It stays "0.0" until initTpList or a
     * tick computes it.
     */
    public String tpLimit = "0.0";
    public String slLimit = "0.0";
    /**
     * Prices from the application and from ticks. buyPrice is the base for orderType 0 and
     * sellPrice for orderType 1; the USDJPY branches also divide by buyPrice.
     */
    public double buyPrice = 0;
    public double sellPrice = 0;

    public SetDealPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Takes the previously chosen sl and tp as price text plus amount string. Both amount strings
     * must parse as doubles, because initSlList and initTpList compare them numerically.
     */
    public SetDealPopup(@NonNull Context context, double quantity, double multiplier, CommonBean commonBean, int orderType, VarietiesBean.SymbolListBean symbol, String slInputText, String slValue, String tpInputText, String tpValue, DealCallBack dealCallBack) {
        super(context);
        this.context = context;
        this.quantity = quantity;
        this.multiplier = multiplier;
        this.commonBean = commonBean;
        this.orderType = orderType;
        this.symbol = symbol;

        this.slInputText = slInputText;
        this.slValue = slValue;
        this.tpInputText = tpInputText;
        this.tpValue = tpValue;

        this.dealCallBack = dealCallBack;
    }

    /**
     * Builds the sl chip grid, wires chip taps, selects the chip whose amount equals slValue, and
     * computes slLimit. It needs at least two entries in slOptions because the limit reads index
     * 1.
     */
    public final void initSlList() {
        List<String> optionsList = new ArrayList<>();
        for (int i = 0; i < slOptions.size(); i++) {
            optionsList.add(BigDecimalUtil.format(slOptions.get(i)*quantity, 1, 4));
        }
        // The span count equals the number of chips, so they all sit on one row; GridLayoutManager
        // rejects a span count below 1, so slOptions must not be empty.
        GridLayoutManager layoutManager = new GridLayoutManager(context, optionsList.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealSl.setLayoutManager(layoutManager);
        slAdapter = new DialogDealSlAdapter(optionsList);
        mRvPopupDealSl.setAdapter(slAdapter);

        slAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the chip already recorded in selectedSlIndex does not toggle it. Any other
            // chip clears the set unless it already holds that position, then toggles it.
            if (selectedSlIndex != position) {
                selectedSlIndex = position;
                if (!selectedSlPositions.contains(position)) {
                    selectedSlPositions.clear();
                }
                toggleSlSelection(position);
            }

            slValue = optionsList.get(position);
            // The chip text is option times quantity, so dividing by quantity again inside
            // calcSlPrice recovers the option. Example: option 50, quantity 0.01 gives chip "0.5";
            // with multiplier 10 and buyPrice 100, orderType 0 yields 100 − (0.5/0.01)/10 = 95.
            slInputText = BigDecimalUtil.format(calcSlPrice(orderType, slValue, quantity), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            // slInputText is already set to the new text, so the watcher's onTextChanged sees
            // equal text and keeps slValue as the chip's amount.
            if (mEtPopupSl != null && !TextUtils.isEmpty(slInputText)){
                mEtPopupSl.setText(slInputText);
                mEtPopupSl.setSelection(mEtPopupSl.getText().toString().trim().length());
            }
        });

        if (orderType == 0) {
            slTitle = ResourcesUtils.getString(R.string.set_max_sl, "set_max_sl");
        } else if (orderType == 1) {
            slTitle = ResourcesUtils.getString(R.string.set_min_sl, "set_min_sl");
        }

        // A chip equal to slValue is selected and the saved price is restored. When slValue is
        // zero and no chip matches, the "not set" button is highlighted; this runs once per
        // non-matching chip.
        for (int i = 0; i < optionsList.size(); i++) {
            if (Double.parseDouble(optionsList.get(i)) == Double.parseDouble(slValue)) {
                toggleSlSelection(i);
                selectedSlIndex = i;
                mEtPopupSl.setText(slInputText);
            } else if (Double.parseDouble(slValue) == 0.00) {
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.white));
                selectedSlPositions.clear();
                slAdapter.notifyDataSetChanged();
            }
        }

        if (mTvPopupSlOptionsSet != null){
            mTvPopupSlOptions.setText(slTitle);
            // Option 1 divided by 100 with point 0.01 cancels back to option 1, so the limit is
            // the price that moves by option 1 divided by multiplier. Example: option 20,
            // multiplier 10, buyPrice 100, orderType 0 gives 100 − 2 = 98.
            slLimit = BigDecimalUtil.format(calcSlPrice(orderType, String.valueOf(slOptions.get(1) / 100), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            mTvPopupSlOptionsSet.setText(slLimit);
        }
    }

    /**
     * Mirror of initSlList for take-profit. Only the titles differ, and calcTpPrice places the
     * price on the opposite side of the base price.
     */
    public final void initTpList() {
        List<String> optionsList = new ArrayList<>();
        for (int i = 0; i < tpOptions.size(); i++) {
            optionsList.add(BigDecimalUtil.format(tpOptions.get(i)*quantity, 1, 4));
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, optionsList.size(), RecyclerView.VERTICAL, false);
        mRvPopupDealTp.setLayoutManager(layoutManager);
        tpAdapter = new DialogDealTpAdapter(optionsList);
        mRvPopupDealTp.setAdapter(tpAdapter);

        tpAdapter.setOnItemClickListener((view, position) -> {
            if (selectedTpIndex != position) {
                selectedTpIndex = position;
                if (!selectedTpPositions.contains(position)) {
                    selectedTpPositions.clear();
                }
                toggleTpSelection(position);
            }

            // tpInputText is set before setText, so the watcher leaves tpValue as this chip's
            // text.
            tpValue = optionsList.get(position);
            tpInputText = BigDecimalUtil.format(calcTpPrice(orderType, tpValue, quantity), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            if (mEtPopupTp != null && !TextUtils.isEmpty(tpInputText)){
                mEtPopupTp.setText(tpInputText);
                mEtPopupTp.setSelection(mEtPopupTp.getText().toString().trim().length());
            }
        });

        if (orderType == 0) {
            tpTitle = ResourcesUtils.getString(R.string.set_min_tp, "set_min_tp");
        } else if (orderType == 1) {
            tpTitle = ResourcesUtils.getString(R.string.set_max_tp, "set_max_tp");
        }

        // Restores the chip that matches the saved tpValue; a zero tpValue highlights "not set"
        // instead.
        for (int i = 0; i < optionsList.size(); i++) {
            if (Double.parseDouble(optionsList.get(i)) == Double.parseDouble(tpValue)) {
                toggleTpSelection(i);
                selectedTpIndex = i;
                mEtPopupTp.setText(tpInputText);
            } else if (Double.parseDouble(tpValue) == 0.00) {
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.white));
                selectedTpPositions.clear();
                tpAdapter.notifyDataSetChanged();
            }
        }

        if (mTvPopupTpOptionsSet != null){
            mTvPopupTpOptions.setText(tpTitle);
            // Uses option 1 the same way as slLimit. Example: option 20, multiplier 10, buyPrice
            // 100, orderType 0 gives 100 + 2 = 102.
            tpLimit = BigDecimalUtil.format(calcTpPrice(orderType, String.valueOf(tpOptions.get(1) / 100), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
            mTvPopupTpOptionsSet.setText(tpLimit);
        }
    }


    /**
     * The prices must be seeded before the lists are built, because the limits and chip prices use
     * them. The watchers come last, so the setText calls during list building do not recompute the
     * amounts.
     */
    public final void initData() {
        tpOptions.addAll(commonBean.getCommonData().getTpOptions());
        slOptions.addAll(commonBean.getCommonData().getSlOptions());
        if (symbol!= null && !TextUtils.isEmpty(symbol.getSymbolName())){
            // buyPrice and sellPrice are seeded from the result of MyApplication.f only when it is
            // non-null; otherwise they stay 0 until the first tick.
            if (MyApplication.f(symbol.getSymbolName()) != null){
                buyPrice = MyApplication.f(symbol.getSymbolName()).getA();
                sellPrice = MyApplication.f(symbol.getSymbolName()).getB();
            }
        }

        initSlList();
        initTpList();
        getEditTextListener();
    }

    /**
     * Attaches watchers to both fields so that a typed price updates the amount and the colors and
     * is cut to the symbol's digits. Touch listeners refill an empty field with its limit price.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getEditTextListener(){
        mEtPopupTp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed price matches no chip, so the amount is derived from it.
                if (!String.valueOf(s).equals(tpInputText) && isNumber(String.valueOf(s).trim())) {
                    tpValue = BigDecimalUtil.format(calcTpAmount(orderType, String.valueOf(s).trim()), 2, BigDecimal.ROUND_HALF_UP);
                }
                // Recorded after the comparison above, so the next programmatic setText with the
                // same text is recognised and skipped.
                tpInputText = String.valueOf(s);
                refreshInputColors();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts one character past the allowed decimals. Example: digits 2 and "1.234" give
                // 5 − 1 − 1 = 3 > 2, so delete(4, 5) leaves "1.23". Editing s fires the watcher
                // again, so a longer tail is removed one character per pass.
                String temp = s.toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    int posDot = temp.indexOf(".");
                    if (posDot < 0) {
                        return;
                    }
                    if (temp.length() - posDot - 1 > Integer.parseInt(symbol.getDigits())) {
                        s.delete(posDot + Integer.parseInt(symbol.getDigits()) + 1, posDot + Integer.parseInt(symbol.getDigits()) + 2);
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
                // Only a typed price that parses as a number updates slValue. Example: with
                // buyPrice 100, quantity 1, multiplier 10 and orderType 0, typing 95 gives (100 −
                // 95) × 1 × 10 = 50.00.
                if (!String.valueOf(s).equals(slInputText) && isNumber(String.valueOf(s).trim())) {
                    slValue = BigDecimalUtil.format(calcSlAmount(orderType, String.valueOf(s).trim()), 2, BigDecimal.ROUND_HALF_UP);
                }
                slInputText = String.valueOf(s);
                refreshInputColors();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    int posDot = temp.indexOf(".");
                    if (posDot < 0) {
                        return;
                    }
                    if (temp.length() - posDot - 1 > Integer.parseInt(symbol.getDigits())) {
                        s.delete(posDot + Integer.parseInt(symbol.getDigits()) + 1, posDot + Integer.parseInt(symbol.getDigits()) + 2);
                    }
                }
            }
        });

        // Returning false lets the EditText still handle the touch, so focus and cursor placement
        // work normally.
        mEtPopupSl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //如果sl输入框为空，点一下重新给默认值
                    mEtPopupSl.setCursorVisible(true);
                    // An empty field gets the sl limit price. slInputText no longer equals it, so
                    // the watcher derives slValue from that price.
                    if (TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())){
                        Double slValue = calcSlPrice(orderType, String.valueOf(slOptions.get(1) / 100), 0.01);
                        mEtPopupSl.setText(BigDecimalUtil.format(slValue.doubleValue(),Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
                    }
                    break;
            }
            return false;
        });

        mEtPopupTp.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mEtPopupTp.setCursorVisible(true);
                    if (TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())){
                        Double slValue = calcTpPrice(orderType, String.valueOf(tpOptions.get(1) / 100), 0.01);
                        mEtPopupTp.setText(BigDecimalUtil.format(slValue.doubleValue(),Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP));
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Recolours each non-empty field by comparing it with its limit. The directions are the same
     * as the confirm checks: for orderType 0, tp below tpLimit or sl above slLimit is red; for
     * orderType 1 both are reversed. Only the literal "0.0" counts as unset here.
     */
    public final void refreshInputColors() {
        String tpMount = mEtPopupTp.getText().toString().trim();
        String slMount = mEtPopupSl.getText().toString().trim();
        // A partial entry such as "." or "-" is treated like an empty field.
        if (!isNumber(tpMount)) tpMount = "";
        if (!isNumber(slMount)) slMount = "";
        if (orderType == 0) {
            if (!TextUtils.isEmpty(tpMount) && !tpMount.equals("0.0")) {
                // A field that is not red keeps its last colour until a later call sets it; an
                // empty field or "0.0" is left unchanged.
                if (NumberUtils.parseDoubleOrZero(tpMount) < Double.parseDouble(tpLimit)) {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.color_deal_add_et_text));
                }
            }
            if (!TextUtils.isEmpty(slMount) && !slMount.equals("0.0")) {
                if (NumberUtils.parseDoubleOrZero(slMount) > Double.parseDouble(slLimit)) {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.color_deal_add_et_text));
                }
            }
        } else if (orderType == 1) {
            if (!TextUtils.isEmpty(tpMount) && !tpMount.equals("0.0")) {
                if (NumberUtils.parseDoubleOrZero(tpMount) > Double.parseDouble(tpLimit)) {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                } else {
                    mEtPopupTp.setTextColor(ResourcesUtils.getAppColor(R.color.color_deal_add_et_text));
                }
            }
            if (!TextUtils.isEmpty(slMount) && !slMount.equals("0.0")) {
                if (NumberUtils.parseDoubleOrZero(slMount) < Double.parseDouble(slLimit)) {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                }else {
                    mEtPopupSl.setTextColor(ResourcesUtils.getAppColor(R.color.color_deal_add_et_text));
                }
            }
        }
    }


    /**
     * Accepts anything Double.parseDouble accepts, so an input such as "." or "-" is rejected and
     * the field counts as empty.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //由sl价格计算金额
    public final Double calcSlAmount(int type,String slMount){
        // Returns 0.00 when symbol is null. Otherwise the distance from the base price is scaled
        // by quantity and multiplier; USDJPY divides the distance by buyPrice, HSI divides it by
        // getUSDHKD(), and other symbols divide by 1. Example: orderType 1, sellPrice 100, price
        // 105, quantity 1, multiplier 10 gives 50.
        if (symbol != null) {
            double slEnd = 0.00;
            // slMount must parse as a double; callers pass either text checked with isNumber or
            // text produced by format.
            double slStart = Double.parseDouble(slMount);
            switch (type) {
                case 0:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            slEnd = (buyPrice-slStart)/buyPrice * quantity * multiplier;
                            break;

                        case "HSI":
                            slEnd = (buyPrice-slStart)/commonBean.getCommonData().getUSDHKD() * quantity * multiplier;
                            break;

                        default:
                            slEnd = (buyPrice-slStart)/1.00 * quantity * multiplier;
                            break;
                    }
                    break;
                case 1:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            slEnd = (slStart-sellPrice)/buyPrice * quantity * multiplier;
                            break;

                        case "HSI":
                            slEnd = (slStart-sellPrice)/commonBean.getCommonData().getUSDHKD() * quantity * multiplier;
                            break;

                        default:
                            slEnd = (slStart-sellPrice)/1.00 * quantity * multiplier;
                            break;
                    }
                    break;

                default:break;
            }
            return slEnd;
        } else {
            return 0.00;
        }
    }

    //反推计算sl的价格
    public final Double calcSlPrice(int type, String divide, double point){
        // Inverse of calcSlAmount with point as the quantity. A "$" in divide is dropped before
        // parsing. orderType 0 subtracts the offset from buyPrice and orderType 1 adds it to
        // sellPrice, so sl sits on the losing side. Any other type returns 0.
        if (symbol != null) {
            double slEnd = 0.00;
            double slStart = Double.parseDouble(divide.replace("$",""));
            switch (type) {
                case 0:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            // Example for USDJPY: buyPrice 150, divide "0.5", point 0.01,
                            // multiplier 1000 gives 150 − 50/1000 × 150 = 142.5.
                            slEnd = buyPrice - (slStart / point) / multiplier * buyPrice;
                            break;
                        case "HSI":
                            slEnd = buyPrice - (slStart / point) / multiplier * commonBean.getCommonData().getUSDHKD();
                            break;
                        default:
                            slEnd = buyPrice - (slStart / point) / multiplier * 1.00;
                            break;
                    }
                    break;
                case 1:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            slEnd = sellPrice + (slStart / point) / multiplier * buyPrice;
                            break;
                        case "HSI":
                            slEnd = sellPrice + (slStart / point) / multiplier * commonBean.getCommonData().getUSDHKD();
                            break;
                        default:
                            slEnd = sellPrice + (slStart / point) / multiplier * 1.00;
                            break;
                    }
                    break;
            }
            return slEnd;
        } else {
            return 0.00;
        }
    }

    //由tp价格计算金额
    public final Double calcTpAmount(int type,String tpMount){
        // The amount is positive when the price is on the profit side: above buyPrice for
        // orderType 0, below sellPrice for orderType 1. The symbol divisors are the same as in
        // calcSlAmount.
        if (symbol != null) {
            double tpEnd = 0.00;
            double tpStart = Double.parseDouble(tpMount);
            switch (type) {
                case 0:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            tpEnd = (tpStart-buyPrice)/buyPrice * quantity * multiplier;
                            break;

                        case "HSI":
                            tpEnd = (tpStart-buyPrice)/commonBean.getCommonData().getUSDHKD() * quantity * multiplier;
                            break;

                        default:
                            tpEnd = (tpStart-buyPrice)/1.00 * quantity * multiplier;
                            break;
                    }
                    break;

                case 1:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            tpEnd = (sellPrice - tpStart) / buyPrice * quantity * multiplier;
                            break;

                        case "HSI":
                            tpEnd = (sellPrice - tpStart) / commonBean.getCommonData().getUSDHKD() * quantity * multiplier;
                            break;

                        default:
                            tpEnd = (sellPrice - tpStart) / 1.00 * quantity * multiplier;
                            break;
                    }
                    break;
            }
            return tpEnd;
        } else {
            return 0.00;
        }
    }

    //反推计算的价格
    public final Double calcTpPrice(int type, String divide, double point){
        // Inverse of calcTpAmount: orderType 0 adds the offset to buyPrice and orderType 1
        // subtracts it from sellPrice. Example: divide "0.5", point 0.01, multiplier 10, sellPrice
        // 100 and orderType 1 give 100 − 5 = 95.
        if (symbol != null) {
            double tpEnd = 0.00;
            double tpStart = Double.parseDouble(divide.replace("$",""));
            switch (type) {
                case 0:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            tpEnd = (tpStart / point) / multiplier * buyPrice + buyPrice;
                            break;

                        case "HSI":
                            tpEnd = (tpStart / point) / multiplier * commonBean.getCommonData().getUSDHKD() + buyPrice;
                            break;

                        default:
                            tpEnd = (tpStart / point) / multiplier * 1 + buyPrice;
                            break;
                    }
                    break;

                case 1:
                    switch (symbol.getSymbolName()){
                        case "USDJPY":
                            tpEnd = sellPrice - (tpStart / point) / multiplier * buyPrice;
                            break;

                        case "HSI":
                            tpEnd = sellPrice - (tpStart / point) / multiplier * commonBean.getCommonData().getUSDHKD();
                            break;

                        default:
                            tpEnd = sellPrice - (tpStart / point) / multiplier * 1;
                            break;
                    }
                    break;
            }
            return tpEnd;
        } else {
            return 0.00;
        }
    }

    /**
     * Flips one position in the shared set, redraws the chips and resets "not set" to its
     * unselected style, because picking a chip means the value is set.
     */
    public final void toggleSlSelection(int position) {
        if (selectedSlPositions.contains(position)) {
            // The Integer object form of remove is chosen here since the set holds Integers, so
            // the value is removed, not an index.
            selectedSlPositions.remove(position);
        } else {
            selectedSlPositions.add(position);
        }
        slAdapter.notifyDataSetChanged();
        mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
        mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
    }

    public final void toggleTpSelection(int position) {
        if (selectedTpPositions.contains(position)) {
            selectedTpPositions.remove(position);
        } else {
            selectedTpPositions.add(position);
        }
        tpAdapter.notifyDataSetChanged();
        mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
        mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
    }

    /**
     * Close dismisses through dismiss() without calling back; only confirm delivers values.
     */
    @OnClick({R.id.iv_popup_deal_close, R.id.stv_popup_deal, R.id.tv_popup_sl_less, R.id.tv_popup_sl_add, R.id.tv_popup_tp_less, R.id.tv_popup_tp_add, R.id.tv_sl_not_set, R.id.tv_tp_not_set})
    public void onViewClicked(View view) {
        // Confirm, the step buttons and "not set" all update the field text and the matching value
        // and inputText fields together, so the watcher and the callback stay consistent.
        switch (view.getId()) {
            case R.id.iv_popup_deal_close:
                dismiss();
                break;
            case R.id.stv_popup_deal:
                long curTime = System.currentTimeMillis();
                // Ignores confirm taps within 1000 ms of the last accepted one, so a double tap
                // does not call the callback twice.
                if ((curTime - lastClickTime) > 1000) {
                    lastClickTime = curTime;
                    String slMount = mEtPopupSl.getText().toString().trim();
                    String tpMount = mEtPopupTp.getText().toString().trim();
                    if (orderType == 0) {
                        //先判断输入sl的值大小是否合理
                        if (!TextUtils.isEmpty(slMount) && !slMount.equals("0.0")) {
                            // A failed check shows a SinglePopup with the title and the limit and
                            // returns, which leaves this popup open with its values as they are.
                            if (NumberUtils.parseDoubleOrZero(slMount) > Double.parseDouble(slLimit)) {
                                BasePopupView popupView = new SinglePopup(context, slTitle + slLimit);
                                new XPopup.Builder(context).asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        }
                        //如果Sl value小于限制，则再判断tp
                        if (!TextUtils.isEmpty(tpMount) && !tpMount.equals("0.0")) {
                            if (NumberUtils.parseDoubleOrZero(tpMount) < Double.parseDouble(tpLimit)) {
                                BasePopupView popupView = new SinglePopup(context, tpTitle + tpLimit);
                                new XPopup.Builder(context).asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        }

                        // Each callback is called only for a non-empty field; "0.0" from "not set"
                        // is passed on with the amount "0.0".
                        if (!TextUtils.isEmpty(slMount)){
                            dealCallBack.setSlReal(slMount, slValue);
                        }

                        if (!TextUtils.isEmpty(tpMount)){
                            dealCallBack.setTpReal(tpMount, tpValue);
                        }
                        dismiss();
                    } else if (orderType == 1) {
                        //先判断输入sl的值大小是否合理
                        if (!TextUtils.isEmpty(slMount) && !slMount.equals("0.0")) {
                            if (NumberUtils.parseDoubleOrZero(slMount) < Double.parseDouble(slLimit)) {
                                BasePopupView popupView = new SinglePopup(context, slTitle + slLimit);
                                new XPopup.Builder(context).asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        }
                        //如果Sl value大于限制，则再判断tp
                        if (!TextUtils.isEmpty(tpMount) && !tpMount.equals("0.0")) {
                            if (NumberUtils.parseDoubleOrZero(tpMount) > Double.parseDouble(tpLimit)) {
                                BasePopupView popupView = new SinglePopup(context, tpTitle + tpLimit);
                                new XPopup.Builder(context).asCustom(popupView);
                                popupView.show();
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(slMount)){
                            dealCallBack.setSlReal(slMount, slValue);
                        }

                        if (!TextUtils.isEmpty(tpMount)){
                            dealCallBack.setTpReal(tpMount, tpValue);
                        }
                        dismiss();
                    }
                }
                break;
            // Adds a fixed 0.01 to the last recorded price whatever the symbol's digits are, then
            // rounds to those digits. Example: 1.234 with digits 3 gives 1.244. An empty field
            // starts from the limit price instead.
            case R.id.tv_popup_sl_add:{
                double temp = 0.00;
                if (!TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())){
                    temp = NumberUtils.parseDoubleOrZero(slInputText) + 0.01;
                } else {
                    temp = calcSlPrice(orderType, String.valueOf(slOptions.get(1) / 100), 0.01).doubleValue();
                }
                slInputText = BigDecimalUtil.format(temp, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                // slInputText is set first so the watcher skips this text; slValue is then
                // computed directly from the new price.
                mEtPopupSl.setText(slInputText);
                slValue = BigDecimalUtil.format(calcSlAmount(orderType, slInputText), 2, BigDecimal.ROUND_HALF_UP);
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                // A stepped price no longer matches a chip, so all chip selection and the "not
                // set" highlight are cleared.
                selectedSlPositions.clear();
                selectedSlIndex = -1;
                slAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.tv_popup_sl_less:
                double temp = 0.00;
                if (!TextUtils.isEmpty(mEtPopupSl.getText().toString().trim())){
                    // Steps down only while the price is above 0.01; otherwise it returns with
                    // nothing changed.
                    if (NumberUtils.parseDoubleOrZero(slInputText) > 0.01){
                        temp = Double.parseDouble(slInputText) - 0.01;
                    } else {
                        return;
                    }
                } else {
                    temp  = calcSlPrice(orderType, String.valueOf(slOptions.get(1) / 100), 0.01).doubleValue();
                }
                slInputText = BigDecimalUtil.format(temp, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                mEtPopupSl.setText(slInputText);
                slValue = BigDecimalUtil.format(calcSlAmount(orderType, slInputText), 2, BigDecimal.ROUND_HALF_UP);
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                selectedSlPositions.clear();
                selectedSlIndex = -1;
                slAdapter.notifyDataSetChanged();
                break;
            // Same as the sl plus button, but it uses the tp limit for an empty field and
            // calcTpAmount for the amount.
            case R.id.tv_popup_tp_add:{
                double temp2 = 0.00;
                if (!TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())){
                    temp2 = NumberUtils.parseDoubleOrZero(tpInputText) + 0.01;
                } else {
                    temp2  = calcTpPrice(orderType, String.valueOf(tpOptions.get(1) / 100), 0.01).doubleValue();
                }
                tpInputText = BigDecimalUtil.format(temp2, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                mEtPopupTp.setText(tpInputText);
                tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpInputText), 2, BigDecimal.ROUND_HALF_UP);
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                selectedTpPositions.clear();
                selectedTpIndex = -1;
                tpAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.tv_popup_tp_less:{
                double temp3 = 0.00;
                if (!TextUtils.isEmpty(mEtPopupTp.getText().toString().trim())){
                    // Stops at 0.01 like the sl minus button, returning without change.
                    if (NumberUtils.parseDoubleOrZero(tpInputText) > 0.01){
                        temp3 = Double.parseDouble(tpInputText) - 0.01;
                    } else {
                        return;
                    }
                } else {
                    temp3  = calcTpPrice(orderType, String.valueOf(tpOptions.get(1) / 100), 0.01).doubleValue();
                }
                tpInputText = BigDecimalUtil.format(temp3, Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                mEtPopupTp.setText(tpInputText);
                tpValue = BigDecimalUtil.format(calcTpAmount(orderType, tpInputText), 2, BigDecimal.ROUND_HALF_UP);
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.color_toolbar_text));
                selectedTpPositions.clear();
                selectedTpIndex = -1;
                tpAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.tv_sl_not_set:
                mTvSlNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select));
                mTvSlNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.white));
                selectedSlPositions.clear();
                slAdapter.notifyDataSetChanged();
                // setText fires the watcher with "0.0", which differs from the old slInputText, so
                // it derives slValue from price 0. The assignments that follow overwrite that
                // result, so they must stay after setText.
                mEtPopupSl.setText("0.0");
                slInputText = "0.0";
                slValue = "0.0";
                selectedSlIndex = -1;
                break;
            case R.id.tv_tp_not_set:
                mTvTpNotSet.setBackground(ResourcesUtils.getAppDrawable(R.drawable.selector_deal_select));
                mTvTpNotSet.setTextColor(ResourcesUtils.getAppColor(R.color.white));
                selectedTpPositions.clear();
                tpAdapter.notifyDataSetChanged();
                mEtPopupTp.setText("0.0");
                tpInputText = "0.0";
                tpValue = "0.0";
                selectedTpIndex = -1;
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_set_deal;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the tick subscription that onCreate registered and clears the shared static
        // chip selections.
        EventBusUtils.unregister(this);
        selectedSlPositions.clear();
        selectedTpPositions.clear();
    }

    @Override
    public int getMaxWidth() {
        // Limits the popup to 90% of the app's width.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views must be bound before initData, because it writes to the fields and adapters
        // right away.
        EventBusUtils.register(this);
        ButterKnife.bind(this);
        initData();
        initTexts();
    }

    public final void initTexts() {
        mEtPopupSl.setHint(ResourcesUtils.getString(R.string.enter_point, "enter_point"));
        mEtPopupTp.setHint(ResourcesUtils.getString(R.string.enter_point, "enter_point"));

        mTvSlNotSet.setText(ResourcesUtils.getString(R.string.not_set, "not_set"));
        mTvTpNotSet.setText(ResourcesUtils.getString(R.string.not_set, "not_set"));
        mTvPopupTp.setText(ResourcesUtils.getString(R.string.set_tp, "set_tp"));
        mTvPopupDealTitle.setText(ResourcesUtils.getString(R.string.set_tp_sl, "set_tp_sl"));
        mTvPopupSl.setText(ResourcesUtils.getString(R.string.set_sl, "set_sl"));
        mStvPopupDeal.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
    }

    /**
     * EvenBus实时刷新
     *
     * @param eventBean 自定义的eventBus实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBean) {
        // Only "event_socket_tick" events count; the data must be a VarietiesSocketBean and symbol
        // must be non-null. Entries for other symbols are skipped.
        if (eventBean != null) {
            if (TextUtils.equals("event_socket_tick", eventBean.getAction())) {
                VarietiesSocketBean data = (VarietiesSocketBean) eventBean.getData();
                for (VarietiesSocketBean.DataBean datum : data.getData()) {
                    if (datum.getS().equals(symbol.getSymbolName())){
                        // A new price moves both limits, but the typed prices and their amounts
                        // stay as they are, so refreshInputColors may turn a field red or clear
                        // it.
                        buyPrice = datum.getA();
                        sellPrice = datum.getB();

                        if (mTvPopupTpOptionsSet!= null){
                            mTvPopupTpOptions.setText(tpTitle);
                            tpLimit = BigDecimalUtil.format(calcTpPrice(orderType, String.valueOf(tpOptions.get(1) / 100), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                            mTvPopupTpOptionsSet.setText(tpLimit);
                        }

                        if (mTvPopupSlOptionsSet!= null){
                            mTvPopupSlOptions.setText(slTitle);
                            slLimit = BigDecimalUtil.format(calcSlPrice(orderType, String.valueOf(slOptions.get(1) / 100), 0.01), Integer.parseInt(symbol.getDigits().trim()), BigDecimal.ROUND_HALF_UP);
                            mTvPopupSlOptionsSet.setText(slLimit);
                        }
                    }
                }
                // Runs after every tick event, even when no entry matched the symbol.
                refreshInputColors();
            }
        }
    }

    /**
     * Receives the confirmed choice: value is the price text from the field and num is the amount
     * string (slValue or tpValue).
     */
    public interface DealCallBack {
        void setTpReal(String value, String num);
        void setSlReal(String value, String num);
    }
}
