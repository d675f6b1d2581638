/*
 * Presenter for the screen that shows the email after binding. It serves three independent
 * requests: activation status, third-party binding data and user info. Each starts a coroutine in
 * the presenter's scope, sends the model call through ReqUtil.request, and forwards a non-null
 * result to the view. Only getTripartiteLogin adds its own error handler. Only getUser also stores
 * its result through UserHelper.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.mine.mvp.contract.EmailCheckContract
import com.dratevik.online.ui.mine.mvp.model.AccountSettingModel
import com.dratevik.online.utils.helper.UserHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 绑定完邮箱会回显页面持有类
 * @param mView 吧当前的视图 View 传进来
 */
class EmailCheckPresenter(
    mView: EmailCheckContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), EmailCheckContract.Presenter {
    /**
     * 获取视图
     */
    val view: EmailCheckContract.View = mView

    /**
     * 获取模型持有类
     */
    private val mModel: Lazy<AccountSettingModel> = lazy { AccountSettingModel() }
    val model: AccountSettingModel by mModel

    /**
     * 查看邮箱激活状态
     */
    override fun getEmailActivating(bean: LoginTripartiteRequestBean) {
        launch {
            // No showLoading argument is passed, so this request keeps ReqUtil.request's default
            // loading behaviour.
            val result = ReqUtil.request(model.getEmailActivating(bean), view)
            if (result != null) {
                view.getEmailActivating(result)
            }
        }
    }

    /**
     * 获取第三方绑定数据
     */
    override fun getTripartiteLogin(bean: LoginTripartiteRequestBean) {
        launch {
            val result = ReqUtil.request(
                model.getTripartiteLogin(bean),
                view,
                {
                    // A dialog appears only for code errors. The handler returns false in every
                    // case.
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), false)
                    }
                    false
                })
            if (result != null) {
                view.getTripartiteLogin(result)
            }
        }
    }

    /**
     * 获取用户信息
     */
    override fun getUser() {
        launch {
            // showLoading = false keeps the user-info fetch from showing a loading indicator.
            val result = ReqUtil.request(model.getUser(), view, showLoading = false)
            if (result != null) {
                // The user is stored before the view is called, so the saved copy is already
                // updated when getUser reaches the view.
                UserHelper.saveUserParent(result)
                view.getUser(result)
            }
        }
    }
}
