/*
 * A fragment screen that shows a featured live banner, a two-column grid of live streams and a
 * paged list of watch history, and swaps all of them for an empty view when none has data.
 * initData asks the presenter for the live list and for one history page, and the presenter
 * answers through getLiveList and getLiveHistoryList. Both callbacks store their result in shared
 * fields and consult updateEmptyState before touching any section. The page counter is shared by
 * refresh, load-more and event handling. A history tap first sends a click-watch request;
 * getClickWatch then asks for live info, and getLiveInfo opens the live and reloads page 1.
 */
package com.dratevik.online.ui.live.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.LiveBean
import com.dratevik.online.entity.LiveHistoryListBean
import com.dratevik.online.entity.LiveHistoryRecord
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.ui.live.adapter.HistoryLiveAdapter
import com.dratevik.online.ui.live.adapter.RecommendLiveAdapter
import com.dratevik.online.ui.live.mvp.contract.LiveGroupContract
import com.dratevik.online.ui.live.mvp.presenter.LiveGroupPresenter
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.EmptyLoadMoreView
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setupGridLayout
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class LiveGroupActivity : BaseMvpFragment<LiveGroupContract.Presenter>(), LiveGroupContract.View {
    companion object {
        /**
         * Passed as the first argument of every request bean here and to openLiveByState.
         */
        private const val SOURCE = 1004
        /**
         * Size of each history request, and also the cut-off for the last page: a response with
         * fewer records than this ends load-more.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Null until the first live list arrives, which keeps updateEmptyState from reporting empty
     * while that request is pending.
     */
    private var liveListBean: LiveListBean? = null
    /**
     * History gathered across pages; null until the first history response, replaced on page 1 and
     * appended to on later pages.
     */
    private var historyRecords: List<LiveHistoryRecord?>? = null
    /**
     * Next history page to request; set back to 1 before every full reload and raised only after a
     * non-empty page has been shown.
     */
    private var page: Int
    /**
     * Set by a history tap and read by getClickWatch when the click-watch response comes back.
     */
    private var clickedRecord: LiveHistoryRecord? = null

    init {
        // Created at construction, so the presenter exists before initViews, initData or any
        // callback runs.
        initPresenter(LiveGroupPresenter(this, coroutineContext))
        page = 1
    }

    override fun startRefresh() {
        view?.findViewById<SmartRefreshLayout?>(R.id.refreshLive)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout?>(R.id.refreshLive)?.finishRefresh()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
        // Resetting to page 1 makes the history response replace the list instead of appending to
        // it.
        view?.findViewById<SmartRefreshLayout?>(R.id.refreshLive)?.setOnRefreshListener {
            page = 1
            initData()
        }
        AnalyticsHelper.logLiveGroup()
    }

    override fun initData() {
        // The two requests are independent and may answer in either order, which is why
        // updateEmptyState waits for both fields to be non-null.
        presenter.getLiveList(AreaCodeRequestBean())
        presenter.getLiveHistoryList(HistoryListRequestBean(SOURCE, PAGE_SIZE, page))
    }

    override fun initListeners() {
        // Labels are set in code so that the language-change event can call this again to apply
        // the new strings.
        view?.findViewById<TextView?>(R.id.tvPopularLiveGo)?.text =
            getResString(R.string.watch_live)
        view?.findViewById<TextView?>(R.id.tvRecommendLive)?.text =
            getResString(R.string.recommend_live)
        view?.findViewById<TextView?>(R.id.tvHistoryLive)?.text =
            getResString(R.string.history_live)
        view?.findViewById<TextView?>(R.id.tvNotLive)?.text =
            getResString(R.string.not_live)
    }

    override fun onEventBus(event: EventBusBean<*>?) {
        super.onEventBus(event)
        when (event?.action) {
            "event_live_list" -> {
                // If the data is not a LiveListBean, the whole event is ignored, including the
                // history reload.
                val bean = (event?.data as? LiveListBean) ?: return
                // Applies the list carried by the event without requesting it again; only history
                // is fetched anew.
                getLiveList(bean)
                page = 1
                presenter.getLiveHistoryList(HistoryListRequestBean(SOURCE, PAGE_SIZE, page))
            }

            "event_save_language" -> {
                initListeners()
                page = 1
                initData()
            }

            "event_live_group_refresh" -> {
                page = 1
                initData()
            }
        }
    }

    override fun getLiveList(liveListBean: LiveListBean?) {
        this.liveListBean = liveListBean
        // Every list received, null included, is rebroadcast under a different action, so it does
        // not come back through the "event_live_list" branch.
        EventBusUtils.post(EventBusBean("event_find_live_list", liveListBean))
        // When the empty view is shown, the sections are left as they were.
        if (updateEmptyState()) return
        updateRecommend(liveListBean?.recommend)
        updateLiveList(liveListBean?.liveList)
    }

    override fun getLiveHistoryList(liveHistoryListBean: LiveHistoryListBean?) {
        val records = liveHistoryListBean?.list?.records
        // For example, two pages of 20 records each give 40 stored records. A null record list on
        // page 1 stores null, so updateEmptyState cannot report empty.
        historyRecords = if (page == 1) records else historyRecords.orEmpty() + records.orEmpty()
        if (updateEmptyState()) return
        // An empty page after the first only ends load-more and keeps the list shown. An empty
        // first page hides the history header and list.
        if (records.isNullOrEmpty()) {
            if (page > 1) {
                historyAdapter.loadMoreEnd()
                return
            }
            arrayOf(
                view?.findViewById<View?>(R.id.tvHistoryLive),
                view?.findViewById<View?>(R.id.rvHistoryLive),
            ).forEachElement { it?.setGone() }
            return
        }
        arrayOf(
            view?.findViewById<View?>(R.id.tvHistoryLive),
            view?.findViewById<View?>(R.id.rvHistoryLive),
        ).forEachElement { it?.show() }
        if (page == 1) {
            historyAdapter.setNewData(records)
            // Load-more is off from setup until a first page has been shown.
            historyAdapter.setEnableLoadMore(true)
        } else {
            historyAdapter.addData(records)
            historyAdapter.loadMoreComplete()
        }
        // For example, 12 records against a PAGE_SIZE of 20 mark the last page, so the load-more
        // listener stops firing.
        if (records.size < PAGE_SIZE) {
            historyAdapter.loadMoreEnd()
        }
        // Failed or empty responses return before this line, so the next load-more asks for the
        // same page again.
        page++
    }

    override fun getLiveInfo(liveInfoBean: LiveInfoBean?) {
        InternalJumpHelper.openLiveByState(
            _mActivity,
            SOURCE,
            liveInfoBean?.live?.id,
            liveInfoBean?.live?.enabled.intOrZero(),
            liveInfoBean
        )
        // After opening the live, both lists are reloaded from page 1.
        page = 1
        initData()
    }

    override fun getClickWatch() {
        // Does nothing if no history item was tapped; otherwise it requests live info for the
        // tapped record's id.
        val record = clickedRecord ?: return
        presenter.getLiveInfo(LiveInfoRequestBean(SOURCE, record.id.intOrZero()))
    }

    override fun needEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_live_group

    /**
     * Built on first use, which is inside initRecyclerView.
     */
    private val recommendAdapter by lazy { RecommendLiveAdapter() }
    private val historyAdapter by lazy { HistoryLiveAdapter() }

    private fun initRecyclerView() {
        view?.findViewById<RecyclerView?>(R.id.rvRecommendLive)
            ?.setupGridLayout(recommendAdapter, 2)
        // Both list listeners use the same throttle key, so a tap in either list also blocks taps
        // in the other for one second.
        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data.getAtIndexSafe(position) as LiveBean?)?.let { item ->
                // Ignores repeated taps within one second
                throttleByKey(1177091330, 1.secondsToMillis()) {
                    AnalyticsHelper.logLiveGroupRecommend()
                    presenter.getLiveInfo(LiveInfoRequestBean(SOURCE, item.id))
                }
            }
        }
        view?.findViewById<RecyclerView?>(R.id.rvHistoryLive)
            ?.setVerticalLinearLayout(historyAdapter)
        // Disabled until the first history page arrives and re-enables it.
        historyAdapter.setEnableLoadMore(false)
        historyAdapter.setOnLoadMoreListener({
            // Uses the current page, which already points one past the last page shown.
            presenter.getLiveHistoryList(HistoryListRequestBean(SOURCE, PAGE_SIZE, page))
        }, view?.findViewById(R.id.rvHistoryLive))
        historyAdapter.setLoadMoreView(EmptyLoadMoreView())
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data.getAtIndexSafe(position) as LiveHistoryRecord?)?.let { item ->
                // Ignores repeated taps within one second
                throttleByKey(1177091330, 1.secondsToMillis()) {
                    clickedRecord = item
                    // A device id is sent only when the user has no token; with a token the field
                    // is null.
                    presenter.getClickWatch(ClickWatchRequestBean(SOURCE, item.id, if (UserHelper.hasToken()) null else DeviceIdUtil.getDeviceId()))
                    AnalyticsHelper.logLiveGroupHistory()
                }
            }
        }
    }

    private fun updateRecommend(recommend: LiveBean?) {
        // Without a featured item, the whole banner block is hidden.
        if (recommend == null) {
            view?.findViewById<LinearLayout?>(R.id.llRecommendLive)?.setGone()
            return
        }
        view?.findViewById<LinearLayout?>(R.id.llRecommendLive)?.show()
        // Type 1 is shown as an image only: the counter, theme and avatar are hidden, and a click
        // opens androidUrl in a web page instead of requesting live info.
        if (recommend.type == 1) {
            GlideUtils.loadImage(
                _mActivity,
                recommend.imgUrl,
                view?.findViewById<RoundedImageView?>(R.id.ivHistoryLive),
                resId = R.drawable.shape_placeholder_dark,
                errorId = R.drawable.shape_placeholder_dark
            )
            arrayOf(
                view?.findViewById<View?>(R.id.llLiveCount),
                view?.findViewById<View?>(R.id.tvPopularLiveContent),
                view?.findViewById<View?>(R.id.flPopularLiveIcon)
            ).forEachElement { it?.setGone() }
            view?.findViewById<LinearLayout?>(R.id.llRecommendLive)
                ?.setOnSafeClick {
                    InternalJumpHelper.jumpToWebUrl(_mActivity, recommend.androidUrl)
                }
            return
        }
        // Any other type is shown as a live card, with the same cover image plus avatar, texts and
        // viewer count.
        GlideUtils.loadImage(
            _mActivity,
            recommend.imgUrl,
            view?.findViewById<RoundedImageView?>(R.id.ivHistoryLive),
            resId = R.drawable.shape_placeholder_dark,
            errorId = R.drawable.shape_placeholder_dark
        )
        arrayOf(
            view?.findViewById<View?>(R.id.llLiveCount),
            view?.findViewById<View?>(R.id.tvPopularLiveContent),
            view?.findViewById<View?>(R.id.flPopularLiveIcon)
        ).forEachElement { it?.show() }
        GlideUtils.loadImage(
            _mActivity,
            recommend.studioAvatar,
            view?.findViewById<RoundedImageView?>(R.id.ivPopularLiveIcon),
            resId = R.drawable.ic_head_pro,
            errorId = R.drawable.ic_head_pro
        )
        view?.findViewById<TextView?>(R.id.tvPopularLiveContent)?.text =
            recommend.theme
        view?.findViewById<TextView?>(R.id.tvPopularLiveName)?.text =
            recommend.studioName
        view?.findViewById<TextView?>(R.id.tvPopularLiveGo)?.text = recommend.getTag()
        view?.findViewById<LinearLayout?>(R.id.llLiveCount)?.background =
            getFragmentDrawable(recommend.getCountBg())
        // Enabled 0 shows the static icon and 1 shows the animation; any other value hides both.
        view?.findViewById<ImageView?>(R.id.ivLiveCount)?.visibility =
            if (recommend.enabled == 0) View.VISIBLE else View.GONE
        view?.findViewById<LottieAnimationView?>(R.id.animaLiveCount)?.visibility =
            if (recommend.enabled == 1) View.VISIBLE else View.GONE
        // A null watch count is shown as "0".
        view?.findViewById<TextView?>(R.id.tvPopularLiveCount)?.text =
            recommend.watchCount.intOrZero().toString()
        // The listener is set again on each update, so the click always uses the latest featured
        // item.
        view?.findViewById<LinearLayout?>(R.id.llRecommendLive)?.setOnSafeClick {
            AnalyticsHelper.logLiveGroupPopular()
            presenter.getLiveInfo(LiveInfoRequestBean(SOURCE, recommend.id))
        }
    }

    private fun updateLiveList(liveList: List<LiveBean?>?) {
        // A null or empty list hides both the grid and its header.
        if (liveList.isNullOrEmpty()) {
            arrayOf(
                view?.findViewById<View?>(R.id.tvRecommendLive),
                view?.findViewById<View?>(R.id.rvRecommendLive),
            ).forEachElement { it?.setGone() }
            return
        }
        arrayOf(
            view?.findViewById<View?>(R.id.tvRecommendLive),
            view?.findViewById<View?>(R.id.rvRecommendLive),
        ).forEachElement { it?.show() }
        // The grid's data is replaced in full; this list has no paging.
        recommendAdapter.setNewData(liveList)
    }

    /**
     * Returns true only when both responses have arrived, there is no featured item, the live list
     * is empty and history is empty. While either request is pending, content stays visible and
     * callers go on to update their sections.
     */
    private fun updateEmptyState(): Boolean {
        val isListDataDataEmpty =
            liveListBean?.recommend == null &&
                    (liveListBean?.liveList.isNullOrEmpty()) &&
                    historyRecords.isNullOrEmpty() && historyRecords != null && liveListBean != null
        view?.findViewById<CoordinatorLayout?>(R.id.clLive)?.visibility =
            if (isListDataDataEmpty) View.GONE else View.VISIBLE
        view?.findViewById<FrameLayout?>(R.id.flEmpty)?.visibility =
            if (isListDataDataEmpty) View.VISIBLE else View.GONE
        return isListDataDataEmpty
    }
}
