/*
 * Plain holder whose property names match snake_case keys directly, without annotations.
 */
package com.dratevik.online.entity

data class ChatRoomBean(
    val end_time: String? = null,
    val room_id: String? = null
)
