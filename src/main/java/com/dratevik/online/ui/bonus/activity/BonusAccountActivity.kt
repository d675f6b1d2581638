/*
 * Shows the user's bonus account: it asks the presenter for the bonus detail on start, on
 * pull-to-refresh and on every restart, then fills the amount views from the returned
 * BonusDetailBean. Displayed amounts are derived from gear, thawAmount and canRecieveAmount and
 * formatted to two decimals, in dollars and in the user's local currency. The withdraw button
 * sends a request through the presenter. On success, the presenter calls back into
 * getOldFriendRecieveCash, which shows a dialog whose callback reloads the detail and broadcasts
 * an event.
 */
package com.dratevik.online.ui.bonus.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.BonusDetailBean
import com.dratevik.online.ui.bonus.mvp.contract.BonusAccountContract
import com.dratevik.online.ui.bonus.mvp.presenter.BonusAccountPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.loadUserAvatar
import com.dratevik.online.widget.popup.MineMsgPopup
import com.dratevik.online.widget.popup.SinglePopupListener
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.math.BigDecimal
import java.math.RoundingMode
import com.lxj.xpopup.XPopup

/**
 * 类描述：我的奖金界面
 */
class BonusAccountActivity : BaseMvpActivity<BonusAccountContract.Presenter>(), BonusAccountContract.View {
    init {
        // Assigned at construction, so the presenter field is set before any lifecycle callback
        // runs; every later call still goes through ?., so a null presenter silently skips the
        // request.
        presenter = BonusAccountPresenter(this, coroutineContext)
    }

    override fun getLayoutId() = R.layout.activity_bonus_account

    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvBonus)?.text = getResString(R.string.remaining_bonus_new)
        findViewById<TextView>(R.id.tvAvailable)?.text = getResString(R.string.bonus_available)
        findViewById<TextView>(R.id.tvReceived)?.text = getResString(R.string.bonus_received)
        findViewById<SuperTextView>(R.id.stvAvailableTag)?.text = getResString(R.string.receive)
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.withdraw_bonus)
        findViewById<TextView>(R.id.tvBonusBottomTitle)?.text = getResString(R.string.bonus_bottom_title)
        findViewById<TextView>(R.id.tvBonusBottom1)?.text = getResString(R.string.bonus_bottom1)
        findViewById<TextView>(R.id.tvBonusBottom2)?.text = getResString(R.string.bonus_bottom2)
        findViewById<TextView>(R.id.tvBonusBottom3)?.text = getResString(R.string.bonus_bottom3)
        findViewById<TextView>(R.id.tvBonusBottom4)?.text = getResString(R.string.bonus_bottom4)
        // The customer-service label is wrapped in angle brackets and inserted into bonus_bottom5,
        // and the same bracketed string is the span key, so the clickable range matches exactly
        // the inserted text; tapping it logs the event and opens chat, the same as ivBonusChat.
        findViewById<TextView>(R.id.tvBonusBottom5)?.run {
            setClickableSpans(
                getFormattedString(R.string.bonus_bottom5, "<" + getResString(R.string.customer_service) + ">"),
                arrayOf("<" + getResString(R.string.customer_service) + ">" to {
                    AnalyticsHelper.logCustomerService("bonus")
                    ChatHelper.startChat(this@BonusAccountActivity)
                }),
                clickable = true,
                color = getActivityColor(R.color.colorPrimaryBlue)
            )
        }
    }

    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setPaddingTop(this, getBaseToolbar())
        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.bonus_account)
        bindUserInfo()
        bindClickListeners()

        // Pull-to-refresh reuses initData; the spinner stops only when stopRefresh is called.
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            //下拉刷新
            initData()
        }
    }

    override fun initData() {
        presenter?.getBonusDetail()
    }

    /**
     * A null bean leaves every view unchanged, including the expiry hint.
     */
    override fun getBonusDetail(bean: BonusDetailBean?) {
        bean?.let {
            findViewById<TextView>(R.id.tvBonusMoney)?.run { //剩余奖金
                // Remaining bonus = gear − thawAmount + canRecieveAmount, e.g. 100 − 30 + 10 = 80,
                // shown as "$" plus the formatted "80.00".
                val total = it.gear.bigDecimalOrZero() - it.thawAmount.bigDecimalOrZero() + it.canRecieveAmount.bigDecimalOrZero()
                text = formatUsdAmount(total)
            }
            findViewById<TextView>(R.id.tvBonusMoneyLocal)?.run { //剩余奖金本地币
                // Same total as above, recomputed here and converted with the user's exchange
                // rate.
                val total = it.gear.bigDecimalOrZero() - it.thawAmount.bigDecimalOrZero() + it.canRecieveAmount.bigDecimalOrZero()
                text = formatLocalAmount(total)
            }
            findViewById<TextView>(R.id.tvAvailableMoney)?.run { //可领奖金
                text = formatUsdAmount(it.canRecieveAmount.bigDecimalOrZero())
            }
            findViewById<TextView>(R.id.tvReceivedMoney)?.run {
                // Received = thawAmount − canRecieveAmount, e.g. 30 − 10 = 20 → "$20.00"; it goes
                // negative if the claimable amount exceeds the thawed amount.
                text = formatUsdAmount(it.thawAmount.bigDecimalOrZero() - it.canRecieveAmount.bigDecimalOrZero())
            }
            // The expiry hint needs both fields; it is shown only when invalidDay is 7 or less,
            // e.g. "3" shows it and "8" hides it.
            if (it.invalidDay == null || it.invalidBonus == null) {
                setTimeMoneyVisible(false)
            } else {
                if (it.invalidDay!!.intOrZero() > 7) {
                    setTimeMoneyVisible(false)
                } else {
                    setTimeMoneyVisible(true)
                    // Fills the hint with the amount and the day count followed by the localized
                    // day word.
                    findViewById<SuperTextView>(R.id.stvTimeMoney)?.text = getFormattedString(R.string.bonus_time_content, "${it.invalidBonus}", "${it.invalidDay}" + getResString(
                        R.string.day))
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden hint takes no layout space.
     */
    fun setTimeMoneyVisible(visible: Boolean) {
        findViewById<SuperTextView>(R.id.stvTimeMoney)?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun bindUserInfo() {
        findViewById<RoundedImageView>(R.id.rivIcon)?.loadUserAvatar()
        UserHelper.getUser()?.run {
            // Nickname is applied after mobile, so a non-empty nickname wins; if both are empty,
            // tvName keeps its layout text.
            mobile?.ifNotEmpty { findViewById<TextView>(R.id.tvName)?.text = it }
            nickname?.ifNotEmpty { findViewById<TextView>(R.id.tvName)?.text = it }
            findViewById<TextView>(R.id.tvEmail)?.text = email
        }
        val tvMsg = CacheData.homeTaskCenterMsg.getValue()
        // The bottom frame appears only when the cached task-center message is non-empty, and only
        // then is that message written into tvAvailableTag.
        findViewById<FrameLayout>(R.id.flBonusBottom)?.visibility = if (tvMsg.isNotEmpty()) View.VISIBLE else View.GONE
        if (tvMsg.isNotEmpty()) {
            findViewById<TextView>(R.id.tvAvailableTag)?.text = tvMsg
        }
    }

    fun bindClickListeners() {
        findViewById<ImageView>(R.id.ivBack)?.setOnSafeClick { finish() }
        findViewById<ImageView>(R.id.ivBonusHistory)?.setOnSafeClick { //跳转到奖金记录
            InternalJumpHelper.openBonusOrder(this@BonusAccountActivity)
        }
        findViewById<ImageView>(R.id.ivBonus)?.setOnSafeClick { //剩余奖金说明
            showMinePopup(getResString(R.string.remaining_bonus), getResString(R.string.what_bonus))
        }
        findViewById<ImageView>(R.id.ivAvailable)?.setOnSafeClick { //可领奖金说明
            showMinePopup(getResString(R.string.bonus_available), getResString(R.string.what_available))
        }
        findViewById<ImageView>(R.id.ivReceived)?.setOnSafeClick { //已领奖金说明
            showMinePopup(getResString(R.string.bonus_received), getResString(R.string.what_received))
        }
        // Withdraw request; the success result arrives through getOldFriendRecieveCash.
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            presenter?.getOldFriendRecieveCash()
        }
        findViewById<SuperTextView>(R.id.stvAvailableTag)?.setOnSafeClick {
            InternalJumpHelper.openTaskCenter(this@BonusAccountActivity)
        }
        findViewById<ImageView>(R.id.ivBonusChat)?.setOnSafeClick {
            AnalyticsHelper.logCustomerService("bonus")
            ChatHelper.startChat(this@BonusAccountActivity)
        }
    }

    override fun getOldFriendRecieveCash() {
        // The reload and the event run only from the dialog callback, so the amounts refresh after
        // the dialog is handled; other screens can subscribe to "event_bonus_account" to refresh
        // their own bonus data.
        showDialog(getResString(R.string.withdraw_bonus_success), false, SinglePopupListener.CallBack {
            presenter?.getBonusDetail()
            EventBusUtils.post(EventBusBean("event_bonus_account"))
        })
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    /**
     * Reloads whenever the screen returns to the foreground, e.g. after the bonus history or task
     * center opened from here.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    fun formatUsdAmount(value: BigDecimal): String {
        // Rounds half-up to two decimals before formatting, e.g. 12.345 → "12.35"; toPlainString
        // avoids exponent notation such as 1E+3.
        return "$" + StringUtils.formatAmount(value.setScale(2, RoundingMode.HALF_UP).toPlainString(), true)
    }

    fun formatLocalAmount(value: BigDecimal): String {
        val rate = UserHelper.getUser()?.exchangeRate
        val unit = UserHelper.getUser()?.unit
        // A missing rate or unit shows "≈0" instead of a converted amount.
        if (rate.isNullOrEmpty() || unit.isNullOrEmpty()) return "≈0"
        // E.g. value 80 with rate "3.5" → 280.00, shown as "≈" plus the formatted amount, a space
        // and the unit.
        val amount = value.multiply(rate.toBigDecimalOrDefault()).setScale(2, RoundingMode.HALF_UP).toPlainString()
        return "≈" + StringUtils.formatAmount(amount, false) + " $unit"
    }

    //显示余额的说明弹窗
    fun showMinePopup(title: String, content: String, isMon: Boolean = false) {
        // isMon defaults to false here and is passed through to MineMsgPopup unchanged.
        XPopup.Builder(this).asCustom(MineMsgPopup(this, title, content, isMon)).show()
    }
}
