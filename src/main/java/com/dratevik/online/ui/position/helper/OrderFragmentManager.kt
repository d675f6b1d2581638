/*
 * Returns the fragment for a container slot to the factory base class, reusing whatever
 * findFragment finds first. Slot 1 gets a new WalletOrderFragment and every other slot gets a new
 * AccountDetailsFragment, added through addFragment on the given transaction.
 */
package com.dratevik.online.ui.position.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.ui.position.fragment.AccountDetailsFragment
import com.dratevik.online.ui.position.fragment.WalletOrderFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

class OrderFragmentManager(tagMaps: MutableMap<Int, String>, containerId: Int) : SimpleFragmentFactory(tagMaps, containerId) {

    override fun createFragment(fbt: FragmentTransaction, containerId: Int, fm: FragmentManager, bundle: Bundle?): Fragment {
        val fragment = findFragment(containerId, fm)
        // A fragment that is found is returned as is, so the bundle passed in this call is not
        // applied to it.
        if (fragment != null) {
            return fragment
        }
        // Only the value 1 is tested, so 0 or 2 both produce AccountDetailsFragment.
        return if (containerId==1){
            addFragment(WalletOrderFragment(), fbt, containerId).apply {
                arguments = bundle
            }
        }else{
            addFragment(AccountDetailsFragment(), fbt, containerId).apply {
                arguments = bundle
            }
        }
    }
}
