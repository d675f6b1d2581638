/*
 * Closes an open trade: it checks login and the pay password, may show a confirmation popup
 * depending on a stored preference, and then sends a throttled socket close request. A success
 * popup is shown before the socket reply arrives. The reply then fills that popup with closeout
 * data, replaces it with a timeout or error popup, or hands off to a task-center popup or a
 * demo-trading end flow. All coroutines run on Main as children of one Job, which is cancelled
 * when the host lifecycle is destroyed. closeSuccessPopup is the shared state that each later step
 * updates or dismisses.
 */
package com.dratevik.online.utils.helper

import android.net.Uri
import android.text.TextUtils
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.entity.request.DemoContentRequestBean
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean
import com.dratevik.online.http.request.create
import com.dratevik.online.ui.chart.dialog.DemoDealHorizontalPopup
import com.dratevik.online.ui.position.dialog.ClosePositionPopup
import com.dratevik.online.ui.position.dialog.CloseSuccessPopup
import com.dratevik.online.ui.position.dialog.DemoDealPopup
import com.dratevik.online.ui.position.mvp.model.AllPositionModel
import com.dratevik.online.ui.task.helper.TaskCenterHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.widget.popup.OpenOrderFailPopup
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.lib.framework.base.BaseActive
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.booleanOrTrue
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.throttleByKey
import com.lib.socket.SocketRequest
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.lxj.xpopup.XPopup

/***
 *描述： 统一的平仓逻辑 Helper，用于处理平仓、成功/失败弹窗、模拟交易引导等。
 */
class OrderCloseHelper(act: BaseActive) : CoroutineScope {

    // region ---------- 基础成员 ----------

    val active: BaseActive = act

    /**
     * Parent of every coroutine this helper launches, including the nested launches and
     * demoEndJob, so cancelling it stops pending close requests and the demo timer together.
     */
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Created only when a demo-content or red-envelope request first runs.
     */
    private val allPositionModel: AllPositionModel by lazy {
        AllPositionModel()
    }

    /**
     * 平仓成功弹窗
     */
    private var closeSuccessPopup: CloseSuccessPopup? = null

    /**
     * 平仓回调
     */
    var closeCallback: (() -> Unit)? = null

    /**
     * 模拟交易演示结束相关 Job
     */
    private var demoEndJob: Job? = null

    /**
     * Keys for throttleByKey. The confirm path and the direct path both use timeoutTaskId, so
     * close requests from either route share one throttle key. Showing the confirmation popup uses
     * the separate closeTaskKey.
     */
    val timeoutTaskId = -1294781997
    private val closeTaskKey = 168549625

    /**
     * Throttle windows in milliseconds: 1.5 s for showing the confirmation popup and 1 s for
     * sending a close.
     */
    private val closeTaskDelay = 1_500L
    val timeoutDelay = 1_000L

    /**
     * Ties the coroutine scope to the host, so no coroutine from this helper keeps running after
     * destroy.
     */
    init {
        act.lifecycle().addDestroyCallback {
            cancelScope()
        }
    }

    // endregion

    // region ---------- 对外核心入口 ----------

    /**
     * 前置平仓逻辑：根据配置是否显示平仓确认弹窗
     */
    fun preClose(tradeBean: TradeBean) {
        // If the host must show the pay-password security dialog, taskClose is not run at all for
        // this call.
        runWithLoginCheck {
            taskClose(tradeBean)
        }
    }

    // endregion

    // region ---------- 弹窗调度 ----------

    /**
     * 任务中心 / 普通平仓前置确认
     */
    private fun taskClose(bean: TradeBean) {
        // Reads the stored "close_position_popup" flag, which defaults to true when nothing is
        // saved. It is cast directly to Boolean.
        val showPopup = SpUtils.getSp("close_position_popup", true) as Boolean
        if (showPopup) {
            throttleByKey(closeTaskKey, closeTaskDelay, true) {
                XPopup.Builder(active.context())
                    .asCustom(
                        ClosePositionPopup(
                            active.context(),
                            AccountManager.getCurrentType(),
                            bean,
                            0,
                            object : ClosePositionPopup.CallBack {
                                override fun show() {
                                }

                                override fun confirm() {
                                    // Confirming in the popup is throttled under the same key as
                                    // the no-popup path below.
                                    throttleByKey(
                                        timeoutTaskId,
                                        timeoutDelay
                                    ) {
                                        closeOrder(bean)
                                    }
                                }

                                override fun dismiss() {
                                }
                            }
                        )
                    )
                    .show()
            }
        } else {
            throttleByKey(timeoutTaskId, timeoutDelay) {
                closeOrder(bean)
            }
        }
    }

    // endregion

    // region ---------- 平仓核心流程 ----------

    fun closeOrder(tradeBean: TradeBean) {
        // Returns without any popup or feedback when there is no token.
        if (!UserHelper.hasToken()) return

        // A null type, order, symbol or volume aborts before any popup is shown or request is
        // sent.
        val closeReason = tradeBean.type ?: return
        val orderId = tradeBean.order ?: return
        val symbol = tradeBean.symbol ?: return
        val volume = tradeBean.volume ?: return

        launch(context = Dispatchers.Main) {
            // The simple-close flag is read once, before the request, and that value decides which
            // success handler runs.
            val isLocalClose = GlobalDataHelper.isSimpleCloseEnabled()

            // The success popup is shown before the server replies. Later timeout or error
            // handling dismisses it.
            showCloseSuccess(tradeBean)

            // close both calls the lambda with a SocketBean and returns a result. A null result
            // skips the whole receipt block, but tracking below still runs.
            val result =
                SocketRequest.instance.close(
                    AccountManager.getCurrentType(),
                    orderId,
                    symbol,
                    volume,
                    closeReason
                ) {
                    onCloseSocketResult(it)
                }
            // 收到回执
            result?.also {
                // This runs on every non-null receipt, successful or not, and always passes
                // SocketType.REAL whatever the current account type is.
                BridgeOrderHelper.checkAndRemoveOz(
                    result.data as OrdersSubscribeBean?,
                    SocketType.REAL
                )
                val ordersSubscribeBean = result.data as OrdersSubscribeBean?
                if (result.code == 0 && ordersSubscribeBean != null) {
                    EventBusUtils.post(
                        EventBusBean<Any>("EVENT_CLOSE_SUCCESS")
                    )

                    // Only the local-close path goes on to invoke closeCallback. onOrderClosed
                    // never calls it.
                    if (isLocalClose) {
                        onCloseSuccess(result.data as OrdersSubscribeBean?)
                    } else {
                        onOrderClosed(ordersSubscribeBean)
                    }
                } else {
                    // 失败 / 超时
                    onCloseSocketResult(it)
                }
            }

            track(
                "Close Position", 0, "From : ${javaClass.simpleName} WebSocketMode: ${
                    AccountManager.getCurrentType()
                } Order : ${tradeBean.order} Symbol :${tradeBean.symbol}"
            )
        }
    }

    /**
     * booleanOrTrue treats a null bean or a null isTimeout as a timeout. For example, it == null
     * shows the timeout popup, not the error popup.
     */
    private fun onCloseSocketResult(it: SocketBean<*>?) {
        if (it?.isTimeout.booleanOrTrue()) {
            showCloseTimeOut()
        } else {
            showCloseError(it?.code, it?.message ?: "")
        }
    }


    /**
     * 收到服务端成功的平仓回执后统一处理（含模拟交易引导）
     */
    private fun onOrderClosed(orderSubBean: OrdersSubscribeBean) {
        // Checks for pending task 23 on the current account type.
        val settleTask =
            TaskHelper.hasPendingTask(
                23,
                AccountManager.getCurrentType()
            )

        // A null profit counts as 0 through doubleOrZero, so only a strictly positive profit
        // reaches the task-center popup. That popup replaces the success popup.
        if (settleTask && orderSubBean.profit.doubleOrZero() > 0) {
            closeSuccessPopup?.dismiss()
            TaskCenterHelper(active.act() as? BaseActivity, false)
                .showTaskCloseSuccessPopup(orderSubBean)
            return
        }

        // 是否触发演示交易结束逻辑（仅盈利时）
        if (orderSubBean.profit.doubleOrZero() > 0 && CacheData.instance.dealDemoCount.getValue() >= 3) {
            CacheData.instance.dealDemoCount.setValue(0)
            val contentRequestBean = DemoContentRequestBean()
            contentRequestBean.sid = UserHelper.sid
            // Cancels any earlier demo job so that only one 5-second fallback is pending. The
            // fallback fills the success popup unless getDemoContentSuccess cancels this job
            // first.
            demoEndJob?.cancel()
            demoEndJob = launch {
                requestDemoContent(contentRequestBean, orderSubBean)
                delay(5.secondsToMillis())
                closeSuccessPopup?.setCloseoutUserInfo(orderSubBean)
            }
        } else {
            // The count only moves when a success popup exists. A profit of exactly 0 still
            // increments it.
            closeSuccessPopup?.also { popup ->
                if (orderSubBean.profit.doubleOrZero() >= 0) {
                    CacheData.instance.dealDemoCount.setValue(CacheData.instance.dealDemoCount.getValue() + 1)
                }
                popup.setCloseoutUserInfo(orderSubBean)
            }
        }
    }

    /**
     * 本地平仓模式下平仓成功后的处理
     */
    private fun onCloseSuccess(bean: OrdersSubscribeBean?) {
        // A null bean returns before closeCallback, so the callback fires only with data.
        val orderSubBean = bean ?: return
        closeSuccessPopup?.setCloseoutUserInfo(orderSubBean)
        closeCallback?.invoke()
    }

    // endregion

    // region ---------- 弹窗封装 ----------

    /**
     * 平仓超时
     */
    private fun showCloseTimeOut() {
        // The early success popup is removed before the timeout popup appears. Back press and
        // outside taps cannot close the timeout popup.
        closeSuccessPopup?.dismiss()
        XPopup.Builder(active.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                OpenOrderTimeoutPopup(
                    active.context(),
                    object : OpenOrderTimeoutPopup.CallBack {
                        override fun confirm() {
                            // Confirming the timeout refreshes the orders for the current account
                            // type.
                            SocketSend.refreshOrders(AccountManager.getCurrentType())
                        }
                    }
                )
            )
            .show()
    }

    /**
     * 平仓错误弹窗
     */
    private fun showCloseError(code: Int?, message: String) {
        // If there is no success popup, or it was already dismissed, no error popup is shown. This
        // is because booleanOrTrue turns a null popup into true.
        if (closeSuccessPopup?.isDismiss().booleanOrTrue()) return

        closeSuccessPopup?.dismiss()
        // Maps the socket code and server message to the text shown in the failure popup.
        val errorMessage =
            CloseSocketErrorCode.getErrorMessage(code, message)

        XPopup.Builder(active.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                OpenOrderFailPopup(
                    active.context(),
                    errorMessage,
                    code
                )
            )
            .show()
    }

    /**
     * 平仓成功弹窗（乐观 UI）
     */
    private fun showCloseSuccess(bean: TradeBean) {
        // Each call replaces the shared reference. A previous popup is not dismissed here.
        closeSuccessPopup = CloseSuccessPopup(active.context(), bean)
        XPopup.Builder(active.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(closeSuccessPopup)
            .show()

        // The confirm action, which opens simulated trading, is attached after the popup is shown.
        closeSuccessPopup?.setCallBack(
            object : CloseSuccessPopup.CallBack {
                override fun confirm() {
                    InternalJumpHelper.openSimulateTrading(active.act())
                }
            }
        )
    }

    // endregion

    // region ---------- 网络：演示交易结束 ----------

    private fun requestDemoContent(contentRequestBean: DemoContentRequestBean, bean: OrdersSubscribeBean) {
        launch {
            // Any exception yields a null response. That falls through to the final else, which
            // dismisses the success popup.
            val response = try {
                allPositionModel.getDemoContent(contentRequestBean).create().getResp()
            } catch (e: Exception) {
                null
            }

            val demoContentBean = response?.data as DemoContentBean?

            if (response?.code == 403) {
                active.onError403()
            } else if (response?.code == 1001) {
                closeSuccessPopup?.setCloseoutUserInfo(bean)
            } else if (response?.isOk.booleanOrFalse()) {
                demoContentBean?.also {
                    getDemoContentSuccess(it, bean)
                }
            } else {
                closeSuccessPopup?.dismiss()
            }
        }
    }

    /**
     * The request is sent with no follow-up: both the response and any exception are discarded.
     */
    private fun requestSendRedEnvelope(bean: SendRedEnvelopeRequestBean) {
        launch {
            try {
                allPositionModel.getSendRedEnvelope(bean).create().getResp()
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun getDemoContentSuccess(
        bean: DemoContentBean,
        beanOrdersSubscribeBean: OrdersSubscribeBean
    ) {
        // Cancelling demoEndJob stops its 5-second fallback from filling the success popup that
        // was just dismissed.
        closeSuccessPopup?.dismiss()
        demoEndJob?.cancel()
        XPopup.Builder(active.context())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                DemoDealPopup(
                    active.context(),
                    bean,
                    beanOrdersSubscribeBean,
                    bean.isAlreadyPosted,
                    object : DemoDealHorizontalPopup.CallBack {
                        override fun confirm() {
                            // The red-envelope request is sent only when the content is not
                            // already posted. Navigation to the URL happens in either case.
                            if (!bean.isAlreadyPosted) {
                                val sendRedEnvelopeRequestBean =
                                    SendRedEnvelopeRequestBean()
                                sendRedEnvelopeRequestBean.sid = UserHelper.sid
                                sendRedEnvelopeRequestBean.uid = UserHelper.uid
                                requestSendRedEnvelope(sendRedEnvelopeRequestBean)
                            }

                            // A null or empty URL ends confirm after the optional red-envelope
                            // request.
                            if (TextUtils.isEmpty(bean.url)) return
                            try {
                                InternalJumpHelper.jumpToUri(
                                    active.act(),
                                    Uri.parse(bean.url),
                                    ""
                                )
                            } catch (e: Exception) {
                                // A bad URI or a failed jump is only logged, and the popup confirm
                                // completes normally.
                                Logger.e("Exception:$e")
                            }
                        }
                    }
                )
            )
            .show()
    }

    // endregion

    // region ---------- Utils ----------

    private fun runWithLoginCheck(fastExecute: Function0<Unit>) {
        // Only BaseActivity hosts can show the security dialog. Any other host runs the action
        // directly.
        if (active.act() is BaseActivity) {
            if (GlobalDataHelper.canShowPayPwd()) {
                (active.act() as? BaseActivity)?.showSecurityDialog(true)
            } else {
                fastExecute()
            }
        } else {
            fastExecute()
        }
    }

    /**
     * Once this is cancelled, any later launch in this scope is cancelled immediately, so the
     * helper cannot close orders again.
     */
    fun cancelScope() {
        parentJob.cancel()
    }

    // endregion
}
