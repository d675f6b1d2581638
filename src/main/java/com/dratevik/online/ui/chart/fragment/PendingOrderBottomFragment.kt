/*
 * Lists the current account's pending orders, optionally narrowed to one symbol, and lets the user
 * cancel an order over the socket. initViews reads the symbol argument, attaches the adapter, and
 * fills it through refreshList, which copies AccountManager's pending list under its lock. Tapping
 * the filter row flips showCurrentOnly, refreshes the list and redraws the checkbox. A cancel tap
 * in the adapter goes through closeOrder, which may ask for confirmation, then cancelOrder, which
 * shows a progress popup, sends the delete request and passes the reply to showOrderResult.
 * Event-bus actions and reload() run refreshList again.
 */
package com.dratevik.online.ui.chart.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.chart.activity.PendingOrderActivity
import com.dratevik.online.ui.chart.adapter.PendingOrderBottomAdapter
import com.dratevik.online.ui.position.dialog.ClosePendingSuccessPopup
import com.dratevik.online.ui.position.dialog.ClosePositionPopup
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.CloseSocketErrorCode
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.OpenOrderFailPopup
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.getStringHash
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.lib.socket.SocketRequest
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PendingOrderBottomFragment : BaseFragment(), CoroutineScope {


    private val job = Job()
    /**
     * launch calls in this fragment run on the main thread, so the popup and view work in
     * cancelOrder's coroutine is done on the UI thread.
     */
    override val coroutineContext = Dispatchers.Main + job

    override fun getLayoutId() = R.layout.fragment_pending_order_bottom
    private val adapter by lazy { PendingOrderBottomAdapter() }

    // 从参数读取的 symbolName（可为空）
    private var symbolName: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // 读取参数
        symbolName = arguments?.getString("symbol_name")


        // 初始化列表
        initRecyclerView()

        // 初始化复选框 UI
        updateCheckBox()

        // 绑定“仅当前交易品种”筛选
        bindCurrentOnlyToggle()
        // 绑定文案
        initListeners()
    }

    override fun initListeners() {


        // 文字
        if (view == null) return
        requireView().findViewById<TextView>(R.id.tvCurrentOnly)?.text =
            getResString(R.string.pending_bottom_show_current)

        // 没有数据
        requireView().findViewById<TextView>(R.id.tvNoData)?.text =
            getResString(R.string.no_data)
    }

    /**
     * Flipped only by the llOnlyCurrent row; refreshList reads it to filter and updateCheckBox
     * reads it to pick the icon.
     */
    private var showCurrentOnly = false

    override fun needEventBus(): Boolean = true

    /**
     * 取消订单的协程任务
     */
    private var cancelJob: Job? = null

    /**
     * 撤单弹窗
     */
    private var closePopup: ClosePendingSuccessPopup? = null
    /**
     * Returns without doing anything when there is no token. Cancelling the previous cancelJob
     * first leaves only the latest request's coroutine running.
     */
    private fun cancelOrder(bean: TradeBean) {
        if (!UserHelper.hasToken()) return
        cancelJob?.cancel()
        cancelJob = launch {
            // The popup is created before the request, so closePopup already points at it when the
            // reply callback or the getLoadFinish step runs. A null order or symbol is sent as an
            // empty string.
            showClosePendingPopup(bean)
            val result = SocketRequest.instance.delete(
                type = AccountManager.getCurrentType(),
                order = bean.order ?: "",
                buyType = intOrZero(bean.type),
                symbol = bean.symbol ?: ""
            ) { data ->
                showOrderResult(data)
            }
            // A non-null result switches the progress popup to its finished state; replies given
            // to the callback go to showOrderResult.
            if (result != null) {
                closePopup?.getLoadFinish()
            }
        }
    }

    /**
     * 展示平仓结果
     */
    private fun showOrderResult(data: SocketBean<*>?) {
        // The progress popup is dismissed first, so it closes even when the fragment has no
        // context and the method returns on the next line.
        closePopup?.dismiss()

        val ctx = attachedContext ?: return
        // booleanOrFalse treats a null flag as false, so null data takes the failure branch with a
        // null code and message.
        if (data?.isTimeout.booleanOrFalse()) {
            XPopup.Builder(ctx)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(
                    OpenOrderTimeoutPopup(ctx, object : OpenOrderTimeoutPopup.CallBack {
                        override fun confirm() {
                            // Confirming the timeout popup opens the POSITION tab with index 1 and
                            // posts an event so that screen can reload its pending list.
                            JumpHelper.openMainTab(_mActivity,TabEnum.POSITION, 1)
                            EventBusUtils.post(EventBusBean<Any>("EVENT_CHANGE_TAB_PENDING_LOADING"))
                        }
                    })
                ).show()
        } else {
            val msg = CloseSocketErrorCode.getErrorMessage(data?.code, data?.message)
            XPopup.Builder(ctx)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(OpenOrderFailPopup(ctx, msg, data?.code))
                .show()
        }
    }

    /**
     * 显示平仓popup
     */
    fun showClosePendingPopup(trade: TradeBean) {
        // Fills trade.closePrice from the latest tick before the popup reads it: type 2 gives 2 %
        // 2 == 0, so bid is used; type 3 gives 1, so ask is used. A null type counts as 0, which
        // is bid. A negative odd type gives -1 in Kotlin, so neither branch runs and closePrice
        // stays as it was.
        val tick = GlobalDataHelper.getTick(trade.symbol)

        // 偶数类型取 bid，奇数类型取 ask 作为平仓价
        if (intOrZero(trade.type) % 2 == 0) {
            trade.closePrice = tick?.bid
        } else if (intOrZero(trade.type) % 2 == 1) {
            trade.closePrice = tick?.ask
        }

        val ctx = attachedContext ?: return
        // Each call replaces closePopup, so showOrderResult and onDestroy act only on the newest
        // popup.
        closePopup = ClosePendingSuccessPopup(ctx, trade, 1)
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(closePopup)
            .show()
    }

    private fun bindCurrentOnlyToggle() {
        requireView().findViewById<LinearLayout>(R.id.llOnlyCurrent)?.setOnSafeClick {
            showCurrentOnly = !showCurrentOnly
            refreshList()
            updateCheckBox()
        }
    }

    private fun refreshList() {
        val orderCache = AccountManager.getCurrentAccount()
        val src = orderCache.pendingList
        // Holds the pending list's lock while filtering and copying it for the adapter, so that the
        // socket's later changes to the cache reach the list only through this refresh.
        synchronized(src) {
            // If getSymbolName returns null, only orders whose symbol is also null pass the
            // filter. The unfiltered path copies the list so the adapter never holds the shared
            // cache itself.
            val list = if (showCurrentOnly) src.filter { it.symbol == getSymbolName() } else src.toMutableList()

            // With an empty result the adapter keeps its previous items; only the visibility of
            // the list and the empty view changes.
            if (list.isNotEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.flEmpty).setGone()
                requireView().findViewById<RecyclerView>(R.id.rv).show()
                adapter.setNewData(list)
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv).setGone()
                requireView().findViewById<FrameLayout>(R.id.flEmpty).show()
            }
        }
    }

    private fun updateCheckBox() {
        requireView().findViewById<ImageView>(R.id.ivCheckBox)
            .setImageDrawable(
                getFragmentDrawable(
                    if (showCurrentOnly) R.drawable.btn_checkbox_press2 else R.drawable.shape_oval_gray_stroke
                )
            )
    }


    private fun initRecyclerView() {
        // 列表
        requireView().findViewById<RecyclerView>(R.id.rv)
            .setVerticalLinearLayout(adapter)

        requireView().findViewById<RecyclerView>(R.id.rv).disableItemAnimator()
        // Every cancel tap from a row goes through closeOrder rather than straight to cancelOrder.
        adapter.cancelListener = { bean ->
            closeOrder(bean)
        }
        refreshList()
    }

    private fun closeOrder(bean: TradeBean) {
        val key = "PendingOrderBottomFragment.closeOrder"
        // The throttle key is a hash of a fixed string, so all rows share one throttle.
        throttleByKey(key.getStringHash(), perKey = true) {
            // With true as the default, the confirmation popup is shown until the stored
            // preference says otherwise. The cast throws if the stored value is not a Boolean.
            val isClosePositionPopup = SpUtils.getSp(
                "close_position_popup",
                true
            ) as Boolean

            if (isClosePositionPopup) {
                // Leaves the throttled block without cancelling the order when the fragment has no
                // context.
                val ctx = attachedContext ?: return@throttleByKey
                val type = AccountManager.getCurrentType()

                XPopup.Builder(ctx)
                    .asCustom(
                        ClosePositionPopup(
                            ctx,
                            type,
                            bean,
                            1,
                            object : ClosePositionPopup.CallBack {
                                override fun confirm() {
                                    val key =
                                        "PendingOrderBottomFragment.ClosePositionPopup.onConfirm"
                                    // The confirm button uses its own key string, separate from
                                    // the outer closeOrder throttle.
                                    throttleByKey(key.getStringHash(), perKey = true) {
                                        // 平仓
                                        cancelOrder(bean)
                                    }
                                }
                                override fun show() {}
                                override fun dismiss() {}
                            }
                            ,true
                        )
                    )
                    .show()

            } else {
                cancelOrder(bean)
            }
        }
    }

    /**
     * Returns the argument if set, otherwise the activity's symbol code when the host is a
     * PendingOrderActivity, and null otherwise.
     */
    private fun getSymbolName(): String? {
        // 优先用参数传入的名称，否则从 Activity 取
        return symbolName ?: (_mActivity as? PendingOrderActivity)?.getSymbolCode()
    }

    override fun onEventBus(bean: EventBusBean<*>?) {
        if (bean == null) return
        // Each listed action only rebuilds the list from the cache; any other action is ignored.
        when (bean.action) {
            "EVENT_FINISH_APP",
            "event_switch_socket_mode",
            "event_socket_limit_cancel_success",
                // 删除
            "event_socket_delete",
                // 打开
            "event_socket_open_success",
            "EVENT_SOCKET_ORDER_CHANGE_ERROR",
            "event_socket_info",
            "event_socket_open" -> {
                // refreshList calls requireView, so it throws if an event arrives while the
                // fragment has no view.
                refreshList()
            }

        }
    }

    fun reload() {
        // The activity loads its symbol before it adds this fragment; initViews then shows the list.
        if (view == null) return
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any popup left open and stops a cancel request that is still running when the
        // fragment is destroyed.
        closePopup?.dismiss()
        cancelJob?.cancel()
    }
}
