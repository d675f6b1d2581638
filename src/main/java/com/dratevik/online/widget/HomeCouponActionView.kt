/*
 * Home-page tile for red envelopes. A click opens the red-envelope screen, and bindContent sets
 * the texts and decides whether the "new" tag is shown.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomeActionCouponViewLayoutBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

class HomeCouponActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding = HomeActionCouponViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.clTotalHomeCoupon.setOnSafeClick {
            InternalJumpHelper.openRedEnvelope(context)
        }
    }

    fun bindContent() {
        // With a cached user, the tag shows only when the envelope count, read as zero when
        // missing, is above zero. With no user, visibility is left as it was.
        UserHelper.getUser()?.let {
            if (it.redEnvelopeNumber.intOrZero() > 0) {
                binding.tvTagCo.show()
            } else {
                binding.tvTagCo.setGone()
            }
        }
        // This check runs after the user check, so a logged-out state always hides the tag even if
        // a cached user still has envelopes.
        if (!UserHelper.hasToken()) {
            binding.tvTagCo.setGone()
        }
        binding.tvTagCo.text = getResString(R.string.home_tag_new)
        binding.tvNameCo.text = getResString(R.string.red_envelope)
        binding.tvContentCo.text = getResString(R.string.view_now)
    }
}
