/*
 * Loads the deal chart screen's remote data. Each contract method starts a coroutine in the scope
 * inherited from BasePresenter and passes the matching DealChartModel call and the view to
 * ReqUtil.requestCall. It acts only when the result is non-null. The model is created lazily on
 * first use and shared by all calls. Failures are left to requestCall, except where a method
 * passes an error callback: the two symbol edits share errorListener, and demo creation supplies
 * its own.
 */
package com.dratevik.online.ui.chart.mvp.presenter

import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract
import com.dratevik.online.ui.chart.mvp.model.DealChartModel
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.OptionalHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DealChartPresenter(override val mView: DealChartContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), DealChartContract.Presenter {

    val mModel by lazy { DealChartModel() }

    override fun getBannerList(bannerRequestBean: BannerRequestBean) {
        launch {
            val bannerList = ReqUtil.requestCall(mModel.getBannerList(bannerRequestBean), mView)
            if (bannerList != null) {
                mView.getBannerList(bannerList)
            }
        }
    }

    override fun getDemoCountdown() {
        launch {
            val demoCountdown = ReqUtil.requestCall(mModel.getDemoCountdown(), mView)
            if (demoCountdown != null) {
                mView.getDemoCountdown(demoCountdown)
            }
        }
    }

    override fun getDemoCreate(source: String) {
        launch {
            // Code errors are reported to the view under the fixed code 2077 and logged as a
            // failed activation for source. HTTP errors are reported with their own code and also
            // trigger showError. This lambda returns true in both branches, while errorListener
            // returns false.
            val demoCreate = ReqUtil.requestCall(mModel.getDemoCreate(), mView, {
                if (it.isCodeError()) {
                    mView.onError(2077, it.message)
                    AnalyticsHelper.logDemoActivation(false, source)
                } else if (it.isHttpError()) {
                    mView.onError(it.code, it.message)
                    mView.showError()
                }
                true
            })
            // A successful activation is logged with the same source, only after the view has been
            // notified.
            if (demoCreate != null) {
                mView.getDemoCreate()
                AnalyticsHelper.logDemoActivation(true, source)
            }
        }
    }

    override fun getUser() {
        launch {
            val user = ReqUtil.requestCall(mModel.getUser(), mView)
            if (user != null) {
                // The user is saved through UserHelper before the view callback runs, so the
                // helper already holds it when the view reacts.
                UserHelper.saveUserParent(user)
                mView.getUser(user)
            }
        }
    }

    override fun getAddCustomizeSymbols(bean: CustomizeSymbolsRequestBean) {
        launch {
            // Despite its name, error holds the call result, and a non-null value is what triggers
            // the view callback.
            val error = ReqUtil.requestCall(mModel.getAddCustomizeSymbols(bean), mView, errorListener)
            if (error != null) {
                mView.getAddCustomizeSymbols()
            }
        }
    }

    override fun getRemoveCustomizeSymbols(bean: CustomizeSymbolsRequestBean) {
        launch {
            val error = ReqUtil.requestCall(mModel.getRemoveCustomizeSymbols(bean), mView, errorListener)
            if (error != null) {
                mView.getRemoveCustomizeSymbols()
            }
        }
    }

    override fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean) {
        launch {
            // Inside this initializer, bean still refers to the request parameter. The response
            // only shadows it from the next line on.
            val bean = ReqUtil.requestCall(mModel.getAuthTriggerConfig(bean), mView) ?: return@launch
            mView.getAuthTriggerConfig(bean)
        }
    }

    override fun getVarieties() {
        launch {
            val varieties = ReqUtil.requestCall(mModel.getVarieties(), mView)
            if (varieties != null) {
                // The view receives whatever VarietiesHelper.updateVarieties returns, not the raw
                // response.
                mView.getVarieties(VarietiesHelper.updateVarieties(varieties))
            }
        }
    }

    override fun getPositionPercent(bean: SymbolThemeIdRequestBean) {
        launch {
            val percent = ReqUtil.requestCall(mModel.getPositionPercent(bean), mView)
            if (percent != null) {
                mView.getPositionPercent(percent)
            }
        }
    }

    override fun getCustomizeSymbols(isShowLoading: Boolean) {
        launch {
            // The request is keyed by the device id, and isShowLoading decides whether requestCall
            // shows a loading state.
            val bean = CustomizeSymbolsRequestBean().apply { uniqueId = DeviceIdUtil.getDeviceId(MyApplication.getContext()) }
            val entity = ReqUtil.requestCall(mModel.loadCustomizeSymbols(bean), mView, showLoading = isShowLoading) ?: return@launch
            mView.customizeSymbolsResponse(entity.list)
            // Preloading runs on the same list, after the view has already received it.
            OptionalHelper.preloadSymbols(entity.list)
        }
    }

    /**
     * Used by the add and remove symbol calls. For code errors it shows a dialog with the bean's
     * error text. HTTP errors get no dialog here, and the lambda returns false in every case.
     */
    private val errorListener: (BaseBean<*>) -> Boolean = {
        if (it.isCodeError()) {
            mView.showDialog(it.error(), true)
        }
        false
    }
}
