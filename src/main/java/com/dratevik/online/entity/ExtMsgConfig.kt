/*
 * Implements Serializable for Java serialization; all five fields are nullable and default to
 * null.
 */
package com.dratevik.online.entity

import java.io.Serializable

data class ExtMsgConfig(
    var id: Long? = null,
    var timeType: String? = null,
    var timeValue: String? = null,
    var sort: Int? = null,
    var desc: String? = null
) : Serializable
