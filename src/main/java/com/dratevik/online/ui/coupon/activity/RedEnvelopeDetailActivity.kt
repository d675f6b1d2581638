/*
 * Shows the details of one red envelope and, for some types, the trade order it was applied to.
 * restoreState reads the list item from the saved bundle. initData sends that item's id to the
 * presenter when a user token exists. The contract callback getRedEnvelopeDetails then fills in
 * the type, review state, amounts and usage time, and delegates order rows to showOrderInfo. The
 * rule popup wired in initView opens only after that callback has stored ruleText.
 */
package com.dratevik.online.ui.coupon.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.RedEnvelopeDetailsBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.ui.coupon.mvp.contract.RedEnvelopeDetailContract
import com.dratevik.online.ui.coupon.mvp.presenter.RedEnvelopeDetailPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.XPopup

class RedEnvelopeDetailActivity :
    BaseMvpActivity<RedEnvelopeDetailContract.Presenter>(),
    RedEnvelopeDetailContract.View {
    /**
     * Assigned only from the saved bundle; its id becomes the request key, and when it is null the
     * request goes out without an id being set.
     */
    private var listItem: RedEnvelopeListBean.ListBean? = null
    /**
     * Stays null until a response carries non-empty rule text, so clicks on the rule icon do
     * nothing before then.
     */
    private var ruleText: String? = null

    init {
        // Created in init, before any lifecycle callback, so initData can already use it.
        presenter = RedEnvelopeDetailPresenter(this, coroutineContext)
    }

    override fun getLayoutId(): Int = R.layout.activity_red_envelope_detail

    /**
     * A null bundle leaves listItem null; the entry is read under the key "red_envelope_list".
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            listItem = savedInstanceState.getParcelable("red_envelope_list")
        }
    }

    override fun initData() {
        // takeIf yields null without a token, so no request is sent at all for a logged-out user.
        presenter?.takeIf { UserHelper.hasToken() }?.apply {
            getRedEnvelopeDetails(RedEnvelopeListRequestBean().apply {
                // The id is converted with toLong only when both listItem and its id are non-null.
                listItem?.id?.let {
                    id = it.toLong()
                }
            })
        }
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.details))
        setLabelTexts()
        // The click is ignored while ruleText is null or empty, which is always the case until
        // getRedEnvelopeDetails has stored it.
        findViewById<ImageView>(R.id.ivUseCoupon).setOnSafeClick {
            if (!ruleText.isNullOrEmpty()) {
                XPopup.Builder(this@RedEnvelopeDetailActivity)
                    .asCustom(
                        MineMsgPopup(
                            this@RedEnvelopeDetailActivity,
                            ResourcesUtils.getLocalizedString(R.string.use_red_rule),
                            ruleText, false
                        )
                    ).show()
            }
        }
    }

    /**
     * Types 1 and 4 hide the order block, while types 2 and 3 hand the order to showOrderInfo. Any
     * other type leaves the type label and deduction amount untouched. Review states 0, 1 and 2
     * map to under review, passed and failed; other values keep the state text as it was.
     */
    override fun getRedEnvelopeDetails(bean: RedEnvelopeDetailsBean) {
        bean.redEnvelope?.let { redEnvelope ->
            when (redEnvelope.type) {
                1 -> {
                    findViewById<TextView>(R.id.tvTypeValue)?.text = ResourcesUtils.getLocalizedString(R.string.give_cash)
                    findViewById<TextView>(R.id.tvRedDeductionMoney)?.text = redEnvelope.deduct_cash.toString()
                    findViewById<ConstraintLayout>(R.id.clOrder)?.visibility = View.GONE
                }

                2 -> {
                    findViewById<TextView>(R.id.tvTypeValue)?.text = ResourcesUtils.getLocalizedString(R.string.commission_credit)
                    findViewById<TextView>(R.id.tvRedDeductionMoney).text = redEnvelope.deduct_cash.toString()
                    showOrderInfo(bean.order)
                }

                3 -> {
                    findViewById<TextView>(R.id.tvTypeValue)?.text = ResourcesUtils.getLocalizedString(R.string.offset_loss)
                    findViewById<TextView>(R.id.tvRedDeductionMoney).text = redEnvelope.deduct_cash.toString()
                    showOrderInfo(bean.order)
                }

                4 -> {
                    findViewById<TextView>(R.id.tvTypeValue)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_red_envelope)
                    findViewById<TextView>(R.id.tvRedDeductionMoney)?.text = redEnvelope.deduct_cash.toString()
                    findViewById<ConstraintLayout>(R.id.clOrder)?.visibility = View.GONE
                }
            }
            when (redEnvelope.review_enabled) {
                0 -> {
                    findViewById<TextView>(R.id.tvRedDetailState)?.text = ResourcesUtils.getLocalizedString(R.string.under_review)
                }

                1 -> {
                    findViewById<TextView>(R.id.tvRedDetailState)?.text = ResourcesUtils.getLocalizedString(R.string.examination_passed)
                }

                2 -> {
                    findViewById<TextView>(R.id.tvRedDetailState)?.text = ResourcesUtils.getLocalizedString(R.string.audit_failure)
                }
            }
            findViewById<TextView>(R.id.tvNameValue)?.text = redEnvelope.red_name
            // The doubled dollar sign emits a literal "$" before the interpolation, so a cash
            // value of 5 shows as "$5".
            findViewById<TextView>(R.id.tvMoneyValue)?.text = "$${redEnvelope.cash}"

            // usage_at is parsed into a Long through parseLongOrDefault before formatting, so text
            // that does not parse takes that helper's default rather than throwing.
            findViewById<TextView>(R.id.tvTimeValue)?.text =
                TimeUtils.formatDotDateTime(redEnvelope.usage_at.parseLongOrDefault())
            // The icon is only ever made visible here, never hidden, so with empty rule text its
            // visibility is whatever the layout declares.
            if (!TextUtils.isEmpty(redEnvelope.red_rule_text)) {
                ruleText = redEnvelope.red_rule_text
                findViewById<ImageView>(R.id.ivUseCoupon)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null order returns without touching the views, so clOrder keeps its layout visibility in
     * that case.
     */
    fun showOrderInfo(bean: RedEnvelopeDetailsBean.OrderBean?) {
        bean?.let {
            findViewById<ConstraintLayout>(R.id.clOrder)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderValue)?.text = bean.orderId
            findViewById<TextView>(R.id.tvSymbolValue)?.text = bean.symbol
            findViewById<TextView>(R.id.tvHandValue)?.text = bean.volume.toString()
            // Zero profit counts as up and is green; only a negative profit turns red.
            findViewById<TextView>(R.id.tvTpSlValue)?.setTextColor(getTrendColor(bean.profit >= 0))
            findViewById<TextView>(R.id.tvTpSlValue)?.text = "$${numberToScaledString(bean.profit)}"
            findViewById<TextView>(R.id.tvCommissionValue)?.setTextColor(getTrendColor(bean.commission >= 0))
            findViewById<TextView>(R.id.tvCommissionValue)?.text = "$${bean.commission}"
            findViewById<TextView>(R.id.tvCloseTimeValue)?.text = TimeUtils.formatDotDateTime(bean.closeTime)
            // A non-zero "red_green" setting shows buy orders in green and sell orders in red
            val upColor = (SpUtils.getSp("red_green", 1) as Int) != 0
            // This green stays in effect when the order type is neither 0 nor 1, and the state
            // text is not changed in that case.
            var color = ResourcesUtils.getContextColor(this, R.color.marquee_green_color)
            when(bean.type) {
                0 -> {
                    findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.buy)
                    color = getTrendColor(upColor)
                }
                1 -> {
                    findViewById<SuperTextView>(R.id.stvState)?.text = ResourcesUtils.getLocalizedString(R.string.sell)
                    color = getTrendColor(!upColor)
                }
            }
            // The colour is applied after the when block so that the state badge and the lot value
            // always share one colour.
            findViewById<SuperTextView>(R.id.stvState)?.setSolid(color)
            findViewById<TextView>(R.id.tvHandValue)?.setTextColor(color)
        }
    }

    /**
     * Returns a resolved colour int, not a resource id: true gives marquee_green_color and false
     * gives marquee_red_color.
     */
    @ColorInt
    fun getTrendColor(isUp: Boolean): Int {
        return ResourcesUtils.getContextColor(this, if (isUp) R.color.marquee_green_color else R.color.marquee_red_color)
    }

    /**
     * Sets only the fixed captions, called from initView; the value fields are filled later by the
     * response callbacks.
     */
    fun setLabelTexts() {
        findViewById<TextView>(R.id.tvRedDetailTitle)?.text = ResourcesUtils.getLocalizedString(R.string.deduction_amount)
        findViewById<TextView>(R.id.tvUseCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.use_coupon)
        findViewById<TextView>(R.id.tvTypeKey)?.text = ResourcesUtils.getLocalizedString(R.string.type)
        findViewById<TextView>(R.id.tvNameKey)?.text = ResourcesUtils.getLocalizedString(R.string.coupon)
        findViewById<TextView>(R.id.tvMoneyKey)?.text = ResourcesUtils.getLocalizedString(R.string.money)
        findViewById<TextView>(R.id.tvTimeKey)?.text = ResourcesUtils.getLocalizedString(R.string.use_time)
        findViewById<TextView>(R.id.tvDeductionOrder)?.text = ResourcesUtils.getLocalizedString(R.string.deduction_order)
        findViewById<TextView>(R.id.tvOrderKey)?.text = ResourcesUtils.getLocalizedString(R.string.trade_order)
        findViewById<TextView>(R.id.tvSymbolKey)?.text = ResourcesUtils.getLocalizedString(R.string.symbol)
        findViewById<TextView>(R.id.tvHandKey)?.text = ResourcesUtils.getLocalizedString(R.string.lot)
        findViewById<TextView>(R.id.tvTpSlKey)?.text = ResourcesUtils.getLocalizedString(R.string.tp_sl)
        findViewById<TextView>(R.id.tvCommissionKey)?.text = ResourcesUtils.getLocalizedString(R.string.commission)
        findViewById<TextView>(R.id.tvCloseTimeKey)?.text = ResourcesUtils.getLocalizedString(R.string.close_price_time)
    }
}
