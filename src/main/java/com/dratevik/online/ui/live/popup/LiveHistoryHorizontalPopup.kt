package com.dratevik.online.ui.live.popup

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.HistoryRecord

/**
 * The replay list for a live room in landscape: LiveHistoryPopup's behaviour with the horizontal
 * layout (the same ivClose and rvHistory views). Written from its callers.
 */
class LiveHistoryHorizontalPopup(
    mContext: Context,
    activityId: Int?,
    onRecordSelected: ((HistoryRecord) -> Unit)?
) : LiveHistoryPopup(mContext, activityId, onRecordSelected) {

    override fun getImplLayoutId(): Int = R.layout.popup_live_history_horizontal
}
