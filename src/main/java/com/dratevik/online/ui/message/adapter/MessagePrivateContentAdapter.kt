/*
 * Binds each message entry into the single plain-content row layout: title, old content rendered
 * from HTML, creation time parsed to a long and shown in slash date format, and the red-dot flag.
 * It matches the text branch of the two multi-type message adapters.
 */
package com.dratevik.online.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.R.id as ViewIds
import com.dratevik.online.entity.ArticleGroupContents
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseLongOrDefault

class MessagePrivateContentAdapter() :
    BaseQuickAdapter<ArticleGroupContents, BaseViewHolder>(R.layout.item_message_private_content) {

    /**
     * A null holder or item leaves the row as it was.
     */
    override fun convert(holder: BaseViewHolder?, item: ArticleGroupContents?) {
        if (holder == null || item == null) return
        holder.setText(ViewIds.tvName, item.title)
            .setText(ViewIds.tvContent, item.getOldContent()?.htmlToSpanned())
            .setText(ViewIds.tvTime, TimeUtils.formatSlashDateTime(item.createdStr.parseLongOrDefault()))
            .setGone(ViewIds.rivMsgRed, item.isMsgRed())
    }

    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }

}
