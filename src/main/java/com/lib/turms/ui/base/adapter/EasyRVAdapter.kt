package com.lib.turms.ui.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [mList] with one or more row layouts: [getLayoutIndex] picks the layout of a
 * row by index into the given ids, and a click on a row goes to the item click listener. Written
 * from its callers.
 */
abstract class EasyRVAdapter<T>(
    protected val mContext: Context,
    val mList: ArrayList<T>,
    vararg layoutIds: Int
) : RecyclerView.Adapter<EasyRVHolder>() {

    private val layoutIds: IntArray = layoutIds
    private var onItemClickListener: ((view: View, position: Int, item: T) -> Unit)? = null

    fun setOnItemClickListener(listener: (view: View, position: Int, item: T) -> Unit) {
        onItemClickListener = listener
    }

    open fun getLayoutIndex(position: Int, item: T): Int = 0

    override fun getItemCount(): Int = mList.size

    override fun getItemViewType(position: Int): Int = getLayoutIndex(position, mList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyRVHolder {
        val layoutId = layoutIds[viewType]
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return EasyRVHolder(view, layoutId)
    }

    override fun onBindViewHolder(holder: EasyRVHolder, position: Int) {
        val item = mList[position]
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos in mList.indices) onItemClickListener?.invoke(v, pos, mList[pos])
        }
        onBindData(holder, position, item)
    }

    protected abstract fun onBindData(holder: EasyRVHolder, position: Int, data: T)
}
