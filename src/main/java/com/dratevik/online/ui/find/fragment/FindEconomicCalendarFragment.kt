/*
 * Shows an economic calendar with one tab per day from WeekUtils and a paged list of entries for
 * the selected day below. Selecting a tab, pulling to refresh and reaching the list end all call
 * initData. initData asks the presenter for the page held in `page`, within a one-day window built
 * from dayStart and the zone offset. The presenter answers through getEconomicCalendarList, which
 * replaces or appends rows and advances `page`. dayList, weekList and timeList are parallel lists
 * indexed by tab position, so they must be filled before initTabs runs.
 */
package com.dratevik.online.ui.find.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.EconomicCalendarBean
import com.dratevik.online.entity.request.EconomicCalendarRequestBean
import com.dratevik.online.ui.find.adapter.EconomicCalendarAdapter
import com.dratevik.online.ui.find.mvp.contract.EconomicContract
import com.dratevik.online.ui.find.mvp.presenter.EconomicPresenter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.WeekUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.RecycleViewDividerHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.dratevik.online.widget.actionapi.INotifyData
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.longOrZero
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_economic_calendar.*

class FindEconomicCalendarFragment : BaseMvpFragment<EconomicContract.Presenter>(), EconomicContract.View,
    OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener,
    INotifyData {
    // Next page to request. It is reset to 1 whenever the day changes or a refresh starts, and
    // increases only after a response with a non-null list is handled.
    private var page = 1
    private val pageSize = 10

    // Start of the selected day in epoch ms, truncated to a whole 86400000 ms boundary. It can be
    // read from outside but is written only through setDayStart.
    var dayStart: Long = -1L
        private set

    private val calendarAdapter by lazy {
        EconomicCalendarAdapter(
            _mActivity
        )
    }

    private val dayList by lazy { mutableListOf<String>() }
    private val weekList by lazy { mutableListOf<String>() }
    // Sum of the default time zone's raw and daylight-saving offsets in ms, computed once on first
    // use. For example, UTC+1 with DST active gives 3600000 + 3600000 = 7200000.
    private val offset by lazy { Calendar.getInstance().let { it.get(Calendar.ZONE_OFFSET) + it.get(Calendar.DST_OFFSET) } }

    // Epoch ms for each tab, copied into dayStart when that tab is selected.
    private val timeList by lazy { mutableListOf<Long>() }

    init {
        initPresenter(EconomicPresenter(this, coroutineContext))
        // Starts on the current server day, so dayStart is set before any tab is selected.
        setDayStart(TimeUtils.getCurrentServerTime())
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        _mActivity?.let { ctx ->
            val lm = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            rvCalendar?.layoutManager = lm
            // The count check keeps a repeated call from stacking a second divider on the same
            // RecyclerView.
            if (rvCalendar.itemDecorationCount == 0) {
                rvCalendar.addItemDecoration(RecycleViewDividerHelper(ctx, DividerItemDecoration.VERTICAL, CommonUtil.dpToPx(0.5f), R.color.color_active_item_decoration))
            }
            // Load-more stays off until the first page arrives in getEconomicCalendarList.
            calendarAdapter.setEnableLoadMore(false)
            calendarAdapter.setOnLoadMoreListener(this@FindEconomicCalendarFragment, rvCalendar)
            calendarAdapter.loadMoreView = CustomLoadMoreView()
            calendarAdapter.setOnItemClickListener(this@FindEconomicCalendarFragment)
            rvCalendar?.adapter = calendarAdapter
            val moreEmptyView =
                layoutInflater.inflate(R.layout.view_recycler_empty, rvCalendar?.parent as ViewGroup, false)
            moreEmptyView.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)
            calendarAdapter.setEmptyView(moreEmptyView)
        }
    }

    /**
     * Fragment间通信刷新页面业务代码实现
     */
    override fun refreshFromNotify() {
        // Resets paging and rebuilds the week lists before the tabs are recreated from them.
        page = 1
        dayList.clear()
        weekList.clear()
        timeList.clear()

        WeekUtils.getWeekDays().forEach { wd ->
            dayList.add(wd.dayDate)
            weekList.add(wd.dayName)
            timeList.add(wd.timeMillis)
        }
        initTabs()
        // The listener is attached only after the tabs are added, and selecting the
        // already-selected first tab counts as a reselection, which is ignored. So when the
        // selection lands on position 0, the data has to be loaded here.
        if (tabLayout?.selectedTabPosition == 0) {
            setDayStart(timeList[0])
            initData()
        }
    }

    /**
     * 初始化Tabs
     */
    private fun initTabs() {
        // Each initTabs call adds a new listener, so clearing first keeps listeners from piling up
        // and loading once per copy.
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.removeAllTabs()
        weekList.forEachIndexed { index, tabTitle ->
            tabLayout?.addTab(tabLayout.newTab().setText(tabTitle))
            // Only the first tab is drawn as selected, matching the tab TabLayout selects when the
            // first tab is added.
            if (index == 0) {
                updateTab(tabLayout.getTabAt(index), index, true)
            } else {
                updateTab(tabLayout.getTabAt(index), index, false)
            }
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, tab.position, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setDayStart(timeList[tab.position])
                page = 1
                // Switching days restarts at page 1 and scrolls to the top so the replaced rows
                // show from their start.
                rvCalendar?.scrollToPosition(0)
                initData()
                updateTab(tab, tab.position, true)
            }

        })
        // 默认定位到当前时间
        tabLayout?.getTabAt(TimeUtils.getTodayWeekday())?.select()
    }

    /**
     * 设置时间戳（取当天零点）
     */
    private fun setDayStart(currentServerTime: Long) {
        // Example: 1000000000000 % 86400000 = 6400000, so dayStart becomes 999993600000, a UTC
        // midnight.
        dayStart = currentServerTime - currentServerTime % 86400000L
    }

    private fun updateTab(tab: TabLayout.Tab?, index: Int, isSelect: Boolean) {
        // The custom view is inflated once per tab and reused on later colour updates.
        if (tab?.customView == null) tab?.setCustomView(R.layout.tab_calendar_item)
        val tvDay = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvWeek = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_week)

        tvDay?.apply {
            text = dayList.getOrLastIfOverflow(index)
            setTextColor(getFragmentColor(if (isSelect) R.color.colorPrimaryOrange else R.color.color_tab_normal))
        }

        tvWeek?.apply {
            text = weekList.getOrLastIfOverflow(index)
            setTextColor(getFragmentColor(if (isSelect) R.color.colorPrimaryOrange else R.color.color_tab_normal))
        }
    }

    /**
     * 财经日历数据
     */
    override fun getEconomicCalendarList(bean: EconomicCalendarBean?) {
        // A null bean or list leaves the adapter and page unchanged.
        bean?.page?.list?.let { dataList ->
            if (page == 1) {
                calendarAdapter.setNewData(dataList)
                calendarAdapter.setEnableLoadMore(true)
            } else {
                calendarAdapter.addData(dataList.copyToArrayList())
                calendarAdapter.loadMoreComplete()
            }
            // A short page ends paging. Seven of ten rows calls loadMoreEnd; a full ten leaves
            // load-more open, and an empty next page then ends it.
            if (dataList.size < pageSize) {
                calendarAdapter.loadMoreEnd()
            }

            // Advanced after each handled response, so the next onLoadMoreRequested asks for the
            // following page.
            page++
        }
    }

    override fun initData() {
        // The window is one day long and starts at dayStart minus the zone offset including
        // daylight saving (in ms). Example: at UTC+7, offset is 25200000,
        // so start is dayStart - 25200000 and end is 86400000 later.
        presenter?.getEconomicCalendarList(EconomicCalendarRequestBean(
            pageNum = page,
            pageSize = pageSize,
            startTime = (dayStart.longOrZero() - offset).toString(),
            endTime = (dayStart.longOrZero() - offset + 86400000L).toString()))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_economic_calendar
    }

    // Fills the parallel tab lists before initTabs, then sets up the list and pull-to-refresh.
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        dayList.clear()
        weekList.clear()
        timeList.clear()

        WeekUtils.getWeekDays().forEach { wd ->
            dayList.add(wd.dayDate)
            weekList.add(wd.dayName)
            timeList.add(wd.timeMillis)
        }

        initTabs()
        initRecyclerView()
        srlCalendar?.setOnRefreshListener(this@FindEconomicCalendarFragment)
        AnalyticsHelper.logDirectionMarketAnalysis()
    }

    override fun startRefresh() {
        srlCalendar?.autoRefresh()
    }

    override fun stopRefresh() {
        srlCalendar?.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts at page 1 so the response replaces the list instead of appending to it.
        page = 1
        initData()
    }

    override fun onLoadMoreRequested() {
        // Uses the current page, already advanced by the previous response.
        initData()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
}
