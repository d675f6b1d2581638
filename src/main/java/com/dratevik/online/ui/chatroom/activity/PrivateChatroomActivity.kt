/*
 * Hosts a one-to-one chat screen. It reads the room from intent extras and asks the presenter for
 * the latest live info. Only after the first answer does it embed the chat fragment into
 * flChatroom. getLatestLive stores liveId, studioId, configId and the first config entry's
 * activity URL and id, and these fields later drive the recharge, activity and red-packet actions.
 * EventBus messages update the header, the typing dots and the jump targets, and some of them
 * re-run initData to refresh the live info; the firstLoad flag keeps those refreshes from adding
 * the fragment again.
 */
package com.dratevik.online.ui.chatroom.activity

import com.lib.framework.extra.value.getOrLastIfOverflow
import android.app.Activity
import com.dratevik.online.utils.showNonEmptyToast
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ChatClickPackagesBean
import com.dratevik.online.entity.LatestLive
import com.dratevik.online.entity.LatestLiveBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.ui.chatroom.mvp.contract.ChatroomContract
import com.dratevik.online.ui.chatroom.mvp.presenter.ChatroomPresenter
import com.dratevik.online.ui.live.helper.ChatroomNotificationHelper
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.ui.redPacket.helper.LiveRedPacketHelper
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.popup.UniversalPopup
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getBooleanExtra2
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lib.turms.ui.view.DotPollingView
import com.makeramen.roundedimageview.RoundedImageView
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.lxj.xpopup.XPopup

@LiveAnnotation
class PrivateChatroomActivity : BaseMvpActivity<ChatroomContract.Presenter>(), ChatroomContract.View,
    IPickerAction {

    override fun getLayoutId() = R.layout.activity_private_chatroom

    init {
        // Set in the initializer, so presenter is assigned as soon as the object is constructed,
        // before any lifecycle callback uses it.
        presenter = ChatroomPresenter(this, coroutineContext)
    }

    override fun isEventBusEnabled() = true

    /**
     * When this extra is present it wins over userId and roomId, both for the latest-live request
     * and for the chat id in showChatFragment.
     */
    private val privateRoomBean by lazy { getParcelableExtra2("privateRoomBean") as PrivateChatListBean? }

    private val userId by lazy { getStringExtra2("userId") }

    private val roomId by lazy { getStringExtra2("roomId") }
    /**
     * Defaults to true when the extra is absent; it is only read by the analytics call at the end
     * of initView.
     */
    private val systemNotify by lazy {
        getBooleanExtra2(
            "push_notify_method_type_system",
            true
        )
    }

    //直播id
    private var liveId: Int? = null

    //工作室 id
    private var studioId: Int? = null

    private var configId: String? = null

    private var activityUrl: String? = null

    private var latestLiveId: Int? = null

    /**
     * Compared in onActivityResult, where a RESULT_OK result with this code closes the screen.
     */
    private val activityRequestCode = 2088

    // Sent with the activity add request and appended to the activity page URL
    private var activityId = 1004

    /**
     * Stays null until the first successful latest-live response, so every chatFragment?. call
     * made before then, such as media paths or close clicks, does nothing.
     */
    private var chatFragment: PrivateChatFragment? = null

    var mediaPickerManager: MediaPickerManagerTurm? = null

    /**
     * Called once at start and again on the refresh events; each answer comes back through
     * getLatestLive.
     */
    override fun initData() {
        if (privateRoomBean != null) {
            presenter?.getLatestLive(
                LatestLiveRequestBean(
                    roomId = privateRoomBean?.bean?.fromId.toString()
                )
            )
        } else {
            presenter?.getLatestLive(LatestLiveRequestBean(roomId = roomId))
        }
    }

    fun initMediaPickerManger() {
        mediaPickerManager = MediaPickerManagerTurm(this)
        // Picked media is forwarded together with the picker's gallery state; if the fragment is
        // not shown yet, the list is dropped.
        mediaPickerManager?.registerForMediaPick(1) { list ->
            mediaPickerManager?.let {
                chatFragment?.dealPaths(list, it.isGalleryState)
            }
        }
    }

    override fun initView() {
        hideToolbar2()
        initMediaPickerManger()
        StatusBarUtil.setColor(
            this,
            ResourcesUtils.getContextColor(this, R.color.white),
            0
        )
        StatusBarTextUtil.setDarkText(this, false)
        privateRoomBean?.let {
            it.icon?.ifNotEmpty { icon ->
                GlideUtils.loadImage(this, icon, findViewById<RoundedImageView>(R.id.rivAvatar))
            }
            findViewById<TextView>(R.id.tvTitle)?.text = it.name
            val role = it.role
            // The badge shows only for MANAGER or OWNER; any other role, or a null role, hides it.
            findViewById<FrameLayout>(R.id.flRole)?.visibility =
                if (role == GroupMemberRole.MANAGER || role == GroupMemberRole.OWNER) View.VISIBLE else View.GONE
        }
        showAdminRole()
        findViewById<ImageView>(R.id.ivBack)?.setOnSafeClick {
            finish()
        }
        findViewById<ImageView>(R.id.imgClose)?.setOnSafeClick {
            chatFragment?.clickFinish()
        }
        job2?.cancel()
        job2 = GlobalScope.launch(Dispatchers.Main) {
            delay(1.secondsToMillis())
        }
        if (CacheData.instance.isChatroomAdmin.value) {
            ChatroomNotificationHelper.requestRefresh()
        }
        AnalyticsHelper.logNotificationEvent("push_private_char_type_is_system", systemNotify)
    }

    private fun showChatFragment() {
        // With a bean whose id is null, orZero yields 0, so the chat is started with id 0; without
        // a bean, userId is parsed with toLongOrDefault.
        val id = if (privateRoomBean != null) {
            privateRoomBean?.bean?.id.orZero.toLong()
        } else {
            userId.toLongOrDefault()
        }
        val originMsg=privateRoomBean?.bean
        // Null liveId or studioId are passed as 0. If startPrivateChat returns null, no
        // transaction runs and chatFragment keeps its previous value.
        ChatroomUtil.startPrivateChat(id, liveId.orZero, studioId.orZero,originMsg)?.also {
            chatFragment = it
            val transaction = supportFragmentManager.beginTransaction()
            // An instance that is already attached is shown instead of added, which avoids adding
            // the same fragment twice.
            if (it.isAdded) {
                transaction.show(it)
            } else {
                transaction.add(R.id.flChatroom, it)
            }
            // commitAllowingStateLoss lets the commit go through even if the activity state was
            // already saved when the response arrived.
            transaction.commitAllowingStateLoss()
        }
        // Runs even when no fragment was returned, so the session tag always follows the current
        // activityUrl.
        ChatroomUtil.updateSessionTag(activityUrl)
    }

    var job2: Job? = null

    private var firstLoad = true

    /**
     * A null bean is ignored entirely and firstLoad stays true, so a later successful response
     * still shows the fragment.
     */
    override fun getLatestLive(bean: LatestLiveBean?) {
        bean?.let {
            liveId = it.liveId
            studioId = it.studioId
            configId = it.configId
            // Called while firstLoad is still true, so the first response skips the refresh branch
            // in applyLatestLives; showChatFragment sets the session tag itself right after.
            applyLatestLives(it.config_list)
            if (firstLoad){
                firstLoad = false
                showChatFragment()
            }
        }
    }

    private fun applyLatestLives(list: List<LatestLive>?) {
        // A null or empty list keeps the previous activityUrl and latestLiveId.
        if (list.isNullOrEmpty()) return
        val latest = list.getOrLastIfOverflow(0)
        latest?.run {
            activityUrl = activity_url
            latestLiveId = id
        }
        // After the first load the fragment already exists, so refresh its session tag here
        if (!firstLoad){
            ChatroomUtil.updateSessionTag(activityUrl)
            chatFragment?.activityResult()
        }
    }
    /**
     * Only sets the role label text; whether the label is visible is decided by flRole.
     */
    fun showAdminRole() {
        findViewById<TextView>(R.id.txtRole)?.text = getResString(R.string.chat_admin)
    }

    override fun clickType(type: Int) {
        mediaPickerManager?.pickMedia(type, this)
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        // Events without an action are ignored, and unknown actions fall through to the empty else
        // branch.
        val action = event.action ?: return
        when (action) {
            "event_chat_click_activity", "event_chat_activity_refresh_private" -> {
                initData()
            }

            "event_chat_private_chat_info" -> {
                val data = event.data as? PrivateChatBean
                if (data != null) {
                    data.icon?.ifNotEmpty { icon ->
                        GlideUtils.loadImage(this, icon, findViewById<RoundedImageView>(R.id.rivAvatar))
                    }
                    findViewById<TextView>(R.id.tvTitle)?.text = data.name
                    // The other side's role controls the badge, while this user's own role
                    // controls whether the close button is offered.
                    val fromIsAdmin = data.fromRole == GroupMemberRole.MANAGER || data.fromRole == GroupMemberRole.OWNER
                    val me = data.myRole == GroupMemberRole.MANAGER || data.myRole == GroupMemberRole.OWNER
                    findViewById<FrameLayout>(R.id.flRole)?.visibility =
                        if (fromIsAdmin) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.imgClose)?.visibility =
                        if (me) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.txtRoomFrom)?.text = data.fromName.orEmpty()
                }
            }

            "event_chat_show_typing" -> {
                val data = event.data as? Boolean
                if (data != null) {
                    if (data) {
                        // The dots are started or stopped first and then made visible or gone, so
                        // hidden dots are not left polling.
                        findViewById<DotPollingView>(R.id.inputView)?.show()
                    } else {
                        findViewById<DotPollingView>(R.id.inputView)?.hide()
                    }
                    findViewById<DotPollingView>(R.id.inputView)?.visibility =
                        if (data) View.VISIBLE else View.GONE
                }
            }

            "event_chat_click_recharge" -> {
                val url = event.data as? String
                // Any other activity id, or a missing or empty URL, goes to the generic recharge
                // page with liveId and the current time.
                if (latestLiveId == 59 && !url.isNullOrEmpty()) {
                    // Activity 59: record the click, then open its page with the ids appended
                    presenter?.getActivityAdd(
                        ActivityAddRequestBean(
                            activityId = activityId,
                            liveId = liveId,
                            configId = configId.toIntOrDefault(),
                            sourceType = 1,
                            roomId = privateRoomBean?.bean?.fromId.toString()
                        )
                    )
                    try {
                        // The query names parsed from the URL decide the separator, for example
                        // "page?a=1" becomes "page?a=1&activityId=1004&LiveId=7", while "page"
                        // becomes "page?activityId=1004&LiveId=7".
                        val appendChar = if (Uri.parse(url).queryParameterNames?.size.orZero > 0) "&" else "?"
                        InternalJumpHelper
                            .jumpToWebUrl(this, "$url${appendChar}activityId=${activityId}&LiveId=${liveId}", "")
                    } catch (e: Exception) {
                        // If parsing throws, a plain search for "?" in the URL picks the separator
                        // instead.
                        val appendChar = if (url.contains("?")) "&" else "?"
                        InternalJumpHelper
                            .jumpToWebUrl(this, "$url${appendChar}activityId=${activityId}&LiveId=${liveId}", "")
                    }
                } else {
                    InternalJumpHelper.openRecharge(this, null, null, null, liveId.toString(), currentTime().toString())
                }
            }

            "event_chat_click_packages" -> {
                val data = event.data as? ChatClickPackagesBean
                if (data != null) {
                    // When startTime's longOrDefault value is above zero, only the toast is shown
                    // and no popup opens.
                    if (data.startTime.longOrDefault() > 0) {
                        showNonEmptyToast(getResString(R.string.last_gift_time_over))
                    } else {
                        // The popup's callback receives a URL and opens it in the in-app web page.
                        LiveRedPacketHelper(this@PrivateChatroomActivity).showGrabGiftPopup(
                            data.id, liveId, studioId
                        ) {
                            InternalJumpHelper.jumpToWebUrl(this@PrivateChatroomActivity, it)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        // 2055: the VIP room already exists, offer a recharge
        if (code == 2055) {
            // The popup ignores the back key and taps outside, so the user must choose a button;
            // confirm opens the recharge page and cancel runs no code.
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                UniversalPopup(
                    this,
                    R.drawable.ic_activation_failed,
                    getResString(R.string.live_vip_room_exist_title),
                    getResString(R.string.live_vip_room_exist_content),
                    getResString(R.string.recharge),
                    getResString(R.string.close),
                    object : UniversalPopup.CallBack {
                        override fun confirm() {
                            InternalJumpHelper.openRecharge(this@PrivateChatroomActivity, null, null, null, liveId.toString(), currentTime().toString())
                        }

                        override fun cancel() {
                        }
                    }
                )
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the delay job so it does not outlive the screen.
        job2?.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key press finishes the screen at once and is consumed, so super.onKeyDown never
        // sees it; every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
