/*
 * Wraps the toolbar found by R.id.toolbar, along with its close image, right image and title view,
 * in a helper whose setters return this for chaining. The activity constructor also installs it as
 * the support action bar, with the up arrow on and the default title off. The fragment constructor
 * only looks the views up, so it needs fragment.view to exist; otherwise every call does nothing.
 * Both constructors wire the close image to AppManager.finishAll.
 */
package com.ellenor.ui.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ellenor.ui.R
import com.ellenor.ui.i18n.I18nTextView
import kotlin.math.max
import kotlin.math.min

class ToolBarUtil {
    val toolbar: Toolbar?
    private val imgClose: ImageView?
    private val imgRight: ImageView?


    constructor(act: AppCompatActivity) {
        toolbar = act.findViewById(R.id.toolbar)
        act.setSupportActionBar(toolbar)
        act.supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setDisplayShowTitleEnabled(false)
            bar.setHomeButtonEnabled(false)
        }
        imgClose = toolbar?.findViewById(R.id.imgClose)
        imgRight = toolbar?.findViewById(R.id.imgRight)
        imgClose?.click {
            AppManager.finishAll()
        }
    }

    constructor(fragment: Fragment) {
        toolbar = fragment.view?.findViewById(R.id.toolbar)
        imgClose = toolbar?.findViewById(R.id.imgClose)
        imgRight = toolbar?.findViewById(R.id.imgRight)
        imgClose?.click {
            AppManager.finishAll()
        }
    }


    private fun getContext() = toolbar?.context

    /**
     * With the default lambda, a navigation click does nothing.
     */
    fun setBackBtn(click: () -> Unit = {}): ToolBarUtil {
        toolbar?.setNavigationOnClickListener {
            click()
        }
        return this
    }

    fun setBackgroundColor(@ColorRes res: Int): ToolBarUtil {
        toolbar?.setBackgroundColor(toolbar.color(res))
        return this
    }

    fun setRightImgBtn(
        @DrawableRes res: Int,
        size: Int = 0,
        @ColorRes tint: Int = -1,
        click: () -> Unit = {}
    ): ToolBarUtil {
        imgRight?.let {
            it.visible()
            it.setImageResource(res)
            // -1 means leave the image untinted.
            if (tint != -1) {
                it.tint(tint)
            }
            it.click {
                click()
            }
            val height = it.dimen(R.dimen.ellenor_toolbarHeight)
            // padding that centres an icon of the given size inside a square of toolbar height
            val space = (height - size) / 2f
            // Example: height 56 and size 24 give padding 16, leaving a 24 square for the icon; a
            // size above the height clamps padding to 0.
            val padding = max(min(space, height), 0f).toFloat()
            it.size(height.toInt(), height.toInt())
            it.padding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        }
        return this
    }

    fun getTitleView(): TextView? {
        // The title view is looked up on every call rather than cached.
        return toolbar?.findViewById<I18nTextView>(R.id.toolbarTitle)
    }

    fun getToolBar(): Toolbar? {
        return toolbar
    }

    fun setTitle(@StringRes title: Int): ToolBarUtil {
        toolbar?.findViewById<I18nTextView>(R.id.toolbarTitle)?.setI18nRes(title)
        return this
    }

    fun setTitle(title: String): ToolBarUtil {
        // Clears the resource binding before setting plain text.
        toolbar?.findViewById<I18nTextView>(R.id.toolbarTitle)?.clearI18n()
        toolbar?.findViewById<I18nTextView>(R.id.toolbarTitle)?.let {
            it.text = title
        }
        return this
    }

    fun showCloseBtn(isShow: Boolean): ToolBarUtil {
        // GONE removes the image from layout instead of keeping its space.
        imgClose?.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    fun showRightBtn(isShow: Boolean): ToolBarUtil {
        imgRight?.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }
}
