/*
 * Drives the discovery screen, which has a banner carousel, a Telegram entry row, a live-stream
 * entrance with a countdown or animated border, a customer-service unread badge and three tabs
 * backed by a ViewPager. initData asks the presenter for banners and page-jump config, and the
 * results come back through getNewBannerList and getPageJump. EventBus actions trigger refreshes:
 * a language change rebuilds texts, tabs and data, and live events redraw the entrance or tick the
 * countdown. Showing the screen, either on the first onStart or when it is unhidden, runs
 * onFindVisible.
 */
package com.dratevik.online.ui.find.fragment

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PageJumpBean
import com.dratevik.online.entity.request.PageJumpRequestBean
import com.dratevik.online.ui.find.adapter.FindAdapter
import com.dratevik.online.ui.find.mvp.contract.FindContract
import com.dratevik.online.ui.find.mvp.presenter.FindPresenter
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.other.adapter.ImageBannerAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.NewPopupListHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.utils.loadImageDirect
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setHeight
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.framework.extra.view.show
import com.orhanobut.logger.Logger
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_find.*

class FindFragment : BaseMvpFragment<FindContract.Presenter>(), FindContract.View {

    // Starts with one empty placeholder item, so the adapter has something to show before the
    // first response arrives; the same list is passed to the adapter and read by onBannerClick.
    private val bannerList by lazy { mutableListOf<IndexBanner?>(IndexBanner()) }
    private val bannerAdapter by lazy {
        ImageBannerAdapter(bannerList)
    }
    // If the host activity is not a BaseActivity, the safe cast passes null for the activity.
    private val popupHelper by lazy {
        NewPopupListHelper(
            lifecycle = lifecycle,
            activity = _mActivity as? BaseActivity
        )
    }
    // Makes onStart call onFindVisible only once; later showings go through onHiddenChanged.
    private var isFirstVisible = true
    private var isCountdown = false
    // Kept in a field so updateLiveEntrance can stop the previous animation before it builds a new
    // one.
    private var livingDrawable:  AnimationDrawable ?= null

    override fun needEventBus() = true

    init {
        // The presenter is bound to the fragment's coroutineContext, so its requests share the
        // fragment's scope.
        initPresenter(FindPresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int = R.layout.fragment_find

    // Views come from synthetic bindings and exist at this point; the live entrance is drawn last,
    // after its click listeners are set.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateTexts()
        initBanner()
        initTabs()
        setListeners()
        updateLiveEntrance()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes the unread badge on each reshow, since the count may have changed while the
        // screen was hidden.
        if (!hidden) {
            onFindVisible()
            updateServiceBadge()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFirstVisible) {
            isFirstVisible = false
            onFindVisible()
        }
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "event_zendesk_login",
            "event_zendesk_logout" -> updateServiceBadge()

            "event_save_language" -> {
                updateTexts()
                initTabs()
                // Reloads the server data so banners and the Telegram row are fetched again after
                // the language change.
                initData()
            }
            "event_live_entrance_update" -> {
                updateLiveEntrance()
            }
            "event_live_countdown_tick" -> {
                (event.data as? Long)?.let { showCountdown(it) }
            }
        }
    }

    override fun initData() {
        presenter?.getNewBannerList()
        // Requests page-jump type "3", and getPageJump then picks the entry with type 3.
        presenter?.getPageJump(PageJumpRequestBean("3"))
    }

    private fun updateTexts() {
        tvFindTitle?.text = ResourcesUtils.getLocalizedString(R.string.real_time_information)
        tvTelegram?.text = ResourcesUtils.getLocalizedString(R.string.find_telegram)
        stvTelegram?.text = ResourcesUtils.getLocalizedString(R.string.go)
        stvLiveConfirm?.text = getResString(R.string.enter)
    }

    private fun initBanner() {
        try {
            bannerAdapter.setContext(activity)
            bannerFind?.setAdapter(bannerAdapter)
            bannerFind?.setIndicator(CircleIndicator(activity))
            bannerFind?.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            bannerFind?.setOnBannerListener { _, position ->
                onBannerClick(bannerList, position)
            }
        } catch (e: IndexOutOfBoundsException) {
            Logger.e(e, "initBanner")
        }
    }

    private fun onBannerClick(mutableList: MutableList<IndexBanner?>, position: Int) {
        // Ignores positions past the end, for example position 2 in a two-item list; a null item
        // or an empty androidUrl also does nothing.
        if (position >= mutableList.size) return
        val typeUrl = mutableList[position]?.androidUrl
        val typeName = mutableList[position]?.name
        if (typeUrl.isNullOrEmpty()) return
        AnalyticsHelper.logFindBanner(typeUrl)
        InternalJumpHelper.jumpToUri(
            context = _mActivity as MainActivity,
            uri = Uri.parse(typeUrl),
            title = typeName
        )
    }

    private fun onFindVisible() {
        setImmersionBar(useStatusBarDarkFont = true, useNavigationBarLightIcon = false, barView = spaceStateBar)
        spaceStateBar.setHeight(ImmersionBar.getStatusBarHeight(this))
        // Passes 16 to the popup helper each time the screen becomes visible.
        popupHelper.show(16)
        track("Show Find")
    }

    override fun getNewBannerList(newBannerListBean: NewBannerListBean?) {
        val banners = newBannerListBean?.indexBanner
        // A null or empty response keeps the current list, including the initial placeholder,
        // unchanged.
        if (banners.isNullOrEmpty()) return
        bannerList.clear()
        // Keeps only non-null banners of type 22. If none remain, the carousel is hidden and the
        // list stays empty.
        banners.filterNotNull().filter { it.type == 22 }.let { list ->
            if (list.isNotEmpty()) {
                bannerFind?.show()
                bannerList.addAll(list)
                bannerAdapter.notifyDataSetChanged()
            } else {
                bannerFind?.setGone()
            }
        }
    }

    override fun getPageJump(pageJumpBean: PageJumpBean?) {
        val pageJumpItemBean = pageJumpBean?.list?.firstOrNull { it.type == 3 }
        if (pageJumpItemBean != null) {
            clTelegram?.show()
            // The click handler is attached again on every response and opens the entry's url with
            // an empty title.
            stvTelegram?.setOnSafeClick {
                InternalJumpHelper.jumpToUri(
                    context = _mActivity as MainActivity,
                    uri = Uri.parse(pageJumpItemBean.url),
                    title = ""
                )
            }
        } else {
            clTelegram?.setGone()
        }
    }

    private fun initTabs() {
        tabLayout?.run {
            // Clearing the tabs first stops a repeat call, such as after a language change, from
            // adding duplicate tabs.
            removeAllTabs()
            addTab(newTab().setText(ResourcesUtils.getLocalizedString(R.string.economic_article)))
            addTab(newTab().setText(ResourcesUtils.getLocalizedString(R.string.economic_calendar)))
            addTab(newTab().setText(ResourcesUtils.getLocalizedString(R.string.economic_trade_news)))
            vpFind?.adapter = FindAdapter(childFragmentManager, tabCount)
            // A limit equal to the tab count (three) keeps every page alive when the user switches
            // tabs.
            vpFind?.offscreenPageLimit = tabCount
            // Old listeners are removed so repeated calls do not stack tab-sync listeners.
            vpFind?.clearOnPageChangeListeners()
            vpFind?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this))
            setOnTabSelectedCallbacks {
                // A null tab selects page 0.
                vpFind?.currentItem = it?.position.intOrZero
            }
        }
    }

    private fun updateServiceBadge() {
        val count = ZendeskUtil.getUnreadMessageCount()
        // The badge shows only when the count string is non-null and non-empty.
        stvCustomerServiceBadge.isVisible = !count.isNullOrEmpty()
        stvCustomerServiceBadge.text = count
    }

    private fun setListeners() {
        ivFindChar?.setOnSafeClick {
            AnalyticsHelper.logCustomerService("find")
            ChatHelper.openChat(_mActivity)
        }
        ivLiveClose.setOnSafeClick {
            // Setting liveEnabled to true makes showCountdown and updateLiveEntrance return early,
            // so the entrance stays hidden afterwards.
            LiveDataHelper.liveEnabled = true
            clLive.setGone()
        }
        clLive.setOnSafeClick {
            LiveDataHelper.loadLiveData {
                // If the activity is not a BaseActivity, the loaded live data is dropped.
                val self = _mActivity as? BaseActivity ?: return@loadLiveData
                InternalJumpHelper.openLiveByState(self, it.activityId, it.liveId, it.enabled.intOrZero)
            }
        }
    }

    private fun showCountdown(remainingSeconds: Long) {
        val helper = LiveDataHelper
        // When the live entrance has been closed, countdown ticks are ignored.
        if (helper.liveEnabled) return
        // A negative value hides the countdown, but its text is still updated.
        countdown.isVisible = remainingSeconds >= 0
        countdown.setDoubleOnly(true)
        // The value is added to currentTime(), so the widget gets a target moment rather than a
        // duration.
        countdown.setText(remainingSeconds + currentTime())
    }

    private fun updateLiveEntrance() {
        // Hides the entrance and stops any running countdown and animation first, so stale state
        // is cleared before the current live item is drawn.
        clLive.setGone()
        val helper = LiveDataHelper
        if (helper.liveEnabled) return
        countdown.stop()
        livingDrawable?.stop()
        if (isCountdown) return

        val data = helper.liveItem
        val liveStatus = data?.liveStatus
        if (liveStatus != null) {
            tvLiveTitle.text = liveStatus.theme
            // Hides the status views first, so only the branch below turns on the ones it needs.
            countdown.setDoubleOnly(true)
            // 有数据时显示标题, 倒计时等其他控件先隐藏
            arrayOf<View>(
                    tvLiveContent,
                    countdown,
                    ivBorderLiving,
                    ivBorderLiveBefore
            ).forEachElement { it.setGone() }

            ivLive.loadImageDirect(
                context = _mActivity,
                imageUrl = liveStatus.imgUrl,
                width = 32.dpToPx(),
                height = 32.dpToPx()
            )

            // 0 shows the pre-live state with a reserve button, 1 shows the animated living border
            // with an enter button, and any other value hides the entrance.
            when (liveStatus.enabled) {
                0 -> {
                    // A null startSecond becomes 0, which hides the countdown and skips
                    // showCountdown.
                    val time = liveStatus.startSecond.longOrZero

                    clLive.show()
                    ivBorderLiveBefore.show()
                    countdown.isVisible = time > 0
                    // The font is loaded from assets every time this branch runs.
                    val typeFace = Typeface.createFromAsset(ResourcesUtils.getAssets2(), "fonts/DIN-Medium.ttf")
                    countdown.setFont(typeFace)
                    stvLiveConfirm?.text = getResString(R.string.find_live_button_reserve)
                    // The start time is converted with secondsToMillis before it is passed to
                    // showCountdown.
                    if (time > 0) showCountdown(time.secondsToMillis())
                }
                1 -> {
                    clLive.show()
                    tvLiveContent.show()
                    tvLiveContent.text = getResString(R.string.home_living)
                    // If the drawable is not an AnimationDrawable, the field becomes null and
                    // nothing animates.
                    livingDrawable  = getFragmentDrawable(R.drawable.anim_living) as? AnimationDrawable
                    ivBorderLiving.show()
                    ivBorderLiving.setImageDrawable(livingDrawable)
                    livingDrawable?.start()
                    stvLiveConfirm?.text = getResString(R.string.enter)
                }
                else -> {
                    clLive.setGone()
                }
            }
        }
    }
}
