/*
 * Groups one article's nullable parts (body, counters, userDetai, XML content) into a Parcelable
 * record.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so each property type must be
 * parcelable.
 */
@Parcelize
data class Article(
    var article: ArticleX?,
    var articleCount: ArticleCount?,
    var id: Int?,
    var userDetai: UserDetai?,
    var xmlContent: EconomicArticleListBean?
) : Parcelable
