/*
 * Shows the cash records from the bonus account presenter as a paged list with pull-to-refresh and
 * load-more. initData asks for page pageIndex of pageSize (15) items. The presenter answers
 * through getCashRecords, which replaces the list for page 1 or appends later pages, then advances
 * pageIndex. Pull-to-refresh resets pageIndex to 1 before requesting, and the adapter's load-more
 * listener requests whatever page pageIndex holds.
 */
package com.dratevik.online.ui.bonus.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.CashRecordsBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.ui.bonus.adapter.PickUpRecordsAdapter
import com.dratevik.online.ui.bonus.mvp.contract.BonusAccountContract
import com.dratevik.online.ui.bonus.mvp.presenter.BonusAccountPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.CustomLoadMoreView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 提现记录Fragment
 */
class PickUpRecordsFragment: BaseMvpFragment<BonusAccountContract.Presenter>(), BonusAccountContract.View  {

    init {
        // Built when the fragment object is constructed, so presenter is already set when
        // initViews and initData use it.
        initPresenter(BonusAccountPresenter(this, coroutineContext))
    }

    private val pageSize = 15

    /**
     * Page to request next; it only advances after a response with records has been handled.
     */
    private var pageIndex = 1

    private val adapter by lazy {
        PickUpRecordsAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_pick_up_records

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        initRecyclerView()

        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener { refreshLayout ->
            refreshFromFirstPage(refreshLayout)
        }
    }
    private fun refreshFromFirstPage(refreshLayout: RefreshLayout) {
        // Going back to 1 makes the next response replace the list rather than append to it.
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
        // Inflated against the RecyclerView's parent only for layout params and not attached, then
        // handed to the adapter as its empty view; the cast needs the fragment view and its
        // RecyclerView to already exist.
        val view = inflater.inflate(
            R.layout.view_recycler_empty_white,
            this.view?.findViewById<RecyclerView>(R.id.rvPickUpRecords)?.parent as ViewGroup, false
        )
        view.findViewById<TextView>(R.id.no_data)?.let {
            it.text = ResourcesUtils.getLocalizedString(R.string.no_data)
        }
        val layoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        this.view?.findViewById<RecyclerView>(R.id.rvPickUpRecords)?.layoutManager = layoutManager
        adapter.setHasStableIds(true)
        // Kept off until getCashRecords receives page 1 and turns it on.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener({
            loadNextPage()
        }, this.view?.findViewById<RecyclerView>(R.id.rvPickUpRecords))
        adapter.setLoadMoreView(CustomLoadMoreView())
        this.view?.findViewById<RecyclerView>(R.id.rvPickUpRecords)?.adapter = adapter
        adapter.setEmptyView(view)
    }


    override fun initData() {
        presenter?.getCashRecords(PageRequestBean(pageIndex, pageSize))
    }

    private fun loadNextPage() {
        initData()
    }

    override fun getCashRecords(bean: CashRecordsBean?) {
        // With pageSize 15, a first page of 15 records replaces the list, enables load-more and
        // sets pageIndex to 2. A following page of 6 is appended and, being under 15, ends
        // load-more. A null bean or null records changes nothing, so pageIndex stays put.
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
