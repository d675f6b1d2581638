/*
 * Shows a trade screen with a sell page and a buy page, each a TradeHelper view stacked in one
 * FrameLayout, with only the selected tab's page visible. Pull-to-refresh calls initData, which
 * loads the trade config and hands it to every page, or passes the error to each page with a
 * retry. A page's submit runs verifyOrder, whose success opens the confirm dialog. Confirming that
 * dialog runs createOrder, which opens the order detail and clears every page's input. initView
 * must run first, since it wires these listeners.
 */
package com.ellenor.ui.partHome.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.TradeConfigBean
import com.ellenor.sdk.bean.TradeOrderSuccessBean
import com.ellenor.sdk.bean.TradeVerifyBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.ElleNorActivities
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseFragment
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.partGeneral.dialog.LoadingDialog
import com.ellenor.ui.partHome.bean.TradeConfirmBean
import com.ellenor.ui.partHome.dialog.TradeConfirmDialog
import com.ellenor.ui.partHome.helper.TradeHelper
import com.ellenor.ui.util.AppManager
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.TabLayoutUtil
import com.ellenor.ui.util.bold
import com.ellenor.ui.util.click
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.statusBarHeight
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.init
import com.ellenor.ui.util.invisible
import com.ellenor.ui.util.padding
import com.ellenor.ui.util.shortToast
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.textSize
import com.ellenor.ui.util.visible
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 交易页，包含卖出和买入两个页签
 */
class TradeFragment : BaseFragment(), OnRefreshListener {
    /**
     * Never reassigned here, so it stays 0: it picks which helper gets 1 as its second argument
     * and which tab label starts highlighted.
     */
    private var defaultTab: Int = 0 //默认激活页签
    // 页签页
    private val tabList = listOf(R.string.ellenor_tradeSell, R.string.ellenor_tradeBuy)
    /**
     * Lazy so requireActivity is only called once the fragment is attached; index i matches
     * tabList[i], so with defaultTab 0 the sell helper gets 1 and the buy helper gets 0.
     */
    private val pageList by lazy { (tabList.indices).map { TradeHelper(requireActivity(), if (it == defaultTab) 1 else 0) } }
    /**
     * Created on the first loadingStart and reused by both requests afterwards.
     */
    private var loadingDialog: LoadingDialog? = null
    private var confirmDialog: TradeConfirmDialog? = null

    /**
     * Makes onResume run the visible-state setup in onHiddenChanged only on the first resume;
     * later changes come through onHiddenChanged itself.
     */
    private var isFirstResume = true
    override fun getLayoutId() = R.layout.ellenor_fragment_trade

    override fun initView() {
        view?.findViewById<LinearLayout>(R.id.llTop)?.padding(top = statusBarHeight)
        view?.findViewById<I18nTextView>(R.id.toolbarTitle)?.setI18nRes(R.string.ellenor_tradeTitle)
        view?.findViewById<ImageView>(R.id.imgClose)?.click { AppManager.finishAll() }
        initTab()
        // One dialog instance is reused for every order; its confirm callback hands its argument
        // straight to createOrder.
        confirmDialog = TradeConfirmDialog().also {
            it.onConfirm = { createOrder(it) }
        }
        // Both pages forward their TradeConfirmBean to the same verifyOrder flow.
        pageList.forEach { it.onSubmitListener = { verifyOrder(it) } }


        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.init(this)
        // Load-more finishes at once and no-more-data is set, then the footer is hidden, so only
        // pull-down refresh does anything.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener { it.finishLoadMore() }
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setNoMoreData(true)
        (view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.refreshFooter as? View).invisible()
    }

    override fun initData() {
        // Every callback first ends the refresh so the spinner stops on success, error or cancel
        // alike.
        ElleNorRequest.getTradeConfig(lifecycle, object : ElleNorResultListener<TradeConfigBean?> {
            override fun onCancel() {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefreshWithNoMoreData()
            }

            override fun onError(e: Exception, statusCode: String?, message: String?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefreshWithNoMoreData()
                // Each page gets the same error and a retry that reruns initData, so retrying from
                // either tab reloads both pages.
                pageList.forEach { it.onError(e, statusCode, message) { initData() } }
            }

            override fun onSuccess(result: TradeConfigBean?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefreshWithNoMoreData()
                // A null result or list becomes an empty list; preferCurrency may still be null.
                pageList.forEach { it.setData(result?.list ?: listOf(), result?.preferCurrency) }
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * Paired with loadingEnd in every callback of verifyOrder and createOrder, so the dialog
     * cannot stay up after a request ends.
     */
    private fun loadingStart() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity(), false)
        }
        loadingDialog?.show()
    }

    private fun loadingEnd() {
        loadingDialog?.dismiss()
    }
    private fun getData() {

    }

    private fun initTab() {
        // Removing first keeps a repeated initTab from stacking duplicate page views; every page
        // starts gone until setTab shows one.
        view?.findViewById<FrameLayout>(R.id.flContent)?.removeAllViews()
        pageList.forEach {
            view?.findViewById<FrameLayout>(R.id.flContent)?.addView(it.view)
            it.view.gone()
        }
        TabLayoutUtil.setTextTab(requireView().findViewById<TabLayout>(R.id.tabColumn), tabList, object: TabLayoutUtil.TextTabChange {
            override fun onSelect(
                v: I18nTextView,
                position: Int,
                selected: Int,
                oriSelected: Int
            ) {
                // The newly selected tab is highlighted and its page shown; the previously
                // selected one is dimmed; other tabs are left as they are.
                if (position == selected) {
                    setSelected(v, true)
                    setTab(selected)
                } else if (position == oriSelected) {
                    setSelected(v, false)
                }
            }

            override fun init(v: I18nTextView, position: Int) {
                v.padding(start = 10.dp, end = 10.dp)
                v.textSize(R.dimen.ellenor_textSize19)
                setSelected(v, position == defaultTab)
            }

            private fun setSelected(v: I18nTextView, isSelected: Boolean) {
                if (isSelected) {
                    v.textColor(R.color.ellenor_textPrimary)
                    v.bold(true)
                } else {
                    v.textColor(R.color.ellenor_textSecondary)
                    v.bold(false)
                }
            }

        }, defaultTab)
        // Shows page 0 directly, which matches the highlighted tab because defaultTab is 0.
        setTab(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getData()
        if (!hidden) {
            // Reapplies the status bar settings each time the fragment becomes visible.
            setImmersionBar(false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            onHiddenChanged(false)
            isFirstResume = false
        }
    }

    /**
     * For example, position 1 hides page 0 and shows page 1; a position outside the indices hides
     * every page.
     */
    private fun setTab(position: Int) {
        for (i in pageList.indices) {
            if (i == position) pageList[i].view.visible() else pageList[i].view.gone()
        }
    }

    private fun createOrder(bean: TradeVerifyBean) {
        loadingStart()
        ElleNorRequest.createOrder(lifecycle, bean, object: ElleNorResultListener<TradeOrderSuccessBean?> {
            override fun onCancel() {
                loadingEnd()
            }

            override fun onError(e: Exception, statusCode: String?, message: String?) {
                loadingEnd()
                ErrorInfoUtil.getErrorMsg(statusCode, message).shortToast()
            }

            override fun onSuccess(result: TradeOrderSuccessBean?) {
                loadingEnd()
                R.string.ellenor_tradeOrderCreateSuccess.shortToast()
                // The result is passed on as is, even if null.
                ElleNorActivities.tradeHistoryDetail(requireActivity(), result)
                // Clears both pages, not only the one that submitted.
                pageList.forEach { it.clearEditText() }
            }

        })
    }


    private fun verifyOrder(bean: TradeConfirmBean) {
        loadingStart()
        // tradeType 1 sends cryptoAmount with a null currency amount, 0 sends currencyAmount with
        // a null crypto amount, and any other value sends both as null.
        ElleNorRequest.verifyOrderByElleNor(lifecycle, bean.currency, bean.crypto, bean.type, if (bean.tradeType == 1) bean.cryptoAmount else null, if (bean.tradeType == 0) bean.currencyAmount else null, object:
            ElleNorResultListener<TradeVerifyBean?> {
            override fun onCancel() {
                loadingEnd()
            }

            override fun onError(e: Exception, statusCode: String?, message: String?) {
                loadingEnd()
                ErrorInfoUtil.getErrorMsg(statusCode, message).shortToast()
            }

            override fun onSuccess(result: TradeVerifyBean?) {
                loadingEnd()
                // The dialog receives both the page's input and the server's verification result;
                // only its confirm leads on to createOrder.
                confirmDialog?.showWithData(bean, result, requireActivity().supportFragmentManager)
            }

        })

    }
}
