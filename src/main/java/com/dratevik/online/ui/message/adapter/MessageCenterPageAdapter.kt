/*
 * Supplies the message-center pager with fragments for positions 0 to 3, building each position's
 * fragment once and keeping it in a map. The fragments at positions 1 and 3 receive the notify
 * action passed to the constructor. The number of pages comes from the count argument.
 */
package com.dratevik.online.ui.message.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratevik.online.ui.chatroom.fragment.VipRoomListFragment
import com.dratevik.online.ui.live.activity.LiveGroupActivity
import com.dratevik.online.ui.message.fragment.MessagePrivateFragment
import com.dratevik.online.ui.message.fragment.MessageSubscribeFragment

/**
 * 消息中心 adapter
 */
class MessageCenterPageAdapter(fragmentManager: FragmentManager?, private val count : Int, private val notifyAction : IMessageNotifyAction?) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * Cached fragments are kept after destroyItem, so getItem returns the same instance for a
     * position on every call.
     */
    private val fragments : HashMap<Int, Fragment?> = hashMapOf()

    fun createFragment(position: Int) : Fragment? {
        // Positions outside 0 to 3 map to null. The non-null assertion in getItem therefore
        // requires every requested position to be 0 to 3, which means count must not exceed 4.
        return fragments[position] ?: when(position) {
            0 -> LiveGroupActivity()
            1 -> VipRoomListFragment().apply {
                setMessageNotifyAction(notifyAction)
            }
            2 -> MessagePrivateFragment()
            3 -> MessageSubscribeFragment().apply {
                setMessageNotifyAction(notifyAction)
            }
            else -> null
        }.also {
            fragments[position] = it
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int) : Fragment {
        return createFragment(position)!!
    }

    override fun getCount(): Int {
        return count
    }
}
