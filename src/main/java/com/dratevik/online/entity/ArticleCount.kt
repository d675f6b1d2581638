/*
 * Holds nullable per-article totals for browses, comments, likes, replies and shares, passable
 * through a Parcel.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArticleCount(
    var browse_total: Int?,
    var comment_total: Int?,
    var id: Int?,
    var like_total: Int?,
    var reply_total: Int?,
    var share_total: Int?
) : Parcelable
