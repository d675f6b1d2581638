/*
 * Contract for invite list rows, adding date text and head flag to multi-item typing.
 */
package com.dratevik.online.entity.inter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 邀请节点
 */
interface InviteOrderListEntity : MultiItemEntity {

    val dateText: String?
    val isHead: Boolean

}
