/*
 * A tappable image-and-title button. setButtonInfo fills in the icon, title, weight and click
 * action in one call. setTextChangeOnly later swaps only the title, and setTagLastState toggles a
 * last-login tag through the ITagLastState contract.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.dratevik.online.R
import com.dratevik.online.databinding.ImageTextButtonLayoutBinding
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

/**
 * 状态按钮
 */
class ImageTextButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr),ITagLastState {
    private val binding =
        ImageTextButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setButtonInfo(
        @DrawableRes imageRes: Int, title: String?, action: IButtonAction, bold: Boolean = false
    ) {
        GlideUtils.loadLocalImage(context, imageRes, binding.ivImage)
        title?.let {
            binding.tvTitle.text = it
        }
        // Applied even when title is null, so a repeat call with bold false resets an earlier bold
        // title to normal.
        binding.tvTitle.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        // The listener sits on the rlImageButtonTotal container, so a tap anywhere on it runs
        // action.doAction.
        setOnSafeClick(binding.rlImageButtonTotal) {
            action.doAction()
        }
    }

    /**
     * Leaves the image, typeface and click action set by setButtonInfo; a null title is ignored.
     */
    fun setTextChangeOnly(titleParam: String?){
        titleParam?.let {
            binding.tvTitle.text = it
        }
    }

    override fun setTagLastState(lastState: Boolean) {
        binding.tvTag.apply {
            if (lastState) {
                show()
                text = getResString(R.string.string_last_login)
            }else{
                setGone()
            }
        }
    }

}
