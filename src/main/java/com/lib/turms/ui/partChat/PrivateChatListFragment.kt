/*
 * Shows the user's private chats in a list and runs the login that fills it. onCreate copies the
 * token and language from the ChatConfigBean argument into Turms. initData waits out the rest of a
 * five-second gap since the last connection, then fetches the account through the helper, may
 * download a language pack, and connects and logs in inside a coroutine. After that it asks the
 * presenter for the chat list. The presenter reports back through the View callbacks, which pass
 * the data on to the adapter, and each connect or login failure starts the login again, at most
 * three times.
 */
package com.lib.turms.ui.partChat

import android.os.Bundle

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.second
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BaseMVPFragment
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partChat.contract.PrivateListChatContract
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partMain.adapter.PrivateChatAdapter
import com.lib.turms.ui.partMain.presenter.PrivateChatListPresenter
import com.lib.turms.ui.partSplash.helper.ChatPrivateAccountRequestFragmentHelper
import com.lib.turms.ui.util.LanguageUtil

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

import kotlinx.android.synthetic.main.chat_fragment_list.rvList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrivateChatListFragment :
    BaseMVPFragment<PrivateListChatContract.Presenter>(), PrivateListChatContract.View {

    companion object {
        @JvmStatic
        fun newInstance(bean: ChatConfigBean): PrivateChatListFragment {
            val fragment = PrivateChatListFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatPrivateAccountRequestFragmentHelper(this) }

    override fun getLayoutId() = R.layout.chat_fragment_list

    private val chatAdapter by lazy(LazyThreadSafetyMode.NONE) { PrivateChatAdapter(act) }
    private val chatroomInfo by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("bean") as? ChatConfigBean
    }

    init {
        // The presenter is created in init, before onCreate runs, and shares this fragment's
        // coroutineContext.
        presenter = PrivateChatListPresenter(this, coroutineContext)
    }

    /**
     * Each job is cancelled before it is replaced, so at most one wait and one login run at a
     * time; onDestroy cancels both.
     */
    private var waitJob: Job? = null
    private var loginJob: Job? = null

    override fun loadingStart() {}
    override fun loadingEnd() {}
    override fun onError(errId: Int?, msg: String?) = msg.shortToast()
    override fun setPrivateChatInfoChanged(chatInfo: PrivateChatBean) {
        chatAdapter.setChatInfo(chatInfo)
    }

    override fun setJoinPrivateChatSuccess(chatInfo: PrivateChatBean) {
        chatAdapter.setChatInfo(chatInfo)
    }


    override fun setMentioned(newMessage: MessageBean) {
        // A mention time is recorded only when the message has both a roomId and a createTime.
        newMessage.roomId?.let { chatroomId ->
            newMessage.createTime?.let { chatAdapter.setMentionTime(chatroomId, it) }
        }
    }

    override fun setNewMessages(vararg message: MessageBean) {
        chatAdapter.setNewMessages(*message)
    }

    override fun setRoomInfoChanged(roomBean: RoomBean) {}

    override fun setMaxMsgCount(maxCount: Int, count: Int) {
        chatAdapter.setMaxMsgCount(maxCount)
    }

    override fun setPrivateLastReadTime(isGroup: Boolean, chatId: Long) {
        // Read times for group chats are ignored by this list.
        if (!isGroup) chatAdapter.setLastReadTime(chatId)
    }

    override fun setPrivateChatList(list: List<PrivateChatListBean>) {
        chatAdapter.refresh(list)
        // After every refresh, the host is told through Turms.isPrivateEmpty, if it is set,
        // whether any chats remain.
        Turms.isPrivateEmpty?.invoke(list.isEmpty())
    }

    override fun setLeaveChat(skipLeave: Boolean, chatId: Long) {
        if (!skipLeave) {
            chatAdapter.leaveChat(chatId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language
        // Resetting the counter gives a recreated fragment the full three retries.
        retryCount = 0
        super.onCreate(savedInstanceState)
    }

    private fun initLanguagePack(language: String, url: String?) {
        if (url.isNullOrEmpty()) {
            startRequest()
        } else {
            // The login continues once the pack has been applied, or with the current strings if
            // the download fails.
            helper.languageRequest(url, {
                I18nUtil.setLanguagePack(language, it)
                startRequest()
            }, { startRequest() })
        }
    }

    private var retryCount = 0

    /**
     * The code is ignored. After three retries, that is four attempts in all, a further failure
     * does nothing and shows no error.
     */
    private fun onFailed(code: Int) {
        if (retryCount < 3) {
            retryCount++
            startRequest()
        }
    }

    private fun onRequestSuccess(bean: ChatAccountBean?) {
        TurmsUser.accountBean = bean
        // The pack is fetched only when LanguageUtil reports that the version needs an update; a
        // missing language is passed on as an empty string.
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, bean?.packVersion)) {
            initLanguagePack(chatroomInfo?.language ?: "", bean?.packUrl)
        } else {
            startRequest()
        }
    }

    private fun request() {
        TurmsUser.configBean = chatroomInfo
        // The old account is cleared so that only a successful request sets it again.
        TurmsUser.accountBean = null
        helper.startRequest(chatroomInfo, { accountBean -> onRequestSuccess(accountBean) }, { onError(it, TurmsError.errorMsg(it, null)) })
    }

    private fun startRequest() {
        loginJob?.cancel()
        loginJob = launch {
            // Log out first after a failed attempt or when the session belongs to another account
            if (retryCount >= 1) {
                TurmsRequest.logout(true)
                // Waits one second after logging out before connecting again.
                delay(1000)
            } else if (TurmsRequest.isLoggedIn()) {
                val userInfo = Turms.client.userService.userInfo
                // The existing session is kept only when its user matches TurmsUser.account.
                if (userInfo == null || userInfo.userId != TurmsUser.account) {
                    TurmsRequest.logout(true)
                    delay(1000)
                }
            }
            // A null result ends the coroutine; the retry comes from the failure callbacks, not
            // from here.
            TurmsRequest.connect(onError = { code, _ -> onFailed(code.orZero) }) ?: return@launch
            TurmsRequest.login(TurmsUser.account, TurmsUser.password.orEmpty(), failureHandler = { code, _ -> onFailed(code.orZero) }) ?: return@launch
            presenter.getChatroomList()
        }
    }

    override fun initData() {
        // If the last connection was 2000 ms ago, timeDifference is 3000. abs treats a clock
        // running behind the same as one running ahead.
        val timeDifference = 5000 - abs(System.currentTimeMillis() - Turms.lastConnectTime)
        if (timeDifference > 0) {
            waitJob?.cancel()
            waitJob = launch {
                // The division truncates, so the wait is a whole number of 1.second steps and any
                // remainder is dropped.
                val count = (timeDifference / 1.second).toInt()
                for (index in 0 until count) {
                    delay(1.second)
                }
                request()
            }
        } else {
            request()
        }
    }

    override fun initView() {

        rvList.initLinearVertical(chatAdapter)
        // A change duration of zero redraws updated rows without the change animation.
        rvList.itemAnimator?.changeDuration = 0
        // Clicks are passed to Turms.clickPrivate, and nothing happens when it is null.
        chatAdapter.setOnChatClickListener { _, item ->
            Turms.clickPrivate?.invoke(item)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending request or login from running after the fragment is
        // gone.
        waitJob?.cancel()
        loginJob?.cancel()
    }

}
