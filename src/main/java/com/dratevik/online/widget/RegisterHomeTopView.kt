/*
 * A header that shows a local image scaled to a square plus an optional styled title. The whole
 * block stays hidden until setActionItem reveals it.
 */
package com.dratevik.online.widget

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.databinding.HomeRegisterTopViewConfigLayoutBinding
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.show

class RegisterHomeTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {
    private val binding: HomeRegisterTopViewConfigLayoutBinding
    init {
        binding = HomeRegisterTopViewConfigLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The single width value sets both sides, so the default gives a 160dp by 160dp image; a null
     * spannable keeps whatever title was set before.
     */
    fun setActionItem(res: Int, spannable: Spannable?, width: Int = 160.dpToPx()) {
        binding.homePositionViewIvActionImg.apply {
            //实现放缩
            layoutParams = layoutParams.apply {
                this.width = width
                this.height = width
            }
            GlideUtils.loadLocalImage(this@RegisterHomeTopView.context, res, this)
        }
        spannable?.let {
            binding.homePositionViewTvActionTitle.text = spannable
        }
        binding.llAll.show()
    }
}
