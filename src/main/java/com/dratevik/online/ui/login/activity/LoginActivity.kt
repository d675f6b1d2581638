/*
 * Runs the login screen: a ViewPager holds an email fragment at index 0 and a phone fragment at
 * index 1, with a banner carousel and buttons for register, forgot password and back. Pressing
 * login posts an event chosen by `currentIndex`. `handleEventBus` receives `EVENT_LOGIN_*_BACK`
 * actions carrying a `LoginRequestBean`, adds the IP and the stored device values, and calls
 * `presenter.getLogin`. The presenter callbacks save the user and record `last_login`.
 * `onLoginSuccess` then fetches the user when a token exists, and `getUser` opens the main home
 * and finishes. `currentIndex` is the shared state: it is set from intent extras and page
 * selection, and read for analytics, fragment lookup and events.
 */
package com.dratevik.online.ui.login.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityLoginBinding
import com.dratevik.online.databinding.TabItemHomeBinding
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.ui.login.fragment.LoginEmailFragment
import com.dratevik.online.ui.login.fragment.LoginPhoneFragment
import com.dratevik.online.ui.login.helper.IInputInfoAction
import com.dratevik.online.ui.login.mvp.contract.LoginContract
import com.dratevik.online.ui.login.mvp.presenter.LoginPresenter
import com.dratevik.online.ui.login.newflow.activity.RegisterHomeActivity
import com.dratevik.online.ui.other.adapter.ImageBannerAdapter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.IPUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.TypefaceManager
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.BannerListHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.TabLayoutTitleAdapter
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.status.StatusBarUtil
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.view.setOnClickWithInterval
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class LoginActivity : BaseMvpActivity<LoginContract.Presenter>(), LoginContract.View,
    ViewPager.OnPageChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 (email) and 1 (phone) are meaningful. It indexes `fragments` directly, so any other
     * value would make `fragments[currentIndex]` throw.
     */
    private var currentIndex: Int = 0   // 默认显示邮箱登录界面

    /**
     * `contentView2` must already be inflated the first time `binding` is touched, otherwise `!!`
     * throws. Every access here happens from lifecycle callbacks or later.
     */
    private val binding by lazy { ActivityLoginBinding.bind(contentView2!!) }

    private var bannerAdapter: ImageBannerAdapter? = null
    /**
     * Filled once in `initTabLayout` in the order email, then phone. That order must match the
     * meaning of `currentIndex`.
     */
    private val fragments = ArrayList<Fragment>(2)

    // 第三方登录类型
    private var tripartiteLoginType: Int = 0
    /**
     * Written by `loadNetIp` on a background thread and read on the main thread when a request is
     * built. It stays empty if the lookup has not finished or returned nothing.
     */
    private var netIp: String = ""
    /**
     * Set in `handleIntentExtras` and used in `getLogin` to report how many whole seconds passed
     * before login succeeded.
     */
    private var enterTimeMillis: Long = 0L

    /**
     * Backs `bannerAdapter`. It is changed in place by `getNewBannerList`, so the adapter keeps
     * seeing the same list instance.
     */
    private val banners = mutableListOf<IndexBanner>()

    init {
        // The presenter is attached at construction, so it exists before `initView` and `initData`
        // use it.
        attachPresenter(LoginPresenter(this, coroutineContext))
    }

    /**
     * Held as a field so that `onDestroy` can remove exactly this instance from the scroll view's
     * queue.
     */
    private val moveActionRunnable = Runnable {
        scrollToBottom()
    }

    override fun handleEventBus(busBean: EventBusBean<*>) {
        // The phone branch checks the country code first, then the account, and stops with a toast
        // on the first empty one. The email branch below does no checks here.
        if (TextUtils.equals("EVENT_LOGIN_PHONE_BACK", busBean.action)) {
            // The cast throws if an event with this action carries anything other than a
            // `LoginRequestBean`.
            val requestBean = busBean.data as LoginRequestBean
            val account = requestBean.mobile
            val password = requestBean.password
            val countryCode = requestBean.areaCode
            if (TextUtils.isEmpty(countryCode)) {
                ToastUtil.showToastWith(ResourcesUtils.getLocalizedString(R.string.please_country))
                return
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showToastWith(ResourcesUtils.getLocalizedString(R.string.phone_not_empty))
                return
            }
            val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The login button's window token is used only to close the soft keyboard before the
            // request starts.
            mInputMethodManager.hideSoftInputFromWindow(binding.stvLogin.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // A fresh bean is built with only the account, password, area code and current
            // `netIp`. Other fields from the event's bean are not carried over.
            var bean = LoginRequestBean()
            bean.mobile = account
            bean.password = password
            bean.areaCode = countryCode
            bean.lastLoginIp = netIp
            // Both values default to an empty string. They are copied only when non-empty, so the
            // bean's own defaults stay otherwise.
            val deviceId = SpUtils.getSp("device_id", "") as String
            val deviceToken = SpUtils.getSp("device_token", "") as String
            if (!TextUtils.isEmpty(deviceId))
                bean.uniqueId = deviceId
            if (!TextUtils.isEmpty(deviceToken))
                bean.deviceToken = deviceToken
            presenter!!.getLogin(bean)
        } else if (TextUtils.equals("EVENT_LOGIN_EMAIL_BACK", busBean.action)) {
            val requestBean = busBean.data as LoginRequestBean
            val account = requestBean.mobile
            val password = requestBean.password

            val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(binding.stvLogin.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            var bean = LoginRequestBean()
            bean.mobile = account
            bean.password = password
            bean.lastLoginIp = netIp
            val deviceId = SpUtils.getSp("device_id", "") as String
            val deviceToken = SpUtils.getSp("device_token", "") as String
            if (!TextUtils.isEmpty(deviceId))
                bean.uniqueId = deviceId
            if (!TextUtils.isEmpty(deviceToken))
                bean.deviceToken = deviceToken
            presenter!!.getLogin(bean)
        } else if (TextUtils.equals("event_is_bind_email_not", busBean.action)) {
            finish()
        }
    }

    /**
     * Replaces each tab's view with a custom one, then styles tab 0 as selected, since no
     * selection callback has fired for the initial tab.
     */
    private fun setupTabs(tab: TabLayout?, tabTitle: List<String>) {
        if (tab == null) return
        val len = tab.tabCount
        for (i in 0 until len) {
            val tabAt = tab.getTabAt(i)
            tabAt?.customView = createTabView(i, tabTitle)
        }
        tab.getTabAt(0)?.apply {
            updateTabStyle(this, 16f, true)
        }
    }

    /**
     * Selected tabs get 16sp, dark text and a bold face. Unselected tabs get 14sp, gray text and a
     * regular face. A tab without a custom view is left untouched.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, size: Float, isSelected: Boolean) {
        tab.customView?.let {
            val bindingHomeTab = TabItemHomeBinding.bind(it)
            bindingHomeTab.tabItemTextview.textSize = size
            if (isSelected) {
                bindingHomeTab.tabItemTextview.setTextColor(
                    resources.getColor(R.color.colorPrimaryTextBlack2)
                )
                bindingHomeTab.tabItemTextview.typeface = TypefaceManager.getDinBold()
            } else {
                bindingHomeTab.tabItemTextview.setTextColor(
                    resources.getColor(R.color.colorPrimaryTextGray4)
                )
                bindingHomeTab.tabItemTextview.typeface = TypefaceManager.getDinRegular()
            }
        }
    }

    /**
     * The user fetch runs only when `UserHelper` reports a token. Without one, the screen stays
     * open after the success toast.
     */
    private fun onLoginSuccess() {
        EventBusUtils.post(EventBusBean("EVENT_LOGIN_SUCCESS"))
        ToastUtil.showResToastWith(R.string.login_success)
        if (UserHelper.hasToken()) {
            presenter!!.getUser()
        }
    }

    override fun getLogin(ubean: UserParentBean?) {
        // Integer division truncates: entering 95,400 ms before success logs "95".
        AnalyticsHelper.logNewStartFlowLoginTimeBetween(((System.currentTimeMillis() - enterTimeMillis) / 1000L).toString())
        UserHelper.saveUserParent(ubean)
        if (currentIndex == 0) AnalyticsHelper.logMLoginSuccess()
        else if (currentIndex == 1) AnalyticsHelper.logLoginSuccess()
        // Email login (index 0) is stored as 4 and phone login as 3. The third-party paths use 1
        // and 2.
        SpProUtils.putValue(
            "last_login",
            if (currentIndex == 0) 4 else 3
        )
        onLoginSuccess()
    }

    override fun getTripartiteLogin(ubean: UserParentBean?) {
        UserHelper.saveUserParent(ubean)
        if (tripartiteLoginType == 0) {
            AnalyticsHelper.logGLoginSuccess()
            SpProUtils.putValue("last_login", 1)
        } else if (tripartiteLoginType == 1) {
            AnalyticsHelper.logFLoginSuccess()
            SpProUtils.putValue("last_login", 2)
        }
        onLoginSuccess()
    }

    /**
     * This is the last step of the login flow: it saves the fetched user, announces it, opens the
     * main home and closes this screen.
     */
    override fun getUser(ubean: UserParentBean?) {
        UserHelper.saveUserParent(ubean)
        EventBusUtils.post(EventBusBean("EVENT_USER_SUCCESS"))
        JumpHelper.openMainHome(this)
        finish()
    }

    override fun getEmailCheck(date: EmailCheckBean?) {
    }

    /**
     * The response's `content` is passed as the page URL. A null bean passes a null URL.
     */
    override fun getWebLocation(bean: WebContentBean?) {
        val msg = Bundle()
        msg.putString(
            "web_url",
            bean?.content
        )
        msg.putString(
            "web_title",
            ResourcesUtils.getLocalizedString(R.string.service_agreement_title)
        )
        startActivity(WebActivity::class.java, msg)
    }

    /**
     * Tabs and the adapter must exist before the page listener is added and before
     * `restoreCurrentPage` runs. Only index 1 needs restoring, because the pager starts at 0. The
     * login button stays unclickable until `setLoginButtonEnabled(true)` is called.
     */
    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setColor(
            this,
            ResourcesUtils.getContextColor(this, R.color.white),
            0
        )
        binding.stvLogin.isClickable = false

        // Builds a 14sp subtitle: an ad line, a space, then a link string coloured green.
        val subTitle = TextSpan.builder()
            .add(getResString(R.string.string_login_ad_1), SizeSpan(spToPx(14).toFloat()))
            .add(" ", SizeSpan(spToPx(14).toFloat()))
            .add(getResString(R.string.mine_wallet_trading_content_link), ColorSpan(getActivityColor(R.color.marquee_green_color)))
            .build()

        binding.topLoginTitleContentImageStateView1.updateContent(
            getResString(R.string.login), subTitle, R.drawable.ic_register_img_bg1
        )

        initTabLayout()
        startLoadingNetIp()
        initBanner()
        binding.vpLogin.addOnPageChangeListener(this@LoginActivity)
        initClickListeners()
        binding.stvLogin.isClickable = false

        /// 恢复tab选中
        if (currentIndex == 1) {
            restoreCurrentPage()
        }
    }

    /**
     * Returns early when the tab layout already has more than one child view. A null layout counts
     * as 0 children through `intOrZero`, and `tabTitle` then becomes null, so `setupTabs` is
     * skipped.
     */
    private fun initTabLayout() {
        val tab = binding.tabLayout
        if (tab?.childCount.intOrZero() > 1) return
        val tabTitle = binding.tabLayout?.run {
            ArrayList<String>()
                .also { titles ->
                    val e = getStr(R.string.string_email)
                    val p = getStr(R.string.string_phone)
                    titles.clear()
                    arrayOf(e, p).forEachElement { title ->
                        titles.add(title)
                    }
                    // The fragments are added in the same order as the titles, so tab 0 is email
                    // and tab 1 is phone.
                    fragments.add(LoginEmailFragment())
                    fragments.add(LoginPhoneFragment())
                    TabLayoutTitleAdapter(supportFragmentManager, titles, fragments).let { paper ->
                        binding.vpLogin.adapter = paper
                    }
                    setupWithViewPager(binding.vpLogin)
                    setSelectedTabIndicator(null)
                    // The limit equals the title count (2), which keeps both fragments alive while
                    // the other page is shown.
                    binding.vpLogin.offscreenPageLimit = titles.size
                    setTabGravity(TabLayout.GRAVITY_CENTER)
                    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            updateTabStyle(tab, 14f, false)
                        }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            updateTabStyle(tab, 16f, true)
                            // Posted on every selection, including the programmatic one made by
                            // `restoreCurrentPage`.
                            EventBusUtils.post(EventBusBean("event_notice_fragment"))
                        }
                    }
                    addOnTabSelectedListener(tabSelectedListener)
                }
        }

        tabTitle?.let { setupTabs(binding.tabLayout, it) }
    }

    /**
     * Indexes past the end of `tabTitle` get a view with no text instead of throwing.
     */
    private fun createTabView(index: Int, tabTitle: List<String>): View {
        val bindingHomeTab = TabItemHomeBinding.inflate(LayoutInflater.from(this), null, false)
        val tvTabItem = bindingHomeTab.tabItemTextview
        if (index < tabTitle.size) tvTabItem.text = tabTitle[index]
        return bindingHomeTab.root
    }

    /**
     * The adapter starts on the empty `banners` list. Content arrives later through
     * `getNewBannerList`.
     */
    private fun initBanner() {
        bannerAdapter = ImageBannerAdapter(banners)
        bannerAdapter!!.setContext(this)
        binding.bannerLogin.apply {
            setAdapter(bannerAdapter)
            setIndicator(CircleIndicator(this@LoginActivity))
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            setOnBannerListener { data, position -> onBannerClick(data, position) }
            start()
        }
    }

    private fun onBannerClick(data: Any?, position: Int) {
        // Guards against positions outside the current list. Banners without an Android URL do
        // nothing and log nothing.
        if (position >= banners.size) return
        val banner = banners[position]
        if (banner?.androidUrl.isNullOrEmpty()) return
        AnalyticsHelper.logBanner(banner?.androidUrl)
        InternalJumpHelper.jumpToUri(
            this,
            Uri.parse(banner?.androidUrl),
            banner?.name
        )
    }

    private fun initClickListeners() {
        // Only the register substring inside the formatted sentence is clickable. It opens
        // registration and closes this screen.
        binding.tvToRegister.setClickableSpans(
            getFormattedString(
                R.string.string_login_tag_account,
                getResString(R.string.register)
            ),
            arrayOf(
                getResString(R.string.register) to {
                    openActivity(RegisterHomeActivity::class.java)
                    finish()
                }
            ),
            true,
            getActivityColor(R.color.color_blue_new)
        )

        // Passes `currentIndex` as `register_type`. The current fragment's account text is added
        // only when the fragment implements `IInputInfoAction` and is attached.
        binding.stvForgotPsd.setOnSafeClick {
            AnalyticsHelper.logNewStartFlowForgetPwd()
            val msg = Bundle()
            msg.putInt("register_type", currentIndex)
            val fragment = fragments[currentIndex]
            if (fragment is IInputInfoAction && fragment.isAdded) {
                val inputInfo = fragment.getAccountEditInfo()
                msg.putString("register_data_account", inputInfo)
            }
            startActivity(ForgotPsdActivity::class.java, msg)
            finish()
        }

        binding.ivLoginBack.setOnSafeClick {
            EventBusUtils.post(EventBusBean("EVENT_FINISH_LOGIN"))
            finish()
        }

        // Clicks within 1000 ms of the previous one are throttled by `setOnClickWithInterval`.
        binding.stvLogin.setOnClickWithInterval(1000L) {
            dispatchLoginEvent()
        }
    }

    /**
     * Index 0 posts the email event and index 1 the phone event. The request data comes back
     * through the `*_BACK` actions in `handleEventBus`.
     */
    private fun dispatchLoginEvent() {
        when (currentIndex) {
            0 -> EventBusUtils.post(EventBusBean("EVENT_LOGIN_EMAIL"))
            1 -> EventBusUtils.post(EventBusBean("EVENT_LOGIN_PHONE"))
        }
    }

    /**
     * Each call queues another delayed scroll one second later. Pending runs are removed only in
     * `onDestroy`.
     */
    fun scheduleMoveAction() {
        binding.totalNestedScrollView.postDelayed(moveActionRunnable, 1_000)
    }

    /**
     * Scrolls by the full height of the first child. `runSafely` wraps the call, for example when
     * there is no child.
     */
    private fun scrollToBottom() {
        runSafely {
            binding.totalNestedScrollView.run {
                smoothScrollTo(0, getChildAt(0).height)
            }
        }
    }

    /**
     * The IP lookup runs on a plain thread, keeping it off the main thread.
     */
    private fun startLoadingNetIp() {
        Thread { loadNetIp() }.start()
    }

    private fun loadNetIp() {
        val ip = IPUtils.getIpAddress(this, 0)
        if (!TextUtils.isEmpty(ip)) {
            Log.d("上传IP为：", "外网IP$ip")
            netIp = ip
        }
    }

    /**
     * Enabled: orange fill, pressed colour, white text, clickable. Disabled: faded fill, no
     * pressed colour (0), not clickable.
     */
    fun setLoginButtonEnabled(show: Boolean) {
        if (show) {
            binding.stvLogin.solid =
                ResourcesUtils.getContextColor(this@LoginActivity, R.color.colorPrimaryOrange)
            binding.stvLogin.pressBgColor =
                ResourcesUtils.getContextColor(this@LoginActivity, R.color.colorPrimaryOrange_press)
            binding.stvLogin.setTextColor(
                ResourcesUtils.getContextColor(this@LoginActivity, R.color.colorTextWhite))
            binding.stvLogin.isClickable = true
        } else {
            binding.stvLogin.solid =
                ResourcesUtils.getContextColor(this@LoginActivity, R.color.colorPrimaryOrangeDisable)
            binding.stvLogin.pressBgColor = 0
            binding.stvLogin.setTextColor(
                ResourcesUtils.getContextColor(this@LoginActivity, R.color.white))
            binding.stvLogin.isClickable = false
        }
    }

    /**
     * Errors go to the visible fragment only when it implements `IInputInfoAction`. Otherwise they
     * are dropped.
     */
    override fun showErrorInfo(info: String?) {
        when (val f = fragments[currentIndex]) {
            is IInputInfoAction -> f.showErrorInfo(info)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Positions other than 0 and 1 leave `currentIndex` unchanged.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> currentIndex = 0   // 邮箱登录
            1 -> currentIndex = 1   // 手机登录
        }
    }

    /**
     * Reloads three labels from localized resources, for example after the language changes.
     */
    fun refreshText() {
        binding.stvForgotPsd.text = ResourcesUtils.getLocalizedString(R.string.forget_psd)
        binding.stvLogin.text = ResourcesUtils.getLocalizedString(R.string.login)
        binding.tvLogin.text = ResourcesUtils.getLocalizedString(R.string.open_account)
    }

    override fun getNewBannerList(bean: NewBannerListBean?) {
        // A null or empty response returns early and keeps the current banners. Otherwise only
        // type 4 entries with nulls removed are kept.
        if (bean?.indexBanner.isNullOrEmpty()) return
        banners.clear()
        banners.addAll(
            BannerListHelper.filterByType(
                bean?.indexBanner,
                4
            ).filterNotNull()
        )

        // If filtering leaves nothing, the carousel is hidden and the adapter is not notified.
        if (banners.isEmpty()) {
            binding.bannerLogin.visibility = View.GONE
            return
        }
        bannerAdapter?.notifyDataSetChanged()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Announces that login is closing, then lets the default back handling finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBusUtils.post(EventBusBean("EVENT_FINISH_LOGIN"))
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
        // Requests banners once the data phase starts; the result arrives in `getNewBannerList`.
        presenter?.getNewBannerList()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Removes any delayed scroll still queued from `scheduleMoveAction`.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.totalNestedScrollView.removeCallbacks(moveActionRunnable)
    }

    override fun handleIntentExtras(params: Bundle?) {
        super.handleIntentExtras(params)
        // Without extras `currentIndex` keeps 0, and the start time is recorded either way.
        params?.let {
            currentIndex = it.getInt("index", 0)
        }
        enterTimeMillis = System.currentTimeMillis()
    }

    /**
     * Selecting the page also fires `onPageSelected` and the tab listeners, which restyle the
     * tabs.
     */
    private fun restoreCurrentPage() {
        binding.vpLogin.currentItem = currentIndex
    }
}
