/*
 * Describes one days-to-integral tier as a multi-type adapter item whose type comes from itemType.
 */
package com.dratevik.online.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntegralConfig(
    val days: Int,
    val integral: Int,
    @JvmField var itemType: Int,
) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
