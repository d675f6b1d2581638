/*
 * Covers a page with one of several states: an animated loading image, an error panel for no data,
 * a network error, maintenance or a text-only error, or nothing at all. Each public method goes
 * through setStat. setStat cancels running animations, sets the cover's own visibility and
 * configures the shared button. It then shows the panel parts for the state and last records the
 * state that isLoading and isShowing read. The loading animation follows attach, detach and
 * visibility changes.
 */
package com.ellenor.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenor.ui.R
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.util.appear
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.color
import com.ellenor.ui.util.dimen
import com.ellenor.ui.util.fade
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.inflate
import com.ellenor.ui.util.setLayoutGravity
import com.ellenor.ui.util.size
import com.ellenor.ui.util.tint
import com.ellenor.ui.util.visible
import com.ellenor.ui.util.dp

class PageCoverView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val imgLoading = ImageView(context)
    /**
     * Null when the drawable is not an AnimationDrawable; every start and stop is then skipped.
     */
    private val anim = resources.getDrawable(R.drawable.ellenor_anim_loading) as? AnimationDrawable
    private var status = PageStat.Hide
    private val clError = inflate(R.layout.ellenor_layout_page_error, false) as ConstraintLayout

    private val imgError = clError.findViewById<ImageView>(R.id.imgError)
    private val txtError = clError.findViewById<I18nTextView>(R.id.txtError)
    private val txtBtn = clError.findViewById<I18nTextView>(R.id.txtCode)

    /**
     * Read each time a state is set, so a change shows from the next matching call on.
     */
    var imgNoData = R.mipmap.ellenor_error_no_data
    var imgErrorNet = R.mipmap.ellenor_error_net
    var imgMaintenance = R.mipmap.ellenor_error_maintenance

    init {
        background(R.color.ellenor_bgDefault)
        addView(imgLoading)
        // In the layout editor the size scales with the toolbar height, for example a 110 px
        // toolbar gives 100 px; at run time it is 40 dp.
        val loadingSize = if (isInEditMode) (dimen(R.dimen.ellenor_toolbarHeight) / 44f * 40).toInt() else 40.dp
        imgLoading.size(loadingSize, loadingSize)
        imgLoading.tint(R.color.ellenor_textBlue)
        imgLoading.setLayoutGravity(Gravity.CENTER)
        imgLoading.setImageDrawable(anim)

        addView(clError)
        clError.setLayoutGravity(Gravity.CENTER)
        clError.gone()
        // The cover starts hidden while status is Hide.
        gone()
        isNestedScrollingEnabled = true
    }

    /**
     * @param needLoading 点击后显示加载中
     */
    fun error(needLoading: Boolean = true, description: Any? = null, listener: ((View) -> Unit)? = null) {
        // With needLoading true the wrapper is non-null even when listener is null, so the button
        // still shows with the default refresh text and a click only switches to loading.
        val innerListener: ((View) -> Unit)? = if (needLoading.not()) {
            listener
        } else {
            { v: View ->
                loading()
                listener?.invoke(v)
            }
        }
        setStat(PageStat.NetError, false, innerListener, description)
    }

    /**
     * @param needLoading 点击后显示加载中
     */
    fun errorWithoutImg(needLoading: Boolean = true, description: Any? = null, btn: Any? = null, listener: ((View) -> Unit)? = null) {
        // Same wrapping as in error; this state differs only in hiding the error image.
        val innerListener: ((View) -> Unit)? = if (needLoading.not()) {
            listener
        } else {
            { v: View ->
                loading()
                listener?.invoke(v)
            }
        }
        setStat(PageStat.ErrorWithoutImg, false, innerListener, description, btn)
    }

    fun hide() {
        setStat(PageStat.Hide, false, null)
    }

    val isLoading
        get() = status == PageStat.Loading


    val isShowing
        get() = status != PageStat.Hide

    fun loading() {
        setStat(PageStat.Loading, false, null)
    }

    fun maintenance() {
        // Maintenance is the only state set with needAnim true; with no listener it shows no
        // button.
        setStat(PageStat.Maintenance, true, null, null)
    }

    fun noData(description: Any? = null, btn: Any? = null, onClick: ((View) -> Unit)? = null) {
        setStat(PageStat.NoData, false, onClick, description, btn)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts whenever attached, even while hidden; a later setVisibility call stops or
        // restarts it.
        anim?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.stop()
    }

    fun setStat(stat: PageStat, needAnim: Boolean,
                listener: ((View) -> Unit)?, description: Any? = null,
                btn: Any? = null) {
        // Stops a fade or appear left from an earlier call so it cannot finish after the new state
        // is applied.
        animation?.setAnimationListener(null)
        animation?.cancel()
        animate()?.setListener(null)
        animate()?.cancel()
        when (stat) {
            PageStat.Hide -> {
                // isShowing still gives the previous state here because status is updated only at
                // the end, so the fade runs only when leaving a shown state and appear only when
                // coming from Hide.
                if (needAnim && isShowing) {
                    fade(100)
                } else {
                    gone()
                }
            }
            else -> {
                if (needAnim && isShowing.not()) {
                    appear(100)
                } else {
                    visible()
                }
                // A listener shows the button with btn or the refresh string as its text; an Int
                // is taken as a string resource and anything else goes through toString.
                val btnRes = when {
                    listener != null -> {
                        txtBtn.visible()
                        txtBtn.click(listener)
                        txtBtn.setTextColor(color(R.color.ellenor_textPrimary))
                        btn ?: R.string.ellenor_refresh
                    }
                    else -> {
                        txtBtn.gone()
                        null
                    }
                }
                when (btnRes) {
                    null -> {
                    }
                    is Int -> txtBtn.setI18nRes(btnRes)
                    else -> {
                        txtBtn.clearI18n()
                        txtBtn.text = btnRes.toString()
                    }
                }
            }
        }
        when (stat) {
            // Hide leaves the panel parts as they are; the next visible state sets them again.
            PageStat.Hide -> {
            }
            PageStat.Loading -> {
                imgLoading.visible()
                clError.gone()
            }
            PageStat.NoData -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                imgLoading.gone()
                imgError.setImageResource(imgNoData)
                // Runs after the button setup above, so in NoData a shown button gets blue text
                // instead of the primary colour.
                txtBtn.setTextColor(color(R.color.ellenor_textBlue))
                // Only null falls back to the default here; an empty string is shown as empty
                // text, unlike in the two error states below.
                if (description == null) {
                    txtError.setI18nRes(R.string.ellenor_pageNoData)
                } else {
                    when (description) {
                        is Int -> txtError.setI18nRes(description)
                        else -> {
                            txtError.clearI18n()
                            txtError.text = description.toString()
                        }
                    }
                }
            }
            PageStat.NetError -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                imgLoading.gone()
                imgError.setImageResource(imgErrorNet)
                if (description != null) {
                    when (description) {
                        is Int -> txtError.setI18nRes(description)
                        is String -> if (description.isNotEmpty()) {
                            txtError.clearI18n()
                            txtError.text = description
                        } else {
                            txtError.setI18nRes(R.string.ellenor_pageNetError)
                        }
                        else -> {
                            txtError.clearI18n()
                            txtError.text = description.toString()
                        }
                    }
                } else {
                    txtError.setI18nRes(R.string.ellenor_pageNetError)
                }
            }
            PageStat.ErrorWithoutImg -> {
                clError.visible()
                imgError.gone()
                txtError.visible()
                imgLoading.gone()
                if (description != null) {
                    when (description) {
                        is Int -> txtError.setI18nRes(description)
                        is String -> if (description.isNotEmpty()) {
                            txtError.clearI18n()
                            txtError.text = description
                        } else {
                            txtError.setI18nRes(R.string.ellenor_pageNetError)
                        }
                        else -> {
                            txtError.clearI18n()
                            txtError.text = description.toString()
                        }
                    }
                } else {
                    txtError.setI18nRes(R.string.ellenor_pageNetError)
                }
            }
            PageStat.Maintenance -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                imgLoading.gone()
                imgError.setImageResource(imgMaintenance)
                txtError.setI18nRes(R.string.ellenor_maintenance)
            }
        }
        // Set last so that the isShowing checks above see the earlier state.
        status = stat
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The loading animation runs only while the cover is visible; attach and detach also
        // start and stop it.
        if (visibility == View.VISIBLE) {
            anim?.start()
        } else {
            anim?.stop()
        }
    }

}
