/*
 * Wraps each task-center request from TaskCenterModel in a coroutine launched on the presenter's
 * scope, sends it through ReqUtil.requestCall, and passes a non-null result to the matching
 * TaskCenterContract.View callback. Every method except getUser gives requestCall an error
 * handler. That handler may show a toast, a message or a dialog, or call onError, and it returns
 * isCodeError(). Calls that leave out the final false flag keep requestCall's default.
 */
package com.dratevik.online.ui.task.mvp.presenter

import com.dratevik.online.entity.request.DailyBenefitReceiveRequestBean
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.entity.request.TaskRefreshRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.task.mvp.contract.TaskCenterContract
import com.dratevik.online.ui.task.mvp.model.TaskCenterModel
import com.dratevik.online.utils.showNonEmptyMessage
import com.dratevik.online.utils.helper.UserHelper
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 功能描述：TaskCenterPresenter 业务处理类
 */
class TaskCenterPresenter(override val mView: TaskCenterContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), TaskCenterContract.Presenter {

    /**
     * Created on first access and then reused by every request, so all calls share one
     * TaskCenterModel.
     */
    val model by lazy {                                                                    // 业务处理Model，首次使用时创建
        TaskCenterModel()
    }
    //获取BDC账户信息
    override fun getBDCAccountInfo() {
        launch {
            // A null bean means nothing reaches the view. The handler toasts only when isCodeError
            // is true and returns that same check to requestCall.
            val bean = ReqUtil.requestCall(model.getBDCAccountInfo(),mView, {
                if(it.isCodeError()){
                    showNonEmptyToast(it.error())
                }
                it.isCodeError()
            }, false)
            bean?.let {
                mView?.getBDCAccountInfoSuccess(it)
            }
        }
    }

    override fun getDailyBenefit() {
        launch {
            // Unlike the account request, this handler passes it2.error() to showNonEmptyMessage
            // whatever isCodeError returns.
            val bean = ReqUtil.requestCall(model.getDailyBenefit(),mView, { it2 ->
                showNonEmptyMessage(it2.error())
                it2.isCodeError()
            }, false)
            bean?.let {
                mView.getDailyBenefit(it)
            }
        }
    }

    override fun getDailyBenefitReceive(bean: DailyBenefitReceiveRequestBean?) {
        launch {
            // The handler calls mView.onError with code 2088 and the raw message every time it
            // runs, not only on error codes, and then also shows the error text.
            val result = ReqUtil.requestCall(model.getDailyBenefitReceive(bean),mView, { it2 ->
                mView.onError(2088,it2.message)
                showNonEmptyMessage(it2.error())
                it2.isCodeError()
            })
            result?.let {
                mView.getDailyBenefitReceive(it)
            }
        }
    }

    override fun getIntegralMy() {
        launch {
            val bean = ReqUtil.requestCall(model.getIntegralMy(),mView, { it2 ->
                showNonEmptyMessage(it2.error())
                it2.isCodeError()
            }, false)
            bean?.let {
                mView.getIntegralMy(it)
            }
        }
    }

    override fun getIntegralSign() {
        launch {
            val bean = ReqUtil.requestCall(model.getIntegralSign(),mView, { it2 ->
                if (it2.isCodeError()){
                    mView.onError(2077,it2.message)
                }
                it2.isCodeError()
            }, false)
            bean?.let {
                mView.getIntegralSign(it)
            }
        }
    }

    override fun getIntegralSignInfo() {
        launch {
            // onError(2099, ...) runs on every handler call. When isCodeError is false, it
            // receives an empty string instead of the error text.
            val bean = ReqUtil.requestCall(model.getIntegralSignInfo(),mView, { it2 ->
                mView.onError(2099,if (it2.isCodeError()){it2.error()} else "")
                it2.isCodeError()
            }, false)
            bean?.let {
                mView.getIntegralSignInfo(it)
            }
        }
    }

    override fun getTaskCenterList() {
        launch {
            val bean = ReqUtil.requestCall(model.getTaskCenterList(),mView, { it2 ->
                showNonEmptyMessage(it2.error())
                it2.isCodeError()
            })
            bean?.let {
                mView.getTaskCenterList(it)
            }
        }
    }

    override fun getTaskList() {
        launch {
            // The toast appears only for error-code responses. The loading flag stays at
            // requestCall's default, as in getTaskCenterList.
            val bean = ReqUtil.requestCall(model.getTaskList(),mView, { it2 ->
                if (it2.isCodeError()){showNonEmptyToast(it2.error())}
                it2.isCodeError()
            })
            bean?.let {
                mView?.getTaskList(it)
            }
        }
    }

    override fun getTaskReceive(bean: TaskReceiveRequestBean?) {
        launch {
            val result = ReqUtil.requestCall(model.getTaskReceive(bean),mView, { it2 ->
                if (it2.isCodeError()) {
                    // The error is logged and shown through mView.showDialog with false as its
                    // second argument, instead of as a toast.
                    val message = it2.error()
                    Logger.e("error = $it2 message = $message")
                    mView.showDialog(message,false)
                }
                it2.isCodeError()
            }, false)
            // Only the presence of a non-null result matters here, because mView.getTaskReceive
            // takes no argument. getTaskRefresh follows the same pattern.
            if (result != null) {
                mView.getTaskReceive()
            }
        }
    }

    override fun getTaskRefresh(bean: TaskRefreshRequestBean?) {
        launch {
            val result = ReqUtil.requestCall(model.getTaskRefresh(bean),mView, { it2 ->
                if (it2.isCodeError()){showNonEmptyToast(it2.error())}
                it2.isCodeError()
            }, false)
            if (result != null) {
                mView?.getTaskRefresh()
            }
        }
    }

    override fun getUser() {
        // Without a token the request is never sent, and the view's getUser is not called.
        if (!UserHelper.hasToken()){
            return
        }
        launch {
            // 使用默认的错误处理
            val bean = ReqUtil.requestCall(model.getUser(),mView, showLoading = false)
            bean?.let {
                mView.getUser(it)
            }
        }
    }

}
