/*
 * Serializable holder for one symbol's quote fields. Each field is nullable, so missing values
 * stay null.
 */
package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

data class SymbolInfoBean(
    val symbol: String?,
    val name: String?,
    val fixed: Int?,
    val ask: String?,
    val bid: String?,
    val percent: String?,
    val point: String?,
    val icon: String?,
    val content: String?,
) : Serializable
