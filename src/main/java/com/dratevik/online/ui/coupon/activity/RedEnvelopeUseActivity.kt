/*
 * Shows a paged list of orders that the red envelope passed in the intent can be applied to, lets
 * the user pick one, and returns that pick over the event bus. handleIntentExtras reads the
 * envelope and a ticket id. initView builds the views and adapter, and initData asks the presenter
 * for page one. The presenter answers through getRedEnvelopeOrders or showLoadMoreError.
 * currentPage is shared by these methods: pull-to-refresh resets it, and each delivered page
 * advances it.
 */
package com.dratevik.online.ui.coupon.activity

import com.lib.framework.extra.value.findIndexedMatch
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.entity.RedEnvelopeOrdersBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.ui.coupon.adapter.RedEnvelopeUseAdapter
import com.dratevik.online.ui.coupon.mvp.contract.RedEnvelopeUseContract
import com.dratevik.online.ui.coupon.mvp.presenter.RedEnvelopeUsePresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.findIndexedMatch
import com.lib.framework.extra.view.setOnSafeClick
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RedEnvelopeUseActivity : BaseMvpActivity<RedEnvelopeUseContract.Presenter>(),
    RedEnvelopeUseContract.View {

    init {
        // Attached during construction, so the presenter exists before initData or any refresh
        // triggers a request.
        attachPresenter(RedEnvelopeUsePresenter(this, coroutineContext))
    }

    private val firstPage = 1
    private val pageSize = 20
    /**
     * Next page to request, counted from 1.
     */
    private var currentPage = 1

    private var envelope: RedEnvelopeListBean.ListBean? = null
    private var selectedOrder: RedEnvelopeOrderBean? = null

    private var adapter: RedEnvelopeUseAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_red_envelope_use
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        bundle?.let {
            envelope = it.getParcelable("red_envelope_list")
            // Bundle.getLong returns 0 when the key is absent, so a missing ticket leaves ticketId
            // at 0.
            ticketId = it.getLong("red_envelope_ticket")
        }
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.fee_exemption_ticket))
        showRedEnvelopeInfo()
        initRecyclerView()
        initTitleViews()

        findViewById<SmartRefreshLayout>(R.id.srl)
            ?.setOnRefreshListener {
                loadRedEnvelopeOrders(true)
            }

        findViewById<SuperTextView>(R.id.stvConfirm)
            .setOnSafeClick {
                // With nothing selected, the confirm tap does nothing and the screen stays open.
                selectedOrder?.let {
                    EventBusUtils.post(EventBusBean("event_red_envelope_orders", it))
                    finish()
                }
            }
    }

    private fun showRedEnvelopeInfo() {
        envelope?.let {
            findViewById<TextView>(R.id.tvRedDetailMoney)?.apply {
                text = "${it.cash}"
            }
            findViewById<TextView>(R.id.tvRedEnvelopeName)?.apply {
                text = it.red_name
            }
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = LinearLayoutManager(this@RedEnvelopeUseActivity)
        }
        adapter = RedEnvelopeUseAdapter(envelope?.type).apply {
            setOnLoadMoreListener({
                loadRedEnvelopeOrders()
            }, findViewById(R.id.rv))
            setLoadMoreView(CustomLoadMoreView())
        }.also {
            findViewById<RecyclerView>(R.id.rv)?.adapter = it
            // Keeps selectedOrder in step with the row the user taps in the adapter.
            it.setOnSelectionListener { order ->
                selectedOrder = order
            }
        }
    }

    override fun initData() {
        loadRedEnvelopeOrders()
    }

    private fun loadRedEnvelopeOrders(reset: Boolean = false) {
        if (reset) {
            currentPage = firstPage
        }

        // Without a token no request is sent, so neither callback runs and the list keeps its
        // initial state.
        if (presenter != null && UserHelper.hasToken()) {
            presenter?.getRedEnvelopeOrders(RedEnvelopeListRequestBean().apply {
                // The id and type are only sent when an envelope was passed. Otherwise the request
                // keeps its own defaults.
                envelope?.id?.let { id = it.toLong() }
                envelope?.let { type = it.type }
                pageNum = currentPage
                this.pageSize = this@RedEnvelopeUseActivity.pageSize
            }, envelope)
        }
    }

    override fun getRedEnvelopeOrders(bean: RedEnvelopeOrdersBean, red: RedEnvelopeListBean.ListBean?) {
        var list = bean.list ?: emptyList()
        // Being on firstPage means this response is the first page, or the first page after a
        // refresh, so it replaces the list instead of appending.
        if (currentPage == firstPage) {
            adapter?.setNewData(list)
            if (list.isEmpty())
                showEmpty()
            else {
                showContent()

                // Preselect the order whose ticket matches the one passed in
                var pair = list.findIndexedMatch {
                    it.ticket == ticketId
                }
                pair?.let {
                    selectedOrder = it.second
                    adapter?.setSelectedPosition(it.first)
                }
            }
        } else {
            adapter?.addData(list)
            adapter?.loadMoreComplete()
        }
        // A short page ends paging. For example, 12 items is fewer than 20, so load-more stops. A
        // full page of exactly 20 items still triggers one more request.
        if (list.size < pageSize) {
            adapter?.loadMoreEnd()
        }

        // Advances even for an empty or short page. For example, after page 1 arrives, the next
        // load-more requests page 2.
        currentPage += 1
    }

    /**
     * Set in handleIntentExtras and read when the first page arrives.
     */
    private var ticketId = 0L

    override fun showLoadMoreError() {
        adapter?.loadMoreFail()

        // Only a failed first page replaces the screen with the error view. A later failure leaves
        // the loaded rows. currentPage is unchanged, so a retry requests the same page again.
        if (currentPage == firstPage) {
            showError()
        }
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srl)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh()
    }

    fun initTitleViews() {

        findViewById<TextView>(R.id.tvRedEnvelopeUseTitleLeft)
            ?.text = ResourcesUtils.getLocalizedString(R.string.variety_number)

        findViewById<TextView>(R.id.tvRedEnvelopeUseTitleRight)
            ?.text = ResourcesUtils.getLocalizedString(R.string.amount_loss)

        findViewById<SuperTextView>(R.id.stvConfirm)
            ?.text = ResourcesUtils.getLocalizedString(R.string.confirm)
    }
}
