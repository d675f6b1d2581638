package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.util.GsonUtil
import kotlinx.android.parcel.Parcelize

/** A message's extra settings, sent with it as JSON (the records type of sendMessage). */
@Keep
@Parcelize
class MessageExtConfigBean : TurmsBaseBean(), Parcelable {
    fun toJson(): String = GsonUtil.gson.toJson(this)
}
