/*
 * Builds the home tab: a header with banners, shortcut entries, live items and coupons, plus a
 * pager of symbol category tabs below it. Presenter callbacks such as getNewBannerList,
 * getPopupList, getMessageCenter, getHomeConfig and initTabLayout take the loaded data and hand it
 * to the header view, the caches or the popup helpers. Lifecycle methods start and stop the banner
 * and a repeating 30-minute refresh countdown, and show or hide state changes are also posted as
 * EventBus events. Incoming EventBus actions are routed in onBusEvent to reloads, user info
 * refreshes, chart launches and badge updates. Header rebuilds are coalesced through one delayed
 * runnable on a main-thread Handler.
 */
package com.dratevik.online.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentNewHomeBinding
import com.dratevik.online.databinding.TabItemHomeBinding
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PopupListBean
import com.dratevik.online.entity.SnakeBarStateBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper
import com.dratevik.online.ui.home.activity.SymbolSearchActivity
import com.dratevik.online.ui.home.adapter.SymbolClassificationPagerAdapter
import com.dratevik.online.ui.home.dialog.GuidePersonalCenterFirstPopup
import com.dratevik.online.ui.home.mvp.contract.HomeNewContract
import com.dratevik.online.ui.home.mvp.presenter.HomeNewPresenter
import com.dratevik.online.ui.live.helper.ChatCountViewHelper
import com.dratevik.online.ui.live.helper.ChatroomNotificationHelper
import com.dratevik.online.ui.live.helper.ChatroomNotificationType
import com.dratevik.online.ui.live.helper.GlobalNotificationHelper
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.ui.live.helper.LiveEvaluationHelper
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.message.activity.MessageContentActivity
import com.dratevik.online.ui.mine.activity.PersonalCenterActivity
import com.dratevik.online.utils.BadgeUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.TypefaceManager
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.CountDownHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.NewPopupListHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.utils.helper.VarietiesMapHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.utils.helper.track
import com.dratevik.online.utils.loadUserAvatar
import com.dratevik.online.widget.actionapi.ITopLoginAction
import com.dratevik.online.widget.dialog.SnackBarFindUtil
import com.dratevik.online.widget.popup.ChooseSupportPopup
import com.lib.framework.extra.value.coerceInRange
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.value.throttleByName
import com.lib.framework.extra.view.setInvisible
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.listener.OnBannerListener
import java.lang.ref.WeakReference
import com.lxj.xpopup.XPopup

/**
 * 首页
 */
class HomeNewFragment : BaseMvpBindingFragment<HomeNewContract.Presenter, FragmentNewHomeBinding>(), 
    HomeNewContract.View, 
    OnRefreshListener {
    
    // 原始数据
    private var symbolList: java.util.ArrayList<VarietiesBean.SymbolListBean>? = null
    /**
     * Last CommonBean received through the EVENT_WEB_SOCKET_COMMON event.
     */
    private var commonBean: CommonBean? = null
    /**
     * Latest varieties from EVENT_VARIETIES; saved to the varieties helpers in onPause.
     */
    private var varietiesBean: VarietiesBean? = null
    
    // 辅助类实例
    private var countDownHelper: CountDownHelper? = null
    /**
     * Created lazily by getPopupListHelper, and only when the host is a BaseActivity.
     */
    private var popupListHelper: NewPopupListHelper? = null
    private var snackBarFindUtil: SnackBarFindUtil? = null
    /**
     * Time of the previous getMessageCenter call, used to debounce notifications.
     */
    private var lastMessageTime: Long = 0L
    /**
     * Created on first initBanner call and reused after that.
     */
    private var financialHelper: FinancialHomeEventHelper? = null
    
    // 状态标志
    private var isLoginSuccess = false
    /**
     * Guards loadCategoriesIfNeeded so the category request is not sent again while tabs are being
     * built or already exist.
     */
    private var isTabLayoutInitialized = false
    /**
     * Cleared after the first initData, and also in onSaveInstanceState, so the app open time is
     * written at most once per instance.
     */
    private var isFirstLaunch = true
    private var isFirstShow = true
    
    // Handler
    private val mainHandler = Handler(Looper.getMainLooper())
    
    // 数据列表
    private val chatroomSaleList = ArrayList<ChatroomSaleBean>()
    /**
     * Runs inside runSafely, so an exception from the cast or the jump does not escape the click
     * handler.
     */
    private val discoveryList = ArrayList<CommonBean.CommonDataBean.DiscoveryListBean>()
    
    // 点击监听器
    private val jumpItemClickClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
        runSafely {
            val itemData = adapter.data.getOrLastIfOverflow(position) as CommonBean.CommonDataBean.DiscoveryListBean
            val androidUrl = itemData.androidUrl
            if (!androidUrl.isNullOrEmpty()) {
                AnalyticsHelper.logHomeQuick(androidUrl)
                // Shortcut URLs naming SimulateTradingActivity log one extra analytics event
                // before the jump.
                if (androidUrl.contains("SimulateTradingActivity")) {
                    AnalyticsHelper.logDiamondToSimulateTrading()
                }
                // The jump is made only when the host activity resolves to a BaseActivity;
                // otherwise the click is logged but nothing opens.
                _mActivity.asBaseActivity()?.let { activity ->
                    InternalJumpHelper.jumpToUri(activity, Uri.parse(androidUrl), itemData.discovery)
                }
            }
        }
    }
    
    // Banner 监听器
    private val bannerListener = OnBannerListener<IndexBanner> { data, position ->
        if (data == null) return@OnBannerListener
        // Banners without an Android URL are ignored, with no analytics and no jump.
        val androidUrl = data.androidUrl
        if (!androidUrl.isNullOrEmpty()) {
            AnalyticsHelper.logBanner(data.androidUrl)
            InternalJumpHelper.jumpToUri(_mActivity as MainActivity, Uri.parse(data.androidUrl), data.name)
        }
    }
    
    /**
     * Run through updateData after a 500 ms delay; the name-keyed 500 ms throttle drops a second
     * run that falls inside the same window.
     */
    private val initBannerRunable = Runnable {
        throttleByName("initBannerRunable", 500L, true) {
            // Skips the rebuild once the view is gone, because initBanner touches the binding.
            if (viewCreated) {
                initBanner()
            }
        }
    }
    
    // Top Login Action
    private val mITopLoginAction = object : ITopLoginAction {
        // Top-view URLs open as a web page with an empty title.
        override fun doUrlDeal(url: String?) {
            InternalJumpHelper.jumpToWebUrl(context(), url, "")
        }
    }
    
    /**
     * 显示个人中心引导弹窗
     */
    private fun showGuidePopup() {
        val cacheData = CacheData
        // The flag is cleared before the popup is built, so the guide appears only once even if
        // this is reached again, for example after the popup list is dismissed.
        if (cacheData.showPersonalCenter.get()) {
            cacheData.showPersonalCenter.set(false)
            // Asks the host to switch to the home tab before the guide overlay is shown.
            EventBusUtils.post(EventBusBean("EVENT_CHANGE_TAB_HOME"))
            XPopup.Builder(_mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(GuidePersonalCenterFirstPopup(_mActivity, ImmersionBar.getStatusBarHeight(this), object : GuidePersonalCenterFirstPopup.CallBack {
                    // Cancel only closes the guide; confirm also opens the personal center.
                    override fun cancel() {}

                    override fun confirm() {
                        openPersonalCenter()
                    }
                }))
                .show()
        }
    }
    
    /**
     * 显示消息通知
     */
    private fun showMessageNotification(messageCenterBean: MessageCenterBean?) {
        // Only the first item of the nested message list is considered, and only if it has not
        // been marked as shown by its id.
        messageCenterBean?.list?.list?.takeIf { it.isNotEmpty() }?.get(0)?.let { bean ->
            if (!GlobalDataHelper.isMessageShown(bean.id)) {
                context?.let { ctx ->
                    val title = bean.title
                    val content = bean.summary
                    val extras = Bundle().apply {
                        putString("web_title", title)
                        putString("message_content_id", bean.id)
                        putBoolean("is_msg", true)
                        putBoolean("push_notify_method_type_system", false)
                        putBoolean("back_to_message_center", true)
                    }
                    GlobalNotificationHelper.show(
                        "",
                        title,
                        content,
                        "",
                        "",
                        1,
                        true
                    ) {
                        val intent = Intent().apply {
                            setClass(ctx, MessageContentActivity::class.java)
                            // NEW_TASK is set only on API level 28 (P) and below; newer levels
                            // start the activity with no extra flags.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            // The extras tell the message screen which message to load and to
                            // return to the message center on back.
                            putExtras(extras)
                        }
                        ctx.startActivity(intent)
                    }
                }
            }
        }
    }
    
    /**
     * 显示弹窗列表
     */
    private fun showPopupList() {
        // Nothing is shown while the home tab is hidden; onHiddenChanged calls this again when the
        // tab becomes visible.
        if (isHidden) return
        
        val helper = getPopupListHelper()
        // Popups of type 3 are the ones handled here. With none, the guide shows at once;
        // otherwise it shows after the popup list is dismissed.
        val dialogs = helper?.getPopupListFromType(3)
        
        if (dialogs.isNullOrEmpty()) {
            showGuidePopup()
        } else {
            helper?.show(3, object : NewPopupListHelper.DismissCallBack {
                override fun dismissDialog() {
                    showGuidePopup()
                }
            })
        }
    }
    
    /**
     * 打开在线聊天
     */
    private fun openLiveChat() {
        val bundle = Bundle().apply {
            putString("form", "HomeFragment")
        }
        AnalyticsHelper.logCustomerService("home")
        attachedContext?.let { ctx ->
            ChatHelper.startChat(ctx)
        }
        track("Service Module Click", 0, "Live Chat")
    }
    
    /**
     * 打开品种图表
     */
    private fun openSymbolChart(symbolName: String, mode: Int) {
        // The loop keeps the last matching index. If no symbol matches, index stays 0, so the
        // chart opens for the first symbol; an empty or null list passes null instead.
        var index = 0
        symbolList?.forEachIndexed { i, bean ->
            if (bean?.symbolName == symbolName) {
                index = i
            }
        }
        val bundle = Bundle().apply {
            putParcelable("symbol_list", symbolList?.getOrNull(index))
            // The mode comes from the event: 0 for EVENT_CHANGE_TAB_REAL_CHART and 1 for
            // EVENT_CHANGE_TAB_DEMO_CHART.
            putInt("web_socket_mode", mode)
        }
        startActivityWithBundle(DealChartActivity::class.java, bundle)
    }
    
    /**
     * 打开个人中心
     */
    private fun openPersonalCenter() {
        startActivityClass(PersonalCenterActivity::class.java)
        AnalyticsHelper.logHomePortrait()
    }
    
    /**
     * 是否需要添加热门标签
     */
    private fun needsPopularTab(categoryList: List<SymbolsCategoryBean.CategoryListBean>): Boolean {
        // True for an empty list or when the first entry's name differs from the localized popular
        // label. For example, ["Forex", "Metals"] returns true, and ["Popular", …] in the current
        // language returns false.
        return categoryList.isEmpty() || categoryList[0].name != getStr(R.string.home_popular)
    }
    
    /**
     * 移除子 Fragment
     */
    private fun removeChildFragments() {
        // Removes the old page fragments of all three page types in one transaction, so the new
        // adapter starts without pages from the previous category list. commitAllowingStateLoss
        // lets this run after state has been saved.
        childFragmentManager.fragments.copyToArrayList()
            .filter {
                it is HomePopularFragment || 
                it is SymbolOptionalFragment || 
                it is SymbolClassificationFragment
            }
            .takeIf { it.isNotEmpty() }
            ?.let { fragments ->
                childFragmentManager.beginTransaction().apply {
                    fragments.forEach { remove(it) }
                    commitAllowingStateLoss()
                }
            }
    }
    
    /**
     * 获取弹窗列表辅助类
     */
    private fun getPopupListHelper(): NewPopupListHelper? {
        (_mActivity as? BaseActivity)?.let { activity ->
            if (popupListHelper == null) {
                // The helper is bound to this fragment's lifecycle and the host activity, and
                // later calls reuse it.
                popupListHelper = NewPopupListHelper(lifecycle, activity)
            }
            return popupListHelper
        }
        // Returns null when the host is not a BaseActivity, so callers must handle a missing
        // helper.
        return null
    }
    
    /**
     * 创建 Tab 视图
     */
    private fun createTabView(position: Int, tabs: List<String?>): View {
        val itemBinding = TabItemHomeBinding.inflate(LayoutInflater.from(context), null, false)
        itemBinding.tabItemTextview.apply {
            // A position beyond the label list leaves the tab text unset instead of throwing.
            if (position < tabs.size) {
                text = tabs[position]
            }
        }
        return itemBinding.root
    }
    
    /**
     * 初始化金融 Banner
     */
    private fun initBanner() {
        // The helper is created only when an activity is attached; if creation fails, the coupon
        // and live steps are skipped but both listeners are still set.
        if (financialHelper == null) {
            _mActivity?.let { activity ->
                financialHelper = FinancialHomeEventHelper(activity as BaseActivity)
            }
        }
        financialHelper?.let { helper ->
            helper.financialCoupons { coupon ->
                binding.homeFacadeTopView.setCoupons(coupon)
            }
            binding.homeFacadeTopView.startLives()
        }
        binding.homeFacadeTopView.setListener(bannerListener)
        // Sets the shortcut click listener as well as the banner listener, so both handlers stay
        // in place after every rebuild.
        binding.homeFacadeTopView.setListener(jumpItemClickClickListener)
    }
    
    init {
        // The presenter is created at construction, before any view exists, and shares this
        // fragment's coroutine context.
        initPresenter(HomeNewPresenter(this, coroutineContext))
    }

    override fun needEventBus(): Boolean = true

    override fun getChatroomSale(data: List<ChatroomSaleBean>?, callPhone: Boolean) {
        // The list is replaced, not merged. A null list leaves it empty, and the chooser then gets
        // no entry.
        chatroomSaleList.clear()
        data?.let { chatroomSaleList.addAll(it) }
        if (callPhone) {
            chooseDialogChatPop()
        }
    }

    fun getChatroomSaleList(): List<ChatroomSaleBean> = chatroomSaleList

    override fun getHomeConfig(homeConfigBean: HomeConfigBean) {
        binding.homeFacadeTopView.setTopState(homeConfigBean)
        binding.homeFacadeTopView.setListener(mITopLoginAction)
        // The symbol search bar is shown only while a user token exists.
        binding.llSymbolSearch.visibility = if (UserHelper.hasToken()) View.VISIBLE else View.GONE
    }

    override fun getMessageCenter(messageCenterBean: MessageCenterBean?) {
        val currentTime = System.currentTimeMillis()
        // Notifies only when more than 1000 ms have passed since the previous call. The time is
        // updated on every call, so steady calls keep notifications off. With calls at 0, 500 and
        // 1200 ms, the gaps are 500 and 700 ms, so neither later call notifies.
        if (currentTime - lastMessageTime > 1000L) {
            showMessageNotification(messageCenterBean)
        }
        lastMessageTime = currentTime
    }

    override fun getNewBannerList(bean: NewBannerListBean) {
        // A null or empty banner list leaves the cached banners untouched. Otherwise null entries
        // are dropped before saving. In both cases a header rebuild is scheduled.
        bean.indexBanner?.takeIf { it.isNotEmpty() }?.let { banners ->
            val bannerList = arrayListOf<IndexBanner>()
            banners.copyToArrayList().filterNotNull().forEach { banner ->
                bannerList.add(banner)
            }
            CacheData.newBannerList.saveList(bannerList)
        }
        updateData()
    }

    override fun getPopupList(bean: PopupListBean) {
        bean.indexBanner?.let { popups ->
            NewPopupListHelper.setPopupList(popups)
            // Popups are stored even when not shown here, so showPopupList can show them later
            // from onHiddenChanged.
            if (!isLoginSuccess && !isHidden) {
                showPopupList()
            }
        }
    }

    override fun initData() {
        if (isFirstLaunch) {
            isFirstLaunch = false
            // Records the app open time only on the first initData call of this instance.
            SpUtils.putSp("app_open_time", System.currentTimeMillis())
        }
        LiveDataHelper.loadLiveData()
    }

    override fun initTabLayout(categoryList: MutableList<SymbolsCategoryBean.CategoryListBean>) {
        // Returns early when the tab layout already has more than one child view, so the tabs are
        // not built twice.
        if (binding.tabLayout?.childCount.intOrZero() > 1) {
            return
        }
        
        binding.tabLayout?.let { tabLayout ->
            val mCategoryListBean = SymbolsCategoryBean.CategoryListBean().apply {
                name = getStr(R.string.home_popular)
                id = 0
            }
            val mOptionalCategoryListBean = SymbolsCategoryBean.CategoryListBean().apply {
                name = getStr(R.string.optional)
                id = 0
            }
            
            // 检查并添加标签
            if (needsPopularTab(categoryList)) {
                categoryList.add(0, mOptionalCategoryListBean)
                categoryList.add(0, mCategoryListBean)
            }

            // Old page fragments must be gone before the new adapter is set.
            removeChildFragments()
            
            binding.vp.adapter = SymbolClassificationPagerAdapter(
                childFragmentManager,
                categoryList,
                showOptional = true
            )
            // Keeps every category page alive, so switching tabs does not recreate pages.
            binding.vp.offscreenPageLimit = categoryList.size
            // Removes listeners from earlier setups; setupWithViewPager then adds its own pager
            // listener, and the styling listener is added after it.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.setupWithViewPager(binding.vp)
            
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    styleTab(tab, 16.0f, true)
                    tab.position
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    styleTab(tab, 14.0f, false)
                }
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            
            // Custom views can be set only after setupWithViewPager has created the tabs. The
            // names come from the same list, so labels line up with pages.
            setTabCustomViews(binding.tabLayout, categoryList.map { it.name }.copyToArrayList())
            // Marks the tabs as built, so loadCategoriesIfNeeded does not request categories
            // again.
            isTabLayoutInitialized = true
        }

        dismissLoading()
        // Sent even when the tab layout is null, so listeners learn that the rebuild after a
        // language change has ended.
        EventBusUtils.post(EventBusBean("EVENT_SELECT_LANGUAGE_FINISH"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks launch as done, so a later initData does not overwrite the app open time.
        isFirstLaunch = false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Init order: the status bar is set first, then click listeners, then the cached shortcut
        // entries, then the chat badge, then home data and categories are requested. The find
        // snackbar helper is created before the delayed snackbar call uses it.
        setImmersionBar(true, false, binding.clTopLayout)
        setListener()
        updateDiscovery()
        initChatBadge()
        loadHomeData(true)
        loadCategoriesIfNeeded()
        snackBarFindUtil = SnackBarFindUtil(attachedContext, this)
        refreshBannerDelayed()
    }

    private fun startCountDown() {
        if (countDownHelper == null) {
            // 1800000 ms is 30 minutes, ticking every 1000 ms. The helper is kept while started,
            // and onStop cancels it and sets it to null.
            countDownHelper = CountDownHelper(1800000L, 1000L)
        }
        // The listener reloads live data, posts a refresh and calls this method again, so the
        // countdown repeats for as long as the fragment is started.
        countDownHelper?.setListener {
            initData()
            EventBusUtils.post(EventBusBean("EVENT_REFRESH_DATA"))
            startCountDown()
        }
        countDownHelper?.start()
    }

    private fun setTabCustomViews(tabLayout: TabLayout?, tabs: List<String?>) {
        tabLayout?.let { layout ->
            for (i in 0 until layout.tabCount) {
                // Each tab gets its label view by position, and tab 0 is then styled as selected
                // to match the pager's first page.
                layout.getTabAt(i)?.customView = createTabView(i, tabs)
            }
            layout.getTabAt(0)?.let { tab ->
                styleTab(tab, 16.0f, true)
            }
        }
    }

    private fun updateDiscovery() {
        // The shortcut listener is set before the data, and an empty or missing discovery list
        // keeps whatever the view shows now.
        binding.homeFacadeTopView.setListener(jumpItemClickClickListener)
        CommonHelper.loadCommon()?.let { common ->
            common.commonData?.let { commonData ->
                if (!commonData.discoveryList.isNullOrEmpty()) {
                    binding.homeFacadeTopView.setDiscoveryData(commonData.discoveryList!!)
                }
            }
        }
    }

    private fun refreshBannerDelayed() {
        // The 300 ms delay checks visibility again, so a fragment hidden in the meantime does not
        // show the snackbar.
        if (isVisible) {
            mainHandler.postDelayed({
                if (isVisible) {
                    showSnackBar(true)
                }
            }, 300L)
        }
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        // Events without an action are ignored, and unknown actions fall through without effect.
        val action = event.action ?: return
        when (action) {
            "EVENT_SELECT_LANGUAGE" -> {
                loadHomeData(true)
                // After a language change the cached categories are cleared and the tab flag is
                // reset, so the next loadCategoriesIfNeeded requests categories with the new
                // labels.
                GlobalDataHelper.clearCategoryList()
                snackBarFindUtil?.stopFinding()
                isTabLayoutInitialized = false
            }
            "EVENT_USER_INFO_UPDATE", "event_head" -> updateUserInfo()
            "EVENT_WEB_SOCKET_COMMON" -> {
                commonBean = event.data as? CommonBean
                updateDiscovery()
            }
            "EVENT_FINISH_APP" -> {
                loadHomeData(true)
                updateUserInfo()
                track("Logout Success")
            }
            "EVENT_REGISTER_SUCCESS" -> {
                loadHomeData(true)
                updateUserInfo()
                track("Register Success")
            }
            "EVENT_LOGIN_SUCCESS" -> {
                // A null payload leaves the flag unchanged, and a payload that is not a Boolean
                // sets it to false.
                event.data?.let { isLoginSuccess = it as? Boolean ?: false }
                loadHomeData(true)
                updateUserInfo()
                track("Login Success")
            }
            "event_save_language" -> updateSearchHint()
            "event_home_facade_update" -> updateData()
            "EVENT_VARIETIES" -> {
                varietiesBean = event.data as? VarietiesBean
                // A missing symbol list becomes an empty copy, so openSymbolChart always has a
                // list to search.
                symbolList = (varietiesBean?.symbolList ?: emptyList()).copyToArrayList()
            }
            "event_live_finish" -> {
                val roomId = event.data as? Int
                // A missing room id becomes 0 through intOrZero.
                LiveEvaluationHelper(_mActivity as? BaseActivity)
                    .showEvaluationPopup(roomId.intOrZero(), 1)
            }
            "EVENT_CHANGE_TAB_REAL_CHART" -> openSymbolChart(event.data as String, 0)
            "EVENT_CHANGE_TAB_DEMO_CHART" -> openSymbolChart(event.data as String, 1)
            "event_zendesk_login", "event_zendesk_logout" -> updateCustomerServiceBadge()
            "EVENT_TASK_RECEIVE" -> presenter?.getNewBannerList()
            "event_show_find" -> (event.data as SnakeBarStateBean).let { data ->
                showSnackBar(data.showState, data.expandedState)
            }
            "event_private_msg_count" -> {
                val count = event.data as? Int ?: 0
                binding.stvBadge?.visibility = if (count > 0) View.VISIBLE else View.GONE
                // The badge text is limited to 0..99. For example, 150 shows as "99" and 0 hides
                // the badge.
                binding.stvBadge?.setText(count.coerceInRange(0..99).toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending header rebuild, so it does not run against a destroyed view.
        countDownHelper?.cancel()
        countDownHelper = null
        presenter?.stopPopup()
        snackBarFindUtil?.reset()
        mainHandler.removeCallbacks(initBannerRunable)
    }

    override fun onStop() {
        super.onStop()
        presenter?.stopPopup()
        // Stopping the banner, live tasks and countdown here matches onStart, which restarts all
        // three.
        binding.homeFacadeTopView.stopBanner()
        LiveDataHelper.cancelTasks()
        countDownHelper?.cancel()
        // Set to null so the next onStart creates a fresh countdown.
        countDownHelper = null
    }

    override fun onPause() {
        super.onPause()
        // The latest varieties are written to the varieties helpers whenever the fragment pauses.
        varietiesBean?.let { varieties ->
            VarietiesHelper.updateVarieties(varieties)
            VarietiesMapHelper.saveSymbolNames(varieties)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, only the banner stops; the countdown keeps running until onStop.
        if (hidden) {
            binding.homeFacadeTopView.stopBanner()
            EventBusUtils.postSticky(EventBusBean("EVENT_HOME_PAGE_UNSELECTED"))
        } else {
            setImmersionBar(true, false, binding.clTopLayout)
            binding.homeFacadeTopView.startBanner()
            updateUserInfo()
            updateData()
            // The selected event is posted sticky, so subscribers registered later still receive
            // the latest home page state.
            EventBusUtils.postSticky(EventBusBean("EVENT_HOME_PAGE_SELECTED"))
            showPopupList()
            track("Show Home")
            updateCustomerServiceBadge()
            EventBusUtils.post(EventBusBean("EVENT_REFRESH_MSG"))
        }
    }

    override fun onStart() {
        super.onStart()
        binding.homeFacadeTopView.startBanner()
        startCountDown()
        
        // initData runs here only when the day-change check returns false.
        if (!TimeUtils.checkDayChangedAndRefresh()) {
            initData()
        }

        updateUserInfo()
        // Live items in the header restart once live data has loaded.
        LiveDataHelper.loadLiveData { binding.homeFacadeTopView.startLives() }
        updateData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Pull-to-refresh passes false, so closed popups stay closed; initial loads and account
        // changes pass true to reset them.
        loadHomeData(false)
        LiveDataHelper.loadLiveData()
        updateUserInfo()
        loadCategoriesIfNeeded()
        EventBusUtils.post(EventBusBean("EVENT_REFRESH_DATA"))
        updateCustomerServiceBadge()
        updateData()
    }

    private fun loadHomeData(isInit: Boolean) {
        if (isInit) {
            getPopupListHelper()?.resetClosedState()
        }
        presenter?.getNewBannerList()
        presenter?.getPopupList()
        // Requests the first page of 20 messages for this device, with type 0.
        presenter?.getMessageCenter(com.dratevik.online.entity.request.MessageCenterRequestBean().apply {
            pageNumber = 1
            pageSize = 20
            uniqueId = com.dratevik.online.utils.DeviceIdUtil.getDeviceId()
            type = 0
        })
    }

    private fun loadCategoriesIfNeeded() { 
        if (!isTabLayoutInitialized) {
            // The flag is set before the request, so calls made while it is pending do not send a
            // second one; resetTabLayoutInitState clears it if tabs were not built.
            isTabLayoutInitialized = true
            presenter.loadSymbolsCategory()
        }
    }

    override fun resetTabLayoutInitState() {
        val tabLayout = binding.tabLayout
        // Clears the flag only when tabs were requested but the layout has at most one child view,
        // so a later call can request categories again.
        if (isTabLayoutInitialized && tabLayout?.childCount.intOrZero() <= 1) {
            isTabLayoutInitialized = false
        }
    }

    override fun stopRefresh() {
        if (viewCreated) {
            // The refresh layout is touched only while the view exists, because this can be called
            // after the view is destroyed.
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun updateCustomerServiceBadge() {
        // Nothing is done when the customer service icon is absent from the layout.
        if (binding.ivCustomerService == null) return
        val unreadMessageCount = ZendeskUtil.getUnreadMessageCount()
        // A null or empty unread count hides the badge; otherwise the badge shows the string as it
        // is.
        binding.stvCustomerServiceBadge.visibility = if (unreadMessageCount.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.stvCustomerServiceBadge.setText(unreadMessageCount)
    }

    override fun startRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    private fun updateUserInfo() {
        // Returns early while the view or activity is missing, because the avatar load and
        // presenter calls need both.
        if (view == null || activity == null) return
        
        binding.ivIcon?.let { imageView ->
            imageView.loadUserAvatar(
                context,
                26.5.dpToPx(),
                26.5.dpToPx(),
                placeholderResId = R.drawable.ic_user_avatar
            )
            // Home config is fetched for 0 and read only from cache for 1; getHomeConfig then
            // updates the top view.
            presenter.getHomeConfig(0)
            presenter.getHomeConfigOnlyCache(1)
        }
    }

    private fun updateSearchHint() {
        // Uses the same view and activity guard as updateUserInfo.
        if (view == null || activity == null) return
        
        binding.tvSymbolSearch?.setText(getStr(R.string.please_enter_name))
        loadCategoriesIfNeeded()
        refreshBannerDelayed()
    }

    private fun styleTab(tab: TabLayout.Tab, textSize: Float, isSelected: Boolean) {
        tab.customView?.let { view ->
            val itemBinding = TabItemHomeBinding.bind(view)
            // TextView text size is in sp here: 16 for the selected tab, 14 for the others, with
            // matching colors and DIN weights.
            itemBinding.tabItemTextview.textSize = textSize
            // Without a context the size changes but the color and typeface stay as they were.
            context?.let { ctx ->
                if (isSelected) {
                    itemBinding.tabItemTextview.setTextColor(ctx.resources.getColor(R.color.colorPrimaryTitleColor))
                    itemBinding.tabItemTextview.setTypeface(TypefaceManager.getDinBold())
                } else {
                    itemBinding.tabItemTextview.setTextColor(ctx.resources.getColor(R.color.colorGrayNew))
                    itemBinding.tabItemTextview.setTypeface(TypefaceManager.getDinRegular())
                }
            }
        }
    }

    private fun setListener() {
        val binding = this.binding
        // The fragment itself handles pull-to-refresh through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this)

        binding.llSymbolSearch.setOnSafeClick {
            AnalyticsHelper.logHomeSearch()
            startActivityClass(SymbolSearchActivity::class.java)
        }

        binding.ivIcon.setOnSafeClick {
            AnalyticsHelper.logHomePortrait()
            startActivityClass(PersonalCenterActivity::class.java)
        }

        binding.ivCustomerService.setOnSafeClick {
            // The customer service icon loads sales contacts first, and the chooser opens when
            // they arrive.
            loadChatroomSale()
        }

        binding.ivMessage.setOnSafeClick {
            InternalJumpHelper.openPrivateMessage(_mActivity)
        }
    }

    private fun loadChatroomSale() {
        // With a token, the presenter fetches contacts and calls getChatroomSale with callPhone
        // true. Without one, the chooser opens right away with an empty list.
        if (UserHelper.hasToken()) {
            presenter.getChatroomSale(true)
        } else {
            getChatroomSale(ArrayList(), true)
        }
    }

    private fun initChatBadge() {
        ChatroomNotificationHelper.addCountHelper(object : ChatCountViewHelper {
            // The badge view is held weakly, so this helper does not keep the view alive after the
            // fragment is destroyed.
            private val viewRef = WeakReference(binding.stvBadge)
            private val needListFlag = false
            private val chatType = ChatroomNotificationType.ALL

            override fun setText(msg: String) {
                // Strips "+" and parses the count, using 0 when parsing fails. For example, "99+"
                // becomes 99 and is stored as the chat unread count.
                msg.replace("+", "").parseIntOrDefault(0).also { msgCount ->
                    GlobalDataHelper.setChatUnreadCount(msgCount)
                }.let { count ->
                    val totalCount = count + GlobalDataHelper.getPrivateMsgCount()
                    if (totalCount > 0) {
                        viewRef.get()?.show()
                        viewRef.get()?.text = totalCount.toString()
                    } else {
                        viewRef.get()?.setInvisible()
                    }
                    EventBusUtils.post(EventBusBean("event_private_chart_count", totalCount))
                    BadgeUtil.setBadgeCount(_mActivity, totalCount)
                }
            }

            override fun setNumberVisibility(isShow: Boolean) {}

            override fun setViewVisibility(unreadCount: Boolean) {}

            override val needList: Boolean get() = needListFlag

            override val type: ChatroomNotificationType get() = chatType

            // Reports the helper as recycled once the badge view has been collected, which ties
            // its life to the view.
            override fun isRecycled(): Boolean = viewRef.get() == null
        })
    }
    
    private fun showSnackBar(show: Boolean, collapse: Boolean = false) {
        // The find snackbar works against the root container and the tab line below the tabs.
        snackBarFindUtil?.updateFind(show, collapse, binding.totalCl, binding.tabFindLine)
    }
    
    private fun updateData() {
        runSafely { 
            // Removing the pending runnable before posting means repeated calls run initBanner
            // once, 500 ms after the last call. For example, calls at 0, 100 and 200 ms give one
            // rebuild at about 700 ms.
            mainHandler.removeCallbacks(initBannerRunable)
            mainHandler.postDelayed(initBannerRunable, 500L)
        }
    }
    
    private fun chooseDialogChatPop() {
        // Throttled to one chooser per 500 ms under a fixed key.
        throttleByKey(1190721690, 500L, true) {
            context?.let { ctx ->
                val popup = ChooseSupportPopup(
                    ctx,
                    getChatroomSaleList().firstOrNull { it.type?.toInt() == 2 } 
                        ?: getChatroomSaleList().firstOrNull { it.type?.toInt() == 1 }
                )
                popup.setIChooseSupportListener(object : com.dratevik.online.widget.popup.IChooseSupportListener {
                    override fun actionWhatApp() {
                        val bean = getChatroomSaleList().firstOrNull { it.type?.toInt() == 2 }
                            ?: getChatroomSaleList().firstOrNull { it.type?.toInt() == 1 }
                        if (bean != null) {
                            com.dratevik.online.utils.helper.WhatAppHelper.openWhatsApp(_mActivity, bean.whatsapp)
                        }
                    }
                    
                    override fun onCustomerService() {
                        // The other chooser button opens live chat and records the customer
                        // service analytics.
                        openLiveChat()
                    }
                })
                XPopup.Builder(ctx)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(popup)
                    .show()
            }
        }
    }
}
