/*
 * Shows a paged list of economic calendar entries for one day of the current week, with one tab
 * per weekday taken from WeekUtils. Selecting a tab stores that day in dayStart, resets page to 1
 * and calls initData, which builds a request for that day's time window and hands it to the
 * presenter. The presenter replies through getEconomicCalendarList, which replaces or appends
 * adapter data based on page and then advances page. Pull-to-refresh and the adapter's load-more
 * callback reuse the same initData path. dayList, weekList and timeList are filled in the same
 * order, so one tab position indexes all three.
 */
package com.dratevik.online.ui.find.activity

import com.lib.framework.extra.value.copyToArrayList
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.EconomicArticleBean
import com.dratevik.online.entity.EconomicCalendarBean
import com.dratevik.online.entity.request.EconomicCalendarRequestBean
import com.dratevik.online.ui.find.adapter.EconomicCalendarAdapter
import com.dratevik.online.ui.find.mvp.contract.EconomicContract
import com.dratevik.online.ui.find.mvp.presenter.EconomicPresenter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.WeekUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.RecycleViewDividerHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.longOrZero
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_economic_calendar.*
import java.util.Calendar

/**
 * 经济日历
 */
class EconomicCalendarActivity : BaseMvpActivity<EconomicContract.Presenter>(),
    EconomicContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Read once on first use, so a zone or daylight-saving change while the screen is open is not
     * picked up.
     */
    private val offset by lazy {
        // This is the zone offset including daylight saving. For UTC+8 it is 28,800,000.
        Calendar.getInstance().let { it.get(Calendar.ZONE_OFFSET) + it.get(Calendar.DST_OFFSET) }
    }
    /**
     * Next page to request. It is reset to 1 on refresh or tab change, and advanced only after a
     * non-null list arrives.
     */
    private var page = 1
    private val pageSize = 10
    private var dayStart: Long = -1
        set(value) {
            // Rounds every assigned value down to a multiple of DAY_IN_MILLIS, which is midnight
            // UTC: for example, 90,000,000 becomes 86,400,000. The initial -1 does not pass
            // through this setter.
            field = value - value % DateUtils.DAY_IN_MILLIS
        }
    private val dayList: MutableList<String> by lazy {
        arrayListOf<String>()
    }
    private val weekList: MutableList<String> by lazy {
        arrayListOf<String>()
    }
    /**
     * Holds each weekday's millis at the same index as its tab. onTabSelected copies the chosen
     * entry into dayStart.
     */
    private val timeList: MutableList<Long> by lazy {
        arrayListOf<Long>()
    }
    private val adapter by lazy {
        EconomicCalendarAdapter(this)
    }

    /**
     * Runs at construction, before initView, so dayStart already holds the rounded current server
     * day when the tabs are built.
     */
    init {
        attachPresenter(EconomicPresenter(this, coroutineContext))
        dayStart = TimeUtils.getCurrentServerTime()
    }

    override fun getLayoutId(): Int = R.layout.activity_economic_calendar

    override fun initView() {
        setTitle(getResString(R.string.finance_calendar))
        dayList.clear()
        weekList.clear()
        WeekUtils.getWeekDays().forEach {
            dayList.add(it.dayDate)
            weekList.add(it.dayName)
            timeList.add(it.timeMillis)
        }
        setupTabs()
        setupRecycler()
        srlCalendar?.setOnRefreshListener(this)
        AnalyticsHelper.logDirectionMarketAnalysis()
    }

    /**
     * With dayStart at 86,400,000 and offset at 28,800,000, the request covers 57,600,000 to
     * 144,000,000. That is one full day shifted back by the zone offset.
     */
    override fun initData() {
        // 当天起止时间减去本地时区偏移
        val req = EconomicCalendarRequestBean(page, pageSize,
            (dayStart.longOrZero() - offset).toString(),
            (dayStart.longOrZero() - offset + DateUtils.DAY_IN_MILLIS).toString())
        presenter?.getEconomicCalendarList(req)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCalendar?.layoutManager = layoutManager
        // The check keeps repeated setup from stacking extra dividers.
        if (rvCalendar.itemDecorationCount == 0) {
            rvCalendar.addItemDecoration(
                RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL, CommonUtil.dp2px(0.5f),
                    R.color.color_active_item_decoration))
        }
        // Load-more stays off until the first page arrives, and getEconomicCalendarList turns it
        // on.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener(this, rvCalendar)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.onItemClickListener = this
        rvCalendar?.adapter = adapter
        // Inflated against the parent to get layout params but not attached. The adapter shows it
        // when it has no data.
        val emptyView: View =
            this.layoutInflater.inflate(R.layout.view_recycler_empty, rvCalendar?.parent as ViewGroup,
                false)
        emptyView.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)
        adapter.setEmptyView(emptyView)
    }

    override fun getEconomicCalendarList(bean: EconomicCalendarBean?) {
        // A null bean or list leaves the data and page untouched, so the next load requests the
        // same page again.
        bean?.page?.list?.let {
            if (page == 1) {
                adapter.setNewData(it)
                adapter.setEnableLoadMore(true)
            } else {
                adapter.addData(it.copyToArrayList())
                adapter.loadMoreComplete()
            }
            // A short page means no more data. With pageSize 10, a reply of 7 items ends
            // load-more, while exactly 10 leaves it open for another request.
            if (it.size < pageSize) {
                adapter.loadMoreEnd()
            }
            page++
        }
    }

    override fun getEconomicArticleList(bean: EconomicArticleBean?) {
    }

    /**
     * page was already advanced by the last reply, so this fetches the next page for the same day.
     */
    override fun onLoadMoreRequested() {
        initData()
    }

    override fun startRefresh() {
        srlCalendar?.autoRefresh()
    }

    override fun stopRefresh() {
        srlCalendar?.finishRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    private fun setupTabs() {
        for ((index, _) in weekList.withIndex()) {
            tabLayout.addTab(tabLayout.newTab().setText(weekList[index]))
            // Only the first tab is styled as selected at creation. Later styling follows the
            // selection listener.
            if (index == 0) {
                updateTabView(tabLayout.getTabAt(index), index, true)
            } else {
                updateTabView(tabLayout.getTabAt(index), index, false)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, tab.position, false)
            }

            // Scrolls to the top and reloads from page 1 for the chosen day before restyling the
            // tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                dayStart = timeList[tab.position]
                page = 1
                rvCalendar?.scrollToPosition(0)
                initData()
                updateTabView(tab, tab.position, true)
            }
        })
        // When today's tab differs from the current one, selecting it goes through onTabSelected
        // and loads today's entries.
        tabLayout.getTabAt(TimeUtils.getTodayWeekday())?.select()
    }

    /**
     * Inflates the custom tab layout once per tab, then fills the day and weekday text from the
     * lists at position. The selected state only changes the text colour.
     */
    private fun updateTabView(tab: TabLayout.Tab?, position: Int, isSelected: Boolean) {
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.tab_calendar_item)
        }
        val tvTitle = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvWeek = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_week)

        if (isSelected) {
            tvTitle?.text = dayList[position]
            tvTitle?.setTextColor(getActivityColor(R.color.colorPrimaryBlue))
        } else {
            tvTitle?.text = dayList[position]
            tvTitle?.setTextColor(getActivityColor(R.color.color_tab_normal))
        }
        if (isSelected) {
            tvWeek?.text = weekList[position]
            tvWeek?.setTextColor(ResourcesUtils.getContextColor(this, R.color.colorPrimaryBlue))
        } else {
            tvWeek?.text = weekList[position]
            tvWeek?.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_tab_normal))
        }
    }
}
