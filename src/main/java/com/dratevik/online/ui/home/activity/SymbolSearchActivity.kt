/*
 * Drives a symbol search screen. It shows up to eight hot symbols in a four-column grid and up to
 * five recently viewed or held symbols, and a result list replaces both while the search box has
 * text. Each text change filters the local varieties list, while the keyboard search action asks
 * the presenter for a server search whose answer arrives in symbolsSelectResponse. Hot symbols are
 * first taken from CacheData, then replaced by the presenter's response, which is saved back to
 * that cache. Row clicks open the chart screen, and child clicks add or remove the symbol through
 * the presenter, whose responses refresh the lists and post an EventBus event.
 */
package com.dratevik.online.ui.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.home.adapter.SymbolClassificationOtherAdapter
import com.dratevik.online.ui.home.adapter.SymbolHotAdapter
import com.dratevik.online.ui.home.mvp.contract.SymbolSearchContract
import com.dratevik.online.ui.home.mvp.presenter.SymbolSearchPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.extra.runIfLoggedIn
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.SearchSortHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.widget.ClearEditText
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.trimText
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.Logger
import java.util.Locale

/**
 * 产品搜索
 */
class SymbolSearchActivity : BaseMvpActivity<SymbolSearchContract.Presenter>(), SymbolSearchContract.View {

    init {
        // Attached during construction, so the presenter is in place before any lifecycle callback
        // calls presenter?.
        attachPresenter(SymbolSearchPresenter(this, coroutineContext))
    }

    /**
     * Set by toggleCustomizeSymbol and sent with the refresh event once the add or remove response
     * arrives.
     */
    var categoryId = 0

    //热门产品
    private val hotAdapter by lazy(LazyThreadSafetyMode.NONE) { SymbolHotAdapter() }

    //曾查看过的产品
    private val cacheAdapter by lazy(LazyThreadSafetyMode.NONE) { SymbolClassificationOtherAdapter() }

    //搜索的产品
    private val searchAdapter by lazy(LazyThreadSafetyMode.NONE) { SymbolClassificationOtherAdapter() }

    // 热门数据
    private var hotList = arrayListOf<VarietiesBean.SymbolListBean>()

    // 缓存数据
    private var cacheList = arrayListOf<VarietiesBean.SymbolListBean>()

    // 缓存名称列表
    private var cacheNameList = arrayListOf<String>()

    // 搜索结果列表
    private var searchResultList = arrayListOf<VarietiesBean.SymbolListBean>()

    /**
     * Holds the last toggled symbol until its add or remove response records it in
     * GlobalDataHelper; a second toggle before that response overwrites it.
     */
    var symbolName = ""


    /**
     * Enables delivery to handleEventBus below.
     */
    override fun isEventBusEnabled() = true

    override fun handleEventBus(bean: EventBusBean<*>) {
        when (bean.action) {
            "event_search_cache" -> {
                loadCacheList()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_symbol_search
    }

    fun initLabels() {
        findViewById<ClearEditText>(R.id.etSymbolSearch).hint = getStr(R.string.please_enter_name)
        findViewById<TextView>(R.id.tvCancel).text = getStr(R.string.cancel)
        findViewById<TextView>(R.id.tvPopular).text = getStr(R.string.popular_symbol)
        findViewById<TextView>(R.id.tvCheck).text = getStr(R.string.recently_viewed)
    }

    override fun initData() {
        // The result comes back through hotSymbolsResponse.
        presenter?.loadHotSymbols()
    }

    @Suppress("DEPRECATION")
    override fun initView() {
        // Hot list setup runs before loadCacheList, and the cache adapter is attached before
        // loadCacheList fills it.
        hideToolbar2()
        initLabels()
        initHotSymbolList()
        initCacheRecyclerView()
        loadCacheList()
        initSearchSymbolList()
        initSearchInput()

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the search box after super.onDestroy and logs the keyword only when it is not
        // blank.
        val searchValue = findViewById<ClearEditText>(R.id.etSymbolSearch).text.trimText()
        if (searchValue.isNotBlank()) {
            AnalyticsHelper.logSearchExitLastKeyword(searchValue)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateCacheVisibility() {
        // Restores the default view: results hidden, and each group shown only when its backing
        // list has entries.
        findViewById<RecyclerView>(R.id.rvSymbolSearch).visibility = View.GONE

        findViewById<androidx.constraintlayout.widget.Group>(R.id.groupCache).visibility =
            if (cacheNameList.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<androidx.constraintlayout.widget.Group>(R.id.groupHot).visibility =
            if (hotList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 初始化搜索输入
     */
    @Suppress("DEPRECATION")
    private fun initSearchInput() {
        findViewById<ClearEditText>(R.id.etSymbolSearch).run {
            // Only the IME search action starts a server search; returning false leaves the
            // default editor handling in place.
            setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchSymbols()
                }
                false
            }
            // Clearing the box brings back the hot and recent groups.
            setOnCloseClickListener {
                updateCacheVisibility()
            }
            //过滤筛选功能
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // An empty box restores the default view; any other text runs the local filter
                    // on every keystroke, replacing earlier server results.
                    if (s.isEmpty()) {
                        updateCacheVisibility()
                    } else {
                        filterSymbols()
                    }
                }
            })
        }
    }

    private fun initSearchSymbolList() {
        // Inflated with the list's parent for layout params but not attached; the search adapter
        // shows it when the results are empty.
        val emptyView: View = layoutInflater.inflate(
            R.layout.view_recycler_empty_white,
            findViewById<RecyclerView>(R.id.rvSymbolSearch).parent as ViewGroup,
            false
        )
        emptyView.findViewById<TextView>(R.id.no_data).text = getStr(R.string.no_data)
        findViewById<RecyclerView>(R.id.rvSymbolSearch).run {
            layoutManager = LinearLayoutManager(this@SymbolSearchActivity).apply {
                isSmoothScrollbarEnabled = true
            }
            adapter = searchAdapter
            searchAdapter.setEmptyView(emptyView)
        }
        searchAdapter.run {
            setOnItemClickListener { _, view, position ->
                throttleByKey(view?.id) {
                    // searchResultList is the list handed to the adapter, so positions match;
                    // source index 0 marks a search result.
                    openSymbolChart(searchResultList[position], 0)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                throttleByKey(view?.id) {
                    // isResearch is true here, so after the response the server search runs again
                    // to refresh the results.
                    runIfLoggedIn { toggleCustomizeSymbol(searchResultList[position], true) }
                }
            }
        }
    }

    private fun initCacheRecyclerView() {
        findViewById<RecyclerView>(R.id.rvCache).run {
            layoutManager = LinearLayoutManager(this@SymbolSearchActivity).apply {
                isSmoothScrollbarEnabled = true
            }
            adapter = cacheAdapter
        }
        cacheAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                throttleByKey(view?.id) {
                    // The adapter holds the first five entries of cacheList, so positions line up;
                    // source index 1 marks the recent list.
                    openSymbolChart(cacheList[position], 1)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                throttleByKey(view.id) {
                    // isResearch is false: the response refreshes only the recent list, not the
                    // search results.
                    runIfLoggedIn { toggleCustomizeSymbol(cacheList[position], false) }
                }
            }
        }
    }

    /**
     * 初始化热门产品列表
     */
    private fun initHotSymbolList() {
        findViewById<RecyclerView>(R.id.rvHot).run {
            // Four columns, laid out vertically.
            layoutManager = GridLayoutManager(this@SymbolSearchActivity, 4, LinearLayoutManager.VERTICAL, false).apply {
                isSmoothScrollbarEnabled = true
            }
            adapter = hotAdapter
        }
        hotAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                throttleByKey(view?.id) {
                    // hotList holds the cached hot symbols until the hot response replaces them,
                    // so the indices match what the adapter shows.
                    if (position < hotList.size) {
                        openSymbolChart(hotList[position], 2)
                    }
                }
            }
        }
        // Shows cached hot symbols at once, before the network response arrives.
        val list = CacheData.symbolHotList.getList()
        if (list.isNotEmpty()) {
            hotList = list
            updateHotSymbols(hotList)
        }
    }

    private fun updateHotSymbols(list: ArrayList<VarietiesBean.SymbolListBean>) {
        if (list.isNotEmpty()) {
            // At most eight hot symbols are shown; on an empty list the adapter keeps its old
            // data, but the group is hidden.
            hotAdapter.setNewData(list.take(8))
        }
        findViewById<androidx.constraintlayout.widget.Group>(R.id.groupHot).visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // 加载最近查看的产品（含持仓产品），不足5个时用热门产品补齐
    private fun loadCacheList() {
        // Rebuilds from scratch: stored names, plus real-account position symbols that are
        // missing, resolved to beans. Example: stored [A, B] and positions C then D gives names
        // [D, C, A, B]; if only three resolve, hot symbols pad the list.
        cacheList = arrayListOf()
        // Emptied every time the recent list is rebuilt.
        CacheData.symbolSearchList.clear()
        cacheNameList = CacheData.symbolSearchNameList.getList()

        val positionList = AccountManager.getAccount(SocketType.REAL).positionList
        // Locks the position list while iterating it, so code synchronizing on the same list
        // cannot change it during the loop.
        synchronized(positionList) {
            positionList.forEach {
                if (!cacheNameList.contains(it.symbol)) {
                    // Each missing symbol is inserted at index 0, so later positions come first; a
                    // null symbol is stored as an empty string.
                    cacheNameList.add(0, it.symbol ?: "")
                }
            }
        }
        Logger.e("search cacheNameList.size = ${cacheNameList.size}")
        // Names that GlobalDataHelper cannot resolve are dropped, so cacheList can be shorter than
        // cacheNameList.
        cacheNameList.forEach { name ->
            GlobalDataHelper.getSymbolBean(name)?.let { cacheList.add(it) }
        }
        // More than five shows the first five; fewer than five pads from the cached hot list;
        // exactly five shows all five.
        if (cacheList.size > 5) {
            cacheAdapter.setNewData(cacheList.subList(0, 5))
        } else if (cacheList.size < 5) {
            Logger.e("search symbolHotList.size = ${cacheNameList.size}")
            CacheData.symbolHotList.getList().forEach {
                // Skips hot symbols with blank names or names already listed, then truncates again
                // to five.
                if (!it.symbolName.isNullOrBlank() && !cacheNameList.contains(it.symbolName)) {
                    cacheList.add(it)
                }
            }
            if (cacheList.size > 5) {
                Logger.e("cacheList = $cacheList")
                cacheAdapter.setNewData(cacheList.subList(0, 5))
            } else {
                cacheAdapter.setNewData(cacheList)
            }
        } else {
            cacheAdapter.setNewData(cacheList.take(5))
        }
    }

    /**
     * 打开产品图表界面
     */
    private fun openSymbolChart(item: VarietiesBean.SymbolListBean, position: Int) {
        // position is the source index (0 search, 1 recent, 2 hot), not a row position, and is
        // logged to analytics.
        AnalyticsHelper.logSearchSymbolClick(item.symbolName, position)
        val bundle = Bundle()
        bundle.putParcelable("symbol_list", item)
        // The symbol, current socket type and the "Search" source are passed to DealChartActivity.
        bundle.putSerializable("web_socket_mode", GlobalDataHelper.readCurrentSocketType())
        bundle.putString("source", "Search")
        startActivity(DealChartActivity::class.java, bundle)
    }

    override fun hotSymbolsResponse(result: VarietiesBean?) {
        // A null result or a null list becomes an empty list, which hides the hot group.
        hotList = (result?.symbolList ?: emptyList()).copyToArrayList()
        updateHotSymbols(hotList)

        // oldSize is read before saving, so the recent list is rebuilt only when no hot symbols
        // were cached before, letting padding use the new ones.
        val oldSize = CacheData.symbolHotList.getList().size
        CacheData.symbolHotList.saveList(hotList)
        if (oldSize == 0) {
            loadCacheList()
        }
    }

    /**
     * 搜索关键词
     */
    private fun searchSymbols() {
        findViewById<ClearEditText>(R.id.etSymbolSearch).text?.let {
            // The text is trimmed; blank input only shows a toast and sends no request.
            val value = it.toString().trim()
            if (TextUtils.isEmpty(value)) {
                showToast(getStr(R.string.content_not_empty))
                return@let
            }
            presenter?.loadSymbolsSelect(value, false)
            // Redraws the current results while the new request is pending.
            searchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 搜索关键词返回数据
     */
    @Suppress("DEPRECATION")
    override fun symbolsSelectResponse(result: VarietiesBean?, searchKeyWord: String) {
        // Server results replace the list reference the adapter and click handlers use; the result
        // list is shown and both groups are hidden.
        searchResultList = (result?.symbolList ?: emptyList()).copyToArrayList()
        findViewById<RecyclerView>(R.id.rvSymbolSearch).visibility = View.VISIBLE
        findViewById<androidx.constraintlayout.widget.Group>(R.id.groupHot).visibility = View.GONE
        findViewById<androidx.constraintlayout.widget.Group>(R.id.groupCache).visibility = View.GONE
        searchAdapter.setNewData(searchResultList)

        // Logs the keyword and whether the search returned nothing.
        AnalyticsHelper.logSearchClickResult(searchKeyWord, searchResultList.isEmpty())
    }

    override fun addCustomizeSymbolsResponse(isResearch: Boolean) {
        // Records the toggled symbol as recent so the next toggle on it becomes a removal.
        GlobalDataHelper.addRecentSymbol(symbolName)
        refreshAfterSymbolChange(isResearch)
        ToastUtil.showToastWith(ResourcesUtils.getString(R.string.add_symbol))
    }

    override fun removeCustomizeSymbolsResponse(isResearch: Boolean) {
        // Clears the recent record so the next toggle on this symbol becomes an add.
        GlobalDataHelper.removeRecentSymbol(symbolName)
        refreshAfterSymbolChange(isResearch)
        ToastUtil.showToastWith(ResourcesUtils.getString(R.string.remove_symbol))
    }

    /**
     * @param isResearch 是否是已经搜索过的，
     * */
    private fun refreshAfterSymbolChange(isResearch: Boolean) {
        // Re-runs the server search only for toggles made from search results, so those rows show
        // the new state.
        if (isResearch) {
            searchSymbols()
        }
        // Re-sets the first five of the current cacheList without rebuilding it, then posts
        // categoryId to listeners.
        cacheAdapter.setNewData(cacheList.take(5))
        EventBusUtils.post(EventBusBean("event_search_add_symbol_refresh", categoryId))
    }

    /**
     * @param isResearch 是否是已经搜索过的，
     * */
    private fun toggleCustomizeSymbol(item: VarietiesBean.SymbolListBean, isResearch: Boolean) {
        // The constant key 0 is shared by toggles from every list, so they all use one throttle
        // key.
        throttleByKey(0) {
            categoryId = item.categoryId
            symbolName = item.symbolName
            // The recent-symbol state decides the request: add when absent, remove when present.
            if (GlobalDataHelper.isRecentSymbol(symbolName).not()) {
                presenter?.addCustomizeSymbols(item.id, isResearch)
            } else {
                presenter?.removeCustomizeSymbols(item.id, isResearch)
            }
        }
    }

    private fun filterSymbols() {
        findViewById<ClearEditText>(R.id.etSymbolSearch).text?.let {
            // Trimmed and lowercased with the default locale before matching; blank text returns
            // without changing the view.
            val value = it.toString().trim().lowercase(Locale.getDefault())
            if (value.isBlank()) {
                return
            }
            //过滤
            searchResultList.clear()
            // Filters the locally stored varieties list, so no network call is made on typing.
            val dbList = VarietiesHelper.getVarieties().symbolList
            // searchResultList is cleared and refilled in place, keeping the same reference the
            // click handlers index.
            searchResultList.addAll(SearchSortHelper.filterAndSortSymbols(value, dbList))

            // Shows the results and hides both groups, the same view state symbolsSelectResponse
            // sets.
            findViewById<RecyclerView>(R.id.rvSymbolSearch).visibility = View.VISIBLE
            findViewById<androidx.constraintlayout.widget.Group>(R.id.groupCache).visibility = View.GONE
            findViewById<androidx.constraintlayout.widget.Group>(R.id.groupHot).visibility = View.GONE

            searchAdapter.setNewData(searchResultList)
        }
    }

}
