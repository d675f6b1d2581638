/*
 * Nullable, null-defaulted response bean that nests a LiveRewardInfo banner and reward lists while
 * inheriting ErrorBean.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import com.dratevik.online.base.bean.ErrorBean

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only these constructor properties, so any state declared in ErrorBean is not
 * carried through a parcel; fields missing from the source stay null.
 */
@Parcelize
data class LiveRewardInfoBean(val androidUrl: String? = null,
                              val bonus: Bonus? = null,
                              val banner: LiveRewardInfo? = null,
                              val duration: Int? = null,
                              val enabled: Int? = null,
                              val imgUrl: String? = null,
                              val iosUrl: String? = null,
                              val multiList: List<MultiList>? = null,
                              val singleList: List<SingleList>? = null,
                              val type: Int? = null) : ErrorBean(), Parcelable
