/*
 * Adapter for the help center's top list: each entry shows its question text and an image that
 * Glide loads from imgSrc, using the item_help_center_top layout.
 */
package com.dratevik.online.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.utils.GlideUtils;

/**
 * 帮助中心顶部列表
 */
public class HelpCenterTopAdapter extends BaseQuickAdapter<HelpCenterTopBean.ListBean, BaseViewHolder> {
    public HelpCenterTopAdapter() {
        super(R.layout.item_help_center_top);
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterTopBean.ListBean item) {
        helper.setText(R.id.tv_item_help_center_top, item.getQuestion());
        // No click handling is set here, so any taps are left to the base adapter's listeners.
        GlideUtils.loadImage(mContext, item.getImgSrc(), (ImageView) helper.getView(R.id.iv_item_help_center_top));
    }
}
