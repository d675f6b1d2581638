/*
 * Mutable holder for a live activity's id, image and activity URLs, times.
 */
package com.dratevik.online.entity

data class LatestLive(
    var activity_url: String? = null,
    var end_time: String? = null,
    var id: Int? = null,
    var img_url: String? = null,
    var start_time: String? = null
)
