/*
 * Binds each top help entry to a row showing its question text and an image loaded through
 * GlideUtils from the entry's image source; data is supplied later, since the constructor passes
 * only the layout.
 */
package com.dratevik.online.ui.help.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.HelpCenterTopBean;
import com.dratevik.online.utils.GlideUtils;

public class HelpCenterTopAdapter extends BaseQuickAdapter<HelpCenterTopBean.ListBean, BaseViewHolder> {
    public HelpCenterTopAdapter() {
        super(R.layout.item_help_center_top);
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterTopBean.ListBean item) {
        helper.setText(R.id.tv_item_help_center_top,item.getQuestion());
        GlideUtils.loadImage(mContext,item.getImgSrc(),(ImageView) helper.getView(R.id.iv_item_help_center_top));

    }
}
