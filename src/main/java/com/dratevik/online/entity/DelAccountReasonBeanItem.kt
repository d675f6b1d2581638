/*
 * Element of DelAccountReasonBean's list, pairing nullable title and type.
 */
package com.dratevik.online.entity

data class DelAccountReasonBeanItem(
    var title: String?=null,
    var type: Int?=null
)
