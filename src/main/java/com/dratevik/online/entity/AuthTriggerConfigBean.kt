package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

/**
 * 认证功能
 */
@Parcelize
data class AuthTriggerConfigBean(val configList: List<AuthTriggerConfig?>? = null) : ErrorBean(), Parcelable
