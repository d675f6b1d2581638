/*
 * Presenter for the change-password screen. getChangePsd starts a coroutine in the presenter's own
 * scope, which is built from the parent context given to BasePresenter. It sends the model's
 * request through ReqUtil.request with the view. The view is told of success only when a non-null
 * result comes back.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import com.dratevik.online.entity.request.ChangePsdRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.mine.mvp.contract.ChangePsdContract
import com.dratevik.online.ui.mine.mvp.model.AccountSettingModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 修改密码页面持有类
 * @param mView 吧当前的视图 View 传进来
 */
class ChangePsdPresenter(
    mView: ChangePsdContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), ChangePsdContract.Presenter {
    /**
     * 获取视图
     */
    val view: ChangePsdContract.View = mView

    /**
     * 获取模型持有类
     */
    private val mModel: Lazy<AccountSettingModel> = lazy { AccountSettingModel() }
    /**
     * AccountSettingModel is built on first access, so a presenter that never sends a request
     * never creates one.
     */
    val model: AccountSettingModel by mModel


    /**
     * 修改密码
     */
    override fun getChangePsd(bean: ChangePsdRequestBean) {
        launch {
            val result = ReqUtil.request(
                model.getChangePsd(bean),
                view,
                {
                    // A dialog appears only for code errors. The lambda returns false in every
                    // case, whatever kind of error it receives.
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), false)
                    }
                    false
                })
            // A null result means no data came back, so the view's success callback is skipped.
            if (result != null) {
                view.getChangePsd()
            }
        }
    }
}
