/*
 * Runs one live session screen: it loads the session's info through LivePresenter, either from a
 * LiveInfoBean passed in the intent or by request, and then shows one of three things based on
 * liveStatus. Status 0 shows a reservation countdown, status 1 embeds liveUrl in a YouTube player
 * view, and status 2 embeds playUrl. The presenter answers through the LiveContract.View
 * callbacks. Those callbacks write shared state (liveInfo, liveStatus, studioId, liveUuid,
 * watchCount), and the layout, chat room, gift, treasure-chest and evaluation code reads it back.
 * Coroutine jobs poll live data every minute for logged-in users, or prompt visitors to log in.
 * The jobs are cancelled in onPause and onDestroy and restarted in onResume. Orientation changes
 * rebuild the layout for portrait or landscape, and picture-in-picture hides the overlays until it
 * ends.
 */
package com.dratevik.online.ui.live.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.Add
import com.dratevik.online.entity.Anchor
import com.dratevik.online.entity.ChatClickPackagesBean
import com.dratevik.online.entity.ChatVipRoomLinkBean
import com.dratevik.online.entity.CheckAwardBean
import com.dratevik.online.entity.HistoryListBean
import com.dratevik.online.entity.HistoryRecord
import com.dratevik.online.entity.Live
import com.dratevik.online.entity.LiveCountBean
import com.dratevik.online.entity.LiveDataBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveInfoConfig
import com.dratevik.online.entity.LiveLoginRegisterBean
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.OnlineBean
import com.dratevik.online.entity.ScrollListBean
import com.dratevik.online.entity.WinnerListBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.entity.request.LiveCountRequestBean
import com.dratevik.online.entity.request.LiveDataRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.ToggleActivityRequestBean
import com.dratevik.online.ui.chatroom.activity.PrivateChatroomActivity
import com.dratevik.online.ui.live.detail.LiveTreasureChestManager
import com.dratevik.online.ui.live.helper.AppMemoryHelper
import com.dratevik.online.ui.live.helper.ChatroomStrategyHelper
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.ui.live.helper.LiveEvaluationHelper
import com.dratevik.online.ui.live.helper.LivePipJumpHelper
import com.dratevik.online.ui.live.mvp.contract.LiveContract
import com.dratevik.online.ui.live.mvp.presenter.LivePresenter
import com.dratevik.online.ui.live.popup.LiveErrorUniversalPopup
import com.dratevik.online.ui.live.popup.LiveHistoryHorizontalPopup
import com.dratevik.online.ui.live.popup.LiveHistoryPopup
import com.dratevik.online.ui.live.popup.LiveLoginPopup
import com.dratevik.online.ui.live.popup.LiveLoginRegisterPopup
import com.dratevik.online.ui.live.popup.QuizWinnerFailPopup
import com.dratevik.online.ui.login.activity.LoginActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.redPacket.adapter.RedPacketParticipateAdapter
import com.dratevik.online.ui.redPacket.bean.LiveLastGiftBean
import com.dratevik.online.ui.redPacket.helper.LiveShareRewardHelper
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.BannerListHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.CountDownView2
import com.dratevik.online.widget.CountDownViewMinSecond
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.widget.popup.UniversalPopup
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.floatOrDefault
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.orDefault
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.safeRun
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.isVisibleView
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.setRelativePadding
import com.lib.framework.extra.view.setHorizontalLinearLayout
import com.lib.framework.extra.view.show
import com.lib.turms.TurmsRequest
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lxj.xpopup.core.BasePopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

/**
 * Acts as the MVP view for LivePresenter, the pull-to-refresh listener for srlLive, and the
 * IPickerAction target for the chat media picker.
 */
@LiveAnnotation
class LiveActivity : BaseMvpActivity<LiveContract.Presenter>(), LiveContract.View,
    OnRefreshListener, IPickerAction {

    /**
     * The presenter exists before any lifecycle callback, so initView and initData can issue
     * requests straight away. Every request carries this activity's coroutine context.
     */
    init {
        presenter = LivePresenter(this, coroutineContext)
    }

    /**
     * Read once from the intent and sent with every live info, live data, count and activity
     * request.
     */
    private val activityId by lazy {
        getIntExtra2("activityId")
    }
    /**
     * When the intent carries a LiveInfoBean, initData renders it directly with isRefresh false
     * instead of requesting live info.
     */
    private val liveInfoBeanBundle by lazy {
        (getParcelableExtra2("LiveInfoBean") as? LiveInfoBean)
    }
    /**
     * The portrait online-user row and the landscape row each have their own adapter.
     * setOnlineUsers feeds both adapters the same list.
     */
    private val participateAdapter by lazy {
        RedPacketParticipateAdapter(this)
    }

    private val participateAdapterHorizontal by lazy {
        RedPacketParticipateAdapter(this)
    }

    private val chatroomStrategyHelper by lazy {
        ChatroomStrategyHelper()
    }

    /**
     * Set only when ChatroomUtil.startChat returns a fragment for a new room id. The media picker
     * and activity config code reach the chat through it.
     */
    private var chatFragment: ChatFragment? = null
    /**
     * 1 while the viewer is in the chat room, 0 once leaving. With 0, getLiveCount finishes the
     * task and onError with 2077 finishes the activity.
     */
    private var chatroomState: Int = 1

    /**
     * Null until the player's onReady fires, so loadYouTubeVideo does nothing before then. Later
     * initYouTube calls reuse this player instead of initializing the view again.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Tracks the player state so resumeVideo can tell whether playback is paused.
     */
    private var youTubeListener: YouTubePlayerTracker? = null

    /**
     * Comes from live info or the minute poll. It is shown as "+N" when eight or more users are
     * online and is passed to the share popup.
     */
    private var watchCount: Int = 0
    private var subscribeCount: Int? = null
    /**
     * Id of the activity config currently shown. It is reported with ActivityAddRequestBean when
     * that activity is opened.
     */
    private var activityConfigId: Int? = null

    /**
     * Set from the getLiveCount response. It is sent with reward info requests and given to the
     * treasure chest manager, so both stay null until the first count response.
     */
    private var liveUuid: String? = null
    /**
     * Delay between the reservation countdown reaching zero and the live info reload that follows.
     */
    private var pollIntervalMs: Long = secondsToMillis(1)
    /**
     * Set from the "liveId" extra and replaced when a history record that is still enabled gets
     * picked.
     */
    private var liveId: Int = 0

    /**
     * Request codes matched in onActivityResult. The value of requestCodeLiveRefresh is also
     * matched as a literal in onError.
     */
    private val requestCodeLiveRefresh: Int = 2077
    private val requestCodeLiveCount: Int = 2088
    private val requestCodeCountry: Int = 100
    /**
     * Seconds counted by the evaluation loop. It is reset to 0 only when liveEvaluation finds the
     * evaluation not armed, so a re-armed loop resumes from the previous count.
     */
    private var liveElapsedSeconds: Int = 0

    /**
     * Holds a number of minutes as text. The first login-prompt delay uses the first resource, and
     * each loop pass switches it to the repeat resource for later delays.
     */
    private var loginRegisterTimeText: String = getResString(R.string.live_login_register_time_first)
    /**
     * Each job is replaced by cancelling the old one before launching, so each kind runs at most
     * once. onPause cancels the first three, and onDestroy cancels all four.
     */
    private var refreshDataJob: Job? = null
    private var loginRegisterJob: Job? = null
    private var countdownJob: Job? = null
    private var evaluationJob: Job? = null

    /**
     * URL of the activity config currently shown. It is used by the activity banner click and is
     * pushed to the chat session tag.
     */
    private var activityUrl: String? = null
    /**
     * Readable from outside but written only in getLiveInfo from live.enabled. 0 shows the
     * reservation view, 1 plays liveUrl and 2 plays playUrl; only 1 and 2 allow
     * picture-in-picture.
     */
    var liveStatus: Int? = null
        private set
    /**
     * Kept so the login loop opens a new popup only when the previous one is no longer showing.
     */
    private var registerPopup: BasePopupView? = null

    /**
     * Starts as an empty string, so the first initChatroom call with any other id, including null,
     * goes through chat room setup.
     */
    private var chatroomRoomId: String? = ""

    /**
     * Last live info received. Rotation and the share popup rebuild from it without a new request.
     */
    private var liveInfo: LiveInfoBean? = null
    private var reserveTimeDiff: Long = 0
    /**
     * Turns true once watch time reaches the evaluation's exit duration with exitEnabled 1, and
     * turns false when the loop ends. getLiveCount posts event_live_finish only while it is true.
     */
    private var exitEnabled: Boolean = false
    private var mediaPickerManager: MediaPickerManagerTurm? = null
    private var clickSource: Int = 0
    /**
     * Created on the first enterPip call and reused, with the aspect ratio refreshed on each
     * entry.
     */
    private var pipTextPictureInPicture: PictureInPictureParams.Builder? = null
    /**
     * Created once, on the first reward info that is enabled during a live session. Later
     * responses only toggle flTreasureChest.
     */
    private var treasureChestManager: LiveTreasureChestManager? = null
    /**
     * Picture from the first type-25 banner. It is passed to the visitor login/register popup.
     */
    private var bannerPicPath: String? = null
    /**
     * Updated by onPictureInPictureModeChanged. While true, rotation does not rebuild the layout.
     */
    private var inPipMode: Boolean? = false
    /**
     * Id of the entry currently playing. The evaluation loop cancels itself when this differs from
     * liveId.
     */
    private var historyId: Int = 0
    private var studioId: Int? = null
    /**
     * Entry timestamp that onDestroy reports as online time.
     */
    private var enterTime: Long = 0

    /**
     * Updates the chat room views on every call but builds a chat fragment only when the room id
     * changed. If startChat returns null, chatroomRoomId keeps its old value, so the next call
     * with that id tries again. Callers are initLiveYoutube and the minute poll in getLiveData.
     */
    fun initChatroom(
        bottomRoom: Boolean,
        notExpired: Boolean,
        chatRoomId: String?,
        endTime2: String?,
    ) {
        setChatroomView(bottomRoom, notExpired, endTime2)
        if (chatroomRoomId != chatRoomId) {
            // The room id is parsed from text. The live id and studio id (0 when null) go along
            // with it.
            val fragment = ChatroomUtil.startChat(
                chatRoomId.parseLongOrDefault(),
                liveId,
                studioId.intOrZero()
            )
            fragment?.let {
                chatFragment = it
                // Marks the viewer as in the room, which also sends a live count request reporting
                // the chat connection state.
                setChatroomState(1)
                chatroomRoomId = chatRoomId
                // An already added fragment is shown again; otherwise the chat container stub is
                // inflated and the fragment added into flChatroom.
                supportFragmentManager.beginTransaction().run {
                    if (it.isAdded)
                        show(it)
                    else {
                        // ViewStub removes itself from the hierarchy after inflating, so a later
                        // lookup by its id finds nothing and inflate is skipped. Any exception
                        // falls back to making the stub visible.
                        try {
                            findViewById<ViewStub>(R.id.viewStubLiveChatroom)?.inflate()
                        } catch (inflateException: Exception) {
                            findViewById<ViewStub>(R.id.viewStubLiveChatroom)?.visibility = View.VISIBLE
                        }
                        add(R.id.flChatroom, it)
                    }
                    // Allowing state loss keeps the commit from throwing when this runs after the
                    // activity state was saved, for example from a poll response.
                    commitAllowingStateLoss()
                }

                // The chat menu icons appear only for users with a token.
                findViewById<ImageView>(R.id.ivChatroomMenu)?.visibility =
                    if (UserHelper.hasToken()) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.ivChatroomMenuHorizontal)?.visibility =
                    if (UserHelper.hasToken()) View.VISIBLE else View.GONE

                // Both menu icons, portrait and landscape, open the menu of the fragment created
                // in this call.
                arrayOf(
                    findViewById<ImageView>(R.id.ivChatroomMenu),
                    findViewById<ImageView>(R.id.ivChatroomMenuHorizontal)
                ).forEachElement { view ->
                    view?.setOnSafeClick {
                        fragment.showChatroomMenu()
                    }
                }
            }

            // Runs whenever the room id differs, even when no fragment was returned.
            ChatroomUtil.updateSessionTag(activityUrl)
        }
    }

    /**
     * Dispatches event-bus actions by their string name; an event without an action is ignored.
     * Unknown actions fall through with no effect.
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        event.action ?: return
        when (event.action) {
            "event_live_send_gift_refresh" -> {
                refreshLiveLastGift()
            }
            "event_chat_click_packages" -> {
                val bean = event.data as? ChatClickPackagesBean
                bean?.let {
                    loginLimit {
                    }
                }
            }
            "event_chat_click_private" -> {
                val bundle = Bundle()
                bundle.putParcelable("privateRoomBean", event.data as? PrivateChatListBean)
                startActivity(PrivateChatroomActivity::class.java, bundle)
            }
            "event_open_pip" -> {
                enterPip()
            }
            "EVENT_FINISH_APP" -> {
                finish()
            }
            "event_chat_packages_refresh" -> {
                refreshLiveLastGift()
            }
            "event_chat_strategy_refresh" -> {
                // The strategy entry takes the shared bottom-left slot: the treasure chest and
                // last gift are hidden. getLiveLastGift and getLiveRewardInfo check this entry's
                // visibility before showing their own widgets again.
                findViewById<FrameLayout>(R.id.flStrategyPopup)?.show()
                arrayOf(
                    findViewById<FrameLayout>(R.id.flTreasureChest),
                    findViewById<FrameLayout>(R.id.flLastGift)
                ).forEachElement {
                    it?.visibility = View.GONE
                }
            }
            "event_chat_click_strategy" -> {
                initChatroomStrategyPopup()
            }

            "event_live_evaluation_refresh" -> {
                // Setting liveEnabled to 0 keeps later liveEvaluation calls from re-arming, and
                // the running evaluation loop is stopped.
                liveInfo?.evaluate?.apply {
                    liveEnabled = 0
                }
                evaluationJob?.cancel()
            }
            "event_chat_vip_room_link" -> {
                val linkBean = event.data as? ChatVipRoomLinkBean
                linkBean?.let {
                    // Uses the event's id, or the current chat room id when that id is null or
                    // empty. The link found comes back through getLiveVipRoomExist.
                    val request = LatestLiveRequestBean(if (it.id.isNullOrEmpty()) chatroomRoomId else it.id)
                    presenter.getLiveVipRoomExist(request, it.textLine ?: "", it.errorUrl ?: "")
                }
            }
            "EVENT_LOGIN_SUCCESS" -> {
                finish()
            }
            "event_chat_activity_refresh" -> {
                refreshLiveInfo()
            }
            "event_live_reward_info" -> {
                refreshRewardInfo()
            }
            "event_chat_click_activity" -> {
                // Asks the presenter to toggle the activity; the getToggleActivity callback then
                // reloads live info.
                presenter.getToggleActivity(ToggleActivityRequestBean(activityId, liveId, 59))
            }
            "event_chat_click_recharge" -> {
                // The event data is used as the activity URL with source type 1. A null or empty
                // URL leads to the recharge page in jumpToActivity.
                clickActivity(event.data as? String, 1)
            }
            "EVENT_BINDING_SUCCESS" -> {
                AnalyticsHelper.logLiveBindPhonePopupClickComplete()
                // Logs the bind-complete click and then shows the binding notice popup.
                showPhoneBindingWarning()
            }
        }
    }

    /**
     * Wires the header, share, history, picture-in-picture and landscape chat-toggle buttons.
     * setOnSafeClick and setOnMultiClicks attach the same handler to several views.
     */
    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.run {
            setOnSafeClick {
                // Back goes through exitPip, which asks for confirmation during a live session or
                // playback and otherwise finishes.
                exitPip()
            }
        }
        findViewById<ImageButton>(R.id.ivHorizontalBack)?.run {
            setOnSafeClick {
                // Forcing portrait triggers onConfigurationChanged, which rebuilds the portrait
                // layout.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        findViewById<ImageView>(R.id.ivShare)?.run {
            setOnSafeClick {
                // true selects the portrait share popup; the landscape buttons pass false.
                showLiveSharePopup(true)
            }
        }

        setOnMultiClicks(*arrayOf<View>(
            findViewById<ImageView>(R.id.ivShareHorizontal),
            findViewById<ImageView>(R.id.ivShareHorizontalGone)
        )) {
            showLiveSharePopup(false)
        }

        findViewById<RoundedImageView>(R.id.rivActivity)?.run {
            setOnSafeClick {
                clickActivity(activityUrl)
            }
        }

        findViewById<ImageView>(R.id.ivPicture)?.run {
            setOnSafeClick {
                initLivePip()
            }
        }
        findViewById<ImageView>(R.id.ivHistory)?.run {
            setOnSafeClick {
                // A record picked in either history popup goes to playHistoryRecord.
                XPopup.Builder(this@LiveActivity)
                    .asCustom(LiveHistoryPopup(this@LiveActivity, activityId) { playHistoryRecord(it) }).show()
            }
        }
        setOnMultiClicks(*arrayOf<View>(
            findViewById<ImageView>(R.id.ivHistoryHorizontal),
            findViewById<ImageView>(R.id.ivHistoryHorizontalGone)
        )) {
            XPopup.Builder(this@LiveActivity)
                .asCustom(LiveHistoryHorizontalPopup(this@LiveActivity, activityId) { playHistoryRecord(it) }).show()
        }

        // In landscape this hides the chat column and menu and shows the compact menu. The button
        // below reverses the same three views.
        findViewById<ImageView>(R.id.ivChatroomHorizontal)?.run {
            setOnSafeClick {
                findViewById<LinearLayout>(R.id.llMenuGone)?.show()
                findViewById<LinearLayout>(R.id.llChatroomBottom)?.setGone()
                findViewById<LinearLayout>(R.id.llMenu)?.setGone()
            }
        }

        findViewById<ImageView>(R.id.ivChatroomHorizontalGone)?.run {
            setOnSafeClick {
                findViewById<LinearLayout>(R.id.llMenuGone)?.setGone()
                findViewById<LinearLayout>(R.id.llChatroomBottom)?.show()
                findViewById<LinearLayout>(R.id.llMenu)?.show()
            }
        }

        findViewById<FrameLayout>(R.id.flStrategyPopup)?.run {
            setOnSafeClick {
                initChatroomStrategyPopup()
            }
        }

    }

    /**
     * Starts the reservation countdown. A null difference leaves the countdown view untouched. For
     * example, a startTime 60,000 ms ahead counts down 60 seconds. After that, the reserve button
     * turns into a refresh button, live info is reloaded one second later, and other screens are
     * told through event_live_group_refresh.
     */
    private fun initCountdown(timeDiff: Long?) {
        timeDiff ?: return
        findViewById<CountDownView2>(R.id.countdown)?.show()
        findViewById<CountDownView2>(R.id.countdown)?.setFont(
            Typeface.createFromAsset(ResourcesUtils.getAssets2(), "fonts/DIN-Bold.ttf")
        )
        findViewById<CountDownView2>(R.id.countdown)?.setTimeDiff(timeDiff)
        findViewById<CountDownView2>(R.id.countdown)?.start()
        findViewById<CountDownView2>(R.id.countdown)?.setTimeOverListener {
            findViewById<TextView>(R.id.stvReserveNow)?.text = ResourcesUtils.getString(R.string.live_start_refresh)
            findViewById<LinearLayout>(R.id.llReserveNow)?.setOnSafeClick {
                // After the countdown ends, tapping the button restarts the poll or login loop
                // through refreshData.
                refreshData()
            }
            countdownJob?.cancel()
            countdownJob = GlobalScope.launch(Dispatchers.Main) {
                delay(pollIntervalMs)
                refreshLiveInfo()
            }
            EventBusUtils.post(EventBusBean<Any>("event_live_group_refresh"))
        }
    }

    /**
     * Picture-in-picture is offered only while liveStatus is 1 or 2. If the permission check
     * reports false, a dialog explains it instead.
     */
    @SuppressLint("NewApi")
    private fun initLivePip() {
        if (liveStatus == 1 || liveStatus == 2) {
            AppMemoryHelper.checkPipPermission(
                this,
                {
                    if (it) {
                        enterPip()
                    } else {
                        showDialog(ResourcesUtils.getString(R.string.pip_content_not), false)
                    }
                }
            )
        }
    }

    /**
     * Renders the live part of the info: the anchor avatar, then the view that matches liveStatus,
     * then the chat room from the first chatRoom entry. It returns early when the info has no live
     * object, so the chat room is then left as it was.
     */
    private fun initLiveYoutube(liveInfo: LiveInfoBean, isRefresh: Boolean?) {
        val live: Live = liveInfo.live ?: return
        val anchor: Anchor? = liveInfo.anchor

        GlideUtils.loadImage(this, anchor?.avatar, findViewById<RoundedImageView>(R.id.rivAvatar))

        when (liveStatus) {
            0 -> {
                // The waiting popup appears only for a refresh, such as pull-to-refresh, not on
                // first load.
                if (isRefresh.orFalse()) {
                    XPopup.Builder(this@LiveActivity).asCustom(
                        QuizWinnerFailPopup(
                            this@LiveActivity,
                            getResString(R.string.live_wait_begin),
                            getResString(R.string.i_know)
                        )
                    ).show()
                }

                findViewById<FrameLayout>(R.id.flReserve)?.show()
                findViewById<ViewStub>(R.id.viewStubLiveYoutube)?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.flChatroomTop)?.background =
                    ResourcesUtils.getContextDrawable(this, R.drawable.shape_popup_bottom_bg)
                findViewById<ImageView>(R.id.ivPicture)?.setGone()
                findViewById<TextView>(R.id.tvCountdown)?.text = ResourcesUtils.getString(R.string.live_count_down)
                subscribeCount = live.subscribeCount
                findViewById<TextView>(R.id.tvReserveCount)?.text =
                    getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())
                // startTime minus now gives the remaining time. For example, a start at now+90,000
                // ms shows a 90-second countdown.
                initCountdown(live.startTime.longOrDefault() - currentTime())

                // A subscribe value of 0 (or null) shows the reserve label; any other value shows
                // the cancel label.
                findViewById<TextView>(R.id.stvReserveNow)?.text =
                    if (live.subscribe.intOrZero() == 0) getResString(R.string.reserve_warn) else getResString(R.string.reserve_cancel)

                findViewById<TextView>(R.id.tvTitle)?.text = live.theme
                findViewById<LinearLayout>(R.id.llReserveNow)?.run {
                    setOnSafeClick {
                        loginLimit {
                        }
                    }
                }
            }

            1 -> {
                // The player starts only when both the URL and the theme are non-null; otherwise
                // the screen keeps its previous view.
                val url = live.liveUrl
                if (url != null) {
                    val theme = live.theme
                    if (theme != null) {
                        initYouTube(url, theme)
                    }
                }
            }

            2 -> {
                val url = live.playUrl
                if (url != null) {
                    val theme = live.theme
                    if (theme != null) {
                        initYouTube(url, theme)
                    }
                }
            }
        }

        // The chat room counts as not expired when its end time is null or still in the future.
        // For example, an end time ten minutes ahead gives bottomRoom true and notExpired true.
        val isExist = liveInfo.chatRoom.isNullOrEmpty().not()
        val notExpired = liveInfo.chatRoom.safeGet(0)?.endTime == null ||
                liveInfo.chatRoom.safeGet(0)?.endTime.parseLongOrDefault() - currentTime() > 0
        initChatroom(
            bottomRoom = isExist,
            notExpired = notExpired,
            chatRoomId = liveInfo.chatRoom.safeGet(0)?.roomId,
            endTime2 = liveInfo.chatRoom.safeGet(0)?.endTime
        )

    }

    /**
     * Shows online users as a horizontal list. The negative right offset of 25 dp makes each
     * avatar overlap the next. Each call adds another decoration, so it is meant to be called once
     * per list, as initView does.
     */
    private fun initOnlineParticipate(
        view: RecyclerView?,
        adapter: RedPacketParticipateAdapter
    ) {
        view?.setHorizontalLinearLayout(adapter)

        view?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {

                outRect.right = (-25).dpToPx()

            }
        })
    }

    /**
     * Shows the video area and plays url with title. The first call initializes the player view;
     * once onReady has stored a player, later calls only load the new video and title and return.
     * Header bars are shown according to the current orientation.
     */
    private fun initYouTube(url: String, title: String) {
        findViewById<FrameLayout>(R.id.flReserve)?.setGone()

        try {
            findViewById<ViewStub>(R.id.viewStubLiveYoutube)?.inflate()
        } catch (e: Exception) {
            findViewById<ViewStub>(R.id.viewStubLiveYoutube)?.visibility = View.VISIBLE
        }

        arrayOf(
            findViewById<ConstraintLayout>(R.id.clTop),
            findViewById<ConstraintLayout>(R.id.flChatroomTop)
        ).forEachElement {
            if (isPortrait())
                it?.show()
            else
                it?.setGone()
        }
        findViewById<LinearLayout>(R.id.flChatroomTopHorizontal)?.visibility =
            if (!isPortrait()) View.VISIBLE else View.GONE

        youTubePlayer?.run {
            loadYouTubeVideo(url)
            findViewById<TextView>(R.id.tvTitle)?.text =
                title

            return
        }

        // Registering the view as a lifecycle observer lets the player follow the activity's
        // lifecycle.
        lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youtubeView))
        val listener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@LiveActivity.youTubePlayer = youTubePlayer
                youTubeListener = YouTubePlayerTracker()
                youTubeListener?.let {
                    youTubePlayer.addListener(it)
                }

                // The custom controller replaces the player's own controls, which the controls(0)
                // option below turns off. Its fullscreen button only flips orientation, and
                // onConfigurationChanged does the actual layout switch.
                val customPlayerUi = com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController(findViewById<YouTubePlayerView>(R.id.youtubeView), youTubePlayer)
                customPlayerUi.showYouTubeButton(false)
                customPlayerUi.setFullScreenButtonClickListener {
                    requestedOrientation =
                        if (!isPortrait()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                customPlayerUi.rootView.findViewById<YouTubePlayerSeekBar>(R.id.youtube_player_seekbar)
                    ?.setColor(ResourcesUtils.getContextColor(this@LiveActivity, R.color.color_share_white))
                customPlayerUi.rootView.findViewById<ImageView>(R.id.fullscreen_button)
                    ?.setImageDrawable(ResourcesUtils.getContextDrawable(this@LiveActivity, R.drawable.ic_enter_full_screen))
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.setCustomPlayerUi(customPlayerUi.rootView)
                loadYouTubeVideo(url)
                findViewById<TextView>(R.id.tvTitle)?.text =
                    title
                findViewById<ConstraintLayout>(R.id.flChatroomTop)?.background =
                    ResourcesUtils.getContextDrawable(this@LiveActivity, R.drawable.shape_popup_bottom_live_bg)
            }
        }
        val options = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder().controls(0).build()
        // Initialization is asynchronous; onReady later stores the player and loads the first
        // video.
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.initialize(listener, options)
    }

    /**
     * Opens an activity page with activityId and LiveId appended. "page?x=1" becomes
     * "page?x=1&activityId=5&LiveId=9", and "page" becomes "page?activityId=5&LiveId=9".
     * queryParameterNames throws for a non-hierarchical URI, so the catch falls back to checking
     * the text for '?'.
     */
    private fun openActivityUrl(context: Context, activityUrl: String) {
        try {
            val queryParameterNames = activityUrl.toUri().queryParameterNames
            InternalJumpHelper.jumpToWebUrl(
                context,
                activityUrl + (if (queryParameterNames.isNotEmpty()) "&" else "?") +
                        "activityId=${activityId}&LiveId=${liveId}",
                ""
            )
        } catch (e: Exception) {
            InternalJumpHelper.jumpToWebUrl(
                context,
                "$activityUrl${if (!activityUrl.contains("?")) "?" else "&"}activityId=${activityId}&LiveId=${liveId}",
                ""
            )
        }

    }

    /**
     * Arms the watch-time evaluation only when the live info has an evaluation with liveEnabled
     * not 0 and liveStatus is 1. With liveDuration 10 and exitDuration 3, exitEnabled is decided
     * at 180 seconds and the evaluation popup appears at 600 seconds. A null evaluation returns
     * without resetting the counter.
     */
    private fun liveEvaluation() {

        val evaluation = liveInfo?.evaluate ?: return

        if (evaluation.liveEnabled != 0 && liveStatus == 1) {
            evaluationJob?.cancel()
            // Counts watched seconds and shows the evaluation once the live duration (minutes) is reached
            evaluationJob = GlobalScope.launch(Dispatchers.Main) {
                while (liveElapsedSeconds < evaluation.liveDuration.intOrZero() * 60) {
                    // When a different entry than liveId is playing, the job cancels itself. The
                    // following delay then throws the cancellation, so the popup is not shown.
                    if (liveId != historyId) {
                        evaluationJob?.cancel()
                    }
                    delay(secondsToMillis(1))
                    liveElapsedSeconds++
                    if (liveElapsedSeconds == evaluation.exitDuration.intOrZero() * 60) {
                        exitEnabled = evaluation.exitEnabled == 1
                    }
                }
                exitEnabled = false
                LiveEvaluationHelper(this@LiveActivity).showEvaluationPopup(
                    liveId,
                    isPortrait = isPortrait(),
                    isInPipMode = inPipMode.orFalse()
                )

                evaluationJob?.cancel()
            }
            return
        }
        // Any status other than 1 while an evaluation exists clears the counter, so the next armed
        // loop starts from zero.
        liveElapsedSeconds = 0
    }


    /**
     * Logged-in users get a poll that waits one minute, then requests live data and the last gift
     * once a minute. Visitors instead get a loop that shows the login/register popup after the
     * configured number of minutes and repeats at the repeat interval. It is called from initView,
     * onResume, the countdown button and the popup callback.
     */
    private fun refreshData() {
        if (UserHelper.hasToken()) {
            refreshDataJob?.cancel()
            refreshDataJob = GlobalScope.launch(Dispatchers.Main) {
                delay(minutesToMillis(1))
                while (true) {
                    presenter.getLiveData(
                        LiveDataRequestBean(
                            activityId,
                            liveId,
                            null,
                            null,
                            deviceId = DeviceIdUtil.getDeviceId(this@LiveActivity),
                            enterChat = getTurmsState()
                        )
                    )
                    refreshLiveLastGift()
                    delay(minutesToMillis(1))
                }
            }

        } else {
            loginRegisterJob?.cancel()
            // Keeps prompting the login popup for visitors at the configured interval
            loginRegisterJob = GlobalScope.launch(Dispatchers.Main) {
                delay(minutesToMillis(loginRegisterTimeText.toIntOrDefault()))
                while (true) {
                    loginRegisterTimeText = getResString(R.string.live_login_register_time)
                    if (registerPopup?.isShow() != true) {
                        registerPopup =
                            XPopup.Builder(this@LiveActivity).asCustom(
                                LiveLoginRegisterPopup(
                                    this@LiveActivity,
                                    bannerPicPath
                                ) {
                                    // The popup's callback reruns refreshData, which starts the
                                    // minute poll when a token now exists.
                                    refreshData()
                                }
                            ).show()
                    }
                    delay(minutesToMillis(loginRegisterTimeText.toIntOrDefault()))
                }
            }
        }

    }

    /**
     * Shows the first config whose start and end times contain the current time, both ends
     * included. For example, with windows [1000, 2000] and [1500, 3000] and the time at 1600, the
     * first window is used. An empty or null list, or no window matching, hides the banner. The
     * banner is hidden in landscape even when a config matches.
     */
    private fun showActivityConfig(configList: List<LiveInfoConfig?>?) {
        if (configList.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.rivActivity)?.setGone()
            return
        }
        val config = configList.firstOrNull {
            it?.startTime.parseLongOrDefault() <= currentTime() && currentTime() <= it?.endTime.parseLongOrDefault()
        }
        if (config != null) {
            findViewById<RoundedImageView>(R.id.rivActivity)?.visibility =
                if (!isPortrait()) View.GONE else View.VISIBLE
            activityConfigId = config.id
            activityUrl = config.activityUrl
            ChatroomUtil.updateSessionTag(activityUrl)
            // Tells the chat fragment that the activity config changed, after the session tag has
            // been updated with the new URL.
            chatFragment?.activityResult()
            loadActivityImage(config.imgUrl)
        } else {
            findViewById<RoundedImageView>(R.id.rivActivity)?.setGone()
        }

    }

    /**
     * Chooses one of three chat states. With no room, the "not started" placeholder shows; with an
     * expired room, the "closed" placeholder shows; otherwise the chat container shows. In the
     * open state, the closing bar appears only when the end time is five minutes away or less. For
     * example, an end time three minutes ahead shows both countdowns, while twenty minutes ahead
     * or an empty end time hides the bar.
     */
    private fun setChatroomView(
        bottomRoom: Boolean,
        notExpired: Boolean,
        endTime2: String?,
    ) {
        if (bottomRoom.not()) {
            hideChatroomBar()
            findViewById<FrameLayout>(R.id.flChatroom)?.setGone()

            findViewById<SuperTextView>(R.id.stvChatroom)?.show()
            findViewById<SuperTextView>(R.id.stvChatroom)?.text = ResourcesUtils.getString(R.string.chatroom_not_start)
            findViewById<SuperTextView>(R.id.stvChatroom)?.setDrawable(
                ResourcesUtils.getContextDrawable(this, R.drawable.ic_empty_chatroom)
            )
            findViewById<SuperTextView>(R.id.stvChatroom)?.setDrawableWidth(24.dpToPx().floatOrDefault())
            findViewById<SuperTextView>(R.id.stvChatroom)?.setDrawableHeight(21.dpToPx().floatOrDefault())
            findViewById<SuperTextView>(R.id.stvChatroom)?.setRelativePadding(top = 36.dpToPx())

        } else if (notExpired.not()) {
            hideChatroomBar()
            findViewById<FrameLayout>(R.id.flChatroom)?.setGone()

            findViewById<SuperTextView>(R.id.stvChatroom)?.show()
            findViewById<SuperTextView>(R.id.stvChatroom)?.text = ResourcesUtils.getString(R.string.chatroom_close)
            findViewById<SuperTextView>(R.id.stvChatroom)?.setDrawable(
                ResourcesUtils.getContextDrawable(this, R.drawable.ic_close_chatroom)
            )
            findViewById<SuperTextView>(R.id.stvChatroom)?.setDrawableWidth(37.dpToPx().floatOrDefault())
            findViewById<SuperTextView>(R.id.stvChatroom)?.setDrawableHeight(37.dpToPx().floatOrDefault())
            findViewById<SuperTextView>(R.id.stvChatroom)?.setRelativePadding(top = 48.dpToPx())
        } else {
            findViewById<FrameLayout>(R.id.flChatroom)?.show()
            findViewById<SuperTextView>(R.id.stvChatroom)?.setGone()

            if (endTime2.isNullOrEmpty()) {
                hideChatroomBar()
            } else if (endTime2.parseLongOrDefault() - currentTime() > minutesToMillis(5)) {
                hideChatroomBar()
            } else {
                // The chat room ends within five minutes: show the closing countdown
                showChatroomBar()
                arrayOf(
                    findViewById<TextView>(R.id.tvChatroomStart),
                    findViewById<TextView>(R.id.tvChatroomStartHorizontal)
                ).forEachElement {
                    it?.show()
                }

                arrayOf(
                    findViewById<TextView>(R.id.tvChatroomEnd),
                    findViewById<TextView>(R.id.tvChatroomEndHorizontal)
                ).forEachElement {
                    it?.show()
                }

                // Both countdown views, portrait and landscape, are handed to
                // ChatroomCountDownBinder with the end time.
                arrayOf(
                    findViewById<CountDownView2>(R.id.countdownChatroom),
                    findViewById<CountDownView2>(R.id.countdownChatroomHorizontal)
                ).forEachElement(ChatroomCountDownBinder(endTime2, this))

            }
        }


    }

    /**
     * Hides only the bar that belongs to the current orientation.
     */
    fun hideChatroomBar() {
        if (isPortrait())
            findViewById<LinearLayout>(R.id.llChatroom)?.setGone()
        else
            findViewById<LinearLayout>(R.id.llChatroomHorizontal)?.setGone()
    }

    /**
     * Shows the bar for the current orientation and hides the other, so only one closing countdown
     * is visible.
     */
    private fun showChatroomBar() {
        if (isPortrait()) {
            findViewById<LinearLayout>(R.id.llChatroom)?.show()
            findViewById<LinearLayout>(R.id.llChatroomHorizontal)?.setGone()
        }
        else {
            findViewById<LinearLayout>(R.id.llChatroomHorizontal)?.show()
            findViewById<LinearLayout>(R.id.llChatroom)?.setGone()
        }
    }

    /**
     * A null info leaves the screen unchanged. Otherwise the video/chat part is rendered first,
     * then the activity banner.
     */
    private fun applyLiveInfo(liveInfo: LiveInfoBean?, isRefresh: Boolean?) {
        liveInfo ?: return
        initLiveYoutube(liveInfo, isRefresh)
        showActivityConfig(liveInfo.configList)
    }

    /**
     * A logged-in user has the login panel for the current orientation hidden. A visitor gets the
     * panel for the current orientation shown and the other one hidden, with both login buttons
     * leading to goToLogin.
     */
    private fun setLoginState() {

        if (UserHelper.hasToken()) {
            if (isPortrait())
                findViewById<ConstraintLayout>(R.id.clLogin)?.setGone()
            else
                findViewById<ConstraintLayout>(R.id.clLoginHorizontal)?.setGone()
        } else {
            if (isPortrait()) {
                findViewById<ConstraintLayout>(R.id.clLogin)?.show()
                findViewById<ConstraintLayout>(R.id.clLoginHorizontal)?.setGone()
            }
            else {
                findViewById<ConstraintLayout>(R.id.clLoginHorizontal)?.show()
                findViewById<ConstraintLayout>(R.id.clLogin)?.setGone()
            }
            arrayOf(
                findViewById<TextView>(R.id.tvLogin),
                findViewById<TextView>(R.id.tvLoginHorizontal)
            ).forEachElement {
                it?.show()
            }
            arrayOf(
                findViewById<SuperTextView>(R.id.stvLogin),
                findViewById<SuperTextView>(R.id.stvLoginHorizontal)
            ).forEachElement {
                it?.text = ResourcesUtils.getString(R.string.login_register_now)
                it?.setOnSafeClick {
                    goToLogin()
                }
            }

        }
    }

    /**
     * With eight or more users, only the first eight avatars are shown, plus a "+watchCount" label
     * for the current orientation. For example, 12 users and a watchCount of 340 give eight
     * avatars and "+340". With fewer users, or a null list, the whole list is shown and both
     * labels are hidden.
     */
    private fun setOnlineUsers(onlineList: List<OnlineBean>?) {

        if (onlineList?.size.intOrZero() >= 8) {

            participateAdapter.setNewData(onlineList?.subList(0, 8))

            participateAdapterHorizontal.setNewData(onlineList?.subList(0, 8))

            findViewById<SuperTextView>(R.id.stvCount)?.visibility =
                if (isPortrait()) View.VISIBLE else View.GONE
            findViewById<SuperTextView>(R.id.stvCountHorizontal)?.visibility =
                if (!isPortrait()) View.VISIBLE else View.GONE

            findViewById<SuperTextView>(R.id.stvCount)?.text = "+${watchCount}"
            findViewById<SuperTextView>(R.id.stvCountHorizontal)?.text = "+${watchCount}"

        } else {
            participateAdapter.setNewData(onlineList)

            participateAdapterHorizontal.setNewData(onlineList)

            findViewById<SuperTextView>(R.id.stvCount)?.setGone()
            findViewById<SuperTextView>(R.id.stvCountHorizontal)?.setGone()
        }

    }

    private fun loadActivityImage(imageUrl: String?) {
        imageUrl?.let { url ->
            GlideUtils.loadImage(this, url, findViewById<RoundedImageView>(R.id.rivActivity))
        }
    }

    /**
     * Switches to the landscape layout: the video and chat sit side by side, with the video at
     * weight 3 and the chat column 210 dp wide. The banner, chat state and login panel are
     * re-applied because each of them picks its views by isPortrait. Overlay widgets get 72 dp
     * bottom and 30 dp start margins.
     */
    private fun setYouTubeHorizontal() {
        arrayOf(
            findViewById<ConstraintLayout>(R.id.clTop),
            findViewById<RecyclerView>(R.id.rvParticipate),
            findViewById<ConstraintLayout>(R.id.flChatroomTop)
        ).forEachElement {
            it?.setGone()
        }

        arrayOf<View?>(
            findViewById<LinearLayout>(R.id.flChatroomTopHorizontal),
            findViewById<LinearLayout>(R.id.llMenu),
            findViewById<ImageButton>(R.id.ivHorizontalBack)
        ).forEachElement {
            it?.show()
        }

        showActivityConfig(liveInfo?.configList)
        val isExist = liveInfo?.chatRoom.isNullOrEmpty().not()
        val notExpired = liveInfo?.chatRoom.safeGet(0)?.endTime == null ||
                liveInfo?.chatRoom.safeGet(0)?.endTime.parseLongOrDefault() - currentTime() > 0
        setChatroomView(isExist, notExpired, liveInfo?.chatRoom.safeGet(0)?.endTime)
        setLoginState()

        findViewById<LinearLayout>(R.id.llLiveHorizontal)?.orientation = LinearLayout.HORIZONTAL
        findViewById<LinearLayout>(R.id.llYoutube)?.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            3F
        )

        findViewById<LinearLayout>(R.id.llChatroomBottom)?.layoutParams = LinearLayout.LayoutParams(
            210.dpToPx(),
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift),
            findViewById<FrameLayout>(R.id.flStrategyPopup)
        ).forEachElement {
            it?.setMargins(bottom = 72.dpToPx())
        }

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift)
        ).forEachElement {
            it?.setMargins(start = 30.dpToPx())
        }

        findViewById<FrameLayout>(R.id.flStrategyPopup)?.setMargins(start = 30.dpToPx(), bottom = 72.dpToPx())

    }

    /**
     * Switches back to the portrait layout: the video sits above a full-size chat column. The same
     * banner, chat and login state is re-applied for portrait views, and overlay widgets use 66 dp
     * bottom and 20 dp start margins.
     */
    private fun setYouTubeVertical() {
        arrayOf(
            findViewById<ConstraintLayout>(R.id.clTop),
            findViewById<ConstraintLayout>(R.id.flChatroomTop),
            findViewById<RecyclerView>(R.id.rvParticipate),
            findViewById<LinearLayout>(R.id.llMenu),
            findViewById<LinearLayout>(R.id.llChatroomBottom)
        ).forEachElement {
            it?.show()
        }

        arrayOf<View?>(
            findViewById<LinearLayout>(R.id.flChatroomTopHorizontal),
            findViewById<LinearLayout>(R.id.llMenu),
            findViewById<LinearLayout>(R.id.llMenuGone),
            findViewById<ImageButton>(R.id.ivHorizontalBack)
        ).forEachElement {
            it?.setGone()
        }

        showActivityConfig(liveInfo?.configList)
        val isExist = liveInfo?.chatRoom.isNullOrEmpty().not()
        val notExpired = liveInfo?.chatRoom.safeGet(0)?.endTime == null ||
                liveInfo?.chatRoom.safeGet(0)?.endTime.parseLongOrDefault() - currentTime() > 0
        setChatroomView(isExist, notExpired, liveInfo?.chatRoom.safeGet(0)?.endTime)
        setLoginState()

        findViewById<LinearLayout>(R.id.llLiveHorizontal)?.orientation = LinearLayout.VERTICAL
        findViewById<LinearLayout>(R.id.llYoutube)?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        findViewById<LinearLayout>(R.id.llChatroomBottom)?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift),
            findViewById<FrameLayout>(R.id.flStrategyPopup)
        ).forEachElement {
            it?.setMargins(bottom = 66.dpToPx())
        }

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift)
        ).forEachElement {
            it?.setMargins(start = 20.dpToPx())
        }

        findViewById<FrameLayout>(R.id.flStrategyPopup)?.setMargins(start = 20.dpToPx(), bottom = 66.dpToPx())
    }

    /**
     * Visitors get nothing. Otherwise the share popup shows with the live's share fields, the
     * anchor and the current watchCount, and any link chosen in it goes through clickPipJump.
     */
    private fun showLiveSharePopup(status: Boolean) {

        if (!UserHelper.hasToken()) return

        val live = liveInfo?.live
        val anchor: Anchor? = liveInfo?.anchor
        LiveShareRewardHelper(this)
            .showSharePopup(
                status,
                live?.shareImgUrl,
                live?.shareUrl,
                watchCount,
                live?.shareTheme,
                anchor?.avatar,
                anchor?.name,
                liveId,
                studioId
            ) { clickPipJump(it) }

    }

    private fun showPhoneBindingWarning() {
        XPopup.Builder(this@LiveActivity).asCustom(
            QuizWinnerFailPopup(
                this@LiveActivity,
                getResString(R.string.phone_binding_warn_notify),
                getResString(R.string.know)
            )
        ).show()
    }

    /**
     * Removes the standard watch-page prefix so only the video id is left: "…watch?v=abc123"
     * becomes "abc123". Any other string is passed through as the id. loadOrCueVideo plays at once
     * when the lifecycle is resumed and otherwise only cues, starting at 0 seconds.
     */
    private fun loadYouTubeVideo(url: String) {
        youTubePlayer?.loadOrCueVideo(
            lifecycle,
            if (url.startsWith("https://www.youtube.com/watch?v="))
                url.replace("https://www.youtube.com/watch?v=", "")
            else url,
            0f
        )
    }

    /**
     * Runs the block only when a token exists. Otherwise it shows the login popup, and the block
     * is dropped rather than run after login.
     */
    private fun loginLimit(function: (() -> Unit)?) {
        if (UserHelper.hasToken()) {
            function?.invoke()
            return
        }
        XPopup.Builder(this)
            .asCustom(
                LiveLoginPopup(
                    this,
                    ResourcesUtils.getString(R.string.live_login_reserve),
                    ResourcesUtils.getString(R.string.login_register_now)
                ) {
                    goToLogin()
                }
            ).show()
    }

    fun goToLogin() {
        // Stores a flag with true and this liveId; onDestroy writes the same bean with false.
        GlobalDataHelper.writeLiveLoginBean(LiveLoginRegisterBean(true, liveId.toString()))
        AnalyticsHelper.logLiveLogin()
        openActivity(LoginActivity::class.java)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live
    }

    /**
     * While leaving (state 0), this may post event_live_finish when exitEnabled is true, then
     * finishes and removes the whole task. While in the room, it keeps the returned uuid and,
     * during a live session, refreshes the last gift.
     */
    override fun getLiveCount(liveCountBean: LiveCountBean?) {
        if (chatroomState == 0) {
            if (exitEnabled) EventBusUtils.post(EventBusBean("event_live_finish", liveId))
            finishAndRemoveTask()
        } else {
            liveUuid = liveCountBean?.uuid
            if (liveStatus == 1)
                refreshLiveLastGift()
        }
    }

    /**
     * Handles the minute poll. If the reported enabled value differs from liveStatus, for example
     * 0 locally and 1 from the server, it reloads live info, tells other screens, and skips the
     * rest. Otherwise it updates the watch and subscribe counts, online users, the activity banner
     * and the chat room.
     */
    override fun getLiveData(liveDataBean: LiveDataBean?) {
        liveDataBean ?: return

        if (liveStatus != liveDataBean.enabled) {
            refreshLiveInfo()
            EventBusUtils.post(EventBusBean<Any>("event_live_group_refresh"))
            return
        }

        watchCount = liveDataBean.watch_count.intOrZero()
        setOnlineUsers(liveDataBean.onlineList)

        subscribeCount = liveDataBean.subscribe_count
        if (liveStatus == 0) {
            findViewById<TextView>(R.id.tvReserveCount)?.text =
                getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())
        }

        showActivityConfig(liveDataBean.config_list)

        val isExist = liveDataBean.chat_room.isNullOrEmpty().not()
        val notExpired = liveDataBean.chat_room.safeGet(0)?.end_time == null ||
                liveDataBean.chat_room.safeGet(0)?.end_time.parseLongOrDefault() - currentTime() > 0
        initChatroom(
            bottomRoom = isExist,
            notExpired = notExpired,
            chatRoomId = liveDataBean.chat_room.safeGet(0)?.room_id,
            endTime2 = liveDataBean.chat_room.safeGet(0)?.end_time
        )

    }

    /**
     * Order matters here. liveStatus and studioId must be set before applyLiveInfo, because the
     * view branch and chat setup read them, and before liveEvaluation. watchCount is set just
     * before setOnlineUsers, which displays it.
     */
    override fun getLiveInfo(bean: LiveInfoBean?, isRefresh: Boolean?) {
        liveInfo = bean

        liveStatus = bean?.live?.enabled

        studioId = bean?.live?.studioId

        if (!bean?.live?.subscribeUrl.isNullOrEmpty()) {
            GlideUtils.loadImage(this, bean?.live?.subscribeUrl, findViewById<ImageView>(R.id.ivLiveReserve))
        }

        applyLiveInfo(bean, isRefresh)

        liveEvaluation()
        watchCount = bean?.live?.watchCount.intOrZero()
        setOnlineUsers(bean?.onlineList?.filterNotNull())
    }


    /**
     * The last-gift widget hides when there is no gift id or the gift ended more than one minute
     * ago. For example, an end time 90 seconds ago hides it and asks for reward info, so the
     * treasure chest can use the slot instead. A gift that starts in the future shows a countdown
     * to its start time and switches to the claimable state when the countdown ends; one that has
     * already started is claimable right away.
     */
    override fun getLiveLastGift(liveLastGiftBean: LiveLastGiftBean?) {
        if (liveLastGiftBean?.id == null || (liveLastGiftBean.endTime != null &&
                    liveLastGiftBean.endTime.parseLongOrDefault() + minutesToMillis(1) < currentTime())
        ) {
            findViewById<FrameLayout>(R.id.flLastGift)?.setGone()
            refreshRewardInfo()
            return
        }

        // The strategy entry has priority: while it is visible, the last-gift widget stays hidden.
        if (!findViewById<FrameLayout>(R.id.flStrategyPopup).isVisibleView()) {
            findViewById<FrameLayout>(R.id.flLastGift)?.show()
        }

        findViewById<FrameLayout>(R.id.flTreasureChest)?.setGone()


        if (liveLastGiftBean.startTime.parseLongOrDefault() >= currentTime()) {
            findViewById<TextView>(R.id.tvLastGift)?.setGone()

            findViewById<ImageView>(R.id.ivLastGiftTime)?.show()
            findViewById<CountDownViewMinSecond>(R.id.cdvLastGift)?.show()
            findViewById<CountDownViewMinSecond>(R.id.cdvLastGift)?.setTimeDiff(
                liveLastGiftBean.startTime.parseLongOrDefault() - currentTime()
            )
            findViewById<CountDownViewMinSecond>(R.id.cdvLastGift)?.start()
            findViewById<CountDownViewMinSecond>(R.id.cdvLastGift)?.setTimeOverListener {
                hideLastGift(liveLastGiftBean.id)
            }

            findViewById<FrameLayout>(R.id.flLastGift)?.run {
                setOnSafeClick {

                }
            }

        } else {
            hideLastGift(liveLastGiftBean.id)
        }
    }

    /**
     * Switches the last-gift widget to its claimable look with the timer hidden. Tapping
     * re-applies this state for logged-in users and shows the login popup for visitors.
     */
    private fun hideLastGift(id: Int?) {
        findViewById<TextView>(R.id.tvLastGift)?.show()
        findViewById<ImageView>(R.id.ivLastGiftTime)?.setGone()
        findViewById<CountDownViewMinSecond>(R.id.cdvLastGift)?.setGone()
        findViewById<TextView>(R.id.tvLastGift)?.text =
            getResString(R.string.claimable)
        findViewById<FrameLayout>(R.id.flLastGift)?.run {
            setOnSafeClick {
                loginLimit {
                    hideLastGift(id)
                }
            }
        }
    }

    /**
     * The chest is used only when enabled is 1 during a live session. The first such response
     * creates the manager and tells it whether the slot is already taken by the last gift or the
     * strategy entry. Later responses show the chest only when neither of those is visible. In any
     * other case the chest is hidden.
     */
    override fun getLiveRewardInfo(bean: LiveRewardInfoBean?) {

        bean ?: return

        if (bean.enabled == 1 && liveStatus == 1) {
            val manager = treasureChestManager
            if (manager == null) {
                treasureChestManager = LiveTreasureChestManager(
                    this,
                    lifecycle,
                    bean,
                    liveId,
                    liveUuid
                )
                treasureChestManager?.startLiveReward(
                    findViewById<FrameLayout>(R.id.flLastGift).isVisibleView() ||
                            findViewById<FrameLayout>(R.id.flStrategyPopup).isVisibleView()
                )
            } else {
                findViewById<FrameLayout>(R.id.flTreasureChest)?.visibility =
                    if (!findViewById<FrameLayout>(R.id.flLastGift).isVisibleView() &&
                        !findViewById<FrameLayout>(R.id.flStrategyPopup).isVisibleView()
                    ) View.VISIBLE else View.GONE
            }
            return
        }
        findViewById<FrameLayout>(R.id.flTreasureChest)?.setGone()

    }

    override fun getToggleActivity() {
        refreshLiveInfo()
    }

    override fun getCheckAward(bean: CheckAwardBean?) {
    }

    override fun getLiveVipRoomExist(linkUrl: String) {
        InternalJumpHelper.jumpToWebUrl(this, linkUrl, "")
    }

    /**
     * The first index banner of type 25 supplies the picture for the login/register popup. A null
     * bean or an empty filter result keeps the previous picture.
     */
    override fun getNewBannerList(bean: NewBannerListBean?) {
        val indexBanner = bean?.indexBanner ?: return
        val list = BannerListHelper.filterByType(indexBanner, 25)
        if (list.isNotEmpty()) {
            bannerPicPath = list.safeGet(0)?.picPath
        }
    }

    override fun getScrollList(bean: ScrollListBean?) {

    }

    override fun getWatchDuration() {
    }

    override fun getHistoryList(bean: HistoryListBean?) {
    }

    override fun getWinnerList(bean: WinnerListBean?) {
    }

    override fun getLiveSubscribe() {
    }

    override fun getLiveAdd(bean: Add?) {
    }

    override fun getClickWatch() {
    }

    /**
     * A LiveInfoBean from the intent is rendered as a first load; without one, live info is
     * requested. Either way the banner list is requested too.
     */
    override fun initData() {
        if (liveInfoBeanBundle != null)
            getLiveInfo(liveInfoBeanBundle, false)
        else
            refreshLiveInfo()
        presenter.getNewBannerList()
    }

    /**
     * Registers the picker under id 1. Picked paths go to the chat fragment together with whether
     * they came from the gallery; without a fragment they are dropped.
     */
    fun initMediaPickerManger() {
        mediaPickerManager = MediaPickerManagerTurm(this@LiveActivity)

        mediaPickerManager?.registerForMediaPick(1) { paths ->
            mediaPickerManager?.let { manager ->
                chatFragment?.dealPaths(paths, manager.isGalleryState)
            }
        }

    }

    override fun initView() {
        hideToolbar2()
        initMediaPickerManger()
        StatusBarUtil.setTransparentForView(this, getBaseToolbar())
        initClick()
        setLoginState()
        // Starts either the minute poll or the visitor login loop, depending on the token.
        refreshData()
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.setOnRefreshListener(this)
        AnalyticsHelper.logLiveSessionsCount(liveId)
        enterTime = currentTime()
        // historyId starts equal to liveId, so the evaluation loop treats the opened session as
        // the one playing.
        historyId = liveId
        initOnlineParticipate(findViewById(R.id.rvParticipate), participateAdapter)
        initOnlineParticipate(findViewById(R.id.rvParticipateHorizontal), participateAdapterHorizontal)
    }

    /**
     * A non-empty URL first reports the click, including the shown config id, source type and room
     * id, and then opens the page with the ids appended. A null or empty URL opens the recharge
     * page with this liveId and the current time as its source. A null context does nothing.
     */
    private fun jumpToActivity(
        context: Context?,
        url: String?,
        sourceType: Int
    ) {
        context ?: return
        if (!url.isNullOrEmpty()) {
            presenter.getActivityAdd(
                ActivityAddRequestBean(
                    activityId,
                    liveId,
                    activityConfigId,
                    sourceType,
                    chatroomRoomId
                )
            )
            openActivityUrl(context, url)
        } else {
            InternalJumpHelper.openRecharge(
                context = context,
                sourceId = liveId.toString(),
                sourceTime = currentTime().toString()
            )
        }
    }

    /**
     * Dispatches returning screens. A live refresh result reloads with isRefresh true. A live
     * count result marks the viewer as leaving and sends a count request, whose response in
     * getLiveCount finishes the task. A country result with a Country extra is passed to the
     * strategy helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeLiveRefresh && resultCode == Activity.RESULT_OK) {
            refreshLiveInfo(true)
        }
        else if (requestCode == requestCodeLiveCount && resultCode == Activity.RESULT_OK) {
            chatroomState = 0
            presenter.getLiveCount(
                LiveCountRequestBean(
                    chatroomState,
                    activityId,
                    liveId,
                    DeviceIdUtil.getDeviceId(this@LiveActivity),
                    getTurmsState()
                )
            )

        }
        else if (requestCode == requestCodeCountry && resultCode == Activity.RESULT_OK && data != null) {
            val helper = chatroomStrategyHelper
            val country = data.getParcelableExtra<Parcelable>("country") as? Country ?: return
            helper.updateCountryData(country)
        }
    }

    /**
     * The player's fullscreen state follows the orientation. The layout and online users are
     * rebuilt only outside picture-in-picture, because the count label is chosen per orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.enterFullScreen()
                if (!inPipMode.orFalse()) {
                    setYouTubeHorizontal()
                    setOnlineUsers(liveInfo?.onlineList?.filterNotNull())
                    StatusBarUtil.setFullScreen(this)
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.exitFullScreen()
                if (!inPipMode.orFalse()) {
                    setYouTubeVertical()
                    setOnlineUsers(liveInfo?.onlineList?.filterNotNull())
                    StatusBarUtil.setTransparentForView(this, getBaseToolbar())
                }
            }
        }
    }

    /**
     * Clears the login flag written by goToLogin, logs online time since enterTime, releases the
     * player and picker, and cancels all four jobs.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalDataHelper.writeLiveLoginBean(LiveLoginRegisterBean(false, liveId.toString()))
        AnalyticsHelper.logLiveAverageOnlineTime(enterTime)
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.release()
        refreshDataJob?.cancel()
        loginRegisterJob?.cancel()
        countdownJob?.cancel()
        evaluationJob?.cancel()
        mediaPickerManager?.release()
    }

    /**
     * Handles presenter errors by code. 2077, the same value as requestCodeLiveRefresh, finishes
     * the activity when leaving and reloads live info when in the room. 2055 shows a popup that
     * cannot be dismissed by back or an outside touch; its confirm opens msg as a web URL. 2066
     * hides the last gift and asks for reward info so the chest can use the slot.
     */
    override fun onError(requestCode: Int?, msg: String?) {
        super.onError(requestCode, msg)
        when (requestCode) {
            2077 -> {
                if (chatroomState == 0)
                    finish()
                else if (chatroomState == 1)
                    refreshLiveInfo()
            }
            2055 -> {
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        LiveErrorUniversalPopup(
                            this,
                            R.drawable.ic_activation_failed,
                            getResString(R.string.live_vip_room_exist_title),
                            getResString(R.string.live_vip_room_exist_content),
                            getResString(R.string.recharge),
                            getResString(R.string.close),
                            object : UniversalPopup.CallBack {
                                override fun cancel() {
                                }

                                override fun confirm() {
                                    InternalJumpHelper.jumpToWebUrl(this@LiveActivity, msg ?: "", "")
                                }
                            },
                            !isPortrait()
                        )
                    ).show()
            }

            2066 -> {
                findViewById<FrameLayout>(R.id.flLastGift)?.setGone()
                refreshRewardInfo()
            }
        }
    }


    /**
     * Back is always consumed. In portrait it goes through exitPip; in landscape it only rotates
     * to portrait.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (isPortrait())
                exitPip()
            else
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops polling, the login loop and the countdown reload; onResume restarts the first two
     * through refreshData. The evaluation job is not cancelled here.
     */
    override fun onPause() {
        super.onPause()
        refreshDataJob?.cancel()
        loginRegisterJob?.cancel()
        countdownJob?.cancel()
    }

    /**
     * Entering picture-in-picture hides the header and all three overlay widgets. Leaving it
     * requests the last gift, whose response decides again which widget takes the slot.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPipMode = isInPictureInPictureMode
        findViewById<ConstraintLayout>(R.id.clTop)?.visibility =
            if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        if (isInPictureInPictureMode) {
            arrayOf(
                findViewById<FrameLayout>(R.id.flLastGift),
                findViewById<FrameLayout>(R.id.flTreasureChest),
                findViewById<FrameLayout>(R.id.flStrategyPopup)
            ).forEachElement {
                it?.setGone()
            }
        } else {
            refreshLiveLastGift()
        }


    }

    override fun onResume() {
        super.onResume()
        refreshData()
        resumeVideo()
    }

    /**
     * Resumes playback only if the tracker reports PAUSED. It is called from onResume and right
     * after entering picture-in-picture.
     */
    private fun resumeVideo() {
        if (youTubeListener?.state == PlayerConstants.PlayerState.PAUSED) {
            youTubePlayer?.play()
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        super.handleIntentExtras(extras)
        // A missing extra gives liveId 0.
        liveId = extras?.getInt("liveId").orElse(0)
    }

    /**
     * State 0 shows the leave UI in the chat fragment and reports the chat connection as 0. The
     * response in getLiveCount then finishes the task. State 1 reports the real connection state.
     */
    fun setChatroomState(state: Int) {
        chatroomState = state
        if (state == 0) {
            chatFragment?.showLeaveChatroom()
        }

        presenter.getLiveCount(
            LiveCountRequestBean(
                chatroomState,
                activityId,
                liveId,
                DeviceIdUtil.getDeviceId(this@LiveActivity),
                if (state == 0) 0 else getTurmsState()
            )
        )
    }

    /**
     * During a live session or playback, a confirmation popup shows that cannot be dismissed by
     * back or an outside touch. Its cancel callback leaves the chat room, which ends in
     * finishAndRemoveTask, and its confirm callback goes through the picture-in-picture permission
     * check. Any other status finishes immediately.
     */
    private fun exitPip() {
        if (liveStatus == 1 || liveStatus == 2) {
            XPopup.Builder(this@LiveActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DoublePopup(
                        this@LiveActivity,
                        getResString(R.string.exit_pip),
                        getResString(R.string.sure),
                        getResString(R.string.later),
                        object : DoublePopup.CallBack {
                            override fun cancel() {
                                setChatroomState(0)
                            }

                            override fun confirm() {
                                initLivePip()
                            }

                        })
                ).show()
        } else {
            finish()
        }
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.finishRefresh()
    }

    /**
     * Resets the fixed labels. The reserve label goes back to the reserve text whatever the
     * subscribe state.
     */
    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvCountdown)?.text = ResourcesUtils.getString(R.string.live_count_down)
        findViewById<TextView>(R.id.stvReserveNow)?.text = ResourcesUtils.getString(R.string.reserve_warn)
        findViewById<TextView>(R.id.tvChatroom)?.text = ResourcesUtils.getString(R.string.online)
        findViewById<TextView>(R.id.tvStrategyPopup)?.text = getResString(R.string.receive)


    }

    /**
     * LivePipJumpHelper chooses between two paths. The first enters picture-in-picture and opens
     * the page from MainActivity, doing nothing if MainActivity is not in ActivityCollector. The
     * second opens the page from this activity.
     */
    private fun clickActivity(activityUrl: String?, sourceType: Int = 0) {
        LivePipJumpHelper.pipActivityJump(
            this,
            activityUrl,
            liveStatus,
            {
                enterPip()
                val activity = ActivityCollector.getActivity(MainActivity::class.java.simpleName) as? BaseActivity
                if (activity != null) {
                    jumpToActivity(activity, activityUrl, sourceType)
                }
            },
            {
                jumpToActivity(this@LiveActivity, activityUrl, sourceType)
            }
        )
    }

    private fun clickPipJump(url: String?) {
        LivePipJumpHelper.pipJump(this, url, liveStatus) {
            enterPip()
        }
    }

    /**
     * Pull-to-refresh reloads with isRefresh true, so a session that has not started shows the
     * waiting popup.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLiveInfo(true)
    }

    override fun clickType(type: Int) {
        mediaPickerManager?.pickMedia(type, this)
    }

    /**
     * Works only while liveStatus is 1 or 2, inside safeRun. The aspect ratio comes from the
     * player's measured size, for example 1080 by 608, so the picture-in-picture window matches
     * the video.
     */
    @SuppressLint("NewApi")
    private fun enterPip() {
        safeRun {
            if (liveStatus != 1 && liveStatus != 2) return@safeRun

            if (pipTextPictureInPicture == null)
                pipTextPictureInPicture = PictureInPictureParams.Builder()
            pipTextPictureInPicture?.setAspectRatio(
                Rational(
                    findViewById<YouTubePlayerView>(R.id.youtubeView)?.measuredWidth.intOrZero(),
                    findViewById<YouTubePlayerView>(R.id.youtubeView)?.measuredHeight.intOrZero()
                )
            )
            pipTextPictureInPicture?.build()?.let { params ->
                enterPictureInPictureMode(params)
                resumeVideo()
            }
        }
    }

    /**
     * Returns 1 only when the chat connection is both connected and logged in; otherwise 0.
     */
    fun getTurmsState(): Int {
        return if (TurmsRequest.isConnected() && TurmsRequest.isLoggedIn()) 1 else 0
    }

    /**
     * Any orientation other than portrait, including undefined, counts as landscape in every
     * layout branch.
     */
    fun isPortrait(): Boolean {
        return resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Results arrive in getLiveInfo. isRefresh true only affects the waiting popup for status 0.
     */
    private fun refreshLiveInfo(isRefresh: Boolean? = false) {
        presenter.getLiveInfo(LiveInfoRequestBean(activityId, liveId), isRefresh)
    }

    private fun refreshLiveLastGift() {
        // studioId is null until the first live info arrives.
        presenter.getLiveLastGift(liveId, studioId)
    }

    /**
     * liveUuid is null until the first getLiveCount response.
     */
    private fun refreshRewardInfo() {
        presenter.getLiveRewardInfo(LiveRewardInfoRequestBean(liveId, uuid = liveUuid))
    }

    /**
     * Logged-in users only. After the strategy popup opens, its entry is hidden and the last gift
     * is requested, so the shared slot is refilled.
     */
    private fun initChatroomStrategyPopup() {
        loginLimit {
            chatroomStrategyHelper.showPopup(this, liveId, studioId, isPortrait())
            findViewById<FrameLayout>(R.id.flStrategyPopup)?.setGone()
            refreshLiveLastGift()
        }
    }

    /**
     * A record with enabled other than 1 plays in place. historyId changes, and with liveId 9 and
     * record id 4 a re-armed evaluation loop cancels itself on its first pass. A null play_url or
     * theme becomes an empty string. A record with enabled 1 becomes the current session: liveId
     * and historyId switch to its id and live info is reloaded.
     */
    private fun playHistoryRecord(record: HistoryRecord?) {
        record ?: return
        if (record.enabled != 1) {
            historyId = record.id.intOrZero()
            liveEvaluation()
            initYouTube(record.play_url ?: "", record.theme ?: "")
        } else {
            liveId = record.id.intOrZero()
            historyId = record.id.intOrZero()
            refreshLiveInfo()
        }
    }

}
