package com.dratevik.online.ui.position.activity

import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.widget.ImageView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.base.SocketType
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lxj.xpopup.XPopup

/**
 * Order details screen: the View side of OrderDetailsContract, and the pull-to-refresh listener.
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(), OrderDetailsContract.View,
    OnRefreshListener {

    private var isRefreshing = false
    private lateinit var refreshRunnable: Runnable
    private lateinit var handler: Handler

    private fun initClickListeners() {
        // Safe calls on findViewById let a layout without one of these views skip that listener
        // instead of crashing.
        findViewById<ImageView>(R.id.ivBackFirst)?.setOnSafeClick {
            finish()
        }
        findViewById<ImageView>(R.id.ivBackSecond)?.setOnSafeClick {
            finish()
        }
        findViewById<ImageView>(R.id.ivOrder)?.setOnSafeClick {
            //复制
            getOrderBundle()?.orderId?.copyToClipboard()
            ToastUtil.showToast(ResourcesUtils.getString(R.string.order_copy_success))
        }

        findViewById<SuperTextView>(R.id.stvChat)?.setOnSafeClick {
            val log = StringBuilder()
            // Builds a plain-text summary that opens the customer-service chat, one field per
            // line, each preceded by a newline. Any other type, including missing details, sends
            // an empty summary, but the chat still opens.
            when (getOrderDetails2()?.type) {
                //持仓中
                1 -> {
                    log.append("\n")
                    // The "from" label is chosen by the current socket type.
                    if(getSocketType() == SocketType.REAL){
                        log.append("from:" + "Demo")
                    }else{
                        log.append("from:" + "Real")
                    }

                    log.append("\n")
                    log.append("name:" + UserHelper.getUser()?.nickname)
                    log.append("\n")
                    log.append("UID:" + UserHelper.getUid())
                    log.append("\n")
                    log.append("order:" + getOrderDetails2()?.orderId)
                    log.append("\n")
                    log.append("withdrawMoney:" + getOrderDetails2()?.symbol)
                }
                //提现中
                3 -> {
                    log.append("\n")
                    log.append("from:" + "withdraw")
                    log.append("\n")
                    log.append("order:" + getOrderDetails2()?.orderId)
                    log.append("\n")
                    log.append("withdrawMoney:" + getOrderDetails2()?.cash)
                    log.append("\n")
                    log.append("currencyType:" + getOrderDetails2()?.currencyUnit)
                    log.append("\n")
                    // Cash and currency unit are joined with no separator; cash 100 with unit
                    // "USD" gives "100USD", and a null field prints as "null".
                    log.append("withdrawMoney(money + currencyType):" + getOrderDetails2()?.cash + getOrderDetails2()?.currencyUnit)
                    log.append("\n")
                    // Several status codes share one label. A status not listed here adds no
                    // status line.
                    when (getOrderDetails2()?.status) {
                        0->{
                            log.append("orderStatus:"+"账户可用余额已扣减,等待银行处理")
                        }
                        1->{
                            log.append("orderStatus:"+"银行处理中,请等待")
                        }
                        3->{
                            log.append("orderStatus:"+"等待中")
                        }
                        4->{
                            log.append("orderStatus:"+"等待中")
                        }
                        6, 8->{
                            log.append("orderStatus:"+"等待中")
                        }
                        9->{
                            log.append("orderStatus:"+"手动打款（撤销成功）")
                        }
                        5->{
                            log.append("orderStatus:"+"资金已退回可用余额（可驳回）")
                        }
                        2->{
                            log.append("orderStatus:"+"提现成功")
                        }
                        7->{
                            log.append("orderStatus:"+"提现成功")
                        }
                    }

                }
                //充值中
                2 -> {
                    log.append("\n")
                    log.append("from:" + "recharge")
                    log.append("\n")
                    log.append("order:" + getOrderDetails2()?.orderId)
                    log.append("\n")
                    log.append("rechargeMoney:" + getOrderDetails2()?.cash)
                    log.append("\n")
                    log.append("currencyType:" + getOrderDetails2()?.currencyUnit)
                    log.append("\n")
                    log.append("rechargeMoney(money + currencyType):" + getOrderDetails2()?.cash + getOrderDetails2()?.currencyUnit)
                    log.append("\n")
                    // Any status other than 0 or 1 is reported as a successful recharge.
                    when (getOrderDetails2()?.status) {
                        0->{
                            log.append("orderStatus:"+"未付款")
                        }
                        1->{
                            log.append("orderStatus:"+"已付款,等待入金到账")
                        }
                        else -> {
                            log.append("orderStatus:"+"充值成功")
                        }
                    }
                }
                //活动
                4 -> {
                    log.append("\n")
                    log.append("from:" + "activities")
                    log.append("\n")
                    log.append("order:" + getOrderDetails2()?.orderId)
                    log.append("\n")
                    log.append("withdrawMoney:" + getOrderDetails2()?.cash)
                    log.append("\n")
                    log.append("redEnvelopeId:" + getOrderDetails2()?.redEnvelopeId)
                    log.append("\n")
                    // Only the listed statuses add a status line; any other value leaves it out.
                    when (getOrderDetails2()?.status) {
                        0->{
                            log.append("orderStatus:"+"等待审核")
                        }
                        1->{
                            log.append("orderStatus:"+"审核通过")
                        }
                        3->{
                            log.append("orderStatus:"+"审核失败")
                        }
                        4->{
                            log.append("orderStatus:"+"审核失败")
                        }
                        6->{
                            log.append("orderStatus:"+"审核失败")
                        }
                        8->{
                            log.append("orderStatus:"+"审核失败")
                        }
                    }
                }
                else -> {

                }

            }

            // Logged on every tap, whatever the order type, before the chat starts.
            AnalyticsHelper.logCustomerService("order")
            ChatHelper.instance.startChat(this,log.toString())
        }

        findViewById<SuperTextView>(R.id.commission)?.setOnSafeClick {
            XPopup.Builder(this).asCustom(
                MineMsgPopup(
                    this,
                    ResourcesUtils.getString(R.string.commission),
                    ResourcesUtils.getString(R.string.commission_msg),
                    false
                )
            ).show()
        }

        findViewById<SuperTextView>(R.id.swaps)?.setOnSafeClick {
            XPopup.Builder(this).asCustom(
                MineMsgPopup(
                    this,
                    ResourcesUtils.getString(R.string.swap),
                    ResourcesUtils.getString(R.string.swap_msg),
                    false
                )
            ).show()
        }
        //说明
        findViewById<SuperTextView>(R.id.stateWhat)?.setOnSafeClick {
            // Help text depends on status. Anything outside 0–4, including missing details, falls
            // back to the pending-failure text.
            val content = when (getOrderDetails2()?.status) {
                0 -> {
                    ResourcesUtils.getString(R.string.default_close_position_content)
                }

                1 -> {
                    ResourcesUtils.getString(R.string.system_close_position_content)
                }

                2 -> {
                    ResourcesUtils.getString(R.string.sl_close_position_content)
                }

                3 -> {
                    ResourcesUtils.getString(R.string.tp_close_position_content)
                }

                4 -> {
                    ResourcesUtils.getString(R.string.risk_close_position_content)
                }

                else -> {
                    ResourcesUtils.getString(R.string.pending_fail_content)
                }
            }
            XPopup.Builder(this).asCustom(
                MineMsgPopup(
                    this,
                    findViewById<SuperTextView>(R.id.stvState)?.text?.toString()?.trim(),
                    content,
                    false,
                )
            ).show()
        }
    }


    override fun onError(typeCode: Int?, msg: String?) {
        super.onError(typeCode, msg)
        when (typeCode) {

            // Only this code reloads the screen through initData and shows the message. Every
            // other code gets only the base-class handling above.
            1005 -> {
                initData()
                showToast(msg)
            }
            else -> {

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is KeyEvent.KEYCODE_BACK and -1 is Activity.RESULT_OK, so the caller receives an OK
        // result before finish. super.onKeyDown still runs afterwards for every key.
        if (keyCode == 4) {
            setResult(-1, Intent())
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
