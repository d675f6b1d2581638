/*
 * Shows one category of red envelopes in a pull-to-refresh list and drives claiming them through a
 * presenter and a chain of modal popups. The category comes from the fragment arguments. It sets
 * the list request type and whether a tap opens a detail screen, and category 1 alone reloads on
 * resume, on bus events and after claims. A tap on an item row stores the envelope in
 * selectedBean, and it is then routed by enabled, task_type and type. Presenter callbacks such as
 * the submit result, the user lookup and the coupon result read selectedBean later, so it must be
 * set before the request that leads to them. shouldReload and listLoaded are flags that limit when
 * automatic reloads start.
 */
package com.dratevik.online.ui.coupon.fragment

import android.os.Bundle
import com.dratevik.online.utils.showNonEmptyToast
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.HistoryOrderRequestBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.coupon.activity.RedEnvelopeDetailActivity
import com.dratevik.online.ui.coupon.activity.RedEnvelopeUseActivity
import com.dratevik.online.ui.coupon.adapter.RedEnvelopeAdapter
import com.dratevik.online.ui.coupon.dialog.CouponResponsePopup
import com.dratevik.online.ui.coupon.dialog.RedEnvelopeMoneyPopup
import com.dratevik.online.ui.coupon.dialog.RedEnvelopeUsePopup
import com.dratevik.online.ui.coupon.mvp.contract.RedEnvelopeContract
import com.dratevik.online.ui.coupon.mvp.presenter.RedEnvelopePresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.dratevik.online.widget.popup.MineMsgPopup
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.view.disableItemAnimator
import com.lib.socket.base.SocketType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_red_envelope.*

class RedEnvelopeFragment : BaseMvpFragment<RedEnvelopeContract.Presenter>(), RedEnvelopeContract.View {

    // Stores the category under "red_envelope_type", the key that envelopeType reads back lazily.
    companion object {
        fun newInstance(type: Int): RedEnvelopeFragment {
            val fragment = RedEnvelopeFragment()
            val bundle = Bundle()
            bundle.putInt("red_envelope_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Read once on first use. A value of 1 turns on resume, bus and post-claim reloads and the
    // count broadcast. A value of 2 lets a tap on the item open the detail screen.
    private val envelopeType by lazy { arguments?.getInt("red_envelope_type").intOrZero()  }
    // Starts true and is cleared by every load through loadDataIfNeeded, so onResume triggers at
    // most one automatic load for category 1.
    private var shouldReload = true
    // Cleared when a coupon-refresh event starts a load and set again in getRedEnvelopeList. While
    // it is false, further refresh events are ignored.
    private var listLoaded = true
    private var adapter: RedEnvelopeAdapter? = null
    private var emptyView: View? = null
    // Kept so that onDestroy can unregister the event bus of the last use popup built.
    private var usePopup: RedEnvelopeUsePopup? = null
    // The last envelope whose item row was tapped while a token was present. The submit, user and
    // coupon callbacks read it after the request returns.
    private var selectedBean: RedEnvelopeListBean.ListBean? = null

    init {
        presenter = RedEnvelopePresenter(this, coroutineContext)
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_envelope
    }

    override fun needEventBus(): Boolean {
        return true
    }

    // Both actions reload only for category 1. Other categories ignore them.
    override fun onBusEvent(busBean: EventBusBean<*>) {
        when (busBean.action) {
            "event_red_use_success" -> {
                loadDataIfNeeded(envelopeType == 1)
            }
            "event_refresh_coupon" -> {
                if (envelopeType == 1 && listLoaded) {
                    listLoaded = false
                    loadDataIfNeeded()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh uses the default force of true, so it reloads for every category.
        srl?.setOnRefreshListener { loadDataIfNeeded() }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve. It is only attached to the adapter when a loaded list comes back empty.
        emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty_red,  rv?.parent as? ViewGroup, false
        )
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = ResourcesUtils.getLocalizedString(R.string.no_red_envelopes)

        rv?.layoutManager = LinearLayoutManager(_mActivity)
        adapter = RedEnvelopeAdapter(_mActivity, R.layout.item_red_envelope, envelopeType)
        // loadData sends no paging fields, so each response replaces the whole list and load-more
        // stays off.
        adapter?.setEnableLoadMore(false) //关闭底部加载更多
        adapter?.loadMoreView = CustomLoadMoreView()
        rv?.adapter = adapter
        rv?.disableItemAnimator()
        // A plain item click may open details. Child clicks handle claiming and the rules link.
        adapter?.setOnItemClickListener(::onItemClick)
        adapter?.setOnItemChildClickListener(::onItemChildClick)
    }

    fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean = adapter?.data.getOrLastIfOverflow(position)
        // Only category 2 opens the detail screen, and items whose own type is 5 are excluded. The
        // bean is passed as a Parcelable under "red_envelope_list".
        if (bean != null && envelopeType == 2 && bean.type != 5) {
            val bundle = Bundle()
            bundle.putParcelable("red_envelope_list", bean)
            startActivityWithBundle(RedEnvelopeDetailActivity::class.java, bundle)
        }
    }

    fun onItemChildClick(ignore: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row view starts the claim flow, and the rule view shows the rule text. Any other
        // child id does nothing.
        val bean = adapter?.data.getOrLastIfOverflow(position) ?: return
        when (view.id) {
            R.id.ll_item_red_envelope -> handleEnvelopeClick(bean)
            R.id.ll_item_red_envelope_rule -> showRuleDialog(bean)
        }
    }

    // Without a presenter or a token, nothing happens and selectedBean keeps its old value. When
    // enabled is 2 and task_type is 1, a user lookup runs first, and getUser dispatches only if
    // identity status is 1. When enabled is not 2, the task popup is shown instead.
    private fun handleEnvelopeClick(bean: RedEnvelopeListBean.ListBean?) {
        if (presenter == null || !UserHelper.hasToken()) return
        selectedBean = bean
        if (bean?.enabled == 2) {
            if (selectedBean?.task_type == 1) {
                presenter?.getUser()
                return
            }
            dispatchEnvelopeByType()
        } else {
            showTaskPopup()
        }
    }

    // Routes by envelope type. Type 1 asks for confirmation and then submits. Types 2 and 3 fetch
    // an order, and getRedEnvelopeOrder shows the use popup for it. Type 4 only shows an
    // information popup. Any other type, including 5, opens the envelope url and finishes the host
    // activity.
    private fun dispatchEnvelopeByType() {
        when (selectedBean?.type) {
            1 -> {
                _mActivity?.let { context ->
                    showPopup(
                        RedEnvelopeMoneyPopup(
                            context,
                            selectedBean
                        ) {
                            // The lambda reads selectedBean when the user confirms, not when the
                            // popup is built.
                            presenter!!.getRedEnvelopeSubmit(RedEnvelopeSubmitRequestBean(selectedBean))
                        }
                    )
                }
            }
            2, 3 -> {
                // The request carries the envelope's id and type, and the item is passed along so
                // the order callback receives it back.
                val req = RedEnvelopeListRequestBean()
                selectedBean?.let {
                    req.id = it.id
                    req.type = it.type
                }
                presenter?.getRedEnvelopeOrder(req, selectedBean)
            }
            4 -> {
                showPopup(
                    CouponResponsePopup(
                        _mActivity,
                        R.drawable.ic_coupon_popup2,
                        ResourcesUtils.getLocalizedString(R.string.coupon_response_msg3),
                        "",
                        ResourcesUtils.getLocalizedString(R.string.i_know),
                        null
                    )
                )
            }
            else -> {
                InternalJumpHelper.jumpToWebUrl(_mActivity, selectedBean!!.url, "")
                _mActivity.finish()
            }
        }
    }

    // Returns silently when the url is null or empty, for every task type. Task 2 leads to
    // simulated trading, task 3 to recharge, and task 4 to the history-order lookup that opens a
    // chart. Any other task type opens the url directly and finishes the activity.
    private fun showTaskPopup() {
        val url = selectedBean?.url
        if (url.isNullOrEmpty()) return
        val task = selectedBean?.task_type

        var logo = R.drawable.ic_coupon_popup1
        var top = ""
        var middle =  ""
        var confirm =  ""
        var onConfirm: (() -> Unit)? = null

        when (task) {
            2 -> {
                middle = ResourcesUtils.getLocalizedString(R.string.coupon_response_msg1) +
                        ResourcesUtils.getLocalizedString(R.string.grid_icon1) +
                        ResourcesUtils.getLocalizedString(R.string.coupon_response_msg2)
                confirm = ResourcesUtils.getLocalizedString(R.string.demo_now)
                onConfirm = {
                    InternalJumpHelper.openSimulateTrading(_mActivity)
                    _mActivity.finish()
                }
            }
            3 -> {
                // Task 3 is the only case that sets a title and a different logo.
                logo = R.drawable.ic_coupon_popup3
                middle  = ResourcesUtils.getLocalizedString(R.string.coupon_response_msg4)
                top =  ResourcesUtils.getLocalizedString(R.string.string_coupon_popup4_title)
                confirm =  ResourcesUtils.getLocalizedString(R.string.recharge_now)
                onConfirm = {
                    InternalJumpHelper.openRecharge(_mActivity as? BaseActivity)
                    _mActivity.finish()
                }
            }
            4 -> {
                middle = ResourcesUtils.getLocalizedString(R.string.coupon_response_msg1) +
                        ResourcesUtils.getLocalizedString(R.string.firm_bargain) +
                        ResourcesUtils.getLocalizedString(R.string.coupon_response_msg2)
                confirm = ResourcesUtils.getLocalizedString(R.string.live_now)
                onConfirm = { requestHistoryOrders() }
            }
            else -> {
                InternalJumpHelper.jumpToWebUrl(_mActivity, selectedBean!!.url, "")
                _mActivity.finish()
                return
            }
        }

        // When a title exists it becomes the first text and the message becomes the second.
        // Otherwise the message moves up and the second text is empty. For example, task 2 gives
        // primary as msg1 + grid_icon1 + msg2 and secondary as "".
        val primary = if (top.isNotEmpty()) top else middle
        val secondary = if (top.isNotEmpty()) middle else ""
        val ok = ResourcesUtils.getLocalizedString(R.string.i_know)
        showPopup(CouponResponsePopup(_mActivity, logo, primary, secondary, confirm, ok, null, onConfirm))
    }

    // Asks for the first page of 10 real-account orders with isSearch 0. The reply arrives in
    // getHistoryOrders, which picks the chart symbol.
    private fun requestHistoryOrders() {
        if (!UserHelper.hasToken()) return
        val req = HistoryOrderRequestBean().apply {
            isSearch = 0
            pageNumber = 1
            pageSize = 10
            isReal = 1
        }
        presenter?.getHistoryOrders(req, true)
    }

    // Back presses and outside touches cannot dismiss the popup, so the user must pick one of its
    // buttons.
    private fun showPopup(popupView: BasePopupView): BasePopupView {
        return XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popupView)
            .show()
    }

    private fun showRuleDialog(item: RedEnvelopeListBean.ListBean?) {
        // The rule dialog is only shown when the item has non-empty rule text. Unlike showPopup,
        // it keeps the default dismiss behaviour.
        if (!TextUtils.isEmpty(item?.red_rule_text)) {
            XPopup.Builder(_mActivity)
                .asCustom(MineMsgPopup(_mActivity, item?.red_name, item?.red_rule_text, false))
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only category 1 loads here, and only while shouldReload is still true. For example, the
        // first resume loads and clears the flag, and later resumes do not reload.
        loadDataIfNeeded(shouldReload && envelopeType == 1)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible, it reloads for every category.
        loadDataIfNeeded(!hidden)
    }

    // force defaults to true. Any load started here also clears shouldReload.
    private fun loadDataIfNeeded(force: Boolean = true) {
        if (force) {
            shouldReload = false
            loadData()
        }
    }

    private fun loadData() {
        // Without a presenter or a token, no request is made and the current list stays on screen.
        if (presenter == null || !UserHelper.hasToken()) return
        val req = RedEnvelopeListRequestBean().apply { type = envelopeType }
        presenter?.getRedEnvelopeList(req)
    }

    override fun showLoadMoreError() {
        adapter?.loadMoreFail()
        showError()
    }

    override fun startRefresh() {
        srl?.autoRefresh()
    }

    override fun stopRefresh() {
        srl?.finishRefresh()
    }

    // Replaces the adapter data and sets listLoaded so refresh events can load again. Category 1
    // also posts the item count, so 3 items post 3 and a null list posts 0.
    override fun getRedEnvelopeList(list: RedEnvelopeListBean?) {
        val data = list?.list
        listLoaded = true
        adapter?.setNewData(data)

        if (data.isNullOrEmpty()) {
            adapter?.setEmptyView(emptyView)
        }

        if (envelopeType == 1) {
            EventBusUtils.post(
                EventBusBean("event_is_have_envelope", list?.list?.size.intOrZero())
            )
        }
    }

    // Handles envelopes of types 2 and 3. It returns without a popup if the host activity is gone.
    // Confirm submits the chosen ticket for the item's id. "More" opens the use screen with the
    // item and, when present, the order's ticket.
    override fun getRedEnvelopeOrder(order: RedEnvelopeOrderBean?, item: RedEnvelopeListBean.ListBean?) {
        val context = _mActivity ?: return

        usePopup = RedEnvelopeUsePopup(
            context,
            order,
            item,
            object : RedEnvelopeUsePopup.CallBack {
                override fun confirm(ticket: Long) {
                    if (UserHelper.hasToken()) {
                        val param = RedEnvelopeSubmitRequestBean().apply {
                            // The id is converted through longOrDefault. If the item is null, the
                            // request keeps its default id.
                            item?.let { id = it.id.longOrDefault() }
                            this.ticket = ticket
                        }
                        presenter?.getRedEnvelopeSubmit(param)
                    }
                }

                override fun more() {
                    val bundle = Bundle().apply {
                        putParcelable("red_envelope_list", item)
                        order?.ticket?.let { putLong("red_envelope_ticket", it) }
                    }
                    startActivityWithBundle(RedEnvelopeUseActivity::class.java, bundle)
                }
            })
        showPopup(usePopup!!)
    }

    // Does nothing when no envelope was selected. Type 1 shows the cash amount formatted to two
    // decimals with half-up rounding, so a cash of 5.5 shows as 5.50. One button reloads category
    // 1, and the other opens the mine screen and finishes the activity. Other types show a toast
    // and reload category 1.
    override fun getRedEnvelopeSubmit() {
        val item = selectedBean ?: return
        if (item.type == 1) {
            showPopup(
                CouponResponsePopup(
                    _mActivity,
                    R.drawable.ic_coupon_popup5,
                    ResourcesUtils.getLocalizedString(R.string.string_coupon_popup5_title),
                    getFormattedString(R.string.coupon_response_msg7, BigDecimalUtil.getBigDecimal(item.cash.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP).toPlainString()),
                    ResourcesUtils.getLocalizedString(R.string.view_now),
                    ResourcesUtils.getLocalizedString(R.string.i_know),
                    { loadDataIfNeeded(envelopeType == 1) },
                    {
                        _mActivity.asBaseActivity()?.let {
                            InternalJumpHelper.openMine(it)
                            _mActivity.finish()
                        }
                    }
                )
            )
        } else {
            showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.red_envelope_success))
            loadDataIfNeeded(envelopeType == 1)
        }
    }

    // Nothing happens when the user or its identity info is missing. Status 1 continues the claim.
    // Any other status offers real-name certification and then finishes the activity.
    override fun getUser(bean: UserParentBean?) {
        bean?.user?.identifyInfo?.let { identify ->
            if (identify.status == 1) {
                dispatchEnvelopeByType()
            } else {
                showPopup(
                    CouponResponsePopup(
                        _mActivity,
                        R.drawable.ic_coupon_popup1,
                        ResourcesUtils.getLocalizedString(R.string.coupon_response_msg1) +
                                ResourcesUtils.getLocalizedString(R.string.authenticate) +
                                ResourcesUtils.getLocalizedString(R.string.coupon_response_msg2),
                        "",
                        ResourcesUtils.getLocalizedString(R.string.go_real_name),
                        ResourcesUtils.getLocalizedString(R.string.i_know),
                        null,
                        {
                            InternalJumpHelper.openCertification(_mActivity as BaseActivity)
                            _mActivity.finish()
                        }
                    )
                )
            }
        }
    }

    // Confirm opens the selected envelope's url and finishes the activity. Cancel reloads category
    // 1 by calling loadData directly, after clearing shouldReload itself.
    override fun getUseFinancialCoupon(errorBean: ErrorBean?) {
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    _mActivity,
                    R.drawable.ic_open_success,
                    ResourcesUtils.getLocalizedString(R.string.use_success),
                    null,
                    ResourcesUtils.getLocalizedString(R.string.check_now),
                    ResourcesUtils.getLocalizedString(R.string.cancel),
                    object : UniversalPopup.CallBack {
                        override fun confirm() {
                            InternalJumpHelper.jumpToWebUrl(_mActivity, selectedBean!!.url, "")
                            _mActivity.finish()
                        }

                        override fun cancel() {
                            if (envelopeType == 1) {
                                shouldReload = false
                                loadData()
                            }
                        }
                    },
                    false
                )
            )
            .show()
    }

    override fun getHistoryOrders(orders: HistoryOrdersBean?) {
        // Symbol precedence runs from lowest to highest. The default name is used first, then the
        // cached recommended symbol if it is non-empty, then the first fund's symbol if it is
        // non-empty.
        var symbol = ResourcesUtils.getLocalizedString(R.string.default_symbol_name)
        CacheData.instance.recommendSymbol.getValue()
            .takeIf { !TextUtils.isEmpty(it) }
            ?.let { symbol = it }

        (orders?.fundList).getOrLastIfOverflow(0)?.symbol.ifNotEmpty {
            symbol = it
        }

        // Opens the chart in real socket mode when the host is a BaseActivity, and finishes the
        // activity in either case.
        _mActivity.asBaseActivity()?.let {
            InternalJumpHelper.openDealChart(it, symbol, SocketType.REAL)
        }
        _mActivity?.finish()
    }

    override fun onError(code: Int?, msg: String?) {
        // The base handling runs first. Code 1006 offers certification and 1007 offers to trade
        // through the history-order lookup. Other codes get only the base handling.
        super.onError(code, msg)
        when (code) {
            1006 -> showDialog(msg, false) {
                startActivityClass(CertificationActivity::class.java)
                _mActivity.finish()
            }
            1007 -> showPopup(
                CouponResponsePopup(
                    _mActivity,
                    R.drawable.ic_coupon_popup4,
                    ResourcesUtils.getLocalizedString(R.string.string_coupon_popup4_title),
                    ResourcesUtils.getLocalizedString(R.string.coupon_response_msg5),
                    ResourcesUtils.getLocalizedString(R.string.to_trade),
                    ResourcesUtils.getLocalizedString(R.string.i_know),
                    null,
                    { requestHistoryOrders() }
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the most recent use popup is unregistered, because usePopup is replaced on each
        // order response.
        usePopup?.unregisterEventBus()
    }
}
