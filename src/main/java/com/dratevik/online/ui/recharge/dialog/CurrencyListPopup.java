/*
 * A centered dialog that lets the user pick one entry from a string array of currencies and
 * reports the choice through CallBack. onCreate sets the localized texts, shows currencies[0] and
 * sends the row, cancel and confirm clicks to onClick. Tapping the row opens an attached list
 * under it, and a pick there updates selectedIndex and the shown text. Confirm hands selectedIndex
 * to setReal and cancel calls setCancel; each is followed by dismiss.
 */
package com.dratevik.online.ui.recharge.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import com.lxj.xpopup.XPopup;

public class CurrencyListPopup extends CenterPopupView implements View.OnClickListener {

    public RelativeLayout currencyLayout;
    /**
     * Starts at 0 to match currencies[0], which onCreate displays, so confirming without opening
     * the list reports index 0.
     */
    public int selectedIndex = 0;
    public TextView currencyText;

    /**
     * onCreate reads element 0, so this needs at least one entry by then; only the three-argument
     * constructor assigns it.
     */
    public String[] currencies;

    public CallBack callBack;

    public CurrencyListPopup(@NonNull Context context) {
        super(context);
    }

    public CurrencyListPopup(@NonNull Context context, String[] currencies,CallBack callBack) {
        super(context);
        this.currencies = currencies;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_currency_list;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 80% of XPopupUtils.getAppWidth; for example, 1080 gives 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.select_currency_title);
        TextView select_currency = findViewById(R.id.select_currency);
        SuperTextView stv_cancel = findViewById(R.id.stv_popup_currency_list_cancel);
        SuperTextView stv_confirm = findViewById(R.id.stv_popup_currency_list_confirm);
        title.setText(ResourcesUtils.getLocalizedString(R.string.select_currency));
        select_currency.setText(ResourcesUtils.getLocalizedString(R.string.select_currency));
        stv_cancel.setText(ResourcesUtils.getLocalizedString(R.string.cancel));
        stv_confirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
        currencyText = findViewById(R.id.tv_popup_currency_list);
        currencyLayout = findViewById(R.id.rl_popup_currency_list);
        currencyLayout.setOnClickListener(this);
        stv_cancel.setOnClickListener(this);
        stv_confirm.setOnClickListener(this);
        currencyText.setText(currencies[0]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_popup_currency_list:
                // A new attach list is built on each tap, anchored to currencyLayout; position is
                // the array index, so picking the third entry sets selectedIndex to 2.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(currencyLayout)
                        .asAttachList(currencies, new int[]{}, (position, text) -> {
                            selectedIndex = position;
                            currencyText.setText(text);
                        })
                        .show();
                break;
            case R.id.stv_popup_currency_list_cancel:
                callBack.setCancel();
                dismiss();
                break;
            case R.id.stv_popup_currency_list_confirm:
                // Reports the index into the currencies array this popup was built with, not the
                // displayed text.
                callBack.setReal(selectedIndex);
                dismiss();
                break;
        }
    }

    public interface CallBack{
        void setReal(int selectedIndex);

        void setCancel();
    }
}
