/*
 * Compact counterpart of ImageTextButtonView that inflates ImageTextSmallButtonLayoutBinding and
 * offers the same methods. setButtonInfo sets the icon, title, bold or normal weight and click
 * action. setTextChangeOnly updates only the title, and setTagLastState shows or hides the
 * last-login tag.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.dratevik.online.R
import com.dratevik.online.databinding.ImageTextSmallButtonLayoutBinding
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

/**
 * 状态按钮
 */
class ImageTextSmallButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ITagLastState {
    private val binding =
        ImageTextSmallButtonLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun setButtonInfo(
        @DrawableRes imageRes: Int, title: String?, action: IButtonAction, bold: Boolean = false
    ) {
        GlideUtils.loadLocalImage(context, imageRes, binding.ivImage)
        title?.let {
            binding.tvTitle.text = it
        }
        // The weight is reset on every call, whether or not title was null.
        binding.tvTitle.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        setOnSafeClick(binding.rlImageButtonTotal) {
            action.doAction()
        }
    }

    /**
     * Keeps the image, weight and click action; a null title keeps the old text.
     */
    fun setTextChangeOnly(titleParam: String?) {
        titleParam?.let {
            binding.tvTitle.text = it
        }
    }

    override fun setTagLastState(lastState: Boolean) {
        binding.tvTag.apply {
            // True shows the tag and reloads its text from the string_last_login resource on each
            // call; false applies setGone instead.
            if (lastState) {
                show()
                text = getResString(R.string.string_last_login)
            } else {
                setGone()
            }
        }
    }

}
