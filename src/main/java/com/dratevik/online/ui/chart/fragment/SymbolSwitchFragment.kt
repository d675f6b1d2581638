/*
 * Lets the user pick a trading symbol. It shows category tabs backed by a view pager, and swaps
 * them for a search result list while the search box holds text. Typing filters the locally cached
 * varieties, and the keyboard search action asks the presenter for a server match; both paths fill
 * the same adapter, subscribe the listed symbols on the socket and reveal the list. Tick and
 * market events from the event bus refresh matching rows in place. Tabs are built only after the
 * category request sent from initData returns.
 */
package com.dratevik.online.ui.chart.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentSymbolSwitchBinding
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.SymbolsCategoryBean.CategoryListBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.ui.calculator.mvp.contract.SymbolsCategoryContract
import com.dratevik.online.ui.calculator.mvp.presenter.SymbolsCategoryPresenter
import com.dratevik.online.ui.chart.adapter.SymbolBottomAdapter
import com.dratevik.online.ui.chart.adapter.SymbolRecommendDrawerAdapter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.SearchSortHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.mapNotNullToList
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean

class SymbolSwitchFragment : BaseMvpBindingFragment<SymbolsCategoryContract.Presenter, FragmentSymbolSwitchBinding>(),
    SymbolsCategoryContract.View {

    /**
     * Read from the arguments written by newInstance, falling back to 0. It is handed to every
     * page of the pager and decides whether the close-drawer icon shows.
     */
    private val type by lazy { arguments?.getInt("type").orElse(0) }

    override fun getLayoutId(): Int = R.layout.fragment_symbol_switch

    private val adapter by lazy { SymbolRecommendDrawerAdapter(attachedContext) }

    /**
     * Inflated once, without attaching, so it can serve as the adapter's empty view. It is null
     * when _mActivity is null.
     */
    private val viewEmpty by lazy {
        (_mActivity as BaseActivity?)?.layoutInflater?.inflate(
            R.layout.view_recycler_empty_white,
            binding?.rvSymbolSearch?.parent as ViewGroup,
            false
        )
    }

    /**
     * Last result set from either the local or the server search, and the list that is subscribed
     * on the socket.
     */
    private var searchResults: List<VarietiesBean.SymbolListBean>? = null

    init {
        // Assigned at construction so the presenter already exists when initData runs.
        presenter = SymbolsCategoryPresenter(this, coroutineContext)
    }

    private fun search() {
        // The key is trimmed and lowercased, so "  EURusd " becomes "eurusd". A blank key or a
        // missing cached symbol list leaves the current rows untouched.
        val key = binding?.etSymbolSearch?.text?.toString()?.trim()?.lowercase()
        if (key.isNullOrEmpty()) return
        val symbols = VarietiesHelper.getVarieties().symbolList ?: return
        val results = SearchSortHelper.filterAndSortSymbols(key, symbols)
        searchResults = results
        adapter.setNewData(searchResults ?: return)
        // An empty result still replaces the rows, and the empty view then shows "no data".
        if (searchResults?.isEmpty().booleanOrFalse) {
            adapter.setEmptyView(viewEmpty)
        }
        initChartSocketHelper(searchResults)
        showSearchList()
    }

    private fun submitSearch() {
        // Uses the same key normalisation as search, but a blank key shows a toast instead. The
        // request uses category 0 and the key as the symbols field, and the reply arrives in
        // getSymbolsSelect.
        val key = binding?.etSymbolSearch?.text?.toString()?.trim()?.lowercase()
        if (key.isNullOrEmpty()) {
            showNonEmptyToast(getResString(R.string.content_not_empty))
            return
        }
        presenter?.getSymbolsSelect(SymbolsSelectRequestBean().also {
            it.categoryId = 0
            it.symbols = key
        })
    }

    private fun updateTicks(list: List<TickBean>?) {
        val symbolListBeans = adapter.data as? MutableList<VarietiesBean.SymbolListBean>
        // Does nothing while tick refresh is globally off.
        if (GlobalDataHelper.isTickRefreshEnabled()) {
            if (!list.isNullOrEmpty() && !symbolListBeans.isNullOrEmpty()) {
                // Each tick is compared with each row by name, so 3 ticks against 20 rows means 60
                // comparisons. Every row whose name matches is updated and redrawn.
                for (index in 0 until list.size) {
                    for (index2 in 0 until symbolListBeans.size) {
                        val tickBean = list.getOrNull(index)
                        val symbolListBean = symbolListBeans.getOrNull(index2)
                        if (TextUtils.equals(tickBean?.name, symbolListBean?.symbolName)) {
                            symbolListBean?.updateQuote(tickBean)
                            adapter.refreshNotifyItemChanged(index2)
                        }
                    }
                }
            }
        }
    }

    private fun initChartSocketHelper(list: List<VarietiesBean.SymbolListBean>?) {
        // Only the non-null symbol names are sent, and a null or empty list sends no subscription
        // at all.
        list?.takeIf {
            it.isNotEmpty()
        }?.apply {
            val ls = this.mapNotNullToList {
                it?.symbolName
            }
            SocketSend.subscribeSymbols(ls)
        }
    }

    private fun initList() {
        viewEmpty?.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)
        binding?.rvSymbolSearch?.setVerticalLinearLayout(adapter)
        // Posts the clicked symbol under "event_symbol_bottom". An out-of-range position posts a
        // null item.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter?.data?.getOrNull(position) as? VarietiesBean.SymbolListBean
            EventBusUtils.post(
                EventBusBean(
                    "event_symbol_bottom",
                    item
                )
            )
        }
    }

    override fun getSymbolsCategory(bean: SymbolsCategoryBean) {
        val categoryList = bean.categoryList
        // With no categories the tabs and pager stay unbuilt.
        if (categoryList.isNullOrEmpty()) return
        initTabLayout(categoryList)
    }

    override fun getSymbolsSelect(bean: VarietiesBean) {
        // A null symbol list returns early and keeps the previous results. Otherwise this follows
        // the same steps as the local search.
        searchResults = bean.symbolList ?: return
        adapter.setNewData(searchResults)
        if (searchResults?.isEmpty().booleanOrFalse) {
            adapter.setEmptyView(viewEmpty)
        }
        initChartSocketHelper(searchResults)
        showSearchList()
    }

    override fun initData() {
        presenter?.getSymbolsCategory(false)
    }

    private fun updateSymbolPrice(symbol: String?) {
        val listData = adapter.data as? MutableList<VarietiesBean.SymbolListBean>
        if (listData.isNullOrEmpty()) return
        // Uses the latest tick cached for the symbol. Without one, no row changes.
        val tickBean = GlobalDataHelper.getTickBean(symbol) ?: return
        for (index in 0 until listData.size) {
            val symbolListBean = listData.getOrNull(index)
            if (symbolListBean?.symbolName == symbol) {
                symbolListBean?.updateQuote(tickBean)
                adapter.refreshNotifyItemChanged(index)
            }
        }
    }

    private fun initSearchView() {
        binding?.etSymbolSearch?.hint = getResString(R.string.please_enter_name)
        binding?.etSymbolSearch?.setOnEditorActionListener { view, action, keyEvent ->
            if (action == EditorInfo.IME_ACTION_SEARCH) submitSearch()
            // Returning false leaves the editor's default handling of the action in place.
            return@setOnEditorActionListener false
        }
        binding?.etSymbolSearch?.setOnCloseClickListener {
            showSearchList(false)
        }
        // Emptying the text returns to the tabs, just like the close button does. Any other change
        // reruns the local search on each keystroke.
        binding?.etSymbolSearch?.doOnTextChanged { text, start, before, count ->
            if (text?.isEmpty() == true) {
                showSearchList(false)
            } else {
                search()
            }
        }
    }

    private fun showSearchList(isVisible: Boolean = true) {
        binding.apply {
            arrayOf(tabLayout, vpSymbolSearch).forEachElement {
                // Tabs and pager are shown exactly when the result list is hidden.
                it.isVisible = isVisible.not()
            }
            rvSymbolSearch?.isVisible = isVisible
        }
    }

    /**
     * Mutates the caller's list. Two fixed tabs are inserted at indices 0 and 1, so the first
     * fetched category ends up at index 2. Tab count and title count therefore match for the page
     * adapter.
     */
    fun initTabLayout(titles: MutableList<CategoryListBean>) {
        // Two fixed tabs go in front of the fetched categories
        var bean = CategoryListBean()
        bean.id = 0
        bean.name = getResString(R.string.optional)
        titles.add(0, bean)
        bean = CategoryListBean()
        bean.id = 1
        bean.name = getResString(R.string.popular_symbol)
        titles.add(1, bean)
        binding?.apply {
            tabLayout.removeAllTabs()
            for (title in titles) {
                tabLayout.addTab(
                    tabLayout.newTab().setText(title.name)
                )
            }
            vpSymbolSearch?.let { viewPager ->
                val activity = attachedContext as BaseActivity? ?: return
                val fragmentManager = childFragmentManager
                viewPager.adapter = SymbolBottomAdapter(
                    fragmentManager,
                    tabLayout.tabCount,
                    titles,
                    type
                )
            }
            // A limit equal to the number of pages keeps every category page alive.
            vpSymbolSearch?.offscreenPageLimit = titles.size
            // The pager drives the tab selection here, and the tab listener below drives the
            // pager, which keeps the two in step.
            vpSymbolSearch?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpSymbolSearch?.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Starts on the second fixed tab rather than the first one.
            vpSymbolSearch?.currentItem = 1
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The close icon is visible only when type is 1.
        binding.ivCloseDrawer?.isVisible = !(type != 1)
        this.initList()
        this.initSearchView()
    }

    override fun needEventBus() = true

    override fun onBusEvent(event: EventBusBean<*>) {
        when {
            TextUtils.equals("event_socket_tick", event.action) -> {
                // The socket payload's data is treated as the tick list.
                val bean = (event.data as? SocketBean<*>) ?: return
                (bean.data as List<TickBean>?)?.let {
                    this.updateTicks(it)
                }
            }
            TextUtils.equals("event_socket_market", event.action) -> {
                val list = event.data as? List<*> ?: return
                for (marketInfoBean in list as List<MarketInfoBean>) {
                    // The fourth component of each market entry is used as the symbol name. Only
                    // symbols that GlobalDataHelper knows refresh their row.
                    val symbol = marketInfoBean.component4()
                    val item = GlobalDataHelper.getSymbolBean(symbol) ?: continue
                    if (item.symbolName == symbol) {
                        this.updateSymbolPrice(symbol)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): SymbolSwitchFragment {
            return SymbolSwitchFragment().apply {
                // Keeping type in the arguments lets it survive recreation of the fragment.
                arguments = bundleOf("type" to type)
            }
        }
    }
}
