package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

/**
 * 影像认证信息数据
 * */
@Parcelize
data class ImageAuthInfoBean(
        var info: ImageInfo? = null
): ErrorBean(), Parcelable
