/*
 * Supplies the fragment for a container id, reusing whatever findFragment returns for it and
 * otherwise creating a TaskCenterFragment through addFragment and returning that result.
 */
package com.dratevik.online.ui.task.helper

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dratevik.online.ui.task.fragment.TaskCenterFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

class TaskCenterFragmentManager(tagMaps: Map<Int, String>, containerId: Int) :
    SimpleFragmentFactory(tagMaps, containerId) {

    override fun createFragment(
        transaction: FragmentTransaction,
        containerId: Int,
        fragmentManager: FragmentManager,
        bundle: Bundle?
    ): Fragment {
        var fragment = findFragment(containerId, fragmentManager)
        if (fragment == null) {
            // Only id 0 maps to argument 0; for example, containerId 0 creates newInstance(0),
            // while 1, 7 or any other id creates newInstance(1).
            fragment = if (containerId == 0) {
                addFragment(TaskCenterFragment.newInstance(0), transaction, containerId)
            } else {
                addFragment(TaskCenterFragment.newInstance(1), transaction, containerId)
            }
        }
        return fragment
    }
}
