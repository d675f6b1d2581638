/*
 * Shows the paged list of bonus-claim records with pull-to-refresh and load-more, and opens a
 * record's detail on tap. initData asks the presenter for the page at pageIndex. The presenter
 * answers through getBonusRecord, which replaces or appends rows and advances pageIndex, so that
 * counter is the paging state shared between requests and replies. Refresh resets it to 1 before
 * reloading.
 */
package com.dratevik.online.ui.bonus.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.BonusRecordBean
import com.dratevik.online.entity.BonusRecordList
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.ui.bonus.adapter.BonusSourceAdapter
import com.dratevik.online.ui.bonus.mvp.contract.BonusAccountContract
import com.dratevik.online.ui.bonus.mvp.presenter.BonusAccountPresenter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BonusSourceFragment : BaseMvpFragment<BonusAccountContract.Presenter>(),BonusAccountContract.View {
    override fun getLayoutId(): Int = R.layout.fragment_bonus_source
    private val pageSize: Int = 15
    private var pageIndex: Int = 1
    private val adapter by lazy { BonusSourceAdapter() }

    /**
     * The presenter is created at construction with this view and the fragment's coroutine
     * context, so it already exists when initData runs after the views are set up.
     */
    init {
        initPresenter(BonusAccountPresenter(this, coroutineContext))
    }

    private fun initRecyclerView() {
        val headView = layoutInflater.inflate(R.layout.view_recycler_empty_white, view?.findViewById<RecyclerView>(R.id.rvBonusSource)?.parent as ViewGroup, false);
        headView?.findViewById<TextView>(R.id.no_data)?.text = ResourcesUtils.getLocalizedString(R.string.no_data)

        val recordLayoutManager = LinearLayoutManager(_mActivity)
        view?.findViewById<RecyclerView>(R.id.rvBonusSource)?.layoutManager = recordLayoutManager
        adapter.run {
            setHasStableIds(true)
            // Load-more stays off until the first page arrives, so the listener cannot ask for
            // page 2 before page 1 is shown.
            setEnableLoadMore(false)
            setOnLoadMoreListener({initData()}, view?.findViewById<RecyclerView>(R.id.rvBonusSource))
            setLoadMoreView(CustomLoadMoreView())
        }
        view?.findViewById<RecyclerView>(R.id.rvBonusSource)?.adapter = adapter
        adapter.setEmptyView(headView)
        // Opens the tapped record using its id as a string; a null row is skipped.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data.getOrLastIfOverflow(position) as BonusRecordList?)?.let {
                InternalJumpHelper.openBonusSource(_mActivity, it.id.toString())
            }
        }
    }

    override fun getBonusRecord(bean: BonusRecordBean?) {
        bean?.records?.let {
            // Example with pageSize 15: a first page of 15 rows replaces the list and pageIndex
            // becomes 2. A second reply of 7 rows is appended, 7 < 15 ends load-more, and
            // pageIndex becomes 3. A null bean or record list changes nothing.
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
            pageIndex += 1
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initRecyclerView()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            pageIndex = 1
            initData()
        }
    }

    override fun startRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }
    override fun initData() {
        presenter?.getBonusRecord(PageRequestBean(pageIndex, pageSize))
    }
}
