/*
 * Binds private-message rows that are either plain messages or recharge records, picking each
 * row's layout from the item's type. Plain rows take their title, HTML-rendered content, time and
 * unread dot straight from the item. Recharge rows take only the time and dot from the item;
 * everything else comes from a recharge bean parsed out of the item's extendsJson. A new row type
 * needs both an addItemType call here and a matching branch in convert.
 */
package com.dratevik.online.ui.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.dratevik.online.R
import com.dratevik.online.entity.ArticleGroupContents
import com.dratevik.online.entity.MessagePrivateRechargeBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toLongOrDefault

/**
 * 私信-充值记录适配器
 */
class MessagePrivateRechargeAdapter(data: List<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {
    init {
        // 1-普通消息 2-充值记录
        addItemType(1, R.layout.item_message_private_content)
        // Type 2 inflates the recharge layout, which holds ivIcon, tvMoney, tvMoneyExchange and
        // the status and finish-time views that branch 2 of convert fills.
        addItemType(2, R.layout.item_message_private_recharge)
    }

    override fun convert(holder: BaseViewHolder?, item: ArticleGroupContents?) {
        holder ?: return
        item ?: return
        // The holder's view type is the number registered in init for the layout it inflated, so
        // each branch sets only ids that its own layout has.
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tvName, item.title)
                    .setText(R.id.tvContent, item.getOldContent()?.htmlToSpanned())
                    .setText(R.id.tvTime, TimeUtils.formatSlashDateTime(item.createdStr.toLongOrDefault()))
                    .setGone(R.id.rivMsgRed, item.isMsgRed())
            }
            2 -> {
                runSafely {
                    holder.setText(R.id.tvTime, TimeUtils.formatSlashDateTime(item.createdStr.toLongOrDefault()))
                        .setGone(R.id.rivMsgRed, item.isMsgRed())
                    // A null result skips the whole let block, so the icon, name, money and status
                    // views keep whatever they showed before.
                    val data = JsonUtil.fromJson<MessagePrivateRechargeBean?>(
                        item.extendsJson, object : TypeToken<MessagePrivateRechargeBean?>() {}.type
                    )
                    data?.let {
                        GlideUtils.loadImage(mContext, it.imgUrl, holder.getView<ImageView>(R.id.ivIcon))
                        // The money text is built by string concatenation: cash 10, cashConvert
                        // 800 and currencySymbol INR show as "$ 10" and "≈800 INR". The status
                        // value is always the success string, whatever the bean holds.
                        holder.setText(R.id.tvName, it.title)
                            .setText(R.id.tvMoney, "$ " + it.cash)
                            .setText(R.id.tvMoneyExchange, "≈" + it.cashConvert + " " + it.currencySymbol)
                            .setText(R.id.tvStatusKey, getResString(R.string.order_state))
                            .setText(R.id.stvStatusValue, getResString(R.string.success))
                            .setText(R.id.tvApplyTimeKey, getResString(R.string.finish_time))
                            .setText(R.id.tvApplyTimeValue,
                                TimeUtils.formatDayMonthYearTime(it.finishTime.longOrZero()))
                            .setText(R.id.tvCheckDetails, getResString(R.string.check_details))
                    }
                }
            }
        }
    }

    /**
     * The id is derived from the adapter position, so an item's id changes whenever rows above it
     * are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
