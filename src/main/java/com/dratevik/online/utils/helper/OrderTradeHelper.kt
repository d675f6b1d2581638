/*
 * Routes trade actions on positions and pending orders from one screen. Batch and single closes go
 * to two lazily created helpers, while cancelling a pending order and editing
 * stop-loss/take-profit are done here through SocketRequest. Each action passes through
 * runWithLoginCheck, then a per-key throttle, then a main-thread coroutine that is a child of a
 * Job cancelled when the owning lifecycle is destroyed. A cancel first shows a popup kept in
 * closePendingSuccessPopup, and the later success, failure and timeout handlers act on that same
 * popup.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.position.dialog.ClosePendingSuccessPopup
import com.dratevik.online.ui.position.dialog.ClosePositionPopup
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.popup.OpenOrderFailPopup
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.dratevik.online.widget.popup.SinglePopup
import com.lib.framework.base.BaseActive
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrTrue
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.value.toDoubleOrDefault
import com.lib.socket.SocketRequest
import com.lib.socket.SocketSend
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext

class OrderTradeHelper(val act: BaseActive) : CoroutineScope {
    /**
     * Parent of every coroutine started by launch here, so cancelJob stops any request still
     * waiting for a reply.
     */
    private val job = Job()
    val closeHelper by lazy { OrderCloseHelper(act) }
    val batchCloseHelper by lazy { OrderBatchCloseHelper(act) }
    companion object {
        /**
         * Lives in the companion object, so one flag is shared by every instance; it is true while
         * any revoke coroutine runs and is reset in the finally block, even when the coroutine
         * throws or is cancelled.
         */
        var revoking = false
    }

    init {
        // Ties cancelling the coroutines to the destroy of act, so no reply handler runs against a
        // destroyed screen.
        act.lifecycle().addDestroyCallback { cancelJob() }
    }

    // 撤单确认弹窗的固定key
    private val TASK_KEY_2 = 1412896753
    // 撤单的固定key
    val TASK_KEY_3 = 1486237659
    // 修改止盈止损的固定key
    private val TASK_KEY_4 = 1785932901

    /**
     * delay2 (1500 ms) throttles opening the revoke confirmation popup; delay3 (1000 ms) throttles
     * the revoke and edit requests themselves.
     */
    private val delay2 = 1500L
    val delay3 = 1000L

    // 批量平仓
    fun batchCloseOrders(list: ArrayList<TradeBean>, onRequestEnd: () -> Unit) {
        batchCloseHelper.preBatchClose(list, onRequestEnd)
    }

    // 单笔平仓
    fun closeOrder(tradeBean: TradeBean) {
        closeHelper.closeOrder(tradeBean)
    }

    // 单笔平仓前的校验
    fun closeSingleOrder(tradeBean: TradeBean) {
        closeHelper.preClose(tradeBean)
    }

    // 撤单
    private fun revoke(tradeBean: TradeBean?) {
        if (tradeBean == null) {
            return
        }
        // Returns without any feedback when the order id, type or symbol is missing.
        val orderId = tradeBean.order ?: return
        val orderType = tradeBean.type ?: return
        val symbolName = tradeBean.symbol ?: return

        // The popup is shown before the request is sent so that the reply handlers below find it
        // in closePendingSuccessPopup.
        launch(Dispatchers.Main) {
            revoking = true
            try {
            // 先显示撤单弹窗
            showClosePendingSuccess(tradeBean)

            val socketType = AccountManager.getCurrentType()
            // The trailing lambda handles the timeout/error path and splits it into revokeTimeOut
            // or showRevokeFailure; a returned result is checked separately below.
            val result = SocketRequest.instance.delete(
                socketType,
                orderId,
                orderType,
                symbolName
            ) {
                // 超时或异常
                if ((it?.isTimeout).booleanOrTrue()) {
                    revokeTimeOut()
                } else {
                    showRevokeFailure(it?.code, it?.message ?: "")
                }
            }

            // A null result does nothing here; code 0 means success, and any other code is sent to
            // the timeout or failure handler by its isTimeout flag.
            result?.let {
                if (it.code == 0) {
                    onRevokeSuccess()
                } else {
                    if (it.isTimeout) {
                        revokeTimeOut()
                    } else {
                        showRevokeFailure(it.code, it.message ?: "")
                    }
                }
            }
            } finally {
                revoking = false
            }
        }
    }

    // 撤单前的校验
    fun preRevoke(tradeBean: TradeBean) {
        // Runs taskRevoke only when the security gate lets the action through.
        runWithLoginCheck {
            taskRevoke(tradeBean)
        }
    }

    /**
     * Called only after an edit with code 0 when no pending task 22 exists for the current account
     * type.
     */
    private var successCallback: (() -> Unit)? = null

    fun setSuccessCallback(callback: (() -> Unit)?) {
        successCallback = callback
    }

    private var resultCallback: ((Boolean) -> Unit)? = null

    // 设置修改前校验
    fun preEditSlTP(sl: String, tp: String, slSet: String, tpSet: String, order: TradeBean) {
        runWithLoginCheck {
            val sl2 = sl.toDoubleOrDefault()
            val tp2 = tp.toDoubleOrDefault()
            val slSet2 = slSet.toDoubleOrDefault()
            val tpSet2 = tpSet.toDoubleOrDefault()
            validateSlTp(sl2, tp2, slSet2, tpSet2, order)
        }
    }

    /**
     * Returns silently when type, open price, id or symbol is null. A tp or sl of 0.0 skips its
     * check. The take-profit is checked first, and the first failing check shows one popup and
     * stops, so sl is not checked when tp fails. Type 0 compares against tpSet/slSet, type 1
     * compares against them in reverse, and types 2 to 5 compare against openPrice.
     */
    fun validateSlTp(sl: Double, tp: Double, slSet: Double, tpSet: Double, order: TradeBean) {
        // 检查必要参数
        val orderType = order.type ?: return
        val openPrice = order.openPrice ?: return
        val orderId = order.order ?: return
        val symbolName = order.symbol ?: return

        // 获取标签
        val slText = getSlLabel(orderType)
        val tpText = getTpLabel(orderType)

        // 验证止盈
        when (orderType) {
            // Type 0 with tpSet 1.2000: tp 1.1990 is rejected with the label followed by 1.2,
            // while 1.2010 passes.
            0 -> {
                if (tp < tpSet && tp != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$tpText$tpSet")).show()
                    return
                }
            }
            1 -> {
                if (tp > tpSet && tp != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$tpText$tpSet")).show()
                    return
                }
            }
            // Types 2 and 4 reject a tp below openPrice; types 3 and 5 reject a tp above it.
            2, 4 -> {
                if (tp < openPrice && tp != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$tpText$openPrice")).show()
                    return
                }
            }
            3, 5 -> {
                if (tp > openPrice && tp != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$tpText$openPrice")).show()
                    return
                }
            }
        }

        // 验证止损
        when (orderType) {
            // Mirrors the tp checks: type 0 with slSet 1.1000 rejects sl 1.1010 but accepts
            // 1.0990.
            0 -> {
                if (sl > slSet && sl != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$slText$slSet")).show()
                    return
                }
            }
            1 -> {
                if (sl < slSet && sl != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$slText$slSet")).show()
                    return
                }
            }
            2, 4 -> {
                if (sl > openPrice && sl != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$slText$openPrice")).show()
                    return
                }
            }
            3, 5 -> {
                if (sl < openPrice && sl != 0.0) {
                    XPopup.Builder(act.context()).asCustom(SinglePopup(act.context(), "$slText$openPrice")).show()
                    return
                }
            }
        }

        // 验证通过，执行修改
        editSlTp(orderId, sl, tp, symbolName)
    }

    /**
     * Repeated calls with TASK_KEY_4 inside delay3 are throttled. The request lambda shows the
     * timeout popup only when the reply is a timeout. Codes 1019 and 1018 get fixed localized
     * texts, and other nonzero codes show the server message.
     */
    fun editSlTp(orderId: String, sl: Double, tp: Double, symbolName: String) {
        throttleByKey(TASK_KEY_4, delay3) {
            launch(Dispatchers.Main) {
                val socketType = AccountManager.getCurrentType()
                val result = SocketRequest.instance.editStopProfit(
                    socketType,
                    orderId,
                    sl,
                    tp,
                    symbolName
                ) {
                    if ((it?.isTimeout).booleanOrTrue()) {
                        showModifyTimeout()
                    }
                }

                result?.let {
                    var msg: String? = null
                    if (it.code == 0) {
                        // When task 22 is pending for this account type, the task popup replaces
                        // the success text and resultCallback gets false, so no message popup
                        // follows.
                        if (TaskHelper.hasPendingTask(22, AccountManager.getCurrentType())) {
                            val activity = act.act()
                            TaskCenterHelper(activity as? BaseActivity, false).showTaskPopup(22)
                            resultCallback?.invoke(false)
                        } else {
                            successCallback?.invoke()
                            msg = ResourcesUtils.getLocalizedString(R.string.change_tp_sl_success)
                        }
                    } else if (it.code == 1019) {
                        msg = ResourcesUtils.getLocalizedString(R.string.order_not_found)
                    } else if (it.code == 1018) {
                        msg = ResourcesUtils.getLocalizedString(R.string.set_tp_sl_fail)
                    } else {
                        msg = it.message
                    }
                    // No popup is shown when msg is null or empty, which covers the task-popup
                    // path and a blank server message.
                    if (!msg.isNullOrEmpty()) {
                        XPopup.Builder(act.context())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                SinglePopup(act.context(), msg) {
                                    // The lambda passed to SinglePopup reports true to
                                    // resultCallback.
                                    resultCallback?.invoke(true)
                                }
                            )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Chosen by parity: even types (0, 2, 4) get the maximum stop-loss label and odd types get the
     * minimum one, which matches the direction of the sl checks in validateSlTp.
     */
    fun getSlLabel(orderType: Int): String {
        return if (orderType % 2 == 0) {
            getResString(R.string.set_max_sl)
        } else {
            getResString(R.string.set_min_sl)
        }
    }

    /**
     * Parity as in getSlLabel: even types get the minimum take-profit label and odd types get the
     * maximum one.
     */
    fun getTpLabel(orderType: Int): String {
        return if (orderType % 2 == 0) {
            getResString(R.string.set_min_tp)
        } else {
            getResString(R.string.set_max_tp)
        }
    }

    private fun showClosePendingSuccess(tradeBean: TradeBean) {
        // Each revoke overwrites the field, so the handlers always act on the most recent popup.
        closePendingSuccessPopup = ClosePendingSuccessPopup(act.context(), tradeBean, 1)
        XPopup.Builder(act.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(closePendingSuccessPopup)
            .show()
    }

    // 根据设置决定撤单前是否先弹出确认框
    private fun taskRevoke(tradeBean: TradeBean) {
        // The "close_position_popup" preference defaults to true. When it is on, the confirmation
        // popup is throttled under TASK_KEY_2 and its confirm sends the revoke under TASK_KEY_3.
        // When it is off, the revoke is sent directly under that same key, so both paths share one
        // 1000 ms window.
        if (SpUtils.getSp("close_position_popup", true) as Boolean) {
            throttleByKey(TASK_KEY_2, delay2, true) {
                XPopup.Builder(act.context())
                    .asCustom(
                        ClosePositionPopup(
                            act.context(),
                            AccountManager.getCurrentType(),
                            tradeBean,
                            1,
                            object : ClosePositionPopup.CallBack {
                                override fun show() {

                                }

                                override fun confirm() {
                                    throttleByKey(TASK_KEY_3, delay3) {
                                        revoke(tradeBean)
                                    }
                                }

                                override fun dismiss() {

                                }
                            },
                            true
                        )
                    )
                    .show()
            }
        } else {
            throttleByKey(TASK_KEY_3, delay3) {
                revoke(tradeBean)
            }
        }
    }

    private var closePendingSuccessPopup: ClosePendingSuccessPopup? = null
    private fun showRevokeFailure(code: Int?, message: String) {
        // Returns early when the pending popup has already been dismissed, so no failure popup
        // appears after the user closed it.
        if ((closePendingSuccessPopup?.isDismiss()).booleanOrTrue()) {
            return
        }
        closePendingSuccessPopup?.dismiss()
        // CloseSocketErrorCode turns the code and server message into the text shown.
        val errorMessage = CloseSocketErrorCode.getErrorMessage(code, message)
        XPopup.Builder(act.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(OpenOrderFailPopup(act.context(), errorMessage, code))
            .show()
    }

    private fun onRevokeSuccess() {
        if ((closePendingSuccessPopup?.isDismiss()).booleanOrTrue()) {
            return
        }
        // Marks the pending popup finished, refreshes the trade list and posts EVENT_CLOSE_SUCCESS
        // for other listeners.
        closePendingSuccessPopup?.getLoadFinish()
        SocketSend.requestTradeList(AccountManager.getCurrentType())
        EventBusUtils.post(EventBusBean("EVENT_CLOSE_SUCCESS"))
    }

    /**
     * Unlike the success and failure handlers, this one does not check whether the popup was
     * already dismissed. Its confirm only refreshes the trade list so the user can see whether the
     * cancel went through.
     */
    private fun revokeTimeOut() {
        closePendingSuccessPopup?.dismiss()
        XPopup.Builder(act.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(OpenOrderTimeoutPopup(act.context(), object : OpenOrderTimeoutPopup.CallBack {
                override fun confirm() {
                    SocketSend.requestTradeList(AccountManager.getCurrentType())
                }
            }))
            .show()
    }

    private fun showModifyTimeout() {
        XPopup.Builder(act.context())
            .asCustom(
                SinglePopup(act.context(), ResourcesUtils.getLocalizedString(R.string.deal_modify_sl_tp_timeout))
            )
            .show()
    }

    /**
     * Only a BaseActivity can show the security dialog. When canShowPayPwd is true, the dialog is
     * shown and action is not run, so the user must start the action again. Any other activity
     * runs action directly.
     */
    fun runWithLoginCheck(action: () -> Unit) {
        val activity = act.act()
        if (activity is BaseActivity) {
            if (GlobalDataHelper.canShowPayPwd()) {
                activity.showSecurityDialog(true)
            } else {
                action()
            }
        } else {
            action()
        }
    }

    fun cancelJob() {
        job.cancel()
    }

    /**
     * Main plus job, so launch calls without a dispatcher still run on the main thread and are
     * cancelled with job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
