/*
 * Drives the chatroom screen. Each request runs in a coroutine started on the BasePresenter scope,
 * takes its Call from a lazily built ChatroomModel, and is executed through ReqUtil with the view
 * attached. Only the latest-live result is pushed back to the view; the activity-add result is
 * dropped.
 */
package com.dratevik.online.ui.chatroom.mvp.presenter

import com.dratevik.online.entity.LatestLiveBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.chatroom.mvp.contract.ChatroomContract
import com.dratevik.online.ui.chatroom.mvp.model.ChatroomModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChatroomPresenter(mView: ChatroomContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext),
    ChatroomContract.Presenter {
    val view: ChatroomContract.View = mView
    /**
     * Built on first access inside a coroutine, so constructing the presenter does no network
     * setup.
     */
    val mModel by lazy { ChatroomModel() }


    override fun getActivityAdd(bean: ActivityAddRequestBean?) {
        launch {
            val call = mModel.getActivityAdd(bean)
            // The decoded value is not used. Whatever ReqUtil does with the view is the only
            // feedback.
            ReqUtil.instance.requestCall( call, view, null, false)
        }
    }

    override fun getLatestLive(bean: LatestLiveRequestBean?) {
        //get latest_live api
        launch {

            val call =
                mModel.getLatestLive(bean)
            val latestLiveBean: LatestLiveBean? = ReqUtil.instance.requestCall( call, view, null, false)
            // A null result skips the callback, so the view is not updated in that case.
            if (latestLiveBean != null) {
                view.getLatestLive(latestLiveBean)
            }

        }
    }

}
