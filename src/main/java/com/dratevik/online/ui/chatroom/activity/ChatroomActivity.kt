/*
 * Hosts the chat room screen for one VIP room whose bean comes from the launching intent. initView
 * sets up the header and media picker, initData asks the presenter for the latest live data, and
 * getLatestLive caches the live, studio and config ids, then embeds the chat fragment on the first
 * response only. Later responses only refresh the session tag and notify the fragment. EventBus
 * actions from the chat drive gift popups, private chat navigation, strategy popups, refetches and
 * recharge or web jumps, several of which read the cached ids.
 */
package com.dratevik.online.ui.chatroom.activity

import android.app.Activity
import com.dratevik.online.utils.showNonEmptyToast
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ChatClickPackagesBean
import com.dratevik.online.entity.LatestLive
import com.dratevik.online.entity.LatestLiveBean
import com.dratevik.online.entity.VipRoomBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.ui.chatroom.mvp.contract.ChatroomContract
import com.dratevik.online.ui.chatroom.mvp.presenter.ChatroomPresenter
import com.dratevik.online.ui.live.helper.ChatroomStrategyHelper
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.ui.redPacket.helper.LiveRedPacketHelper
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.runIfLoggedIn
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.popup.UniversalPopup
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import kotlinx.android.synthetic.main.activity_chatroom.*
import com.lxj.xpopup.XPopup

@LiveAnnotation
class ChatroomActivity :
        BaseMvpActivity<ChatroomContract.Presenter>(),
        ChatroomContract.View,
        IPickerAction {
    init {
        // Runs at construction, so the presenter exists before any lifecycle callback such as
        // initData calls it.
        attachPresenter(ChatroomPresenter(this, coroutineContext))
    }

    override fun isEventBusEnabled() = true

    override fun handleEventBus(event: EventBusBean<*>) {
        when (event.action) {
            "event_chat_click_packages" -> {
                // A payload of another type drops the event. A startTime whose longOrZero value is
                // above 0 only shows the expired toast, while a missing or zero startTime goes on
                // to the grab popup.
                val chatBean = event.data as? ChatClickPackagesBean ?: return
                if (chatBean.startTime.longOrZero > 0L) {
                    showNonEmptyToast(getResString(R.string.last_gift_time_over))
                    return
                }
                // liveId and studioId stay null until the first non-null latest-live response; the
                // callback opens the URL the popup hands back.
                LiveRedPacketHelper(this).showGrabGiftPopup(chatBean.id, liveId, studioId) {
                    InternalJumpHelper.jumpToWebUrl(this, it)
                }
            }
            "event_chat_click_private" -> {
                val bundle = Bundle()
                // A payload that is not a PrivateChatListBean is stored as null, and the private
                // chat screen still starts without a room bean.
                bundle.putParcelable("privateRoomBean", event.data as? PrivateChatListBean)
                startActivity(PrivateChatroomActivity::class.java, bundle)
            }
            "event_chat_click_strategy" -> {
                showStrategyPopup()
            }
            "event_chat_activity_refresh" -> {
                // Refresh and activity clicks both refetch. Because firstLoad is false by then,
                // the response only updates the session tag and calls activityResult rather than
                // adding the fragment again.
                initData()
            }
            "event_chat_click_activity" -> {
                initData()
            }
            "event_chat_click_recharge" -> {
                val urlString = event.data as? String
                // Activity 59 with a link opens that link instead of the recharge screen
                if (latestLiveId == 59 && !urlString.isNullOrEmpty()) {
                    // Reports the click with configId converted by intOrZero, so a missing value
                    // is sent as 0, before leaving the screen.
                    presenter?.getActivityAdd(ActivityAddRequestBean(activityId, liveId, configId.intOrZero(), 1, vipRoomBean?.room_id))
                    // Appends activityId and LiveId, joining with & when Uri finds query
                    // parameters and ? otherwise: a link ending in ?a=1 gets
                    // &activityId=1004&LiveId=7. If parsing throws, as queryParameterNames does
                    // for opaque URIs, the fallback checks the raw string for '?'.
                    try {
                        InternalJumpHelper.openWebPage(
                                this,
                                "$urlString${if (Uri.parse(urlString).queryParameterNames?.size.getOrZero() > 0) "&" else "?"}activityId=$activityId&LiveId=$liveId",
                                "", null
                        )
                    } catch (e: Exception) {
                        InternalJumpHelper.openWebPage(
                                this,
                                "$urlString${if (!urlString.contains("?")) "?" else "&"}activityId=$activityId&LiveId=$liveId",
                                "", null
                        )
                    }
                } else {
                    // liveId.toString() gives "null" before any live data has arrived.
                    InternalJumpHelper.openRecharge(
                            this, sourceId = liveId.toString(), sourceTime = currentTime().toString())
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_chatroom

    private var chatFragment: ChatFragment? = null
    private var liveId: Int? = null
    private var studioId: Int? = null
    private var configId: String? = null
    /**
     * Null when the extra is absent; requests then carry a null room id and the chat starts with
     * room_id.longOrZero().
     */
    private val vipRoomBean: VipRoomBean? by lazy { getParcelableExtra2("vipRoomBean") as VipRoomBean? }
    /**
     * Request codes matched in onActivityResult.
     */
    private val requestCodeExit = 0x828
    private val requestCodeCountry = 100
    /**
     * Sent with add reports and appended to recharge links; nothing in this class reassigns it.
     */
    private var activityId = 1004
    /**
     * Both come from the first entry of the latest live config list: activityUrl becomes the
     * session tag and latestLiveId picks the link path for recharge clicks.
     */
    private var activityUrl: String? = null
    private var latestLiveId: Int? = null
    private var mediaPickerManager: MediaPickerManagerTurm? = null
    /**
     * Does nothing until initView has created the manager.
     */
    override fun clickType(type: Int) {
        mediaPickerManager?.pickMedia(type, this)
    }

    override fun initData() {
        presenter?.getLatestLive(LatestLiveRequestBean(vipRoomBean?.room_id))
    }

    /**
     * Picked paths go to the chat fragment along with the manager's gallery flag, and they are
     * dropped while the fragment is still null.
     */
    private fun initMediaPickerManger() {
        val manager = MediaPickerManagerTurm(this)
        mediaPickerManager = manager
        manager.registerForMediaPick(1) { paths ->
            mediaPickerManager?.let { pickerManager ->
                chatFragment?.dealPaths(paths, pickerManager.isGalleryState)
            }
        }
    }

    /**
     * The avatar and name are filled only when the room bean exists. Menu taps do nothing until
     * the chat fragment is created.
     */
    override fun initView() {
        hideToolbar2()
        initMediaPickerManger()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
        StatusBarTextUtil.setDarkText(this, false)
        vipRoomBean?.let {
            GlideUtils.loadImage(this, it.img_url, rivAvatar)
            tvTitle?.text = it.name
        }
        ivBack?.setOnSafeClick { finish() }
        ivMenu?.setOnSafeClick { chatFragment?.showChatroomMenu() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for the exit code closes this screen. An OK country result updates the
        // strategy helper, and a missing or non-Country extra is ignored.
        if (requestCode == requestCodeExit && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == requestCodeCountry && resultCode == Activity.RESULT_OK && data != null) {
            val helper = chatroomStrategy
            val country = data.getParcelableExtra<Parcelable>("country") as? Country ?: return
            helper.updateCountryData(country)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker registered in initMediaPickerManger.
        mediaPickerManager?.release()
    }

    override fun onError(code: Int?, message: String?) {
        super.onError(code, message)
        // For this code the popup cannot be closed by back or an outside touch. Confirm opens
        // recharge, and cancel does nothing more.
        if (code == 2055) {
            XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                            UniversalPopup(
                                    this,
                                    R.drawable.ic_activation_failed,
                                    getResString(R.string.live_vip_room_exist_title),
                                    getResString(R.string.live_vip_room_exist_content),
                                    getResString(R.string.recharge),
                                    getResString(R.string.close),
                                    object : UniversalPopup.CallBack {
                                        override fun confirm() {
                                            InternalJumpHelper.openRecharge(
                                                    this@ChatroomActivity,
                                                    sourceId = liveId.toString(),
                                                    sourceTime = currentTime().toString()
                                            )
                                        }

                                        override fun cancel() {}
                                    }
                            )
                    )
                    .show()
        }
    }

    /**
     * A back key down finishes at once, skipping default back handling; other keys go to the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) =
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                finish()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }

    /**
     * A null bean changes nothing. The ids are cached before handleLiveList and before the
     * first-load branch, so the fragment starts with them.
     */
    override fun getLatestLive(bean: LatestLiveBean?) {
        bean?.let {
            liveId = it.liveId
            studioId = it.studioId
            configId = it.configId
            handleLiveList(it.config_list)
            if (firstLoad) {
                firstLoad = false
                showChatFragment()
            }
        }
    }

    /**
     * startChat may return null, leaving chatFragment null. A returned fragment that is already
     * added is shown, otherwise it is added to flChatroom. commitAllowingStateLoss commits even
     * after state is saved, so the change may be lost if state is restored. The tag is set after
     * activityUrl has been filled.
     */
    private fun showChatFragment() {
        ChatroomUtil.startChat(
                vipRoomBean?.room_id.longOrZero(),
                liveId.getOrZero().toInt(),
                studioId.getOrZero().toInt(),
                false)?.let {
            chatFragment = it
            supportFragmentManager.beginTransaction().apply {
                if (it.isAdded) show(it) else add(R.id.flChatroom, it)
                commitAllowingStateLoss()
            }
        }
        ChatroomUtil.updateSessionTag(activityUrl)
    }

    /**
     * Only the first entry is used. A null or empty list keeps the previous url and id and skips
     * the refresh. On the first response the tag is left to showChatFragment.
     */
    private fun handleLiveList(list: List<LatestLive>?) {
        if (list.isNullOrEmpty()) return
        list.safeGet(0)?.let {
            activityUrl = it.activity_url
            latestLiveId = it.id
        }

        if (!firstLoad) {
            ChatroomUtil.updateSessionTag(activityUrl)
            chatFragment?.activityResult()
        }
    }

    /**
     * Switched to false once, by the first non-null response in getLatestLive.
     */
    private var firstLoad = true
    /**
     * Created on first use and kept, so country results update the same helper that shows the
     * popup.
     */
    private val chatroomStrategy by lazy { ChatroomStrategyHelper() }

    private fun showStrategyPopup() {
        // Runs only for logged-in users and passes the cached ids, which may still be null.
        runIfLoggedIn {
            chatroomStrategy.showPopup(this, liveId, studioId, true)
        }
    }
}
