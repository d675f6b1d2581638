/*
 * Lists symbols for the calculator; tapping one returns its symbolName to the calling activity as
 * the "symbol" extra with RESULT_OK and finishes that activity. The arguments set by
 * createFragment choose the source: type 0 asks the presenter for custom symbols keyed by the
 * device id, type 1 for hot symbols and type 2 for the symbols of categoryId. The first load runs
 * in initData for position 0, or in setUserVisibleHint when another position first becomes
 * visible, and every pull-to-refresh loads again. Presenter callbacks and the "EVENT_VARIETIES"
 * bus event replace the adapter's data.
 */
package com.dratevik.online.ui.calculator.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.ui.calculator.adapter.CalculatorSymbolAdapter
import com.dratevik.online.ui.calculator.mvp.contract.CalculatorSymbolContract
import com.dratevik.online.ui.calculator.mvp.presenter.CalculatorSymbolPresenter
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.OptionalHelper
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.socket.interf.SocketRequest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

@SocketRequest
class CalculatorSymbolFragment :
    BaseMvpFragment<CalculatorSymbolContract.Presenter>(), CalculatorSymbolContract.View {

    init {
        // The presenter is created in the instance initializer, before any lifecycle callback can
        // reach requestSymbols.
        initPresenter(CalculatorSymbolPresenter(this, coroutineContext))
    }

    companion object {

        @JvmStatic
        fun createFragment(categoryId: Int, type: Int, position: Int): CalculatorSymbolFragment {
            return CalculatorSymbolFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                    putInt("type", type)
                    putInt("position", position)
                }
            }
        }
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_calculator_symbol

    private val adapter: CalculatorSymbolAdapter by lazy { CalculatorSymbolAdapter() }

    /**
     * Cleared by the first load so that initData and setUserVisibleHint do not both request;
     * pull-to-refresh does not check it.
     */
    private var needsLoad: Boolean = true

    /**
     * Each is null when no arguments were set; then type matches no branch in requestSymbols and
     * nothing is loaded.
     */
    private val categoryId by lazy { arguments?.getInt("categoryId") }
    private val type by lazy { arguments?.getInt("type") }
    private val position by lazy { arguments?.getInt("position") }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Because of the nullable cast, a null entry sets no result and leaves the activity open.
        val bean = adapter.data.getOrLastIfOverflow(position) as VarietiesBean.SymbolListBean?
        if (bean != null) {
            _mActivity.run {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra("symbol", bean.symbolName) }
                )
                finish()
            }
        }
    }

    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rvCalculator)?.apply {
            setVerticalLinearLayout(this@CalculatorSymbolFragment.adapter)
        }
        // The empty view is inflated against the list's parent only for layout params, since
        // attach is false, and is then handed to the adapter.
        layoutInflater.inflate(
            R.layout.view_recycler_empty_white,
            view?.findViewById<RecyclerView>(R.id.rvCalculator)?.parent as ViewGroup,
            false
        )?.apply {
            findViewById<TextView>(R.id.no_data)?.setText(getResString(R.string.no_data))
        }.let {
            adapter.setEmptyView(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun requestSymbols() {
        // Any type other than 0, 1 or 2 sends no request.
        when (type) {
            0 -> {
                val bean = CustomizeSymbolsRequestBean().apply {
                    uniqueId = DeviceIdUtil.getDeviceId()
                }
                presenter?.getCustomizeSymbols(bean)
            }

            1 -> {
                presenter?.getHotSymbols()
            }

            2 -> {
                val bean = SymbolsSelectRequestBean().apply {
                    categoryId = this@CalculatorSymbolFragment.categoryId.intOrZero()
                }
                presenter.getSymbolsSelect(bean)
            }
        }
    }

    /**
     * Used for custom symbols and for recent ones, both given as plain names that
     * OptionalHelper.toSymbolList turns into list items.
     */
    private fun showSymbols(list: List<String>?) {
        adapter.setNewData(OptionalHelper.toSymbolList(list))
    }


    /**
     * 热门品种
     * */
    override fun getHotSymbols(data: VarietiesBean?) {
        // A null result or null list leaves the current items in place.
        data?.symbolList?.let { list ->
            adapter.setNewData(list)
        }
    }

    /**
     * 全部品种
     * */
    override fun getSymbolsSelect(data: VarietiesBean?) {
        (data?.symbolList)?.let { list ->
            adapter.setNewData(list.filter { it.isLive != 0 })
        }
    }

    /**
     * Position 0 loads here at setup; other positions wait for setUserVisibleHint, so they request
     * only when first shown.
     */
    override fun initData() {
        if (needsLoad && position == 0) {
            needsLoad = false
            requestSymbols()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initRecyclerView()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun onBusEvent(eventBusBean: EventBusBean<*>) {
        // This event swaps the list for the recent symbols from GlobalDataHelper, whatever type
        // this fragment was created with.
        if (eventBusBean.action == "EVENT_VARIETIES") showSymbols(GlobalDataHelper.readRecentSymbols())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && needsLoad && position != 0) {
            needsLoad = false
            requestSymbols()
        }
    }

    /**
     * Part of the view contract: puts the refresh layout into its refreshing state.
     */
    override fun startRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }

    override fun needEventBus(): Boolean {
        return true
    }

    /**
     * Every pull reloads from the same source as the first load, regardless of needsLoad.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        requestSymbols()
    }

    override fun getCustomizeSymbols(symbols: List<String>?) {
        showSymbols(symbols)
    }
}
