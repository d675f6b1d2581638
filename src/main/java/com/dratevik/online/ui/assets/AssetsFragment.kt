/*
 * Shows the asset pages as a tab strip over a ViewPager, where the number and kind of pages come
 * from the MT5 account state read by AssetAmountHelper. The pager is built once a cached code
 * exists, either at view setup or when the wallet list finishes loading. walletListLoaded and
 * cachedAccountId stop repeat rebuilds for the same account. EventBus actions trigger a rebuild or
 * a tab switch, and pendingTabIndex carries a requested tab across a rebuild. Whenever the
 * fragment becomes visible, a spacer is resized to the status bar height.
 */
package com.dratevik.online.ui.assets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentAssetsBinding
import com.dratevik.online.databinding.TabItemHomeBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.assets.adapter.AssetsPageAdapter
import com.dratevik.online.ui.assets.contract.IMt5WalletListData
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.mine.mvp.contract.MineContract
import com.dratevik.online.ui.mine.mvp.presenter.MinePresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.TypefaceManager
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.throttleByName
import com.lib.framework.extra.view.setHeight

class AssetsFragment : BaseMvpFragment<MineContract.Presenter>(), MineContract.View, IMt5WalletListData {
    init {
        // The presenter is created in the initializer, before any view exists. The
        // MineContract.View callbacks below are left empty, so its results are not shown here.
        initPresenter(MinePresenter(this@AssetsFragment, coroutineContext))
    }

    val binding: FragmentAssetsBinding by lazy {
        // Reading the binding before the content view is inflated throws, so every caller must run
        // after the layout exists.
        FragmentAssetsBinding.bind(contentView!!) // 初始化页面布局
    }

    override fun needEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_assets

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        updateStatusBarSpace()
        // 已有账户数据时直接初始化
        if (GlobalDataHelper.readCachedCode() != null) {
            initTopActionViewPager()
            walletListLoaded = true
            cachedAccountId = GlobalDataHelper.readCachedCode().intOrZero()
        }
    }

    override fun loadMt5WalletListSuccessInner(list: List<WalletMt5AccountBean>?) {
        // 避免同一数据反复加载（accountId 未变化则跳过）
        if (walletListLoaded && cachedAccountId == GlobalDataHelper.readCachedCode().intOrZero()) return
        walletListLoaded = true
        cachedAccountId = GlobalDataHelper.readCachedCode().intOrZero()
        initTopActionViewPager()
    }

    override fun onRestarted() {
        super.onRestarted()
        if (!isHidden) {
            // The restart event is sent only while this fragment is the one being shown.
            EventBusUtils.post(EventBusBean<Any>("event_assets_restart"))
        }
    }

    var walletListLoaded = false
    var cachedAccountId = 0

    override fun onBusEvent(event: EventBusBean<*>) {
        val binding = binding
        when (event.action) {
            "event_assets_tab_type" -> {
                initTopActionViewPager()
                // The rebuild is throttled, so it may not run. Posting to the pager defers the tab
                // change until after the current layout pass, and the pending index is cleared
                // once applied.
                binding.vpAssets?.post {
                    pendingTabIndex?.let {
                        binding.vpAssets?.setCurrentItem(it)
                        pendingTabIndex = null
                    }
                }
            }

            "EVENT_SELECT_LANGUAGE" -> {
                initTopActionViewPager()
            }
            "event_change_assets_tab" -> {
                // The event data must be an Int, or the cast throws. The mapped tab is also kept,
                // so a later event_assets_tab_type rebuild can restore it.
                val targetTab = AssetAmountHelper.mapAccountType(event.data as Int)
                pendingTabIndex = targetTab
                binding.vpAssets?.setCurrentItem(targetTab.intOrZero())
            }
            "event_assets_switch" -> {
                // Here the data is used directly as the page index, with no mapping.
                binding.vpAssets?.setCurrentItem(event.data as Int)
            }
        }
    }
    var pendingTabIndex: Int? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateStatusBarSpace()
            EventBusUtils.post(EventBusBean<Any>("event_assets_hidden_changed"))
        }
    }

    override fun onStart() {
        super.onStart()
        if (isVisible) {
            updateStatusBarSpace()
        }
    }

    override fun getBindingRecord(RecordBindingBean: BindingRecordBean?) {

    }

    override fun getUser(RecordBindingBean: UserParentBean?) {

    }

    override fun getSystemMsgCount(RecordBindingBean: SystemMsgCountBean) {

    }

    /**
     * 状态栏
     */
    fun updateStatusBarSpace() {
        val binding = binding
        binding ?: return
        // The spacer's height is set to the status bar height, so the content starts below the
        // status bar.
        setImmersionBar(false, false, null)
        binding.spaceStateBar.setHeight(ImmersionBar.getStatusBarHeight(this))
    }

    /**
     * * @param value MT5账户状态
     */

    fun setupViewPager(value: Int) {
        val binding = binding
        binding.tlAssets.setupWithViewPager(binding.vpAssets)
        val adapter = AssetsPageAdapter(childFragmentManager, value, this)
        binding.tlAssets.setSelectedTabIndicator(null)
        binding.vpAssets.adapter = adapter
        // Sets how many neighbouring pages stay alive, by account state: 0 keeps 3, 1 or 2 keeps
        // 4, and any other value keeps 5.
        binding.vpAssets.offscreenPageLimit = when (value) {
            0 -> 3
            1, 2 -> 4
            else -> 5
        }

        binding.tlAssets.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, 16f, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, 14f, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Tabs already exist at this point, because setupWithViewPager fills them from the adapter
        // once it is set.
        binding.tlAssets.setTabCustomViews(adapter.getTitles())
    }

    fun styleTab(tab: TabLayout.Tab, textSize: Float, isSelected: Boolean) {
        // A tab with no custom view is left unstyled. Text size is applied even when detached, but
        // colour and typeface need a context.
        val customView = tab.customView ?: return
        val tabBinding = TabItemHomeBinding.bind(customView)
        tabBinding.tabItemTextview.textSize = textSize
        context?.let { context ->
            if (isSelected) {
                tabBinding.tabItemTextview.setTextColor(context.resources.getColor(R.color.white))
                tabBinding.tabItemTextview.typeface = TypefaceManager.getDinBold()
            } else {
                tabBinding.tabItemTextview.setTextColor(context.resources.getColor(R.color.white_40_alpha))
                tabBinding.tabItemTextview.typeface = TypefaceManager.getDinRegular()
            }
        }
    }

    fun TabLayout?.setTabCustomViews(titles: List<String>) {
        if (this == null) return
        val tabCount = this.tabCount

        // tabCount follows the adapter's pages, so one view is made per page.
        for (i in 0 until tabCount) {
            val tab = this.getTabAt(i)
            tab?.customView = createTabView(i, titles)
        }

        // The first tab is styled by hand because it was already selected before the listener was
        // added, so no select callback arrives for it.
        this.getTabAt(0)?.let { styleTab(it, 16f, true) }
    }

    fun createTabView(position: Int, titles: List<String>): View {
        val tabBinding = TabItemHomeBinding.inflate(LayoutInflater.from(context), null, false)
        val textView = tabBinding.tabItemTextview
        // A position beyond the titles list keeps the layout's default text instead of failing.
        if (position < titles.size) {
            textView.text = titles[position]
        }

        return tabBinding.root
    }

    /**
     * 节流后根据 MT5 账户状态初始化 ViewPager 标签、适配器和 limit。
     */
    fun initTopActionViewPager() {
        // Calls sharing this name within 500 ms are throttled, so rapid repeated requests do not
        // each rebuild the pager.
        throttleByName("intervalLockExt", 500L, true) {
            val value = AssetAmountHelper.getMt5AccountState()
            setupViewPager(value)
        }
    }
}
