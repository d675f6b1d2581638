package com.dratevik.online.ui.position.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Order detail screen. The bundle's type decides which detail rows, header block and status bar
 * style are shown. The activity also handles pull-to-refresh on srlOrderDetails.
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>()
    , OrderDetailsContract.View
    , OnRefreshListener {

    // Exposed as a plain public field with no getter or setter. It stays null until something
    // assigns it before initView.
    @JvmField
    var bundle: OrderDetailsBundleBean? = null

    // Read only in the type 1 branch, so it must be assigned before initView runs for a type 1
    // order. Reading it unassigned throws UninitializedPropertyAccessException. Other types never
    // touch it.
    lateinit var socketType: SocketType

    // The order matters: hide the toolbar, register refresh, return if there is no bundle, set
    // default labels, then adjust per type, then attach click listeners.
    override fun initView() {
        hideToolbar2()
        findViewById<SmartRefreshLayout>(R.id.srlOrderDetails)?.setOnRefreshListener(this)
        // The refresh listener is attached before this check, so pull-to-refresh still works
        // without a bundle. Returning here leaves every label and visibility at the layout
        // defaults and also skips initClickListeners().
        if (bundle == null) return
        // Default label texts are set before the type switch, so types 5, 6 and unmatched types
        // still get labels.
        val order = findViewById<TextView>(R.id.order)
        order?.text = ResourcesUtils.getString(R.string.order)
        val state = findViewById<TextView>(R.id.state)
        state?.text = ResourcesUtils.getString(R.string.order_state)
        val orderCreationTime = findViewById<TextView>(R.id.orderCreationTime)
        orderCreationTime?.text = ResourcesUtils.getString(R.string.use_time)
        val completeTime = findViewById<TextView>(R.id.completeTime)
        completeTime?.text = ResourcesUtils.getString(R.string.expiration_time)
        val tvChat = findViewById<TextView>(R.id.tvChat)
        tvChat?.text = ResourcesUtils.getString(R.string.order_chat)
        // This looks up the same view as orderCreationTime above, so apply_time replaces the
        // use_time text set there. Types 2 and 3 keep apply_time, and type 4 sets use_time again.
        val tvCommissionPer = findViewById<TextView>(R.id.orderCreationTime)
        tvCommissionPer?.text = ResourcesUtils.getString(R.string.apply_time) // 订单申请时间
        val tvTitleSecond = findViewById<TextView>(R.id.tvTitleSecond)
        tvTitleSecond?.text = ResourcesUtils.getString(R.string.account_details)
        val exchangeRate = findViewById<TextView>(R.id.exchangeRate)
        exchangeRate?.text = ResourcesUtils.getString(R.string.exchange_rate) // 汇率
        val stateWhat = findViewById<SuperTextView>(R.id.stateWhat)
        stateWhat?.text = ResourcesUtils.getString(R.string.order_type) // 订单类型
        val tp = findViewById<TextView>(R.id.tp)
        tp?.text = ResourcesUtils.getString(R.string.stop_profit) //止盈
        val sl = findViewById<TextView>(R.id.sl)
        sl?.text = ResourcesUtils.getString(R.string.stop_loss) //止损
        val ch = findViewById<SuperTextView>(R.id.commission)
        ch?.text = ResourcesUtils.getString(R.string.commission) //手续费
        val sw = findViewById<SuperTextView>(R.id.swaps)
        sw?.text = ResourcesUtils.getString(R.string.swap) //隔夜利息
        val currencyType = findViewById<TextView>(R.id.currencyType)
        currencyType?.text = ResourcesUtils.getString(R.string.currency_type) //保证金类型
        val useCoupon = findViewById<TextView>(R.id.useCoupon)
        useCoupon?.text = ResourcesUtils.getString(R.string.use_coupon) // 使用优惠券
        val deductionAmount = findViewById<TextView>(R.id.deductionAmount)
        deductionAmount?.text = ResourcesUtils.getString(R.string.deduction_amount) // 抵扣金额
        val moneyState = findViewById<TextView>(R.id.tvMoneyState)
        moneyState?.text = ResourcesUtils.getString(R.string.close_profit_loss) // 平仓盈亏
        // 按订单类型切换显示的明细行，其他类型不做处理
        when (bundle?.type) {
            1 -> {
                // Only type 1 uses clSymbolFirst. Types 2 to 6 show clSymbolSecond instead.
                findViewById<ConstraintLayout>(R.id.clSymbolFirst)?.show()
                // Type 1 shows the order type row and hides state. Types 2, 3 and 4 do the
                // opposite.
                findViewById<SuperTextView>(R.id.stateWhat)?.show() //显示 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.setGone() // 隐藏 状态
                // Type 1 hides currency type and exchange rate rows, which types 2 and 3 keep
                // visible.
                val currencyType1 = findViewById<TextView>(R.id.currencyType)
                currencyType1?.setGone() // 保证金类型
                val tvCurrencyType = findViewById<TextView>(R.id.tvCurrencyType)
                tvCurrencyType?.setGone()
                val exchangeRate = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate?.setGone() // 汇率
                val tvExchangeRate = findViewById<TextView>(R.id.tvExchangeRate)
                tvExchangeRate?.setGone()
                val withdrawMoney = findViewById<TextView>(R.id.withdrawMoney)
                withdrawMoney?.setGone() // 用户出金
                val tvWithdrawMoney = findViewById<TextView>(R.id.tvWithdrawMoney)
                tvWithdrawMoney?.setGone()
                val redDetailOrder = findViewById<TextView>(R.id.redDetailOrder)
                redDetailOrder?.setGone() // 红包详情
                val tvRedDetailOrder = findViewById<TextView>(R.id.tvRedDetailOrder)
                tvRedDetailOrder?.setGone()
                // Type 1 hides both time rows, so the time labels set before the switch are not
                // visible for this type.
                val orderCreationTime = findViewById<TextView>(R.id.orderCreationTime)
                orderCreationTime?.setGone() // 下单时间
                val tvOrderCreationTime = findViewById<TextView>(R.id.tvOrderCreationTime)
                tvOrderCreationTime?.setGone()
                val completeTime = findViewById<TextView>(R.id.completeTime)
                completeTime?.setGone()// 完成时间
                val tvCompleteTime = findViewById<TextView>(R.id.tvCompleteTime)
                tvCompleteTime?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()
                val remark = findViewById<TextView>(R.id.remark) //备注
                remark?.setGone()
                val tvRemark = findViewById<TextView>(R.id.tvRemark)
                tvRemark?.setGone()
                // clCenter is shown only for type 1.
                val clCenter = findViewById<ConstraintLayout>(R.id.clCenter)
                clCenter?.show()
                // Type 1 passes true and then paints a themed status bar color. Types 2 to 4 pass
                // false together with a white bar. Keep the text mode and the bar color changed
                // together.
                StatusBarTextUtil.setStatusBarTextMode(this, true)
                // Both branches set the title, background, status bar color and ivMoney
                // visibility, so neither leaves any of them at the layout default. Keep the two
                // branches setting the same set of views.
                if (socketType == SocketType.REAL) {
                    findViewById<TextView>(R.id.tvTitle)?.text = ResourcesUtils.getString(R.string.demo_order)
                    findViewById<ImageView>(R.id.ivBackground)?.setImageDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.bg_position_demo))
                    StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.color_popup_demo), 0)
                    findViewById<ImageView>(R.id.ivMoney)?.show()
                } else {
                    findViewById<TextView>(R.id.tvTitle)?.text = ResourcesUtils.getString(R.string.real_order)
                    findViewById<ImageView>(R.id.ivBackground)?.setImageDrawable(ResourcesUtils.getContextDrawable(this, R.drawable.bg_position_real))
                    StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.colorPrimaryOrange), 0)
                    findViewById<ImageView>(R.id.ivMoney)?.setGone()
                }
                // These labels repeat the texts set before the switch, so the type 1 screen reads
                // the same either way.
                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val what = findViewById<SuperTextView>(R.id.stateWhat)
                what?.text = ResourcesUtils.getString(R.string.order_type) // 订单类型
                val tp = findViewById<TextView>(R.id.tp)
                tp?.text = ResourcesUtils.getString(R.string.stop_profit) //止盈
                val sl = findViewById<TextView>(R.id.sl)
                sl?.text = ResourcesUtils.getString(R.string.stop_loss) //止损
                val ch = findViewById<SuperTextView>(R.id.commission)
                ch?.text = ResourcesUtils.getString(R.string.commission) //手续费
                val sw = findViewById<SuperTextView>(R.id.swaps)
                sw?.text = ResourcesUtils.getString(R.string.swap) //隔夜利息
                val currencyType = findViewById<TextView>(R.id.currencyType)
                currencyType?.text = ResourcesUtils.getString(R.string.currency_type) //保证金类型
                val useCoupon = findViewById<TextView>(R.id.useCoupon)
                useCoupon?.text = ResourcesUtils.getString(R.string.use_coupon) // 使用优惠券
                val deductionAmount = findViewById<TextView>(R.id.deductionAmount)
                deductionAmount?.text = ResourcesUtils.getString(R.string.deduction_amount) // 抵扣金额
                val moneyState = findViewById<TextView>(R.id.tvMoneyState)
                moneyState?.text = ResourcesUtils.getString(R.string.close_profit_loss) // 平仓盈亏
                val onlineChat = findViewById<TextView>(R.id.tvChat)
                onlineChat?.text = ResourcesUtils.getString(R.string.order_chat) //在线咨询
            }
            // Type 2 hides the open and close amount and time rows, take profit, stop loss,
            // withdrawal amount, red packet and withdrawal fee and coupon rows. It keeps exchange
            // rate and currency type visible.
            2 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.setGone() //隐藏 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show() // 展示 状态
                val openMoney2 = findViewById<TextView>(R.id.openMoney)
                openMoney2?.setGone() // 开仓金额
                val tvOpenMoney2 = findViewById<TextView>(R.id.tvOpenMoney)
                tvOpenMoney2?.setGone()
                val openTime = findViewById<TextView>(R.id.openTime)
                openTime?.setGone() // 开仓时间
                val tvOpenTime = findViewById<TextView>(R.id.tvOpenTime)
                tvOpenTime?.setGone()
                val closeMoney = findViewById<TextView>(R.id.closeMoney)
                closeMoney?.setGone() // 平仓金额
                val tvCloseMoney = findViewById<TextView>(R.id.tvCloseMoney)
                tvCloseMoney?.setGone()
                val closeTime = findViewById<TextView>(R.id.closeTime)
                closeTime?.setGone() // 平仓时间
                val tvCloseTime = findViewById<TextView>(R.id.tvCloseTime)
                tvCloseTime?.setGone()
                val tp = findViewById<TextView>(R.id.tp)
                tp?.setGone() // 止盈
                val tvTp = findViewById<TextView>(R.id.tvTp)
                tvTp?.setGone()
                val sl = findViewById<TextView>(R.id.sl)
                sl?.setGone() // 止损
                val tvSl = findViewById<TextView>(R.id.tvSl)
                tvSl?.setGone()
                val withdrawMoney = findViewById<TextView>(R.id.withdrawMoney)
                withdrawMoney?.setGone() // 用户出金
                val tvWithdrawMoney = findViewById<TextView>(R.id.tvWithdrawMoney)
                tvWithdrawMoney?.setGone()
                val redDetailOrder = findViewById<TextView>(R.id.redDetailOrder)
                redDetailOrder?.setGone() // 红包详情
                val tvRedDetailOrder = findViewById<TextView>(R.id.tvRedDetailOrder)
                tvRedDetailOrder?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()
                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val tvState1 = findViewById<TextView>(R.id.state)
                tvState1?.text = ResourcesUtils.getString(R.string.order_state)
                val exchangeRate1 = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate1?.text = ResourcesUtils.getString(R.string.exchange_rate) // 汇率
                val tvCommissionPer = findViewById<TextView>(R.id.orderCreationTime)
                tvCommissionPer?.text = ResourcesUtils.getString(R.string.apply_time) // 订单申请时间
                val tvTitleSecond = findViewById<TextView>(R.id.tvTitleSecond)
                tvTitleSecond?.text = ResourcesUtils.getString(R.string.account_details)
                // White status bar with the false text mode. The same pair appears in types 3 and
                // 4.
                StatusBarTextUtil.setStatusBarTextMode(this, false)
                StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
            }
            // Type 3 matches type 2 except that it also shows clBottom and leaves the withdrawal
            // amount rows visible.
            3 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.show()
                // clBottom is shown only for type 3.
                findViewById<LinearLayout>(R.id.clBottom)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.setGone() //隐藏 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show() // 展示 状态
                val openMoney2 = findViewById<TextView>(R.id.openMoney)
                openMoney2?.setGone() // 开仓金额
                val tvOpenMoney2 = findViewById<TextView>(R.id.tvOpenMoney)
                tvOpenMoney2?.setGone()
                val openTime = findViewById<TextView>(R.id.openTime)
                openTime?.setGone() // 开仓时间
                val tvOpenTime = findViewById<TextView>(R.id.tvOpenTime)
                tvOpenTime?.setGone()
                val closeMoney = findViewById<TextView>(R.id.closeMoney)
                closeMoney?.setGone() // 平仓金额
                val tvCloseMoney = findViewById<TextView>(R.id.tvCloseMoney)
                tvCloseMoney?.setGone()
                val closeTime = findViewById<TextView>(R.id.closeTime)
                closeTime?.setGone() // 平仓时间
                val tvCloseTime = findViewById<TextView>(R.id.tvCloseTime)
                tvCloseTime?.setGone()
                val tp = findViewById<TextView>(R.id.tp)
                tp?.setGone() // 止盈
                val tvTp = findViewById<TextView>(R.id.tvTp)
                tvTp?.setGone()
                val sl = findViewById<TextView>(R.id.sl)
                sl?.setGone() // 止损
                val tvSl = findViewById<TextView>(R.id.tvSl)
                tvSl?.setGone()
                val redDetailOrder = findViewById<TextView>(R.id.redDetailOrder)
                redDetailOrder?.setGone() // 红包详情
                val tvRedDetailOrder = findViewById<TextView>(R.id.tvRedDetailOrder)
                tvRedDetailOrder?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()

                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val tvState1 = findViewById<TextView>(R.id.state)
                tvState1?.text = ResourcesUtils.getString(R.string.order_state)
                val tvCommissionPer = findViewById<TextView>(R.id.orderCreationTime)
                tvCommissionPer?.text = ResourcesUtils.getString(R.string.apply_time) // 订单申请时间
                val tvTitleSecond = findViewById<TextView>(R.id.tvTitleSecond)
                tvTitleSecond?.text = ResourcesUtils.getString(R.string.account_details)
                val exchangeRate1 = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate1?.text = ResourcesUtils.getString(R.string.exchange_rate) // 汇率
                StatusBarTextUtil.setStatusBarTextMode(this, false)
                StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
            }
            // Type 4 hides the same open, close, take profit and stop loss rows as types 2 and 3.
            // It also hides exchange rate, currency type, withdrawal and fee rows, but leaves the
            // red packet rows visible.
            4 -> {
                findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.show()
                findViewById<SuperTextView>(R.id.stateWhat)?.setGone() //隐藏 订单类型
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show() // 展示 状态
                val openMoney2 = findViewById<TextView>(R.id.openMoney)
                openMoney2?.setGone() // 开仓金额
                val tvOpenMoney2 = findViewById<TextView>(R.id.tvOpenMoney)
                tvOpenMoney2?.setGone()
                val openTime = findViewById<TextView>(R.id.openTime)
                openTime?.setGone() // 开仓时间
                val tvOpenTime = findViewById<TextView>(R.id.tvOpenTime)
                tvOpenTime?.setGone()
                val closeMoney = findViewById<TextView>(R.id.closeMoney)
                closeMoney?.setGone() // 平仓金额
                val tvCloseMoney = findViewById<TextView>(R.id.tvCloseMoney)
                tvCloseMoney?.setGone()
                val closeTime = findViewById<TextView>(R.id.closeTime)
                closeTime?.setGone() // 平仓时间
                val tvCloseTime = findViewById<TextView>(R.id.tvCloseTime)
                tvCloseTime?.setGone()
                val tp = findViewById<TextView>(R.id.tp)
                tp?.setGone() // 止盈
                val tvTp = findViewById<TextView>(R.id.tvTp)
                tvTp?.setGone()
                val sl = findViewById<TextView>(R.id.sl)
                sl?.setGone() // 止损
                val tvSl = findViewById<TextView>(R.id.tvSl)
                tvSl?.setGone()
                // 隐藏下单汇率
                val exchangeRate1 = findViewById<TextView>(R.id.exchangeRate)
                exchangeRate1?.setGone() // 汇率
                val tvExchangeRate1 = findViewById<TextView>(R.id.tvExchangeRate)
                tvExchangeRate1?.setGone()
                val withdrawMoney = findViewById<TextView>(R.id.withdrawMoney)
                withdrawMoney?.setGone() // 用户出金
                val tvWithdrawMoney = findViewById<TextView>(R.id.tvWithdrawMoney)
                tvWithdrawMoney?.setGone()
                val withdrawCommission = findViewById<TextView>(R.id.withdrawCommission)
                withdrawCommission?.setGone() // 需要消耗手续费
                val tvWithdrawCommission = findViewById<TextView>(R.id.tvWithdrawCommission)
                tvWithdrawCommission?.setGone()
                val tvWithdrawCommissionAfter = findViewById<TextView>(R.id.tvWithdrawCommissionAfter)
                tvWithdrawCommissionAfter.setGone()
                val withdrawUseCoupon = findViewById<TextView>(R.id.withdrawUseCoupon)
                withdrawUseCoupon?.setGone() // 优惠券详情
                val ivWithdrawUseCoupon = findViewById<ImageView>(R.id.ivWithdrawUseCoupon)
                ivWithdrawUseCoupon?.setGone()
                val tvWithdrawUseCoupon = findViewById<TextView>(R.id.tvWithdrawUseCoupon)
                tvWithdrawUseCoupon?.setGone()
                val currencyType1 = findViewById<TextView>(R.id.currencyType)
                currencyType1?.setGone() // 保证金类型
                val tvCurrencyType = findViewById<TextView>(R.id.tvCurrencyType)
                tvCurrencyType?.setGone()

                val orderId = findViewById<TextView>(R.id.order)
                orderId?.text = ResourcesUtils.getString(R.string.order)
                val tvState1 = findViewById<TextView>(R.id.state)
                tvState1?.text = ResourcesUtils.getString(R.string.order_state)
                // Type 4 relabels the two time rows as use time and expiration time. Types 2 and 3
                // show the application time on the same orderCreationTime view.
                val useTime = findViewById<TextView>(R.id.orderCreationTime)
                useTime?.text = ResourcesUtils.getString(R.string.use_time)
                val expirationTime = findViewById<TextView>(R.id.completeTime)
                expirationTime?.text = ResourcesUtils.getString(R.string.expiration_time)
                val onlineChat = findViewById<TextView>(R.id.tvChat)
                onlineChat?.text = ResourcesUtils.getString(R.string.order_chat) //在线咨询
                StatusBarTextUtil.setStatusBarTextMode(this, false)
                StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
            }
            // state and clSymbolSecond are shown after hideDetailViews(), so whatever that call
            // does to them, they end up visible. Moving these lines above it could leave them
            // hidden. Types 5 and 6 do not touch the status bar.
            5, 6 -> {
                hideDetailViews()
                val tvState = findViewById<TextView>(R.id.state)
                tvState?.show()
                val clSymbolSecond = findViewById<ConstraintLayout>(R.id.clSymbolSecond)
                clSymbolSecond?.show()
            }
        }
        // Runs for every type, including types no branch matches. It is skipped only when bundle
        // is null.
        initClickListeners()
    }
}
