package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 影像信息
 * */
@Parcelize
data class ImageInfo(
        // 证件背面
        var backImg: String? = null,
        var checkRemarks: String? = null,
        // 证件正面
        var frontImg: String? = null,
        // 手持证件正面
        var handheldFront: String? = null,
        var status: Int? = null,
        var type: Int? = null
): Parcelable
