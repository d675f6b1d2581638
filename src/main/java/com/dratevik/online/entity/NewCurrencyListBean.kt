/*
 * Plain holder for a nullable currency list and area string, with no Parcelable support.
 */
package com.dratevik.online.entity

data class NewCurrencyListBean(
    var data: List<CurrencyBean>? = null,
    var verified_area: String? = null
)
