/*
 * Runs one chatroom screen: it gets a chat account, updates the language pack when needed,
 * connects and logs in, then joins the room and sets up the message list, input box, message menu
 * and title menu. The request, language, connect and login steps pass control forward through
 * callbacks. A failed connect or login restarts startRequest, up to three times. Once logged in,
 * the presenter is asked for the room list, and setChatroomList either opens the room or joins it
 * first. The other View callbacks then push messages, members, mute state and room info into the
 * adapter and the helpers. Session state lives in the shared Turms and TurmsUser objects, so a
 * second fragment with the same config and a live account skips the whole login path.
 */
package com.lib.turms.ui.partChat

import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsConnection
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatFragmentChatBinding
import com.lib.turms.ktUtil.KtUtilsTime
import com.lib.turms.ktUtil.copyToClipBoard
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrTrue
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.result.ResultFragmentHelper
import com.lib.turms.result.ResultPackagesHelper
import com.lib.turms.result.ResultTradeShareHelper
import com.lib.turms.ui.base.mvp.BaseMVPFragment
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.contract.ChatContract
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partChat.helper.ChatroomMenuHelper
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partChat.helper.MessageInputListener
import com.lib.turms.ui.partChat.helper.MessagePopupHelper
import com.lib.turms.ui.partChat.helper.OnChatroomMenuClick
import com.lib.turms.ui.partChat.presenter.ChatPresenter
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.partSplash.helper.ChatAccountRequestFragmentHelper
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.LanguageUtil
import com.lib.turms.ui.view.spanEditText.TextSpanEditText
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the View for ChatPresenter. Every coroutine it starts runs on the main thread as a child
 * of job.
 */
class ChatFragment :
    BaseMVPFragment<ChatContract.Presenter>(),
    ChatContract.View {

    /**
     * Each job slot holds at most one running task. Code that fills a slot cancels the old job
     * first, so two logins, countdowns or leave calls never overlap.
     */
    private var loginJob: Job? = null
    private var jobLeave: Job? = null
    private var waitJob: Job? = null
    private var roomMuteJob: Job? = null
    private var userMuteJob: Job? = null
    private var memberInfo: RoomMemberBean? = null
    private var roomInfo: RoomBean? = null

    /**
     * Builds its helper on first use, so the lazy properties below read their values from the
     * arguments bundle that newInstance filled.
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatAccountRequestFragmentHelper(this) }

    private val chatroomInfo by lazy(LazyThreadSafetyMode.NONE) { arguments?.getSerializable(BEAN) as? ChatConfigBean }
    private val exitCloseSocket by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(EXIT_CLOSE_SOCKET).getOrTrue()
    }
    /**
     * Takes -1 when the key is missing and null when there are no arguments. Code below checks for
     * "> 0" or "<= 0" rather than null alone.
     */
    internal val roomId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong(ID, -1) }
    private val currentTime by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong(CURRENT_TIME, -1) }

    /**
     * retryCount counts how many times onFailed has restarted the login. Each restart logs out
     * first.
     */
    private var retryCount = 0
    private var retryErrorCode: Int? = null

    private val job = Job()
    /**
     * Dispatchers.Main plus the fragment's own Job, so launched blocks may touch views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var binding: ChatFragmentChatBinding? = null
    private val handler = Handler(Looper.getMainLooper())
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MessageAdapter2() }

    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(getAct(), R.string.chat_hint) }
    private val rechargeDialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(getAct(), R.string.chat_hint) }

    // 首次使用时创建，Activity 不可用时返回 null
    private var loadingDialog: LoadingDialog? = null
        get() {
            // The dialog is built only when an Activity is attached. If it is not, the getter
            // returns null and tries again on the next read.
            if (field == null) {
                activity?.let { field = LoadingDialog(it) }
            }
            return field
        }
    private var msgPopupHelper: MessagePopupHelper? = null
    private var msgInputHelper: MessageInputHelper? = null
    private val titleHelper by lazy(LazyThreadSafetyMode.NONE) { ChatroomMenuHelper(this) }

    private val animLoading by lazy(LazyThreadSafetyMode.NONE) { ResourcesCompat.getDrawable(resources, R.drawable.chat_anim_chat_loading, null) as? AnimationDrawable }
    private var animUnavailable: AnimationDrawable? = null
    /**
     * memberInfo stays null until setMyInfo runs, and until then myGroupRole is MEMBER.
     */
    private val isManager: Boolean get() = myGroupRole.isAdmin()
    private val myGroupRole: GroupMemberRole get() = memberInfo?.role ?: GroupMemberRole.MEMBER

    internal var messageBean: MessageBean? = null

    /**
     * This block must stay below the job property, because Kotlin runs initializers in order and
     * coroutineContext reads job.
     */
    init {
        presenter = ChatPresenter(this, coroutineContext)
    }

    /**
     * Only Text messages reach the danmaku callback. It receives the first part's content string,
     * or an empty string when that is missing.
     */
    private fun addDanmaku(bean: MessageBean) {
        if (bean.type == MessageType.Text) {
            Turms.addDanmaku?.invoke(bean.message?.partList?.get(0)?.contentString ?: "")
        }
    }

    // 视图可用时才创建输入框辅助类
    internal fun getCheckMessageInputHelper(): MessageInputHelper? {
        // Stays null until binding exists. After onDestroyView clears the field, the next call
        // builds a new helper for the new view.
        if (msgInputHelper == null) {
            binding?.let {
                msgInputHelper = MessageInputHelper(it.clInput.root, getAct(), false)
            }
        }
        return msgInputHelper
    }

    /**
     * Built the same way as the input helper: it needs binding for rvList, and it shares the
     * fragment's single adapter.
     */
    private fun getMessagePopupHelper(): MessagePopupHelper? {
        if (msgPopupHelper == null) {
            binding?.run { msgPopupHelper = MessagePopupHelper(getAct(), rvList, adapter, false) }
        }
        return msgPopupHelper
    }

    /**
     * Runs on every loadChatroom call and sets up the title menu helper. Clearing messages only
     * refreshes the adapter with an empty list.
     */
    private fun initChatMenu() {
        titleHelper.init()
        titleHelper.setOnMenuClick(object : OnChatroomMenuClick {
            override fun clearMessage() {
                setMessageList(true, emptyList())
                shortToast(R.string.chat_clearSuccessful)
            }

            // Turning mute on opens a separate screen to pick the mute setting. Turning it off
            // goes straight to the presenter.
            override fun muteAll(mute: Boolean) {
                if (mute) {
                    JumpTo.muteRoom(getAct(), roomId)
                } else {
                    presenter.sendMuteAll(mute)
                }
            }

            override fun roomInfo() {
                JumpTo.chatroomInfoForResult(getAct(), roomInfo, memberInfo?.role, CHATROOM_INFO_CODE)
            }
        })
    }

    /**
     * After a third failure retryCount stays at 3, so later failures record nothing and start no
     * new attempt.
     */
    internal fun onFailed(errorCode: Int) {
        if (retryCount < 3) {
            retryErrorCode = errorCode
            retryCount++

            startRequest()
        }
    }

    /**
     * Saves the account, then fetches a new language pack only when LanguageUtil says the stored
     * one is out of date. Either way the flow ends in startRequest.
     */
    private fun onRequestSuccess(chatAccountBean: ChatAccountBean?) {
        TurmsUser.accountBean = chatAccountBean

        if (LanguageUtil.isLanguagePackNeedUpdate(
                chatroomInfo?.language,
                chatAccountBean?.packVersion
            )) {

            initLanguagePack(chatroomInfo?.language ?: "", chatAccountBean?.packUrl)
        } else {
            startRequest()
        }
    }

    /**
     * Both the success and the failure callback continue to startRequest, so a failed pack
     * download never blocks the login.
     */
    private fun initLanguagePack(languageKey: String, versionUrl: String?) {
        if (versionUrl.isNullOrEmpty()) {
            startRequest()
        } else {
            helper.languageRequest(
                versionUrl,
                { languagePack ->
                    LanguageUtil.saveLanguagePack(languageKey, languagePack)
                    startRequest()
                },
                { startRequest() })
        }

    }

    /**
     * 请求服务器分配账号
     */
    internal fun request() {
        // The cover shows the requesting state before anything else changes.
        onRequesting()

        TurmsUser.configBean = chatroomInfo
        // Clearing accountBean makes the same-config check in initData and initView fail until
        // onRequestSuccess stores a new account.
        TurmsUser.accountBean = null

        helper.startRequest(chatroomInfo,
            { chatAccountBean -> onRequestSuccess(chatAccountBean) },
            { errorCode ->
                if (errorCode == ERROR_SERVER_BUSY) {
                    // Only the server-busy code loads and starts the unavailable animation.
                    // onDestroy stops it.
                    animUnavailable = ResourcesCompat.getDrawable(
                        resources, R.drawable.chat_anim_chat_unavailable, null
                    ) as? AnimationDrawable
                    animUnavailable?.start()
                }
                // Each error path ends at onError. Its retry action runs initView and then
                // initData again.
                onError(errorCode, TurmsError.errorMsg(errorCode, null))
            })
    }

    /**
     * 连接并登录
     */
    internal fun startRequest() {
        // Cancelling first means a retry that onFailed starts replaces the attempt still running.
        loginJob?.cancel()
        loginJob = launch {
            // On a retry the client always logs out and waits a second. On the first try it logs
            // out only when it is logged in as a user other than TurmsUser.account.
            if (retryCount >= 1) {
                TurmsRequest.logout(true)        //重试时先断开
                delay(1000L)
            } else {
                if (TurmsRequest.isLoggedIn()) {
                    val userInfo = Turms.client.userService.userInfo
                    if (userInfo == null || userInfo.userId != TurmsUser.account) {
                        TurmsRequest.logout(true)
                        delay(1000L)
                    }
                }
            }

            onConnecting()
            // A null result ends the coroutine. The failure callback instead goes to onFailed,
            // which may start a new attempt with retryCount raised.
            TurmsRequest.connect { code, _ -> onFailed(code.orZero) } ?: return@launch //连接

            onLoggingIn()
            TurmsRequest.login(TurmsUser.account, TurmsUser.password.orEmpty()) { code, _ -> onFailed(code.orZero) } ?: return@launch //登录

            onLoginSuccess() //登录 成功
            // Only runs after both connect and login returned non-null.
            presenter.getChatroomList()
        }
    }

    /**
     * 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Token and language are stored globally before super.onCreate, so anything that super
        // triggers already sees them.
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language

        retryCount = 0
        // Resets retries for this instance and passes the timestamp from the arguments on through
        // getOrZero.
        KtUtilsTime.setServiceTime(getCurrentTimeNano(), getCurrentTimeNano(), currentTime.getOrZero())
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns at once when this same config already has an account, because the earlier login
     * still holds. Otherwise it may wait before calling request.
     */
    override fun initData() {
        //登录检查和连接检查
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            return
        }

        // Leaves at least CONNECTION_WAIT_TIME ms since Turms.lastConnectTime. If the last connect
        // was 1800 ms ago, waitTime is 3200.
        val waitTime = CONNECTION_WAIT_TIME - abs(System.currentTimeMillis() - Turms.lastConnectTime)
        if (waitTime > 0) {
            waitJob?.cancel()
            waitJob = launch {
                // 按秒倒计时，结束后再请求
                var remaining = waitTime
                // With 3200 ms it shows 4, 3, 2 and then 1 second. The last step sleeps only the
                // 200 ms left, and then request runs.
                while (remaining > 0) {
                    onWaiting(((remaining + 999) / 1000).toInt())
                    val step = minOf(remaining, 1000L)
                    delay(step)
                    remaining -= step
                }
                request()
            }
        } else {
            request()
        }
    }

    override fun initView() {
        // With an account already present it skips the login and asks for the room list at once,
        // but only for a valid room id. Otherwise it checks the language pack for the configured
        // language.
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            if (roomId.getOrZero() > 0) {
                presenter.getChatroomList()
            }
        } else {
            LanguageUtil.checkLanguagePack(chatroomInfo?.language)
        }
    }

    /**
     * 离开当前房间
     */
    fun leaveGroup() {
        jobLeave?.cancel()
        jobLeave = launch {
            // The local roomId shadows the property here, with 0 when it is missing.
            val roomId = roomId.getOrZero()
            TurmsRequest.leaveRoom(roomId, null) ?: return@launch
            jobLeave?.cancel()
        }
    }

    private fun loadChatroom() {
        // Does nothing until TurmsUser reports a usable account.
        if (!TurmsUser.isAccountAvailable()) {
            return
        }

        FormActivityUtil.setAct(getAct())

        //初始化列表
        binding?.apply {
            pageCover?.loading()
            // Inside apply, this return leaves loadChatroom itself. An invalid id shows the error
            // cover and wires up no input, menus or room.
            if (roomId != null && roomId!! <= 0) {
                pageCover?.error(code = R.string.chat_errorInfo)
                return
            }

            // changeDuration 0 turns off the change fade, so rows that update in place do not
            // flicker.
            rvList?.initLinearVertical(adapter, true)
            rvList?.itemAnimator?.changeDuration = 0
        }

        //初始化发消息
        roomId?.let { getCheckMessageInputHelper()?.init(it) }
        // The input helper reports user actions through this listener. Several of them open other
        // screens whose result handlers get this fragment.
        getCheckMessageInputHelper()?.setMessageInputListener(object : MessageInputListener {
            override fun onActivity(bean: MessageBean) {
                // The confirm lambda only stashes the bean in messageBean. activityResult later
                // sends it and clears it.
                rechargeDialog.showWithMessage(R.string.chat_chatRechargeDialog) {
                    messageBean = bean
                }
            }

            override fun msgTyping() {
            }

            override fun onLoading(isLoading: Boolean) {
                if (isLoading) {
                    loadingStart()
                } else {
                    loadingEnd()
                }
            }

            override fun onPackages() {
                ResultPackagesHelper(this@ChatFragment)
                    .start(PackagesSendHandler(this@ChatFragment))
            }

            // The message goes into the list before it is sent. setSentResult then marks that same
            // bean as succeeded or failed.
            override fun onMessageSent(bean: MessageBean) {
                adapter.insertMessage(bean)
                presenter.sendMessage(bean)
            }

            override fun onRecharge(bean: MessageBean) {
                rechargeDialog.showWithMessage(R.string.chat_chatRechargeDialog) {
                    messageBean = bean
                }
            }

            override fun onSelectSymbol() {
                ResultFragmentHelper(this@ChatFragment)
                    .start(SymbolSendHandler(this@ChatFragment))
            }

            override fun onTradeShare() {
                ResultTradeShareHelper(this@ChatFragment)
                    .start(TradeShareSendHandler(this@ChatFragment))
            }
        })

        //初始化消息菜单
        getMessagePopupHelper()?.init()
        getMessagePopupHelper()?.setOnMessagePopupClick(object : OnMessagePopupClick {
            override fun copy(bean: MessageBean) {
                if (copyToClipBoard(bean.plainMsg)) {
                    shortToast(R.string.chat_copySuccessful)
                } else {
                    shortToast(R.string.chat_copyFailed)
                }
            }

            override fun resend(bean: MessageBean) {
                adapter.resentMessage(bean)
                presenter.sendMessage(bean)
            }

            // The id is read before the dialog opens, and RevokeHandler runs only from the
            // dialog's confirm lambda.
            override fun revoke(bean: MessageBean) {
                val messageId = bean.messageId
                dialog.showWithMessage(R.string.chat_chatRevokeDialog) {
                    RevokeHandler(messageId, this@ChatFragment, bean).invoke()
                }
            }

            override fun userInfo(bean: MessageBean) {
                JumpTo.chatroomMemberDetail(
                    getAct(), roomId, bean.userId, memberInfo?.role)
            }

            override fun mention(bean: MessageBean) {
                getCheckMessageInputHelper()?.mention(bean)
            }

            override fun privateMsg(bean: MessageBean) {
                presenter.startPrivateChat(bean)
            }

            override fun reply(bean: MessageBean) {
                getCheckMessageInputHelper()?.reply(bean)
            }
        })

        //初始化标题栏
        initChatMenu()

        binding?.apply {
            // Dragging the list takes focus from the input area. The second listener below also
            // hides the keyboard of editMessage.
            rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        clInput.root.clearFocus()
                    }
                }
            })
        }

        view?.findViewById<RecyclerView>(R.id.rvList)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        this@ChatFragment.view?.findViewById<TextSpanEditText>(R.id.editMessage)?.let {
                            it.hideKeyboard()
                        }
                    }
                }
            })
        }

        //进入房间
        roomId.let {
            // The presenter must have the room id before initRoom is called.
            if (it != null && it > 0) {
                presenter.setRoomId(it)
                presenter.initRoom()
            }
        }
    }

    /**
     * 继续发送暂存的消息
     */
    fun activityResult() {
        // Sends the pending message at most once, then clears it so a later call does nothing.
        if (messageBean != null) {
            adapter.insertMessage(messageBean!!)
            presenter.sendMessage(messageBean!!)
            messageBean = null
        }
    }

    override fun getLayoutId(): Int = R.layout.chat_fragment_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding is set before super.onViewCreated, so code reached from the base class there
        // finds it non-null.
        binding = ChatFragmentChatBinding.bind(mView)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every row so items pick up the new configuration.
        adapter.notifyDataSetChanged()
    }

    //region 状态切换相关回调
    private fun onRequesting() {
        binding?.pageCover?.setTextLoading(R.string.chat_loadingRequesting)
    }

    internal fun onWaiting(waitSecond: Int) {
        binding?.pageCover?.setI18nContent(R.string.chat_loadingWaiting, waitSecond.toString())
    }

    private fun onConnecting() {
        binding?.pageCover?.setTextLoading(R.string.chat_loadingConnecting)
    }

    private fun onLoggingIn() {
        binding?.pageCover?.setTextLoading(R.string.chat_loadingLoggingIn)
    }

    private fun onLoginSuccess() {
        binding?.pageCover?.setTextLoading(R.string.chat_loadingSuccess)
    }

    override fun onError(code: Int?, msg: String?) {
        binding?.pageCover?.error(true, msg) {
            initView()
            initData()
        }
    }

    override fun loadingStart() {
        binding?.apply {
            // While the page cover is still in its loading state it keeps showing progress there.
            // Once it is gone, the dialog is used, but only when the fragment is attached.
            if (pageCover != null && pageCover!!.isLoading) {
                pageCover?.loading()
            } else if (isAdded) {
                loadingDialog?.show()
            }
        }
    }

    override fun loadingEnd() {
        binding?.pageCover?.fade()
        if (isAdded) {
            loadingDialog?.dismiss()
        }
    }
    //endregion

    //region 消息处理
    override fun setMessageList(isRefresh: Boolean, list: List<MessageBean>) {
        // A refresh replaces the whole list, and any other call adds older history through
        // insertOldMessage.
        if (isRefresh) {
            adapter.refreshMessage(list)
        } else {
            adapter.insertOldMessage(list)
        }
    }

    override fun setNewMessage(bean: MessageBean) {
        // Activity, Packages and Strategy messages first fire their global refresh callbacks, if
        // any are set. Every type is then inserted.
        when (bean.type) {
            MessageType.Activity -> Turms.activityRefresh?.invoke()
            MessageType.Packages -> Turms.packagesRefresh?.invoke()
            MessageType.Strategy -> Turms.strategyRefresh?.invoke()
            else -> {
            }
        }

        addDanmaku(bean)

        adapter.insertMessage(bean)
    }

    override fun setSentResult(isSuccess: Boolean, msgId: Long?, bean: MessageBean) {
        // A success needs a server message id as well. Without msgId, even a reported success is
        // marked as failed.
        if (isSuccess && msgId != null) {
            Turms.liveChatroomSpeak?.invoke()
            adapter.messageSentSuccess(msgId, bean)
            addDanmaku(bean)
        } else {
            adapter.messageSentFailed(bean)
        }

        binding?.apply {
            // The 200 ms delay lets the adapter change apply before the list scrolls to position
            // 0.
            rvList?.postDelayed({
                rvList?.scrollToPosition(0)
            }, 200)
        }
    }

    override fun setRevokeMessage(messageId: Long) {
        adapter.revokeMessage(messageId)
    }
    //endregion

    override fun setUpdateMessage(bean: EditMessageBean) {
        adapter.updateMessage(bean)
    }

    override fun setUserInfo(infoList: List<RoomMemberBean>) {
        adapter.userDataRefresh(infoList)
    }

    override fun setMyInfo(info: RoomMemberBean) {
        memberInfo = info

        titleHelper.setMyInfo(info)
        getMessagePopupHelper()?.setMyInfo(info)
        getCheckMessageInputHelper()?.setMyInfo(info)
    }

    override fun setRoomInfo(info: RoomBean) {
        roomInfo = info
        getCheckMessageInputHelper()?.setRoomInfo(info)
    }

    override fun setMute(isRoom: Boolean, time: Long?) {
        // A null time becomes 0. Room mute updates the room, the title menu and the input. User
        // mute updates only memberInfo and the input.
        if (isRoom) {
            roomInfo?.muteEndDate = time.getOrZero()
            titleHelper.onMuteAllChanged(time.getOrZero())
            getCheckMessageInputHelper()?.onMuteAllChanged(time.getOrZero())
        } else {
            memberInfo?.muteEndDate = time.getOrZero()
            getCheckMessageInputHelper()?.onMuteUserChanged(time.getOrZero())
        }
        muteCountDown(isRoom, time.getOrZero())
    }

    /**
     * Room and user countdowns keep separate jobs, so resetting one leaves the other running.
     */
    private fun muteCountDown(isRoom: Boolean, muteTime: Long) {
        if (isRoom) {
            roomMuteJob?.cancel()
            // An end time 30000 ms ahead sleeps 30000 ms and then calls setMute with 0, which
            // clears the mute and starts no new countdown. A time already past only cancels.
            if (muteTime > getCurrentTimeStamp()) {
                roomMuteJob = launch {
                    delay(muteTime - getCurrentTimeStamp())
                    setMute(isRoom, 0L)
                }
            }
        } else {
            userMuteJob?.cancel()
            if (muteTime > getCurrentTimeStamp()) {
                userMuteJob = launch {
                    delay(muteTime - getCurrentTimeStamp())
                    setMute(isRoom, 0L)
                }
            }
        }
    }

    fun dealPaths(paths: MutableList<String>, cope: Boolean) {
        getCheckMessageInputHelper()?.dealPaths(paths, cope)
    }

    override fun setJoinRoomSuccess(roomId: Long) {
        loadChatroom()
    }

    override fun setChatroomList(list: List<ChatroomListBaseBean>) {
        // If the list holds a ChatroomListBean whose id matches roomId, the room loads at once.
        // Otherwise the code falls through to joinRoom, and setJoinRoomSuccess loads it after
        // that.
        list.forEach {
            if (it is ChatroomListBean && it.id == roomId) {
                loadChatroom()
                return
            }
        }

        presenter.joinRoom(roomId.getOrZero())
    }

    override fun setClose(isClose: Boolean) {
        getCheckMessageInputHelper()?.onCloseRoomChanged(isClose)
    }

    override fun setRoomManagerList(list: List<RoomMemberBean>, meRole: RoomMemberBean) {
        // Admin means my userId is found in the manager list. The role field is not checked.
        val isAdmin = list.find { it.userId == meRole.userId } != null
        getCheckMessageInputHelper()?.onAdminState(isAdmin)
        adapter.setRoomManagerList(list, isAdmin)
    }

    /**
     * isManager falls back to MEMBER while memberInfo is unset, so a notice that arrives before
     * setMyInfo leads to leaving.
     */
    override fun setLeaveRoom() {
        //管理员收到离开通知时不离开房间
        if (!isManager) {
            leaveGroup()
        }
    }

    /**
     * 显示标题栏下拉菜单
     */
    fun showChatroomMenu() {
        titleHelper.showOverflowMenu()
    }

    /**
     * 申请离开房间
     */
    fun showLeaveChatroom() {
        presenter.leaveRoom()
    }

    override fun startPrivateChat(msg: MessageBean) {
        // Does nothing unless the host registered clickPrivate. Otherwise it passes the sender's
        // id, name and icon together with my role.
        Turms.clickPrivate?.let {
            val bean = PrivateChatBean(
                msg.userId, msg.userName, msg.userIcon, myGroupRole)
            it.invoke(PrivateChatListBean(bean))
        }
    }

    override fun setUpdateAnnouncement(announcement: String) {
        roomInfo?.announcement = announcement
        roomInfo?.announcementTime = getCurrentTimeStamp()
    }

    /**
     * Cancels the fragment's jobs, handler messages and animations. The connection goes offline
     * only when exitCloseSocket is true.
     */
    override fun onDestroy() {
        userMuteJob?.cancel()
        roomMuteJob?.cancel()
        super.onDestroy()
        loginJob?.cancel()
        waitJob?.cancel()
        jobLeave?.cancel()
        handler.removeCallbacksAndMessages(null)
        animLoading?.stop()
        animUnavailable?.stop()

        //需要时关闭连接
        if (exitCloseSocket) {
            TurmsConnection.offline()
        }
    }

    /**
     * The helpers hold views from the old binding, so they are dropped along with it and rebuilt
     * on demand.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        msgInputHelper = null
        msgPopupHelper = null
    }

    companion object {

        /**
         * Error code from the account request that also starts the unavailable animation.
         */
        const val ERROR_SERVER_BUSY = 11014

        const val CHATROOM_INFO_CODE = 2088
        /**
         * Milliseconds that must pass after Turms.lastConnectTime before a new account request.
         */
        const val CONNECTION_WAIT_TIME = 5000
        private const val ID = "id"
        private const val BEAN = "bean"
        private const val CURRENT_TIME = "currentTimeStamp"
        private const val EXIT_CLOSE_SOCKET = "exitCloseSocket"

        /**
         * The four arguments set here are read back by the lazy properties chatroomInfo, roomId,
         * exitCloseSocket and currentTime.
         */
        @JvmStatic
        fun newInstance(bean: ChatConfigBean, id: Long, logout: Boolean, currentTimeStamp: Long): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle().apply {
                putLong(ID, id)
                putSerializable(BEAN, bean)
                putBoolean(EXIT_CLOSE_SOCKET, logout)
                putLong(CURRENT_TIME, currentTimeStamp)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
