/*
 * Shows a paged list of trade history records with pull-to-refresh, load-more and a filter panel
 * that the toolbar opens and closes. initView wires the toolbar, filter helper, refresh layout and
 * list, and initData clears the filters and asks for the first page. Every request goes through
 * loadData: it resets the page counter on refresh, lets loadingStart pick one loading indicator,
 * and on success hands the records to setData, which fills the adapter and ends the refresh or
 * load-more animation. The page counter is shared state. It advances only after a successful
 * response, so a failed load-more asks for the same page again.
 */
package com.ellenor.ui.partTrade.activity

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.TradeHistoryBean
import com.ellenor.sdk.bean.TradeHistoryListBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.partGeneral.dialog.LoadingDialog
import com.ellenor.ui.partTrade.adapter.TradeHistoryAdapter
import com.ellenor.ui.partTrade.dialog.TradeHistoryFilterHelper
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.getSafeSize
import com.ellenor.ui.util.init
import com.ellenor.ui.util.initLinearVertical
import com.ellenor.ui.view.PageCoverView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TradeHistoryActivity : BaseActivity(), OnRefreshLoadMoreListener {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { TradeHistoryAdapter() }
    /**
     * The next page to request, counting from 1. A refresh resets it to 1 and each successful
     * response moves it forward by one.
     */
    private var page: Int = 1
    private var loadingDialog: LoadingDialog? = null
    /**
     * Looks up flFilter on first use, so it must first be touched once the layout holding that
     * view is in place.
     */
    private val filterHelper by lazy {
        val ll = findViewById<FrameLayout>(R.id.flFilter)
        TradeHistoryFilterHelper(ll)
    }

    override fun getLayoutId(): Int {
        return R.layout.ellenor_activity_trade_history
    }

    override fun initData() {
        // Clearing both filters means the first load, and the error retry that calls initData,
        // fetch unfiltered data.
        filterHelper.typeSelected = null
        filterHelper.statusSelected = null
        loadData(filterHelper.typeSelected, filterHelper.statusSelected, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        ToolBarUtil(this).setTitle(R.string.ellenor_tradeHistoryTitle)
            .setRightImgBtn(R.mipmap.ellenor_icon_filter, 17.dp) {
                if (filterHelper.isShow) {
                    filterHelper.hide()
                } else {
                    filterHelper.show()
                }
            }.toolbar?.setOnTouchListener { _, _ ->
                filterHelper.hide()
                false
            }
        findViewById<PageCoverView>(R.id.pageCover).loading()
        filterHelper.init()
        // Applying a filter always reloads from page 1 with the newly chosen type and status.
        filterHelper.onResultListener = { type, status ->
            loadData(type, status, true)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).init(this)
        findViewById<RecyclerView>(R.id.rvList).initLinearVertical(adapter)
    }

    /**
     * Back closes an open filter panel before it leaves the screen.
     */
    override fun onBackPressed() {
        if (filterHelper.isShow) {
            filterHelper.hide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Refresh and load-more read the current filter values at call time, so paging keeps the
     * active filter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(filterHelper.typeSelected, filterHelper.statusSelected, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(filterHelper.typeSelected, filterHelper.statusSelected, false)
    }

    private fun loadData(type: Int?, status: Int?, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        loadingStart()
        ElleNorRequest.getTradeHistoryList(
            lifecycle, page, ElleNorInfo.pageSize, type, status,
            object : ElleNorResultListener<TradeHistoryListBean> {
                // Trace: a refresh sets page to 1 and success moves it to 2, so the next load-more
                // requests page 2.
                override fun onSuccess(result: TradeHistoryListBean?) {
                    loadingEnd()
                    page++
                    setData(result?.list, isRefresh)
                }

                override fun onCancel() {
                    loadingEnd()
                }

                // Ends only the animation that matches this request, then covers the list with an
                // error. Its retry resets the filters through initData.
                override fun onError(e: Exception, statusCode: String?, message: String?) {
                    loadingEnd()
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    }
                    findViewById<PageCoverView>(R.id.pageCover).error(true, ErrorInfoUtil.getErrorMsg(statusCode, message)) {
                        initData()
                    }
                }
            }
        )
    }

    /**
     * Shows one indicator only. If the cover page is visible, it uses the cover's loading state.
     * If the refresh layout is already animating, it shows nothing. Otherwise it uses a dialog
     * that is created once and reused.
     */
    private fun loadingStart() {
        if (findViewById<PageCoverView>(R.id.pageCover)?.isShowing == true) {
            findViewById<PageCoverView>(R.id.pageCover).loading()
        } else if (findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.Loading ||
            findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.LoadFinish ||
            findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.LoadReleased ||
            findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.Refreshing ||
            findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.RefreshFinish ||
            findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.RefreshReleased
        ) {
            // 已经在加载状态，则不做重复显示
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, false)
            }
            loadingDialog?.show()
        }
    }

    /**
     * Dismisses only the dialog. The cover and refresh animations are ended in setData or onError.
     */
    private fun loadingEnd() {
        loadingDialog?.dismiss()
    }

    private fun setData(
        list: List<TradeHistoryBean>?,
        isRefresh: Boolean
    ) {
        // Hides the cover first so the list shows. An empty refresh shows it again as the no-data
        // state.
        findViewById<PageCoverView>(R.id.pageCover).hide()
        if (isRefresh) {
            // A refresh replaces the list, and an empty or null result also stops further
            // load-more.
            adapter.refresh(list ?: listOf())
            if (list == null || list.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefreshWithNoMoreData()
                findViewById<PageCoverView>(R.id.pageCover).noData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            }
        } else {
            adapter.add(list ?: listOf())
            // A page shorter than ElleNorInfo.pageSize is taken as the last one. For example, with
            // a pageSize of 20 and 7 records returned, loading more is turned off.
            if (list.getSafeSize() < ElleNorInfo.pageSize) {
                findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }
        }
    }
}
