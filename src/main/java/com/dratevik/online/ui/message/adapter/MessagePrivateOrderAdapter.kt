/*
 * Binds order-related messages into two row layouts: plain notices, bound as in the content
 * adapter, and order notices. For order rows, the entry's extendsJson is parsed into a
 * MessagePrivateOrderBean, and extendsType decides the form. A value of 107 means a batch close,
 * shown with counts of all, successful and failed orders and a fixed icon. Any other value, or
 * null, means a single order with symbol icon, buy/sell type, volume, profit, price, times and
 * status. Each visibility pair (red dots, order groups) is driven by the same 107 test, and the
 * order branch runs inside runSafely.
 */
package com.dratevik.online.ui.message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.gson.reflect.TypeToken
import com.dratevik.online.R
import com.dratevik.online.R.id as ViewIds
import com.dratevik.online.entity.ArticleGroupContents
import com.dratevik.online.entity.MessagePrivateOrderBean
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.runSafely

class MessagePrivateOrderAdapter(data: List<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {
    // 数据内容布局类型
    private val TYPE_TEXT = 1

    // 订单布局类型
    private val TYPE_ORDERS = 2

    /**
     * Registers both layouts by type key before binding; the order layout holds the views of both
     * the single and the batch form.
     */
    init {
        addItemType(TYPE_TEXT, R.layout.item_message_private_content)
        addItemType(TYPE_ORDERS, R.layout.item_message_private_order)
    }

    /**
     * Dispatches on holder.itemViewType after a null guard; unregistered types bind nothing.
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
                    // The creation time and red dots are set before parsing, so they are shown
                    // even if the JSON gives no bean. An unread entry with extendsType 107 gives a
                    // true flag to rivMsgRedBatch and false to rivMsgRed; an unread entry of any
                    // other type, null included, does the reverse; a read entry gives false to
                    // both.
                    holder.setText(
                        ViewIds.tvTime,
                        TimeUtils.formatSlashDateTime(item.createdStr.parseLongOrDefault())
                    )
                        .setGone(
                            ViewIds.rivMsgRed,
                            item.isMsgRed() && (item.extendsType == null || item.extendsType != 107)
                        )
                        .setGone(
                            ViewIds.rivMsgRedBatch,
                            item.isMsgRed() && (item.extendsType != null && item.extendsType == 107)
                        )
                    // An anonymous TypeToken gives JsonUtil the full bean type; the rest of the
                    // row is filled only when a bean comes back.
                    val orderBean = JsonUtil.fromJson<MessagePrivateOrderBean>(
                        item.extendsJson,
                        object : TypeToken<MessagePrivateOrderBean>() {}.type
                    )
                    if (orderBean != null) {
                        // With a null symbol, the icon and tvName are not touched here.
                        orderBean?.symbol?.let { symbol ->
                            val productSymbolBean = GlobalDataHelper.getSymbolBean(symbol)
                            // A single-order row whose symbol is unknown to GlobalDataHelper has
                            // its icon cleared, so a recycled row does not keep the icon of an
                            // earlier item; batch rows get their icon in the batch branch instead.
                            if (productSymbolBean == null && (item.extendsType == null || item.extendsType != 107)) {
                                holder.setImageDrawable(ViewIds.ivIcon, null)
                            }
                            productSymbolBean?.let {
                                if (item.extendsType == null || item.extendsType != 107) {
                                    GlideUtils.loadImage(
                                        mContext,
                                        it.iconUrl,
                                        holder.getView<ImageView>(ViewIds.ivIcon)
                                    )
                                }
                            }
                            // tvName shows the raw symbol string for both forms.
                            holder.setText(ViewIds.tvName, symbol)
                        }
                        // Exactly one of the two groups gets a true flag: the batch group for 107,
                        // the single group otherwise.
                        holder.setGone(ViewIds.groupBatchOrder, item.extendsType == 107)
                            .setGone(
                                ViewIds.groupSingleOrder,
                                item.extendsType == null || item.extendsType != 107
                            )
                        if (item.extendsType == null || item.extendsType != 107) {
                            // The type label's text, fill and text color all come from the entry's
                            // helpers keyed by cmd; getContextColor turns each helper result into
                            // a color.
                            holder.getView<SuperTextView>(ViewIds.stvType)
                                ?.text = item.typeText(orderBean?.cmd)
                            holder.getView<SuperTextView>(ViewIds.stvType)
                                ?.setSolid(mContext.getContextColor(item.typeColorBg(orderBean?.cmd)))
                            holder.getView<SuperTextView>(ViewIds.stvType)
                                ?.setTextColor(mContext.getContextColor(item.typeColor(orderBean?.cmd)))
                            holder.getView<TextView>(ViewIds.tvVolumes)
                                ?.setTextColor(mContext.getContextColor(item.typeColor(orderBean?.cmd)))
                            // Volume is treated as hundredths: intOrZero, then division by 100.0,
                            // so 250 shows 2.5 and a null volume shows 0.0.
                            holder.getView<TextView>(ViewIds.tvVolumes)
                                ?.text =
                                (orderBean?.volume.intOrZero() / 100.0).toString()
                            // Profit sets both the text color, via moneyColor, and the formatted
                            // amount; a null profit sets null text.
                            holder.getView<TextView>(ViewIds.tvMoney)
                                ?.setTextColor(mContext.getContextColor(item.moneyColor(orderBean?.profit)))
                            holder.getView<TextView>(ViewIds.tvMoney)
                                ?.text =
                                orderBean?.profit?.let { FormatUtil.formatAmountString(it, true, true, 2) }
                            // The exchange line joins ≈, cashConvert, a space and currencySymbol.
                            // closeTime is taken in seconds and multiplied by 1000 before
                            // formatting, so 60 becomes 60000 and null becomes 0. The two key
                            // labels depend on status through timeValue and closePriceValue, which
                            // give string resources.
                            holder.setText(ViewIds.tvClosePriceValue, orderBean?.price)
                                .setText(
                                    ViewIds.tvMoneyExchange, "≈${orderBean?.cashConvert} "
                                            + "${orderBean?.currencySymbol}"
                                )
                                .setText(
                                    ViewIds.tvStatusKey,
                                    getResString(R.string.order_state)
                                )
                                .setText(
                                    ViewIds.tvCheckDetails,
                                    getResString(R.string.check_details)
                                )
                                .setText(
                                    ViewIds.tvApplyTimeValue,
                                    TimeUtils.formatDayMonthYearTime(
                                        orderBean?.closeTime.longOrZero().times(1000)
                                    )
                                )
                                .setText(
                                    ViewIds.tvApplyTimeKey,
                                    getResString(item.timeValue(orderBean?.status))
                                )
                                .setText(
                                    ViewIds.tvClosePriceKey,
                                    getResString(item.closePriceValue(orderBean?.status))
                                )
                            // The status tag text and fill both come from status, through
                            // statusValue and statusColor.
                            holder.getView<SuperTextView>(ViewIds.stvStatusValue)
                                ?.text = getResString(item.statusValue(orderBean?.status))
                            holder.getView<SuperTextView>(ViewIds.stvStatusValue)
                                ?.setSolid(mContext.getContextColor(item.statusColor(orderBean?.status)))
                        } else {
                            // Batch form: fixed title and count labels, profit colored and
                            // formatted as in the single form, counts of all, successful and
                            // failed orders as plain text, and the fixed batch-close icon set
                            // directly on ivIcon.
                            holder.setText(
                                ViewIds.tvBatchOrderTitle,
                                getResString(R.string.private_message_batch_close_title)
                            )
                                .setTextColor(
                                    ViewIds.tvMoney,
                                    mContext.getContextColor(item.moneyColor(orderBean?.profit))
                                )
                                .setText(
                                    ViewIds.tvMoney,
                                    orderBean?.profit?.let {
                                        FormatUtil.formatAmountString(it, true, true, 2)
                                    }
                                )
                                .setText(
                                    ViewIds.tvMoneyExchange, "≈${orderBean?.cashConvert} "
                                            + orderBean?.currencySymbol
                                )
                                .setText(
                                    ViewIds.tvOrderAllCountKey,
                                    getResString(R.string.private_message_batch_close_all_count_title)
                                )
                                .setText(
                                    ViewIds.tvOrderAllCountValue,
                                    "${orderBean?.totalCount}"
                                )
                                .setText(
                                    ViewIds.tvOrderSuccessCountKey,
                                    getResString(R.string.private_message_batch_close_success_count_title)
                                )
                                .setText(
                                    ViewIds.tvOrderSuccessCountValue,
                                    "${orderBean?.successCount}"
                                )
                                .setText(
                                    ViewIds.tvOrderErrorCountKey,
                                    getResString(R.string.private_message_batch_close_error_count_title)
                                )
                                .setText(
                                    ViewIds.tvOrderErrorCountValue,
                                    "${orderBean?.failCount}"
                                )
                                .setImageDrawable(
                                    ViewIds.ivIcon,
                                    mContext.getContextDrawable(R.drawable.ic_batch_close_status)
                                )
                        }
                    }
                }

            }
        }
    }

    /**
     * Ids equal the position, not a value taken from the item.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
