/*
 * RecyclerView adapter base that holds its items in a public ArrayList. Each item view uses the
 * adapter as its click listener and carries its position in the view tag. onBindViewHolder writes
 * the tag and passes the item to the subclass's bindViewHolder, and onClick reads the tag back to
 * look up the item for the registered listener. add appends with a ranged insert notification,
 * while refresh(newList) replaces all items.
 */
package com.ellenor.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.ui.util.safeGet
import java.util.ArrayList

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder>(), View.OnClickListener {

    /**
     * Direct edits to this list need refresh() or another notify call afterwards, or the view
     * falls out of step.
     */
    val list: ArrayList<T> = ArrayList()

    abstract fun getLayoutResource(): Int

    abstract fun BaseViewHolder.bindViewHolder(position: Int, item: T)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The tag is rewritten on every bind, so a recycled view reports the position it currently
        // shows.
        holder.view.tag = position
        val item = list.safeGet(position) ?: return
        holder.bindViewHolder(position, item)
    }

    override fun onClick(v: View?) {
        // Views without an Int tag, and positions no longer in the list, are ignored.
        val position = (v?.tag as? Int) ?: return
        val item = list.safeGet(position) ?: return
        onClickListener?.onItemClick(position, item)
    }

    private var onClickListener: OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        onClickListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutResource(), parent, false)
        itemView.setOnClickListener(this)
        return BaseViewHolder(itemView)
    }


    open fun refresh() {
        notifyDataSetChanged()
    }

    open fun add(newList: List<T>) {
        val count = list.size
        list.addAll(newList)
        // Example: with 3 items, adding 2 notifies an insert of 2 starting at position 3, so
        // existing rows are not rebound.
        notifyItemRangeInserted(count, newList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun refresh(newList: List<T>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }


}
