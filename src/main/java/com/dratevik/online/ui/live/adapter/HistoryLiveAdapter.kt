/*
 * Binds each LiveHistoryRecord to one item_history_live row. convert loads the studio avatar and
 * cover through GlideUtils, then fills in the theme, the studio name, a fixed playback label and
 * the watch count. getItemId returns the row position converted with longOrDefault, not a value
 * taken from the record.
 */
package com.dratevik.online.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.LiveHistoryRecord
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.longOrDefault

class HistoryLiveAdapter :
    BaseQuickAdapter<LiveHistoryRecord, BaseViewHolder>(R.layout.item_history_live) {
    override fun convert(helper: BaseViewHolder?, item: LiveHistoryRecord?) {
        if (helper == null) return
        if (item == null) return
        // The same drawable is passed as resId and errorId, so the avatar falls back to one
        // default head image in either case.
        GlideUtils.loadImage(
            mContext,
            item.studioAvatar,
            helper.getView(R.id.ivHistoryLiveIcon),
            resId = R.drawable.ic_head_pro,
            errorId = R.drawable.ic_head_pro
        )
        GlideUtils.loadImage(
            mContext,
            item.imgUrl,
            helper.getView(R.id.ivHistoryLive),
            resId = R.drawable.shape_placeholder_dark,
            errorId = R.drawable.shape_placeholder_dark
        )
        helper.setText(R.id.tvHistoryLiveContent, item.theme)
        helper.setText(R.id.tvHistoryLiveName, item.studioName)
        // This label is always the playback string, whatever the record holds.
        helper.setText(R.id.tvHistoryLiveGo, getResString(R.string.playback))
        helper.setText(R.id.tvHistoryLiveCount, item.watchCount.toString())
    }

    override fun getItemId(position: Int): Long = position.longOrDefault()
}
