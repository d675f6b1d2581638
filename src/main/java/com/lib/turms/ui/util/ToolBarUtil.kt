/*
 * Wraps the view with id toolbar and sets its title, right text button, right image button, back
 * action and background through chainable calls that each return this. The toolbar is looked up
 * once in the constructor, from a given view, an activity or a fragment's view. Every later call
 * reaches the toolbar and its children through safe calls, so a missing toolbar or child turns
 * that call into a no-op. Only the AppCompatActivity constructor also installs the toolbar as the
 * support action bar.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.dimen
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.max
import com.lib.turms.ktUtil.min
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.visible
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.tint
import com.lib.turms.ui.i18n.TurmsI18nTextView

class ToolBarUtil {
	private val toolbar: Toolbar?
	private val context: Context?

	constructor(view: View, act: Activity) {
		this.toolbar = view.findViewById(R.id.toolbar)
		this.context = act
	}

	constructor(act: AppCompatActivity) {
		this.toolbar = act.findViewById(R.id.toolbar)
		this.context = act
		// supportActionBar stays null until this call, so the configuration below must follow it.
		act.setSupportActionBar(toolbar)
		act.supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			// The built-in title is hidden because titles are written into the toolbarTitle view
			// instead.
			setDisplayShowTitleEnabled(false)
			setHomeButtonEnabled(false)
		}
	}

	constructor(fragment: Fragment) {
		// If the fragment's view is not yet created, toolbar stays null and every method here does
		// nothing.
		this.toolbar = fragment.view?.findViewById(R.id.toolbar)
		this.context = fragment.activity
	}

	fun getToolBar(): Toolbar? {
		return toolbar
	}

	fun setTitle(@StringRes title: Int): ToolBarUtil {
		toolbar?.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)?.setI18nRes(title)
		return this
	}

	fun setTitle(title: String): ToolBarUtil {
		// Drops any resource set by setTitle(Int) before the literal text is assigned.
		toolbar?.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)?.clearI18n()
		toolbar?.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)?.text = title
		return this
	}

	/**
	 * Does the same as setTitle(String).
	 */
	fun setTxtTitle(title: String): ToolBarUtil {
		toolbar?.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)?.clearI18n()
		toolbar?.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)?.text = title
		return this
	}

	fun getTitleView(): TextView? {
		return toolbar?.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)
	}

	/**
	 * Also makes the button visible, so it shows again after hideRightBtn; the default click does
	 * nothing.
	 */
	fun setRightBtn(@StringRes textRes: Int, click: () -> Unit = {}): ToolBarUtil {
		toolbar?.run {
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.visible()
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.setI18nRes(textRes)
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.click {
				click()
			}
		}
		return this
	}

	fun setRightBtn(txt: String, click: () -> Unit = {}): ToolBarUtil {
		toolbar?.run {
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.visible()
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.clearI18n()
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.text = txt
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.click {
				click()
			}
		}
		return this
	}

	fun hideRightBtn(): ToolBarUtil {
		toolbar?.run {
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.gone()
		}
		return this
	}

	fun showRightBtn(): ToolBarUtil {
		toolbar?.run {
			findViewById<TurmsI18nTextView>(R.id.btnRight)?.visible()
		}
		return this
	}

	// tintColor of Color.WHITE (-1) leaves the icon untinted
	fun setRightImgBtn(@DrawableRes iconRes: Int, offset: Int = 0, @ColorRes tintColor: Int = Color.WHITE, click: () -> Unit = {}): ToolBarUtil {
		toolbar?.run {
			findViewById<ImageView>(R.id.imgRight)?.apply {
				visible()
				setImageResource(iconRes)
				if (tintColor != Color.WHITE) {
					tint(tintColor)
				}
				click {
					click()
				}
				// Offset shrinks the padding: with a height of 48 and an offset of 8, (48 - 8) / 2
				// gives 20 before min and max are applied.
				val sizeHeight: Float = dimen(R.dimen.chat_toolbarHeight).toFloat()
				val paddingHeight = ((sizeHeight - offset) / 2).min(0F).max(sizeHeight.toFloat()).toFloat()
				val sizeShow: Float = sizeHeight.toFloat()
				// The view is square at full toolbar height, and the padding sets how large the
				// icon appears inside it.
				size(sizeShow.toInt(), sizeShow.toInt())
				padding(paddingHeight.toInt())
			}
		}
		return this
	}

	/**
	 * Sets only the navigation click listener and returns this through apply.
	 */
	fun setBackBtn(click: () -> Unit = {}) = apply {
		toolbar?.setNavigationOnClickListener {
			click()
		}
	}

	/**
	 * Returns Unit, so this call cannot be chained further.
	 */
	fun setBottomLine(withLine: Boolean) {
		if (withLine) {
			toolbar?.background(R.drawable.chat_bg_toolbar)
		} else {
			toolbar?.background(R.color.chat_bgDefault)
		}
	}


}
