/*
 * Bottom popup that lists the banks of a BankCardBean in a vertical RecyclerView and reports the
 * tapped row's position through CallBack. The data and callback come from the three-argument
 * constructor and are read in onCreate, where the list, divider, adapter and click listener are
 * set up.
 */
package com.dratevik.online.ui.certification.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.ui.certification.adapter.BankCardAdapter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BankListPopup extends BottomPopupView{
    public Context context;
    public CallBack callBack;
    public BankCardBean bankCardBean;

    @BindView(R.id.rv_select_bank_card)
    public RecyclerView mRvSelectBankCard;

    /**
     * Leaves bankCardBean and callBack null, and onCreate reads bankCardBean.getBankList(), so
     * only the three-argument constructor gives a usable popup.
     */
    public BankListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bank_list;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at half the value XPopupUtils.getScreenHeight returns for this context.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    public BankListPopup(@NonNull Context context, CallBack callBack, BankCardBean bankCardBean) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.bankCardBean = bankCardBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up directly here rather than left to the BindView binding, so the field is set
        // whenever onCreate runs.
        mRvSelectBankCard = findViewById(R.id.rv_select_bank_card);
        // Uses the context field, which only the three-argument constructor assigns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvSelectBankCard.setLayoutManager(linearLayoutManager);
        BankCardAdapter bankCardAdapter = new BankCardAdapter(R.layout.item_bank_card_, bankCardBean.getBankList());
        // Adds a 1dp divider between rows in the color_active_item_decoration color.
        mRvSelectBankCard.addItemDecoration( new RecycleViewDividerHelper(context, LinearLayoutManager.VERTICAL,
                CommonUtil.dp2px(1F), R.color.color_active_item_decoration));
        mRvSelectBankCard.setAdapter(bankCardAdapter);
        bankCardAdapter.setOnItemClickListener(this::onBankItemClick);

    }

    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes bankCardBean.getBankList(), so the caller must map it back through
        // that same list. The callback runs before dismiss().
        callBack.itemOnClick(position);
        dismiss();
    }


    /**
     * Receives only the adapter position, not the bank entry itself.
     */
    public interface CallBack{
        void itemOnClick(int position);
    }
}
