/*
 * Pairs a nullable Long id with a nullable Int type, both reassignable.
 */
package com.dratevik.online.entity.request

data class TaskReceiveRequestBean(
    var id: Long? = null,
    var type: Int? = null
)
