/*
 * Holds an article list and lastID; @Parcelize generates the Parcelable code so it can be passed
 * through Intents.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import com.dratevik.online.base.bean.ErrorBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendArticleBean(
    var article: List<Article>?,
    var lastID: Int?
) : ErrorBean(), Parcelable
