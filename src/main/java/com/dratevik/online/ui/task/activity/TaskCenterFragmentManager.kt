/*
 * Supplies the fragment for a task-center tab index. A fragment already found for that index in
 * the given FragmentManager is reused. Otherwise a new TaskCenterFragment is created and added
 * through the caller's transaction.
 */
package com.dratevik.online.ui.task.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.ui.task.fragment.TaskCenterFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

class TaskCenterFragmentManager protected constructor() : SimpleFragmentFactory(null, 0) {

    override fun createFragment(
        transaction: FragmentTransaction,
        type: Int,
        fm: FragmentManager,
        args: Bundle?
    ): Fragment {
        var fragment = findFragment(type, fm)
        if (fragment == null) {
            // Index 0 gets TaskCenterFragment.newInstance(0). Every other index, negative ones
            // included, gets newInstance(1) but is still passed to addFragment under its own
            // index.
            when (type) {
                0 -> {
                    fragment =
                        addFragment(TaskCenterFragment.newInstance(0), transaction, type)
                }
                else -> {
                    fragment =
                        addFragment(TaskCenterFragment.newInstance(1), transaction, type)
                }
            }
        }
        return fragment
    }
}
