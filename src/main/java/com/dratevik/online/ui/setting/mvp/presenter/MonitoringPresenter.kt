/*
 * Runs five lookups for a given URL, each in its own coroutine launched on the presenter's scope.
 * Every method takes the same path: the model builds a request for the URL, create() converts it,
 * a fresh MultiReqUtil bound to the view sends it through requestSpecial, and a non-null result
 * goes to the view callback of the same name. Only the model is shared between calls, so
 * overlapping calls never share a helper.
 */
package com.dratevik.online.ui.setting.mvp.presenter

import com.dratevik.online.http.request.create
import com.dratevik.online.http.util.MultiReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.setting.mvp.contract.MonitoringContract
import com.dratevik.online.ui.setting.mvp.model.SettingModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MonitoringPresenter(override val mView: MonitoringContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), MonitoringContract.Presenter {

    /**
     * Created on first use, then reused by every request method.
     */
    private val mModel: SettingModel by lazy { SettingModel() }

    override fun getIpStatus(url: String) {
        launch {
            val multiReqUtil = MultiReqUtil(mView)
            // The label selects the presenter's model inside the coroutine block, whose receiver
            // is the coroutine scope.
            val request = this@MonitoringPresenter.mModel.getIpStatus(url).create()
            // A null result skips the view callback, but finish still runs afterwards.
            multiReqUtil.requestSpecial(request)?.let { mView.getIpStatus(it) }
            multiReqUtil.finish()
        }
    }

    override fun getServerResponse(url: String) {
        launch {
            val multiReqUtil = MultiReqUtil(mView)
            val request = this@MonitoringPresenter.mModel.getServerResponse(url).create()
            multiReqUtil.requestSpecial(request)?.let { mView.getServerResponse(it) }
            multiReqUtil.finish()
        }
    }

    override fun getSocketServerDemo(url: String) {
        launch {
            val multiReqUtil = MultiReqUtil(mView)
            val request = this@MonitoringPresenter.mModel.getSocketServerDemo(url).create()
            multiReqUtil.requestSpecial(request)?.let { mView.getSocketServerDemo(it) }
            multiReqUtil.finish()
        }
    }

    override fun getSocketServerMarket(url: String) {
        launch {
            val multiReqUtil = MultiReqUtil(mView)
            val request = this@MonitoringPresenter.mModel.getSocketServerMarket(url).create()
            multiReqUtil.requestSpecial(request)?.let { mView.getSocketServerMarket(it) }
            multiReqUtil.finish()
        }
    }

    override fun getSocketServerReal(url: String) {
        launch {
            val multiReqUtil = MultiReqUtil(mView)
            val request = this@MonitoringPresenter.mModel.getSocketServerReal(url).create()
            multiReqUtil.requestSpecial(request)?.let { mView.getSocketServerReal(it) }
            // Reached only after the view callback, if any, has returned.
            multiReqUtil.finish()
        }
    }
}
