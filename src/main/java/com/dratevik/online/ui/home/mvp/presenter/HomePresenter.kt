/*
 * Presenter for the home screen. Each request method starts a coroutine that gets a call from
 * HomeModel and runs it through requestCall with the loading indicator off, then passes any
 * non-null result to the matching view callback. Banner, category and message requests run as
 * untracked coroutines. The popup request is kept in popupJob, so a new request, stopPopup or
 * cancelJobs can cancel it. The model is created lazily on the first request.
 */
package com.dratevik.online.ui.home.mvp.presenter

import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PopupListBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.http.util.ReqUtil.requestCall
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.home.mvp.contract.HomeContract
import com.dratevik.online.ui.home.mvp.model.HomeModel
import com.dratevik.online.utils.helper.NewPopupListHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomePresenter constructor(mView: HomeContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), HomeContract.Presenter {
    private val view: HomeContract.View
    private val model by lazy {
        HomeModel()
    }
    /**
     * Holds only the latest popup fetch and stays null until getPopupList first runs.
     */
    private var popupJob: Job?=null
    init {
        this.view = mView
    }

    /**
     * Extends the base cancellation so the popup fetch is cancelled explicitly as well.
     */
    override fun cancelJobs() {
        super.cancelJobs()
        popupJob?.cancel()
    }
    override fun getNewBannerList() {
        launch {
            val newBannerCall = model.getNewBannerList()
            val newBannerListBean: NewBannerListBean? = newBannerCall.requestCall(this@HomePresenter.view, showLoading = false)
            newBannerListBean?.let {
                view.getNewBannerList(it)
            }
        }
    }

    override fun loadSymbolsCategory() {
        launch {
            val call = model.loadSymbolsCategory()
            // The lambda given to requestCall resets the tab layout and returns false. A
            // successful response with no categories resets the layout in the same way below.
            val responseBean = call.requestCall(this@HomePresenter.view, {
                view.resetTabLayoutInitState()
                false
            }, showLoading = false)
            responseBean?.let {
                if (it.categoryList.isNullOrEmpty()) {
                    view.resetTabLayoutInitState()
                    return@let
                }
                view.initTabLayout(it.categoryList ?: mutableListOf())
            }
        }
    }

    override fun getMessageCenter(bean: MessageCenterRequestBean) {
        launch {
            val messageCenterCall = model.getMessageCenter(bean)
            val messageCenterBean: MessageCenterBean? = messageCenterCall.requestCall(this@HomePresenter.view, showLoading = false)
            messageCenterBean?.let {
                view.getMessageCenter(it)
            }
        }

    }

    override fun getPopupList() {
        // Cancelling the previous fetch first means that repeated calls never stack, and only the
        // newest popup list reaches the view.
        popupJob?.cancel()
        popupJob = launch {
            val popupListCall = model.getPopupList()
            val popupListBean: PopupListBean? = popupListCall.requestCall(this@HomePresenter.view, {
                // This lambda clears the popups stored by NewPopupListHelper and returns true.
                NewPopupListHelper.clearPopupList()
                true
            }, showLoading = false)
            popupListBean?.let {
                view.getPopupList(it)
            }
        }
    }

    override fun stopPopup() {
        popupJob?.cancel()
    }

}
