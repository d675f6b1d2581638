/*
 * Runs the chat screen for one room, identified by the "id" extra of the launching intent. The
 * presenter loads the room, the member's own info and the messages, then reports back through the
 * View callbacks, which pass data on to the message adapter and to the title, input and popup
 * helpers. User actions flow the other way: outgoing messages are first inserted into the adapter
 * and then handed to the presenter, and setSentResult later marks them sent or failed. Mute end
 * times are cached in the room and member beans, and coroutine jobs clear the mute state once
 * those times pass.
 */
package com.lib.turms.ui.partChat

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.copyToClipBoard
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.result.SymbolResultHelper
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.contract.ChatContract
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partChat.helper.MessageInputListener
import com.lib.turms.ui.partChat.helper.MessagePopupHelper
import com.lib.turms.ui.partChat.helper.OnTitleMenuClick
import com.lib.turms.ui.partChat.helper.RoomTitleHelper
import com.lib.turms.ui.partChat.presenter.ChatPresenter
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lib.turms.ui.view.ChatPageCoverView
import com.lib.turms.ui.view.spanEditText.TextSpanEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the MVP view and also as the media picker's action target, so clickType receives picker
 * choices.
 */
class ChatActivity : BaseMVPActivity<ChatContract.Presenter>(), ChatContract.View, IPickerAction {
    /**
     * Defaults to -1 when the extra is missing, and both initData and initView treat any value at
     * or below 0 as no room. NONE skips locking, so these lazy values must only be read on the
     * main thread.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }

    val adapter by lazy(LazyThreadSafetyMode.NONE) { MessageAdapter2() }
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val titleHelper by lazy(LazyThreadSafetyMode.NONE) { RoomTitleHelper(this) }
    /**
     * Lazy so that findViewById runs at first use in initView, not at construction, when the
     * activity has no layout yet.
     */
    private val messagePopupHelper by lazy(LazyThreadSafetyMode.NONE) { MessagePopupHelper(this, findViewById(R.id.rvList), adapter, false) }
    val messageInputHelper by lazy(LazyThreadSafetyMode.NONE) { MessageInputHelper(findViewById(R.id.clInput), this,false) }

    /**
     * Both stay null until the presenter calls setMyInfo or setRoomInfo, so an early title tap
     * passes a null room or role to JumpTo.
     */
    private var memberInfo: RoomMemberBean? = null
    private var roomInfo: RoomBean? = null

    /**
     * There is one job per mute kind, so a new end time for a kind replaces that kind's pending
     * countdown.
     */
    private var roomMuteJob: Job? = null
    private var userMuteJob: Job? = null

    private var mediaPickerManager: MediaPickerManagerTurm? = null
    /**
     * The pick callback sends the picked paths to the input helper, along with whether the pick
     * came from the gallery.
     */
    private fun initMediaPickerManger() {
        mediaPickerManager = MediaPickerManagerTurm(this)
        mediaPickerManager?.registerForMediaPick(1) {
            mediaPickerManager?.let { m -> messageInputHelper?.dealPaths(it, m.isGalleryState) }
        }
    }

    init {
        // The presenter shares the activity's coroutine context.
        setPresenter(ChatPresenter(this, coroutineContext))
    }

    /**
     * Cancels the earlier countdown for this kind, then waits out the time left only when the end
     * time is in the future. Example: muteTime = now + 30000 delays 30000 ms and then calls
     * setMute(kind, 0). A time of 0 or in the past only cancels.
     */
    private fun muteCountDown(isGroupMute: Boolean, muteTime: Long) {
        if (isGroupMute) {
            roomMuteJob?.cancel()
            if (muteTime > getCurrentTimeStamp()) {
                roomMuteJob = launch {
                    delay(muteTime - getCurrentTimeStamp())
                    setMute(isGroupMute, 0)
                }
            }
        } else {
            userMuteJob?.cancel()
            if (muteTime > getCurrentTimeStamp()) {
                userMuteJob = launch {
                    delay(muteTime - getCurrentTimeStamp())
                    setMute(isGroupMute, 0)
                }
            }
        }
    }

    /**
     * Also serves as the retry action from onError, so it must stay safe to call again. The room
     * id has to be set before initRoom.
     */
    override fun initData() {
        if (roomId <= 0) return
        presenter.setRoomId(roomId)
        presenter.initRoom()
    }

    override fun initView() {
        // The screen closes at once when there is no usable account.
        if (!TurmsUser.isAccountAvailable()) {
            finish()
            return
        }
        initMediaPickerManger()
        FormActivityUtil.setAct(this)
        // The cover keeps showing loading until loadingEnd fades it.
        findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        // An invalid room shows the error cover and skips all wiring below, so nothing else on the
        // screen is set up.
        if (roomId <= 0) {
            findViewById<ChatPageCoverView>(R.id.pageCover).error(code = R.string.chat_errorInfo)
            return
        }

        // With reverseLayout, position 0 sits at the bottom, which is why setSentResult scrolls to
        // position 0.
        findViewById<RecyclerView>(R.id.rvList).initLinearVertical(
            adapter = adapter,
            reverseLayout = true
        )
        // A zero change duration makes in-place updates, such as sent state or edits, redraw
        // without a cross-fade.
        findViewById<RecyclerView>(R.id.rvList).itemAnimator?.changeDuration = 0
        titleHelper.init()
        titleHelper.setOnMenuClick(object : OnTitleMenuClick {
            override fun muteAll(muted: Boolean) {
                // Muting opens a separate screen, while unmuting is sent straight away.
                if (muted) {
                    JumpTo.muteRoom(this@ChatActivity, roomId)
                } else {
                    presenter.sendMuteAll(muted)
                }
            }

            override fun roomInfo() {
                JumpTo.chatroomInfo(this@ChatActivity, roomInfo, memberInfo?.role)
            }

            // Only empties the local list through the refresh path; the presenter is not called.
            override fun clearMessage() {
                setMessageList(true, emptyList())
                shortToast(R.string.chat_clearSuccessful)
            }
        })
        findViewById<ConstraintLayout>(R.id.llTitle).click {
            JumpTo.chatroomInfo(this, roomInfo, memberInfo?.role)
        }
        messageInputHelper.init(roomId)
        messageInputHelper.setMessageInputListener(object : MessageInputListener {
            override fun onLoading(isLoading: Boolean) {
                if (isLoading) this@ChatActivity.loadingStart() else this@ChatActivity.loadingEnd()
            }

            // Builds a group message from the current user holding one symbol part, shows it at
            // once, then sends it and tells the input helper it was sent.
            override fun onSelectSymbol() {
                SymbolResultHelper(this@ChatActivity)
                    .start { bean ->
                        TurmsUser.let { u ->
                            val m = MessageBean(
                                roomId = roomId,
                                null,
                                userId = u.account,
                                message = MessageContentBean(
                                    userName = u.name,
                                    userIcon = u.icon,
                                    vipLevel = u.vipLevel,
                                    type = MessageType.Symbol.type,
                                    partList = listOf(
                                        MessagePart.symbol(
                                            bean.symbol,
                                            bean.name,
                                            bean.bid,
                                            bean.percent,
                                            bean.point,
                                            bean.icon,
                                            bean.fixed,
                                            bean.content
                                        )
                                    )
                                ),
                                createTime = getCurrentTimeStamp(),
                                isGroupMessage = true
                            )
                            adapter.insertMessage(m)
                            presenter.sendMessage(m)
                            messageInputHelper.onMessageSent()
                        }
                    }
            }

            override fun onPackages() {
            }

            override fun msgTyping() {
            }

            override fun onTradeShare() {
            }

            override fun onActivity(bean: MessageBean) {
            }

            override fun onRecharge(bean: MessageBean) {
            }

            // Inserted locally before sending, so the message appears before the server answers.
            override fun onMessageSent(bean: MessageBean) {
                adapter.insertMessage(bean)
                presenter.sendMessage(bean)
            }
        })

        messagePopupHelper.init()
        messagePopupHelper.setOnMessagePopupClick(object : OnMessagePopupClick {
            override fun copy(bean: MessageBean) {
                if (copyToClipBoard(bean.plainMsg))
                    shortToast(R.string.chat_copySuccessful)
                else
                    shortToast(R.string.chat_copyFailed)
            }

            override fun reply(bean: MessageBean) {
                messageInputHelper.reply(bean)
            }

            override fun privateMsg(msg: MessageBean) {
            }

            override fun mention(bean: MessageBean) {
                messageInputHelper.mention(bean)
            }

            // The adapter resets the message's state before the same bean is sent again.
            override fun resend(bean: MessageBean) {
                adapter.resentMessage(bean)
                presenter.sendMessage(bean)
            }

            override fun revoke(bean: MessageBean) {
                // Read before the dialog opens. A message with no id is only removed from the
                // adapter. One with an id goes through the presenter, and setRevokeMessage applies
                // the result.
                val messageId: Long? = bean.messageId
                dialog.showWithMessage(R.string.chat_chatRevokeDialog) {
                    if (messageId == null) {
                        adapter.revokeMessage(bean)
                    } else {
                        presenter.sendRevokeMessage(messageId)
                    }
                }
            }

            override fun userInfo(bean: MessageBean) {
                JumpTo.chatroomMemberDetail(this@ChatActivity, roomId, bean.userId, memberInfo?.role)
            }
        })
        // Hides the keyboard as soon as the user starts dragging the list.
        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    findViewById<TextSpanEditText>(R.id.editMessage)?.let {
                        it.hideKeyboard()
                    }
                }
            }
        })
    }

    /**
     * Returns false, so the base class does not hide the keyboard on its own; the scroll listener
     * above does it instead.
     */
    override fun enableAutoHideKeyBoard(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_chat
    }

    override fun setChatroomList(list: List<ChatroomListBaseBean>) {
    }

    override fun setClose(isClose: Boolean) {
    }

    override fun setJoinRoomSuccess(joinedRoomId: Long) {
    }

    override fun setLeaveRoom() {
        finish()
    }

    override fun setMessageList(isRefresh: Boolean, list: List<MessageBean>) {
        // A refresh replaces the whole list; otherwise the older page is added to what is shown.
        if (isRefresh) adapter.refreshMessage(list) else adapter.insertOldMessage(list)
    }

    /**
     * A null end time is treated as 0 everywhere. The cached bean and the helpers are updated
     * first, and then the countdown is rescheduled. Example: null leads to 0, the helpers get 0,
     * and any pending job for that kind is cancelled.
     */
    override fun setMute(isGroupMute: Boolean, muteEndDate: Long?) {
        if (isGroupMute) {
            roomInfo?.muteEndDate = muteEndDate.getOrZero()
            titleHelper.onMuteAllChanged(muteEndDate.getOrZero())
            messageInputHelper.onMuteAllChanged(muteEndDate.getOrZero())
        } else {
            memberInfo?.muteEndDate = muteEndDate.getOrZero()
            messageInputHelper.onMuteUserChanged(muteEndDate.getOrZero())
        }
        muteCountDown(isGroupMute, muteEndDate.getOrZero())
    }

    /**
     * Caches the member and passes it to each helper that depends on the user's own role.
     */
    override fun setMyInfo(info: RoomMemberBean) {
        this.memberInfo = info
        titleHelper.setMyInfo(info)
        messagePopupHelper.setMyInfo(info)
        messageInputHelper.setMyInfo(info)
    }

    override fun setUpdateAnnouncement(txt: String) {
        roomInfo?.announcement = txt
        // The announcement time is set to the local clock at the moment the update arrives.
        roomInfo?.announcementTime = getCurrentTimeStamp()
        titleHelper.setAnnouncement(txt)
    }

    override fun setNewMessage(bean: MessageBean) {
        adapter.insertMessage(bean)
    }

    override fun setRevokeMessage(messageId: Long) {
        adapter.revokeMessage(messageId)
    }

    override fun setRoomInfo(info: RoomBean) {
        this.roomInfo = info
        titleHelper.setRoomInfo(info)
        messageInputHelper.setRoomInfo(info)
    }

    override fun setRoomManagerList(list: List<RoomMemberBean>, info: RoomMemberBean) {
    }

    override fun setSentResult(success: Boolean, messageId: Long?, bean: MessageBean) {
        // Success needs a non-null id, so a success with no id is marked failed. The delayed
        // scroll lets the adapter change settle before moving to the newest position.
        if (success && messageId != null) adapter.messageSentSuccess(messageId, bean) else adapter.messageSentFailed(bean)
        findViewById<RecyclerView>(R.id.rvList).postDelayed({
            findViewById<RecyclerView>(R.id.rvList).scrollToPosition(0)
        }, 200)
    }

    override fun setUpdateMessage(bean: EditMessageBean) {
        adapter.updateMessage(bean)
    }

    override fun setUserInfo(infos: List<RoomMemberBean>) {
        adapter.userDataRefresh(infos)
    }

    override fun startPrivateChat(msg: MessageBean) {
    }

    override fun onBackPressed() {
        // The title helper can consume the back press, for example to close something it has open.
        if (titleHelper.onBackPressed()) return
        super.onBackPressed()
    }

    /**
     * Cannot be cancelled by the user, so it goes away only through loadingEnd.
     */
    private val loadingDialog by lazy { LoadingDialog(this, cancelable = false) }

    override fun loadingStart() {
        // While the cover is still in its first load, more loading reuses the cover instead of
        // opening the dialog.
        if (findViewById<ChatPageCoverView>(R.id.pageCover).isLoading) {
            findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        } else {
            loadingDialog.show()
        }
    }

    override fun loadingEnd() {
        // Dismisses both, whichever one was showing.
        findViewById<ChatPageCoverView>(R.id.pageCover).fade()
        loadingDialog.dismiss()
    }

    override fun onError(code: Int?, s: String?) {
        // The code argument is ignored. The cover shows the message, and its retry runs initData.
        findViewById<ChatPageCoverView>(R.id.pageCover).error(true, s) {
            initData()
        }
    }

    override fun onDestroy() {
        // Cancelled so a countdown cannot call setMute after the activity is destroyed.
        userMuteJob?.cancel()
        roomMuteJob?.cancel()
        mediaPickerManager?.release()
        super.onDestroy()
    }

    override fun clickType(type: Int) {
        // Passes the chosen picker type on, with this activity as the host.
        mediaPickerManager?.pickMedia(
            type,
            this
        )
    }

}
