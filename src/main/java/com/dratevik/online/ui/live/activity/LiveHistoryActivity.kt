/*
 * Plays a recorded broadcast in an embedded YouTube player and reports how much of it was watched
 * before the viewer leaves or switches to another recording. initData either uses a LiveInfoBean
 * passed in the intent or asks the presenter for one, which arrives through getLiveInfo.
 * showLiveInfo initialises the player once, and onReady then installs the custom controls and
 * starts playback. Player callbacks keep liveDuration and currentSecond up to date, and
 * reportWatchAndExit sends them to the presenter. The finished flag set there decides whether the
 * presenter's reply, or error code 2066, closes the screen, while orientation changes swap between
 * the portrait and landscape layouts.
 */
package com.dratevik.online.ui.live.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.Add
import com.dratevik.online.entity.CheckAwardBean
import com.dratevik.online.entity.HistoryListBean
import com.dratevik.online.entity.LiveCountBean
import com.dratevik.online.entity.LiveDataBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.ScrollListBean
import com.dratevik.online.entity.WinnerListBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.entity.request.LiveWatchDurationRequestBean
import com.dratevik.online.ui.live.mvp.contract.LiveContract
import com.dratevik.online.ui.live.mvp.presenter.LivePresenter
import com.dratevik.online.ui.live.popup.LiveHistoryHorizontalPopup
import com.dratevik.online.ui.live.popup.LiveHistoryPopup
import com.dratevik.online.ui.redPacket.bean.LiveLastGiftBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOptionalSize
import com.lib.framework.extra.view.show
import com.lib.turms.ktUtil.getOrZero
import com.makeramen.roundedimageview.RoundedImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 视频回看详情界面
 *
 */
class LiveHistoryActivity : BaseMvpActivity<LiveContract.Presenter>(), LiveContract.View {

    /**
     * The presenter is attached during construction, so it already exists when initData issues its
     * first request.
     */
    init {
        attachPresenter(LivePresenter(this, coroutineContext))
    }

    /**
     * Read lazily from the intent; it is sent with every request and passed to both history
     * popups.
     */
    private val activityId by lazy { getIntExtra2("activityId") }
    /**
     * The safe cast turns a missing or mismatched extra into null, which makes initData fetch the
     * info from the presenter instead.
     */
    private val liveInfoBundle by lazy { getParcelableExtra2("LiveInfoBean") as? LiveInfoBean }
    /**
     * Replaced whenever a recording is picked from a history popup; getOrZero turns a missing
     * record id into 0.
     */
    private var liveId: Int? = null
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Total video length in seconds from onVideoDuration; while it is still 0, reportWatchAndExit
     * sends no report.
     */
    private var liveDuration: Float = 0f
    /**
     * Last playback position reported by the player, used as the numerator of the watched ratio.
     */
    private var currentSecond: Float = 0f
    /**
     * Tells the presenter callbacks whether the pending watch report should close the screen.
     */
    private var finished = false

    override fun getLayoutId(): Int {
        return R.layout.activity_live_history
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // Bundle.getInt yields 0 for a missing key, so liveId is null only when there is no bundle
        // at all.
        liveId = bundle?.getInt("liveId")
    }

    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.real_black), 0)
        StatusBarTextUtil.setDarkText(this, true)
        bindClickListeners()
    }

    override fun initData() {
        // A bean from the intent is shown directly; otherwise the presenter's answer comes back
        // later through getLiveInfo.
        liveInfoBundle?.let {
            getLiveInfo(it, true)
        } ?: presenter.getLiveInfo(LiveInfoRequestBean(activityId, liveId), true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape and portrait change the layout; any other orientation leaves it as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> applyLandscapeLayout()
            Configuration.ORIENTATION_PORTRAIT -> applyPortraitLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view is released so its playback stops with the screen.
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.release()
    }

    /**
     * Success reply to the watch report. It closes only reports made with finished = true, so
     * switching recordings or reaching the end of a video keeps the screen open.
     */
    override fun getWatchDuration() {
        if (finished) {
            finish()
        }
    }

    override fun onError(code: Int?, message: String?) {
        super.onError(code, message)
        // Error 2066 on a closing report still closes the screen; any other error, or a report
        // made while staying, leaves it open.
        if (code == 2066 && finished) {
            finish()
        }
    }

    /**
     * In landscape, Back only rotates to portrait; returning true consumes the key so the default
     * back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (isPortrait()) {
                    reportWatchAndExit(true)
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * The contract callbacks from here to getLiveSubscribe that this screen has no use for are
     * left empty or only delegate to super.
     */
    override fun getCheckAward(bean: CheckAwardBean?) {
    }

    override fun getLiveLastGift(bean: LiveLastGiftBean?) {
        super.getLiveLastGift(bean)
    }

    override fun getLiveRewardInfo(bean: LiveRewardInfoBean?) {
        super.getLiveRewardInfo(bean)
    }

    override fun getClickWatch() {
    }

    override fun getNewBannerList(bean: NewBannerListBean?) {
        super.getNewBannerList(bean)
    }

    /**
     * The fromCache flag is ignored; every result goes through showLiveInfo.
     */
    override fun getLiveInfo(bean: LiveInfoBean?, fromCache: Boolean?) {
        showLiveInfo(bean)
    }

    override fun getLiveAdd(add: Add?) {
    }

    override fun getLiveData(bean: LiveDataBean?) {
    }

    override fun getLiveVipRoomExist(roomId: String) {
        super.getLiveVipRoomExist(roomId)
    }

    override fun getLiveCount(bean: LiveCountBean?) {
    }

    override fun getHistoryList(bean: HistoryListBean?) {
    }

    override fun getToggleActivity() {
        super.getToggleActivity()
    }

    override fun getScrollList(bean: ScrollListBean?) {
    }

    override fun getWinnerList(bean: WinnerListBean?) {
    }

    override fun getLiveSubscribe() {
    }

    private fun bindClickListeners() {
        // Mirrors the Back key: report and close in portrait, return to portrait in landscape.
        findViewById<ImageView>(R.id.ivBack)?.setOnSafeClick {
            if (isPortrait()) {
                reportWatchAndExit(true)
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // On a pick, the current recording is reported first, while liveId still holds its id;
        // liveId is then switched and the new video is loaded.
        findViewById<ImageView>(R.id.ivHistory)?.setOnSafeClick {
            XPopup.Builder(this@LiveHistoryActivity)
                .asCustom(
                    LiveHistoryPopup(
                        this@LiveHistoryActivity,
                        activityId
                    ) { record ->
                        reportWatchAndExit(false)
                        liveId = record.id.getOrZero()
                        playVideo(record.play_url, record.theme, record.anchor?.avatar)
                    }
                )
                .show()
        }
        // Landscape variant of the history list, shown from the horizontal panel, with the same
        // report-then-switch order.
        findViewById<ImageView>(R.id.ivHistoryHorizontal)?.setOnSafeClick {
            XPopup.Builder(this@LiveHistoryActivity)
                .asCustom(
                    LiveHistoryHorizontalPopup(
                        this@LiveHistoryActivity,
                        activityId
                    ) { record ->
                        reportWatchAndExit(false)
                        liveId = record.id.getOrZero()
                        playVideo(record.play_url, record.theme, record.anchor?.avatar)
                    }
                )
                .show()
        }
    }

    private fun showLiveInfo(liveInfo: LiveInfoBean?) {
        // Nothing is shown without a play URL, and the player is not initialised in that case.
        liveInfo ?: return
        if (liveInfo.live?.playUrl.isNullOrEmpty()) return
        // Once a player exists, later infos only load a new video; the view is initialised a
        // single time.
        if (youTubePlayer != null) {
            playVideo(liveInfo.live?.playUrl, liveInfo.live?.theme, liveInfo.anchor?.avatar)
            return
        }
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle.
        lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youtubeView))
        val youTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                currentSecond = second
            }

            // The player is stored first so playVideo can use it, and the built-in controller is
            // replaced by a DefaultPlayerUiController with the YouTube button hidden.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@LiveHistoryActivity.youTubePlayer = youTubePlayer
                val youtubePlayerView = findViewById<YouTubePlayerView>(R.id.youtubeView)!!
                val customPlayerUi = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
                customPlayerUi.showYouTubeButton(false)
                customPlayerUi.setFullScreenButtonClickListener {
                    // Only the requested orientation changes here; the layout itself is switched
                    // in onConfigurationChanged.
                    requestedOrientation = if (isPortrait()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // Both lookups are null-safe, so a changed controller layout only skips the colour
                // and icon tweaks.
                customPlayerUi.rootView.findViewById<YouTubePlayerSeekBar>(R.id.youtube_player_seekbar)
                    ?.setColor(ResourcesUtils.getContextColor(this@LiveHistoryActivity, R.color.color_share_white))
                customPlayerUi.rootView.findViewById<ImageView>(R.id.fullscreen_button)
                    ?.setImageDrawable(
                        ResourcesUtils.getContextDrawable(
                            this@LiveHistoryActivity,
                            R.drawable.ic_enter_full_screen
                        )
                    )
                findViewById<YouTubePlayerView>(R.id.youtubeView)
                    ?.setCustomPlayerUi(customPlayerUi.rootView)
                // Uses the liveInfo captured when the listener was created.
                playVideo(liveInfo.live?.playUrl, liveInfo.live?.theme, liveInfo.anchor?.avatar)
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                Log.d("stateChange", "onStateChange: $state")
                when(state) {
                    PlayerConstants.PlayerState.ENDED -> {
                        // Reaching the end sends a watch report with finished = false, so the
                        // screen stays open for another recording.
                        reportWatchAndExit(false)
                    }
                    else -> {}
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                super.onVideoDuration(youTubePlayer, duration)
                liveDuration = duration
            }
        }
        // controls(0) hides the iframe's own controls, leaving only the custom controller.
        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .build()
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.initialize(
            youTubePlayerListener,
            options
        )
    }

    private fun playVideo(url: String?, theme: String?, avatar: String?) {
        // An empty URL leaves the title and avatar unchanged as well.
        if (url.isNullOrEmpty()) return
        youTubePlayer?.let {
            it.loadOrCueVideo(
                lifecycle,
                if (url.startsWith("https://www.youtube.com/watch?v="))
                    url.replace("https://www.youtube.com/watch?v=", "") else url, 0f
            )
        }
        // Title and avatar are updated even when the player is not ready yet.
        findViewById<TextView>(R.id.tvTitle)?.text = theme
        GlideUtils.loadImage(this, avatar, findViewById<RoundedImageView>(R.id.rivAvatar))
    }

    private fun applyPortraitLayout() {
        // Leaves full screen, shows the history button and spacers, hides the horizontal panel and
        // sets the player container to 205dp high.
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.exitFullScreen()
        arrayOf<View?>(
            findViewById(R.id.ivHistory),
            findViewById(R.id.spaceTop),
            findViewById(R.id.spaceBottom),
        ).forEachElement {
            it?.show()
        }
        findViewById<FrameLayout>(R.id.flHorizontal)?.setGone()
        findViewById<LinearLayout>(R.id.llHorizontal)?.setOptionalSize(null, 205.dpToPx())
    }

    private fun applyLandscapeLayout() {
        // The inverse of applyPortraitLayout: full screen, portrait extras hidden, horizontal
        // panel shown and the container stretched to fill its parent.
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.enterFullScreen()
        arrayOf<View?>(
            findViewById(R.id.ivHistory),
            findViewById(R.id.spaceTop),
            findViewById(R.id.spaceBottom),
        ).forEachElement {
            it?.setGone()
        }
        findViewById<FrameLayout>(R.id.flHorizontal)?.show()
        findViewById<LinearLayout>(R.id.llHorizontal)?.setOptionalSize(null, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Sends the watch report, and the presenter's reply then goes to getWatchDuration or onError.
     * The ratio is position over duration rounded half-up to two places, for example 90 of 240
     * seconds gives 0.375, which becomes 0.38. The device id is sent only when the user has no
     * token.
     */
    fun reportWatchAndExit(finished: Boolean) {
        this.finished = finished
        if (liveDuration > 0) {
            presenter.getWatchDuration(
                LiveWatchDurationRequestBean(
                    activityId, liveId, liveDuration.intOrDefault(),
                    BigDecimalUtil.setScale((currentSecond/liveDuration).doubleOrDefault(), 2, BigDecimal.ROUND_HALF_UP),
                    if (!UserHelper.hasToken()) DeviceIdUtil.deviceId() else null
                )
            )
        } else {
            // With no known duration there is nothing to report, so a closing request finishes at
            // once.
            if (finished) {
                finish()
            }
        }
    }

    /**
     * A null resources object or an undefined orientation counts as not portrait, so Back then
     * rotates rather than exits.
     */
    private fun isPortrait() = resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}
