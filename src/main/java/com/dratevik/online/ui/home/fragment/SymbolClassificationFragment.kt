/*
 * Shows the tradable symbols of one category and keeps their quotes live. The first time the
 * fragment becomes visible, loadList asks the presenter for the list. symbolsSelectResponse then
 * fills symbolList, hands it to the adapter, toggles the empty view and subscribes the names over
 * the socket. After that, onBusEvent routes market and tick events into updateItem, which patches
 * rows in place by their index in symbolList. isVisibleToUser, isHomeSelected, isAwaitingFirstTick
 * and isScrolling decide whether those pushes are applied. A click returns the symbol to the
 * calling activity or opens the chart, depending on type.
 */
package com.dratevik.online.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.home.adapter.SymbolRecommendAdapter
import com.dratevik.online.ui.home.mvp.contract.SymbolClassificationContract
import com.dratevik.online.ui.home.mvp.presenter.SymbolClassificationPresenter
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.framework.utils.LogUtils2
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_symbol_classification.*
import java.io.Serializable

class SymbolClassificationFragment : BaseMvpFragment<SymbolClassificationContract.Presenter>(),
    SymbolClassificationContract.View {
    /**
     * Is true only when this page's visible hint is true and the home page is selected; it gates
     * tick handling in onBusEvent.
     */
    private var isVisibleToUser: Boolean = false
    /**
     * Makes setUserVisibleHint load the list only on the first visible hint.
     */
    private var isFirstLoad = true
    /**
     * Category id passed to the presenter; stays -1 when no "id" argument was given.
     */
    private var id: Int = -1
    /**
     * Chooses the click action in onSymbolClick: 1 and 2 return a result to the caller, and any
     * other value opens the chart.
     */
    private var type = 0
    private var searchKey: String = ""
    /**
     * Written only by the scroll listener; while it is true, updateTicks and refreshSymbol stop
     * applying quotes.
     */
    private var isScrolling = false
    val adapter by lazy { SymbolRecommendAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
        initListeners()
    }

    override fun initListeners() {
        if (view != null && activity != null) {
            tvTradingProducts.text = ResourcesUtils.getLocalizedString(R.string.symbol_online)
            tvBuyPrice.text = ResourcesUtils.getLocalizedString(R.string.buy_price)
            tvSellPrice.text = ResourcesUtils.getLocalizedString(R.string.sell_price)
        }
    }

    override fun initData() {
        // Both arguments are written by newInstance; missing keys fall back to -1 and 0.
        id = arguments?.getInt("id", -1) ?: -1
        type = arguments?.getInt("type", 0).intOrZero()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_symbol_classification
    }

    private fun initRecyclerView() {
        rv?.apply {
            layoutManager = LinearLayoutManager(_mActivity).apply {
                isItemPrefetchEnabled = false
            }
            adapter = this@SymbolClassificationFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // True while dragging or settling and false once idle, so quote updates resume
                    // after the list stops.
                    isScrolling =
                        newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING
                    LogUtils2.info("====== recycleview  move $isScrolling newState:$newState"
                    )
                }
            })

            disableItemAnimator()
        }
        // The click listener is attached after the adapter is set on the RecyclerView; it routes
        // every row tap to onSymbolClick.
        adapter
            .setClickListener { item -> onSymbolClick(item) }
    }

    /**
     * 处理页面切换、刷新与报价推送事件
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "EVENT_HOME_PAGE_SELECTED" -> {
                this.isHomeSelected = true
                // Selecting the home page does not by itself make this page visible; the
                // fragment's own hint must also be true.
                this.isVisibleToUser = userVisibleHint && this.isHomeSelected
            }

            "EVENT_HOME_PAGE_UNSELECTED" -> {
                this.isHomeSelected = false
                this.isVisibleToUser = false
            }
            "EVENT_REFRESH_DATA"->{
                if (userVisibleHint){
                    // A refresh reloads silently, without the loading layout, and only on the
                    // visible page.
                    loadList(false)
                }
            }
            "event_socket_market" -> {
                // If the payload is not a list, the cast yields null and the loop is skipped, but
                // dismissLoading still runs.
                val marketList = event.data as? List<MarketInfoBean>
                marketList?.forEach { market ->
                    val symbolName = market.symbol ?: return@forEach
                    val symbolBean = GlobalDataHelper.getSymbolBean(symbolName)
                    symbolBean?.let {
                        // A row is refreshed only when the globally cached symbol bean carries the
                        // same name as the pushed market entry.
                        if (it.symbolName == symbolName) {
                            refreshSymbol(symbolName)
                        }
                    }
                }
                dismissLoading()
            }
            "event_socket_tick" -> {
                // 首个 Tick 处理完成前放行；之后仅在 isVisibleToUser 时处理
                if (!isVisibleToUser && !isAwaitingFirstTick) {
                    return
                }
                (event.data as? SocketBean<*>)?.let { socketBean ->
                    updateTicks(socketBean.data as List<TickBean>? ?: emptyList())
                }
            }
        }
    }

    /**
     * 订阅报价
     */
    private fun subscribeSymbols() {
        val symbolStringList = ArrayList<String>()
        // Names are taken in display order, and duplicates are kept.
        symbolList.forEach { bean ->
            symbolStringList.add(bean.symbolName)
        }
        SocketSend.requestMarketWithHash(symbolStringList)

        EventBusUtils.post(EventBusBean<Serializable>("EVENT_SELECT_LANGUAGE_FINISH"))
    }

    /**
     * Starts true, so the visible hint alone controls visibility until an unselected event
     * arrives.
     */
    private var isHomeSelected = true
    /**
     * Cleared at the end of the first updateTicks call that runs to completion. After that, ticks
     * are applied only while visible.
     */
    private var isAwaitingFirstTick = true
    override fun onPause() {
        super.onPause()
        this.isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        // This restores visibility after onPause, but only if the home page is still selected.
        this.isVisibleToUser = isHomeSelected && userVisibleHint
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isFirstLoad) {
            isFirstLoad = false
            loadList(true)
        }
        // The parameter shadows the field, so the field is assigned the combined value.
        this.isVisibleToUser = isVisibleToUser && isHomeSelected
    }

    override fun symbolsSelectResponse(bean: VarietiesBean?) {
        // When the bean or its list is null or empty, the old symbolList and adapter data stay.
        // Loading is still dismissed, the empty state is re-evaluated and the old list is
        // resubscribed.
        var dataList = bean?.symbolList

        if (dataList != null) {
            if (dataList.isNotEmpty()) {
                // A fresh list replaces the old one. Its indices are later used as adapter
                // positions in updateItem.
                symbolList = arrayListOf()

                dataList.forEach {
                    if (it != null) {
                        //isLive 为 0 时不展示
                        if (it.isLive != 0) {
                            // Each kept row is seeded with the last cached tick, so prices show
                            // before the first push.
                            val q = GlobalDataHelper.getTick(it.symbolName)
                            it.updateQuote(q)

                            symbolList.add(it)
                        }
                    }
                }
                adapter.setNewData(symbolList)
            }
        }

        _mActivity.asBaseActivity()?.dismissLoading()
        updateEmptyState()
        // Subscription follows every response, so each reload resends the subscription for the
        // current list.
        subscribeSymbols()
    }

    private fun onSymbolClick(bean: VarietiesBean.SymbolListBean) {

        when (type) {
            1 -> {
                val intent = Intent()
                intent.putExtra("inputSymbol", bean.symbolName)
                ChatroomUtil.putChatSymbolExtra(intent, bean)

                _mActivity?.setResult(Activity.RESULT_OK, intent)
                _mActivity?.finish()
            }
            2 -> {
                val intent = Intent()
                intent.putExtra("chat_bean", bean)
                _mActivity?.setResult(Activity.RESULT_OK, intent)
                _mActivity?.finish()
            }
            else -> {
                val symbolBundle = Bundle()
                symbolBundle.putParcelable("symbol_list", bean)
                symbolBundle.putSerializable("web_socket_mode", GlobalDataHelper.readCurrentSocketType())
                symbolBundle.putString("source", "Home")
                startActivityWithBundle(DealChartActivity::class.java, symbolBundle)
                AnalyticsHelper.logHomeSymbol(bean.symbolName)
            }
        }
    }

    /**
     * 获取商品列表
     */
    private fun loadList(isShowLayout: Boolean) {
        if (isShowLayout) {
            _mActivity.asBaseActivity()?.showLoading()
        }
        Logger.e("loadList class")
        // The category id is sent to the presenter, with false as the second argument.
        presenter?.loadSymbolsSelect(this.id, false)
    }


    /**
     * Shared between the load response, the tick handlers and the empty-state check; an index in
     * it is a row position.
     */
    var symbolList: ArrayList<VarietiesBean.SymbolListBean> = arrayListOf()

    private fun updateItem(
        symbol: VarietiesBean.SymbolListBean,
        q: TickBean?,
        position: Int
    ) {
        symbol.updateQuote(q)

        // Only the changed row is redrawn, not the whole list.
        adapter.refreshNotifyItemChanged(position)
    }


    private fun updateTicks(qs: List<TickBean>) {
        // Every tick is compared against every row, so one tick can update several rows with the
        // same name.
        qs.forEach { q ->
            symbolList.forEachIndexed { index, item ->
                if (item.symbolName.equals(q.name)) {
                    if (isScrolling) {
                        LogUtils2.info("====== recycleview  move return")
                        // This return leaves updateTicks entirely, not just this loop. For three
                        // ticks where the first match is found mid-scroll, none are applied and
                        // isAwaitingFirstTick stays true.
                        return
                    }
                    updateItem(item, q, index)
                }
            }
        }
        isAwaitingFirstTick = false
    }

    private fun refreshSymbol(symbolName: String) {
        // Takes the quote from the global cache rather than the event. If no tick is cached,
        // nothing changes.
        val item = GlobalDataHelper.getTick(symbolName)
        if (item == null) {
            return
        }
        symbolList.forEachIndexed { index, item1 ->
            if (item1.symbolName.equals(symbolName)) {
                if (isScrolling) {
                    LogUtils2.info("====== recycleview  move return")
                    // This return also leaves refreshSymbol, skipping any later rows with the same
                    // name.
                    return
                }
                updateItem(item1, item, index)
            }
        }
    }

    fun updateEmptyState() {
        // The content and empty layouts are always opposite; an empty symbolList shows only
        // llEmpty.
        llContent.visibility = if (symbolList.isNotEmpty()) View.VISIBLE else View.GONE
        llEmpty.visibility = if (symbolList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Stores id and type as arguments, where initData later reads them.
         */
        fun newInstance(id: Int, type: Int): SymbolClassificationFragment {
            val fragment = SymbolClassificationFragment()
            val bundle = Bundle().apply {
                putInt("id", id)
                putInt("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    init {
        // The presenter is created during construction, before any lifecycle callback, with this
        // fragment as its view.
        @Suppress("LeakingThis")
        initPresenter(SymbolClassificationPresenter(this, coroutineContext))
    }
}
