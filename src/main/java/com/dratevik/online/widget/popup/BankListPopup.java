/*
 * Shows a bottom sheet with a vertical RecyclerView that lists bankCardBean.getBankList() through
 * a BankCardAdapter, with a 1dp divider between rows. The three-argument constructor stores the
 * context, bean and callback. onCreate reads all three when the popup is built, so they must be
 * set by then. A row tap passes the adapter position to CallBack.itemOnClick and then closes the
 * sheet.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.adapter.BankCardAdapter;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Bottom sheet listing the bank cards from bankCardBean; tapping a row reports its position
 * through callBack and then calls dismiss().
 */
public class BankListPopup extends BottomPopupView {

    /**
     * Leaves popupContext, callBack and bankCardBean null. onCreate reads them, so a popup made
     * this way needs those public fields assigned before it is created.
     */
    public BankListPopup(@NonNull Context context) {
        super(context);
    }

    public CallBack callBack;
    public BankCardBean bankCardBean;
    public Context popupContext;

    public BankListPopup(@NonNull Context context, CallBack callBack, BankCardBean bankCardBean) {
        super(context);
        this.popupContext = context;
        this.callBack = callBack;
        this.bankCardBean = bankCardBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bank_list;
    }

    @Override
    public int getMaxHeight() {
        // Capped at half of what XPopupUtils.getScreenHeight returns for this context, truncated toward zero: 1999 gives
        // 999.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @BindView(R.id.rv_select_bank_card)
    public RecyclerView mRvSelectBankCard;

    @Override
    public void onCreate() {
        super.onCreate();

        // Looked up directly here, so the field is filled even if no ButterKnife binding has run.
        mRvSelectBankCard = findViewById(R.id.rv_select_bank_card);

        // Vertical and not reversed, so position 0 is the top row and matches the index passed to
        // the callback.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.popupContext, RecyclerView.VERTICAL, false);
        mRvSelectBankCard.setLayoutManager(linearLayoutManager);

        // Rows come from the bean's list. With an empty list the sheet shows no rows and the tap
        // handler never fires.
        BankCardAdapter bankCardAdapter = new BankCardAdapter(R.layout.item_bank_card_, bankCardBean.getBankList());

        mRvSelectBankCard.addItemDecoration(new RecycleViewDividerHelper(this.popupContext, LinearLayoutManager.VERTICAL, CommonUtil.dpToPx(1.0f), R.color.color_active_item_decoration));
        mRvSelectBankCard.setAdapter(bankCardAdapter);

        bankCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The callback runs before dismiss(), with the tapped row's index.
            callBack.itemOnClick(position);
            dismiss();
        });
    }

    public interface CallBack {
        void itemOnClick(int position);
    }

}
