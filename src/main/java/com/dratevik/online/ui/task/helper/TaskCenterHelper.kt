/*
 * Shows the task-center popups for the task types cached in CacheData. Each task popup is shown
 * only when that task's cached status is 0, an activity is present and, for most of them, the demo
 * account is current. After some popups, a main-thread coroutine asks the server for that task's
 * detail and then reloads the cached task list, so later checks see updated statuses. All
 * refreshes share one job slot, so starting one cancels the previous one. The whole scope is
 * cancelled when the activity's lifecycle is destroyed.
 */
package com.dratevik.online.ui.task.helper

import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.task.dialog.NotDemoPopup
import com.dratevik.online.ui.task.dialog.TaskCenterClosePopup
import com.dratevik.online.ui.task.dialog.TaskCenterFinishActivationPopup
import com.dratevik.online.ui.task.dialog.TaskCenterFinishClosePopup
import com.dratevik.online.ui.task.dialog.TaskCenterFinishPopup
import com.dratevik.online.ui.task.dialog.TaskCenterFirstOpenPopup
import com.dratevik.online.ui.task.dialog.TaskCenterRealPopup
import com.dratevik.online.ui.task.dialog.TaskCenterTpSlPopup
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.data.AccountManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext

/**
 * 任务中心帮助类
 */
class TaskCenterHelper(
    var activity: BaseActivity?,
    var demoMode: Boolean = false
) : CoroutineScope {

    /**
     * Parent of every coroutine launched here. As a supervisor, a failing refresh does not cancel
     * its siblings or the scope itself. It is cancelled only from the destroy callback registered
     * in init.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Holds the latest refresh coroutine. The show methods cancel it before launching a new one,
     * so at most one refresh started through this field is active at a time.
     */
    private var job: Job? = null

    /**
     * Coroutines launched through this scope run on the main dispatcher and are children of
     * supervisorJob, so cancelling it stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    /**
     * Shows the activation popup only when the type 20 task exists with status 0. A missing task
     * gives a null status, which is not 0, so the method returns early. The type 21 rewards are
     * passed as well and may be null if that task is absent. Exceptions are printed, not thrown.
     */
    fun showTaskActivationPopup(sureFun: (() -> Unit)? = null) {
        try {
            // 获取全局开户任务和首次开仓任务
            val taskFirstOpenBean =
                CacheData.instance.openTaskCenterTypeList.getList().find { it.type == 21 }
            val taskOpenBean = CacheData.instance.openTaskCenterTypeList.getList().find { it.type == 20 }
            // 只检查开户任务的完成状态
            if (taskOpenBean?.status != 0) return
            val act = activity ?: return
            AnalyticsHelper.logPopupState(1)
            XPopup.Builder(act)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TaskCenterFinishActivationPopup(
                        act,
                        taskOpenBean.rewards,
                        taskFirstOpenBean?.rewards,
                        demoMode
                    ) {
                        sureFun?.invoke()
                    }
                )
                .show()
            // Cancelling first means an older refresh cannot still be running alongside this one.
            job?.cancel()
            job = launch(Dispatchers.Main) {
                getTaskDetail(20)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the first-open popup when the type 21 task has status 0. Unlike the other task popups,
     * it does not check the account type and starts no refresh.
     */
    fun showTaskFirstOpenPopup(sureFun: (() -> Unit)? = null) {
        try {
            val taskBean = CacheData.instance.openTaskCenterTypeList.getList().find { it.type == 21 }
            if (taskBean?.status != 0) return
            val act = activity ?: return
            AnalyticsHelper.logPopupState(2)
            XPopup.Builder(act)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TaskCenterFirstOpenPopup(act, taskBean.rewards, demoMode) {
                        sureFun?.invoke()
                    }
                )
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTaskCloseLimitPopup(sureFun: (() -> Unit)? = null) {
        try {
            // statusFlag is set to true just below, before the popup is shown. Once it is set,
            // every later call returns here until other code clears it. A missing token also
            // suppresses the popup.
            if (MyApplication.statusFlag || !UserHelper.hasToken()) return
            // 仅在模拟账户且有持仓时弹出
            if (AccountManager.getCurrentType() != SocketType.DEMO) return
            val bean = AccountManager.getAccount(SocketType.DEMO)
            // An empty position list means there is nothing to close, so no popup is shown.
            if (bean.positionList.size <= 0) return

            val taskBean = CacheData.instance.openTaskCenterTypeList.getList().find { it.type == 23 }
            if (taskBean?.status != 0) return
            val act = activity ?: return
            AnalyticsHelper.logPopupState(6)
            // 标记弹窗状态
            MyApplication.statusFlag = true
            XPopup.Builder(act)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TaskCenterClosePopup(act, taskBean.rewards, demoMode) {
                        sureFun?.invoke()
                    }
                )
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after a close-out event. It requires type 23 with status 0, the demo account as
     * current, at least one remaining demo position and a positive profit. A profit of 12.5 shows
     * the popup, while -3 or 0 does not.
     */
    fun showTaskCloseSuccessPopup(closeoutUserInfo: OrdersSubscribeBean) {
        try {
            // 查找平仓任务
            val taskBean = CacheData.instance.openTaskCenterTypeList.getList().find { it.type == 23 }
            if (taskBean?.status != 0) return

            if (AccountManager.getCurrentType() != SocketType.DEMO) return
            val bean = AccountManager.getAccount(SocketType.DEMO)
            if (bean.positionList.size > 0 && closeoutUserInfo.profit.doubleOrZero() > 0) {
                val act = activity ?: return
                AnalyticsHelper.logPopupState(7)
                XPopup.Builder(act)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        TaskCenterFinishClosePopup(
                            act,
                            taskBean.rewards,
                            closeoutUserInfo,
                            demoMode
                        ) {
                            // On confirm, users without a real account are shown the real-account
                            // popup, and other users get a plain dialog instead.
                            if (!UserHelper.hasAccount(SocketType.REAL)) {
                                showTaskRealPopup()
                            } else {
                                act.showDialog(getResString(R.string.task_real_success), false)
                            }
                        }
                    )
                    .show()

                job?.cancel()
                job = launch(Dispatchers.Main) {
                    getTaskDetail(23)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the token and the demo account before the task lookup. The TpSl popup for type 22 is
     * shown only when a demo position exists, and no refresh is started.
     */
    fun showTaskTpSlPopup(sureFun: (() -> Unit)? = null) {
        try {
            if (!UserHelper.hasToken()) return
            if (AccountManager.getCurrentType() != SocketType.DEMO) return
            val bean = AccountManager.getAccount(SocketType.DEMO)
            if (bean.positionList.size > 0) {
                val taskBean = CacheData.instance.openTaskCenterTypeList.getList().find { it.type == 22 }
                if (taskBean?.status != 0) return

                if (AccountManager.getCurrentType() != SocketType.DEMO) return
                val act = activity ?: return
                AnalyticsHelper.logPopupState(5)
                XPopup.Builder(act)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        TaskCenterTpSlPopup(act, taskBean.rewards, demoMode) {
                            sureFun?.invoke()
                        }
                    )
                    .show()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows NotDemoPopup whatever the task state is. Its cancel and confirm callbacks forward to
     * the caller's lambdas, while default_ only reloads the cached task list through the shared
     * job slot.
     */
    fun showTaskNotDemoPopup(sureFun: (() -> Unit)? = null, cancelFun: (() -> Unit)? = null) {
        try {
            val act = activity ?: return
            AnalyticsHelper.logPopupState(0)
            XPopup.Builder(act)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    NotDemoPopup(act, demoMode, object : NotDemoPopup.CallBack {
                        override fun cancel() {
                            cancelFun?.invoke()
                        }

                        override fun default_() {
                            job?.cancel()
                            job = launch(Dispatchers.Main) {
                                getTaskList()
                            }
                        }

                        override fun confirm() {
                            sureFun?.invoke()
                        }

                    })
                ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTaskPopup(type: Int) {
        try {
            val taskBean = CacheData.instance.openTaskCenterTypeList.getList().find { it.type == type }
            if (taskBean?.status != 0) return
            if (AccountManager.getCurrentType() != SocketType.DEMO) return
            val act = activity ?: return
            // The analytics state is 3 for type 21 and 4 for every other type, so type 22 logs 4.
            AnalyticsHelper.logPopupState(if (type == 21) 3 else 4)
            XPopup.Builder(act)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TaskCenterFinishPopup(act, type, taskBean.rewards, demoMode)
                ).show()
            // Refreshes the detail of the shown type and then the list, replacing any refresh
            // still in flight.
            job?.cancel()
            job = launch(Dispatchers.Main) {
                getTaskDetail(type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other show methods, this has no try/catch and no task or account checks, so
     * exceptions from building or showing the popup reach the caller.
     */
    fun showTaskRealPopup() {
        val act = activity ?: return
        AnalyticsHelper.logPopupState(8)
        XPopup.Builder(act)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                TaskCenterRealPopup(act, demoMode)
            ).show()
    }

    /**
     * Posts the type as the request body and awaits the Call as a suspend function. A null Call or
     * a thrown exception leaves bean null. getTaskList runs at the end whether or not the detail
     * call succeeded.
     */
    private suspend fun getTaskDetail(type: Int) {
        val bean = PraiseApiService.createService().getTaskDetail(
            mapOf("type" to type)
        )?.let {
            try {
                it.await()
            } catch (e: Exception) {
                getTaskList()
                null
            }
        }
        if (bean?.isOk.booleanOrFalse() && bean != null) {
            val data = bean.data
        }
        getTaskList()
    }

    /**
     * Replaces the cached task list only when the response reports ok and carries tasks. A failed
     * call, a not-ok response or a null task list leaves the previous cache untouched.
     */
    private suspend fun getTaskList() {
        val bean = PraiseApiService.createService().getTaskList()?.let {
            try {
                it.await()
            } catch (e: Exception) {
                null
            }
        }
        if (bean?.isOk.booleanOrFalse()) {
            bean?.data?.tasks?.let {
                runSafely {
                    // Clearing before saving makes the server list replace the old entries instead
                    // of merging with them. The cast assumes the deserialized list is an
                    // ArrayList, and the block runs inside runSafely.
                    CacheData.instance.openTaskCenterTypeList.clear()
                    CacheData.instance.openTaskCenterTypeList.saveList(it as ArrayList<NewTaskBean>)
                }
            }
            // The background image is overwritten only when the response contains one.
            bean?.data?.backgroundImage?.let {
                CacheData.instance.openTaskCenterBg.set(it)
            }
        }
    }

    /**
     * Ties the scope to the activity given at construction. On destroy it cancels the refresh job
     * and the supervisor, so no coroutine outlives the screen. If activity is null at this point,
     * no callback is registered.
     */
    init {
        activity?.lifecycle.addDestroyCallback {
            job?.cancel()
            supervisorJob.cancel()
        }
    }

    /**
     * Retrofit interface for the task detail and task list endpoints. Both return a nullable Call
     * that the callers above await inside a coroutine.
     */
    interface PraiseApiService {
        @POST("/msa/api-activity/task-center-v3/btc/task/detail")
        fun getTaskDetail(@Body param: Map<String, Int>): Call<BaseBean<NewTaskBean>>?

        @POST("/msa/api-activity/task-center-v3/btc/task/list")
        fun getTaskList(): Call<BaseBean<NewTaskListBean>>?

        companion object {
            fun createService(): PraiseApiService {
                return RetrofitHttp.createService(PraiseApiService::class.java)
            }
        }
    }
}
