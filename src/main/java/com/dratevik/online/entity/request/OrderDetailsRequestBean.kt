/*
 * Request body that names an order record by type, order id and isReal flag.
 */
package com.dratevik.online.entity.request

data class OrderDetailsRequestBean(
    var type: Int? = null, //注单数据类型
    var orderId: String? = null, //注单号
    var isReal: Int? = null,
)
