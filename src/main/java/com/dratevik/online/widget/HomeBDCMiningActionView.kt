/*
 * Home-page tile for mining. A click opens an in-app page whose address is the localized base
 * string with a fixed mining path and a hidden-bar query appended, and that page is titled with
 * the localized full name. bindContent fills the tile's title and description text.
 */
package com.dratevik.online.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomeBdcMiningViewLayoutBinding
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.view.setOnSafeClick

class HomeBDCMiningActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding = HomeBdcMiningViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.clTotalHomeCoupon.setOnSafeClick {
            // The base string is joined without a separator, so it must end with a slash for the
            // path to be appended correctly.
            val url = "${ResourcesUtils.getLocalizedString(R.string.bdc_coin_url)}mvp/mining?hiddenBar=1"
            InternalJumpHelper.jumpToUri(
                context,
                Uri.parse(url),
                ResourcesUtils.getLocalizedString(R.string.task_center_bdc_pre_guide_bdc_full_name)
            )
        }
    }

    fun bindContent() {
        binding.tvNameCo.text = getResString(R.string.bdc_mining_title)
        binding.tvContentCo.text = getResString(R.string.bdc_mining_content)
    }
}
