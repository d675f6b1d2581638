/*
 * Shows a financial event screen built around one coupon. The coupon comes from the launching
 * intent or, when none came, is requested from the presenter. The presenter's reply arrives in
 * getFinancialCoupons and goes through the same initCoupon path. initCoupon writes the coupon's
 * rate, term in days and cash into the texts and wires the recharge button. A countdown measured
 * from the user's registration time closes the screen when it runs out.
 */
package com.dratevik.online.ui.financial.activity

import com.lib.framework.extra.value.toLongOrDefault
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.databinding.ActivityFinancialHomeEventBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.ui.financial.mvp.contract.FinancialWalletContract
import com.dratevik.online.ui.financial.mvp.presenter.FinancialWalletPresenter
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.hoursToMillis
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick

class FinancialHomeEventActivity : BaseMvpActivity<FinancialWalletContract.Presenter>(), FinancialWalletContract.View {

    /**
     * Read once from the intent extra; a missing extra or one of another type gives null, and then
     * initData falls back to asking the presenter.
     */
    val newCoupon: FinancialCoupon? by lazy { getParcelableExtra2("newCouponsBean") as? FinancialCoupon }

    init {
        // Attached during construction so the presenter already exists when lifecycle callbacks
        // such as initData call it.
        attachPresenter(FinancialWalletPresenter(this, coroutineContext))
    }

    val binding by lazy {
        // Requires contentView2 to be set before first access; the non-null assertion throws
        // otherwise.
        ActivityFinancialHomeEventBinding.bind(contentView2!!)
    }

    override fun getLayoutId(): Int =
            R.layout.activity_financial_home_event

    override fun initData() {
        if (newCoupon == null) {
            presenter.getFinancialCoupons()
        } else {
            initCoupon(newCoupon)
        }
    }

    override fun initView() {
        title = getResString(R.string.financial_home_event_title)
        initTexts()
        hideBaseView()
        setToolbarBackground(getActivityColor(R.color.gray_f286))
        initCountdown()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.gray_f286), 0)
        StatusBarTextUtil.setDarkText(this, true)
    }

    fun initCountdown() {
        binding.countdown?.let { countDownView3 ->
            // 活动时长（小时）从注册时间开始计算
            val totalCountdown = hoursToMillis(getResString(R.string.financial_home_event_time)
                .parseIntOrDefault(24))
            val currentTime = currentTime()
            val elapsedTime = currentTime - UserHelper.getUser()?.regTime.toLongOrDefault()
            val remainingTime = totalCountdown - elapsedTime
            // Once the window has passed, the timer is hidden and never started, so it never
            // closes the screen.
            if (remainingTime <= 0L) {
                countDownView3.setGone()
                return
            }
            countDownView3.setTimeDiff(remainingTime)
            countDownView3.startTimer()
            countDownView3.setTimeOverListener {
                finish()
            }
        }
    }

    fun initCoupon(newCoupon: FinancialCoupon?) {
        newCoupon?.run {
            totalIncome
            binding.tvFinancialHomeEventTopRecharge?.text =
                getFormattedString(R.string.financial_home_event_top_coupon, "${financingAnnualizedIncome?.toString()}%")
            binding.tvFinancialHomeEventTitle2?.text =
                getFormattedString(R.string.tv_financial_home_event_time_title, financingTime.intOrZero().div(24).toString())
            // The cash text is $ followed by the amount, or just $ when cash is null; the same
            // string is passed as the span to highlight, with a no-op action.
            binding.tvFinancialHomeEventTopCoupon.setClickableSpans(
                getFormattedString(R.string.tv_financial_home_event_time_title_1, "$${cash ?: ""}"),
                arrayOf("$${cash ?: ""}" to {}), false,
                color = getActivityColor(R.color.colorFinancialHomeNew).intOrZero()
            )
            binding.stvFinancialHomeEvent.setOnSafeClick {
                InternalJumpHelper.openRecharge(
                    this@FinancialHomeEventActivity,
                    walletSelectionType = WalletTypeSelection.WALLET_HEDGING.value,
                    isFromFinancial = true,
                    financialCash = cash ?: "",
                    financingAnnualizedIncome = financingAnnualizedIncome.toString()
                )
                finish()
            }
        }
    }

    fun initTexts() {
        // initCoupon writes this same view with the formatted day count, so whichever of the two
        // runs last decides the text.
        binding.tvFinancialHomeEventTitle2?.text = getResString(R.string.tv_financial_home_event_time_title)
        binding.tvFinancialHomeEventContent?.text = getResString(R.string.tv_financial_home_event_time_content)
        binding.stvFinancialHomeEvent?.text = getResString(R.string.recharge_now)
        binding.tvFinancialHomeEventBottom?.text = getResString(R.string.tv_financial_home_event_time_bottom)
    }

    override fun getFinancialCoupons(bean: FinancialCouponsBean?) {
        // A null reply, or a reply without a coupon, leaves the texts from initTexts, since
        // initCoupon does nothing on null.
        initCoupon(bean?.newCouponsBean)
    }
}
