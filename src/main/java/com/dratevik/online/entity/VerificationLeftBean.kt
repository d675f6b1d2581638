/*
 * Holds an optional name and type plus a required image Int with no default.
 */
package com.dratevik.online.entity

data class VerificationLeftBean(
    var name: String? = null,
    var type: Int? = null,
    var image: Int
)
