/*
 * Drives a batch close of open positions: after a security gate it shows a confirmation popup,
 * sends one batch-close socket request and reports the outcome in a result popup. preBatchClose
 * stores the end callback and applies the gate, and scheduleBatchClose throttles the confirmation
 * popup. closeBatchOrder opens the result popup before sending, so later handlers can fill it.
 * Results pass through handleCloseResult, which either shows a timeout popup or hands the returned
 * orders on, and the non-timeout paths run the stored end callback and refresh orders. Coroutines
 * run on the main thread and are cancelled when the page is destroyed.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.position.dialog.ClosePositionPopup
import com.dratevik.online.ui.position.dialog.CloseSuccessPopup
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.lib.framework.base.BaseActive
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.mapNotNullToArrayList
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.orTrue
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.throttleByKey
import com.lib.socket.SocketRequest
import com.lib.socket.SocketSend
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.bean.request.toBatch
import com.lib.socket.data.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OrderBatchCloseHelper(
   val act: BaseActive
) : CoroutineScope {

   /**
    * A SupervisorJob keeps one failed launched coroutine from cancelling the others, while
    * cancel() ends them all.
    */
   private val job = SupervisorJob()
   private val orderHelper by lazy {
      OrderCloseHelper(act)
   }

   /**
    * Used only as the throttle key for showing the confirmation popup, paired with intervalMillis.
    */
   private val loopCount = 838555593 // 批量窗口防抖


   /**
    * Throttle key for the confirm action, paired with delayMillis, so confirming is throttled
    * separately from opening the popup.
    */
   val retryCount = 1180364035 // 确认平仓防抖

   private val intervalMillis = 1500L // 间隔 1.5s
   val delayMillis = 1000L // 间隔 1s

   private var requestEndCallback: (() -> Unit)? = null
   var closeSuccessPopup: CloseSuccessPopup? = null
   private var closeCompletedCallback: (() -> Unit)? = null

   override val coroutineContext: CoroutineContext
      get() = Dispatchers.Main + job

   init {
      // 页面销毁时取消协程
      act.lifecycle().addDestroyCallback {
         cancel()
      }
   }

   /**
    * Opens the result popup at once, before the request resolves, and back presses and outside
    * touches cannot dismiss it. Its confirm calls InternalJumpHelper.openSimulateTrading, and
    * later handlers fill it through closeSuccessPopup.
    */
   private fun createSuccessPopup(orderList: ArrayList<TradeBean>) {
      closeSuccessPopup = CloseSuccessPopup(
         act.context(),
         orderList = orderList,
         batchMode = true
      )

      com.lxj.xpopup.XPopup.Builder(act.context())
         .dismissOnBackPressed(false)
         .dismissOnTouchOutside(false)
         .asCustom(closeSuccessPopup)
         .show()

      closeSuccessPopup?.setCallBack(object : CloseSuccessPopup.CallBack {
         override fun confirm() {
            InternalJumpHelper.openSimulateTrading(act.act())
         }
      })
   }

   /**
    * The callback is stored only if the security gate lets the action run, so a blocked attempt
    * leaves any earlier callback in place.
    */
   fun preBatchClose(
      orderList: ArrayList<TradeBean>,
      onRequestEnd: () -> Unit,
   ) {
      requireLoginThen {
         setRequestEndCallback(onRequestEnd)
         scheduleBatchClose(orderList)
      }
   }

   private fun scheduleBatchClose(
      orderList: ArrayList<TradeBean>,
   ) {
      // Per-key throttling on loopCount with a 1.5 s interval keeps fast repeated calls from
      // stacking confirmation popups.
      throttleByKey(loopCount, intervalMillis, perKey = true) {
         com.lxj.xpopup.XPopup.Builder(act.context())
            .asCustom(ClosePositionPopup(act.context(), orderList, object : ClosePositionPopup.CallBack {
               override fun confirm() {
                  throttleByKey(retryCount, delayMillis) {
                     closeBatchOrder(orderList)
                  }
               }

               override fun show() {
               }

               override fun dismiss() {
               }
            }))
            .show()
      }
   }

   fun setRequestEndCallback(callback: (() -> Unit)?) {
      requestEndCallback = callback
   }

   fun closeBatchOrder(
      orderList: ArrayList<TradeBean>
   ) {
      // Without a token nothing is sent, and no popup or callback fires.
      if (!UserHelper.hasToken()) return
      launch(Dispatchers.Main) {
         // Read once before the request, so the branch below uses the mode that was in effect when
         // the close started.
         val isTestMode = GlobalDataHelper.isBatchResultMode()

         createSuccessPopup(orderList)
         // Captured before sending and passed with every result, so the popup gets the requested
         // count, e.g. 5, alongside however many orders come back.
         val requestCount = orderList.size

         // Waits up to 10 seconds, and the trailing lambda routes its result through
         // handleCloseResult as well.
         val reqResult = SocketRequest.batchClose(
            type = AccountManager.getCurrentType(),
            list = orderList.toBatch(),
            waitTime = 10.secondsToMillis()
         ) {
            handleCloseResult(it, requestCount)
         }
         // A code of 0 with non-null data posts the close event, then shows results either
         // directly (batch result mode) or via handleCloseResult. Any other code, or null data,
         // goes straight to handleCloseResult. A null reqResult skips this block.
         reqResult?.let { bean ->
            bean.data
               .takeIf { bean.code == 0 }
               ?.let {

                  EventBusUtils.post(EventBusBean("EVENT_CLOSE_SUCCESS"))

                  if (isTestMode) {
                     // 直接用返回的订单数据展示结果
                     onCloseSuccess((bean.data ?: emptyList()).copyToArrayList(), requestCount)
                  } else {
                     handleCloseResult(result = bean, requestCount = requestCount)
                  }
               }
               ?: handleCloseResult(result = bean, requestCount = requestCount)
         }


         //各种埋点
         track(
            "Batch Close Position",
            0,
            detail = "From : ${javaClass.simpleName} WebSocketMode: ${AccountManager.getCurrentType()} " + "Order : ${orderList.mapNotNullToArrayList { it.order }} Symbol :${orderList.mapNotNullToArrayList { it.symbol }}"
         )
      }
   }

   private fun handleCloseResult(
      result: SocketBean<List<OrdersSubscribeBean>>?,
      requestCount: Int
   ) {
      // The timeout check comes first, so a timed-out batch never calls the end callback or fills
      // the result popup, which is dismissed in favour of the timeout popup.
      if (result?.isTimeout.orTrue()) {
         showOrderTimeoutPopup()
         return
      }
      handleOrdersLoaded(orderList = result?.data ?: emptyList(), requestCount)
   }

   private fun onCloseSuccess(
      orderList: ArrayList<OrdersSubscribeBean>, requestCount: Int
   ) {
      // The end callback runs before the popup is filled, and the order refresh comes last.
      requestEndCallback?.invoke()
      closeSuccessPopup?.showBatchResult(orderList, requestCount)
      closeCompletedCallback?.invoke()
      SocketSend.refreshOrders(AccountManager.getCurrentType())
   }


   /**
    * Runs the action directly when the host is not a BaseActivity. Otherwise, when a payment
    * password prompt is due, it shows the security dialog instead and the action is not run.
    */
   private fun requireLoginThen(action: () -> Unit) {
      if (act.act() !is BaseActivity) {
         action()
         return
      }

      if (GlobalDataHelper.canShowPayPwd()) {
         (act.act() as? BaseActivity)?.showSecurityDialog(true)
      } else {
         action()
      }
   }

   private fun showOrderTimeoutPopup() {
      closeSuccessPopup?.dismiss()
      com.lxj.xpopup.XPopup.Builder(act.context())
         .dismissOnBackPressed(false)
         .dismissOnTouchOutside(false)
         .asCustom(OpenOrderTimeoutPopup(act.context(), callBack = object :
            OpenOrderTimeoutPopup.CallBack {
            override fun confirm() {
               // Confirming refreshes orders for the current account type and then opens the main
               // screen on the position tab.
               SocketSend.refreshOrders(AccountManager.getCurrentType())
               JumpHelper.openMainTab(
                  context = act.act(),
                  tab = TabEnum.POSITION
               )
            }
         }))
         .show()
   }

   private fun handleOrdersLoaded(
      orderList: List<OrdersSubscribeBean>, requestCount: Int
   ) {
      requestEndCallback?.invoke()

      // 已收到结果
      SocketSend.refreshOrders(AccountManager.getCurrentType())

      // Results are written only if the popup opened in closeBatchOrder is still showing.
      if (closeSuccessPopup?.isShow().orFalse()) {
         closeSuccessPopup?.showBatchResult(orderList.copyToArrayList(), requestCount)
      }
   }

   /**
    * Also invoked from the destroy callback registered in init.
    */
   fun cancel() = job.cancel()

}
