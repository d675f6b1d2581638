/*
 * Binds a mixed list of invite records into a RecyclerView, where monthly summary rows (heads) and
 * detail rows for three kinds of records (invited users, rebates and activity records) share two
 * layouts. convert picks a bind method by itemType. Each bind method casts the entity to its bean,
 * shows or hides the blocks of the shared layout, and fills in text, avatar and subtitles. The
 * screen supplies callbacks through the setters: taps on user rows and on a summary's date area,
 * and head rows attaching to or detaching from the window. Any callback that has not been set is
 * skipped.
 */
package com.dratevik.online.ui.invite.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ItemInviteActivityRecordBean
import com.dratevik.online.entity.ItemInviteActivityRecordSummaryBean
import com.dratevik.online.entity.ItemInviteRewardsBean
import com.dratevik.online.entity.ItemInviteRewardsSummeryBean
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.entity.ItemInviteUserSummaryBean
import com.dratevik.online.entity.inter.InviteOrderListEntity
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.loadImageDirect
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.maskIndexRange
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.view.setOnSafeClick

// 邀请订单列表，按月份分组
class InviteOrderListAdapter
    : BaseMultiItemQuickAdapter<InviteOrderListEntity, BaseViewHolder>(null) {
    // All three summary types use the head layout and all three detail types use the list layout,
    // so every bind method must reset every view it might have changed.
    init {
        addItemType(ITEM_TYPE_USER_SUM, R.layout.item_invite_order_head)
        addItemType(ITEM_TYPE_REWARDS_SUM, R.layout.item_invite_order_head)
        addItemType(ITEM_TYPE_ACTIVITY_RECORD_SUM, R.layout.item_invite_order_head)

        addItemType(ITEM_TYPE_USER, R.layout.item_invite_order_list)
        addItemType(ITEM_TYPE_ACTIVITY_RECORD, R.layout.item_invite_order_list)
        addItemType(ITEM_TYPE_REWARDS, R.layout.item_invite_order_list)
    }

    // 按条目类型绑定数据
    override fun convert(holder: BaseViewHolder?, item: InviteOrderListEntity?) {
        // A null item or holder returns without binding anything. An itemType outside the six
        // constants matches no branch, and the recycled view keeps its old content.
        item ?: return
        holder ?: return
        when (item.itemType) {
            ITEM_TYPE_USER -> {
                bindUserItem(item, holder)
            }

            ITEM_TYPE_USER_SUM -> {
                bindUserSummaryItem(item, holder)
            }

            ITEM_TYPE_REWARDS -> {
                bindRewardItem(item, holder)
            }

            ITEM_TYPE_REWARDS_SUM -> {
                bindRewardSummaryItem(item, holder)
            }

            ITEM_TYPE_ACTIVITY_RECORD -> {
                bindActivityRecordItem(item, holder)
            }

            ITEM_TYPE_ACTIVITY_RECORD_SUM -> {
                bindActivityRecordSummaryItem(item, holder)
            }
        }
    }

    // 昵称只保留前3个字符，后面接****
    fun maskNickname(nickname: String?): String? {
        // Masking keeps the first three chars: "Alexander" becomes "Ale****", and "Al" becomes
        // "Al****" because short names are padded rather than cut. A null nickname stays null.
        return try {
            nickname?.let {
                if (it.length > 3) {
                    it.substring(0, 3) + "****"
                } else {
                    "$it****"
                }
            }
        } catch (e: Exception) {
            nickname?.maskIndexRange("*", false) { IntRange(4, length) }
        }
    }

    // If the entity is not an ItemInviteUserBean, nothing is bound. The avatar is shown, and the
    // column subtitle row is visible only for the row at adapter position 0. When the status color
    // is 0, the text falls back to black.
    private fun bindUserItem(item: InviteOrderListEntity, holder: BaseViewHolder) {
        (item as? ItemInviteUserBean)?.let { bean ->
            holder.setGone(R.id.ivIcon, true)
                .setGone(R.id.llSubTitle, holder.position == 0)
                .setText(R.id.tvLeft, maskNickname(bean.nickname))
                .setText(R.id.tvCenter, bean.regTimeStr)
                .setText(R.id.tvRight, bean.getStatusShowText())
                .setTextColor(
                    R.id.tvRight, mContext.getContextColor(
                        if (bean.getEnableShowColor() != 0) bean.getEnableShowColor() else R.color.colorBlack
                    )
                )
                .also { holder ->
                    holder.getView<ImageView>(R.id.ivIcon).loadAvatar(bean.avatar)
                }

            // Subtitles are rewritten on every bind because a recycled view may still hold the
            // subtitles of another record kind.
            holder.setMyInviteSubtitles()

            // The click handler is set again on each bind, so a recycled view reports its current
            // bean and not a stale one.
            holder.itemView.setOnSafeClick {
                userClickListener?.invoke(bean)
            }
        }
    }

    // Only the first of the three summary blocks is made visible here. The rebate and activity
    // summaries toggle the same five views in other combinations, so every summary kind must set
    // all five.
    private fun bindUserSummaryItem(item: InviteOrderListEntity, holder: BaseViewHolder) {
        (item as? ItemInviteUserSummaryBean)?.let { itemBean ->

            holder.bindYearMonth(itemBean.yearMonth)
            holder
                .setGone(R.id.llShareTotal, true)
                .setGone(R.id.llShareInviteDetail, false)
                .setGone(R.id.tvTotalAmount, false)
                .setGone(R.id.viewGroupSplitLine, true)
                .setGone(R.id.llFilter, false)
                .apply {
                    // Each total falls back to "0" when null. The same number string is given to
                    // setClickableSpans with a no-op action and black color, so that part of the
                    // formatted sentence is styled but does nothing when tapped.
                    val totalRegister = getView<TextView>(R.id.tvTotalRegister)
                    val username = itemBean.totalUser.orZero().toString()
                    totalRegister.setClickableSpans(
                        getFormattedString(
                            R.string.invite_detail_register_count, username
                        ), arrayOf(username to {}), false, mContext.getContextColor(R.color.colorBlack)
                    )
                    val totalRealName = getView<TextView>(R.id.tvTotalRealName)
                    val realname = itemBean.totalRealName.orZero().toString()
                    totalRealName.setClickableSpans(
                        getFormattedString(
                            R.string.invite_detail_real_name_count, realname
                        ), arrayOf(realname to {}), false, mContext.getContextColor(R.color.colorBlack)
                    )
                    val totalRecharge = getView<TextView>(R.id.tvTotalRecharge)
                    val recharge = itemBean.totalRecharge.orZero().toString()
                    totalRecharge.setClickableSpans(
                        getFormattedString(
                            R.string.invite_detail_recharge_count, recharge
                        ), arrayOf(recharge to {}), false, mContext.getContextColor(R.color.colorBlack)
                    )
                }

            // Only the date area of a summary row reports a tap to summaryClickListener; the rest
            // of the row has no click handler here.
            holder.getView<View>(R.id.llDate).setOnSafeClick {
                summaryClickListener?.invoke(itemBean)
            }

            holder.setMyInviteSubtitles()
        }
    }

    /**
     * 返点列表
     */
    private fun bindRewardItem(item: InviteOrderListEntity, holder: BaseViewHolder) {
        (item as? ItemInviteRewardsBean)?.let { bean ->
            holder.setGone(R.id.ivIcon, true)
                .setGone(R.id.llSubTitle, holder.position == 0)
                .setText(R.id.tvLeft, maskNickname(bean.nickname))
                .setText(R.id.tvCenter, bean.volume)
                .setText(R.id.tvRight, "$${bean.cash}")
                .also { holder ->
                    holder.getView<ImageView>(R.id.ivIcon).loadAvatar(bean.avatar)
                }
            // The rebate detail row gets the account, lot and award subtitles set each time it is
            // bound.
            holder.setRewardSubtitles()
        }
    }

    /**
     * 返点列表汇总
     */
    private fun bindRewardSummaryItem(item: InviteOrderListEntity, holder: BaseViewHolder) {
        (item as? ItemInviteRewardsSummeryBean)?.let { itemBean ->

            holder.bindYearMonth(itemBean.yearMonth)
            // Rebate summaries show the invite-detail block and hide the other total views.
            holder
                .setGone(R.id.llShareTotal, false)
                .setGone(R.id.llShareInviteDetail, true)
                .setGone(R.id.tvTotalAmount, false)
                .setGone(R.id.viewGroupSplitLine, true)
                .setGone(R.id.llFilter, false)
                .apply {
                    // A null total becomes "0" before formatting.
                    val totalUser = itemBean.totalUser.orZero().toString()
                    getView<TextView>(R.id.tvTotalPeople)?.setClickableSpans(
                        getFormattedString(
                            R.string.invite_detail_total_count, totalUser
                        ), arrayOf(totalUser to {}), false,
                        getAppColor(R.color.colorBlack)
                    )
                    // volumeTotal falls back to "0" and is turned into a string, so the value that
                    // is formatted matches the span target exactly.
                    val volumeTotal = (itemBean.volumeTotal.orElse("0")).toString()
                    getView<TextView>(R.id.tvTotalLot)?.setClickableSpans(
                        getFormattedString(
                            R.string.invite_detail_total_lot, volumeTotal
                        ), arrayOf(volumeTotal to {}), false,
                        mContext.getContextColor(
                            R.color.colorBlack
                        )
                    )
                    // The dollar sign is part of the span target. For example, a receivedTotal of
                    // "30" gives "$30", and that whole token is the part that is styled.
                    val receivedTotal = "$${(itemBean.receivedTotal.orElse("0")).toString()}"
                    getView<TextView>(R.id.tvTotalGet)?.setClickableSpans(
                        getFormattedString(
                            R.string.invite_detail_total_get, receivedTotal
                        ), arrayOf(receivedTotal to {}), false,
                        mContext.getContextColor(
                            R.color.colorBlack
                        )
                    )
                }

            holder.getView<View>(R.id.llDate).setOnSafeClick {
                summaryClickListener?.invoke(itemBean)
            }

            // The rebate subtitles are also set on the summary row, because the same layout is
            // shared.
            holder.setRewardSubtitles()
        }
    }

    /**
     * 活动记录列表
     */
    private fun bindActivityRecordItem(item: InviteOrderListEntity, holder: BaseViewHolder) {
        (item as? ItemInviteActivityRecordBean)?.let { bean ->
            holder.setGone(R.id.ivIcon, false)
                .setGone(R.id.llSubTitle, holder.position == 0)
                .setText(R.id.tvLeft, bean.createStr)
                .setText(R.id.tvCenter, "$${bean.amount}")
                .setText(R.id.tvRight, bean.enableShowText)
                .setTextColor(
                    R.id.tvRight, mContext.getContextColor(
                        if (bean.enableShowColor != 0) bean.enableShowColor else R.color.colorBlack
                    )
                )

            // Activity rows hide the avatar, put the creation time in the left column and the
            // "$"-prefixed amount in the center. They use the same color-0 fallback to black as
            // user rows.
            holder.setActivitySubtitles()
        }
    }

    /**
     * 活动记录列表汇总
     */
    private fun bindActivityRecordSummaryItem(item: InviteOrderListEntity, holder: BaseViewHolder) {
        (item as? ItemInviteActivityRecordSummaryBean)?.let { itemBean ->
            holder.bindYearMonth(itemBean.yearMonth)
            // A missing total becomes "$0", because the fallback is applied before the prefix. The
            // prefixed string is also what the span targets.
            var totalCash = itemBean.totalCash.orElse("0")
            totalCash = "$$totalCash"
            // Activity summaries show only tvTotalAmount. The chain then continues straight into
            // styling that view.
            holder.setGone(R.id.llShareTotal, false)
                .setGone(R.id.llShareInviteDetail, false)
                .setGone(R.id.tvTotalAmount, true)
                .setGone(R.id.viewGroupSplitLine, true)
                .setGone(R.id.llFilter, false)
                .getView<TextView>(R.id.tvTotalAmount)
                ?.setClickableSpans(
                    getFormattedString(
                        R.string.invite_detail_total_amount, totalCash
                    ), arrayOf(totalCash to {}), false, mContext.getContextColor(
                        R.color.colorBlack
                    )
                )
            holder.getView<View>(R.id.llDate).setOnSafeClick {
                summaryClickListener?.invoke(itemBean)
            }
            holder.setActivitySubtitles()
        }
    }

    // A null view is ignored. A null or empty avatar URL shows the bundled default head image. Any
    // other URL is loaded at a 22dp square.
    private fun ImageView?.loadAvatar(avatar: String?) {
        this ?: return
        if (avatar.isNullOrEmpty()) {
            this.setImageResource(R.drawable.ic_head_pro)
        } else {
            loadImageDirect(
                mContext,
                imageUrl = avatar,
                width = 22.dpToPx(),
                height = 22.dpToPx()
            )
        }
    }


    // The entity is looked up at the holder's current position with getOrLastIfOverflow. Only head
    // entities reach headDetachedListener.
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A non-head entity, or a null one, reads as false through booleanOrFalse, so no callback
        // is sent.
        val entity = data.getOrLastIfOverflow(holder.position)
        if (entity?.isHead.booleanOrFalse) {
            headDetachedListener?.invoke(entity)
        }
    }

    // Subtitles for user rows: account, time and status.
    private fun BaseViewHolder.setMyInviteSubtitles() {
        setText(
            R.id.tvLeftSubTitle, getResString(R.string.invite_detail_account_subtitle)
        ).setText(
            R.id.tvCenterSubTitle, getResString(R.string.invite_detail_time_subtitle)
        ).setText(
            R.id.tvRightSubTitle, getResString(R.string.invite_detail_status_subtitle)
        )
    }

    // Subtitles for activity rows: time, withdrawal amount and status.
    private fun BaseViewHolder.setActivitySubtitles() {
        setText(
            R.id.tvLeftSubTitle, getResString(R.string.invite_detail_time_subtitle)
        ).setText(
            R.id.tvCenterSubTitle, getResString(R.string.invite_detail_withdrawal_amount_subtitle)
        ).setText(
            R.id.tvRightSubTitle, getResString(R.string.invite_detail_status_subtitle)
        )
    }

    /**
     * 返点列表副标题
     */
    private fun BaseViewHolder.setRewardSubtitles() {
        // Columns for rebate rows: account, lot and award.
        setText(
            R.id.tvLeftSubTitle, getResString(R.string.invite_detail_account_subtitle)
        ).setText(
            R.id.tvCenterSubTitle, getResString(R.string.invite_detail_lot_subtitle)
        ).setText(
            R.id.tvRightSubTitle, getResString(R.string.invite_detail_award_subtitle)
        )
    }

    private fun BaseViewHolder.bindYearMonth(date: String?) {
        // A null date is passed as an empty string, and a null result from convertMonthFormat
        // shows as empty text.
        setText(R.id.tvDate, TimeUtils.convertMonthFormat(date.orEmpty()).orEmpty())
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The attached head is placed among all heads by indexOf, which compares by equality. If
        // two heads are equal, both get the index of the first one.
        val entity = data.getOrLastIfOverflow(holder.position)
        if (entity?.isHead.booleanOrFalse) {
            // The head list is rebuilt from data on every attach, so it always reflects the
            // current data.
            val headers = data.filter { it?.isHead.booleanOrFalse }
            val index = headers.indexOf(entity)
            // The first head reports itself with index 0. Any later head reports the head before
            // it. For example, with heads at data positions 0, 5 and 12, attaching the row at 12
            // gives index 2 and passes the head at position 5.
            if (index == 0) {
                headAttachedListener?.invoke(entity, index)
            } else {
                headAttachedListener?.invoke(headers.getOrLastIfOverflow(index - 1), index)
            }
        }
    }

    // Callback for a head row attaching, set through setHeadAttachedListener. While it is null,
    // attach events are dropped.
    private var headAttachedListener: ((curHead: InviteOrderListEntity?, index: Int) -> Unit)? =
        null
    // Callback for a head row detaching, receiving the head at the detached position.
    private var headDetachedListener: ((curHead: InviteOrderListEntity?) -> Unit)? = null
    fun setHeadAttachedListener(headAttachedListener: ((curHead: InviteOrderListEntity?, index: Int) -> Unit)?) {
        this.headAttachedListener = headAttachedListener
    }

    fun setHeadDetachedListener(headDetachedListener: ((curHead: InviteOrderListEntity?) -> Unit)?) {
        this.headDetachedListener = headDetachedListener
    }

    // Receives the summary bean when its date area is tapped. It is shared by all three summary
    // kinds, so the receiver has to check the bean's type.
    private var summaryClickListener: ((item: InviteOrderListEntity?) -> Unit)? = null
    // Receives the ItemInviteUserBean of a tapped user row. Rebate and activity detail rows do not
    // call it.
    private var userClickListener: ((item: InviteOrderListEntity?) -> Unit)? = null
    fun setUserClickListener(listener: ((item: InviteOrderListEntity?) -> Unit)?) {
        this.userClickListener = listener
    }

    fun setSummaryClickListener(listener: ((item: InviteOrderListEntity?) -> Unit)?) {
        this.summaryClickListener = listener
    }

    // Summary types are the even ids 0, 2 and 4, and detail types are the odd ids 1, 3 and 5. Each
    // entity's itemType must return one of these for convert and the layout registration to match.
    companion object {
        private const val ITEM_TYPE_USER_SUM = 0
        private const val ITEM_TYPE_USER = 1
        private const val ITEM_TYPE_ACTIVITY_RECORD_SUM = 2
        private const val ITEM_TYPE_ACTIVITY_RECORD = 3
        private const val ITEM_TYPE_REWARDS_SUM = 4
        private const val ITEM_TYPE_REWARDS = 5
    }
}
