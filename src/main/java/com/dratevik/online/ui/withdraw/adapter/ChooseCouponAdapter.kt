/*
 * Binds each coupon row of the withdrawal coupon list. For each row it splits the formatted cash
 * amount into an integer part and a fraction part, shows the expiry in one of four forms chosen
 * from `enabled` and the time left, and styles the row from `localCheckState`. Taps on the rule
 * area and on the whole row are only registered here. Whoever sets the adapter's child-click
 * listener handles them and flips `localCheckState`. When a running countdown ends, it posts
 * `event_refresh_coupon` over EventBus so the list can be reloaded.
 */
package com.dratevik.online.ui.withdraw.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.Mt5CouponAccountBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.widget.CountDownView
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.numberToScaledString

class ChooseCouponAdapter() : BaseQuickAdapter<Mt5CouponAccountBean, BaseViewHolder>(R.layout.item_red_envelope_withdraw) {
    /**
     * A null holder or item returns early, so the recycled views keep whatever the previous
     * binding put in them.
     */
    override fun convert(helper: BaseViewHolder?, item: Mt5CouponAccountBean?) {
        if (helper == null) return
        val data = item ?: return

        // set title (localized)
        helper.setText(R.id.tv_item_red_envelope_rule, ResourcesUtils.getLocalizedString(R.string.rules_use))

        // money views
        val tv1 = helper.getView<TextView>(R.id.tv_red_envelope_money_start)
        val tv2 = helper.getView<TextView>(R.id.tv_red_envelope_money_end)
        val tvType = helper.getView<TextView>(R.id.tv_red_envelope_type)
        val tvTime = helper.getView<TextView>(R.id.tv_item_red_envelope_time)
        tvType.text = ResourcesUtils.getLocalizedString(R.string.withdraw_red_envelope)

        val money = data.cash
        // 金额保留两位小数，解析失败时显示 0.00
        val moneyFormat = money?.toDoubleOrNull()?.numberToScaledString(2) ?: "0.00"
        if (!moneyFormat.isEmpty()) {
            // The formatted amount is split on the dot, for example "1234.50" gives "1234" in tv1
            // and ".50" in tv2.
            val split: Array<String> = moneyFormat.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The texts are written only when there is exactly one dot; otherwise both TextViews
            // keep their earlier contents.
            if (split.size == 2) {
                tv1.text = split[0]
                tv2.text = "." + split[1]
            }
        }

        // 倒计时控件
        val stvCountdown = helper.getView<SuperTextView>(R.id.stvCountdown)
        val countdownView = helper.getView<CountDownView>(R.id.countdown)
        // The font is loaded from assets on every bind.
        val typeface = Typeface.createFromAsset(ResourcesUtils.getAssets2(), "fonts/DIN-Medium.ttf")
        countdownView.setFont(typeface)
        // The listener is replaced on each bind, so only the row last bound to this countdown view
        // posts the refresh event when it runs out.
        countdownView.setTimeOverListener {
            EventBusUtils.post(EventBusBean("event_refresh_coupon"))
        }

        //点击规则弹窗
        helper.addOnClickListener(R.id.ll_item_red_envelope_rule)

        // With an empty `validAt` none of the three time views is touched. An unparsable value
        // becomes 0, which reads as already expired.
        if (!TextUtils.isEmpty(data.validAt)) {
            val expiredAt = data.validAt?.parseLongOrDefault(0L) ?: 0L
            val text = ResourcesUtils.getLocalizedString(R.string.valid_period)
            updateExpiryText(expiredAt, text, data, tvTime, stvCountdown, countdownView)
        }
        // 点击切换选中状态
        helper.addOnClickListener(R.id.allLl)
        // The row background and the check icon both follow `localCheckState`, which the popup
        // changes before calling notifyDataSetChanged.
        val llType = helper.getView<ViewGroup>(R.id.allLl)
        llType.setBackgroundResource(
            if (data.localCheckState) R.drawable.shape_red_envelope_choose
            else R.drawable.shape_red_envelope_unchoose
        )
        helper.setImageDrawable(
            R.id.iv_item_red_envelope_un,
            getAppDrawable(
                if (data.localCheckState) R.drawable.ic_red_withdraw_on
                else R.drawable.ic_red_withdraw_off
            )
        )
    }

    /**
     * 更新到期时间显示文本
     */
    fun updateExpiryText(
        expiredAt: Long,
        text: String,
        data: Mt5CouponAccountBean,
        tvTime: TextView,
        stvCountdown: SuperTextView,
        countdownView: CountDownView
    ) {
        val currentTimeMillis = currentTime()

        // Treats `expiredAt` as epoch milliseconds and truncates both values to whole seconds
        // before subtracting. For example, 1_000_090_500 minus now 1_000_000_000 gives 1_000_090 -
        // 1_000_000 = 90 s.
        val remaining = expiredAt / 1000 - currentTimeMillis / 1000
        // Only `enabled` values 1 and 2 get a relative display; any other value shows the absolute
        // expiry date.
        if (data.enabled == 1 || data.enabled == 2) {
            when {
                // remaining > 24h -> 显示剩余天数
                remaining > 60 * 60 * 24 -> {
                    tvTime.visibility = View.VISIBLE
                    stvCountdown.visibility = View.GONE
                    countdownView.visibility = View.GONE
                    // Integer division floors the value, so 200000 s shows 2 days.
                    val day = remaining / (60 * 60 * 24)
                    tvTime.text = "${ResourcesUtils.getLocalizedString(R.string.remaining_days)}: $day ${ResourcesUtils.getLocalizedString(R.string.day)}"
                }
                // remaining > 1h -> 显示剩余小时
                remaining > 60 * 60 -> {
                    tvTime.visibility = View.GONE
                    stvCountdown.visibility = View.VISIBLE
                    countdownView.visibility = View.GONE
                    // In this branch `remaining` is at most 86400, so for example 7200 s shows 2
                    // hours. Exactly 86400 s reaches this branch and the modulo makes it 0 hours.
                    val hours = (remaining % (60 * 60 * 24)) / (60 * 60)
                    stvCountdown.text = "${ResourcesUtils.getLocalizedString(R.string.expires_in)} $hours ${ResourcesUtils.getLocalizedString(R.string.hour)}"
                }
                // 已过期 -> 全部隐藏
                remaining <= 0L -> {
                    tvTime.visibility = View.GONE
                    stvCountdown.visibility = View.GONE
                    countdownView.visibility = View.GONE
                }
                // otherwise -> 使用倒计时控件
                else -> {
                    tvTime.visibility = View.VISIBLE
                    stvCountdown.visibility = View.GONE
                    countdownView.visibility = View.VISIBLE
                    tvTime.text = ResourcesUtils.getLocalizedString(R.string.expire)
                    // CountDownView takes milliseconds, so the seconds are scaled back up before
                    // start is called.
                    countdownView.setTimeDiff(remaining * 1000)
                    countdownView.start()
                }
            }
        } else {
            tvTime.visibility = View.VISIBLE
            stvCountdown.visibility = View.GONE
            countdownView.visibility = View.GONE
            // Shows the passed label, a colon, and the date formatted by
            // `TimeUtils.formatDotDate`.
            tvTime.text = "${text}:${TimeUtils.formatDotDate(expiredAt)}"
        }
    }

    /**
     * Item ids are just positions, so an id follows the slot, not the coupon.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
