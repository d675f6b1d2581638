/*
 * Binds private-message rows that are either plain messages or withdrawal records, picking each
 * row's layout from the item's type. Plain rows are filled straight from the item. Withdrawal rows
 * take their time and unread dot from the item, and the rest from a withdrawal bean parsed out of
 * extendsJson. Unlike recharge rows, the status label and its background colour depend on the
 * bean's status, so different withdrawal states look different.
 */
package com.dratevik.online.ui.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.gson.reflect.TypeToken
import com.dratevik.online.R
import com.dratevik.online.entity.ArticleGroupContents
import com.dratevik.online.entity.MessagePrivateWithdrawBean
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toLongOrDefault

/**
 * 消息中心-私信-提现记录适配器
 */
class MessagePrivateWithdrawAdapter(data: List<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {
    init {
        // 1-普通消息 2-提现记录
        addItemType(1, R.layout.item_message_private_content)
        // Type 2 inflates the withdrawal layout, which adds tvCardNum for the formatted order id
        // and uses stvStatusValue as a SuperTextView so that its fill can be coloured.
        addItemType(2, R.layout.item_message_private_withdraw)
    }

    override fun convert(holder: BaseViewHolder?, item: ArticleGroupContents?) {
        holder ?: return
        item ?: return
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
                    // If parsing yields null, the card number, money and status views are left as
                    // they were, because the let block below is skipped.
                    val data = JsonUtil.fromJson<MessagePrivateWithdrawBean?>(
                        item.extendsJson, object : TypeToken<MessagePrivateWithdrawBean?>() {}.type
                    )
                    data?.let {
                        GlideUtils.loadImage(mContext, it.imgUrl, holder.getView<ImageView>(R.id.ivIcon))
                        // The order id goes through CommonUtil.formatOrderId before display. The
                        // amounts are concatenated, so cash 25 with cashConvert 2000 and
                        // currencySymbol INR show as "$ 25" and "≈2000 INR".
                        holder.setText(R.id.tvName, it.title)
                            .setText(R.id.tvCardNum, CommonUtil.formatOrderId(it.orderId))
                            .setText(R.id.tvMoney, "$ " + it.cash)
                            .setText(R.id.tvMoneyExchange, "≈" + it.cashConvert + " " + it.currencySymbol)
                            .setText(R.id.tvStatusKey, getResString(R.string.order_state))
                            .setText(R.id.tvApplyTimeKey, getResString(R.string.finish_time))
                            .setText(R.id.tvApplyTimeValue,
                                TimeUtils.formatDayMonthYearTime(it.finishTime.longOrZero()))
                            .setText(R.id.tvCheckDetails, getResString(R.string.check_details))
                        // The view is taken through getView as a nullable value, so a layout
                        // without this id leaves the status unset instead of failing.
                        val stvStateValue: SuperTextView? = holder.getView<SuperTextView>(R.id.stvStatusValue)
                        stvStateValue?.text = getResString(item.statusWithdrawValue(it.status))
                        // The label text and the solid fill both come from methods on the item
                        // that take the bean's status, so a given status always pairs the same
                        // text with the same colour.
                        stvStateValue?.setSolid(mContext.getContextColor(item.statusWithdrawColor(it.status)))
                    }
                }
            }
        }
    }

    /**
     * The id follows the position, not the item, so it shifts when the list changes above a row.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
