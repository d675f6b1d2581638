/*
 * Shows the reservation screen for an upcoming live broadcast: host details, reservation count, a
 * start countdown, a chat room entry and replays of past videos. Live details come either from a
 * parcelable passed in the intent or from a presenter request, and the presenter answers through
 * the LiveContract.View callbacks getLiveInfo and getLiveData. While the user holds a token, a
 * coroutine polls live data every second until onDestroy cancels it. The first chosen replay swaps
 * the cover image for a lazily built YouTube player. Rotations rearrange the layout, and
 * chatroomShown carries the chat room visibility across them.
 */
package com.dratevik.online.ui.live.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.dratevik.online.utils.showNonEmptyToast
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.Add
import com.dratevik.online.entity.Anchor
import com.dratevik.online.entity.CheckAwardBean
import com.dratevik.online.entity.HistoryListBean
import com.dratevik.online.entity.HistoryRecord
import com.dratevik.online.entity.Live
import com.dratevik.online.entity.LiveCountBean
import com.dratevik.online.entity.LiveDataBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveLoginRegisterBean
import com.dratevik.online.entity.ScrollListBean
import com.dratevik.online.entity.WinnerListBean
import com.dratevik.online.entity.request.LiveDataRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.ui.live.helper.LiveFollowHelper
import com.dratevik.online.ui.live.helper.LiveSubscribeHelper
import com.dratevik.online.ui.live.mvp.contract.LiveContract
import com.dratevik.online.ui.live.mvp.presenter.LivePresenter
import com.dratevik.online.ui.live.popup.LiveHistoryHorizontalPopup
import com.dratevik.online.ui.live.popup.LiveHistoryPopup
import com.dratevik.online.ui.live.popup.QuizWinnerFailPopup
import com.dratevik.online.ui.redPacket.helper.LiveShareRewardHelper
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOptionalSize
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import kotlinx.android.synthetic.main.activity_live_reserve.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 直播预约页
 */
class LiveReserveActivity : BaseMvpActivity<LiveContract.Presenter>(), LiveContract.View {

	/**
	 * Read lazily from the intent extras and sent unchanged with every info, data, follow, share
	 * and jump request.
	 */
	private val activityId: Int by lazy { getIntExtra2("activityId") }
	private val liveId: Int by lazy { getIntExtra2("liveId") }
	/**
	 * When present, initData uses it directly and skips the first network request for live info.
	 */
	private val liveInfoBeanBundle: LiveInfoBean? by lazy { getParcelableExtra2("LiveInfoBean") as? LiveInfoBean }

	/**
	 * The only handle to the polling loop; it is cancelled before a relaunch in initData and again
	 * in onDestroy.
	 */
	private var dataJob: Job? = null
	/**
	 * Set by getLiveInfo (null when the response lacks it); its subscribe flag is flipped locally
	 * by the reserve button, and the share popup reads its share fields.
	 */
	private var live: Live? = null
	private var anchor: Anchor? = null

	/**
	 * Nullable server value; the reserve button adjusts it by one, but the next poll overwrites it
	 * with subscribe_count.
	 */
	private var subscribeCount: Int? = null
	private var watchCount = 0
	private var studioId: Int? = null

	private var historyPending = true  // 默认预约页显示封面图，第一次选择历史视频后切换到播放器
	/**
	 * Stays null until the player's onReady fires, so playHistoryVideo does nothing before then.
	 */
	private var youTubePlayer: YouTubePlayer? = null
	private var playerListener: YouTubePlayerTracker? = null
	/**
	 * Null until the first visibility decision; in that case setYouTubeVertical leaves clChatroom
	 * shown.
	 */
	private var chatroomShown: Boolean? = null

	override fun isEventBusEnabled(): Boolean = true

	override fun getLayoutId(): Int = R.layout.activity_live_reserve

	init {
		// The presenter is attached in the constructor, so it already exists when initData runs.
		attachPresenter(LivePresenter(this, coroutineContext))
	}

	override fun initLanguageText() {
		tvCountdown?.text = ResourcesUtils.getLocalizedString(R.string.live_count_down)
		tvChatroom?.text = ResourcesUtils.getLocalizedString(R.string.live_online_chat)
		stvChatroom?.text = ResourcesUtils.getLocalizedString(R.string.enter_chatroom)
		tvLiveContent?.text = ResourcesUtils.getLocalizedString(R.string.live_introduce)
	}

	override fun initView() {
		hideBaseView()
		StatusBarUtil.setTransparentForView(this, getBaseToolbar())
		initClick()
	}

	override fun initData() {
		// Only the info screen is filled here; chat room, counts and the enter-live jump are
		// refreshed later by polling.
		if (liveInfoBeanBundle != null) {
			getLiveInfo(liveInfoBeanBundle, true) // 页面间传递了直播信息
		} else {
			presenter.getLiveInfo(LiveInfoRequestBean(activityId, liveId), true)  // 页面间没有传递参数
		}
		// Polling starts only if a token exists at this point; a later EVENT_LOGIN_SUCCESS
		// refreshes info but does not start polling.
		if (UserHelper.hasToken()) {
			dataJob?.cancel()
			// 每秒轮询直播数据
			dataJob = GlobalScope.launch(Dispatchers.Main) {
				delay(secondsToMillis(1).toLong())
				while (true) {
					presenter.getLiveData(
						LiveDataRequestBean(
							activityId,
							liveId,
							null,
							null,
							deviceId = DeviceIdUtil.getDeviceId(this@LiveReserveActivity),
							enterChat = 0
						)
					)
					delay(secondsToMillis(1).toLong())
				}
			}
		}
	}

	private fun initClick() {
		// 退出直播预约页
		ivBack?.setOnSafeClick {
			// In landscape the back arrow only returns to portrait; onKeyDown applies the same
			// rule to the hardware back key.
			if (isPortrait()) finish() else requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
		}

		// 分享
		ivShare?.setOnSafeClick { showLiveSharePopup(true) }

		// 预约 or 取消预约
		llReserveNow?.setOnSafeClick {
			// The helper receives the current subscribe flag; status 0 is handled as "now
			// reserved". Example: a count of 10 becomes 11 with the cancel label, and any other
			// status makes it 9 with the reserve label; a null count is treated as 0.
			LiveSubscribeHelper(this@LiveReserveActivity).getLiveSubscribe(live?.subscribe, activityId, liveId) { status ->
				stvReserveNow?.text = if (status == 0) {
					subSuccessPopup()
					live?.subscribe = 1
					subscribeCount = subscribeCount.orZero() + 1
					R.string.reserve_cancel.getResString() // 预约之后文案变化
				} else {
					showNonEmptyToast(R.string.reserve_cancel.getResString())
					live?.subscribe = 0
					subscribeCount = subscribeCount.orZero() - 1
					R.string.reserve_warn.getResString()
				}
				tvReserveCount?.text = getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())	// 更新预约人数
			}
		}

		// 进入直播间
		stvEnterLive?.setOnSafeClick {
			jumpToLive(liveId)
		}

		// 历史视频列表
		ivHistory?.setOnSafeClick {
			com.lxj.xpopup.XPopup.Builder(this@LiveReserveActivity)
				.asCustom(
					LiveHistoryPopup(
						this@LiveReserveActivity,
						activityId
					) { record -> // 选择某条历史记录播放
						if (this@LiveReserveActivity.historyPending) { // 第一次选择历史视频时初始化播放器
							setupYouTubePlayer(record)
							this@LiveReserveActivity.historyPending = false
						} else {
							playHistoryVideo(record) // 播放指定历史视频
						}
					}).show()
		}

		// 进入直播间
		stvChatroom?.setOnSafeClick {
			jumpToLive(liveId)
		}

		// 横屏模式下:历史回放列表
		ivHistoryHorizontal?.setOnSafeClick {
			// This popup calls playHistoryVideo directly, which does nothing until a player has
			// been set up from the portrait list.
			com.lxj.xpopup.XPopup.Builder(this@LiveReserveActivity)
				.asCustom(LiveHistoryHorizontalPopup(this@LiveReserveActivity, activityId) { record ->
					// 切换历史视频
					playHistoryVideo(record)
				})
				.show()
		}

		// 横屏模式下:分享
		ivShareHorizontal?.setOnSafeClick { showLiveSharePopup(false) }
	}

	/**
	 * Hides the cover and shows the player view; if a player already exists it just plays,
	 * otherwise playback waits for onReady after initialization.
	 */
	private fun setupYouTubePlayer(record: HistoryRecord) {
		ivLiveReserve?.setGone()
		youtubeView?.show()

		if (this.youTubePlayer != null) {
			// 回放视频
			playHistoryVideo(record)
		} else {
			// 初始化播放器
			lifecycle.addObserver(youtubeView)
			val listener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
				// Runs once the IFrame player is ready: it keeps the player, attaches a tracker,
				// installs a custom controller in place of the default UI and then starts the
				// chosen video.
				override fun onReady(youTubePlayer: YouTubePlayer) {
					this@LiveReserveActivity.youTubePlayer = youTubePlayer

					this@LiveReserveActivity.playerListener = YouTubePlayerTracker()
					this@LiveReserveActivity.playerListener?.let { youTubePlayer.addListener(it) }

					val activity = this@LiveReserveActivity
					val uiController = DefaultPlayerUiController(youtubeView, youTubePlayer)
					uiController.showYouTubeButton(false)
					// This only requests a new orientation; the layout switch itself happens in
					// onConfigurationChanged.
					uiController.setFullScreenButtonClickListener {
						// 根据方向切换为全屏或正常方向
						activity.requestedOrientation = if (activity.isPortrait())
							SCREEN_ORIENTATION_LANDSCAPE	// 全屏
						else
							SCREEN_ORIENTATION_PORTRAIT		// 正常方向
					}

					// These views come from the controller's own layout; the safe calls skip
					// styling if one is not found.
					val seekBar = uiController.rootView.findViewById<YouTubePlayerSeekBar>(R.id.youtube_player_seekbar)
					seekBar?.setColor(ResourcesUtils.getContextColor(activity, R.color.color_share_white)) // 进度条颜色

					val fullscreenButton = uiController.rootView.findViewById<ImageView>(R.id.fullscreen_button)
					fullscreenButton?.setImageDrawable(
						ResourcesUtils.getContextDrawable(activity, R.drawable.ic_enter_full_screen)
					)

					activity.youtubeView?.setCustomPlayerUi(uiController.rootView)

					playHistoryVideo(record)
				}
			}

			// 隐藏播放器自带控件
			val iFramePlayerOptions = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder().controls(0).build()
			youtubeView?.initialize(listener, iFramePlayerOptions)
		}
	}

	/**
	 * 根据指定历史记录，回放视频
	 * @param record 历史记录
	 */
	private fun playHistoryVideo(record: HistoryRecord) {
		var url = record.play_url
		youTubePlayer?.let {
			val start = if ((url?.startsWith("https://www.youtube.com/watch?v=")).orFalse()) {
				url = url?.replace("https://www.youtube.com/watch?v=", "")
				url ?: ""
			} else {
				url ?: ""
			}
			// The library helper plays immediately if the lifecycle is resumed and otherwise only
			// cues; playback starts at 0 seconds.
			it.loadOrCueVideo(lifecycle, start, 0f)
		}
	}

	private fun setChatroomVisible(boolean: Boolean) {
		// Only acts in portrait. In landscape clChatroom stays gone, and rotating back applies
		// the last decided visibility.
		chatroomShown = boolean
		if (isPortrait()) clChatroom?.visibility = if (boolean) View.VISIBLE else View.GONE
	}

	@SuppressLint("SetTextI18n")
	override fun getLiveData(bean: LiveDataBean?) {
		// A null response is ignored, so the previous counts and visibility remain.
		bean ?: return
		watchCount = bean.watch_count.orZero()
		tvChatroomCount?.text = "$watchCount${ResourcesUtils.getLocalizedString(R.string.people_chatting)}"

		// The server count replaces any local +1/-1 from the reserve button.
		subscribeCount = bean.subscribe_count
		tvReserveCount?.text = getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())

		// 聊天室未结束（或没有结束时间）时显示入口
		val chatroomVisible = if (!bean.chat_room.isNullOrEmpty()) {
			if (bean.chat_room.safeGet(0)?.end_time != null) {
				bean.chat_room.safeGet(0)?.end_time.longOrZero() - currentTime() > 0
			} else {
				true
			}
		} else {
			false
		}
		setChatroomVisible(chatroomVisible)

		// The jump also finishes this activity, which cancels polling in onDestroy.
		if (bean.enabled == 1 || bean.enabled == 2) {
			jumpToLive(liveId)
		}
	}

	@SuppressLint("SetTextI18n")
	override fun getLiveInfo(bean: LiveInfoBean?, isMineInfo: Boolean?) {
		// 主播信息
		val anc = bean?.anchor
		// The follow button appears only when the host has a non-empty sid that is not the current
		// user's.
		val anchor = if (anc != null) {
			val avatar = anc.avatar
			GlideUtils.loadImage(this@LiveReserveActivity, avatar, rivAvatar)
			tvTitle?.text = anc.name

			// 主播已关注状态
			if (anc.sid.isNullOrEmpty().not() && !UserHelper.isCurrentSid(anc.sid)) {
				stvLiveFollow?.showFollowed(anc.follow == 1)
				stvLiveFollow?.setOnSafeClick {
					// The helper receives the follow state as currently shown; the button is later
					// updated through the event_community_center_follow_success event.
					LiveFollowHelper(this@LiveReserveActivity, anc.name, anc.sid, anc.uid)
						.getLiveFollow(stvLiveFollow?.isFollowed().orFalse(), anc.liveFollow == 1, true)
				}
			} else {
				stvLiveFollow?.setGone()
			}
			anc
		} else {
			null
		}
		this.anchor = anchor

		// 直播状态信息
		val l = bean?.live
		val live = if (bean != null && l != null) {
			tvReserveContent?.text = l.description
			this.subscribeCount = l.subscribeCount
			tvReserveCount?.text = getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())
			watchCount = l.watchCount.orZero()
			this.studioId = l.studioId

			tvChatroomCount?.text = "$watchCount${ResourcesUtils.getLocalizedString(R.string.people_chatting)}"
			if (l.subscribeUrl.isNullOrEmpty().not()) {
				GlideUtils.loadImage(this@LiveReserveActivity, l.subscribeUrl, ivLiveReserve)
			}
			// A null startTime stays null, so no countdown is started.
			initCountdown(l.startTime?.longOrZero())

			// A null subscribe flag counts as 0, which shows the reserve label.
			stvReserveNow?.text = if (l.subscribe.orZero() == 0)
				R.string.reserve_warn.getResString()
			else
				R.string.reserve_cancel.getResString()

			// 聊天室信息
			val chatroomVisible = if (bean.chatRoom.isNullOrEmpty().not()) {
				if (bean.chatRoom.safeGet(0)?.endTime != null) {
					bean.chatRoom.safeGet(0)?.endTime.longOrZero() - currentTime() > 0
				} else {
					true
				}
			} else {
				false
			}
			setChatroomVisible(chatroomVisible)
			l

		} else {
			null
		}
		// A response without live data clears the previous value, so sharing then sends null share
		// fields.
		this.live = live
	}

	/**
	 * 初始化倒计时
	 */
	private fun initCountdown(startTime: Long?) {
		// Each getLiveInfo call (the initial load and every login or EVENT_FINISH_APP refresh)
		// comes through here again.
		if (isPortrait().not() || startTime == null) {
			return	// 横屏模式或没有开始时间时不显示倒计时
		}
		countdown?.show()

		// 设置字体
		countdown?.let {
			val dinBold =
				Typeface.createFromAsset(
					ResourcesUtils.getAssets2(),
					"fonts/DIN-Bold.ttf"
				)
			it.setFont(dinBold)
		}

		// This is the remaining time, in the same unit as currentTime(); a start 60000 ahead
		// passes 60000 to the widget.
		val timeDiff = startTime - currentTime()
		countdown?.setTimeDiff(timeDiff)
		countdown?.start()
		countdown?.setTimeOverListener {
			// 倒计时结束，显示进入直播间按钮
			onCountdownOver()
		}
	}

	/**
	 * Swaps the reserve button for the enter-live button and posts a refresh event for other
	 * listeners.
	 */
	private fun onCountdownOver() {
		stvEnterLive?.show()
		llReserveNow?.setGone()
		stvEnterLive?.text = ResourcesUtils.getLocalizedString(R.string.enter_live)
		EventBusUtils.post(EventBusBean<Any>("event_live_group_refresh"))
	}

	/**
	 * Login and EVENT_FINISH_APP both reload info; binding success logs analytics and shows the
	 * go-live popup.
	 */
	override fun onEventBus(eventBus: EventBusBean<*>?) {
		super.onEventBus(eventBus)
		when (eventBus?.action) {
			"event_community_center_follow_success" -> {
				// The follow event's data is cast straight to Boolean.
				val isFollow = eventBus.data as Boolean
				stvLiveFollow?.showFollowed(isFollow)
			}
			"EVENT_LOGIN_SUCCESS" -> {
				presenter.getLiveInfo(LiveInfoRequestBean(activityId, liveId), true)
			}
			"EVENT_BINDING_SUCCESS" -> {
				AnalyticsHelper.logLiveBindPhonePopupClickComplete()
				subSuccessPopup()
			}
			"EVENT_FINISH_APP" -> {
				presenter.getLiveInfo(LiveInfoRequestBean(activityId, liveId), true)
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stores a login/register record for this live id with a false flag before the player is
		// released and polling is cancelled.
		val feedLoginRegisterBean = LiveLoginRegisterBean(false, this.liveId.toString())
		GlobalDataHelper.writeLiveLoginBean(feedLoginRegisterBean)
		// 销毁播放器
		youtubeView?.release()

		// 取消定时任务
		dataJob?.cancel()
	}

	/**
	 * The back press is consumed on key down: in portrait it finishes, in landscape it only
	 * rotates back.
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
			if (isPortrait()) finish() else requestedOrientation =
				SCREEN_ORIENTATION_PORTRAIT
			return true
		}
		return super.onKeyDown(keyCode, event)
	}

	/**
	 * Landscape hides the page sections and makes the player full screen; portrait restores them
	 * with the transparent status bar.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// 设置横竖屏的布局
		when (newConfig.orientation) {
			Configuration.ORIENTATION_LANDSCAPE -> {
				youtubeView?.enterFullScreen()
				setYouTubeHorizontal()
				StatusBarUtil.setFullScreen(this)
			}
			Configuration.ORIENTATION_PORTRAIT -> {
				youtubeView?.exitFullScreen()
				setYouTubeVertical()
				StatusBarUtil.setTransparentForView(this, getBaseToolbar())
			}
		}
	}

	/**
	 * 设置横屏模式的布局
	 */
	private fun setYouTubeHorizontal() {
		// The chat room is hidden here too, but chatroomShown keeps its last value for the return
		// to portrait.
		arrayOf<ViewGroup?>(
			flReserveTitle,
			clReserveTitle,
			nsvLiveReserve,
			clChatroom
		).forEachElement {
			it?.setGone()
		}
		llMenu?.show()

		// 重置 YouTubePlayer 大小
		youtubeView?.setOptionalSize(null, ViewGroup.LayoutParams.MATCH_PARENT)
	}

	/**
	 * 设置竖屏模式的布局
	 */
	private fun setYouTubeVertical() {
		// Portrait brings back all four sections, then restores the chat room visibility decided
		// before the rotation.
		arrayOf<ViewGroup?>(
			flReserveTitle,
			clReserveTitle,
			nsvLiveReserve,
			clChatroom
		).forEachElement {
			it?.show()
		}
		chatroomShown?.let { clChatroom?.visibility = if (it) View.VISIBLE else View.GONE }
		llMenu?.setGone()

		// 重置 YouTubePlayer 大小
		val maxWidth = 205.intOrDefault()
		youtubeView?.setOptionalSize(
			null, maxWidth
		)
	}

	/**
	 * Returns false if resources or configuration are null.
	 */
	private fun isPortrait(): Boolean =
		resources?.configuration?.orientation?.equals(Configuration.ORIENTATION_PORTRAIT).orFalse()

	private fun showLiveSharePopup(isPortrait: Boolean) {
		// Without a token the share button silently does nothing.
		if (!UserHelper.hasToken()) return

		// 分享
		LiveShareRewardHelper(this)
			.showSharePopup(
				isPortrait,
				this.live?.shareImgUrl,
				this.live?.shareUrl,
				this.watchCount,
				this.live?.shareTheme,
				this.anchor?.avatar,
				this.anchor?.name,
				this.liveId,
				this.studioId,
				{ status ->
					InternalJumpHelper.jumpToWebUrl(this, status)
				}
			)
	}

	/**
	 * Its confirm action opens the live room and closes this screen.
	 */
	private fun subSuccessPopup() {
		com.lxj.xpopup.XPopup.Builder(this).asCustom(
			QuizWinnerFailPopup(
				mContext = this,
				content = R.string.phone_binding_warn_notify.getResString(),
				confirm = R.string.go_live.getResString(),
				listener = {
					// 点击后跳转直播间
					jumpToLive(liveId)
				}
			)
		).show()
	}

	/**
	 * 直播预约跳转直播间
	 */
	private fun jumpToLive(targetLiveId: Int) {
		// Finishing after the jump means this screen is not left underneath the live room.
		InternalJumpHelper.openLive(this, activityId, targetLiveId)
		finish()
	}

	/**
	 * This and the following contract callbacks are intentionally empty because the screen shows
	 * none of that data.
	 */
	override fun getCheckAward(bean: CheckAwardBean?) {}

	override fun getClickWatch() {}

	override fun getHistoryList(bean: HistoryListBean?) {}

	override fun getLiveAdd(add: Add?) {}

	override fun getLiveCount(bean: LiveCountBean?) {}

	override fun getLiveSubscribe() {}

	override fun getScrollList(bean: ScrollListBean?) {}

	override fun getWatchDuration() {}

	override fun getWinnerList(bean: WinnerListBean?) {}
}
