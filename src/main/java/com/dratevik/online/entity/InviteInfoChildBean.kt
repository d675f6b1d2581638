package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

/**
 * The invite page data (InviteInfoBean.invite): the share link, whether the user joined, the reward
 * amounts (received, waiting, drawable) and the activity banners.
 */
data class InviteInfoChildBean(
    var shareUrl: String? = null,
    @SerializedName("isJoin")
    var isJoin: Boolean? = null,
    var receiveAmount: String? = null,
    var waitAmount: String? = null,
    var drawAmount: String? = null,
    var activityList: List<InviteActivityBean>? = null
)
