package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 最新开奖走势
 */
@Parcelize
data class VolatilityBean (
    var frequencyList: List<Int?>? = null,    //最新开奖结果
    var money: String? = null   //奖池金额
) : Parcelable
