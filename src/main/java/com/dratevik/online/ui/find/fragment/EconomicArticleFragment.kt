/*
 * Shows a paged, tabbed list of economic articles. The selected tab picks a category, initData
 * sends that category with the page and page size to the presenter, and getEconomicArticleList
 * either replaces the list or extends it. The fragment keeps its own articles copy alongside the
 * adapter's data so that the scroll listener can show the date of the first visible item in tvDay
 * and tvMonth. page starts at 1 and goes up by one after each non-empty response. Selecting a tab,
 * pulling to refresh and a notify each reset page to 1 and reload.
 */
package com.dratevik.online.ui.find.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.EconomicArticleBean
import com.dratevik.online.entity.EconomicArticleListBean
import com.dratevik.online.entity.EconomicCalendarBean
import com.dratevik.online.entity.EconomicTradeNewsBean
import com.dratevik.online.entity.request.EconomicArticleRequestBean
import com.dratevik.online.ui.find.activity.EconomicArticleActivity
import com.dratevik.online.ui.find.adapter.EconomicArticleAdapter
import com.dratevik.online.ui.find.mvp.contract.EconomicContract
import com.dratevik.online.ui.find.mvp.presenter.EconomicPresenter
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.CustomLoadMoreView
import com.dratevik.online.widget.actionapi.INotifyData
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.longOrZero
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_economic_article.*
import kotlinx.android.synthetic.main.view_recycler_empty_economic.view.*

class EconomicArticleFragment : BaseMvpFragment<EconomicContract.Presenter>(), EconomicContract.View, OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, INotifyData {

    // Stays null until the user picks a tab or the tabs are rebuilt, so early requests send an
    // empty category.
    protected var selectedTab: Int? = null
    // Holds the tab texts in display order, and positions 0 to 3 map through categoryName to
    // forex, index, commodities and crypto, so reordering this list changes which category each
    // label requests.
    private val tabTitles = ArrayList<String>()
    // Copy of the adapter's rows that the scroll listener reads; only getEconomicArticleList
    // clears or fills it.
    private var articles: MutableList<EconomicArticleListBean> = mutableListOf()
    // Next page to request, counted from 1.
    private var page = 1
    // Also serves as the last-page test: a response with fewer than 5 items ends load more.
    private val pageSize = 5

    // Created on first access, which happens in initRecyclerView.
    private val adapter: EconomicArticleAdapter by lazy {
        EconomicArticleAdapter(_mActivity)
    }

    // The presenter is wired at construction, so it is in place before any lifecycle callback
    // reaches initData.
    init {
        val economicPresenter = EconomicPresenter(this, coroutineContext)
        initPresenter(economicPresenter)
    }

    // Null or any index outside 0 to 3 falls to the else branch and sends an empty string.
    private fun categoryName(index: Int?): String {
        return when (index) {
            0 -> "forex"
            1 -> "index"
            2 -> "commodities"
            3 -> "crypto"
            else -> {
                ""
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTabs()
        initRecyclerView()
        srlArticleContent?.setOnRefreshListener(this)
        // The date header updates only when the scroll state changes, using the first visible
        // position as an index into articles; a position outside articles, such as the empty view
        // or the load more footer, is skipped.
        rvArticleContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = rvArticleContent.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != null && articles.indices.contains(firstVisibleItemPosition)) {
                    tvDay.text = (TimeUtils.formatDay(articles[firstVisibleItemPosition].timeStamp.longOrZero()))
                    tvMonth.text =
                        (TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(articles[firstVisibleItemPosition].timeStamp.longOrZero())))
                }
            }
        })

    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        rvArticleContent?.layoutManager = linearLayoutManager
        // Load more stays off until the first non-empty page arrives in getEconomicArticleList.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, rvArticleContent)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.onItemClickListener = this
        rvArticleContent?.adapter = adapter
        // Inflated with the RecyclerView's parent only to get layout params; passing false keeps
        // the view from being attached there.
        val emptyView = layoutInflater.inflate(R.layout.view_recycler_empty_economic, rvArticleContent?.parent as ViewGroup, false)
        emptyView.no_data?.text = getResString(R.string.no_data_economic)
        adapter.setEmptyView(emptyView)
    }

    private fun initTabs() {
        tabTitles.clear()
        tabTitles.addAll(
            listOf(
                getResString(R.string.economicArticleTab1),
                getResString(R.string.economicArticleTab2),
                getResString(R.string.economicArticleTab3),
                getResString(R.string.economicArticleTab0)
            )
        )
        // Clears tabs and listeners from an earlier call so that resetAndLoad does not duplicate them.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        tabTitles.forEachIndexed { index, title ->
            tabLayout.addTab(tabLayout.newTab().setText(title))
            // Only the first tab starts styled as selected, matching TabLayout's automatic
            // selection of the first tab added.
            if (index == 0) {
                applyTabStyle(tabLayout.getTabAt(index), true)
            } else {
                applyTabStyle(tabLayout.getTabAt(index), false)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Paging and scroll are reset before initData so that the response is handled as page
            // 1 and replaces the list.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                page = 1
                rvArticleContent?.scrollToPosition(0)
                initData()
                applyTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabStyle(tab, false)
            }

            // Reselecting the current tab does not reload; pull to refresh does that.
            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
    }

    private fun resetAndLoad() {
        page = 1
        // initTabs selects the first tab again without calling the listener.
        selectedTab = 0
        initTabs()
        initData()
    }

    // Inflates tab_rectangle_item once per tab, and later calls only recolor its SuperTextView.
    private fun applyTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.tab_rectangle_item)
        }
        val colorView = tab?.customView?.findViewById<SuperTextView>(R.id.stv_tab_rectangle)
        if (colorView != null) {
            if (isSelected) {
                colorView.text = tab?.text
                colorView.setSolid(getFragmentColor(R.color.colorGrayBG))
                colorView.setTextColor(getFragmentColor(R.color.colorPrimaryTextBlack1))
            } else {
                colorView.text = tab?.text
                colorView.setSolid(getFragmentColor(R.color.transparent))
                colorView.setTextColor(getFragmentColor(R.color.gray_9f))
            }
        }
    }

    // A null bean or null list is ignored, which leaves page, articles and the load more state
    // unchanged.
    override fun getEconomicArticleList(bean: EconomicArticleBean?) {
        val lists = bean?.page?.list
        if (lists != null) {
            if (lists.isEmpty()) {
                // An empty first page clears the list so the empty view can show, while an empty
                // later page only marks the end.
                if (page == 1) {
                    articles.clear()
                    adapter.setNewData(lists)
                }
                adapter.loadMoreEnd()
                return
            }

            if (page == 1) {
                articles.clear()
                articles.addAll(lists)
                // The header is set here from the first item because the scroll listener fires
                // only on scroll.
                tvDay.text = (TimeUtils.formatDay(lists[0].timeStamp.longOrZero()))
                tvMonth.text = (TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(lists[0].timeStamp.longOrZero())))
                adapter.setNewData(lists)
                adapter.setEnableLoadMore(true)
            } else {
                articles.addAll(lists)
                adapter.addData(lists)
                adapter.loadMoreComplete()
            }

            // With pageSize 5, a page of 3 items is added and then load more is ended, while a
            // full page of 5 keeps it open for the next request.
            if (lists.size < pageSize) {
                adapter.loadMoreEnd()
            }
            // Incremented after every non-empty response, including a short final one.
            page++
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast expects every adapter row to be an EconomicArticleListBean, which is handed to
        // EconomicArticleActivity under the key economic_article.
        val data = adapter?.data?.get(position) as EconomicArticleListBean
        val bundle = Bundle()
        bundle.putParcelable("economic_article", data)
        startActivityWithBundle(EconomicArticleActivity::class.java, bundle)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page first makes the refresh reload the first page of the current tab.
        page = 1
        initData()
    }

    override fun startRefresh() {
        srlArticleContent?.autoRefresh()
    }

    override fun stopRefresh() {
        srlArticleContent?.finishRefresh()
    }

    override fun initData() {
        presenter?.getEconomicArticleList(EconomicArticleRequestBean(categoryName(selectedTab), "", page, pageSize))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_economic_article
    }

    override fun onLoadMoreRequested() {
        // Requests the current page value, which getEconomicArticleList has already moved one past
        // the last loaded page.
        initData()
    }

    override fun refreshFromNotify() {
        // Rebuilds the tabs and reloads the forex category from page 1, whatever tab was selected
        // before.
        resetAndLoad()
    }
}
