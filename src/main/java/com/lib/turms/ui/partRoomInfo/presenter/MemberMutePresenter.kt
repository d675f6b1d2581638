/*
 * Mutes a room member through TurmsRequest inside a coroutine launched in the BasePresenter scope,
 * showing a loading state around the call and announcing success both by event and to the view.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partRoomInfo.contract.MemberMuteContract
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MemberMutePresenter(override val view: MemberMuteContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext)
    : BasePresenter(view, parentCoroutineContext), MemberMuteContract.Presenter {


    override fun setMuteUser(roomId: Long, userId: Long, date: Date) {
        // Cancels any mute still running so only the latest request reaches the view.
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result means the request failed: the callback ends loading and toasts the
            // error, and the early return skips the event and the success call.
            TurmsRequest.muteRoomMember(roomId, userId, date) { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            } ?: return@launch
            view.loadingEnd()
            // Other screens learn of the mute through this event before this view is told.
            EventCode.EVENT_MUTE_MEMBER.post()
            view.setMuteSuccess()
        }
    }

}
