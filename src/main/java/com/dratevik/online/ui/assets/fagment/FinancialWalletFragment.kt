/*
 * Shows a financial wallet panel with a total summary, two foldable product cards and a coupon
 * view, all filled in from presenter callbacks. Event-bus actions and coupon-view callbacks send
 * requests to the presenter. Its responses write to the binding and keep hedgingInfo and coupon,
 * which the fold toggle and the coupon actions read later. Amounts go through setMaskedText, so
 * they follow the eye flag in CacheData. Several responses end in refreshCouponState, which asks
 * for coupons again and then either reloads account data or reuses AssetAmountHelper.hedgingInfo.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.utils.FormatUtil.formatAmountString
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentWalletFinancialBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.entity.FinancialReceiveInterestBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.ui.assets.dialog.FinanceDetailsPopup
import com.dratevik.online.ui.assets.dialog.FinancialVoucherReceivePopup
import com.dratevik.online.ui.financial.mvp.contract.FinancialWalletContract
import com.dratevik.online.ui.financial.mvp.presenter.FinancialWalletPresenter
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.TypefaceManager
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.actionapi.ICouponHelpAction
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.libthirdparty.text.I18nString
import com.lxj.xpopup.XPopup

class FinancialWalletFragment : BaseMvpFragment<FinancialWalletContract.Presenter>(), FinancialWalletContract.View {
    init {
        initPresenter(FinancialWalletPresenter(this, coroutineContext))
    }

    /**
     * Fold state of the two product cards. It starts collapsed and only the ivFinancialFold click
     * changes it.
     */
    private var expanded = false
    /**
     * Last bean given to responseHedgingAccountData, or null before the first one. The fold click
     * reads it to decide which cards may show.
     */
    private var hedgingInfo: HedgingInfoBean? = null
    /**
     * Coupon picked by getFinancialCoupons. Its id is sent for claim, use and task receive, and
     * its totalIncome goes to the receive popup.
     */
    private var coupon: FinancialCoupon? = null

    /**
     * Compared against the current text in setMaskedText to tell placeholder text from real
     * content.
     */
    val placeholder by lazy { I18nString.string(R.string.placeholder) }
    val binding by lazy {
        // The binding is made once from contentView, so the first access must happen after the
        // view exists, or the !! throws.
        FragmentWalletFinancialBinding.bind(contentView!!)
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet_financial

    /**
     * Labels are filled first, then the click handlers are wired.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initListeners()
        initListener()
    }

    override fun needEventBus(): Boolean = true

    /**
     * Refresh and eye events pass false, so they redraw from AssetAmountHelper's cached bean with
     * no new account request, and setMaskedText reads the eye flag again.
     */
    override fun onBusEvent(event: EventBusBean<*>) {
        when(event.action){
            "event_refresh_wallet_refresh"-> refreshCouponState(false)
            "event_hedging_wallet_eyes"-> refreshCouponState(false)
            "EVENT_USE_COUPON"-> useFinancialCoupon()
        }
    }

    override fun initData() {

    }

    /**
     * Sets only the static localized label texts; no listeners are attached here.
     */
    override fun initListeners() {
        with(binding) {
            tvFinancialTotalTitle?.text = I18nString.string(R.string.financial_total_title)
            tvFinancialTotalTitleStandard?.text = I18nString.string(R.string.financial_total_title_standard)
            tvFinancialTotalAssets?.text = I18nString.string(R.string.financial_total_assets)
            tvFinancialTotalAnnualized?.text = I18nString.string(R.string.annualized)
            tvFinancialTotalProfit?.text = I18nString.string(R.string.financial_total_profit)
            tvFinancialTotalCumulative?.text = I18nString.string(R.string.financial_total_cumulative)
            tvFinancialRapidAnnualized?.text = I18nString.string(R.string.annualized)
            tvFinancialRapidIncome?.text = I18nString.string(R.string.financial_income)
            tvFinancialPrimeTitle?.text = I18nString.string(R.string.financial_prime_title)
            tvFinancialPrimeTitleValue?.text = I18nString.string(R.string.financial_prime_title_value)
            tvFinancialPrimeAmount?.text = I18nString.string(R.string.financial_amount)
            tvFinancialPrimeAnnualized?.text = I18nString.string(R.string.annualized)
            tvFinancialPrimeIncome?.text = I18nString.string(R.string.financial_income)
            tvFinancialPrimeAmount?.text = I18nString.string(R.string.financial_amount)
            tvFinancialRapidAmount?.text = I18nString.string(R.string.financial_amount)
        }
    }

    fun initListener() {
        with(binding) {
            ivFinancialTotalTitleWhat?.setOnSafeClick {
                XPopup.Builder(_mActivity).asCustom(FinanceDetailsPopup(_mActivity)).show()
            }
            ivFinancialFold?.setOnSafeClick {
                // Flips the state and sets the up or down arrow to match.
                expanded = !expanded
                ivFinancialFold.setImageDrawable(
                    getFragmentDrawable(
                        if (expanded) R.drawable.ic_wallet_financial_up
                        else R.drawable.ic_wallet_financial_down
                    )
                )
                // A card shows only when the panel is expanded and its interest object exists. For
                // example, expanding while bestInterest is null keeps the rapid card hidden.
                clFinancialRapid?.isVisible =
                    (expanded && hedgingInfo?.bestInterest != null)
                clFinancialPrime?.isVisible =
                    (expanded && hedgingInfo?.standardInterest != null)
            }
        }
    }

    fun refreshCouponState(loadData: Boolean = true) {
        // Throttled under a fixed key with a 500 ms window. Coupons are always requested; loadData
        // picks between a presenter reload and the cached AssetAmountHelper bean, which is drawn
        // right away.
        throttleByKey(1797550640, 500L, true) {
            presenter?.getFinancialCoupons()
            if (loadData) {
                presenter?.loadHedgingAccountData()
            } else {
                responseHedgingAccountData(AssetAmountHelper.hedgingInfo)
            }
        }
    }

    /**
     * A null bean only clears hedgingInfo, so the views keep whatever they showed before.
     */
    override fun responseHedgingAccountData(bean: HedgingInfoBean?) {
        val binding = this.binding
        hedgingInfo = bean
        if (bean != null) {
            // A missing interestBalance shows "--" instead of a formatted amount.
            binding.tvFinancialTotalAssetsValue?.setMaskedText(
                bean.interestBalance?.let { it.formatAmountString(true, false, 2) } ?: "--"
            )
            binding.tvFinancialTotalProfitValue?.setMaskedText(
                formatSettlement(bean.settlement)
            )
            runSafely {
                // The text color follows the sign of settlement once "$" is stripped, so zero or
                // above counts as a rising trend.
                binding.tvFinancialTotalProfitValue.setTextColor(getFragmentColor(getColorByTrend(bean.settlement?.replace("$", "").parseDoubleOrDefault() >= 0)))
            }
            binding.tvFinancialTotalCumulativeValue?.setMaskedText(
                bean.totalInterest?.let { it.formatAmountString(true, false, 2) } ?: "--"
            )  // 累计收益
            // The annualized rate is not masked, so it shows even when the eye is closed.
            binding.tvFinancialTotalAnnualizedValue?.setText(formatPercent(bean.maxInterest))

            val bestInterestBean = bean.bestInterest
            if (bestInterestBean != null) {
                binding.tvFinancialRapidTitle?.setText(bestInterestBean.name)
                binding.tvFinancialRapidAmountMax?.setMaskedText(
                    I18nString.format(
                        R.string.financial_amount_max,
                        bestInterestBean.amount?.let { it.formatAmountString(true, false, 2) } ?: 0.0
                    )
                )
                // interestBalance is shown as it comes, with a "$" prefix and no amount
                // formatting.
                binding.tvFinancialRapidAmountValue?.setMaskedText("$${bestInterestBean.interestBalance}")
                binding.tvFinancialRapidAnnualizedValue?.setText(formatPercent(bestInterestBean.interest))
                binding.tvFinancialRapidIncomeValue?.setMaskedText(
                    formatSettlement(bestInterestBean.settlement)
                )
                runSafely {
                    binding.tvFinancialRapidIncomeValue.setTextColor(getFragmentColor(getColorByTrend(bestInterestBean.settlement?.replace("$", "").parseDoubleOrDefault() >= 0)))
                }
                // The countdown runs only while expirationTime is ahead of now. For example, an
                // expiration 90000 units past now gives a diff of 90000. When it ends, or when the
                // time is already past, the diff is reset to 0.
                if (bestInterestBean.expirationTime.longOrZero() > currentTime()) {
                    binding.cdvFinancialRapid?.show()
                    binding.cdvFinancialRapid?.apply {
                        setFont(TypefaceManager.getDinRegular())
                        setTimeDiff(bestInterestBean.expirationTime.longOrZero() - currentTime())
                        setTimeOverListener { resetRapidCountDown() }
                        startTimer()
                    }
                } else {
                    resetRapidCountDown()
                }
            } else {
                // With no bestInterest the rapid card is hidden whatever the fold state is.
                binding.clFinancialRapid?.setGone()
            }
            val standardInterestBean = bean.standardInterest
            if (standardInterestBean != null) {
                binding.tvFinancialPrimeTitle?.setText(standardInterestBean.name)
                binding.tvFinancialPrimeAmountValue?.setMaskedText("$${standardInterestBean.interestBalance}")
                binding.tvFinancialPrimeAnnualizedValue?.setText(formatPercent(standardInterestBean.interest))
                binding.tvFinancialPrimeIncomeValue?.setMaskedText(
                    formatSettlement(standardInterestBean.settlement)
                )
                runSafely {
                    binding.tvFinancialPrimeIncomeValue.setTextColor(getFragmentColor(getColorByTrend(standardInterestBean.settlement?.replace("$", "").parseDoubleOrDefault() >= 0)))
                }
            } else {
                // With no standardInterest the prime card is hidden whatever the fold state is.
                binding.clFinancialPrime?.setGone()
            }
        }
    }

    /**
     * The value is scaled by 100 in decimal, so no binary float tail appears. For example, "0.05" becomes "5.0%".
     */
    fun formatPercent(value: String?): String = "${value.parseDoubleOrDefault().toBigDecimal().movePointRight(2).toDouble()}%"

    /**
     * Adds "+" only when the stripped value is zero or more, so "12" becomes "+" plus the
     * formatted 12. Values below zero get no prefix here, and null gives "--".
     */
    private fun formatSettlement(value: String?): String = value?.let {
        (if (it.replace("$", "").parseDoubleOrDefault() >= 0) "+" else "") + it.formatAmountString(true, false, 2)
    } ?: "--"
    /**
     * A task-receive response starts a full refresh, including an account reload.
     */
    override fun getTaskReceive(bean: ErrorBean?) {
        refreshCouponState()
    }
    override fun getFinancialCoupons(bean: FinancialCouponsBean?) {
        // A new coupon wins over an old one. The elvis return only satisfies the compiler, because
        // the branch has already checked for null.
        when {
            bean?.newCouponsBean != null -> {
                with(bean.newCouponsBean ?: return) {
                    coupon = this
                    binding.assetsCouponsFacadeView.show()
                    binding.assetsCouponsFacadeView.setCouponsState(this,couponHelpAction)
                }
            }
            bean?.oldCouponsBean != null -> {
                with(bean.oldCouponsBean ?: return) {
                    coupon = this
                    binding.assetsCouponsFacadeView.show()
                    binding.assetsCouponsFacadeView.setCouponsState(this,couponHelpAction)
                }
            }
            else -> binding.assetsCouponsFacadeView?.setGone()
        }
    }
    /**
     * The popup cannot be closed by tapping outside it. It shows the kept coupon's totalIncome and
     * the response's clickUrl, and then coupons are fetched again so the view shows the claim.
     */
    override fun getFinancialReceiveInterest(bean: FinancialReceiveInterestBean?) {
        XPopup.Builder(_mActivity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(
                FinancialVoucherReceivePopup(
                    _mActivity, coupon?.totalIncome, bean?.clickUrl
                )
            ).show()
        presenter?.getFinancialCoupons()
    }

    /**
     * After a coupon is used, both coupons and account data are reloaded.
     */
    override fun getUseFinancialCoupon() {
        refreshCouponState()
    }

    /**
     * Does nothing when no coupon is kept. The session id and the coupon id are both turned into
     * longs for the request.
     */
    private fun useFinancialCoupon() {
        coupon?.let {
            presenter?.getUseFinancialCoupon(UserHelper.sid.longOrZero(), it.id.longOrDefault())
        }
    }

    private fun resetRapidCountDown() {
        // A zero diff leaves the countdown with nothing left to count.
        binding?.cdvFinancialRapid?.setTimeDiff(0)
    }

    /**
     * Handed to the coupon view through setCouponsState, so the view's buttons call back into this
     * fragment.
     */
    var couponHelpAction: ICouponHelpAction = object : ICouponHelpAction {
        /**
         * 领取券
         */
        override fun doClaim() {
            // The presenter answers in getFinancialReceiveInterest, which opens the receive popup.
            coupon?.let {
                presenter?.getFinancialReceiveInterest(UserHelper.sid.longOrZero(), it.id.longOrDefault())
            }
        }

        /**
         * 主动使用理财券
         */
        override fun doActiveUseFinancialCoupon() {
            useFinancialCoupon()
        }

        /**
         * 已到期
         */
        override fun doTimeOver() {
            // On expiry, both coupons and account data are reloaded.
            refreshCouponState()
        }

        override fun doTaskReceive() {
            coupon?.let {
                // Sends the kept coupon's id together with the fixed value 41. The answer comes
                // back in getTaskReceive.
                presenter?.getTaskReceive(TaskReceiveRequestBean(it.id, 41))
            }
        }
    }

    /**
     * 资产可见时显示 sequence，否则显示掩码 emptyString；
     * 已有内容时不会被占位符覆盖，除非 placeholder 为 true
     */
    fun TextView.setMaskedText(
        sequence: CharSequence,
        emptyString: String = "******",
        isOpen: Boolean = CacheData.isEyeOpen.get(),
        placeholder: Boolean = false
    ) {
        // Returns early only when the view already holds real text, the new sequence is the
        // placeholder and the eye is open. For example, "$12.00" stays when placeholder text
        // arrives.
        if (text.toString().isNotEmpty() && text != emptyString &&
            text.toString() != this@FinancialWalletFragment.placeholder && !placeholder &&
            (sequence == this@FinancialWalletFragment.placeholder) && (isOpen)
        ) return
        // With the eye closed the mask always replaces the text, whatever sequence holds.
        text = if (!isOpen) emptyString else sequence
    }

}
