/*
 * Reacts to edits of the volume field. It re-matches the volume index, then, for usable text,
 * stores the volume and colors the field by range. It also updates commission and refreshes the SL
 * and TP labels. Empty text, or text starting with a dot, only resets the field color.
 */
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
import java.math.BigDecimal

internal class VolumeTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        // Runs before the text check, so the index is re-matched even for empty input.
        activity.matchVolumesIndex()
        val key = sequence.toString()
        // A leading dot, such as ".5", is treated like empty input and leaves the stored volume
        // unchanged.
        if (!TextUtils.isEmpty(key) && !key.startsWith(".")) {
            activity.volume = key.parseDoubleOrDefault()
            val minValue = activity.volumeList.getFirstSafe()
            val maxValue = activity.volumeList.getLastSafe()
            // A volume outside the first..last allowed values is shown in red
            val isOutOfRange = key.parseDoubleOrDefault() < minValue.orZero() ||
                key.parseDoubleOrDefault() > maxValue.orZero()
            // With a first entry of 0.01 and a last of 100, typing 150 or 0.005 turns the field
            // red, while 1 keeps the title color.
            val color = if (isOutOfRange) R.color.colorPrimaryRed else R.color.colorPrimaryTitleColor
            activity.findViewById<EditText>(R.id.etPopupVolumes)?.setTextColor(activity.getActivityColor(color))
            activity.updateCommission(activity.volume)
            // SL and TP labels are recomputed after the volume changes, each only when its value
            // is nonzero.
            if (activity.stopLoss.toDouble() != 0.0) {
                activity.profitBase = BigDecimalUtil.toScaled(activity.setTxtStopLossLoss(), 2, BigDecimal.ROUND_HALF_UP)
                activity.findViewById<TextView>(R.id.tvPopupSlOptionSet)
                    ?.text = activity.profitBase.toPlainString()

            }
            if (activity.takeProfit.toDouble() != 0.0) {
                activity.limitPrice = BigDecimalUtil.toScaled(activity.setTxtGetProfit(), 2, BigDecimal.ROUND_HALF_UP)
                activity.findViewById<TextView>(R.id.tvPopupTpOptionSet)
                    ?.text = activity.limitPrice.toPlainString()
            }

        } else {
            activity.findViewById<EditText>(R.id.etPopupVolumes)?.setTextColor(
                activity.getActivityColor(R.color.colorPrimaryTitleColor)
            )
        }
    }
}
