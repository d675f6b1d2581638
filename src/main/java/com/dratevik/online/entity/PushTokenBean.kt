/*
 * Carries only the previous device token, which defaults to null.
 */
package com.dratevik.online.entity

data class PushTokenBean(

        var oldDeviceToken: String? = null,
)
