package com.lib.turms.ui.partChat

import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatFragmentChatBinding
import com.lib.turms.ktUtil.copyToClipBoard
import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.second
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.result.ResultFragmentHelper
import com.lib.turms.result.ResultPackagesHelper
import com.lib.turms.result.ResultTradeShareHelper
import com.lib.turms.ui.base.mvp.BaseMVPFragment
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.contract.PrivateChatContract
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partChat.helper.MessageInputHelper
import com.lib.turms.ui.partChat.helper.MessageInputListener
import com.lib.turms.ui.partChat.helper.MessagePopupHelper
import com.lib.turms.ui.partChat.presenter.PrivateChatPresenter
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.partSplash.helper.ChatAccountRequestFragmentHelper
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.LanguageUtil
import com.lib.turms.ui.i18n.I18nUtil

import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrivateChatFragment : BaseMVPFragment<PrivateChatContract.Presenter>(), PrivateChatContract.View {

    /**
     * Created on first use; it runs both the chat-account request in request() and the
     * language-pack download in initLanguagePack().
     */
    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatAccountRequestFragmentHelper(this) }

    /**
     * Null when the arguments are missing or hold no PrivateChatBean under this key; when present,
     * loadRoom() hands it to the presenter before the room is set up.
     */
    private val privateRoomBean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("privateRoomBean") as? PrivateChatBean
    }

    /**
     * Supplies the token and language that onCreate() copies into Turms. It is also compared with
     * TurmsUser.configBean to decide whether login can be skipped.
     */
    private val chatroomInfo by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("chatroomInfo") as? ChatConfigBean
    }

    /**
     * Null only when there are no arguments at all; a missing key yields -1. loadChatroom() and
     * loadRoom() treat any value <= 0 as no valid chat.
     */
    private val chatId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getLong("id", -1)
    }

    /**
     * Set in onViewCreated() and cleared in onDestroyView(). Every use goes through ?., so view
     * work requested while no view exists is skipped.
     */
    private var binding: ChatFragmentChatBinding? = null
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MessageAdapter2(1) }
    /**
     * Coroutines launched from this fragment, and the presenter built with coroutineContext, run
     * on the Main dispatcher under this SupervisorJob, so one failing child does not cancel the
     * others.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override fun getLayoutId(): Int = R.layout.chat_fragment_chat

    /**
     * Counts restarts made by onFailed(), up to 3, and is reset in onCreate(). Once it is at least
     * 1, startRequest() logs out and waits before connecting again.
     */
    private var retryCount = 0
    private var loadingDialog: LoadingDialog? = null
    private var msgInputHelper: MessageInputHelper? = null
    /**
     * Confirms message revocation, while rechargeDialog confirms recharge and activity messages;
     * both use the same title resource.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE) {
        DefaultDialog(act, R.string.chat_hint)
    }
    private val rechargeDialog by lazy(LazyThreadSafetyMode.NONE) {
        DefaultDialog(act, R.string.chat_hint)
    }
    /**
     * Cached from setRoomInfo() so setUpdateAnnouncement() can patch it in place.
     */
    private var roomInfo: RoomBean? = null
    private var memberInfo: RoomMemberBean? = null
    /**
     * Activity message held after its confirmation until activityResult() inserts and sends it.
     */
    private var messageBean: MessageBean? = null
    private var msgPopupHelper: MessagePopupHelper? = null
    /**
     * Each of loginJob and waitJob is cancelled before it is replaced and again in onDestroy(), so
     * at most one of each is running.
     */
    private var loginJob: Job? = null
    private var waitJob: Job? = null
    /**
     * Started only for a server-busy failure and stopped in onDestroy().
     */
    private var animUnavailable: AnimationDrawable? = null
    /**
     * Builds the popup helper against the current list and adapter on first call; returns null
     * while there is no view. Clearing the field in onDestroyView() makes the next view get a
     * fresh helper.
     */
    private fun getMessagePopupHelper(): MessagePopupHelper? {
        if (msgPopupHelper == null) {
            val binding = binding ?: return null
            msgPopupHelper = MessagePopupHelper(act, binding.rvList, adapter, true)
        }
        return msgPopupHelper
    }

    /**
     * Same lazy pattern as getMessagePopupHelper() but for the input bar; null while the view is
     * absent, rebuilt for each new view.
     */
    private fun getCheckMessageInputHelper(): MessageInputHelper? {
        if (msgInputHelper == null) {
            val binding = binding ?: return null
            msgInputHelper = MessageInputHelper(binding.clInput.root, act, true)
        }
        return msgInputHelper
    }

    init {
        // The presenter exists from construction, before any arguments are read, and receives the
        // fragment's Main + SupervisorJob context.
        presenter = PrivateChatPresenter(this, coroutineContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is created before calling super, so it is already set for any code that
        // super runs.
        binding = ChatFragmentChatBinding.bind(mView)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A refresh replaces the shown list; otherwise the messages are added as older history.
     */
    override fun setMessageList(isRefresh: Boolean, messageList: List<MessageBean>) {
        if (isRefresh) adapter.refreshMessage(messageList)
        else adapter.insertOldMessage(messageList)
    }

    override fun setUpdateMessage(editMessage: EditMessageBean) {
        adapter.updateMessage(editMessage)
    }

    override fun setNewMessage(message: MessageBean) {
        // Activity and Packages messages also trigger the host's refresh hooks before the message
        // is shown.
        when (message.type) {
            MessageType.Activity -> Turms.activityRefresh?.invoke()
            MessageType.Packages -> Turms.packagesRefresh?.invoke()
            else -> {}
        }
        adapter.insertMessage(message)
    }

    override fun setSentResult(isSuccess: Boolean, messageId: Long?, messageBean: MessageBean) {
        // Success needs both the flag and a message id; a success without an id is still marked as
        // failed.
        if (isSuccess && messageId != null) {
            Turms.liveChatroomSpeak?.invoke()
            adapter.messageSentSuccess(messageId, messageBean)
        } else {
            adapter.messageSentFailed(messageBean)
        }
        binding?.apply {
            // Whatever the result, the list scrolls to position 0 after a 200 ms delay.
            rvList?.postDelayed({ rvList?.scrollToPosition(0) }, 200)
        }
    }

    override fun setReadMessage(messageId: Long) {
        adapter.updateReadMessage(messageId)
    }

    override fun setRevokeMessage(messageId: Long) {
        adapter.revokeMessage(messageId)
    }

    override fun setRoomInfo(roomBean: RoomBean) {
        this.roomInfo = roomBean
        getCheckMessageInputHelper()?.setRoomInfo(roomBean)
    }

    override fun setClose(isClose: Boolean) {
        getCheckMessageInputHelper()?.onCloseRoomChanged(isClose)
    }

    /**
     * Only the cached room is patched, so nothing happens before setRoomInfo() has run; the time
     * is the local clock.
     */
    override fun setUpdateAnnouncement(announcement: String) {
        roomInfo?.announcement = announcement
        roomInfo?.announcementTime = currentTimeStamp
    }

    override fun setChatInfo(chatInfo: PrivateChatBean?) {
        // A null chat info is ignored entirely.
        if (chatInfo != null) {
            Turms.privateChatInfo?.invoke(chatInfo)
            getCheckMessageInputHelper()?.onAdminState(chatInfo.myRole.isAdmin)
        }
    }

    override fun setLeaveChat() {
        DefaultDialog(act).apply {
            // The activity finishes on any dismissal of the dialog, not only through its button.
            setOnDismissListener { act.finish() }
        }.showWithMessage(R.string.chat_privateChatEnd) {}
    }

    override fun setRoomManagerList(
        managers: List<RoomMemberBean>,
        roomInfo: RoomMemberBean
    ) {
        // The given member counts as manager when its userId appears in managers; that one flag
        // drives both the input bar and the adapter.
        val isManager = managers.find { it.userId == roomInfo.userId } != null
        getCheckMessageInputHelper()?.onAdminState(isManager)
        adapter.setRoomManagerList(managers, isManager)
    }

    override fun setUserInfo(userInfoList: List<RoomMemberBean>) {
        adapter.userDataRefresh(userInfoList)
    }

    override fun showTyping(b: Boolean) {
        Turms.showTyping?.invoke(b)
    }

    override fun loadingStart() {
        // If the page cover is already loading it keeps using it; otherwise a loading dialog is
        // shown, but only while the fragment is added.
        binding?.let {
            if (it.pageCover?.isLoading == true) it.pageCover?.loading()
            else if (isAdded) getLoadingDialog()?.show()
        }
    }

    override fun loadingEnd() {
        // Ends both indicators, since loadingStart() may have used either.
        binding?.pageCover?.fade()
        if (isAdded) getLoadingDialog()?.dismiss()
    }

    override fun onError(code: Int?, msg: String?) {
        // The cover's retry reruns initView() and initData(), which redo login or room loading as
        // needed.
        binding?.pageCover?.error(true, msg) { initView(); initData() }
    }

    override fun closeChatWindow() {
        act.finish()
    }

    // 创建聊天室
    private fun loadChatroom() {
        // Nothing is set up without an available account.
        if (!TurmsUser.isAccountAvailable()) return
        FormActivityUtil.setAct(act)

        binding?.let {
            it.pageCover?.loading()
            // The return leaves loadChatroom() itself, because let is inline, so for an id <= 0 no
            // input or popup listeners are attached. A null chatId skips this check.
            if (chatId != null && chatId!! <= 0) {
                it.pageCover?.error(false, R.string.chat_errorInfo)
                return
            }
            it.rvList?.initLinearVertical(adapter, true)
            // With a zero change duration, in-place item updates such as edits or read marks are
            // redrawn without the change animation.
            it.rvList?.itemAnimator?.changeDuration = 0
        }
        chatId?.let { getCheckMessageInputHelper()?.init(it) }
        getCheckMessageInputHelper()?.setMessageInputListener(object :
            MessageInputListener {
            override fun onSelectSymbol() {
                // The chosen symbol becomes a local message that is shown at once, then sent;
                // setSentResult() later marks it sent or failed. The input helper and host hook
                // are told afterwards.
                ResultFragmentHelper(this@PrivateChatFragment).start { symbol ->
                    val messageBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name,
                            TurmsUser.icon,
                            TurmsUser.vipLevel,
                            MessageType.Symbol.type,
                            listOf(
                                MessagePart.symbol(
                                    symbol.symbol,
                                    symbol.name,
                                    symbol.bid,
                                    symbol.percent,
                                    symbol.point,
                                    symbol.icon,
                                    symbol.fixed,
                                    symbol.content
                                )
                            )
                        ), currentTimeStamp, false
                    )
                    adapter.insertMessage(messageBean)
                    presenter.sendMessage(messageBean)
                    getCheckMessageInputHelper()?.onMessageSent()
                    symbol.symbol?.let { Turms.liveChatroomShareSymbol?.invoke(it) }
                }
            }

            override fun onTradeShare() {
                ResultTradeShareHelper(this@PrivateChatFragment).start { tradeShare ->
                    val messageBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name,
                            TurmsUser.icon,
                            TurmsUser.vipLevel,
                            MessageType.TradeShare.type,
                            listOf(
                                MessagePart.tradeShare(
                                    tradeShare.symbol,
                                    tradeShare.name,
                                    tradeShare.bid,
                                    tradeShare.percent,
                                    tradeShare.point,
                                    tradeShare.icon,
                                    tradeShare.fixed,
                                    tradeShare.content,
                                    tradeShare.url,
                                    tradeShare.width,
                                    tradeShare.height
                                )
                            )
                        ), currentTimeStamp, false
                    )
                    adapter.insertMessage(messageBean)
                    presenter.sendMessage(messageBean)
                    getCheckMessageInputHelper()?.onMessageSent()
                    // A trade share notifies two host hooks, both keyed by the symbol, and neither
                    // runs when the symbol is null.
                    tradeShare.symbol?.let { Turms.liveChatroomShareAdminSymbol?.invoke(it) }
                    tradeShare.symbol?.let { Turms.liveSymbolShare?.invoke(it) }
                }
            }

            override fun onPackages() {
                ResultPackagesHelper(this@PrivateChatFragment).start { packages ->
                    val messageBean = MessageBean(
                        chatId, null, TurmsUser.account, MessageContentBean(
                            TurmsUser.name,
                            TurmsUser.icon,
                            TurmsUser.vipLevel,
                            MessageType.Packages.type,
                            listOf(
                                MessagePart.packages(
                                    packages.type,
                                    packages.startTime,
                                    packages.id
                                )
                            )
                        ), currentTimeStamp, false
                    )

                    adapter.insertMessage(messageBean)
                    presenter.sendMessage(messageBean)
                    getCheckMessageInputHelper()?.onMessageSent()
                    Turms.liveChatroomSendPackages?.invoke()
                }
            }

            override fun onRecharge(messageBean: MessageBean) {
                // Recharge messages are shown and sent only after the user confirms the dialog.
                rechargeDialog.showWithMessage(R.string.chat_chatRechargeDialog) {
                    adapter.insertMessage(messageBean)
                    presenter.sendMessage(messageBean)
                }
            }

            override fun onActivity(messageBean: MessageBean) {
                rechargeDialog.showWithMessage(R.string.chat_chatRechargeDialog) {
                    // The message is not sent here; it is kept in the field and sent by
                    // activityResult() once the host returns from the activity URL.
                    this@PrivateChatFragment.messageBean = messageBean
                    Turms.clickActivity?.invoke(messageBean.activity?.activityUrl)
                }
            }

            override fun msgTyping() {
                // Reports typing for this chat; a null chatId passes through getOrZero() before
                // the conversion to Long.
                presenter.updateTyping(false, chatId.getOrZero().toLong())
            }

            override fun onLoading(isLoading: Boolean) {
                if (isLoading) loadingStart()
                else loadingEnd()
            }

            override fun onMessageSent(messageBean: MessageBean) {
                adapter.insertMessage(messageBean)
                presenter.sendMessage(messageBean)
            }
        })

        getMessagePopupHelper()?.init()
        getMessagePopupHelper()?.setOnMessagePopupClick(object : OnMessagePopupClick {
            override fun copy(messageBean: MessageBean) {
                // Copies the message's plain text and reports success or failure from the
                // clipboard call's result.
                if (copyToClipBoard(messageBean.plainMsg))
                    shortToast(R.string.chat_copySuccessful)
                else
                    shortToast(R.string.chat_copyFailed)
            }

            override fun resend(messageBean: MessageBean) {
                // The adapter resets the message's state first, then the same bean goes to the
                // presenter again.
                adapter.resentMessage(messageBean)
                presenter.sendMessage(messageBean)
            }

            override fun reply(replyMessage: MessageBean) {
                getCheckMessageInputHelper()?.reply(replyMessage)
            }

            override fun mention(messageBean: MessageBean) {
                getCheckMessageInputHelper()?.mention(messageBean)
            }

            override fun privateMsg(bean: MessageBean) {
            }

            override fun revoke(messageBean: MessageBean) {
                // The id is read before the dialog, so the branch below uses the value the message
                // had when the popup was used.
                val messageId = messageBean.messageId
                dialog.showWithMessage(R.string.chat_chatRevokeDialog) {
                    // A message without an id is removed only from the list; with an id, only the
                    // server request is made here and the list is not changed in this branch.
                    if (messageId == null) {
                        adapter.revokeMessage(messageBean)
                    } else {
                        presenter.sendRevokeMessage(messageId)
                    }

                }
            }

            override fun userInfo(messageBean: MessageBean) {
                // The member detail page gets this chat's id, the message sender and memberInfo's
                // role, which may be null.
                JumpTo.chatroomMemberDetail(
                    act,
                    chatId,
                    messageBean.userId,
                    memberInfo?.role
                )
            }
        })
        binding?.let { bind ->
            bind.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Starting a drag on the list hides the keyboard of the message editor.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        bind.clInput.editMessage?.hideKeyboard()
                    }
                }
            })
        }
    }

    private fun getLoadingDialog(): LoadingDialog? {
        // The dialog is created only while an activity is attached, so this returns null before
        // attachment if none was made earlier.
        if (loadingDialog == null) activity?.let { loadingDialog = LoadingDialog(it) }
        return loadingDialog
    }

    // 下载语言包后开始请求
    private fun initLanguagePack(language: String, packUrl: String?) {
        // With no pack URL, login starts without a download. A failed download still starts
        // login, without the new pack.
        if (packUrl.isNullOrEmpty()) {
            startRequest()
            return
        }
        helper.languageRequest(packUrl, {
            I18nUtil.setLanguagePack(language, it)
            startRequest()
        }, { startRequest() })
    }

    private fun loadRoom() {
        // Chat info goes to the presenter before the room id check, so it is set even when the id
        // is invalid.
        privateRoomBean?.let(presenter::setChatInfo)
        chatId?.let {
            if (it <= 0) return
            // The room id must be set before initRoom(); loadChatroom() then builds the list and
            // listeners.
            presenter.setRoomId(it)
            presenter.initRoom()
            loadChatroom()
        }
    }

    private fun onFailed() {
        // Each failure restarts the login flow until retryCount reaches 3; for example, the fourth
        // failure neither retries nor changes any state here.
        if (retryCount < 3) {
            retryCount++
            startRequest()
        }
    }

    private fun onRequestSuccess(response: ChatAccountBean?) {
        // The account is stored before the language check, so initData() and initView() see it as
        // loaded from here on.
        TurmsUser.accountBean = response
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, response?.packVersion)) {
            // Login continues only after the pack step, which always ends in startRequest(),
            // whether the download succeeds or fails.
            initLanguagePack(chatroomInfo?.language ?: "", response?.packUrl)
        } else {
            startRequest()
        }
    }

    private fun request() {
        // accountBean is cleared so the shortcut in initData() and initView() does not apply until
        // onRequestSuccess() stores a new account.
        TurmsUser.configBean = chatroomInfo
        TurmsUser.accountBean = null
        helper.startRequest(chatroomInfo, {
            onRequestSuccess(it)
        }, {
            // Only ERROR_SERVER_BUSY starts the unavailable animation. Every failure shows the
            // error cover, whose retry requests again.
            if (it == ChatFragment.ERROR_SERVER_BUSY) {
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.chat_anim_chat_unavailable, null
                )
                animUnavailable = (drawable as? AnimationDrawable)
                animUnavailable?.start()
            }
            onError(it, TurmsError.errorMsg(it, null))
        })
    }

    private fun startRequest() {
        // Cancelling the earlier job first keeps two logins from running together.
        loginJob?.cancel()
        loginJob = launch {
            // On a retry the session is always dropped and the flow waits 1 s. On the first
            // attempt it logs out only when the logged-in user is unknown or differs from
            // TurmsUser.account.
            if (retryCount >= 1) {
                TurmsRequest.logout(true)
                delay(1000)
            } else if (TurmsRequest.isLoggedIn()) {
                val info = Turms.client.userService.userInfo
                if (info == null || info.userId != TurmsUser.account) {
                    TurmsRequest.logout(true)
                    delay(1000)
                }
            }
            val connect =
                TurmsRequest.connect { _, _ -> onFailed() } ?: return@launch
            val login = TurmsRequest.login(TurmsUser.account, TurmsUser.password.orEmpty()) { _, _ -> onFailed() } ?: return@launch
            loadRoom()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every item is rebound, so layouts pick up the new configuration.
        adapter.notifyDataSetChanged()
    }

    fun activityResult() {
        // The pending message is sent at most once, because the field is cleared right after.
        messageBean?.let {
            adapter.insertMessage(it)
            presenter.sendMessage(it)
            messageBean = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Token and language are copied into Turms before super.onCreate(), and retries start from
        // zero for each new creation.
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language
        retryCount = 0
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Login is skipped when this config is already the active one and its account was loaded.
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) return
        // Keeps at least 5000 ms between connections; abs() counts a lastConnectTime in the future
        // by its distance too. For example, a last connect 2000 ms ago gives disTime 3000, so
        // request() is delayed; 6000 ms ago gives -1000 and requests at once.
        val lastConnect = abs(System.currentTimeMillis() - Turms.lastConnectTime)
        val disTime = 5000 - lastConnect
        if (disTime <= 0) request()
        else {
            waitJob?.cancel()
            waitJob = launch {
                // Waits in whole steps of 1.second; toInt() drops any remainder of disTime.
                for (i in 0 until (disTime / 1.second).toInt()) delay(1.second)
                request()
            }
        }
    }

    override fun initView() {
        // When already logged in for this config, the room loads directly if the id is valid.
        // Otherwise only the language pack is checked here, and login comes from initData().
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            if (chatId.getOrZero().toLong() <= 0) return
            loadRoom()
        } else LanguageUtil.checkLanguagePack(chatroomInfo?.language)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending login and wait jobs and the busy animation.
        loginJob?.cancel()
        waitJob?.cancel()
        animUnavailable?.stop()
    }

    fun clickFinish() {
        // Leaving the chat happens only after the user confirms.
        DefaultDialog(act).showWithMessage(R.string.chat_privateChatDeleteContent) {
            presenter.leaveChat()
        }
    }

    fun dealPaths(list: List<String>, isCamera: Boolean) {
        // Selected media paths go to the input helper; they are dropped while there is no view.
        getCheckMessageInputHelper()?.dealPaths(list, isCamera)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helpers hold views from this binding, so all three are cleared together and rebuilt
        // for the next view.
        binding = null
        msgInputHelper = null
        msgPopupHelper = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            id: Long,
            privateRoomBean: PrivateChatBean?,
            roomInfo: ChatConfigBean?
        ) = PrivateChatFragment().apply {
            // These keys must match the ones read by the lazy properties above; the id is stored
            // as a Long, so the -1 default applies only when the key is absent.
            arguments = Bundle().apply {
                putLong("id", id)
                putSerializable("privateRoomBean", privateRoomBean)
                putSerializable("chatroomInfo", roomInfo)
            }
        }
    }
}
