/*
 * Shows a paged list of trade news and returns the tapped entry to the calling screen. The
 * presenter fetches pages using the shared `page` counter, and `getEconomicTradeNewsList` receives
 * each result. That callback fills or extends the adapter, turns load-more on after the first
 * page, and advances `page`. Pull-to-refresh resets `page` to 1 before fetching again, and
 * load-more fetches whatever page the counter holds. Tapping an item puts it in the result intent
 * and finishes the activity.
 */
package com.dratevik.online.ui.find.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.EconomicArticleBean
import com.dratevik.online.entity.EconomicCalendarBean
import com.dratevik.online.entity.EconomicTradeNewsBean
import com.dratevik.online.entity.EconomicTradeNewsListBean
import com.dratevik.online.entity.request.EconomicTradeNewsRequestBean
import com.dratevik.online.ui.find.adapter.EconomicTradeNewsAdapter
import com.dratevik.online.ui.find.mvp.contract.EconomicContract
import com.dratevik.online.ui.find.mvp.presenter.EconomicPresenter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.copyToArrayList
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class EconomicTradeNewsActivity : BaseMvpActivity<EconomicContract.Presenter>(), EconomicContract.View,
    BaseQuickAdapter.RequestLoadMoreListener,
    OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    init {
        // The presenter is attached in the constructor, so `presenter` is already set when
        // `initData` runs.
        attachPresenter(EconomicPresenter(this, coroutineContext))
    }

    /**
     * The next page to request, 1-based. It goes up by one after each non-empty page and returns
     * to 1 on refresh.
     */
    private var page = 1
    /**
     * Page size sent with each request; a page shorter than this marks the end of the data.
     */
    private val pageSize = 15
    private val adapter by lazy {
        EconomicTradeNewsAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_economic_trade_news

    override fun initData() {
        // Requests whatever page `page` currently holds, so the same method serves the first load,
        // load-more and refresh.
        presenter?.getEconomicTradeNewsList(EconomicTradeNewsRequestBean(page, pageSize))
    }

    override fun initView() {
        setTitle(getResString(R.string.price_trade_news))

        setupRecyclerView()

        findViewById<SmartRefreshLayout>(R.id.srlTradeNews).setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvTradeNews)?.layoutManager = layoutManager

        // Load-more stays off until the first page arrives, so it cannot fire against an empty
        // list.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, findViewById(R.id.rvTradeNews))
        adapter.setLoadMoreView(CustomLoadMoreView())

        adapter.onItemClickListener = this
        findViewById<RecyclerView>(R.id.rvTradeNews)?.adapter = adapter

        // The RecyclerView's parent is passed only to supply layout params (attach is false); the
        // adapter itself shows and hides the empty view.
        val emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty,
            findViewById<RecyclerView>(R.id.rvTradeNews)?.parent as ViewGroup,
            false
        )
        emptyView.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)

        adapter.setEmptyView(emptyView)
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlTradeNews)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlTradeNews)?.finishRefresh()
    }


    /**********************************Presenter回调*************************************/

    override fun getEconomicArticleList(bean: EconomicArticleBean?) {

    }

    override fun getEconomicCalendarList(bean: EconomicCalendarBean?) {

    }

    override fun getEconomicTradeNewsList(bean: EconomicTradeNewsBean?) {
        // A null bean, page or list leaves both the adapter and `page` unchanged.
        bean?.page?.list?.let {
            if (it.isEmpty()) {
                // An empty page ends load-more and returns early, so `page` does not advance.
                adapter.loadMoreEnd()
                return
            }

            if (page == 1) {
                // The first page replaces the current data, which is how a refresh discards old
                // rows.
                adapter.setNewData(it)
                adapter.setEnableLoadMore(true)
            } else {
                // Later pages are appended, and the pending load-more state is cleared.
                adapter.addData(it.copyToArrayList())
                adapter.loadMoreComplete()
            }

            // 加载更多
            if (it.size < pageSize) {
                // With pageSize 15, a first page of 15 items keeps load-more on and moves `page`
                // to 2; a next page of 7 is appended, ends load-more, and moves `page` to 3.
                adapter.loadMoreEnd()
            }

            page++
        }
    }


    /**********************************LoadMore刷新加载*************************************/

    override fun onLoadMoreRequested() {
        initData()
    }


    /**********************************SmartRefreshLayout下拉刷新*************************************/

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next result take the `setNewData` branch instead of appending.
        page = 1

        initData()
    }


    /**********************************Item点击*************************************/
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast assumes every adapter row is an `EconomicTradeNewsListBean`.
        val item = adapter?.data?.get(position) as EconomicTradeNewsListBean

        val resultIntent = Intent()
        // The caller reads the chosen item under the "economic_trade_news" key with RESULT_OK.
        resultIntent.putExtra("economic_trade_news", item)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
