/*
 * Binds message entries into a list with two row layouts, picked by the holder's view type: plain
 * notices and community notices. Plain rows show the title, the old content rendered from HTML,
 * the creation time in slash format and the red-dot flag. Community rows set the creation time and
 * red dot first. They then parse the entry's extendsJson into a MessagePrivateCommunityBean and,
 * when that succeeds, fill the avatar, nickname, content, a month-day time and the check label,
 * all inside runSafely.
 */
package com.dratevik.online.ui.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.dratevik.online.R
import com.dratevik.online.R.id as ViewIds
import com.dratevik.online.entity.ArticleGroupContents
import com.dratevik.online.entity.MessagePrivateCommunityBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.runSafely

class MessagePrivateCommunityAdapter(data: List<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {

    // 数据内容布局类型
    private val TYPE_TEXT = 1

    // 社区消息布局类型
    private val TYPE_ORDERS = 2

    /**
     * Maps each type constant to its row layout; BaseMultiItemQuickAdapter inflates rows by these
     * keys, so the mapping is made once in init, before any binding.
     */
    init {
        addItemType(TYPE_TEXT, R.layout.item_message_private_content)
        addItemType(TYPE_ORDERS, R.layout.item_message_private_community)
    }

    /**
     * Returns early on a null holder or item; a view type other than the two registered ones binds
     * nothing.
     */
    override fun convert(holder: BaseViewHolder?, item: ArticleGroupContents?) {
        if (holder == null || item == null) return
        when (holder.itemViewType) {
            TYPE_TEXT -> {
                holder.setText(ViewIds.tvName, item.title)
                    .setText(ViewIds.tvContent, item.getOldContent()?.htmlToSpanned())
                    .setText(
                        ViewIds.tvTime,
                        TimeUtils.formatSlashDateTime(item.createdStr.parseLongOrDefault())
                    )
                    .setGone(ViewIds.rivMsgRed, item.isMsgRed())
            }

            TYPE_ORDERS -> {
                runSafely {
                    holder.setText(
                        ViewIds.tvTime,
                        TimeUtils.formatSlashDateTime(item.createdStr.parseLongOrDefault())
                    )
                        .setGone(ViewIds.rivMsgRed, item.isMsgRed())
                    // The anonymous TypeToken subclass carries the full
                    // MessagePrivateCommunityBean type for JsonUtil.
                    val orderBean = JsonUtil.fromJson<MessagePrivateCommunityBean>(
                        item.extendsJson,
                        object : TypeToken<MessagePrivateCommunityBean>() {}.type
                    )
                    if (orderBean != null) {
                        // A null or empty avatar loads the bundled ic_head_pro image instead of a
                        // URL, so on a parsed row the icon is replaced in both cases.
                        if (orderBean?.avatar.isNullOrEmpty()) {
                            GlideUtils.loadLocalImage(
                                mContext,
                                R.drawable.ic_head_pro,
                                holder.getView<ImageView>(ViewIds.ivIcon)
                            )
                        } else {
                            GlideUtils.loadImage(
                                mContext,
                                orderBean?.avatar,
                                holder.getView<ImageView>(ViewIds.ivIcon)
                            )
                        }
                        // This overwrites the slash-format creation time set above with the bean's
                        // finishTime in month-day form; a null finishTime becomes 0 through
                        // longOrZero.
                        holder.setText(ViewIds.tvName, orderBean?.nickname)
                            .setText(ViewIds.tvContent, orderBean?.content)
                            .setText(
                                ViewIds.tvTime,
                                TimeUtils.formatMonthDay(orderBean?.finishTime.longOrZero())
                            )
                            .setText(
                                ViewIds.stvCheck,
                                getResString(R.string.go_check)
                            )
                    }
                }

            }
        }
    }

    /**
     * Ids equal the position, so they follow slot order rather than item identity.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
