/*
 * Shows the home screen's recommended trading symbols with live quotes, and handles a tap by
 * either opening the chart or returning the chosen symbol to the calling activity. The list comes
 * from the full varieties data, pulled through VarietiesHelper or pushed by the EVENT_VARIETIES
 * bus event. Only entries with isLive != 0 and recommend == 1 are kept. Socket market and tick
 * events then refresh matching rows in place through the adapter. Tick handling is gated by
 * isPageActive, which is derived from home-tab selection and user visibility, while isScrolling
 * holds row refreshes back as the list moves.
 */
package com.dratevik.online.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.home.adapter.SymbolRecommendAdapter
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.updateQuote
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.framework.utils.LogUtils2
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.orhanobut.logger.Logger

class HomePopularFragment : BaseFragment() {

    /**
     * Subset of symbolList that the adapter shows; it is replaced with a new list on each rebuild
     * and stays null until the first rebuild.
     */
    protected var recommendList: MutableList<VarietiesBean.SymbolListBean?>? = null
    private var varietiesBean: VarietiesBean? = null
    private var type = 0   //0:默认    1:聊天室   2:返回所选品种
    /**
     * Written only by the scroll listener; true while dragging or settling, and while it is true,
     * market refreshes leave rows untouched.
     */
    private var isScrolling = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_popular
    }

    private var commonBean: CommonBean? = null
    private var footerView: View? = null
    /**
     * Lets tick batches through even while the page is inactive, so rows can get prices before the
     * user first sees them; cleared at the end of updateTicks.
     */
    private var waitingFirstTick: Boolean = true

    private val adapter by lazy { SymbolRecommendAdapter() }

    /**
     * Full copy of the varieties list; subscriptions and market-event matching use it, not just
     * the recommended subset.
     */
    private var symbolList = ArrayList<VarietiesBean.SymbolListBean?>()
    private var isPageActive: Boolean = true

    /**
     * Follows the home page selected and unselected bus events; the page counts as active only
     * when this and the visibility hint are both true.
     */
    private var isHomeSelected: Boolean = true

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Recomputed here because onPause clears the flag; if the home tab is unselected, it stays
        // false even when the fragment is visible.
        isPageActive = isHomeSelected && userVisibleHint
    }

    override fun onPause() {
        super.onPause()
        isPageActive = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isPageActive = isHomeSelected && isVisibleToUser
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Set by newInstance; a missing argument gives 0, the default chart-opening behaviour in
        // onItemClick.
        type = arguments?.getInt("type", 0).intOrZero
        initRecyclerView()
        initListeners()
    }

    override fun initListeners() {
        super.initListeners()
        // Bails out when there is no view or activity yet, because requireView below would throw.
        if (view == null || activity == null) return
        requireView().findViewById<TextView>(R.id.tvTradingProducts)?.text =
            ResourcesUtils.getLocalizedString(R.string.symbol_online)

        requireView().findViewById<TextView>(R.id.tvBuyPrice)?.text =
            ResourcesUtils.getLocalizedString(R.string.buy_price)

        requireView().findViewById<TextView>(R.id.tvSellPrice)?.text =
            ResourcesUtils.getLocalizedString(R.string.sell_price)
    }

    /**
     * Subscribes every non-null symbol name, not just the recommended ones. Loading is dismissed
     * here only when there is nothing to subscribe; otherwise it waits for the market reply
     * handled in onBusEvent.
     */
    private fun subscribeSymbols() {
        if (symbolList.size != 0) {
            val symbolNames = ArrayList<String>()
            symbolList.forEach {
                if (it != null) {
                    symbolNames.add(it.symbolName)
                }
            }
            //订阅产品行情
            SocketSend.requestMarketWithHash(symbolNames)
        } else {
            dismissLoading()
        }

        // Posted in both branches, whether or not anything was subscribed.
        EventBusUtils.post(EventBusBean<Any?>("EVENT_SELECT_LANGUAGE_FINISH"))
    }

    /**
     * Uses the first indexBottom entry as the title and joins the rest with single spaces, e.g.
     * ["Note","a","b"] gives title "Note" and body "a b". One inflated view is reused and added at
     * most once, so later calls only rewrite its text.
     */
    private fun addBottomAttentionFooter() {
        if (footerView == null) {
            footerView = layoutInflater.inflate(R.layout.foot_home_bottom_attention_v1, null)
        }

        val tvTitle = footerView?.findViewById<TextView>(R.id.tvAttentionTitle)
        val tvAttention = footerView?.findViewById<TextView>(R.id.tvAttention)
        if (tvAttention == null) {
            return
        }
        // Copied into a new list because removeFirst below mutates it; data from commonBean takes
        // priority over the cached CommonHelper data.
        val indexBottom = commonBean?.commonData?.indexBottom.orEmpty().copyToArrayList()
        if (indexBottom.isEmpty()) {
            indexBottom.addAll(CommonHelper.loadCommon()?.commonData?.indexBottom.orEmpty().copyToArrayList())
        }

        if (indexBottom.isEmpty()) {
            return
        }
        val stringBuilder = StringBuilder()
        tvTitle?.text = indexBottom.removeFirst()
        indexBottom.forEach { text ->
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(text)
        }

        tvAttention.text = stringBuilder.toString()
        runSafely {
            if (adapter.footerLayoutCount < 1) {
                adapter.addFooterView(footerView)
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter is attached before the footer is added and the list loaded, because both of
        // those work through it.
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        linearLayoutManager.isSmoothScrollbarEnabled = true

        view?.findViewById<RecyclerView>(R.id.rvHome)?.layoutManager = linearLayoutManager
        view?.findViewById<RecyclerView>(R.id.rvHome)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.rvHome)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /*
                        SCROLL_STATE_IDLE: 当前屏幕停止滚动。
                        SCROLL_STATE_DRAGGING：当手指触摸屏幕的时候
                        SCROLL_STATE_SETTLING：当用户抬起手指，屏幕由于惯性会继续滚动一段距离
                     */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and inertial settling both count as scrolling; only the idle state
                // clears the flag.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        isScrolling = true
                    }
                    else -> {
                        isScrolling = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        view?.findViewById<RecyclerView>(R.id.rvHome)?.disableItemAnimator()

        adapter.setClickListener { item ->
            onItemClick(item)
        }
        addBottomAttentionFooter()

        loadRecommendList()
    }


    /**
     * Dispatches on the event action string; any other action is ignored.
     */
    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "EVENT_HOME_PAGE_SELECTED" -> {
                this.isHomeSelected = true
                this.isPageActive = this.userVisibleHint && this.isHomeSelected
            }
            "EVENT_HOME_PAGE_UNSELECTED" -> {
                this.isHomeSelected = false
                this.isPageActive = false
            }
            "EVENT_WEB_SOCKET_COMMON" -> {
                // If the payload is not a CommonBean, this becomes null and the footer falls back
                // to cached data.
                commonBean = event.data as? CommonBean

                runSafely {
                    // Reloads only when nothing is shown yet, so an existing list is not rebuilt
                    // on every common-data push.
                    if (recommendList.isNullOrEmpty()) {
                        loadRecommendList()
                    }
                }


                addBottomAttentionFooter()
            }
            "EVENT_VARIETIES" -> {
                varietiesBean = event.data as? VarietiesBean
                // The pushed varieties replace symbolList, and the recommended subset is rebuilt
                // with the same filter that loadRecommendList uses.
                symbolList = varietiesBean?.symbolList.orEmpty().copyToArrayList()
                recommendList = ArrayList()

                symbolList.forEach {
                    if (it != null) {
                        if (it.isLive != 0 && it.recommend == 1) {
                            it.updateQuote()
                            recommendList?.add(it)
                        }
                    }
                }

                recommendList?.let {
                    adapter.setNewData(it)
                }
                Logger.e("debug language EVENT_VARIETIES")
                subscribeSymbols()
            }
            "EVENT_REFRESH_DATA" -> {
                // Refreshes only while the fragment is visible to the user.
                if (userVisibleHint) {
                    loadRecommendList()
                }
            }
            "event_switch_socket_mode" -> {
                // Redraws every row after the socket mode changes.
                adapter.notifyDataSetChanged()
            }
            "event_socket_tick" -> {
                // Skips the batch only when the page is inactive and the first tick has already
                // been handled; an active page, or a still-pending first tick, lets it through.
                if (!isPageActive && !this.waitingFirstTick) {
                    return
                }
                // A payload of another type is ignored, and a null tick list is treated as empty.
                val socketBean = event.data as? SocketBean<List<TickBean>>
                socketBean?.let {
                    val tickBeans = it.data
                    updateTicks(tickBeans ?: emptyList())
                }
            }
            "event_socket_market" -> {
                val marketList = event.data as? List<MarketInfoBean>
                // Each market entry whose symbol appears in symbolList triggers a row refresh;
                // symbols that are not in the recommended list find no row there and change
                // nothing.
                marketList?.forEach { market ->
                    symbolList.forEach {
                        if (it?.symbolName == market.symbol) {
                            refreshItemBySymbol(market.symbol.orEmpty())
                        }
                    }

                }

                // The loading state started by the subscription ends once any market reply
                // arrives, whatever it contains.
                dismissLoading()
            }

        }

    }

    /**
     * Resolves each tick's name to the global symbol bean and skips names it cannot resolve; the
     * row is then located in recommendList.
     */
    private fun updateTicks(tickBeans: List<TickBean>) {
        tickBeans.forEach item@{
            val symbolBean = GlobalDataHelper.getSymbolBean(it.name) ?: return@item
            recommendList?.let { rListOld ->
                // 列表滚动时不刷新行情
                if (isScrolling) {
                    LogUtils2.info("====== recycleview  move return")
                    return
                }
                updateItemTick(rListOld, symbolBean, it)
            }
        }

        this.waitingFirstTick = false
    }

    private fun refreshItemBySymbol(symbol: String) {
        // Uses the latest stored tick for the symbol; with no stored tick, nothing is refreshed.
        val tick = GlobalDataHelper.getTickBean(symbol) ?: return
        recommendList?.forEachIndexed { index, item ->
            if (item?.symbolName == symbol) {
                if (isScrolling) {
                    LogUtils2.info("====== recycleview  move return")
                    return
                }
                item.updateQuote(tick)
                adapter.refreshNotifyItemChanged(index)
            }
        }
    }

    /**
     * Type 1 returns the symbol name plus chat extras as the activity result, and type 2 returns
     * the whole bean under "chat_bean"; both then finish the activity. Any other type logs the
     * symbol and opens the chart with the bean, the current socket mode and source "Home".
     */
    private fun onItemClick(item: VarietiesBean.SymbolListBean) {
        when (type) {
            1 -> {
                //群聊
                val intent = Intent()
                intent.putExtra("inputSymbol", item.symbolName)
                ChatroomUtil.putChatSymbolExtra(intent, item)
                _mActivity.setResult(Activity.RESULT_OK, intent)
                _mActivity.finish()
            }
            2 -> {
                val intent = Intent()
                intent.putExtra("chat_bean", item)
                _mActivity.setResult(Activity.RESULT_OK, intent)
                _mActivity.finish()
            }
            else -> {
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", item)
                bundle.putSerializable("web_socket_mode", GlobalDataHelper.readCurrentSocketType())
                AnalyticsHelper.logHomePrioritySymbol(item.symbolName)
                bundle.putString("source", "Home")
                startActivityWithBundle(DealChartActivity::class.java, bundle)
            }
        }
    }

    /**
     * Rebuilds both lists from VarietiesHelper and primes each recommended row with its stored
     * tick. If nothing qualifies, it returns before touching the adapter, so the rows shown
     * earlier remain.
     */
    fun loadRecommendList() {
        symbolList = VarietiesHelper.getVarieties().symbolList.orEmpty().copyToArrayList()
        recommendList = ArrayList()
        symbolList.forEach {
            if (it != null) {
                if (it.isLive != 0 && it.recommend == 1) {
                    it.updateQuote(GlobalDataHelper.getTickBean(it.symbolName))
                    recommendList?.add(it)
                }
            }
        }
        if (recommendList.isNullOrEmpty()) {
            return
        }
        // The first recommended symbol is saved to CacheData each time the list is rebuilt.
        recommendList.getFirstSafe()?.let {
            //保存
            CacheData.recommendSymbol.put(it.symbolName)
        }
        adapter.setNewData(recommendList)
    }

    private fun updateItemTick(
        rList: List<VarietiesBean.SymbolListBean?>,
        symbolBean: VarietiesBean.SymbolListBean,
        bean: TickBean
    ) {
        // The row is found with indexOf, so the bean from GlobalDataHelper must equal an entry of
        // the list; -1 means the symbol is not recommended and nothing changes.
        val index = rList.indexOf(symbolBean)
        if (index != -1) {
            rList[index]?.let {
                it.updateQuote(bean)
            }
            adapter.refreshNotifyItemChanged(index)
        }
    }

    companion object {
        /**
         * The type stored here is read back in initViews and decides what a tap does in
         * onItemClick.
         */
        fun newInstance(type: Int): HomePopularFragment {
            val fragment = HomePopularFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
