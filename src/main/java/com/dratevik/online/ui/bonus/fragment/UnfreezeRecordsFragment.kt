/*
 * Lists thaw records from the bonus account presenter page by page, with pull-to-refresh and
 * load-more. Each request built in initData carries the current pageIndex and a pageSize of 15.
 * The response arrives in getThawRecords, which either resets the list or appends to it depending
 * on whether page 1 was asked for, and then moves pageIndex on. Refreshing sets pageIndex back to
 * 1 first, while load-more simply reissues initData for the page already stored.
 */
package com.dratevik.online.ui.bonus.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.ThawRecordsBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.ui.bonus.adapter.UnfreezeRecordsAdapter
import com.dratevik.online.ui.bonus.mvp.contract.BonusAccountContract
import com.dratevik.online.ui.bonus.mvp.presenter.BonusAccountPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.CustomLoadMoreView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 解冻记录Fragment
 */
class UnfreezeRecordsFragment : BaseMvpFragment<BonusAccountContract.Presenter>(), BonusAccountContract.View  {

    init {
        // Runs at construction, before any lifecycle callback, so the presenter calls in initData
        // never see it unset.
        initPresenter(BonusAccountPresenter(this, coroutineContext))
    }

    private val pageSize = 15

    /**
     * Starts at 1 and only increases once getThawRecords handles non-null records.
     */
    private var pageIndex = 1

    private val adapter by lazy {
        UnfreezeRecordsAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_unfreeze_records

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        initRecyclerView()

        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener { refreshLayout ->
            refreshFromFirstPage(refreshLayout)
        }
    }
    private fun refreshFromFirstPage(refreshLayout: RefreshLayout) {
        // Resetting here is what lets getThawRecords treat the next response as a fresh first
        // page.
        pageIndex = 1
        initData()
    }

    override fun startRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }


    private fun initRecyclerView(){
        val inflater = layoutInflater
        // The parent lookup is only for layout params (attachToRoot is false); this view becomes
        // the adapter's empty view, and the cast to ViewGroup requires rvUnfreezeRecords to be
        // present.
        val view = inflater.inflate(
            R.layout.view_recycler_empty_white,
            this.view?.findViewById<RecyclerView>(R.id.rvUnfreezeRecords)?.parent as ViewGroup, false
        )
        view.findViewById<TextView>(R.id.no_data)?.let {
            it.text = ResourcesUtils.getLocalizedString(R.string.no_data)
        }
        val layoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        this.view?.findViewById<RecyclerView>(R.id.rvUnfreezeRecords)?.layoutManager = layoutManager
        adapter.setHasStableIds(true)
        // Load-more starts disabled and is switched on by getThawRecords after the first page is
        // shown.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener({
            loadNextPage()
        }, this.view?.findViewById<RecyclerView>(R.id.rvUnfreezeRecords))
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setLoadMoreView(CustomLoadMoreView())
        this.view?.findViewById<RecyclerView>(R.id.rvUnfreezeRecords)?.adapter = adapter
        adapter.setEmptyView(view)
    }


    override fun initData() {
        presenter?.getThawRecords(PageRequestBean(pageIndex, pageSize))
    }

    private fun loadNextPage() {
        initData()
    }

    override fun getThawRecords(bean: ThawRecordsBean?) {
        // Worked case with pageSize 15: when pageIndex is 1 and 15 records come back, the list is
        // replaced, load-more is enabled and pageIndex becomes 2. If page 2 then brings 4 records,
        // they are appended, loading completes, and since 4 is under 15 load-more is ended. A null
        // bean or records list leaves both the adapter and pageIndex untouched.
        bean?.records?.let { it ->
            if (pageIndex == 1) {
                adapter.setNewData(it)
                adapter.setEnableLoadMore(true)
            } else {
                adapter.addData(it)
                adapter.loadMoreComplete()
            }
            if (it.size < pageSize) {
                adapter.loadMoreEnd()
            }
            pageIndex++
        }

    }


}
