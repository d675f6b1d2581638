/*
 * Presenter for the email-binding screen. Both requests run in coroutines in the presenter's scope
 * and pass showLoading = false to ReqUtil.request. getEmailCheck always ends by calling
 * stopRefresh. getContainsEmail only forwards a non-null result. Both requests use one lazily
 * created AccountSettingModel.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.mine.mvp.contract.EmailChangeContract
import com.dratevik.online.ui.mine.mvp.model.AccountSettingModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 绑定邮箱页面持有类
 * @param mView 吧当前的视图 View 传进来
 */
class EmailChangePresenter(
    mView: EmailChangeContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), EmailChangeContract.Presenter {
    /**
     * 获取视图
     */
    val view: EmailChangeContract.View = mView

    /**
     * 获取模型持有类
     */
    private val mModel: Lazy<AccountSettingModel> = lazy { AccountSettingModel() }
    val model: AccountSettingModel by mModel


    /**
     * 校验邮箱，请求结束后停止刷新
     */
    override fun getEmailCheck(bean: LoginTripartiteRequestBean) {
        launch {
            // The loading indicator is turned off here because the screen's refresh indicator
            // shows progress instead.
            val result = ReqUtil.request(model.getEmailCheck(bean), view, showLoading = false)
            if (result != null) {
                view.getEmailCheck(result)
            }
            // This runs after the request whether or not result is null, so a failed check still
            // ends the refresh.
            view.stopRefresh()
        }
    }

    /**
     * This request takes no bean and does not call stopRefresh.
     */
    override fun getContainsEmail() {
        launch {
            val result = ReqUtil.request(model.getContainsEmail(), view, showLoading = false)
            if (result != null) {
                view.getContainsEmail(result)
            }
        }
    }
}
