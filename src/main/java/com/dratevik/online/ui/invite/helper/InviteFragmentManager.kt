/*
 * Builds the two pages of the invite screen inside the container managed by SimpleFragmentFactory.
 * An index of 0 gives the invite info page, and any other index gives the invite friends page. The
 * fragment already registered for an index is returned when there is one, so repeated switches do
 * not add duplicates.
 */
package com.dratevik.online.ui.invite.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.ui.invite.fragment.InviteFriendsFragment
import com.dratevik.online.ui.invite.fragment.InviteInfoFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

/**
 * Description: 邀请好友、邀请信息分页管理器
 */
internal class InviteFragmentManager(tagMaps: Map<Int, String>, containerId: Int) :
    SimpleFragmentFactory(tagMaps, containerId) {

    override fun createFragment(
        fbt: FragmentTransaction,
        containerId: Int,
        fm: FragmentManager,
        bundle: Bundle?
    ): Fragment {
        // The containerId parameter is used here as the page index, not as the view id passed to
        // the constructor.
        var fragment = findFragment(containerId, fm)
        if (fragment == null) {
            // Example: 0 adds InviteInfoFragment, while 1 or any other value adds
            // InviteFriendsFragment.
            fragment = when (containerId) {
                0 -> addFragment(InviteInfoFragment.newInstance(), fbt, containerId)
                else -> addFragment(InviteFriendsFragment.newInstance(), fbt, containerId)
            }
        }
        return fragment
    }
}
