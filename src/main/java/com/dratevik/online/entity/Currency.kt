/*
 * Groups a currency with its integer amounts; implements Serializable for Java serialization.
 */
package com.dratevik.online.entity

import java.io.Serializable

data class Currency(
    var amounts: MutableList<Int>? = null,
    var currency: String? = null,
    var pic: String? = null
) : Serializable
