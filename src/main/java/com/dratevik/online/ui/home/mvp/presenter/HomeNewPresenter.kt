/*
 * Loads home-screen data (home config, banners, popups, message center, chatroom sale and symbol
 * categories) through a lazily built HomeModel and hands each result to the view. Every request
 * runs in a coroutine launched from the presenter's scope and goes through ReqUtil.requestCall,
 * and results reach the view only when that call returns non-null. Home config also uses a
 * per-type cache in GlobalDataHelper, filled by getHomeConfigOnlyCache and read by getHomeConfig.
 * Popup loading keeps its own job so a newer request, stopPopup or cancelJobs can cancel it.
 */
package com.dratevik.online.ui.home.mvp.presenter

import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.home.mvp.contract.HomeNewContract
import com.dratevik.online.ui.home.mvp.model.HomeModel
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.helper.NewPopupListHelper
import com.lib.framework.extra.value.throttleByKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HomeNewPresenter(mView: HomeNewContract.View,parentContext: CoroutineContext): BasePresenter(mView,parentContext),HomeNewContract.Presenter {

    private val contractView = mView
    /**
     * Built on first use, so no HomeModel exists until a request is made.
     */
    private val model: Lazy<HomeModel> = lazy {
        HomeModel()
    }

    override fun getView(): HomeNewContract.View {
        return contractView
    }

    fun getModel(): HomeModel {
        return model.value
    }


    override fun getHomeConfig(type: Int) {
        val config  = GlobalDataHelper.readHomeConfig(type)
        // A cached config is shown at once only for type 0, and that cache slot is then cleared so
        // it is used once; the network request below still runs and refreshes the view.
        if (config!=null && type == 0) {
            getView().getHomeConfig(config)
            GlobalDataHelper.putHomeConfig(0,null)
        }

        // The key includes the type, so each type is throttled separately: repeated type 1 calls
        // within 500 ms collapse, but a type 2 call is not blocked by them.
        throttleByKey(("HomeNewConfig${type}").hashCode(), 500L,true) {
            launch {
                ReqUtil.requestCall(getModel().getHomeConfig(type), getView(), null, false)?.apply {
                    getView().getHomeConfig(this)
                }
            }
        }
    }

    override fun getHomeConfigOnlyCache(type: Int) {
        // fixed throttle key for the cache-only request
        throttleByKey(-1069966711, 500L,true) {
            launch {
                ReqUtil.requestCall(getModel().getHomeConfig(type), getView(), null, false)?.apply {
                    // The result is stored for its type instead of shown, so a later
                    // getHomeConfig(0) can display it without waiting.
                    GlobalDataHelper.putHomeConfig(type, this)
                }
            }
        }
    }

    override fun getNewBannerList() {
        launch {
            ReqUtil.requestCall(getModel().getNewBannerList(), getView(), null, false)?.apply {
                getView().getNewBannerList(this)
            }
        }
    }

    /**
     * Holds only the popup request, letting a newer call replace an in-flight one.
     */
    private var job: Job? = null
    override fun getPopupList() {
        job?.cancel()
        job = launch {
            // On error the popup list held by NewPopupListHelper is cleared.
            ReqUtil.requestCall(getModel().getPopupList(), getView(), errorHandler = {
                NewPopupListHelper.clearPopupList()
                true
            }, false)?.apply {
                getView().getPopupList(this)
            }
        }
    }

    override fun stopPopup() {
        job?.cancel()
    }

    override fun getMessageCenter(bean: MessageCenterRequestBean) {
        launch {
            ReqUtil.requestCall(getModel().getMessageCenter(bean), getView(), null, false)?.apply {
                getView().getMessageCenter(this)
            }
        }
    }

    override fun getChatroomSale(autoShow: Boolean) {
        //chatroomSale
        launch {
            ReqUtil.requestCall(getModel().getChatroomSale(), getView(), null, false)?.apply {
                getView().getChatroomSale(list, autoShow)
            }
        }
    }

    //symbolsCategory
    override fun loadSymbolsCategory() {
        launch {
            ReqUtil.requestCall(getModel().loadSymbolsCategory(), getView(), errorHandler = { _ ->
                getView().resetTabLayoutInitState()
                false
            }, false)?.apply {
                val categories = categoryList
                // A null or empty category list resets the tab layout, just as the error handler
                // does.
                if (!categories.isNullOrEmpty()) {
                    getView().initTabLayout(categories)
                } else {
                    getView().resetTabLayoutInitState()
                }
            }
        }
    }

    override fun cancelJobs() {
        super.cancelJobs()
        job?.cancel()
    }
}
