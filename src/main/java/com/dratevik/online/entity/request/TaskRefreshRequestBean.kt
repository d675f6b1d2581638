/*
 * Holds one nullable Int id declared val, so it cannot change after construction.
 */
package com.dratevik.online.entity.request

data class TaskRefreshRequestBean(
    val id: Int? = null,
)
