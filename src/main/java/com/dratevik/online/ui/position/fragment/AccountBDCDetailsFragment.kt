/*
 * Shows a paged list of BDC detail records with pull-to-refresh and load-more. The first page
 * loads lazily, once, when the view exists and the fragment is visible. Refresh resets a shared
 * page request to its start, and load-more asks for the current page. The presenter answers
 * through loadBDCDetailListSuccess or loadError, which replace or append data, toggle the empty
 * view, advance the page and stop the refresh spinner.
 */
package com.dratevik.online.ui.position.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.adapter.AccountBDCDetailsAdapter
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.BDCDetailListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.ui.position.mvp.contract.AccountBDCDetailsContract
import com.dratevik.online.ui.position.mvp.presenter.AccountBDCDetailsPresenter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AccountBDCDetailsFragment : BaseMvpFragment<AccountBDCDetailsPresenter>(),
    AccountBDCDetailsContract.View {
    init {
        // Created in init so the presenter exists before any lifecycle callback reaches loadData.
        presenter = AccountBDCDetailsPresenter(this, coroutineContext)
    }

    private val adapter by lazy { AccountBDCDetailsAdapter() }
    /**
     * One request object is shared by refresh and load-more. It starts at page 1 with 20 items and
     * only advances after a successful load that still leaves records missing.
     */
    private val requestBean by lazy { PageRequestBean(1, 20) }

    /**
     * Lets onViewCreated and setUserVisibleHint together start the first load at most once.
     */
    private var firstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_details_bdc
    }

    override fun initViews(bundle: Bundle?) {
    }

    override fun initData() {
    }

    private fun setupListeners() {
        requireView().findViewById<RecyclerView?>(R.id.rv)?.setVerticalLinearLayout(adapter)

        requireView().findViewById<SmartRefreshLayout?>(R.id.srl)?.setOnRefreshListener {
            loadData(isProgressShow = false, isFirst = true)
        }

        adapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                loadData(isProgressShow = false, isFirst = false)
            },
            requireView().findViewById<RecyclerView?>(R.id.rv)
        )
        adapter.setLoadMoreView(CustomLoadMoreView())
    }

    private fun loadData(isProgressShow: Boolean, isFirst: Boolean) {
        if (isFirst) {
            // Refresh resets the page before requesting, so the success handler sees page 1 and
            // replaces the list instead of appending.
            requestBean.clear()
        }

        presenter?.loadBDCDetailList(
            pageRequestBean = requestBean,
            isProgressShow = isProgressShow,
            isFirst = isFirst
        )
    }

    override fun initListeners() {
        view?.let {
            it.findViewById<TextView?>(R.id.tvNoData)?.text =
               getResString(R.string.no_data)
        }
    }

    override fun loadBDCDetailListSuccess(bean: BDCDetailListBean?) {
        val list = bean?.records ?: emptyList()
        // Page 1 replaces the list and later pages append; this works because the page is only
        // advanced after a success.
        if (requestBean.pageNumber == 1) adapter.setNewData(list)
        else adapter.addData(list)

        requireView().findViewById<FrameLayout>(R.id.llEmpty).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE

        // A total of zero, or a null bean, shows the empty view and resets the page.
        if (0 == bean?.total.intOrZero()) {
            requestBean.clear()

            requireView().findViewById<FrameLayout>(R.id.llEmpty).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
        } else {
            // With a total of 45 at 20 per page, the first page gives 20 < 45, so loading
            // continues on page 2. After the third page, 45 is not below 45, so load-more ends.
            if (adapter.data.size.intOrZero() < bean?.total.intOrZero()) {
                adapter.loadMoreComplete()
                requestBean.next()
            } else adapter.loadMoreEnd()
        }
        view?.findViewById<SmartRefreshLayout?>(R.id.srl)?.finishRefresh()
    }

    override fun loadError(isFirst: Boolean) {
        // A failed refresh only stops the spinner. A failed load-more marks the footer as failed,
        // and since the page was not advanced, the next attempt requests the same page.
        if (!isFirst) adapter.loadMoreFail()
        view?.findViewById<SmartRefreshLayout?>(R.id.srl)?.finishRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        initListeners()

        // Covers a fragment that was already visible before its view existed, since
        // setUserVisibleHint returns early while the content view is null.
        if (userVisibleHint && firstLoad) {
            firstLoad = false
            loadData(true, true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isContentViewNull) return

        //懒加载处理 当可见状态有改变时 是否是第一次加载
        if (isVisibleToUser && firstLoad) {
            firstLoad = false
            loadData(true, true)
        }
    }

    override fun stopRefresh() {
        super.stopRefresh()
        view?.findViewById<SmartRefreshLayout?>(R.id.srl)?.finishRefresh()
    }

}
