/*
 * Covers a list page with either a loading indicator or an error panel that holds an image, a
 * message and an optional retry button. Both child layouts are inflated once in init, and every
 * public helper (loading, error, errorWithoutImg, noData, hide, fade) goes through setStat.
 * setStat first sets the visibility of the cover and the button, then picks the child panel, and
 * only then stores status, which isShowing and isLoading read. Text arguments may be null for the
 * default string, an Int for a string resource, or any other value shown through toString. The
 * loading AnimationDrawable runs only while the cover is visible or attached.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.lib.turms.R
import com.lib.turms.ktUtil.appear
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.fade
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.setLayoutGravity
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.TurmsI18nTextView

/**
 * 用于显示列表页面的状态变化，加载提示，加载出错提示
 * Page cover view
 */
class ChatPageCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as Hide to match the gone() call in init.
     */
    private var status = PageStat.Hide

    /**
     * 加载控件
     */
    private val llLoading: LinearLayout = context.inflate(R.layout.chat_layout_loading, this, false) as LinearLayout

    /**
     * 加载图标
     */
    private val imgLoading: ImageView = llLoading.findViewById(R.id.imgLoading)

    /**
     * 加载动画
     */
    private val anim = ResourcesCompat.getDrawable(
        resources, R.drawable.chat_anim_chat_loading, null
    ) as? AnimationDrawable

    /**
     * 网络错误图片
     */
    var imgErrorNet = R.mipmap.chat_error_net

    /**
     * 没有数据图片
     */
    var imgNoData = R.mipmap.chat_error_no_data

    /**
     * 错误提示控件
     */
    private val clError: ConstraintLayout = context.inflate(R.layout.chat_layout_page_error, this, false) as ConstraintLayout

    /**
     * 错误图标
     */
    private val imgError: ImageView = clError.findViewById(R.id.imgError)

    /**
     * 错误文字
     */
    private val txtError: TurmsI18nTextView = clError.findViewById(R.id.txtError)

    /**
     * 刷新
     */
    private val txtBtn: TurmsI18nTextView = clError.findViewById(R.id.txtCode)

    init {
        background(R.color.chat_bgDefault)
        // 初始化加载指示器
        addView(llLoading)
        llLoading.setLayoutGravity(Gravity.CENTER)
        imgLoading.setImageDrawable(anim)

        // 初始化错误提示
        addView(clError)
        clError.setLayoutGravity(Gravity.CENTER)
        clError.gone()
        // The whole cover starts hidden, consistent with status Hide.
        this.gone()
        // 点穿问题
        isNestedScrollingEnabled = true
        // A clickable view consumes touches, so taps on the cover stop at it.
        isClickable = true
    }


    /**
     * 设置加载文字(有国际化需要)
     */
    fun setI18nContent(@StringRes textRes: Int, contents: String) {
        // The loading text view is looked up on each call rather than kept in a field.
        llLoading.findViewById<TurmsI18nTextView>(R.id.txtLoading).setI18nContent(textRes, contents)
    }

    /**
     * Set 状态
     *
     * @param stat 状态参照[PageStat]
     * @param fade 是否加入渐显
     * @param onClick 刷新回调
     * @param txtContent1  content1 提示文字
     * @param txtContent2 content2 提示文字
     */
    fun setStat(
        stat: PageStat,
        fade: Boolean,
        onClick: ((View) -> Unit)?,
        txtContent1: Any? = null,
        txtContent2: Any? = null
    ) {
        // 取消隐藏的动画
        animation?.setAnimationListener(null)
        // Both the view animation and the property animator are cancelled with their listeners
        // removed. This way the end callback of a running fade or appear cannot change visibility
        // after the new state is applied.
        animation?.cancel()
        // 取消显隐的动画
        animate()?.setListener(null)
        animate()?.cancel()
        // This when sets the visibility of the cover and the retry button. The second when below
        // chooses which child panel shows.
        when (stat) {
            PageStat.Hide -> {
                // status is still the previous state here, because it is assigned at the end. Hide
                // therefore fades only when the cover was showing.
                if (fade && isShowing) {
                    fade(100)
                } else {
                    this.gone()
                }
            }
            else -> {
                // Appear runs only when the cover was hidden before. Going from Loading to
                // NetError with fade switches at once.
                if (fade && !isShowing) {
                    appear(100)
                } else {
                    this.visible()
                }
                if (onClick != null) {
                    txtBtn.visible()
                    // Button text comes from txtContent2: null gives chat_refresh, an Int is used
                    // as a string resource, and anything else is shown with toString.
                    txtBtn.click(onClick)
                    txtBtn.setTextColor(color(R.color.colorPrimaryOrange))
                    when (txtContent2) {
                        null -> {
                            txtBtn.setI18nRes(R.string.chat_refresh)
                        }
                        is Int -> {
                            txtBtn.setI18nRes(txtContent2)
                        }
                        else -> {
                            txtBtn.clearI18n()
                            txtBtn.text = txtContent2.toString()
                        }
                    }
                } else {
                    // Without a callback the button is hidden, and txtContent2 is ignored.
                    txtBtn.gone()
                }
            }
        }
        // Hide falls into the empty else branch, so the child panels keep their last state while
        // the cover is gone.
        when (stat) {
            PageStat.Loading -> {
                llLoading.visible()
                // The error panel is hidden, so the button state set above is not seen while
                // loading.
                clError.gone()
            }
            PageStat.NoData -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                llLoading.gone()
                imgError.setImageResource(imgNoData)
                txtBtn.setTextColor(color(R.color.colorPrimaryOrange))
                when (txtContent1) {
                    null -> {
                        txtError.setI18nRes(R.string.chat_noData)
                    }
                    is Int -> {
                        txtError.setI18nRes(txtContent1)
                    }
                    else -> {
                        txtError.clearI18n()
                        txtError.text = txtContent1.toString()
                    }
                }
            }
            PageStat.NetError -> {
                clError.visible()
                imgError.visible()
                txtError.visible()
                llLoading.gone()
                imgError.setImageResource(imgErrorNet)
                when (txtContent1) {
                    null -> {
                        txtError.setI18nRes(R.string.chat_netError)
                    }
                    is Int -> {
                        txtError.setI18nRes(txtContent1)
                    }
                    is String -> {
                        // An empty string falls back to chat_netError here. NoData has no such
                        // case, so noData("") shows blank text.
                        if (txtContent1.isEmpty()) {
                            txtError.setI18nRes(R.string.chat_netError)
                        } else {
                            txtError.clearI18n()
                            txtError.text = txtContent1
                        }
                    }
                    else -> {
                        txtError.clearI18n()
                        txtError.text = txtContent1.toString()
                    }
                }
            }
            // This matches NetError but hides the image, so imgErrorNet is not applied.
            PageStat.ErrorWithoutImg -> {
                clError.visible()
                imgError.gone()
                txtError.visible()
                llLoading.gone()
                when (txtContent1) {
                    null -> {
                        txtError.setI18nRes(R.string.chat_netError)
                    }
                    is Int -> {
                        txtError.setI18nRes(txtContent1)
                    }
                    is String -> {
                        if (txtContent1.isEmpty()) {
                            txtError.setI18nRes(R.string.chat_netError)
                        } else {
                            txtError.clearI18n()
                            txtError.text = txtContent1
                        }
                    }
                    else -> {
                        txtError.clearI18n()
                        txtError.text = txtContent1.toString()
                    }
                }
            }
            else -> {

            }
        }
        // Stored last so that isShowing, read earlier in this call, reflects the state before the
        // change.
        status = stat
    }

    /**
     * 设置文字
     */
    fun setTextLoading(@StringRes resId: Int) {
        // Replaces the loading text with a string resource, unlike setI18nContent, which also
        // passes contents.
        llLoading.findViewById<TurmsI18nTextView>(R.id.txtLoading).setI18nRes(resId)
    }

    /**
     * 设置Visible
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The animation follows visibility: it starts on VISIBLE and stops on INVISIBLE or GONE.
        if (visibility == VISIBLE) {
            anim?.start()
        } else {
            anim?.stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loading animation restarts on every attach, whatever the current status.
        anim?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the drawable so it does not keep running while detached.
        anim?.stop()
    }

    /**
     *  加载错误默认设置两参
     */
    fun error(
        refresh: Boolean = true,
        code: Any? = null,
        onClick: ((View) -> Unit)? = null
    ) = setStat(PageStat.NetError, false, if (refresh && onClick != null) {
        {
            // 先切换到加载状态再执行回调
            loading()
            onClick(it)
        }
    } else {
        // When refresh is false or onClick is null, the callback passes through unchanged, and a
        // null callback hides the button. code becomes the error text, and the button text is left
        // as the default chat_refresh. For example, error(onClick = { reload() }) shows the
        // spinner on tap and then calls reload.
        onClick
    }, code)

    /**
     * Error without img
     */
    fun errorWithoutImg(
        refresh: Boolean = true,
        text: Any? = null,
        code: Any? = null,
        onClick: ((View) -> Unit)? = null
    ) = setStat(PageStat.ErrorWithoutImg, false, if (refresh && onClick != null) {
        {
            // 先切换到加载状态再执行回调
            loading()
            onClick(it)
        }
    } else {
        // text becomes the error message and code becomes the button text, the reverse of how
        // error() uses code.
        onClick
    }, text, code)

    /**
     * Fades out over 100 ms only if the cover is showing, otherwise it goes gone at once.
     */
    fun fade() = setStat(PageStat.Hide, true, null)

    /**
     * Hides at once with no animation.
     */
    fun hide() = setStat(PageStat.Hide, false, null)

    val isLoading get() = status == PageStat.Loading

    /**
     * Every status except Hide, Loading included, counts as showing.
     */
    val isShowing get() = status != PageStat.Hide

    /**
     * 加载中
     */
    fun loading() = setStat(PageStat.Loading, false, null)

    /**
     * 无数据
     */
    fun noData(
        text: Any? = null,
        code: Any? = null,
        onClick: ((View) -> Unit)? = null
    ) = setStat(PageStat.NoData, false, onClick, text, code)
}
