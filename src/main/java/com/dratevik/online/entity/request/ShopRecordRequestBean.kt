/*
 * Asks for a page of shop records: pageSize is required, while lastTime stays null unless the
 * caller sets it.
 */
package com.dratevik.online.entity.request

data class ShopRecordRequestBean(
    var pageSize: Int,
    var lastTime: String? = null
)
