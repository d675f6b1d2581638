/*
 * Backs the find screen by fetching sale items and VIP rooms through ChatroomModel, and a private
 * chat list through TurmsRequest. Each fetch runs in its own coroutine on the BasePresenter scope.
 * ReqUtil unwraps the server results, which go to the matching view callback only when non-null.
 * The private chat list is only logged and never handed to the view.
 */
package com.dratevik.online.ui.chatroom.mvp.presenter

import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.chatroom.mvp.contract.ProFindContract
import com.dratevik.online.ui.chatroom.mvp.model.ChatroomModel
import com.lib.turms.TurmsRequest
import com.orhanobut.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProFindPresenter(mView: ProFindContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext),
    ProFindContract.Presenter {
    val view: ProFindContract.View = mView

    /**
     * Lazy, so the Retrofit service is created on the first request rather than with the
     * presenter.
     */
    val mModel by lazy { ChatroomModel() }

    override fun getChatroomSale() {
        launch {

            val call = mModel.getChatroomSale()
           // The view gets only the inner list. A null entity means no callback at all, while a
           // null list inside an existing entity is still passed on.
           val saleListEntity: SimpleListEntity<ChatroomSaleBean>? = ReqUtil.instance.requestCall( call, view, null, false)
            if (saleListEntity != null) {
                view.getChatroomSale(saleListEntity.list)
            }

        }
    }

    override fun getVipRoomList(bean: PageRequestBean?) {
        launch {

            val call =
                mModel.getVipRoomList(bean)
            // Shadows the bean parameter, so from here on the name refers to the response, not the
            // page request.
            val bean: VipRoomListBean? = ReqUtil.instance.requestCall( call, view, null, false)
            if (bean != null) {
                view.getVipRoomList(bean)
            }

        }
    }

    override fun getPrivateChatList() {
        launch {
            // The loading indicator is shown before a fixed one-second pause and the fetch, and is
            // dismissed after the fetch returns.
            view.showLoading()
            delay(1000)
            // Passes null as the argument, and the result is only logged, at error level.
            val privateChatList = TurmsRequest.privateChatList(null)
            view.dismissLoading()
            Logger.e("privateChatList = $privateChatList")
        }
    }

}
