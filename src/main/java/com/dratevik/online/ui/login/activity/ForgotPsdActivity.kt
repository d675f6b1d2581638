/*
 * Runs the forgot-password screen as two tabbed pages, email and phone, each a ForgotPsdFragment
 * inside a ViewPager. handleIntentExtras stores the starting tab and the account. initData then
 * builds the pages at once when no token exists, or asks the presenter for the binding record and
 * builds them in the getBindingRecord callback. setupFragments fills the shared fragments list;
 * initTabLayout hands it to the adapter and tab strip and installs custom tab views, which
 * updateTabStyle restyles as the selection changes. A success event from the event bus replaces
 * this screen with the login home.
 */
package com.dratevik.online.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityForgotPsdBinding
import com.dratevik.online.databinding.TabItemHomeBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.ui.login.fragment.ForgotPsdFragment
import com.dratevik.online.ui.login.mvp.contract.ForgotContract
import com.dratevik.online.ui.login.mvp.presenter.ForgotPresenter
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TypefaceManager
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.TabLayoutTitleAdapter
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.forEachElement

class ForgotPsdActivity : BaseMvpActivity<ForgotContract.Presenter>(), ForgotContract.View {

    init {
        // Attached at construction, so the presenter already exists when initData calls it.
        attachPresenter(ForgotPresenter(this, coroutineContext))
    }

    //注册类型
    private var registerType: Int? = 0
    //账号
    private var account: String = ""

    private val titleLazy by lazy {
        arrayListOf(
                ResourcesUtils.getLocalizedString(R.string.string_email),
                ResourcesUtils.getLocalizedString(R.string.string_phone)
        )
    }
    /**
     * Holds the pages in tab order. The same list object is given to the adapter in initTabLayout,
     * and setupFragments clears and refills it.
     */
    private val fragments = ArrayList<Fragment>(2)

    override fun getLayoutId(): Int = R.layout.activity_forgot_psd

    private val binding by lazy { ActivityForgotPsdBinding.bind(contentView2!!) }

    override fun isEventBusEnabled() = true

    /**
     * Only the EVENT_FORGOT_PSD_SUCCESS action is handled, and TextUtils.equals accepts a null
     * action. The login home is opened before this screen is finished.
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        if (TextUtils.equals("EVENT_FORGOT_PSD_SUCCESS", event.action)) {
            openActivity(LoginHomeActivity::class.java)
            finish()
        }
    }

    override fun initView() {
        // Set title text
        title = ""
        // hide old title bar
        hideToolbar2()
        updateTexts()
    }
    override fun initData() {
        if (UserHelper.hasToken()) {
            presenter?.getBindingRecord()
        } else {
            setupFragments(null, account)
        }
    }

    /**
     * 自定义tab view
     *
     * @param index
     * @param list
     * @return
     */
    private fun createTabView(index: Int, list: List<String>): View {
        val view = TabItemHomeBinding.inflate(LayoutInflater.from(this), null, false)
        val clHomeTab = view.tabItemTextview
        // An index past the end of the list leaves the label with its layout default.
        if (index < list.size) {
            clHomeTab.text = list[index]

        }
        return view.root
    }

    /**
     * 设置自定义tab view
     */
    private fun setupTabCustomViews(tabLayout: TabLayout?, list: List<String>) {
        if (tabLayout == null) return

        // tabCount comes from setupWithViewPager, so this must run after it; each page gets one
        // custom view.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // inflate view
            tab?.customView = createTabView(i, list)
        }

        // 设置默认选中效果
        val firstTab = tabLayout.getTabAt(0)
        // The listener was added after the initial selection, and updateTabStyle skips tabs that
        // have no custom view, so the first tab gets its selected style here.
        if (firstTab != null) {
            updateTabStyle(firstTab, 16f, true)
        }
    }

    //获取绑定账号
    override fun getBindingRecord(bindingRecord: BindingRecordBean) {
        setupFragments(bindingRecord, account)
    }

    private fun setupFragments(bindingRecord: BindingRecordBean?, account: String) {
        fragments.clear()
        // Page order is reversed relative to the type argument: page 0 (the email tab) gets type
        // 1, and page 1 (the phone tab) gets type 0.
        fragments.add(ForgotPsdFragment.newInstance(1, bindingRecord, account))
        fragments.add(ForgotPsdFragment.newInstance(0, bindingRecord, account))
        initTabLayout()

        // The register_type extra picks the starting page. For example, register_type 1 opens on
        // the phone tab, whose fragment was created with 0. A missing key reads as 0 from getInt,
        // which is the email tab.
        binding.vpForgotPsd?.currentItem = registerType.intOrZero()
    }

    override fun getContainsEmail(containsEmail: List<String>?) {

    }


    override fun getResetCheck() {

    }

    override fun showErrorInfo(error: String?) {
        super.showErrorInfo(error)
    }

    /**
     * 初始化tab
     */
    private fun initTabLayout() {
        // tab已初始化过则不再重复添加
        if (binding.tabLayout?.childCount.intOrZero() > 1) {
            return
        }

        binding.tabLayout?.let {
            val tabs = ArrayList<String>()
            val tabEmail = getStr(R.string.string_email)
            val tabPhone = getStr(R.string.string_phone)
            tabs.clear()
            // Titles are added in the same order as the fragments list: email first, then phone.
            arrayOf(tabEmail, tabPhone).forEachElement {
                tabs.add(it)
            }

            val adapter = TabLayoutTitleAdapter(supportFragmentManager, tabs, fragments)
            binding.vpForgotPsd.adapter = adapter

            // 这句代码要放在tab adapter设置之后
            it.setupWithViewPager(binding.vpForgotPsd)

            // Passing null removes the underline indicator, so the selection shows only through
            // the custom views' style.
            it.setSelectedTabIndicator(null)
            // 预加载fragment
            binding.vpForgotPsd.offscreenPageLimit = tabs.size
            //居中对齐
            it.tabGravity = TabLayout.GRAVITY_CENTER
            // Selected tabs use 16sp bold text in the dark color; unselected tabs use 14sp regular
            // text in gray. Each selection also posts event_notice_fragment to the event bus.
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, 16f, true)
                    EventBusUtils.post(EventBusBean("event_notice_fragment"))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabStyle(tab, 14f, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // 设置tab自定义view
            setupTabCustomViews(binding.tabLayout, tabs)
        }
    }

    /**
     * 设置tab自定义view样式
     *
     * @param tab
     * @param textSize
     */
    private fun updateTabStyle(tab: TabLayout.Tab, textSize: Float, isSelect: Boolean) {
        // Only views inflated by createTabView can be bound here; a tab without a custom view is
        // left unchanged.
        val customView = tab.customView ?: return
        val view = TabItemHomeBinding.bind(customView)
        view.tabItemTextview.textSize = textSize
        if (isSelect) {
            view.tabItemTextview.setTextColor(resources.getColor(R.color.colorPrimaryTextBlack2))
            view.tabItemTextview.typeface = TypefaceManager.getDinBold()
        } else {
            view.tabItemTextview.setTextColor(resources.getColor(R.color.colorPrimaryTextGray4))
            view.tabItemTextview.typeface = TypefaceManager.getDinRegular()
        }
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // With a null bundle, registerType becomes null rather than 0, and account falls back to
        // an empty string.
        registerType = bundle?.getInt("register_type")
        account = bundle?.getString("register_data_account") ?: ""
    }

    fun updateTexts() {
        binding.titleInfoTv.text = getResString(R.string.wallet_mt5_pwd_generate_key)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        // Tapping the menu item's action view logs the forgot_psd label and opens the support
        // chat.
        menu.findItem(R.id.item_network_detection).actionView?.setOnClickListener { onNetworkDetectionClick(it) }
        return super.onCreateOptionsMenu(menu)
    }

    private fun onNetworkDetectionClick(view: View) {
        AnalyticsHelper.logCustomerService("forgot_psd")
        ChatHelper.startChat(this)
    }

}
