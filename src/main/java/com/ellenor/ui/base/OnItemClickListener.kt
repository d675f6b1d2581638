/*
 * Callback that receives a clicked item's position and the item itself.
 */
package com.ellenor.ui.base

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
