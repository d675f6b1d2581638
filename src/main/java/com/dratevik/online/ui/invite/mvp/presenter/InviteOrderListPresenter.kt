/*
 * Loads one page of one of three invite lists (rewards, activity records or users), then makes a
 * second request for per-day summaries covering the dates on that page. It merges those summaries
 * into the entries as day header rows and passes the accumulated rows to the view. Control runs
 * from loadInviteOrderList to a page loader, then to the matching summary loader, then to
 * mergeDateHeaders. Every load runs in its own launched coroutine. All of them share dataList,
 * which keeps the rows from earlier pages until a refresh. A load-more relies on dataList still
 * holding the previous page so that day headers carry on from its last date.
 */
package com.dratevik.online.ui.invite.mvp.presenter

import com.dratevik.online.entity.InviteOrderListBean
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.entity.ItemInviteActivityRecordBean
import com.dratevik.online.entity.ItemInviteActivityRecordSummaryBean
import com.dratevik.online.entity.ItemInviteRewardsBean
import com.dratevik.online.entity.ItemInviteRewardsSummeryBean
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.entity.ItemInviteUserSummaryBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.inter.InviteOrderListEntity
import com.dratevik.online.entity.request.InvitePageRequestBean
import com.dratevik.online.entity.request.InviteSummaryPageRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.invite.mvp.contract.InviteOrderListContract
import com.dratevik.online.ui.invite.mvp.model.InviteOrderListModel
import com.lib.framework.extra.value.getLastSafe
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class InviteOrderListPresenter(
    override val mView: InviteOrderListContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), InviteOrderListContract.Presenter {

    val view: InviteOrderListContract.View
        get() = mView

    /**
     * The model is built on the first load and reused for all later requests.
     */
    private val model: InviteOrderListModel by lazy {
        InviteOrderListModel()
    }

    /**
     * Rows shown so far: entries plus the header summaries inserted between them. The same list
     * object is passed to the view on every successful merge.
     */
    private val dataList = arrayListOf<InviteOrderListEntity>()

    /**
     * 页面加载
     * @param type 1: 奖励, 2: 活动记录, 其他: 徒弟
     * @param bean
     * @param isRefresh
     * @param showLoading
     */
    override fun loadInviteOrderList(
        type: Int,
        bean: InvitePageRequestBean,
        isRefresh: Boolean,
        showLoading: Boolean
    ) {
        // Any type other than 1 or 2, including 0 or a negative value, loads the user list.
        when (type) {
            1 -> loadRewardsList(bean, isRefresh, showLoading)
            2 -> loadActivityRecordList(
                bean,
                isRefresh,
                showLoading
            )

            else -> loadUserList(bean, isRefresh, showLoading)
        }

    }


    /**
     * 没数据了
     * @param isRefresh
     */
    private fun showEmptyOrNoMore(isRefresh: Boolean) {
        // On refresh the old rows are cleared, so a later load-more does not merge onto stale
        // data. On load-more the existing rows are kept and only the end of the list is signalled.
        if (isRefresh) {
            dataList.clear()
            view?.showDataEmpty()
        } else {
            view?.showLoadNoMore()
        }
    }

    /**
     * 合并数据
     * @param summaries
     * @param entries
     * @param isRefresh
     */
    private fun mergeDateHeaders(
        summaries: List<InviteOrderListEntity>,
        entries: List<InviteOrderListEntity>,
        isRefresh: Boolean
    ) {
        val mergedList = ArrayList<InviteOrderListEntity>()
        // On load-more the last known date comes from the last accumulated row. If the previous
        // page ended on day D and the new page starts on D, no second header is inserted for D. A
        // refresh always starts from an empty date.
        var lastDate = if (!isRefresh) dataList.getLastSafe()?.dateText ?: "" else ""

        var firstSummary: InviteOrderListEntity? = null

        entries.forEachIndexed { index, entity ->

            if (index == 0 && (dataList.isEmpty() || isRefresh)) {
                val summary = summaries.firstOrNull { it.dateText == entity.dateText }
                firstSummary = summary
                lastDate = summary?.dateText ?: ""
                mergedList.add(entity)
            } else {
                // Trace on refresh: entries dated [A, A, B] with summaries SA and SB give rows
                // [a1, a2, SB, b1], with SA returned as firstSummary. lastDate changes only when a
                // summary is found. So a day without a summary repeats the lookup for each of its
                // entries and still adds no header.
                if (entity.dateText != lastDate) {
                    val summary = summaries.firstOrNull { it.dateText == entity.dateText }
                    if (summary != null) {
                        mergedList.add(summary)
                        lastDate = summary.dateText ?: ""
                    }
                    mergedList.add(entity)
                } else {
                    mergedList.add(entity)
                }
            }
        }
        // The clear comes after the loop, but on refresh the loop never depends on the old
        // contents. The isRefresh test in the index-0 branch short-circuits the emptiness check.
        if (isRefresh) {
            dataList.clear()
        }
        dataList.addAll(mergedList)
        // firstSummary stays null for load-more pages merged onto a non-empty list.
        view?.loadDataSuccess(dataList, isRefresh, firstSummary)
    }


    /**
     * 提取日期（相邻重复的日期只保留一个）
     * @receiver List<InviteOrderListEntity>
     * @return ArrayList<String>
     */
    private fun List<InviteOrderListEntity>.extractDateHeads(): ArrayList<String> {
        // Only entries whose date differs from the one just before them are kept, so dates are
        // unique only among neighbours. For example, [A, A, B, A] yields [A, B, A]. A null date
        // counts as empty, so leading entries with no date produce no value.
        var lastDate = ""
        val entries = this.filter { entity ->
            val isNewDate = (entity.dateText ?: "") != lastDate
            if (isNewDate) {
                lastDate = entity.dateText ?: ""
            }
            isNewDate
        }
        return entries.mapTo(ArrayList()) { it.dateText ?: "" }
    }

    /**
     * 获取徒弟列表
     * @param bean InvitePageRequestBean
     * @param isRefresh Boolean
     * @param showLoading Boolean
     */
    private fun loadUserList(bean: InvitePageRequestBean, isRefresh: Boolean, showLoading: Boolean) {
        launch {
            // Runs in a coroutine launched from the presenter. The summary request below starts in
            // a separate coroutine once this page is known to be non-empty.
            val call = model.loadInviteUserList(bean)
            // The failure callback shows the load-more error, shows a toast only for code errors,
            // and returns true. When data comes back null, nothing further runs.
            val data = ReqUtil.instance.request(
                call = call, view = view, function = {
                    view.showLoadMoreError()
                    if (it.isCodeError()) {
                        showNonEmptyToast(it.error())
                    }
                    true
                }, showLoading = showLoading
            )
            data?.run {
                val entries = list?.list
                // A missing inner list is treated the same as an empty page. This inline branch
                // does the same as showEmptyOrNoMore.
                if (entries.isNullOrEmpty()) {
                    if (isRefresh) {
                        dataList.clear()
                        view.showDataEmpty()
                    } else {
                        view.showLoadNoMore()
                    }
                    return@launch
                }
                // Only a non-empty page reaches the summary request, so dateStrList is never built
                // from zero entries.
                loadUserSummaryList(entries, isRefresh, showLoading)
            }
        }
    }

    /**
     * 获取奖励列表
     * @param bean InvitePageRequestBean
     * @param isRefresh Boolean
     * @param showLoading Boolean
     */
    private fun loadRewardsList(
        bean: InvitePageRequestBean,
        isRefresh: Boolean,
        showLoading: Boolean
    ) {
        launch {
            // Same request, error handling and empty-page flow as the user list, using the rewards
            // endpoint.
            val call = model.loadInviteRewardsList(bean)
            val data = ReqUtil.instance.request(
                call = call, view = view, function = {
                    view.showLoadMoreError()
                    if (it.isCodeError()) {
                        showNonEmptyToast(it.error())
                    }
                    true
                }, showLoading = showLoading
            )
            data?.run {
                val entries = list?.list
                if (entries.isNullOrEmpty()) {
                    // An empty page clears the rows on refresh or signals no more data on
                    // load-more, and skips the summary request.
                    showEmptyOrNoMore(isRefresh)
                    return@launch
                }
                loadRewardsSummaryList(entries, isRefresh, showLoading)
            }
        }
    }


    /**
     * 获取活动记录列表
     * @param bean InvitePageRequestBean
     * @param isRefresh Boolean
     * @param showLoading Boolean
     */
    private fun loadActivityRecordList(
        bean: InvitePageRequestBean,
        isRefresh: Boolean,
        showLoading: Boolean
    ) {
        launch {
            // Same flow as the rewards list, using the activity record endpoint.
            val call = model.loadInviteActivityRecordList(bean)
            val data = ReqUtil.instance.request(
                call = call, view = view, function = {
                    view.showLoadMoreError()
                    if (it.isCodeError()) {
                        showNonEmptyToast(it.error())
                    }
                    true
                }, showLoading = showLoading
            )
            data?.run {
                val entries = list?.list
                if (entries.isNullOrEmpty()) {
                    showEmptyOrNoMore(isRefresh)
                    return@launch
                }
                loadActivityRecordSummaryList(entries, isRefresh, showLoading)
            }
        }
    }


    /**
     * 获取天标题汇总 - 活动记录
     * @param entries List<InviteOrderListEntity>
     * @param isRefresh Boolean
     * @param showLoading Boolean
     */
    private fun loadActivityRecordSummaryList(
        entries: List<InviteOrderListEntity>,
        isRefresh: Boolean,
        showLoading: Boolean
    ) {
        launch {
            // Only the distinct neighbouring dates of this page are requested, not the dates of
            // earlier pages.
            val dateStrList = entries.extractDateHeads()
            val call =
                model.loadInviteActivityRecordSummaryList(InviteSummaryPageRequestBean(dateStrList))
            val data =
                ReqUtil.instance.request(
                    call = call, view = view, function = {
                        view.showLoadMoreError()
                        if (it.isCodeError()) {
                            showNonEmptyToast(it.error())
                        }
                        true
                    }, showLoading = showLoading
                )
            data?.run {
                // A null summary list still merges the entries, just without any header rows.
                mergeDateHeaders(list.orEmpty(), entries, isRefresh)
            }
        }
    }


    /**
     * 获取天标题汇总 - 奖励
     * @param entries List<InviteOrderListEntity>
     * @param isRefresh Boolean
     * @param showLoading Boolean
     */
    private fun loadRewardsSummaryList(
        entries: List<InviteOrderListEntity>,
        isRefresh: Boolean,
        showLoading: Boolean
    ) {
        launch {
            val dateStrList = entries.extractDateHeads()
            // Rewards summaries are fetched for this page's dates. The rows are then merged
            // exactly as for activity records.
            val call = model.loadInviteRewardsSummaryList(InviteSummaryPageRequestBean(dateStrList))
            val data =
                ReqUtil.instance.request(
                    call = call, view = view, function = {
                        view.showLoadMoreError()
                        if (it.isCodeError()) {
                            showNonEmptyToast(it.error())
                        }
                        true
                    }, showLoading = showLoading
                )
            data?.run {
                // Entries passed here are the page rows fetched just before, so the merge order
                // follows the server order of that page.
                mergeDateHeaders(list.orEmpty(), entries, isRefresh)
            }
        }
    }


    /**
     * 获取天标题汇总 - 徒弟
     * @param entries List<ItemInviteUserBean>
     * @param isRefresh Boolean
     * @param showLoading Boolean
     */
    private fun loadUserSummaryList(
        entries: List<ItemInviteUserBean>,
        isRefresh: Boolean,
        showLoading: Boolean
    ) {
        launch {
            // User entries are passed as InviteOrderListEntity values, so the shared date
            // extraction and merge apply to them unchanged.
            val dateStrList = entries.extractDateHeads()
            val call = model.loadInviteUserSummaryList(InviteSummaryPageRequestBean(dateStrList))
            val data =
                ReqUtil.instance.request(
                    call = call, view = view, function = {
                        view.showLoadMoreError()
                        if (it.isCodeError()) {
                            showNonEmptyToast(it.error())
                        }
                        true
                    }, showLoading = showLoading
                )
            data?.run {
                // As with the other lists, a failed summary request leaves dataList unchanged
                // after the error callback has run.
                mergeDateHeaders(list.orEmpty(), entries, isRefresh)
            }
        }
    }


}
