/*
 * Shows the result of closing a trade in a centred popup. The popup starts with a loading spinner.
 * showCloseOutResult then hides the spinner, shows the content, colours and formats the profit,
 * and writes a line with the symbol, lot size and direction. The confirm button either runs
 * onConfirm or opens recharge, depending on the profit sign and whether a REAL socket is
 * connected. onDismiss puts the spinner back before it runs the caller's onDismiss callback, so
 * the popup is in its loading state the next time it is shown.
 */
package com.dratevik.online.ui.chart.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupHorizontalDealCloseOutBinding
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getColor2
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketType.REAL
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal
import kotlin.math.abs

class HorizontalDealCloseOutPopup @JvmOverloads constructor(
    context: Context
) : CenterPopupView(context) {

    /**
     * Runs from onConfirmClick just before the popup dismisses. It can be set directly or through
     * setOnConfirmListener.
     */
    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null


    // 绑定弹窗内容视图
    private val bindingLazy by lazy {
        // The binding is created on first access and then reused. It binds to popupImplView, which
        // is inflated from the layout returned by getImplLayoutId.
        PopupHorizontalDealCloseOutBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_horizontal_deal_close_out

    @SuppressLint("SetTextI18n")
    private fun setTransactionDetail(bean: OrdersSubscribeBean) {
        // 获取品种名称
        var varietiesName = bean.symbol
        val varietiesBean = GlobalDataHelper.getSymbolBean(bean.symbol)
        varietiesBean?.name.ifNotEmpty { varietiesName = it }

        // The "red_green" preference defaults to 1. A value of 0 makes buy red and sell green; any
        // other value makes buy green and sell red.
        val intData = SpUtils.getSp("red_green", 1) as Int

        val redGreenColor: Int
        val orientationValue: String

        // Type 0 means buy and 1 means sell. Any other type gets no direction text and falls back
        // to red.
        when (bean.type) {
            0 -> {
                orientationValue = "${getStr(R.string.orientation)}:${getStr(R.string.buy)}"
                redGreenColor = if (intData == 0) R.color.marquee_red_color else R.color.marquee_green_color
            }

            1 -> {
                orientationValue = "${getStr(R.string.orientation)}:${getStr(R.string.sell)}"
                redGreenColor = if (intData == 0) R.color.marquee_green_color else R.color.marquee_red_color
            }

            else -> {
                orientationValue = ""
                // 设置默认颜色
                redGreenColor = R.color.marquee_red_color
            }
        }

        // 获取交易量
        val v = bean.volume
        v?.let {
            // Volume is divided by 100 to give lots, so a volume of 250 shows as 2.5.
            val volume = it.toInt()
            val content = "${getStr(R.string.symbol)}:$varietiesName / " +  // 品种名称
                    "${getStr(R.string.lot)}:${volume / 100.0} / " +        // 交易手数
                    orientationValue                                     // 买入或卖出

            val binding = getBinding()
            binding?.tvTransactionDetail?.text = content
            binding?.tvTransactionDetail?.setTextColor(context.resources.getColor(redGreenColor))
        }
    }

    /**
     * 展示平仓展示结果
     *
     * @param bean 成交详情
     * @param mWebSocketMode 正式/模拟
     */
    @SuppressLint("SetTextI18n")
    fun showCloseOutResult(bean: OrdersSubscribeBean?, mWebSocketMode: SocketType) {
        // The trade mode is reported before any UI change, even when bean is null.
        reportTradeMode(mWebSocketMode)
        getBinding()?.let { binding ->
            binding.run {
                pbLoading.visibility = View.GONE
                clContent.visibility = View.VISIBLE

                //根据盈利是否为正设置确定按钮文字 、判断当前网络连接状态
                clConfirm.setOnClickListener(::onConfirmClick)
                bean?.let {

                    // Zero profit also takes this green branch.
                    if (it.profit.doubleOrZero() >= 0) {
                        tvEarnings.setTextColor(getColor2(R.color.marquee_green_color, context))

                        //模拟点击 不处于实盈
                        if (UserHelper.isSocketConnected(REAL)) {
                            tvConfirm.text = getStr(R.string.confirm)
                            tvContinueSimulate.visibility = View.GONE
                        } else {
                            tvConfirm.text = ResourcesUtils.getLocalizedString(R.string.recharge_start_real)
                            tvContinueSimulate.visibility = View.VISIBLE
                            clConfirm.setOnClickListener(::onStartRealClick)
                        }
                        val isD = it.profit
                        isD?.let { profitValue ->
                            val doubleValue = profitValue.toDouble()
                            // In REAL mode the value is rounded half-up to two places and a dollar
                            // sign is added, so 3.456 shows as "$3.46".
                            if (mWebSocketMode == REAL) {
                                val profit = BigDecimalUtil.format(doubleValue, 2, BigDecimal.ROUND_HALF_UP)
                                tvEarnings.setEarningsText("\$$profit", it.isOzOrder)
                            } else {
                                val profit = BigDecimalUtil.format(doubleValue, 2, BigDecimal.ROUND_HALF_UP)
                                tvEarnings.setEarningsText(profit, it.isOzOrder)
                            }
                        }
                    } else {
                        // On a loss the button reads close and keeps the onConfirmClick listener
                        // set above.
                        tvConfirm.text = getStr(R.string.close)
                        tvEarnings.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color))
                        val isD = it.profit
                        isD?.let { profitValue ->
                            val doubleValue = profitValue.toDouble()
                            // In REAL mode the sign is moved in front of the dollar sign: -3.456
                            // is formatted as 3.46 and shown as "-$3.46". In other modes the
                            // signed value is formatted without a dollar sign.
                            if (mWebSocketMode == REAL) {
                                val profit = BigDecimalUtil.format(abs(doubleValue), 2, BigDecimal.ROUND_HALF_UP)
                                tvEarnings.setEarningsText("-\$$profit", it.isOzOrder)
                            } else {
                                val profit = BigDecimalUtil.format(doubleValue, 2, BigDecimal.ROUND_HALF_UP)
                                tvEarnings.setEarningsText(profit, it.isOzOrder)
                            }
                        }
                    }

                    //设置交易详情
                    setTransactionDetail(it)

                    tvTitle.text = getStr(R.string.close_success)
                    tvContinueSimulate.text = getStr(R.string.demo_again)
                }

                //继续模拟按钮
                tvContinueSimulate.setOnClickListener(::onDemoAgainClick)
            }
        }
    }

    /**
     * OZ订单时显示OZ订单价格文案，否则显示原始数值
     *
     * @param value 订单金额数值（正数/负数）
     * @param isOzOrder 是否为OZ订单
     */
    @SuppressLint("SetTextI18n")
    private fun TextView.setEarningsText(value: String, isOzOrder: Boolean) {
        // For OZ orders a fixed resource string replaces the amount, so the formatted value is
        // discarded.
        text = if (isOzOrder) getResString(R.string.oz_order_price) else value
    }

    /**
     * The loading state is restored before the callback and super run, so the next showing starts
     * with the spinner.
     */
    override fun onDismiss() {
        getBinding()?.let { binding ->
            binding.run {
                pbLoading.visibility = View.VISIBLE
                clContent.visibility = View.GONE
            }
        }

        onDismiss?.invoke()
        super.onDismiss()
    }

    private fun getBinding(): PopupHorizontalDealCloseOutBinding? {
        return bindingLazy
    }

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        onConfirm = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismiss = listener
    }

    fun onConfirmClick(view: View) {
        onConfirm?.invoke()
        dismiss()
    }

    /**
     * The popup dismisses before recharge opens. If the context is not an Activity, null is passed
     * to openRecharge.
     */
    fun onStartRealClick(view: View) {
        dismiss()
        InternalJumpHelper.openRecharge(context as? Activity)
    }

    fun onDemoAgainClick(view: View) {
        dismiss()
        InternalJumpHelper.openSimulateTrading(context)
    }

    /**
     * Logs true only for REAL; a null mode is logged as false.
     */
    fun reportTradeMode(mWebSocket: SocketType?) {
        // 实盘点击
        AnalyticsHelper.logChartHorizontalClose(mWebSocket == REAL)
    }
}
