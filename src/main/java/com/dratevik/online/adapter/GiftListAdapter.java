/*
 * Adapter for the gift list: each goods entry shows its title, a picture that Glide loads, and an
 * "exchange" button whose taps reach the host as child clicks.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean.GoodsListBean, BaseViewHolder> {
    public GiftListAdapter() {
        super(R.layout.item_gist_list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, GiftListBean.GoodsListBean item) {
        helper.setText(R.id.tv_gift_list_title, item.getTitle());
        GlideUtils.loadImage(mContext, item.getPicUrl(), (ImageView) helper.getView(R.id.iv_gift_list));
        // The button label is the same localized "exchange" string on every row.
        helper.setText(R.id.stv_gift_list, ResourcesUtils.getString(R.string.exchange, "exchange"));
        helper.addOnClickListener(R.id.stv_gift_list);
    }
}
