/*
 * Shows the user's favorite symbols in a list with live buy and sell quotes, a login prompt when
 * no token exists, and recommended symbols when a logged-in list is empty. The list loads once
 * through the presenter, on whichever of onStart or a visible hint comes first. It reloads on
 * event bus actions, on a successful return from search and after a batch add. The response is
 * reordered so symbols with a cached tick come first. Socket market and tick events then update
 * matching rows in place by index, unless the list is scrolling or the fragment is hidden.
 */
package com.dratevik.online.ui.home.fragment

import com.lib.framework.extra.value.copyToArrayList
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentSymbolOptionalBinding
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.home.activity.SymbolSearchActivity
import com.dratevik.online.ui.home.adapter.SymbolRecommendAdapter
import com.dratevik.online.ui.home.mvp.contract.SymbolOptionalContract
import com.dratevik.online.ui.home.mvp.presenter.SymbolOptionalPresenter
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.extra.runIfLoggedInFragment
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.OptionalHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.widget.ISuggestViewCallBack
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.utils.LogUtils2
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.orhanobut.logger.Logger

class SymbolOptionalFragment : BaseMvpBindingFragment<SymbolOptionalContract.Presenter, FragmentSymbolOptionalBinding>(),
    SymbolOptionalContract.View {

    /**
     * True only while the home page is selected, the user-visible hint is set and the fragment is
     * between onResume and onPause.
     */
    private var visibleToUser = false
    /**
     * Set by the scroll listener while dragging or settling; while true, quote refreshes stop at
     * the first matching row.
     */
    private var scrolling = false
    var footerView: View? = null

    init {
        initPresenter(SymbolOptionalPresenter(this,this.coroutineContext))
    }

    /**
     * While true, the first tick batch is handled even when logged out or hidden; it is cleared
     * only when onTicksReceived runs to its end.
     */
    private var awaitingTicks = true
    /**
     * Matched in onActivityResult to reload after the search screen returns RESULT_OK.
     */
    private val requestCode = 1008
    private val mAdapter by lazy { SymbolRecommendAdapter() }
    /**
     * The same list is handed to the adapter by setNewData, so an index found here is the row
     * index passed to refreshNotifyItemChanged.
     */
    private var symbolList: ArrayList<VarietiesBean.SymbolListBean> = ArrayList()
    /**
     * Guards the first load; it also keeps socket mode switches from notifying the adapter before
     * any data exists.
     */
    private var pendingLoad = true
    private var homeSelected = true

    override fun initData() {}

    /**
     * Keeps symbols that are live and marked recommend == 1, capped at six: nine matches give the
     * first six, four matches give all four.
     */
    private fun getRecommendSymbols(): List<VarietiesBean.SymbolListBean> {
        val allSymbols = (VarietiesHelper.getVarieties().symbolList.orEmpty()).copyToArrayList()
        val realSymbolList =
            allSymbols?.filter { it?.isLive != 0 && it?.recommend == 1 } ?: emptyList()
        return if (realSymbolList.size > 6) {
            realSymbolList.subList(0, 6) // 从第一个元素到第六个元素
        } else {
            realSymbolList
        }
    }

    private fun initRecyclerView() {
        binding ?: return
        binding?.rv?.layoutManager =
            LinearLayoutManager(_mActivity).apply { isItemPrefetchEnabled = false }
        binding?.rv?.adapter = mAdapter
        binding?.rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling =
                    newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING
                LogUtils2.d("Excellent!", "====== recycleview  move $scrolling newState:$newState")
            }
        })
        binding?.rv?.disableItemAnimator()
        mAdapter.setClickListener { symbol -> openChart(symbol) }
        initFoot()
    }

    /**
     * Inflates the footer only once and adds it only when the adapter has no footer, so repeated
     * calls do not stack duplicates.
     */
    private fun initFoot() {
        if (null == footerView) {
            footerView = layoutInflater.inflate(R.layout.foot_home_optional_new, null)
        }
        footerView?.apply {
            val tvAddOptional= findViewByIdCached(this,R.id.tvAddOptional, TextView::class.java)
            tvAddOptional?.let {
                footerView?.let { findViewByIdCached(it,R.id.tvAddOptional, TextView::class.java) }.setOnSafeClick {
                    toSearch()
                }
                it.text=getResString(R.string.string_text_add_favorites)
                runSafely {
                    if (mAdapter.footerLayoutCount < 1) {
                        mAdapter.addFooterView(footerView)
                    }
                }
            }

        }
    }

    /**
     * The search screen's result returns through onActivityResult with requestCode.
     */
    private fun toSearch() {
        runIfLoggedInFragment {
            startActivityForResultClass(SymbolSearchActivity::class.java, requestCode)
        }
    }

    /**
     * Passes the symbol, the current socket mode and a source tag to the chart screen, then logs
     * the symbol for analytics.
     */
    private fun openChart(symbol: VarietiesBean.SymbolListBean) {
        val bundle = Bundle()
        bundle.putParcelable("symbol_list", symbol)
        bundle.putSerializable("web_socket_mode", GlobalDataHelper.readCurrentSocketType())
        bundle.putString("source", "HomeOption")
        startActivityWithBundle(DealChartActivity::class.java, bundle)
        AnalyticsHelper.logHomeSymbol(symbol.symbolName)
    }

    /**
     * Texts are set first, then the list and footer, then visibility, which reads the adapter's
     * data.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initListeners()
        initRecyclerView()
        setVisibilityState()
        binding?.tvToLogin?.setOnClickListener {
            startActivityClass(LoginHomeActivity::class.java)
        }
    }

    override fun initListeners() {
        // Leaves the labels unset if the view or host activity is already gone.
        if (null == view || null == activity) return
        binding?.tvTradingProducts?.text = getStr(R.string.trading_products)
        binding?.tvBuyPrice?.text = getStr(R.string.buy_price)
        binding?.tvSellPrice?.text = getStr(R.string.sell_price)
        binding?.tvSymbolMoreLogin?.text = getStr(R.string.please_login)
        binding?.tvToLogin?.text = getStr(R.string.login)
    }

    /**
     * Shows the list and header with a token and the login lock without one. The empty view
     * appears only with a token and null or empty adapter data, since != false treats null as
     * empty.
     */
    private fun setVisibilityState() {
        binding?.apply {
            val showOptionalList = UserHelper.hasToken()
            arrayOf(rv, clHead).forEachElement { it.visibility = if (showOptionalList) View.VISIBLE else View.GONE }
            llLoginLock?.visibility = if (!UserHelper.hasToken()) View.VISIBLE else View.GONE
            val isEmpty = mAdapter.data?.isEmpty() != false && UserHelper.hasToken()
            llEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // The suggest view is refilled on every call. Its batch add goes to the presenter,
            // which answers through addSymbolsBatch and triggers a silent reload.
            favoritesSuggestView?.setSuggestListData(getRecommendSymbols())
            favoritesSuggestView?.setISuggestViewCallBack(object : ISuggestViewCallBack {
                override fun addSymbolsBatch(keys: String) {
                    presenter?.addSymbolsBatch(keys)
                }
            })
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        // Events without an action are ignored.
        when (event.action ?: return) {
            "EVENT_HOME_PAGE_SELECTED" -> {
                homeSelected = true
                // Reselecting the page restores visibility only if the user-visible hint is still
                // set.
                visibleToUser = userVisibleHint && homeSelected
            }
            "EVENT_HOME_PAGE_UNSELECTED" -> {
                homeSelected = false
                visibleToUser = false
            }
            "event_switch_socket_mode" -> if (!pendingLoad) mAdapter.notifyDataSetChanged()
            "event_add_symbol_refresh",
            "event_chart_add_symbol_refresh",
            "EVENT_LOGIN_SUCCESS",
            "EVENT_FINISH_APP",
            "EVENT_REFRESH_DATA",
            "event_search_add_symbol_refresh" -> loadList(false)

            "EVENT_VARIETIES" -> applySymbolList(GlobalDataHelper.readRecentSymbols())
            "EVENT_MORE_SYMBOL" -> toSearch()
            "event_socket_market" -> {
                // Refreshes only symbols whose cached symbol bean has the same name, then
                // dismisses the loading indicator in every case.
                val beans = event.data as? List<MarketInfoBean>
                if (beans != null) {
                    for (bean in beans) {
                        val symbolBean = GlobalDataHelper.getSymbolBean(bean.symbol)
                        if (null != symbolBean && symbolBean.symbolName == bean.symbol) {
                            refreshSymbolTick(bean.symbol ?: "")
                        }
                    }
                }
                dismissLoading()
            }
            "event_socket_tick" -> {
                // After the first batch, ticks are dropped while logged out or hidden.
                if (!awaitingTicks && (!UserHelper.hasToken() || !visibleToUser)) return
                val bean = event.data as? SocketBean<*> ?: return
                val beans = bean.data as List<TickBean>?
                onTicksReceived(beans ?: emptyList())
            }
        }
    }

    /**
     * For each tick with a known symbol bean, scans symbolList for rows with that name and
     * refreshes them by index. The return inside forEachIndexed leaves the whole method while
     * scrolling, so later ticks are skipped and awaitingTicks stays true.
     */
    private fun onTicksReceived(beans: List<TickBean>) {
        for (bean in beans) {
            if (null != GlobalDataHelper.getSymbolBean(bean.name)) {
                val symbolBean = GlobalDataHelper.getSymbolBean(bean.name)
                symbolList.forEachIndexed { index, listBean ->
                    if (listBean.symbolName == symbolBean?.symbolName) {
                        if (scrolling) {
                            LogUtils2.d("Excellent!","====== recycleview  move return")
                            return
                        }
                       refreshItemTick(listBean, bean, index)
                    }
                }
            }
        }
        awaitingTicks = false
    }

    /**
     * Copies the tick into the row's bean before notifying, so the rebind shows the new quote.
     */
    private fun refreshItemTick(listBean: VarietiesBean.SymbolListBean,bean: TickBean, index:Int) {
        listBean.updateQuote(bean)
        mAdapter.refreshNotifyItemChanged(index)
    }

    /**
     * Uses the cached tick for the symbol; without one nothing is refreshed.
     */
    private fun refreshSymbolTick(symbol: String) {
        val bean = GlobalDataHelper.getTickBean(symbol) ?: return
        symbolList.forEachIndexed { index, listBean ->
            if (listBean.symbolName == symbol) {
                if (scrolling) {
                    LogUtils2.d("Excellent!","====== recycleview  move return")
                    return
                }
                refreshItemTick(listBean, bean, index)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears pendingLoad so a later visible hint does not load again.
        if (pendingLoad) {
            loadList(true)
            pendingLoad = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Lets a page made visible before onStart trigger the first load.
        if (isVisibleToUser && pendingLoad) {
            pendingLoad = false
            loadList(true)
        }
        // Recomputed on every hint change, so a hint arriving while the home page is unselected
        // keeps updates off.
        visibleToUser = homeSelected && isVisibleToUser
    }

    override fun onResume() {
        super.onResume()
        // Restores tick handling after a pause only when the page is selected and hinted visible.
        visibleToUser = homeSelected && userVisibleHint
    }

    override fun onPause() {
        super.onPause()
        visibleToUser = false
    }

    /**
     * With a token, asks the presenter for the favorite symbol ids, and the answer arrives in
     * customizeSymbolsResponse. Without one, it only switches the views to the login state.
     */
    private fun loadList(showLoading: Boolean = true) {
        Logger.e("loadList option")
        if (UserHelper.hasToken()) {
            if (showLoading) _mActivity.asBaseActivity()?.showLoading()
            presenter.getCustomizeSymbols(false)
        } else {
            setVisibilityState()
        }
    }

    override fun customizeSymbolsResponse(ids: MutableList<String>?) {
        // Drops a response that arrives after the view or activity is gone.
        if (null == view || null == activity) return
        applySymbolList(ids)
    }

    /**
     * Builds beans from the ids and refreshes each quote. Symbols with a cached tick go first,
     * each group in its original order: ids A, B, C with a tick only for B give B, A, C.
     */
    private fun applySymbolList(ids: List<String>?) {
        val list = OptionalHelper.toSymbolList(ids)
        val with = ArrayList<VarietiesBean.SymbolListBean>()
        val without = ArrayList<VarietiesBean.SymbolListBean>()
        for (symbol in list) {
            symbol.updateQuote()
            if (null != GlobalDataHelper.getTickBean(symbol.symbolName)) {
                with.add(symbol)
            } else {
                without.add(symbol)
            }
        }
        // Refilled in place rather than replaced, so the list the adapter holds and the one tick
        // updates index into stay the same object.
        symbolList.apply { clear();addAll(with); addAll(without) }
        mAdapter.setNewData(symbolList)
        _mActivity.asBaseActivity()?.dismissLoading()
        // Run after the adapter has new data, so the empty view reflects the loaded list.
        setVisibilityState()
    }


    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)
        // A cancelled search does not reload.
        if (reqCode == requestCode && resCode == RESULT_OK) loadList(true)
    }

    override fun getSymbolsSelect(varietiesBean: VarietiesBean?) {

    }

    /**
     * Reloads without the loading indicator once the presenter reports a batch add.
     */
    override fun addSymbolsBatch() {
        loadList(false)
    }

    companion object {
        fun newInstance(): SymbolOptionalFragment {
            return SymbolOptionalFragment()
        }
    }
}
