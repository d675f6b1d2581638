/*
 * Shows one tab of a task center as a list, first from the cached task list and then from the
 * presenter's response. initViews builds the list and pull-to-refresh, initData asks the presenter
 * for tasks, and presenter callbacks such as getTaskList and getTaskReceive update the list, the
 * cache, EventBus listeners and popups. A tap on an item's finish button branches on the task's
 * status and type: it may claim a reward, sign in, jump to another screen or show a tip.
 * selectedTask carries the tapped task from the click handler to the claim-success callback.
 */
package com.dratevik.online.ui.task.fragment

import android.os.Bundle
import com.dratevik.online.utils.showNonEmptyToast
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.DailyBenefitBean
import com.dratevik.online.entity.DailyBenefitReceiveBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper
import com.dratevik.online.ui.task.adapter.TaskCenterAdapter
import com.dratevik.online.ui.task.dialog.TaskCenterPopup
import com.dratevik.online.ui.task.dialog.TaskReceiveSuccessPopup
import com.dratevik.online.ui.task.dialog.TaskSignSuccessPopup
import com.dratevik.online.ui.task.mvp.contract.TaskCenterContract
import com.dratevik.online.ui.task.mvp.presenter.TaskCenterPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.safeRun
import com.lib.framework.extra.value.appendSource
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.socket.base.SocketType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.math.BigDecimal
import com.lxj.xpopup.XPopup

/**
 * Implements the contract's view callbacks; several callbacks are left empty because this screen
 * ignores those responses.
 */
class TaskCenterFragment : BaseMvpFragment<TaskCenterContract.Presenter>(), TaskCenterContract.View {

    companion object {
        @JvmStatic
        fun newInstance(tabIndex: Int): TaskCenterFragment {
            val fragment = TaskCenterFragment()
            val args = Bundle()
            // tabIndex reads this same key back, so the two keys must stay equal.
            args.putInt("event_tab_index", tabIndex)
            fragment.arguments = args
            return fragment
        }
    }

    init {
        // The presenter is attached at construction, before any view lifecycle callback runs.
        initPresenter(TaskCenterPresenter(this, coroutineContext))
    }

    /**
     * Set on every finish-button tap, whatever the status, and read in getTaskReceive to decide on
     * the type-45 follow-up.
     */
    private var selectedTask: NewTaskBean? = null

    private val adapter by lazy { TaskCenterAdapter() }
    /**
     * Null when no arguments were given; the filter then treats the fragment as a non-tab-1 page.
     */
    private val tabIndex by lazy { arguments?.getInt("event_tab_index") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_center
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()

        // A pull re-requests the list; stopRefresh ends the spinner once the presenter is done.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        presenter?.getTaskList()
    }

    private fun initRecyclerView() {
        val inflater = layoutInflater
        val noDataContainer = (view?.findViewById<RecyclerView>(R.id.rvTask)?.parent as ViewGroup)
        // Inflated against the list's parent for layout params only; attachToRoot is false, so the
        // adapter alone decides when it is shown.
        val emptyRecycler = inflater.inflate(R.layout.view_recycler_empty_white, noDataContainer, false)

        emptyRecycler?.findViewById<TextView>(R.id.no_data)?.text =
            ResourcesUtils.getLocalizedString(R.string.no_data)

        view?.findViewById<RecyclerView>(R.id.rvTask)?.setVerticalLinearLayout(adapter)
        adapter.setEmptyView(emptyRecycler)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data.getOrLastIfOverflow(position) as? NewTaskBean ?: return@setOnItemChildClickListener
            when (view?.id) {
                R.id.stvTaskFinish -> {
                    selectedTask = bean
                    // Status 2 does nothing and status 1 claims directly; every other status first
                    // opens a details popup.
                    when (bean.status) {
                        2 -> {}
                        // 領収可能
                        1 -> {
                            presenter?.getTaskReceive(
                                TaskReceiveRequestBean(
                                    id = bean.id,
                                    type = bean.type
                                )
                            )
                        }
                        else -> {
                            XPopup.Builder(_mActivity).asCustom(
                                TaskCenterPopup(_mActivity, bean) {
                                    // Runs only when the popup's callback fires, and logs before
                                    // acting on the status.
                                    AnalyticsHelper.logTaskSingle(
                                        bean.status.intOrZero,
                                        bean.name
                                    )

                                    when (bean.status) {
                                        0 -> {
                                            // For status 0, type 18 signs in, type 29 opens the
                                            // real-account chart, and any other type opens
                                            // clickUrl tagged with the task_center source. A null
                                            // clickUrl does nothing.
                                            when (bean.type) {
                                                18 -> {
                                                    presenter?.getIntegralSign()
                                                }
                                                29 -> {
                                                    InternalJumpHelper.openDealChart(_mActivity, "", SocketType.REAL)
                                                }
                                                else -> {
                                                    bean.clickUrl?.let {
                                                        InternalJumpHelper.jumpToWebUrl(_mActivity, appendSource(it, "task_center"), "")
                                                        // The host activity is closed after the web page is
                                                        // launched.
                                                        _mActivity.finish()
                                                    }


                                                }
                                            }


                                        }
                                        3 -> {
                                            // Status 3 only shows the task's tip text.
                                            showNonEmptyToast(bean.activedTip)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            ).show()
                        }
                    }
                }

                R.id.ivTaskWhat -> {
                    // Returns early when there is no host activity to build the popup on.
                    if (_mActivity == null) return@setOnItemChildClickListener
                    XPopup.Builder(_mActivity).asCustom(
                        MineMsgPopup(_mActivity!!, bean.name, bean.popSummary, false)
                    ).show()
                }
            }
        }

        // Shows cached tasks at once so the list is not blank while the network request runs.
        updateTaskList(CacheData.openTaskCenterTypeList.getList())
    }

    /**
     * Posts both tab counts from the full list, then filters for this tab. Example: categories [1,
     * 2, null] give a daily count of 1 and a system count of 2, because a null item is not
     * category 1. Tab 1 shows one item and other tabs show two. A null list posts null counts.
     */
    private fun updateTaskList(list: List<NewTaskBean?>?) {
        EventBusUtils.post(
            EventBusBean(
                "event_daily_task_count", list?.count { it?.category == 1 }
            )
        )
        EventBusUtils.post(
            EventBusBean(
                "event_system_task_count", list?.count { it?.category != 1 }
            )
        )

        // Tab 1 lists category 1 tasks, other tabs list the remaining tasks
        adapter.setNewData(
            list?.filter { (it?.category == 1) == (tabIndex == 1) }
        )
    }

    override fun getIntegralMy(bean: IntegralMyBean?) {
    }

    override fun getIntegralSignInfo(bean: IntegralSignInfoBean?) {

    }

    override fun onSignError() {}

    override fun getIntegralSign(bean: IntegralSignBean?) {
        // A null bean or sign returns before any event is posted.
        val sign = bean?.sign ?: return
        // The success popup appears only for a positive amount, but both refresh events are posted
        // even when the amount is zero or unparsable.
        if (sign.amount.bigDecimalOrZero().compareTo(BigDecimal.ZERO) > 0) {
            XPopup.Builder(_mActivity).asCustom(
                TaskSignSuccessPopup(_mActivity, sign)
            ).show()
        }
        EventBusUtils.post(EventBusBean("event_refresh_sign"))
        EventBusUtils.post(EventBusBean("EVENT_TASK_RECEIVE"))
    }

    override fun getTaskCenterList(bean: TaskCenterListBean?) {

    }

    override fun getTaskList(bean: NewTaskListBean?) {
        // The background is broadcast before the list so listeners can restyle the page.
        EventBusUtils.post(EventBusBean("event_task_bg", bean?.backgroundImage))
        updateTaskList(bean?.tasks)
        safeRun {
            // The cache is replaced only when the list really is an ArrayList; otherwise the old
            // cached tasks stay. The background is saved either way.
            val tasks = bean?.tasks as? ArrayList<NewTaskBean>
            if (tasks != null) {
                CacheData.openTaskCenterTypeList.clear()
                CacheData.openTaskCenterTypeList.saveList(tasks)
            }
            CacheData.openTaskCenterBg.setValue(bean?.backgroundImage)
        }
    }

    /**
     * After a claim: broadcast it, show a toast, then reload the tasks and the user so the list
     * and balances reflect the claim.
     */
    override fun getTaskReceive() {
        EventBusUtils.post(EventBusBean("EVENT_TASK_RECEIVE"))
        showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.claim_success))

        presenter?.getTaskList()

        presenter?.getUser()

        // Type 45 also broadcasts the event with 45 as its payload and shows a popup whose action
        // opens the hedging wallet and closes the host activity.
        if (selectedTask?.type == 45) {
            EventBusUtils.post(EventBusBean("EVENT_TASK_RECEIVE", 45))
            FinancialHomeEventHelper(_mActivity as? BaseActivity)
                .taskPopup {
                    InternalJumpHelper.openHedgingWallet(_mActivity)
                    _mActivity.finish()
                }
        }
    }

    override fun getDailyBenefit(bean: DailyBenefitBean?) {}

    override fun getDailyBenefitReceive(bean: DailyBenefitReceiveBean?) {
        // Reloads the user before the success popup, so the saved user data catches up with the
        // benefit.
        presenter?.getUser()
        bean?.also {
            XPopup.Builder(_mActivity).asCustom(
                TaskReceiveSuccessPopup(_mActivity, it)
            ).show()
        }
    }

    override fun getUser(bean: UserParentBean?) {
        // Stores the user returned by getUser calls made after claims.
        UserHelper.saveUserParent(bean)
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        super.onError(errorCode, errorMsg)
        // The base error handling runs first; code 2088 then also requests the daily benefit,
        // whose response this fragment ignores.
        if (errorCode == 2088) {
            presenter?.getDailyBenefit()
        }
    }

    override fun startRefresh() {
        // Starting the refresh animation also fires the refresh listener set in initViews.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }
}
