/*
 * Binds private-message groups to rows showing the name, title, a slash-formatted time, an unread
 * badge and an icon loaded through GlideUtils. Each view is set only if it is found, and a null
 * holder binds nothing.
 */
package com.dratevik.online.ui.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.ArticleGroup
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

/**
 * 私信分组 adapter
 */
class MessagePrivateAdapter : BaseQuickAdapter<ArticleGroup, BaseViewHolder>(R.layout.item_message_private) {

    override fun convert(holder: BaseViewHolder?, item: ArticleGroup?) {
        holder?.let {
            it.getView<TextView>(R.id.tvName)?.let { name ->
                name.text = item?.name
            }
            it.getView<TextView>(R.id.tvContent)?.let { content ->
                content.text = item?.title
            }
            it.getView<TextView>(R.id.tvTime)?.let { time ->
                time.text = TimeUtils.formatSlashDateTime(item?.created_str.parseLongOrDefault())
            }
            it.getView<SuperTextView>(R.id.stvCount)?.let { stvCount ->
                val count = item?.un_read_count
                // The badge shows the number only for a non-null, non-zero count. For example, a
                // count of 3 shows "3", while 0 or null hides the badge with setGone.
                if (count != null && count != 0) {
                    stvCount.show()
                    stvCount.text = count.toString()
                } else {
                    stvCount.setGone()
                }
            }
            // The icon load runs even when item is null, in which case GlideUtils receives a null
            // URL.
            GlideUtils.loadImage(mContext, item?.image_url, it.getView(R.id.rivIcon))
        }


    }

    override fun getItemId(position: Int): Long {
        // Row ids come from the position through longOrZero, so an id names a slot in the list
        // rather than a particular group.
        return position.longOrZero()
    }
}
