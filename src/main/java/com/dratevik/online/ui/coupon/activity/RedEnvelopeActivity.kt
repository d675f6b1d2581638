/*
 * Shows three tabs, each backed by a RedEnvelopeFragment created with 1, 2 or 3, all added to one
 * container. initView sets the title, adds all three fragments with only the first visible, then
 * builds the tabs and attaches the selection listener. Selecting a tab commits a transaction that
 * shows the matching fragment and hides the other two. Both state-saving overrides have empty
 * bodies and do not call super.
 */
package com.dratevik.online.ui.coupon.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.coupon.fragment.RedEnvelopeFragment
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import kotlinx.android.synthetic.main.activity_red_envelope.tl
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class RedEnvelopeActivity:BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_red_envelope

    private var magicIndicatorHelper: FragmentContainerHelper? = null

    /**
     * Tab order must match the fragment positions in switchFragment: index 0 is left, 1 is center,
     * 2 is right.
     */
    private val tabTitles =
        arrayListOf(ResourcesUtils.getLocalizedString(R.string.to_be_used),
            ResourcesUtils.getLocalizedString(R.string.used),
            ResourcesUtils.getLocalizedString(R.string.failure))

    /**
     * Lazy creation means setupFragments and switchFragment both use the same instance.
     */
    private val leftFragment by lazy {
        RedEnvelopeFragment.newInstance(1)
    }
    private val centerFragment by lazy {
        RedEnvelopeFragment.newInstance(2)
    }
    private val rightFragment by lazy {
        RedEnvelopeFragment.newInstance(3)
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.red_envelope_exchange))
        hideBaseView()
        magicIndicatorHelper = FragmentContainerHelper()
        setupFragments()
        AnalyticsHelper.logCouponExchange()
    }

    // State is intentionally not saved.
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun setFragmentShown(transaction: FragmentTransaction, fragment: RedEnvelopeFragment, shown: Boolean) {
        // A fragment that is not added is left out of the transaction rather than shown or hidden.
        if (!fragment.isAdded) return
        if (shown) {
            transaction.show(fragment)
        } else {
            transaction.hide(fragment)
        }
    }

    private fun setupFragments() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_red_envelope, leftFragment, "left")
            .add(R.id.fl_red_envelope, centerFragment, "center")
            .add(R.id.fl_red_envelope, rightFragment, "right")
            .show(leftFragment)
            .hide(centerFragment)
            .hide(rightFragment)
            .commit()
        setupTabLayout()
    }

    private fun setupTabLayout(){
        tabTitles.forEach {
            tl.addTab(tl.newTab().setText(it))
        }
        // The listener is attached after the tabs are added, so the first tab's initial selection
        // does not reach switchFragment. The start state comes from setupFragments instead.
        tl.setOnTabSelectedCallbacks(onSelected = { tab: TabLayout.Tab? ->
            tab?.let {
                switchFragment(it.position)
            }
        })

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    /**
     * For example, position 1 shows centerFragment and hides leftFragment and rightFragment.
     */
    private fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        setFragmentShown(transaction, leftFragment, position == 0)
        setFragmentShown(transaction, centerFragment, position == 1)
        setFragmentShown(transaction, rightFragment, position == 2)
        // Unlike commit, this does not throw if the state has already been saved.
        transaction.commitAllowingStateLoss()
    }
}
