/*
 * Handles a click on an order's pay button by choosing one of three payment paths from flags on
 * the order bean. The bean is read from the Ref on each click, so replacing its element changes
 * what the next click pays. Direct payment builds a PayRequestBean for the presenter's getPay with
 * the order's request URL. Otherwise paymentUrl opens in an external browser or in WebActivity.
 */
package com.dratevik.online.ui.position.activity

import android.os.Bundle
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.JumpToWeb
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.intOrZero
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

internal class OrderPayClickAction(private val beanRef: Ref.ObjectRef<OrderDetailsBean>, private val activity: OrderDetailsActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        val dto = beanRef.element
        // Branches are checked in order, so paymentExpires wins over externalWeb, and null flags
        // count as false.
        when {
            dto.paymentExpires == true -> { //发起支付
                val requestBean = PayRequestBean().apply {
                    this.orderMoney = dto.cash?.toString()
                    // A null cash or rate counts as zero. For example, cash 3 at rate 1.2345 gives
                    // 3.7035, which rounds half-up to 3.70.
                    this.localAmount = BigDecimalUtil.round(dto.cash.doubleOrZero() * dto.currency.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
                    this.payId = dto.channelId.intOrZero()
                    this.refOrderId = dto.orderId
                    // Type 1 sends the discount amount and type 2 the top-up amount. Any other
                    // type leaves preferentialAmount unset.
                    when (dto.preferentialType) {
                        1 -> {
                            preferentialAmount = dto.discountCash //折扣金额
                        }
                        2 -> {
                            preferentialAmount = dto.addMoneyCash // 冲高金额
                        }
                        else -> {

                        }
                    }
                }
                activity.requirePresenter().getPay(requestBean, dto.requestUrl)
            }
            dto.externalWeb == true -> {//外链接地址
                JumpToWeb.openWebUrl(activity, dto.paymentUrl)
            }
            else -> { //应用内网页
                val bundle = Bundle()
                if (dto.noHead == true) {
                    bundle.putString("web_no_head", "web_no_head")
                }
                bundle.putString("web_url", dto.paymentUrl)
                bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge))
                activity.startActivity(WebActivity::class.java, bundle)
            }
        }
    }

}
