/*
 * Plays one video, whose title and address come from the intent extras "videoName" and "videoUrl",
 * in an embedded player that has its own iframe controls turned off and a custom control overlay
 * on top. initView starts loading once. When the player reports ready, its handle is stored and
 * the video is cued through it. Screen orientation drives full screen: the full-screen button and
 * the back key change requestedOrientation, and onConfigurationChanged then enters or leaves full
 * screen to match.
 */
package com.dratevik.online.ui.other.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.view.setOnSafeClick
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import kotlinx.android.synthetic.main.activity_youtube_video.*
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class YoutubeVideoActivity : BaseActivity(){

    /**
     * Lazy, so the extra is read on first access inside initView rather than at construction,
     * before the intent is attached.
     */
    private val videoNameLazy = lazy { getStringExtra2("videoName") }
    private val videoName by videoNameLazy

    private val videoUrlLazy = lazy { getStringExtra2("videoUrl") }
    private val videoUrl by videoUrlLazy

    /**
     * Stays null until onReady fires, and loadVideo uses it to tell whether the player was already
     * initialized.
     */
    private var player: YouTubePlayer? = null

    override fun initView() {

        hideToolbar2()

        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.real_black), 0)
        StatusBarTextUtil.setStatusBarTextMode(this, true)

        findViewById<TextView>(R.id.tvTitle)?.text = videoName

        loadVideo(videoUrl)
        findViewById<ImageView>(R.id.ivBack)?.setOnSafeClick {
            exitOrPortrait()
        }
    }

    private fun loadVideo(url: String?){
        // A null or empty address leaves the player uninitialized and the screen without a video.
        if (url.isNullOrEmpty()) {
            return
        }

        // An existing player is reused for the new video instead of being initialized again.
        player?.let {
            cueVideo(url)
            return
        }

        lifecycle.addObserver(youtubeView)

        // controls(0) hides the iframe's own controls, so only the DefaultPlayerUiController
        // overlay set below is visible.
        youtubeView?.initialize(
            youTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                player = youTubePlayer

                DefaultPlayerUiController(youtubeView, youTubePlayer).run {

                    showYouTubeButton(false)
                    // Toggles between portrait and landscape
                    setFullScreenButtonClickListener {
                        // Only the requested orientation changes here; the full-screen switch
                        // itself happens in onConfigurationChanged.
                        this@YoutubeVideoActivity.requestedOrientation = if (isPortrait()) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }

                    rootView.findViewById<YouTubePlayerSeekBar>(R.id.youtube_player_seekbar)?.setColor(
                        ResourcesUtils.getContextColor(this@YoutubeVideoActivity, R.color.color_share_white))
                    rootView.findViewById<ImageView>(R.id.fullscreen_button)?.setImageDrawable(
                        ResourcesUtils.getContextDrawable(this@YoutubeVideoActivity, R.drawable.ic_enter_full_screen))

                    youtubeView?.setCustomPlayerUi(rootView)
                }

                // Runs after player is assigned, because cueVideo does nothing while player is
                // null.
                cueVideo(url)
            }
        }, IFramePlayerOptions.Builder().controls(0).build())
    }

    private fun cueVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) return

        player?.let {
            it.loadOrCueVideo(lifecycle, if (videoUrl.startsWith("https://www.youtube.com/watch?v=")) {
                videoUrl.replace("https://www.youtube.com/watch?v=", "")
            } else videoUrl, 0f)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_youtube_video
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape enters full screen and portrait leaves it; any other orientation value changes
        // nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                youtubeView?.enterFullScreen()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                youtubeView?.exitFullScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        youtubeView?.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is always consumed: in landscape it only returns to portrait, and only in
            // portrait does it close the screen.
            KeyEvent.KEYCODE_BACK -> {
                exitOrPortrait()
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Forcing portrait leads to onConfigurationChanged, which exits full screen.
     */
    private fun exitOrPortrait(){
        if (isPortrait()) finish()
        else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun isPortrait(): Boolean {
        // Uses the current configuration, so it reports the actual orientation rather than the
        // requested one.
        return this.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
