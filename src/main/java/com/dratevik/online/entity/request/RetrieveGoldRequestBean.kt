/*
 * Request body for retrieving gold, with the amount held as a nullable string.
 */
package com.dratevik.online.entity.request

data class RetrieveGoldRequestBean(
    var amount: String?,
)
