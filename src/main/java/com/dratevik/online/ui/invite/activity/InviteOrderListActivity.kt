/*
 * Hosts a tabbed ViewPager of invite order pages under a localized title, and calls
 * InviteCountryHelper.reloadCountryList once the views are set up.
 */
package com.dratevik.online.ui.invite.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.invite.adapter.InviteOrderListPageAdapter
import com.dratevik.online.ui.invite.helper.InviteCountryHelper
import com.dratevik.online.utils.extra.getResString

/**
 * ================================================
 * 这是一个界面的实现类
 * ================================================
 */
class InviteOrderListActivity : BaseActivity() {

    /**
     * 初始化这个obj
     */
    override fun initView() {

        // The tabs are linked before the adapter exists. TabLayout's setupWithViewPager listens
        // for adapter changes, so the tabs fill in when setupViewPager assigns the adapter.
        setupTabs()

        setupTitle()

        setupViewPager()

        InviteCountryHelper.reloadCountryList()
    }

    override fun getLayoutId(): Int
        {
            return R.layout.activity_invite_order_list
        }

    fun setupTitle() {
        title = getResString(R.string.invite_detail_title)
    }

    fun setupViewPager() {
        findViewById<ViewPager>(R.id.vp)?.run {
            adapter = InviteOrderListPageAdapter(supportFragmentManager)
        }
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not rebuilt on every swipe.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 3
    }

    fun setupTabs() {
        findViewById<TabLayout>(R.id.tabLayout).run {
            setupWithViewPager(
                findViewById<ViewPager>(R.id.vp)
            )
        }
    }
}
