/*
 * Shows a paged list of wallet orders for one wallet type and an optional account, with an empty
 * state that leads either to trading or to a deposit. newInstance stores the arguments,
 * handleArguments reads them back, and onLazyInitView sets up the empty view and the list. A page
 * is requested through WalletPresenter each time the fragment becomes visible, when the list loads
 * more, and when a matching refresh event arrives. Results return through loadOrderListSuccess,
 * which either replaces the list or appends after the last order already shown. The adapter's last
 * item is the paging state: it supplies both the createdAt cursor and the order id used to drop
 * overlap.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.ui.chart.activity.DealChartActivity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentWalletListBinding
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.entity.WalletPageRequestBean
import com.dratevik.online.ui.assets.adapter.TradingWalletAdapter
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.position.activity.OrderDetailsActivity
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromValue
import com.dratevik.online.ui.wallet.mvp.contract.WalletContract
import com.dratevik.online.ui.wallet.mvp.presenter.WalletPresenter
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.getLastSafe
import com.lib.framework.extra.value.indexOfFirstMatch
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import me.yokeyword.fragmentation.SupportActivity

class TradingWalletFragment : BaseMvpBindingFragment<WalletContract.Presenter, FragmentWalletListBinding>(), WalletContract.View {

    val adapter by lazy { TradingWalletAdapter() }

    /**
     * Set from the arguments in handleArguments. When it is null, requestOrderList sends no
     * request and only prepares the empty view.
     */
    private var walletType: WalletTypeSelection? = null
    private var accountType: Int? = null

    init {
        presenter = WalletPresenter(this, coroutineContext)
    }

    companion object {
        /**
         * "type" holds walletType.value, which handleArguments maps back with fromValue.
         * accountType may be null.
         */
        fun newInstance(walletType: WalletTypeSelection, accountType: Int? = null): TradingWalletFragment {
            val fragment = TradingWalletFragment()
            fragment.arguments = bundleOf("type" to walletType.value, "account_type" to accountType)
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet_list
    override fun needEventBus(): Boolean {
        return true
    }

    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        walletType = arguments?.let { it.getInt("type").fromValue() }
        accountType = arguments?.getInt("account_type")
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    /**
     * Gives the MT5 wallet login for accountType only for the two MT5 wallet types. Any other
     * type, or a null accountType, sends no login.
     */
    private fun getMt5Login():String?{
        return if(accountType!= null && (walletType==WalletTypeSelection.WALLET_MT5 ||walletType==WalletTypeSelection.WALLET_MT5_FREE)){
            AssetAmountHelper.getMt5WalletBySign(accountType!!)?.login
        }else{
            null
        }
    }

    /**
     * The trading type shows llEmptyTrading and every other type shows llEmptyOther. The button's
     * label and action depend on the real balance at the time this runs: above 0 opens the chart
     * for the last charted symbol, otherwise it opens recharge on the host activity.
     */
    private fun updateEmptyView() {
        binding?.apply {
            llEmptyOther?.isVisible = walletType != WalletTypeSelection.WALLET_TRADING
            llEmptyTrading?.isVisible = walletType == WalletTypeSelection.WALLET_TRADING
            tvEmpty?.text = getResString(R.string.wallet_trading_empty)
            AccountManager.getAccount(SocketType.REAL).realBalance.let { realBalance ->
                val hasBalance = realBalance > 0
                tvEmptyBtn?.text = getResString(if (hasBalance) R.string.wallet_trading_empty_to_trade else R.string.wallet_trading_empty_to_deposit)
                tvEmptyBtn.setOnSafeClick {
                    if (hasBalance) InternalJumpHelper.launchActivity(context(), DealChartActivity::class.java, bundleOf("symbol_list" to GlobalDataHelper.getSymbolBean(CacheData.instance.lastChartSymbol.getValue()))) else getHostActivity(this@TradingWalletFragment)?.let { InternalJumpHelper.openRecharge(it) }
                }
            }
            tvNoData?.text = getResString(R.string.no_data)
        }
    }

    private fun initRecyclerView() {
        binding?.let {
            it.rv.setVerticalLinearLayout(adapter)
            adapter.setLoadMoreView(CustomLoadMoreView())
            // Load-more passes both flags as false, so the request carries page value 2 and the
            // result is appended.
            adapter.setOnLoadMoreListener({
              requestOrderList(isRefresh = false, isFirstPage = false)
            }, it.rv)

            // The socket type is switched to REAL before the order details screen opens with this
            // item's type, order id, login and source.
            adapter.onItemClick = { item ->
                AccountManager.setCurrentType(SocketType.REAL)
                startActivityWithBundle(OrderDetailsActivity::class.java, bundleOf("account_details_list" to OrderDetailsBundleBean(item.type, item.orderId, item.login, item.source), "TO_ACCOUNT_DETAILS" to true))
            }
        }
    }

    private fun requestOrderList(isRefresh:Boolean,isFirstPage:Boolean) {
        // Without a wallet type there is no source to query, so only the empty view is prepared.
        val source = walletType?.source ?: run {
            updateEmptyView()
            return
        }
        // The page value is 1 for a refresh or first page and 2 otherwise. The cursor is the
        // createdAt of the adapter's last item, or null when the list is empty.
        presenter?.loadOrderList(WalletPageRequestBean(source, adapter.data.getLastSafe()?.createdAt?.toString(),getMt5Login(), if(!isFirstPage && !isRefresh) 2 else 1), isRefresh = isRefresh, isLoadMore = isFirstPage)

    }

    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "event_refresh_wallet_list" -> {
                val eventWalletId = event.data as? Int
                // A null payload refreshes every wallet list. An Int payload refreshes only the
                // list whose wallet type value equals it.
                if (eventWalletId == null || walletType?.value == eventWalletId) {
                    requestOrderList(isRefresh = true, isFirstPage = false)
                }
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        updateEmptyView()
        initRecyclerView()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads the first page every time the fragment becomes visible, not only the first time.
        requestOrderList(isRefresh = false, isFirstPage = true)
    }

    override fun loadOrderListSuccess(bean: AccountDetailsListBean?, isRefresh:Boolean, isFirstPage:Boolean) {
        val dataList = bean?.fundList?: emptyList()
        // Visibility is switched only for a refresh or first page, so an empty load-more page
        // leaves the current list on screen.
        if(isRefresh || isFirstPage){
            binding?.let {
                it.nsvEmpty.isVisible = dataList.isEmpty()
                it.rv.isVisible = dataList.isNotEmpty()
            }
        }
        dismissLoading()
        if(isRefresh || isFirstPage){
            adapter.setNewData(dataList)
        }else{
            val last = adapter.data.getLastSafe()
            // Skip entries up to the last order already shown
            dataList.indexOfFirstMatch { it.orderId == last?.orderId }.let {
                // When the page contains the last shown order, only the orders after it are added.
                // For example, ids [42, 41, 40] with 42 last shown give index 0, so [41, 40] are
                // added. When it is absent, the whole page is added.
                if(it==-1) adapter.addData(dataList) else{
                    if(it<dataList.size){
                        adapter.addData(dataList.subList(it + 1, dataList.size))
                    }
                }
            }
        }
        // A page with fewer than 10 orders is taken as the last one and marks loading as finished.
        // A full page leaves load-more enabled.
        if (dataList.size < 10) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * Gives the Fragmentation host activity held in _mActivity, which is used to open recharge.
     */
    private fun getHostActivity(fragment: TradingWalletFragment): SupportActivity? = fragment._mActivity

}
