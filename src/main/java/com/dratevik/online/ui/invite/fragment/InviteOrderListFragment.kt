/*
 * Shows a paged list of invite records for one page type taken from the arguments, with a sticky
 * header and a summary. Page 0 uses user summary beans, page 1 uses rewards summary beans and page
 * 2 uses activity record summary beans. loadData sends requests to InviteOrderListPresenter
 * through one shared InvitePageRequestBean, which also holds the page, the filter flags and the
 * month. The presenter answers through loadDataSuccess, showDataEmpty, showLoadNoMore and
 * stopRefresh. Picking a month in the date picker activity resets the header and reloads from the
 * first page.
 */
package com.dratevik.online.ui.invite.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.ItemInviteActivityRecordSummaryBean
import com.dratevik.online.entity.ItemInviteRewardsSummeryBean
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.entity.ItemInviteUserSummaryBean
import com.dratevik.online.entity.inter.InviteOrderListEntity
import com.dratevik.online.entity.request.InvitePageRequestBean
import com.dratevik.online.ui.invite.activity.InviteOrderListDatePickerActivity
import com.dratevik.online.ui.invite.adapter.InviteOrderListAdapter
import com.dratevik.online.ui.invite.dialog.InviteDetailDialog
import com.dratevik.online.ui.invite.dialog.InviteOrderListFilterPopup
import com.dratevik.online.ui.invite.mvp.contract.InviteOrderListContract
import com.dratevik.online.ui.invite.mvp.presenter.InviteOrderListPresenter
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.getLastSafe
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.yearsToMillis
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.lxj.xpopup.enums.PopupPosition

import kotlinx.android.synthetic.main.fragment_invite_order_list.*

import com.lxj.xpopup.XPopup

class InviteOrderListFragment : BaseMvpFragment<InviteOrderListContract.Presenter>(),
    InviteOrderListContract.View {

    init {
        // The presenter is built during construction, before any view exists, and receives the
        // fragment's coroutineContext. loadFirstPage checks it for null before use.
        initPresenter(InviteOrderListPresenter(this, coroutineContext))
    }

    companion object {

        @JvmStatic
        fun newInstance(page: Int): InviteOrderListFragment {
            return InviteOrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("page", page)
                }
            }
        }
    }

    private val adapter by lazy { InviteOrderListAdapter() }
    private var summaryEntity: InviteOrderListEntity? = null
    /**
     * onActivityResult matches the date picker result against this code.
     */
    private val dateRequestCode = 100
    private val pageType: Int by lazy { arguments?.getInt("page").intOrZero() }
    /**
     * The same request object is reused for every load. loadData clears its page on refresh,
     * loadDataSuccess advances it, and the filter popup and date result write into its fields.
     */
    private val invitePage: InvitePageRequestBean by lazy { InvitePageRequestBean(1, 30) }
    /**
     * Holds the index of the chosen filter option. It is also reset to 0 when the filters are
     * cleared.
     */
    private var selectedFilter: Int = 0
    /**
     * Both bounds start five years before the current server time. updateDateRange replaces them
     * after each successful load, and openDatePicker hands them to the picker.
     */
    private var startDate: Long = TimeUtils.getCurrentServerTime() - yearsToMillis(5)
    private var endDate: Long = TimeUtils.getCurrentServerTime() - yearsToMillis(5)
    /**
     * Stays true until loadFirstPage passes its presenter check, so a later visibility change does
     * not load again.
     */
    private var firstLoad = true
    private var detailDialog: InviteDetailDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_order_list
    }

    /**
     * Returns early when no view exists yet. Otherwise the head stays hidden until loadDataSuccess
     * finds data.
     */
    override fun initListeners() {
        if (view == null) return

        tvFilter?.text = getResString(R.string.invite_detail_screening)
        tvEmpty?.text = getResString(R.string.no_data)
        llHead?.setGone()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initListeners()
        initRecyclerView()
        initListener()

        llSubTitle?.setGone()
    }

    /**
     * 初始化recyclerview
     */
    private fun initRecyclerView() {
        adapter.apply {
            rv.setVerticalLinearLayout(this)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only the sign of the latest scroll step is kept, and a zero dy clears both
                    // flags. The head listeners use these flags to tell the scroll direction.
                    scrollDown = dy > 0
                    scrollUp = dy < 0
                }
            })
            setLoadMoreView(CustomLoadMoreView())
            setOnLoadMoreListener({ loadData(false, false) }, rv)

            // When a head row leaves while scrolling down, the data passed by the listener becomes
            // the sticky header.
            setHeadDetachedListener {
                if (scrollDown) {
                    bindHeadData(it)
                }
            }
            // This only runs while scrolling up. At position 0 the page summary is shown, because
            // the list top is back; at any other position the header shows the item the listener
            // passes.
            setHeadAttachedListener { itemNew, position ->
                if (!scrollUp) return@setHeadAttachedListener

                if (position == 0) {
                    bindHeadData(summaryEntity)
                } else {
                    bindHeadData(itemNew)
                }
            }
            // Opens the picker at the tapped row's year-month. A null item passes a null date text
            // to parseYearMonthToMillis.
            setSummaryClickListener { item ->
                openDatePicker(TimeUtils.parseYearMonthToMillis(item?.dateText))
            }
            // The safe cast lets only ItemInviteUserBean rows open the detail dialog; other row
            // types are ignored.
            setUserClickListener { bindItem ->
                (bindItem as? ItemInviteUserBean)?.let {
                    showInviteDetail(it)
                }
            }
        }
    }

    /**
     * Shows the arrow, but shows the filter entry only on page 0.
     */
    private fun updateFilterView() {
        ivDown.show()
        llFilter.isVisible = pageType == 0
    }

    /** 绑定头部数据 */
    private fun bindHeadData(data: InviteOrderListEntity?) {
        // A null entry returns before touching any view. Otherwise the header groups and the date
        // are set first. If the bean's type does not match the page, the method returns with the
        // previous totals still in place, for example when a user summary arrives on page 1.
        if (data == null) return

        llShareTotal.isVisible = pageType == 0
        llShareInviteDetail.isVisible = pageType == 1
        tvTotalAmount.isVisible = pageType == 2
        setDateText(data.dateText)

        data.apply {
            when (pageType) {
                0 -> {
                    // Counts go through intOrZero, so a missing count shows 0. Each number string
                    // is passed as the span target inside its formatted text, with clickable
                    // false, black color and a lambda that does nothing.
                    if (this !is ItemInviteUserSummaryBean) return

                    // 注册人数
                    tvTotalRegister?.text =
                        getFormattedString(R.string.invite_detail_register_count,
                            totalUser.intOrZero().toString())
                    totalUser.intOrZero().toString()
                        .let { registerTotalStr ->

                            tvTotalRegister?.setClickableSpans(
                                getFormattedString(R.string.invite_detail_register_count,
                                    registerTotalStr),
                                arrayOf(registerTotalStr to {
                                }),
                                clickable = false, color = getFragmentColor(R.color.colorBlack))
                        }

                    // 实名人数
                    totalRealName.intOrZero().toString().let { realNamePeopleTotalStr ->
                        tvTotalRealName?.setClickableSpans(
                            getFormattedString(R.string.invite_detail_real_name_count,
                                realNamePeopleTotalStr),
                            arrayOf(realNamePeopleTotalStr to {
                            }),
                            clickable = false, color = getFragmentColor(R.color.colorBlack))
                    }

                    // 充值人数
                    totalRecharge.intOrZero().toString().let { chargePeopleTotalStr ->
                        tvTotalRecharge?.setClickableSpans(
                            getFormattedString(R.string.invite_detail_recharge_count,
                                chargePeopleTotalStr),
                            arrayOf(chargePeopleTotalStr to {
                            }),
                            clickable = false, color = getFragmentColor(R.color.colorBlack))
                    }
                }

                1 -> {
                    // Amounts use orElse("0"), so a null amount shows 0. Total income gets a
                    // leading dollar sign; for example, a receivedTotal of "12.5" is shown as
                    // "$12.5".
                    if (this !is ItemInviteRewardsSummeryBean) return
                    // 总人数
                    totalUser.intOrZero().toString().let { totalPeople ->
                        tvTotalPeople?.setClickableSpans(
                            getFormattedString(R.string.invite_detail_total_count, totalPeople),
                            arrayOf(totalPeople to {
                            }),
                            clickable = false, color = getFragmentColor(R.color.colorBlack))
                    }

                    // 总流水
                    volumeTotal.orElse("0").toString().let { totalAmount ->
                        tvTotalLot?.setClickableSpans(
                            getFormattedString(R.string.invite_detail_total_lot, totalAmount),
                            arrayOf(totalAmount to {
                            }),
                            clickable = false, color = getFragmentColor(R.color.colorBlack))
                    }

                    // 总收益
                    "$${receivedTotal.orElse("0")}".let { totalIncome ->
                        tvTotalGet?.setClickableSpans(
                            getFormattedString(R.string.invite_detail_total_get, totalIncome),
                            arrayOf(totalIncome to {
                            }),
                            clickable = false, color = getFragmentColor(R.color.colorBlack))
                    }
                }

                2 -> {
                    // Follows the same pattern with totalCash, which is also prefixed with a
                    // dollar sign.
                    if (this !is ItemInviteActivityRecordSummaryBean) return
                    // 总金额
                    "$${totalCash.orElse("0")}".let { totalAmount ->
                        tvTotalAmount?.setClickableSpans(
                            getFormattedString(R.string.invite_detail_total_amount, totalAmount),
                            arrayOf(totalAmount to {
                            }),
                            clickable = false, color = getFragmentColor(R.color.colorBlack))
                    }
                }
            }
        }
    }

    /**
     * The scroll listener writes these flags, and loadDataSuccess clears them on refresh.
     */
    private var scrollDown = false
    private var scrollUp = false

    /**
     * Only page 0 loads at creation. Every other page loads the first time setUserVisibleHint
     * reports it visible.
     */
    override fun initData() {
        when (pageType) {
            0 -> loadFirstPage()
        }
    }

    private fun initListener() {
        llFilter.setOnSafeClick {
            showFilterPopup()
        }

        // Pull-to-refresh reloads from the first page without the loading animation.
        srl?.setOnRefreshListener {
            loadData(true, false)
        }

        llDate.setOnSafeClick {
            // The picker starts at the month shown in the header text, which setDateText wrote in
            // its converted format.
            val date = tvDate.text.toString()
            openDatePicker(TimeUtils.parseMonthToMillis(date))
        }
    }

    /**
     * Passes the starting month and the current bounds. The picked result comes back in
     * onActivityResult under dateRequestCode.
     */
    private fun openDatePicker(date: Long) {
        val bundle = Bundle()
        bundle.putLong("date", date)
        bundle.putLong("date_start", startDate)
        bundle.putLong("date_end", endDate)
        startActivityForResultWithBundle(InviteOrderListDatePickerActivity::class.java,
            bundle,
            dateRequestCode)
    }

    private fun loadFirstPage() {
        // Without a presenter nothing loads and firstLoad stays true, so the next time the page
        // becomes visible it tries again.
        if (presenter == null) return

        firstLoad = false
        // 首次回调，显示加载动画
        loadData(true, true)
    }

    /**
     * A refresh clears the page before requesting. Load-more reuses the page that the last success
     * advanced.
     */
    private fun loadData(isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            invitePage.clearPage()
        }
        presenter?.loadInviteOrderList(pageType, invitePage, isRefresh, showLoading)
    }

    override fun loadDataSuccess(dataList: ArrayList<InviteOrderListEntity>,
        isRefresh: Boolean,
        summary: InviteOrderListEntity?,
    ) {
        // setNewData replaces the adapter's content with dataList. The page index moves on after
        // every success, whether or not it was a refresh.
        llHead?.isVisible = dataList.isNotEmpty()
        flEmpty.isVisible = dataList.isEmpty()
        rv.isVisible = dataList.isNotEmpty()
        adapter.setNewData(dataList)
        adapter.loadMoreComplete()
        invitePage.next()

        srl?.finishRefresh()
        updateFilterView()
        updateDateRange(dataList)

        // When the presenter sends no summary, a blank summary for the current month is kept for
        // the scroll-up case. The header below is bound with summary exactly as received, so a
        // null summary leaves the header as it was.
        if (summary == null) summaryEntity = createSummary() else summaryEntity = summary

        // Clears the direction flags after new first-page data, so an earlier scroll does not
        // drive header changes.
        if (isRefresh) {
            scrollDown = false
            scrollUp = false
        }
        bindHeadData(summary)
    }

    /**
     * The start default is five years before now and the end default is now, both formatted as
     * year-month text.
     */
    private fun getDefaultDate(isStart: Boolean): String {
        return TimeUtils.formatYearMonth(if (isStart) TimeUtils.getCurrentServerTime() - yearsToMillis(5) else TimeUtils.getCurrentServerTime())
    }

    private fun createSummary(
        yearMonth: String? = null,
    ): InviteOrderListEntity {
        // With no month given, the current server month is used. Any pageType other than 1 or 2
        // gets the page 0 bean.
        val dateText = yearMonth.orElse(TimeUtils.formatYearMonth(TimeUtils.getCurrentServerTime()))
        return when (pageType) {
            2 -> ItemInviteActivityRecordSummaryBean(yearMonth = dateText)
            1 -> ItemInviteRewardsSummeryBean(yearMonth = dateText)
            else -> ItemInviteUserSummaryBean(yearMonth = dateText)
        }
    }

    private fun showFilterPopup() {
        XPopup.Builder(_mActivity)
            .atView(viewHeadSplitLine)
            .hasShadowBg(true)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(InviteOrderListFilterPopup(_mActivity, selectedFilter) {
                // An index of -1 clears the filter fields and resets the selection to 0 without
                // requesting. Any other index sets exactly one of the four fields to its own index
                // as text and then reloads from page one; for example, index 2 sets notLiveTrade
                // to "2" and the other three to null.
                when (it) {
                    -1 -> {
                        invitePage.clearFilter()
                        selectedFilter = 0
                    }

                    else -> {
                        selectedFilter = it
                        invitePage.notRealName = filterValue(0)
                        invitePage.notRecharge = filterValue(1)
                        invitePage.notLiveTrade = filterValue(2)
                        invitePage.completed = filterValue(3)
                        loadData(true, true)
                    }
                }
            }).show()
    }

    /**
     * Returns the position as a string when it is the selected filter, and null otherwise.
     */
    private fun filterValue(position: Int) = if (position == selectedFilter) "$position" else null

    private fun showInviteDetail(bindItem: ItemInviteUserBean) {
        // The reference is kept so that onDestroy can dismiss the dialog. Opening another detail
        // replaces it.
        detailDialog = InviteDetailDialog(_mActivity, bindItem)
        detailDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            dateRequestCode -> {
                if (data == null) return

                // A date_type of 0, which is also the value when the extra is missing, clears the
                // month. Any other type formats the returned date and falls back to the current
                // server time.
                val dateType = data.getIntExtra("date_type", 0)
                if (dateType == 0) {
                    invitePage.yearMonth = null
                } else {
                    invitePage.yearMonth = TimeUtils.formatYearMonth(data.getLongExtra("date",
                        TimeUtils.getCurrentServerTime()))
                }
                // The header is reset to an empty summary for the chosen month right away, before
                // the reload returns.
                bindHeadData(createSummary(invitePage.yearMonth))
                loadData(true, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        detailDialog?.dismiss()
    }

    /**
     * The last item's month becomes startDate and the first item's month becomes endDate. An empty
     * list gives a range from five years ago to the current month.
     */
    private fun updateDateRange(data: List<InviteOrderListEntity>) {
        val newEnd = data.getLastSafe()?.dateText.orElse(getDefaultDate(true))
        startDate = TimeUtils.parseYearMonthToMillis(newEnd)

        val newStart = data.getFirstSafe()?.dateText.orElse(getDefaultDate(false))
        endDate = TimeUtils.parseYearMonthToMillis(newStart)
    }

    private fun setDateText(dateStr: String?) {
        // A null date string is converted from empty text, and a null conversion result shows
        // empty text.
        tvDate?.text = TimeUtils.convertMonthFormat(dateStr ?: "") ?: ""
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The first visible moment starts loading for any page type. Page 0 has already
            // cleared firstLoad in initData.
            if (firstLoad) loadFirstPage()
        }
    }

    /**
     * Hides the list and shows the empty view, then notifies the adapter to redraw.
     */
    override fun showDataEmpty() {
        flEmpty.show()
        rv.setGone()
        adapter.notifyDataSetChanged()
    }

    override fun showLoadNoMore() {
        // Tells the adapter there are no further pages, ending load-more.
        adapter.loadMoreEnd()
    }

    override fun stopRefresh() {
        super.stopRefresh()
        // Also ends the pull-to-refresh animation when the presenter stops a refresh.
        srl?.finishRefresh()
    }
}
