/*
 * Shows one paged wallet-history list and keeps a floating month label above it. The "type"
 * argument picks the request. Type 4 fetches trade history, and any other value fetches order
 * history of that type. Both responses go through onDataLoaded, which turns each bean into a row,
 * records month-boundary headers and sets the load-more state. Scroll direction and row-visibility
 * callbacks then decide which header's month the label shows.
 */
package com.dratevik.online.ui.position.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.bean.TradeHistoryBean
import com.ellenor.sdk.bean.TradeHistoryListBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.entity.ItemWalletOrderEntity
import com.dratevik.online.ui.position.adapter.WalletOrderListAdapter
import com.dratevik.online.utils.ellenor.ErrorInfoUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.safeGet
import kotlinx.android.synthetic.main.fragment_wallet_order_list.*

class WalletOrderListFragment : BaseFragment() {
    private var prefetchThreshold = 0
    // The next page to request, not the one last shown: a successful load increments it, so
    // load-more calls loadData(currentPage) directly.
    private var currentPage = 1
    private val pageSize = 20
    private var historyType = 1
    private val preloadCount = 1
    // Stays -1 until the first scroll. After that it holds prefetchThreshold (0) after a forward
    // scroll or preloadCount (1) after a backward one.
    private var headIndex = -1
    val dataList: ArrayList<ItemWalletOrderEntity> = arrayListOf()
    // One entry per change of month in the loaded data. These items are never passed to the
    // adapter and only feed the tvMonth label.
    val headItems: ArrayList<ItemWalletOrderEntity> = arrayListOf()

    // 使用lazy属性委托
    val adapter: WalletOrderListAdapter by lazy {
        WalletOrderListAdapter(dataList)
    }
    private var firstLoad = true
    private var tabType = 0

    var scrollOffset = 0

    companion object {
        fun newInstance(type: Int, firstPage: Int): WalletOrderListFragment {
            val f = WalletOrderListFragment()
            val b = Bundle()
            b.putInt("type", type)
            b.putInt("first_page", firstPage)
            f.arguments = b
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet_order_list

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        readArguments()
        setupList()
    }


    override fun onResume() {
        super.onResume()
        // firstLoad lets only the first of onResume or setUserVisibleHint start the initial fetch.
        if (firstLoad && historyType == tabType) {
            firstLoad = false
            showLoading()
            loadData(1)
        }
    }

    private fun readArguments() {
        val args = arguments
        historyType = args?.getInt("type", 1).orElse(1)
        tabType = args?.getInt("type", 1).orElse(1)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (firstLoad && isVisibleToUser) {
            firstLoad = false
            showLoading()
            loadData(1)
        }
    }

    private fun loadData(page: Int) {
        currentPage = page
        if (firstLoad) {
            showLoading()
        }
        if (historyType != 4) {
            ElleNorRequest.getHistoryList(
                page, pageSize, null,
                historyType, lifecycle,
                object : ElleNorResultListener<List<OrderHistoryBean>> {
                    override fun onCancel() {
                        super.onCancel()
                        dismissLoading()

                    }

                    override fun onError(error: Exception, errorCode: String?, errorMsg: String?) {
                        super.onError(error, errorCode, errorMsg)
                        onLoadError(error, errorCode, errorMsg)
                    }

                    override fun onSuccess(data: List<OrderHistoryBean>?) {
                        onDataLoaded(data)
                    }
                }
            )
        } else {
            ElleNorRequest.getTradeHistoryList(
                lifecycle, page, pageSize,
                null, null,
                object : ElleNorResultListener<TradeHistoryListBean> {
                    override fun onCancel() {
                        super.onCancel()
                        dismissLoading()

                    }

                    override fun onError(error: Exception, errorCode: String?, errorMsg: String?) {
                        super.onError(error, errorCode, errorMsg)
                        onLoadError(error, errorCode, errorMsg)
                    }

                    override fun onSuccess(data: TradeHistoryListBean?) {
                        onDataLoaded(data?.list)
                    }
                }
            )
        }
    }

    private fun setupList() {
        attachedContext?.let { ctx ->
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(ctx)
            addScrollListener()
            initHeadUpdate()
            adapter.setOnLoadMoreListener({ loadData(currentPage) }, rv)
        }
        // Pull-to-refresh restarts at page 1, and onDataLoaded clears the old rows when that page
        // arrives.
        srl.setOnRefreshListener { loadData(1) }
    }

    private fun <T> onDataLoaded(data: List<T>?) {
        // An empty first page clears all rows and headers and shows the empty view in place of the
        // list and the month label.
        if (currentPage == 1 && data.isNullOrEmpty()) {
            dismissLoading()
            srl.finishRefresh()
            dataList.clear()
            headItems.clear()
            adapter.notifyDataSetChanged()
            llEmpty.visibility = View.VISIBLE
            rv.visibility = View.GONE
            groupMonth.visibility = View.GONE
            return
        }
        if (currentPage == 1) {
            dataList.clear()
            headItems.clear()
            adapter.notifyDataSetChanged()
        }
        val list = mutableListOf<ItemWalletOrderEntity>()
        data?.forEachIndexed { index: Int, entity: T ->
            val itemEntity = ItemWalletOrderEntity()
            if (entity is OrderHistoryBean) {
                itemEntity.orderHistory(entity)
            } else if (entity is TradeHistoryBean) {
                itemEntity.tradeHistory(entity)
            }
            // A header is added for the first item when there are none yet, and afterwards
            // whenever an item's timeYM differs from the last header's. For months Jan, Jan, Feb
            // this gives two headers, from the first and third items.
            if (index == 0 && headItems.isEmpty()) {
                addHeadItem(itemEntity)
            } else if (headItems.isNotEmpty()) {
                val lastHead = headItems.safeGet(headItems.size - 1)
                if (lastHead != null) {
                    if (lastHead.timeYM != itemEntity.timeYM) {
                        addHeadItem(itemEntity)
                    }
                }
            }
            list.add(itemEntity)
        }
        adapter.addData(list)
        // For example, loadData(1) succeeds and currentPage becomes 2, so the next load-more asks
        // for page 2.
        currentPage++
        firstLoad = false
        dismissLoading()
        srl.finishRefresh()
        // A short page means the server has no more. With pageSize 20, seven items end paging,
        // while twenty allow another load-more.
        if ((data?.size).intOrZero < pageSize) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun onLoadError(error: Exception?, errorCode: String?, errorMsg: String?) {
        dismissLoading()
        srl.finishRefresh()
        firstLoad = false
        // A failed first page shows the error state. A later page marks load-more as failed, and a
        // retry asks for the same page because currentPage was not incremented.
        if (currentPage == 1) {
            showError()
        } else {
            adapter.loadMoreFail()
        }
        showNonEmptyToast(ErrorInfoUtil.getErrorMessage(errorCode, errorMsg))
    }

    private fun addHeadItem(entity: ItemWalletOrderEntity) {
        val item = ItemWalletOrderEntity().head(entity)
        headItems.add(item)
        showMonthHeader(item)
    }

    private fun addScrollListener() {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // scrollOffset accumulates dy, so offset is larger than the old value exactly when
                // dy > 0. A zero dy leaves headIndex unchanged.
                val offset = dy + scrollOffset
                when {
                    offset > scrollOffset -> headIndex = prefetchThreshold
                    offset < scrollOffset -> headIndex = preloadCount
                }
                scrollOffset = offset
            }
        })
    }

    private fun initHeadUpdate() {
        adapter.visibilityCallback = { item, isVisible ->
            if (!isVisible && headIndex == prefetchThreshold) {
                showMonthHeader(item)
            } else if (isVisible && headIndex == preloadCount) {
                // When a row comes back into view during a backward scroll, the label takes the
                // header before it in headItems. For example, the row matching header 2 restores
                // header 1's month.
                val index = headItems.indexOf(item)
                headItems.safeGet(index - 1)?.let { header ->
                    showMonthHeader(header)
                }
            }
        }
    }

    private fun showMonthHeader(item: ItemWalletOrderEntity) {
        // Showing any header also hides the empty view and shows the list, which undoes the empty
        // state once data arrives.
        tvMonth.text = item.timeToString
        groupMonth.visibility = View.VISIBLE
        llEmpty.visibility = View.GONE
        rv.visibility = View.VISIBLE
    }
}
