/*
 * Sends four live-stream requests (click-watch, history list, live info and live list) from the
 * view to the model and hands the results back to the view. Each public method launches a
 * coroutine in the presenter's scope and builds the call with `LiveGroupModel`. It passes that
 * call, the view and a boolean-returning lambda to `ReqUtil.instance.request`. Only a non-null
 * result is forwarded to the matching `LiveGroupContract.View` callback.
 */
package com.dratevik.online.ui.live.mvp.presenter

import com.dratevik.online.entity.LiveHistoryListBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.live.mvp.contract.LiveGroupContract
import com.dratevik.online.ui.live.mvp.model.LiveGroupModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LiveGroupPresenter(mView: LiveGroupContract.View, parentContext: CoroutineContext) : BasePresenter(mView,parentContext),
    LiveGroupContract.Presenter {

    /**
     * Kept typed as `LiveGroupContract.View` so the result callbacks can be called on it.
     */
    private val contractView: LiveGroupContract.View = mView

    /**
     * Built on the first `getModel()` call, and that one instance serves every later request.
     */
    private val mModel: LiveGroupModel by lazy {
        LiveGroupModel()
    }

    override fun getClickWatch(bean: ClickWatchRequestBean?) {
        // Each call runs in its own coroutine, so requests made one after another do not wait for
        // each other.
        launch{
            ReqUtil.instance.request(
                getModel().getClickWatch(bean),
                getContractView(),
                {
                    // The other three requests pass a lambda returning false; only `getLiveInfo`
                    // passes one returning true.
                    false
                }
            )?.let {
                // The returned value is not used; a non-null result only tells the view that the
                // call finished.
                getContractView().getClickWatch()
            }
        }
    }

    override fun getLiveHistoryList(bean: HistoryListRequestBean?) {
        launch{
            ReqUtil.instance.request<LiveHistoryListBean>(
                getModel().getLiveHistoryList(bean),
                getContractView(),
                {
                    false
                }
            )?.let {
                // If `request` returns null, the view gets no callback.
                getContractView().getLiveHistoryList(it)
            }
        }
    }

    override fun getLiveInfo(bean: LiveInfoRequestBean?) {
        launch{
            ReqUtil.instance.request<LiveInfoBean>(
                getModel().getLiveInfo(bean),
                getContractView(),
                {
                    true
                }
            )?.let {
                getContractView().getLiveInfo(it)
            }
        }
    }

    override fun getLiveList(bean: AreaCodeRequestBean?) {
        launch{
            ReqUtil.instance.request<LiveListBean>(
                getModel().getLiveList(bean),
                getContractView(),
                {
                    false
                }
            )?.let {
                getContractView().getLiveList(it)
            }
        }
    }

    fun getContractView(): LiveGroupContract.View = contractView

    fun getModel() : LiveGroupModel = mModel
}
