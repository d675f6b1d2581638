/*
 * Lets the user pick one of the currencies passed to the constructor, then confirm or cancel. The
 * row first shows currencies[0]. Tapping the row opens an attached list, and a pick there updates
 * both selectedIndex and the row text. Confirm reports selectedIndex through setReal and cancel
 * calls setCancel; each then dismisses the popup.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

public class CurrencyListPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * 当前选的是第i个币种
     */
    public int selectedIndex = 0;
    /**
     * Called with no null check on both confirm and cancel, so it must be set through the
     * two-argument constructor.
     */
    public CallBack callBack;
    /**
     * Must hold at least one entry, because onCreate reads index 0 with no check.
     */
    public String[] currencies;
    public TextView currencyText;
    public RelativeLayout currencyLayout;


    public CurrencyListPopup(@NonNull Context context) {
        super(context);
    }

    public CurrencyListPopup(@NonNull Context context, String[] currencies, CallBack priceCallBack) {
        super(context);
        this.currencies = currencies;
        this.callBack = priceCallBack;
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup at 80% of the width returned by XPopupUtils.getAppWidth.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_currency_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvCurrencyListTitle = findViewById(R.id.select_currency_title);
        TextView tvCurrencyList = findViewById(R.id.select_currency);

        TextView stvCurrencyListCancel = findViewById(R.id.stv_popup_currency_list_cancel);
        TextView stvCurrencyListConfirm = findViewById(R.id.stv_popup_currency_list_confirm);

        tvCurrencyListTitle.setText(ResourcesUtils.getString(R.string.select_currency, "select_currency"));
        tvCurrencyList.setText(ResourcesUtils.getString(R.string.select_currency, "select_currency"));

        stvCurrencyListCancel.setText(ResourcesUtils.getString(R.string.cancel, "cancel"));
        stvCurrencyListConfirm.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));

        currencyText = (TextView) findViewById(R.id.tv_popup_currency_list);
        currencyLayout = (RelativeLayout) findViewById(R.id.rl_popup_currency_list);
        currencyLayout.setOnClickListener(this);
        stvCurrencyListCancel.setOnClickListener(this);
        stvCurrencyListConfirm.setOnClickListener(this);
        // Matches the default selectedIndex of 0, so confirming without opening the list reports
        // position 0.
        currencyText.setText(currencies[0]);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_popup_currency_list_confirm://确定
                callBack.setReal(selectedIndex);
                dismiss();
                break;
            case R.id.stv_popup_currency_list_cancel://取消
                callBack.setCancel();
                dismiss();
                break;
            case R.id.rl_popup_currency_list: //货币列表
                // A new attached list is built on every tap, positioned at the row and drawn with
                // no shadow. The empty icon array means the entries have no icons. Picking the
                // third entry sets selectedIndex to 2 and copies its text into the row.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(currencyLayout)
                        .asAttachList(currencies, new int[]{}, (position, text) -> {
                            selectedIndex=position;
                            currencyText.setText(text);
                        }).show();

                break;
            default:
        }
    }

    /**
     * setReal gets the chosen index into currencies, and setCancel takes no arguments.
     */
    public interface CallBack {
        void setReal(int position);

        void setCancel();
    }

}
