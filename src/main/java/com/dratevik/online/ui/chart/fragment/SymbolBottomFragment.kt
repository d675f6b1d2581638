/*
 * Shows a clickable list of symbols. The symbolType argument picks the source: 0 calls
 * getCustomizeSymbols, 1 calls getVarieties, and any other value calls getSymbolsSelect by
 * category id. onLazyInitView calls loadData, which asks the presenter for data. The presenter
 * answers through one of three view callbacks, and each one fills the adapter and subscribes the
 * shown names over the socket. EventBus tick and market events then update matching rows in place.
 * A tap on a row is posted back as "event_symbol_bottom".
 */
package com.dratevik.online.ui.chart.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentSymbolBottomBinding
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.ui.chart.adapter.SymbolRecommendDrawerAdapter
import com.dratevik.online.ui.home.mvp.contract.SymbolOptionalContract
import com.dratevik.online.ui.home.mvp.presenter.SymbolOptionalPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.filterHotSymbols
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.VarietiesHelper
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.mapNotNullToList
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean

class SymbolBottomFragment :
    BaseMvpBindingFragment<SymbolOptionalContract.Presenter, FragmentSymbolBottomBinding>(),
    SymbolOptionalContract.View {

    init {
        // The presenter is registered at construction, so it already exists when loadData runs.
        initPresenter(SymbolOptionalPresenter(this, coroutineContext))
    }

    private val typeArg by lazy { arguments?.getInt("type") }
    private val symbolTypeArg by lazy { arguments?.getInt("symbolType") }  // 0 自选 1 热门  其他 按 symbolId 分类
    /**
     * This uses get with a safe cast rather than getInt, so a symbolId stored as null stays null
     * instead of becoming 0.
     */
    private val symbolIdArg by lazy { arguments?.get("symbolId") as? Int }  //自选和热门 为null

    private val adapter: SymbolRecommendDrawerAdapter by lazy {
        SymbolRecommendDrawerAdapter(activity)
    }

    /**
     * The view is inflated once, against the recycler's parent so it gets layout params, and is
     * not attached. initRecyclerView sets its text.
     */
    private val emptyView by lazy {
        activity?.layoutInflater?.inflate(
            R.layout.view_recycler_empty_white, binding?.rvSymbol?.parent as ViewGroup, false
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(symbolType:Int,type: Int,symbolId: Int? = null): SymbolBottomFragment {
            return SymbolBottomFragment()
                .apply {
                    // symbolId is put into the bundle even when it is null, which is why
                    // symbolIdArg reads it with get.
                    arguments = bundleOf(
                        "symbolType" to symbolType,
                        "symbolId" to symbolId,
                        "type" to type
                    )
                }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The action is passed to throttleByKey with a fixed key and a one-second interval. The
        // item is fetched with getOrLastIfOverflow and posted as a SymbolListBean, or as null if
        // it is another type.
        throttleByKey(-510963341, 1.secondsToMillis()) {
            val item = adapter.data.getOrLastIfOverflow(position)
            EventBusUtils.post(EventBusBean("event_symbol_bottom", item as? VarietiesBean.SymbolListBean))
        }
    }

    override fun addSymbolsBatch() {
    }

    /**
     * Each name is mapped to a bean through GlobalDataHelper.getSymbolBean, and unknown names are
     * dropped. For example, ["A","B"] with only A known gives one row. If no name is known, only
     * the empty view is set.
     */
    override fun customizeSymbolsResponse(data: MutableList<String>?) {
        val symbolList = data.mapNotNullToList {
            GlobalDataHelper.getSymbolBean(it)
        }
        if (symbolList.isEmpty()){
            adapter.setEmptyView(emptyView)
            return
        }
        // 更新GlobalDataHelper 的InitQuote行情
        // 更新直播行情
        symbolList.forEach { marketInfo ->
            GlobalDataHelper.addRecentSymbol(marketInfo.symbolName)
            GlobalDataHelper.putSymbolCache(marketInfo.symbolName, marketInfo)
            GlobalDataHelper.putSymbolNameEntry(marketInfo.symbolName, marketInfo)
            marketInfo.updateQuote()
        }
        adapter.setNewData(symbolList)
        subscribeSymbols(symbolList)
    }

    /**
     * Every symbol is shown and subscribed. Only those with isLive != 0 are registered by name and
     * get their quote refreshed first.
     */
    override fun getSymbolsSelect(data: VarietiesBean?) {
        val symbolList = data?.symbolList
        if (symbolList.isNullOrEmpty()) {
            adapter.setEmptyView(emptyView)
            return
        }
        symbolList.forEach {
            if (it.isLive != 0) {
                GlobalDataHelper.putSymbolNameEntry(it.symbolName, it)
                it.updateQuote()
            }
        }
        adapter.setNewData(symbolList)
        subscribeSymbols(symbolList)
    }

    /**
     * The full varieties data is stored globally, but only the hot subset is shown. If
     * filterHotSymbols returns null, nothing is shown or subscribed.
     */
    override fun getVarieties(data: VarietiesBean?) {
        val symbolList = data?.symbolList
        if (symbolList.isNullOrEmpty()) {
            adapter.setEmptyView(emptyView)
            return
        }
        VarietiesHelper.updateVarieties(data)
        GlobalDataHelper.updateSymbolMap(symbolList)
        symbolList.filterHotSymbols()?.let { newData ->
            adapter.setNewData(newData)
            subscribeSymbols(newData)
        }
    }


    /**
     * Rows are updated only while tick refresh is enabled globally and this fragment is visible.
     * Every tick is compared with every row. For example, 3 ticks and 20 rows make 60 comparisons,
     * and each row whose symbolName matches is updated and refreshed.
     */
    private fun updateTicks(tickList: List<TickBean>?) {
        val mData = adapter.data as? MutableList<VarietiesBean.SymbolListBean>
        //切页暂停tick
        if (GlobalDataHelper.isTickRefreshEnabled() && isSupportVisible() && !tickList.isNullOrEmpty() && !mData.isNullOrEmpty()) {
            for (ticksI in 0 until tickList.size) {
                for (index in 0 until mData.size) {
                    val tick = tickList.getOrLastIfOverflow(ticksI)
                    val symbolListData = mData.getOrLastIfOverflow(index)
                    if (TextUtils.equals(tick?.name, symbolListData?.symbolName)) {
                        symbolListData?.let { it.updateQuote(tick) }
                        adapter.refreshNotifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * 根据symbol 刷新 tick
     */
    private fun refreshTickBySymbol(symbol: String) {
        // This works from the tick cached in GlobalDataHelper, not an incoming one. It returns
        // early if there is no cached tick or no rows. Unlike updateTicks, it does not check
        // visibility.
        val sListData = adapter.data as? MutableList<VarietiesBean.SymbolListBean>
        if (sListData.isNullOrEmpty()) return
        val tick = GlobalDataHelper.getTick(symbol) ?: return
        for (index in 0 until sListData.size) {
            val symbolListData = sListData.getOrLastIfOverflow(index)
            if (symbolListData?.symbolName == symbol) {
                symbolListData?.let { it.updateQuote(tick) }
                adapter.refreshNotifyItemChanged(index)
            }
        }
    }

    /**
     * 订阅产品
     */
    private fun subscribeSymbols(list: List<VarietiesBean.SymbolListBean>) {
        // Only names are sent to SocketSend.subscribe. An empty list skips the socket and
        // dismisses the loading indicator. Callers return early on empty data, so only an empty
        // hot-symbol result reaches this branch.
        if (list.isNotEmpty()) {
            SocketSend.subscribe(list.mapNotNullToList {it.symbolName  })
        } else {
            dismissLoading()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // The empty view's text is set once here, before any data callback can show it.
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)
        binding?.apply {
            rvSymbol?.isNestedScrollingEnabled = false
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            manager.isSmoothScrollbarEnabled = true
            rvSymbol?.layoutManager = manager
            rvSymbol?.setHasFixedSize(true)
            // Stable ids are turned on before the adapter is attached to the RecyclerView.
            adapter.setHasStableIds(true)
            rvSymbol?.adapter = adapter
            rvSymbol?.disableItemAnimator()
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(
                    adapter,
                    view,
                    position
                )
            }
            // 渲染热门产品列表数据
            if (symbolTypeArg == 1) {
                // On the hot tab, the hot symbols already held by VarietiesHelper are shown at
                // once. The getVarieties reply from loadData later replaces them.
                val hotSymbolList =
                    VarietiesHelper.getVarieties().symbolList.filterHotSymbols()
                hotSymbolList?.let {
                    adapter.setNewData(it)
                }
            }
        }
    }

    private fun loadData(){
        // For any type other than 0 or 1, no request is sent when symbolId is null.
        when(symbolTypeArg){
            0 -> presenter?.getCustomizeSymbols(false)
            1 -> presenter?.getVarieties()
            else -> symbolIdArg?.let {
                // The category id comes from symbolIdArg, so this request is built only when a
                // symbolId was passed to newInstance.
                presenter?.getSymbolsSelect(SymbolsSelectRequestBean().apply {
                    categoryId = it
                })
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun needEventBus(): Boolean {
        // onBusEvent below depends on this returning true.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_symbol_bottom
    }

    override fun onBusEvent(eventBus: EventBusBean<*>) {
        // A tick event carries a SocketBean, and its data is cast without checking to a list of
        // TickBean.
        if (TextUtils.equals("event_socket_tick",eventBus.action)){
            (eventBus.data as? SocketBean<*>)?.data?.let {
                @Suppress("UNCHECKED_CAST")
                updateTicks(it as List<TickBean>) // 刷新行情信息
            }
        }else if (TextUtils.equals("event_socket_market",eventBus.action)){
            @Suppress("UNCHECKED_CAST")
            (eventBus.data as? List<MarketInfoBean>)?.forEach { marketInfoBean ->
                val symbolName = marketInfoBean.component4()
                val marketInfo = GlobalDataHelper.getSymbolBean(symbolName)
                // A row is refreshed only when the global symbol bean exists under that name and
                // its symbolName is the same name.
                if (marketInfo != null && marketInfo.symbolName == symbolName) {
                    refreshTickBySymbol(symbolName)
                }
            }
        }
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Data loading runs here, after super, rather than in initViews, which only sets up the
        // list.
        loadData()
    }
}
