/*
 * Adapter for the discovery grid: each DiscoveryListBean fills an item_find_discovery row with its
 * discovery text and an image that Glide loads from the bean's image URL.
 */
package com.dratevik.online.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.utils.GlideUtils;

/**
 * 发现--发现
 */
public class FindDiscoveryAdapter extends BaseQuickAdapter<CommonBean.CommonDataBean.DiscoveryListBean, BaseViewHolder> {

    public FindDiscoveryAdapter() {
        // Every row uses this one layout, and no item types are registered.
        super(R.layout.item_find_discovery);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonBean.CommonDataBean.DiscoveryListBean item) {
        helper.setText(R.id.tv_item_find, item.getDiscovery());
        GlideUtils.loadImage(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_item_find));
    }
}
