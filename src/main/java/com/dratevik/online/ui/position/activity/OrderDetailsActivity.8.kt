package com.dratevik.online.ui.position.activity

import android.graphics.Paint
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 持仓订单详情页面
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(),
    OrderDetailsContract.View, OnRefreshListener {

    override fun isEventBusEnabled() = true

    override fun getLayoutId() = R.layout.activity_order_details


    private var bundle: OrderDetailsBundleBean? = null

    private var orderDetails: OrderDetailsBean? = null

    private lateinit var socketType: SocketType

    private var autoRefresh = false

    private lateinit var handler: Handler

    private lateinit var refreshRunnable :Runnable


    /**
     * Both this callback and pull-to-refresh reload the whole page through initData.
     */
    override fun getWithdrawRevoke() {
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }


    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlOrderDetails)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlOrderDetails)?.finishRefresh()
    }


    fun updateWithdrawViews(bean: OrderDetailsBean, displayWithdraw: Boolean = true) {
        // With displayWithdraw false, every withdraw row is hidden and the method returns early.
        // The strike-through flag keeps whatever state it last had.
        if (!displayWithdraw) {
            findViewById<TextView>(R.id.withdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
            findViewById<TextView>(R.id.withdrawUseCoupon)?.setGone()
            findViewById<ImageView>(R.id.ivWithdrawUseCoupon)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.setGone()
            return
        }

        val cashFee = bean.cashFee
        // A cashFee of 0.0 is treated the same as a missing one, so neither shows a commission
        // row.
        if (cashFee != null && cashFee != 0.0) {
            findViewById<TextView>(R.id.withdrawCommission)?.show()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.show()
            findViewById<TextView>(R.id.withdrawCommission)?.text = 
                ResourcesUtils.getLocalizedString(R.string.withdraw_commission)
            findViewById<TextView>(R.id.tvWithdrawCommission)?.text = "$ $cashFee"
        } else {
            findViewById<TextView>(R.id.withdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.setGone()
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
        }

        val couponType = bean.couponType
        if (couponType == 2) {
            findViewById<TextView>(R.id.withdrawUseCoupon)?.show()
            findViewById<ImageView>(R.id.ivWithdrawUseCoupon)?.show()
            findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.show()
            findViewById<TextView>(R.id.withdrawUseCoupon)?.text = 
                ResourcesUtils.getLocalizedString(R.string.coupon_use)
            findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.text = 
                ResourcesUtils.getLocalizedString(R.string.withdraw_red_envelope)
            // This block runs after the cashFee block and overrides it. The commission rows come
            // back even when cashFee was null or 0.0 and the rows were just hidden.
            findViewById<TextView>(R.id.withdrawCommission)?.show()
            findViewById<TextView>(R.id.tvWithdrawCommission)?.show()
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).show()
            findViewById<TextView>(R.id.withdrawCommission)?.text = 
                ResourcesUtils.getLocalizedString(R.string.withdraw_commission)
            // Coupon type 2 draws the commission amount struck through. The flag is OR-ed onto the
            // existing paint flags, so other paint flags are kept.
            findViewById<TextView>(R.id.tvWithdrawCommission)!!.setPaintFlags(
                findViewById<TextView>(R.id.tvWithdrawCommission)!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            )
            // This fixed text replaces the "$ cashFee" text set above whenever couponType is 2.
            findViewById<TextView>(R.id.tvWithdrawCommission)?.text = "$1.0"
        } else {
            findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
            // The strike-through has to be cleared here because the same TextView is bound again
            // on every refresh, and a flag left over from an earlier coupon bind would otherwise
            // stay.
            findViewById<TextView>(R.id.tvWithdrawCommission)!!.setPaintFlags(
                findViewById<TextView>(R.id.tvWithdrawCommission)!!.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            )
        }
    }


    fun bindAccountInfo(bean: OrderDetailsBean?) {
        findViewById<TextView>(R.id.tvInAccountTitle)?.text = 
            getResString(R.string.account_details_in_source)
        findViewById<TextView>(R.id.tvOutAccountTitle)?.text = 
            getResString(R.string.account_details_out_source)

        applyStatusVisibility(
            findViewById<ConstraintLayout>(R.id.clInAccount),
            bean?.inLogin,
            bean?.inSource
        )
        applyStatusVisibility(
            findViewById<ConstraintLayout>(R.id.clOutAccount),
            bean?.outLogin,
            bean?.outSource
        )

        // The fund flow row needs both the in and out containers to be visible, so this must run
        // after both applyStatusVisibility calls. A missing container view counts as not visible.
        findViewById<LinearLayout>(R.id.llFundFlow)?.apply {
            visibility = if (
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clInAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse() &&
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clOutAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse()
            ) View.VISIBLE else View.GONE
        }

        // The source row only needs one of the two containers to be visible.
        findViewById<LinearLayout>(R.id.llSource)?.apply {
            visibility = if (
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clInAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse() ||
                this@OrderDetailsActivity.findViewById<ConstraintLayout>(R.id.clOutAccount)
                    ?.let { it.visibility == View.VISIBLE }.booleanOrFalse()
            ) View.VISIBLE else View.GONE
        }

        // Only sources 1 and 3 show the login value. A null bean or source hides it.
        findViewById<TextView>(R.id.tvInAccountValue)?.apply {
            visibility = if (bean?.inSource == 1 ||
                bean?.inSource == 3)
                View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.tvOutAccountValue)?.apply {
            visibility = if (bean?.outSource == 1 ||
                bean?.outSource == 3)
                View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tvInAccountValue)?.text = bean?.inLogin
        findViewById<TextView>(R.id.tvOutAccountValue)?.text = bean?.outLogin

        // A null source leaves the text null, and an unknown source gives an empty title.
        findViewById<TextView>(R.id.tvInAccountType)?.text =
            bean?.inSource?.let { getAccountTypeTitle(it) }

        findViewById<TextView>(R.id.tvOutAccountType)?.text =
            bean?.outSource?.let { getAccountTypeTitle(it) }

        setAccountTypeIcon(findViewById<ImageView>(R.id.ivInAccountType), bean?.inSource)
        setAccountTypeIcon(findViewById<ImageView>(R.id.ivOutAccountType), bean?.outSource)
    }


    override fun setCustomerService() {
        findViewById<SuperTextView>(R.id.stvChat)?.text = 
            ResourcesUtils.getLocalizedString(R.string.customer_service)
    }


    /**
     * Sources 1 and 3 share the same icon. A value of 0 means no icon, so null or unknown sources
     * hide the ImageView instead of showing a stale image.
     */
    fun setAccountTypeIcon(iv: ImageView?, source: Int?) {
        val iconRes = when (source) {
            1, 3 -> R.drawable.ic_mt5
            2 -> R.drawable.ic_trading_account
            4 -> R.drawable.ic_hedging_v2
            else -> 0
        }
        iv?.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
        if (iconRes != 0) {
            iv?.setImageResource(iconRes)
        }
    }


    /**
     * Unknown sources return an empty string rather than failing.
     */
    fun getAccountTypeTitle(source: Int): String {
        return when (source) {
            1 -> getResString(R.string.wallet_mt5_title)
            2 -> getResString(R.string.wallet_trading_title)
            3 -> getResString(R.string.wallet_mt5_title)
            4 -> getResString(R.string.asset_hedging_accounts_title_new)
            else -> ""
        }
    }

}
