/*
 * Groups two nullable numbers and two nullable strings, each null unless given.
 */
package com.dratevik.online.entity

data class ChatroomSaleBean(
    var customerSid: Int?=null,
    var stageName: String?=null,
    var whatsapp: String?=null,
    var type: Int?=null
)
