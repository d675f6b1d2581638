package com.dratevik.online.ui.chart.activity

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.BigDecimalUtil
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.getLastSafe
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseDoubleOrDefault

internal class VolumeTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        // This runs before any parsing, even when the input is empty.
        activity.beforeVolumeChange()
        val key = sequence.toString()
        // Empty text or text with a leading "." is not parsed. The volume is left unchanged and
        // the text returns to the normal color.
        if (!TextUtils.isEmpty(key) && !key.startsWith(".")) {
            activity.setVolume(key.parseDoubleOrDefault())
            // The first and last entries are used as min and max, so volumeList must be ascending.
            // A missing bound counts as zero.
            val minValue = activity.volumeList.getFirstSafe()
            val maxValue = activity.volumeList.getLastSafe()
            // A volume outside the first..last allowed values is shown in red
            val isOutOfRange = key.parseDoubleOrDefault() < minValue.orZero() ||
                key.parseDoubleOrDefault() > maxValue.orZero()
            val color = if (isOutOfRange) R.color.colorPrimaryRed else R.color.colorPrimaryTitleColor
            activity.findViewById<EditText>(R.id.etPopupVolumes)?.setTextColor(activity.getActivityColor(color))
            activity.applyVolume(activity.volume)
            // SL and TP prices are recomputed for the new volume only when each is set to a
            // nonzero value.
            if (activity.slResult.orZero() != 0.0) {
                activity.setSlPrice(BigDecimalUtil.setScale(activity.priceValue, 2, 4))
                activity.findViewById<TextView>(R.id.tvPopupSlOptionSet)
                    ?.text = activity.slPrice.toPlainString()

            }
            if (activity.tpSpread.orZero() != 0.0) {
                activity.setTpPrice(BigDecimalUtil.setScale(activity.orderValue, 2, 4))
                activity.findViewById<TextView>(R.id.tvPopupTpOptionSet)
                    ?.text = activity.tpPrice.toPlainString()
            }

        } else {
            activity.findViewById<EditText>(R.id.etPopupVolumes)?.setTextColor(
                activity.getActivityColor(R.color.colorPrimaryTitleColor)
            )
        }
    }
}
