/*
 * Shows the signed-in user's subscription records in a pull-to-refresh list, keeps their ask, bid
 * and change figures current from socket events, and lets the user cancel a subscription. The
 * presenter delivers records to getSubscribeRecord, which subscribes their symbol names over the
 * socket, copies them into subscribeRecordBeanList and hands them to the adapter. Tick and market
 * events from the event bus then modify the matching beans and redraw those rows by index, so the
 * local list and the adapter's rows must stay in the same order. Cancelling stores the tapped
 * position and asks for confirmation; only when the presenter calls getSubscribeCancel is that
 * position removed from both lists.
 */
package com.dratevik.online.ui.message.fragment

import android.os.Bundle
import com.dratevik.online.utils.showNonEmptyToast
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.SubscribeRecordBean
import com.dratevik.online.entity.SubscribeRecordItemBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SubscribeCancelRequestBean
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.message.adapter.IMessageNotifyAction
import com.dratevik.online.ui.message.adapter.INotifyMessage
import com.dratevik.online.ui.message.adapter.MessageSubscribeAdapter
import com.dratevik.online.ui.message.mvp.contract.MessageSubscribeContract
import com.dratevik.online.ui.message.mvp.presenter.MessageSubscribePresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.DoublePopup
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_message_subscribe.*

@SocketRequest
class MessageSubscribeFragment : BaseMvpFragment<MessageSubscribeContract.Presenter>(),
    MessageSubscribeContract.View, INotifyMessage {

    init {
        // The presenter is assigned at construction, so it already exists when initViews,
        // onLazyInitView or a bus event reaches loadData.
        presenter = MessageSubscribePresenter(this@MessageSubscribeFragment, coroutineContext)
    }

    // Inflated on first use with rvMessage's parent supplying only layout params (not attached);
    // its no_data text is set in initRecyclerView and set again on a language change.
    private val _viewEmpty: View? by lazy {
        (_mActivity as BaseActivity?)?.layoutInflater?.inflate(
            R.layout.view_recycler_empty_white,
            rvMessage?.parent as ViewGroup,
            false
        )
    }
    private val adapter: MessageSubscribeAdapter by lazy { MessageSubscribeAdapter() }
    // Adapter index of the row whose cancel is awaiting confirmation or the server result;
    // getSubscribeCancel reads it because the presenter callback carries no position.
    private var pendingCancelPosition: Int? = null
    // Index-aligned copy of the adapter's rows; tick updates call notifyItemChanged with indices
    // from this list, so any change here must be mirrored in the adapter.
    private val subscribeRecordBeanList: MutableList<SubscribeRecordItemBean> by lazy { mutableListOf<SubscribeRecordItemBean>() }

    // Receives the record count after every load and every successful cancel.
    private var messageNotifyAction: IMessageNotifyAction? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_subscribe
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadData()
    }

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The loading state lasts until getSubscribeRecord arrives or loadData finds no token.
        showLoading()
        initRecyclerView()
        refresh?.setOnRefreshListener { loadData() }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    // Dispatches on the action string; any other action is ignored.
    override fun onBusEvent(busBean: EventBusBean<*>) {
        when {
            TextUtils.equals("event_socket_tick", busBean.action) -> {
                // Ticks are applied only while isActive, so a paused or hidden fragment does not
                // redraw rows.
                if (isActive) {
                    val socket = busBean.data as? SocketBean<*>
                    val length = subscribeRecordBeanList.size.intOrZero()
                    if (socket != null) {
                        val tickList = socket.data as List<TickBean>?
                        tickList?.let { tl -> repeat(length) { updateTickPrices(tl) } }
                    }
                }
            }
            TextUtils.equals("event_socket_market", busBean.action) -> {
                val listBeans = busBean.data as? List<MarketInfoBean>
                // For each market entry whose symbol resolves to a symbol bean with the same
                // symbolName, rows are refreshed from the cached tick for that symbol.
                listBeans?.let { listBean ->
                    listBean.forEach { bean ->
                        val newsName: VarietiesBean.SymbolListBean? = GlobalDataHelper.getSymbolBean(bean.symbol)
                        newsName?.apply {
                            if (TextUtils.equals(symbolName, bean.symbol))
                                updatePriceForSymbol(bean.symbol.orEmpty())
                        }

                    }
                }
            }
            // A login or a subscription change elsewhere triggers a full reload.
            TextUtils.equals("EVENT_LOGIN_SUCCESS", busBean.action)
                    || TextUtils.equals("event_market_subscribe", busBean.action) -> loadData()
            // Re-applies the empty-state text so it follows the newly saved language.
            TextUtils.equals("event_save_language", busBean.action) -> _viewEmpty?.findViewById<TextView>(R.id.no_data)
                ?.text = getResString(R.string.no_data)
        }
    }

    override fun setMessageNotifyAction(messageNotifyAction: IMessageNotifyAction?) {
        this.messageNotifyAction = messageNotifyAction
    }

    // Without a token nothing is requested; the list keeps its current content and only the
    // loading state is cleared.
    private fun loadData() {
        if (UserHelper.hasToken()) {
            presenter?.getSubscribeRecord()
        } else {
            dismissLoading()
        }
    }

    // Reads the cached tick from GlobalDataHelper instead of an event payload and returns early
    // when none is cached. Every row with this symbol gets ask and bid formatted to the symbol's
    // digits with half-up rounding, keeping the old value when formatting yields null.
    private fun updatePriceForSymbol(symbol: String) {

        val priceList = GlobalDataHelper.getTickBean(symbol) ?: return
        subscribeRecordBeanList.forEachIndexed { index, bean ->
            if (bean?.symbols_news_name == symbol) {
                val digital = GlobalDataHelper.getDigitsOrDefault(symbol)
                priceList.ask?.let { ask ->
                    bean.a =
                        BigDecimalUtil.format(ask.toDouble(), digital, BigDecimal.ROUND_HALF_UP) ?: bean.a
                }
                priceList.bid?.let { bid ->
                    bean.b =
                        BigDecimalUtil.format(bid.toDouble(), digital, BigDecimal.ROUND_HALF_UP) ?: bean.b
                }
                // For example, a change of "0.12" and a percent of "0.50" give "0.12  0.50 %".
                bean.percentage = priceList.valueChangeString + "  " + priceList.percentChangeString + " %"
                adapter.notifyItemChanged(index)
            }
        }
    }


    private fun initRecyclerView() {
        _viewEmpty?.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)
        rvMessage?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Stable ids plus the disabled item animator let the frequent notifyItemChanged calls from
        // ticks redraw rows without change animations.
        adapter.setHasStableIds(true)
        rvMessage?.disableItemAnimator()
        rvMessage?.adapter = adapter
        // A row tap opens the deal chart for that row's symbol; when the host is not MainActivity,
        // the host activity is finished afterwards.
        adapter.setOnItemClickListener { adapter, view, position ->
            val context = _mActivity as BaseActivity
            val bundle = Bundle()
            val item = adapter.data.getOrLastIfOverflow(position) as? SubscribeRecordItemBean
            bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(item?.symbols_news_name))
            bundle.putString("source", "EconomicArticle")
            JumpHelper.openDealChart(context, bundle)
            if (_mActivity !is MainActivity) {
                _mActivity.finish()
            }
        }

        // The cancel child click runs through throttleByKey keyed by the fragment view's id with a
        // 1500 ms window, limiting repeated taps on the cancel control.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            throttleByKey(
                this@MessageSubscribeFragment.view?.id,
                1500L
            ) {
                // Stored before the popup opens, because the success callback later identifies the
                // removed row only through this field.
                pendingCancelPosition = position
                // Outside touches and back presses cannot dismiss the popup, so it closes only
                // through a button; the cancel button sends nothing.
                XPopup.Builder(_mActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(
                        DoublePopup(
                            _mActivity,
                            getResString(R.string.is_subscribe_cancel),
                            getResString(R.string.subscribe_cancel), getResString(R.string.cancel), object :
                                DoublePopup.CallBack {
                                override fun cancel() {
                                }

                                override fun confirm() {
                                    presenter?.getSubscribeCancel(SubscribeCancelRequestBean((adapter.data.getOrLastIfOverflow(position) as? SubscribeRecordItemBean)?.id.toString()))
                                }

                            })
                    ).show()
            }
        }
    }

    override fun stopRefresh() {
        refresh?.finishRefresh()
    }

    override fun startRefresh() {
        refresh?.autoRefresh()
    }

    // A null or empty result shows the empty state and reports a count of 0, but leaves
    // subscribeRecordBeanList and the adapter's data as they were.
    override fun getSubscribeRecord(subscribeMessageRecordBean: SubscribeRecordBean?) {
        dismissLoading()
        val list = subscribeMessageRecordBean?.list
        if (list.isNullOrEmpty()) {
            showEmpty()
            messageNotifyAction?.setSubscribeCount(0)
        } else {
            list.apply {
                // The symbols are subscribed over the socket before the new list is shown, so
                // incoming ticks can be matched against it.
                subscribeSymbols(this)
                // Clearing before adding replaces the old rows instead of appending, keeping
                // indices aligned with the adapter.
                subscribeRecordBeanList.clear()
                subscribeRecordBeanList.addAll(this)
                adapter.setNewData(this)
                showContent()
                messageNotifyAction?.setSubscribeCount(this.size)
            }
        }
    }


    // Runs after the server accepts the cancel: logs the symbol, shows a toast, then removes the
    // same index from both lists to keep them aligned, showing the empty state when the last row
    // goes.
    override fun getSubscribeCancel() {
        pendingCancelPosition?.let {
            val bean = subscribeRecordBeanList.getOrLastIfOverflow(it)
            AnalyticsHelper.logSubscribeCancel(bean?.symbols_news_name)
            showNonEmptyToast(getResString(R.string.subscribe_delete_success))
            subscribeRecordBeanList.removeAt(it)
            adapter.remove(it)
            if (subscribeRecordBeanList.size == 0) showEmpty()
            messageNotifyAction?.setSubscribeCount(subscribeRecordBeanList.size)

        }
    }

    // Starts true; onResume sets it only when the fragment is not hidden, onPause clears it, and
    // onHiddenChanged tracks visibility.
    private var isActive = true
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            isActive = true
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isActive = !hidden
    }

    /**
     * 订阅所有消息商品名称
     */
    private fun subscribeSymbols(list: List<SubscribeRecordItemBean>) {
        // An empty list sends no subscribe request.
        if (list.isEmpty())
            return
        // mapNotNull drops null items and items whose symbols_news_name is null.
        SocketSend.subscribe(list.mapNotNull { it?.symbols_news_name })
    }

    /**
     * 实时价格回显
     */
    private fun updateTickPrices(tickList: List<TickBean>) {
        // Each row is compared against every tick; a row matching several ticks is rewritten for
        // each match, so the last match wins, and every match issues its own notifyItemChanged.
        subscribeRecordBeanList.forEachIndexed { index, bean ->
            bean ?: return@forEachIndexed
            tickList.forEach { tick ->
                if (bean.symbols_news_name == tick.name) {
                    val digital = GlobalDataHelper.getDigitsOrDefault(tick.name)
                    tick.ask?.let {
                        bean.a = BigDecimalUtil.format(it.toDouble(), digital, BigDecimal.ROUND_HALF_UP) ?: bean.a
                    }
                    tick.bid?.let {
                        bean.b =
                            BigDecimalUtil.format(it.toDouble(), digital, BigDecimal.ROUND_HALF_UP) ?: bean.b
                    }
                    // Built the same way as in updatePriceForSymbol: change, two spaces, percent,
                    // then " %".
                    bean.percentage = tick.valueChangeString + "  " + tick.percentChangeString + " %"
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    companion object
}
