/*
 * Gson model pairing a group name with its image URL.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

data class ArticleGroupContentsGroup(
    @SerializedName("image_url")
    var imageUrl: String? = null,
    var name: String? = null
)
