/*
 * Groups a nullable login number with nullable mtType and type codes.
 */
package com.dratevik.online.entity

data class TransferParamBean(
    var login: Long? = null,
    var mtType: Int? = null,
    var type: Int? = null
)
