/*
 * Binds each comment of a feed post: avatar, a time text from FormatCurrentDataUtil, the content
 * and the nickname.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.utils.FormatCurrentDataUtil;
import com.dratevik.online.utils.GlideUtils;

public class CircleDetailAdapter extends BaseQuickAdapter<FeedGetBean.RetBean.CommentsBean, BaseViewHolder> {

    public CircleDetailAdapter() {
        super(R.layout.item_circle_detail);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FeedGetBean.RetBean.CommentsBean item) {
        ImageView iconImg = helper.getView(R.id.riv_item_detail_icon);
        // The avatar value is appended to /upload/picture with no separator added, and that
        // relative path is what GlideUtils receives.
        GlideUtils.loadImage(mContext, "/upload/picture" + item.getAvatar(), iconImg);
        String time = FormatCurrentDataUtil.format(item.getCreate_time());
        helper.setText(R.id.tv_item_detail_time, time);
        helper.setText(R.id.tv_item_detail_content, item.getContent());
        helper.setText(R.id.tv_item_detail_name, item.getNickname());
    }

    /**
     * Position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
