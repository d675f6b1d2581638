/*
 * Holds one nullable history record with anchor details, and is Parcelable through @Parcelize so
 * it can travel in Android bundles; countBg chooses a tag drawable from enabled.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryRecord(
    var id: Int? = null,
    var img_url: String? = null,
    var play_url: String? = null,
    var start_time: String? = null,
    var theme: String? = null,
    var description: String? = null,
    var watch_count: Int? = null,
    var enabled: Int? = null,
    var anchor: Anchor? = null,
) : ErrorBean(), Parcelable {
    /**
     * Only enabled == 1 gives the red shape; null, 0 or 2 all give blue.
     */
    val countBg get() = if (enabled == null || enabled != 1) R.drawable.shape_popular_live_tag_blue else R.drawable.shape_popular_live_tag_red
}
