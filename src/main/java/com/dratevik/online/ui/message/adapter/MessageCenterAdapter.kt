/*
 * Binds each message-center item to a row showing its title, a body converted from HTML, a
 * formatted creation time and an unread marker.
 */
package com.dratevik.online.ui.message.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.parseLongOrDefault
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 消息中心 adapter
 */
class MessageCenterAdapter :
    BaseQuickAdapter<MessageCenterBean.ListBeanX.ListBean, BaseViewHolder>(R.layout.item_message_center) {

    override fun convert(helper: BaseViewHolder, item: MessageCenterBean.ListBeanX.ListBean?) {
        helper.setText(R.id.tvName, item?.title)
        // The body prefers summary. When summary is null or empty it uses content, and it falls
        // back to title if reading content throws. The chosen string is converted from HTML, and a
        // null one stays null.
        helper.setText(
            R.id.tvContent, if (item?.summary.isNullOrEmpty()) {
                try {
                    item?.content
                } catch (e: Exception) {
                    item?.title
                }
            } else {
                item?.summary
            }?.htmlToSpanned()
        )
        // created_str is parsed to a long before it is formatted.
        helper.setText(R.id.tvTime, TimeUtils.formatDateTimeSecondsAlt(item?.created_str.parseLongOrDefault()))

        helper.getView<RoundedImageView>(R.id.rivMsgRed)?.let {
            // The red dot needs a non-null item whose uid is not 0 and whose is_read is 0, so an
            // unread item with uid 0 shows no dot.
            it.visibility = if (item != null && item.uid != 0 && item.is_read == 0) View.VISIBLE else View.GONE
        }
    }
}
