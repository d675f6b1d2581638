package com.dratevik.online.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.databinding.FragmentMessageCenterHomeBinding
import com.dratevik.online.databinding.TabItemHomeWithRedBinding
import com.dratevik.online.ui.message.adapter.IMessageNotifyAction
import com.dratevik.online.ui.message.adapter.MessageCenterPageAdapter
import com.dratevik.online.utils.TypefaceManager
import com.lib.framework.extra.view.setHeight

/**
 * The "Find" tab of the main screen: live, chat rooms, private messages and subscriptions in one pager.
 * MainActivity.selectTab posts the page to open ("event_change_tab_*"); the chat-room and subscribe pages
 * report news through IMessageNotifyAction, shown as a red dot on their tab.
 */
class MessageCenterFragment : BaseFragment(), IMessageNotifyAction {

    val binding: FragmentMessageCenterHomeBinding by lazy {
        FragmentMessageCenterHomeBinding.bind(contentView!!)
    }

    /** Tab titles in page order: 0 live, 1 chat rooms, 2 private messages, 3 subscriptions. */
    val titles = intArrayOf(
        R.string.message_center_tab_live,
        R.string.message_center_tab_chatroom,
        R.string.message_center_tab_private,
        R.string.message_center_tab_subscribe
    )

    override fun needEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_message_center_home

    override fun initViews(savedInstanceState: Bundle?) {
        updateStatusBarSpace()
        val adapter = MessageCenterPageAdapter(childFragmentManager, titles.size, this)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tlMsgCenter.setupWithViewPager(binding.viewPager)
        binding.tlMsgCenter.setSelectedTabIndicator(null)
        for (i in titles.indices) {
            binding.tlMsgCenter.getTabAt(i)?.customView = createTabView(i)
        }
        binding.tlMsgCenter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, 16f, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, 14f, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.tlMsgCenter.getTabAt(binding.viewPager.currentItem)?.let { styleTab(it, 16f, true) }
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "event_change_tab_live" -> binding.viewPager.currentItem = 0
            "event_change_tab_chart_room" -> binding.viewPager.currentItem = 1
            "event_change_tab_private_message" -> binding.viewPager.currentItem = 2
            "event_change_tab_subscribe" -> binding.viewPager.currentItem = 3
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateStatusBarSpace()
        }
    }

    override fun notifyChatRoomNews(active: Boolean) {
        showRedDot(1, active)
    }

    override fun setSubscribeCount(count: Int) {
        showRedDot(3, count > 0)
    }

    fun showRedDot(position: Int, show: Boolean) {
        val customView = binding.tlMsgCenter.getTabAt(position)?.customView ?: return
        TabItemHomeWithRedBinding.bind(customView).viewLeftTab.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun createTabView(position: Int): View {
        val tabBinding = TabItemHomeWithRedBinding.inflate(LayoutInflater.from(context), null, false)
        tabBinding.tabItemTextview.text = getString(titles[position])
        tabBinding.viewLeftTab.visibility = View.GONE
        return tabBinding.root
    }

    fun styleTab(tab: TabLayout.Tab, textSize: Float, isSelected: Boolean) {
        val customView = tab.customView ?: return
        val tabBinding = TabItemHomeWithRedBinding.bind(customView)
        tabBinding.tabItemTextview.textSize = textSize
        context?.let { context ->
            if (isSelected) {
                tabBinding.tabItemTextview.setTextColor(context.resources.getColor(R.color.colorPrimaryTitleColor))
                tabBinding.tabItemTextview.typeface = TypefaceManager.getDinBold()
            } else {
                tabBinding.tabItemTextview.setTextColor(context.resources.getColor(R.color.colorGrayNew))
                tabBinding.tabItemTextview.typeface = TypefaceManager.getDinRegular()
            }
        }
    }

    /** The status-bar spacer takes the bar's height, as the other main tabs do. */
    fun updateStatusBarSpace() {
        setImmersionBar(false, false, null)
        binding.spaceStateBar.setHeight(ImmersionBar.getStatusBarHeight(this))
    }
}
