/*
 * Shows each bank card as its long picture, loaded through GlideBackgroundHelper as the background
 * of fl_item_bank_card. The caller supplies the layout and the list.
 */
package com.dratevik.online.adapter;

import android.view.View;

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
        String bankPict = item.getLongPic();
        // With no picture URL nothing is loaded and the view's background is left as it is.
        if (bankPict != null) {
            View viewWidth = helper.getView(R.id.fl_item_bank_card);
            GlideBackgroundHelper.loadBackground(mContext, bankPict, viewWidth);
        }
    }
}
