/*
 * Drives one paged, pull-to-refresh list of order history for a given symbol and type, and owns
 * its inflated view, adapter and page counter. Both refresh() and loadMore() go through getData,
 * which asks ElleNorRequest for the current page. A successful response replaces or appends rows
 * and advances the page, while a failure shows a retry cover. init() fetches only once until
 * reset() marks the list stale.
 */
package com.ellenor.ui.partWallet.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.ElleNorActivities
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.base.OnItemClickListener
import com.ellenor.ui.partWallet.adapter.HistoryAdapter
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.getSafeSize
import com.ellenor.ui.util.inflate
import com.ellenor.ui.util.init
import com.ellenor.ui.util.initLinearVertical
import com.ellenor.ui.util.padding
import com.ellenor.ui.view.PageCoverView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class HistoryListHelper(
    private val act: BaseActivity,
    private val symbol: String?,
    private val type: Int
) : OnRefreshLoadMoreListener {
    val view: View = act.inflate(R.layout.ellenor_layout_refresh_list)
    private val refresh = view.findViewById<SmartRefreshLayout>(R.id.refresh)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.rvList)
    private val pageCover = view.findViewById<PageCoverView>(R.id.pageCover)
    private val adapter = HistoryAdapter()
    private var isInit = false
    /**
     * This is the next page to request, counted from 1. It advances only after a successful
     * response, so a failed load asks for the same page again.
     */
    private var page = 1
    /**
     * The icon is read at click time, so a value assigned after construction still reaches the
     * detail screen.
     */
    var icon: String? = null
    fun init() {
        if (!isInit) {
            refresh()
            isInit = true
        }
    }

    init {
        recyclerView.initLinearVertical(adapter)
        // The cover shows loading from construction until the first fetch, started by init(),
        // answers.
        pageCover.loading()
        pageCover.padding(bottom = 250.dp)
        refresh.init(this)
        adapter.setOnItemClickListener(object : OnItemClickListener<OrderHistoryBean> {
            override fun onItemClick(position: Int, item: OrderHistoryBean) {
                ElleNorActivities.walletHistoryDetail(act, item, icon)
            }
        })
    }

    /**
     * Only marks the list stale and shows loading; no fetch happens until init() is called again.
     */
    fun reset() {
        isInit = false
        pageCover.loading()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    private fun getData() {
        // A null symbol is sent as an empty string.
        ElleNorRequest.getHistoryList(
            page,
            ElleNorInfo.pageSize,
            symbol.orEmpty(),
            type,
            act.lifecycle,
            object : ElleNorResultListener<List<OrderHistoryBean>> {
                override fun onError(e: Exception, statusCode: String?, message: String?) {
                    this@HistoryListHelper.onError(e, statusCode, message)
                }

                override fun onSuccess(result: List<OrderHistoryBean>?) {
                    pageCover.hide()
                    // Page 1 replaces the adapter data and shows the empty cover when no rows came
                    // back. Later pages append their rows instead.
                    if (page == 1) {
                        adapter.refresh(result.orEmpty())
                        if (result.isNullOrEmpty()) {
                            pageCover.noData()
                        }
                    } else {
                        adapter.add(result.orEmpty())
                    }
                    refresh.finishLoadMore()
                    refresh.finishRefresh()
                    // A short page ends paging. With a pageSize of 20, a result of 15 rows turns
                    // load-more off, while exactly 20 rows leaves it on.
                    if (result.getSafeSize() < ElleNorInfo.pageSize) {
                        refresh.setNoMoreData(true)
                    } else {
                        refresh.setNoMoreData(false)
                    }
                    page++
                }
            })
    }

    private fun onError(e: Exception, statusCode: String?, message: String?) {
        refresh.finishLoadMore()
        refresh.finishRefresh()
        // Both indicators are stopped before the error cover appears, and its retry restarts from
        // page 1 through refresh().
        pageCover.error(true, ErrorInfoUtil.getErrorMsg(statusCode, message)) {
            refresh()
        }
    }


    fun refresh() {
        page = 1
        getData()
    }

    fun loadMore() {
        getData()
    }
}
