/*
 * Binds each bank entry to a row by loading its long picture URL as the background of the
 * fl_item_bank_card view; no other row content is set here.
 */
package com.dratevik.online.ui.certification.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.utils.helper.GlideBackgroundHelper;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.BankListBean, BaseViewHolder> {
    public BankCardAdapter(int layoutResId, @Nullable List<BankCardBean.BankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCardBean.BankListBean item) {
        String pictureUrl = item.getLongPic();
        // A null URL skips the load and leaves that view's current background untouched.
        if(pictureUrl!=null){
            GlideBackgroundHelper.loadBackground(mContext, pictureUrl,helper.getView(R.id.fl_item_bank_card));
        }
    }
}
