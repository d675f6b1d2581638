package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 首页弹窗
 */
@Parcelize
data class PopupListBean(
    var indexBanner: List<IndexBannerPopup>? = null) : Parcelable
