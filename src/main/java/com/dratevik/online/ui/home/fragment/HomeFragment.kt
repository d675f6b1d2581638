package com.dratevik.online.ui.home.fragment

import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.copyToArrayList
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.CommonBean.CommonDataBean
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PopupListBean
import com.dratevik.online.entity.SymbolsCategoryBean.CategoryListBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.VarietiesBean.SymbolListBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.home.activity.SymbolSearchActivity
import com.dratevik.online.ui.home.adapter.HomeJumpAdapter
import com.dratevik.online.ui.home.adapter.SymbolClassificationPagerAdapter
import com.dratevik.online.ui.home.dialog.GuidePersonalCenterFirstPopup
import com.dratevik.online.ui.home.mvp.contract.HomeContract
import com.dratevik.online.ui.home.mvp.presenter.HomePresenter
import com.dratevik.online.ui.live.helper.ChatCountViewHelper
import com.dratevik.online.ui.live.helper.ChatListBean
import com.dratevik.online.ui.live.helper.ChatroomNotificationHelper
import com.dratevik.online.ui.live.helper.ChatroomNotificationType
import com.dratevik.online.ui.live.helper.ChatroomStatusMessageBean
import com.dratevik.online.ui.live.helper.GlobalNotificationHelper
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.ui.live.helper.LiveEvaluationHelper
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.message.activity.MessageContentActivity
import com.dratevik.online.ui.mine.activity.PersonalCenterActivity
import com.dratevik.online.ui.other.adapter.ImageBannerAdapter
import com.dratevik.online.utils.BadgeUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.BannerListHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.CountDownHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.NewPopupListHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.utils.loadUserAvatar
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.coerceInRange
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.view.setInvisible
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.enums.PopupAnimation
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_home.*
import com.lxj.xpopup.XPopup

class HomeFragment : BaseMvpFragment<HomeContract.Presenter>(),
    HomeContract.View, OnRefreshListener {
    private var countDownHelper: CountDownHelper? = null
    // 自定义弹窗工具类
    private var popupListHelper: NewPopupListHelper? = null


    /**
     * Starts with one empty placeholder banner. refreshBanner only replaces the contents when the
     * cached list is non-empty, so the placeholder stays until real banners arrive.
     */
    private val bannerList by lazy { arrayListOf(IndexBanner()) }

    private val discoveryList = ArrayList<CommonDataBean.DiscoveryListBean>()

    private var jumpAdapter: HomeJumpAdapter? = null
    private var lastMessageCenterTime = 0L
    private var loginSuccess: Boolean = false
    private var commonBean: CommonBean? = null // 快捷菜单
    private var varietiesBean: VarietiesBean? = null
    private var symbolList: ArrayList<SymbolListBean>? = null

    private var tabLayoutInited = false
    private var firstOpen = false

    private fun removeOldTabFragments() {
        val oldTabFragments = ArrayList<Fragment>()
        // Works on a copy, so the fragment manager's own list is not iterated while the removal
        // transaction is built.
        for (fragment in childFragmentManager.fragments.copyToArrayList()) {
            if (fragment is HomePopularFragment || fragment is SymbolOptionalFragment || fragment is SymbolClassificationFragment) {
                oldTabFragments.add(fragment)
            }
        }

        if (oldTabFragments.isNotEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            for (fragment in oldTabFragments) {
                transaction.remove(fragment)
            }
            // Allowing state loss keeps the commit from throwing when it happens after the
            // fragment's state has been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    private val bannerAdapter by lazy { ImageBannerAdapter(bannerList) }

    init {
        initPresenter(HomePresenter(this, coroutineContext))
        firstOpen = true
    }

    override fun resetTabLayoutInitState() {
        // Clears the flag only when the tab layout has at most one child view, so that the next
        // loadSymbolCategory call can request categories again.
        if (tabLayoutInited && view?.findViewById<TabLayout?>(R.id.tabLayout)?.childCount.intOrZero() <= 1) {
            tabLayoutInited = false
        }
    }

    override fun startRefresh() {
        refreshLayout?.autoRefresh()
    }
    override fun stopRefresh() {
        refreshLayout?.finishRefresh()
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Default tabs are needed when the list is empty or its first name is not the localized
     * "popular" label.
     */
    private fun shouldAddDefaultTabs(categoryList: List<CategoryListBean>): Boolean {
        return categoryList.isEmpty() || !categoryList[0].name.equals(getStr(
            R.string.home_popular))
    }

    override fun initTabLayout(categoryList: MutableList<CategoryListBean>) {
        // With more than one child view, the tabs are treated as already built and the category
        // list is left untouched.
        if (tabLayout?.childCount.intOrZero() > 1){
            return
        }
        if (tabLayout != null) {
            val popularCategory = CategoryListBean().apply {
                this.name = getStr(R.string.home_popular)
                id = 0
            }
            val optionalCategory = CategoryListBean().apply {
                this.name = getStr(R.string.optional)
                id = 0
            }

            // Both defaults are inserted at index 0, so "optional" goes in first and "popular"
            // ends up ahead of it. The check prevents inserting them twice when the same list
            // comes back.
            if (shouldAddDefaultTabs(categoryList)) {
                categoryList.add(0, optionalCategory)
                categoryList.add(0, popularCategory)
            }
            // Tab fragments still held by the child fragment manager are removed before a new
            // adapter is attached.
            removeOldTabFragments()
            vp.adapter =
                SymbolClassificationPagerAdapter(childFragmentManager,
                    categoryList,
                    showOptional = true)
            // Keeps every tab page alive, e.g. 2 default tabs plus 5 categories gives a limit of
            // 7.
            vp.offscreenPageLimit = categoryList.size
            tabLayout.setupWithViewPager(vp)

            tabLayoutInited = true
        }
        // Loading is dismissed and the language-finish event is posted even when the tab layout is
        // null.
        dismissLoading()
        EventBusUtils.post(EventBusBean("EVENT_SELECT_LANGUAGE_FINISH"))
    }


    private fun initJumpList() {
        jumpAdapter = HomeJumpAdapter()
        rvJump.isNestedScrollingEnabled = false
        // The grid has 4 columns, vertical orientation (1), and is not reversed.
        rvJump.layoutManager = GridLayoutManager(_mActivity, 4, GridLayoutManager.VERTICAL, false)
        rvJump.adapter = jumpAdapter
        jumpAdapter?.setOnItemClickListener { _, _, position ->
            val bean = discoveryList.getOrLastIfOverflow(position)
            val androidUrl = bean?.androidUrl
            if (!androidUrl.isNullOrEmpty()) {
                AnalyticsHelper.logHomeQuick(androidUrl)
                // Simulated-trading targets log an extra analytics event on top of the generic
                // shortcut event.
                if (androidUrl.contains("SimulateTradingActivity")) {
                    AnalyticsHelper.logDiamondToSimulateTrading()
                }
                _mActivity.asBaseActivity()?.let {
                    InternalJumpHelper.jumpToUri(it, Uri.parse(androidUrl), bean?.discovery)
                }
            }
        }
        val commonBean: CommonBean? = CommonHelper.loadCommon()
        // Only a non-empty cached shortcut list replaces the current one.
        commonBean?.commonData?.discoveryList?.let { discoveryList ->
            if (discoveryList.isNotEmpty()) {
                setJumpList(discoveryList)
            }
        }
    }

    /**
     * 设置快捷菜单
     */
    private fun setJumpList(discoveryList: List<CommonDataBean.DiscoveryListBean>) {
        this.discoveryList.clear()
        val arrayList = ArrayList<CommonDataBean.DiscoveryListBean>()
        for (listBean in discoveryList) {
            // Only entries with discoverType 3 are kept for the shortcut grid.
            if (listBean.discoverType == 3) {
                arrayList.add(listBean)
            }
        }
        this.discoveryList.addAll(arrayList)
        rvJump.visibility = if (this.discoveryList.isNotEmpty()) View.VISIBLE else View.GONE
        // When nothing qualifies, the grid is hidden and the adapter keeps whatever it showed
        // before.
        if (this.discoveryList.isNotEmpty()) jumpAdapter?.setNewData(this.discoveryList)
    }

    /**
     * Returns null when the host is not a BaseActivity. Otherwise one helper is created lazily and
     * bound to this fragment's lifecycle.
     */
    private val popupHelper: NewPopupListHelper?
        get() {
            val activity = _mActivity as? BaseActivity ?: return null
            if (popupListHelper == null) {
                val last = NewPopupListHelper.getLastShowTime()
                popupListHelper = NewPopupListHelper(lifecycle,
                    activity)
            }
            return popupListHelper
        }

    private fun refreshBanner() {
        val banners = BannerListHelper.loadByType(1)
        if (banners.isNotEmpty()) {
            bannerList.clear()
            bannerList.addAll(banners)
        }

        // The adapter, indicator and click listener are attached only once. Later refreshes only
        // notify about changed data.
        if (banner.adapter != null) {
            bannerAdapter.notifyDataSetChanged()
        } else {
            bannerAdapter.setContext(_mActivity)
            banner?.apply {
                setAdapter(bannerAdapter)
                setIndicator(CircleIndicator(activity))
                setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                // 点击事件
                this.setOnBannerListener { data, position ->
                    if (position >= bannerList.size) {
                        return@setOnBannerListener
                    }
                    if (data is IndexBanner) {
                        val androidUrl = data.androidUrl
                        if (!androidUrl.isNullOrEmpty()) {
                            AnalyticsHelper.logBanner(data.androidUrl)
                            InternalJumpHelper.jumpToUri(_mActivity as MainActivity, Uri.parse(data.androidUrl), data.name)
                        }
                    }
                }
            }
        }
    }


    /**
     * 每半个小时刷新首页数据
     */
    private fun startCountDown() {
        if (countDownHelper == null) {
            // 1800000 ms is 30 minutes, ticking every 1000 ms. When it finishes it reloads data,
            // broadcasts a refresh and restarts itself.
            countDownHelper = CountDownHelper(1800000L, 1000L)
        }
        countDownHelper?.setListener {
            initData()
            EventBusUtils.post(EventBusBean("EVENT_REFRESH_DATA"))
            startCountDown()
        }
        countDownHelper?.start()
    }

    /**
     * 刷新直播浮窗的状态
     */
    private fun refreshLiveButton() {
        val liveStatus = LiveDataHelper.liveItem?.liveStatus
        if (liveStatus == null) {
            liveButton?.hideView()
        } else {
            liveButton?.refreshLiveState(liveStatus)
        }
    }

    private fun requestMessageCenter() {
        val uniqueId = SpUtils.getSp("device_id", "") as String
        // Without a stored device id, the message center is never requested. Otherwise it requests
        // the first page of 20 items of type 0.
        if (!TextUtils.isEmpty(uniqueId)) {
            presenter?.getMessageCenter(
                MessageCenterRequestBean().apply {
                    pageNumber = 1
                    pageSize = 20
                    this.uniqueId = uniqueId
                    type = 0
                })
        }
    }

    private fun loadHomeData(isFirst: Boolean) {
        // Resetting the popup helper lets home popups be shown again after login, logout, register
        // or a language change. Pull-to-refresh passes false and skips the reset.
        if (isFirst) {
            popupHelper?.resetClosedState()
        }
        presenter?.getNewBannerList()
        presenter?.getPopupList()
    }

    /**
     * The flag is set before the request is sent, so repeated calls from refresh, text refresh and
     * view creation send only one category request until the flag is cleared again.
     */
    private fun loadSymbolCategory() {
        if (!tabLayoutInited) {
            tabLayoutInited = true
            presenter.loadSymbolsCategory()
        }
    }

    /**
     * The open time is written at most once per fragment instance, because firstOpen is set only
     * in init.
     */
    override fun initData() {
        if (firstOpen) {
            firstOpen = false
            // 记录app最后一次打开的时间
            SpUtils.putSp("app_open_time", System.currentTimeMillis())
        }
        LiveDataHelper.loadLiveData()
    }

    override fun getMessageCenter(messageCenterBean: MessageCenterBean?) {
        // Responses arriving within 1000 ms of the previous one are dropped. The timestamp is
        // updated even when a response is dropped, so a burst of responses each under 1 s apart
        // keeps being suppressed.
        if (System.currentTimeMillis() - lastMessageCenterTime > 1000L) {
            showMessagePopup(messageCenterBean)
        }
        lastMessageCenterTime = System.currentTimeMillis()
    }


    override fun getNewBannerList(bean: NewBannerListBean) {
        // Null entries are filtered out before caching. An empty or missing list keeps the
        // previous cache, but the banner is redrawn either way.
        if (!bean.indexBanner.isNullOrEmpty()) {
            val banners = ArrayList<IndexBanner>()
            for (indexBanner in bean.indexBanner.orEmpty().copyToArrayList()) {
                if (indexBanner != null) {
                    banners.add(indexBanner)
                }
            }
            CacheData.newBannerList.saveList(banners)
        }
        refreshBanner()
    }

    override fun getPopupList(bean: PopupListBean) {
        // 缓存弹窗数据
        bean.indexBanner?.let {
            NewPopupListHelper.setPopupList(it)
            // XPopup are cached every time, but shown only while visible and not just after a
            // successful login.
            if (!loginSuccess && !isHidden) {
                showPopupList()
            }
        }
    }

    private fun refreshCustomerServiceBadge() {
        if (view?.findViewById<ImageView?>(R.id.ivCustomerService) == null) {
            return
        }
        // The text is shown as given. A null or empty count hides the badge.
        val unreadCountText = ZendeskUtil.unreadMessageCount
        stvCustomerServiceBadge.visibility =
            if (unreadCountText.isNullOrEmpty()) View.GONE else View.VISIBLE
        stvCustomerServiceBadge.text = unreadCountText

    }

    private fun refreshAvatar() {
        if (view == null || activity == null) {
            return
        }
        view?.findViewById<RoundedImageView?>(R.id.ivIcon)?.let { avatarView ->
            avatarView.loadUserAvatar(context, 26.5.dpToPx(),
                26.5.dpToPx(), placeholderResId = R.drawable.ic_user_avatar)
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setImmersionBar(true, false, clTopLayout)
        bindClickListeners()
        initJumpList()
        registerChatCountHelper()
        loadHomeData(true)
        loadSymbolCategory()
    }

    private fun refreshTexts() {
        if (view == null || activity == null) {
            return
        }
        val tvTradingProducts = view?.findViewById<TextView?>(R.id.tvTradingProducts)
            tvTradingProducts?.text = ResourcesUtils.getLocalizedString(R.string.trading_products)
        val tvNewPrice = view?.findViewById<TextView?>(R.id.tvNewPrice)
            tvNewPrice?.text = ResourcesUtils.getLocalizedString(R.string.new_price)
        val tvPriceLimit = view?.findViewById<TextView?>(R.id.tvPriceLimit)
        tvPriceLimit?.text = ResourcesUtils.getLocalizedString(R.string.price_limit)
        val tvSymbolSearch = view?.findViewById<TextView?>(R.id.tvSymbolSearch)
        tvSymbolSearch?.text = getStr(R.string.please_enter_name)

        loadSymbolCategory()
    }

    private fun bindClickListeners() {
        refreshLayout.setOnRefreshListener(this)
        view?.findViewById<LinearLayout>(R.id.llSymbolSearch).setOnSafeClick {
            AnalyticsHelper.logHomeSearch()
            startActivityClass(SymbolSearchActivity::class.java)
        }
        view?.findViewById<RoundedImageView?>(R.id.ivIcon).setOnSafeClick {
            AnalyticsHelper.logHomePortrait()
            startActivityClass(PersonalCenterActivity::class.java)
        }
        view?.findViewById<ImageView?>(R.id.ivCustomerService).setOnSafeClick {
            openCustomerService()
        }
        view?.findViewById<ImageView?>(R.id.ivMessage).setOnSafeClick {
            InternalJumpHelper.openPrivateMessage(_mActivity)
        }
        view?.findViewById<ImageView?>(R.id.ivMessageMenu).setOnSafeClick {
            InternalJumpHelper.openSystemMessage(_mActivity)
        }
    }

    /**
     * 首个次进入
     */
    private fun showGuidePopup() {
        val cacheData = CacheData
        // The flag is cleared before showing, so the guide appears at most once per set flag. It
        // cannot be dismissed by back press or an outside touch.
        if (cacheData.showPersonalCenter.get()) {
            cacheData.showPersonalCenter.set(false)
            EventBusUtils.post(EventBusBean("EVENT_CHANGE_TAB_HOME"))
            XPopup.Builder(_mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(GuidePersonalCenterFirstPopup(_mActivity, ImmersionBar.getStatusBarHeight(this),
                    object : GuidePersonalCenterFirstPopup.CallBack {
                        override fun confirm() {
                            openPersonalCenter()
                        }

                        override fun cancel() {
                        }
                    }))
                .show()
        }
    }

    /**
     * 取第一条消息，未读时弹出通知，点击打开消息详情
     */
    private fun showMessagePopup(messageCenterBean: MessageCenterBean?) {
        // Only the first message is considered, and only if it has not been marked read.
        messageCenterBean?.list?.list?.takeIf { it.isNotEmpty() }?.let { list ->
            val previewBean = list[0]
            val messageID = previewBean.id
            val read = GlobalDataHelper.isMessageShown(messageID)
            if (!read) {
                context?.let { context ->
                    val title = previewBean.title
                    val content = previewBean.summary
                    val bundle = Bundle().apply {
                        putString("web_title", title)
                        putString("message_content_id", previewBean.id)
                        putBoolean("is_msg", true)
                        putBoolean("push_notify_method_type_system", false)
                        putBoolean("back_to_message_center", true)
                    }
                    GlobalNotificationHelper.show("", title, content, "", "", 1, true) {
                        val intent = Intent()
                        intent.setClass(context, MessageContentActivity::class.java)
                        // On API 28 and below the notification intent also carries
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "EVENT_VARIETIES" -> {
                varietiesBean = event.data as? VarietiesBean
                symbolList =
                    varietiesBean?.symbolList.orEmpty().copyToArrayList()
            }

            "EVENT_SELECT_LANGUAGE" -> {
                loadHomeData(true)
                GlobalDataHelper.clearCategoryList()
                // Cleared so that the next loadSymbolCategory, for example from refreshTexts,
                // rebuilds the tabs in the new language.
                tabLayoutInited = false
            }

            "event_save_language" -> refreshTexts()
            "EVENT_USER_INFO_UPDATE", "event_head" -> refreshAvatar()

            "EVENT_REGISTER_SUCCESS" -> {
                loadHomeData(true)
                refreshAvatar()
                track("Register Success")
            }

            "EVENT_LOGIN_SUCCESS" -> {
                event.data?.let {
                    // The login flag changes only when the event carries data. A non-Boolean
                    // payload sets it to false.
                    loginSuccess = (it as? Boolean).booleanOrFalse()
                }
                loadHomeData(true)
                refreshAvatar()
                track("Login Success")
            }

            "EVENT_FINISH_APP" -> {
                loadHomeData(true)
                refreshAvatar()
                track("Logout Success")
            }


            "EVENT_TASK_RECEIVE" -> {
                presenter?.getNewBannerList()
            }

            // 刷新直播浮窗的状态
            "event_live_entrance_update" -> refreshLiveButton()

            "EVENT_CHANGE_TAB_REAL_CHART" -> {
                // The payload must be the symbol name. Mode 0 is used for the real chart and 1 for
                // the demo chart.
                openChart(event.data as String, 0)
            }
            "EVENT_CHANGE_TAB_DEMO_CHART" -> {
                openChart(event.data as String, 1)
            }

            // Zendesk刷新
            "event_zendesk_login" -> {
                refreshCustomerServiceBadge()
            }
            "event_zendesk_logout" -> {
                refreshCustomerServiceBadge()
            }

            "event_private_msg_count" -> {
                var unreadCount = (event.data as? Int) ?: 0
                view?.findViewById<SuperTextView?>(R.id.stvBadge)?.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
                // The badge text is clamped to 0..99, so 150 unread messages are shown as "99".
                view?.findViewById<SuperTextView?>(R.id.stvBadge)?.text = unreadCount.coerceInRange(0..99).toString()
            }

            // 直播结束
            "event_live_finish" -> {
                val roomId = event.data as? Int
                LiveEvaluationHelper(_mActivity as? BaseActivity).showEvaluationPopup(roomId.intOrZero(), 1)
            }

            // 接收常用菜单数据
            "EVENT_WEB_SOCKET_COMMON" -> {
                commonBean = event.data as? CommonBean
                initJumpList()
            }
        }
    }

    /**
     * 没有首页弹窗时直接展示引导弹窗，否则在弹窗关闭后展示
     */
    private fun showPopupList() {
        // XPopup of type 3 come first and the guide popup follows after they close. With none
        // cached, the guide is shown at once.
        if (isHidden) return
        if (popupHelper?.getPopupListFromType(3)
                .isNullOrEmpty()
        ) {
            showGuidePopup()
        } else {
            popupHelper?.show(3, object : NewPopupListHelper.DismissCallBack {
                override fun dismissDialog() {
                    // 弹窗关闭后展示引导弹窗
                    showGuidePopup()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownHelper?.cancel()
        countDownHelper = null
        presenter?.stopPopup()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            view?.findViewById<Banner<*, *>>(R.id.banner)?.stop()
            view?.findViewById<MarqueeView<*>?>(R.id.marquee)?.stopFlipping()
            // Sticky posts let subscribers that register later still receive the current selection
            // state.
            EventBusUtils.postSticky(EventBusBean("EVENT_HOME_PAGE_UNSELECTED"))
        } else {
            setImmersionBar(true, false, clTopLayout)
            view?.findViewById<Banner<*, *>>(R.id.banner)?.start()
            view?.findViewById<MarqueeView<*>?>(R.id.marquee)?.startFlipping()
            refreshAvatar()
            EventBusUtils.postSticky(EventBusBean("EVENT_HOME_PAGE_SELECTED"))
            // 展示首页弹窗
            showPopupList()
            track("Show Home")
            refreshCustomerServiceBadge()
            EventBusUtils.post(EventBusBean("EVENT_REFRESH_MSG"))
        }
    }

    override fun onPause() {
        super.onPause()
        varietiesBean?.let { bean ->
            VarietiesHelper.updateVarieties(bean)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // After state has been saved, a later initData no longer records an open time.
        firstOpen = false
    }


    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadHomeData(false)
        LiveDataHelper.loadLiveData()
        refreshAvatar()
        loadSymbolCategory()
        EventBusUtils.post(EventBusBean("EVENT_REFRESH_DATA"))
        refreshCustomerServiceBadge()
        refreshAll()
    }


    private fun refreshAll() {
        refreshBanner()
        requestMessageCenter()
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<Banner<*, *>>(R.id.banner)?.start()
        view?.findViewById<MarqueeView<*>?>(R.id.marquee)?.startFlipping()

        // 倒计时
        startCountDown()
        // initData runs here only when checkDayChangedAndRefresh returns false.
        if (!TimeUtils.checkDayChangedAndRefresh()) initData()
        refreshAvatar()
        LiveDataHelper.loadLiveData()
    }

    override fun onStop() {
        super.onStop()
        presenter?.stopPopup()
        view?.findViewById<Banner<*, *>>(R.id.banner)?.stop()
        view?.findViewById<MarqueeView<*>?>(R.id.marquee)?.stopFlipping()
        LiveDataHelper.cancelTasks()
        // The countdown is dropped here, so onStart builds a fresh 30-minute cycle.
        countDownHelper?.cancel()
        countDownHelper = null
    }

    private fun openCustomerService() {
        Bundle().apply {
            putString("form", "HomeFragment")
            AnalyticsHelper.logCustomerService("home")
            attachedContext?.let {
                ChatHelper.startChat(it)
            }
            track("Service Module Click", 0, "Live Chat")
        }
    }

    /**
     * 打开指定品种的图表页
     */
    private fun openChart(symbolName: String, webSocketMode: Int) {
        var selectIndex = 0
        // Falls back to index 0 when the name is not found. If several entries match, the last one
        // wins.
        symbolList?.let {
            it.forEachIndexed { index, symbolListBean ->
                if (symbolListBean?.symbolName == symbolName) {
                    selectIndex = index
                }
            }
        }
        val args = Bundle()
        args.putParcelable(
            "symbol_list",
            symbolList?.getOrNull(selectIndex)
        )
        args.putInt("web_socket_mode", webSocketMode)
        startActivityWithBundle(DealChartActivity::class.java, args)
    }

    private fun openPersonalCenter() {
        startActivityClass(PersonalCenterActivity::class.java)
        AnalyticsHelper.logHomePortrait()
    }

    private fun registerChatCountHelper() {
        ChatroomNotificationHelper.addCountHelper(
            object : ChatCountViewHelper {
                // The badge view is held weakly so the global notification helper does not keep
                // this fragment's view alive after it is destroyed.
                private val textViewRef: WeakReference<SuperTextView?> =
                    WeakReference(view?.findViewById<SuperTextView?>(R.id.stvBadge))

                override val needList: Boolean = false

                override val type = ChatroomNotificationType.ALL


                // Reports recycled once the badge view has been collected, or when no view existed
                // at registration time.
                override fun isRecycled(): Boolean {
                    return textViewRef.get() == null
                }

                override fun setViewVisibility(visible: Boolean) {
                }

                override fun setNumberVisibility(visible: Boolean) {
                }

                override fun refreshList(list: List<ChatListBean>) {
                    super.refreshList(list)
                }

                override fun refreshMessage(informationBean: ChatroomStatusMessageBean) {
                    super.refreshMessage(informationBean)
                }

                override fun setText(text: String) {
                    // The server text may carry a "+" suffix, which is stripped before parsing:
                    // "99+" becomes 99, and anything unparseable becomes 0. The chat count is
                    // stored globally, then added to the private message count, e.g. 3 + 99 = 102.
                    val consultationNewMessage = text.replace("+", "").parseIntOrDefault(0)
                    GlobalDataHelper.setChatUnreadCount(consultationNewMessage)
                    val news = GlobalDataHelper.getPrivateMsgCount() + consultationNewMessage
                    if (news > 0) {
                        textViewRef.get()?.show()
                        textViewRef.get()?.text = news.toString()
                    } else {
                        textViewRef.get()?.setInvisible()
                    }
                    EventBusUtils.post(EventBusBean("event_private_chart_count", news))
                    // The same combined total goes to the event bus and the launcher icon badge,
                    // even when the badge view itself is already gone.
                    BadgeUtil.setBadgeCount(_mActivity, news)
                }

            }
        )
    }
}
