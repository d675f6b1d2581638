package com.dratevik.online.base.bean

/**
 * The standby address file (in.json): base_url becomes protocol + "://api." + domain.
 */
data class StandbyBean(
    var protocol: String? = null,
    var domain: String? = null,
)
