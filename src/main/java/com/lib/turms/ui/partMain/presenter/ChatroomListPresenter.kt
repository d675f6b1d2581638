/*
 * Builds the chatroom screen's list from joined rooms plus rooms not yet joined, and sends room
 * joins. Both requests run as coroutines in the shared job, and each call cancels the previous
 * one, so only the latest load or join continues. A null request result ends the coroutine early.
 * Event-bus events then keep the view current with room info, leaves, messages, read times and
 * mentions.
 */
package com.lib.turms.ui.partMain.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.safeSubList
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class ChatroomListPresenter(override val view: ChatroomListContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext) : BasePresenter(view, parentCoroutineContext), ChatroomListContract.Presenter {

	private var msgJobList = arrayListOf<Job>()


	private fun getListMessage(groupIds: Set<Long>? = null, relatedUserIds: Set<Long>? = null) {
		msgJobList.forEach {
			it.cancel()
		}
		msgJobList.clear()
		msgJobList.add(launch {
			val list = TurmsRequest.recentMessage(relatedUserIds, groupIds, { code, info ->
				shortToast(TurmsError.errorMsg(code, info))
			}) ?: return@launch
			list.forEach {
				view.setNewMessages(it)
			}
		})
	}

	override fun getChatroomList() {
		// Because getChatroomList and joinRoom share job, reloading also abandons a join that is
		// still running.
		job?.cancel()
		job = launch {
			view.loadingStart()
			val baseListBean = ArrayList<ChatroomListBaseBean>()

			val groupList = TurmsRequest.joinedRoom { code, info ->
				view.onError(code, TurmsError.errorMsg(code, info))
			} ?: return@launch

			val createGroupList = TurmsRequest.otherRoom { code, info ->
				view.onError(code, TurmsError.errorMsg(code, info))
			} ?: return@launch
			// Joined rooms come first, then the join offers; for example, 2 joined rooms and 5
			// others give a list of 5 entries.
			baseListBean.addAll(groupList.toNewList { ChatroomListBean(it) })
			// only the first three rooms not yet joined are offered
			baseListBean.addAll(createGroupList.safeSubList(0, 3).toNewList { ChatroomJoinBean(it) })
			view.loadingEnd()
			view.setChatroomList(baseListBean)
		}
	}

	override fun joinRoom(roomId: Long) {
		job?.cancel()
		job = launch {
			view.loadingStart()
			// The error callback calls loadingEnd itself, because a null result returns before the
			// success path's loadingEnd.
			TurmsRequest.roomJoinRequest(roomId) { code, info ->
				view.loadingEnd()
				// error code 3607 is handled as a completed join
				if (code == 3607) {
					EventCode.EVENT_JOIN_ROOM.post(roomId)
				} else {
					shortToast(TurmsError.errorMsg(code, info))
				}
			} ?: return@launch
			// A successful join is announced as an event, not as a direct view call.
			EventCode.EVENT_JOIN_ROOM.post(roomId)
			view.loadingEnd()
		}
	}

	override fun isEventBusEnabled(): Boolean = true

	override fun onDestroy() {
		// Message jobs are kept apart from job, so they are cancelled here before the base
		// teardown runs.
		msgJobList.forEach {
			it.cancel()
		}
		msgJobList.clear()
		super.onDestroy()
	}

	/**
	 * Each chained isEvent handles one event code, and each handler ignores a null payload.
	 */
	override fun Event.onEvent() {
		isEvent(EventCode.EVENT_ROOM_INFO) { groupEvent ->
			groupEvent?.apply {
				view.setRoomInfoChanged(this)
			}
		}.isEvent(EventCode.EVENT_LEAVE_GROUP) { groupId ->
			groupId?.also {
				view.setLeaveRoom(groupId)
			}
		}.isEvent(EventCode.EVENT_NEW_MESSAGE) { messageEvent ->
			messageEvent?.apply {
				view.setNewMessages(this)
			}
		}.isEvent(EventCode.EVENT_MY_NEW_MESSAGE) { messageEvent ->
			messageEvent?.apply {
				view.setNewMessages(this)
			}
		}.isEvent(EventCode.EVENT_READ_TIME_UPDATE) { groupId ->
			if (groupId != null) {
				view.setLastReadTime(groupId)
			}
		}.isEvent(EventCode.EVENT_MENTIONED) { messageEvent ->
			if (messageEvent != null) {
				view.setMentioned(messageEvent)
			}
		}
	}
}
