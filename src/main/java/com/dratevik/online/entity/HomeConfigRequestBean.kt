package com.dratevik.online.entity

/** Body of /msa/api-activity/bonus/homeConfig: 0 home, 1 trading tab, 2 all positions. */
data class HomeConfigRequestBean(
    var type: Int? = null
)
