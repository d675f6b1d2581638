package com.dratevik.online.entity.request

/** Body of /banner and /banner2: which banner slot to fill (MainActivity asks type 6, the new-user offer). */
data class BannerRequestBean(
    var type: Int? = null
)
