package com.dratevik.online.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.databinding.ItemRoomListBinding
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom

class RoomAdapter() : RecyclerView.Adapter<RoomAdapter.ViewHolder>() {
    private var rooms: List<PublicRoom> = mutableListOf()
    /**
     * setListener, setContext and setUnreadCounts must run before items are created or bound, or
     * the lateinit access throws.
     */
    private lateinit var listener: OnItemClickLister
    private lateinit var context: Context
    fun setContext(context: Context) {
        this.context = context
    }

    constructor(context: Context, rooms: MutableList<PublicRoom>, listener: OnItemClickLister) : this() {
        this.context = context
        this.rooms = rooms
        this.listener = listener
    }

    fun setRooms(rooms: List<PublicRoom>) {
        this.rooms = rooms
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickLister) {
        this.listener = listener
    }

    interface OnItemClickLister {
        fun onItemClick(room: PublicRoom)
    }

    private lateinit var unreadCounts: HashMap<String, Int>

    fun setUnreadCounts(unreadCounts: HashMap<String, Int>) {
        this.unreadCounts = unreadCounts
    }

    inner class ViewHolder(val binding: ItemRoomListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(rooms[position]){
            holder.binding.tvRoomName.text = "$name (${numJoinedMembers})"
            // Rooms missing from the map, or with a zero count, hide the badge. Counts above 99
            // show as 99.
            if (unreadCounts.containsKey(roomId) && unreadCounts[roomId]!! > 0) {
                holder.binding.tvNewMessage.text = (if (unreadCounts[roomId]!! > 99) 99 else unreadCounts[roomId]).toString()
                holder.binding.tvNewMessage.visibility = View.VISIBLE
            } else {
                holder.binding.tvNewMessage.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRoomListBinding =
            ItemRoomListBinding.inflate(LayoutInflater.from(context), parent, false)
        val vh = ViewHolder(binding)
        vh.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Reads the holder's position at click time, so it follows items that moved after
                // creation.
                listener.onItemClick(rooms[vh.adapterPosition])
                // Only this view's badge is hidden. unreadCounts is not changed, so a later rebind
                // shows the count again.
                binding.tvNewMessage.visibility = View.GONE
            }
        })
        return vh
    }
}
