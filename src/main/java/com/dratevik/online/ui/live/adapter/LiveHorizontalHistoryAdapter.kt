/*
 * Binds HistoryRecord to the compact item_live_horizontal_history row. convert loads the cover and
 * anchor avatar, writes only the watch count and applies record.countBg to the count box, with no
 * theme, description or time text.
 */
package com.dratevik.online.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.HistoryRecord
import com.dratevik.online.utils.GlideUtils

class LiveHorizontalHistoryAdapter :
    BaseQuickAdapter<HistoryRecord, BaseViewHolder>(R.layout.item_live_horizontal_history) {
    override fun convert(helper: BaseViewHolder?, record: HistoryRecord?) {
        if (helper == null) return
        if (record == null) return
        GlideUtils.loadImage(mContext, record.img_url, helper.getView(R.id.riv_item_live_history))
        GlideUtils.loadImage(
            mContext,
            record.anchor?.avatar,
            helper.getView(R.id.riv_item_live_history_icon)
        )
        // As in LiveHistoryAdapter, enabled equal to 1 flags only the animation view, and any
        // other value, null included, flags only the static icon.
        helper.setText(R.id.tvRecommendLiveCount, record.watch_count.toString())
            .setGone(R.id.ivRecommendLiveCount, record.enabled == null || record.enabled != 1)
            .setGone(R.id.animaRecommendLiveCount, record.enabled != null && record.enabled == 1)
            .setBackgroundRes(R.id.llRecommendLiveCount, record.countBg)
    }
}
