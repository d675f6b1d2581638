/*
 * Adds a selected index, a fixed row layout and an index read that returns null rather than
 * throwing to the shared list adapter.
 */
package com.ellenor.ui.dialog

import com.ellenor.ui.base.BaseAdapter
import com.ellenor.ui.util.safeGet

abstract class BaseDialogListAdapter<T>(private val layoutResource: Int) : BaseAdapter<T>() {
    /**
     * -1 means no row is selected.
     */
    var selected: Int = -1
    fun getDataSafe(index: Int): T? {
        return try {
            list.safeGet(index)
        } catch (e: Exception) {
            null
        }
    }

    override fun getLayoutResource(): Int {
        return layoutResource
    }

    fun getItems(): List<T> {
        return list
    }
}
