/*
 * Runs the feedback screen's two requests in coroutines scoped by BasePresenter. Each builds a
 * Call from SettingModel and hands it to ReqUtil.request along with the view, then calls back the
 * view only when that returns a non-null result.
 */
package com.dratevik.online.ui.setting.mvp.presenter

import com.dratevik.online.entity.request.FeedbackRequestBean
import com.dratevik.online.entity.request.UpFileRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.setting.mvp.contract.FeedbackContract
import com.dratevik.online.ui.setting.mvp.model.SettingModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class FeedbackPresenter(
    override val mView: FeedbackContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), FeedbackContract.Presenter {

    /**
     * Built on first use; the getter is renamed on the JVM so it does not clash with the explicit
     * getModel().
     */
    @get:JvmName("modelValue") private val model by lazy { SettingModel() }

    fun getModel(): SettingModel = model

    override fun getView(): FeedbackContract.View = mView

    override fun getFeedback(bean: FeedbackRequestBean) {
        launch {
            val reqUtil = ReqUtil
            val feedback = getModel().getFeedback(bean)
            val error = reqUtil.request(feedback, getView())
            if (error != null) {
                getView().getFeedback()
            }
        }
    }

    override fun getUpFile(bean: UpFileRequestBean) {
        launch {
            val reqUtil = ReqUtil
            val upFile = getModel().getUpFile(bean)
            // Passes showLoading = false, unlike getFeedback, which keeps ReqUtil's default.
            val upFileBean = reqUtil.request(upFile, getView(), showLoading = false)
            if (upFileBean != null) {
                getView().getUpFile(upFileBean!!)
            }
        }
    }
}
