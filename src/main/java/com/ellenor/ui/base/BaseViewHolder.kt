/*
 * Holds an item view and caches its child views by id, so repeated lookups skip findViewById.
 */
package com.ellenor.ui.base

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val resMap = hashMapOf<Int, View>()

    fun <T : View> getView(@IdRes res: Int): T {
        if (resMap[res] == null) {
            resMap[res] = view.findViewById(res)
        }
        return resMap[res] as T
    }

}
