/*
 * Wraps one nullable configure_id, keeping its snake_case name as declared.
 */
package com.dratevik.online.entity.request

data class EventUrlRequestBean(
    var configure_id: Int? = null
)
