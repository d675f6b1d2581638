/*
 * Shows the history records of one activity in a bottom popup, fetched page by page from a
 * history-list endpoint, and lets the user pick one. onCreate sets up the list, load-more and item
 * clicks, then requests the first page. Later pages are requested through the adapter's load-more
 * callback. A user with a token must first get a successful click-watch response before the record
 * is handed to onRecordSelected; without a token the record is handed over at once. The popup
 * cancels both of its request jobs when it is dismissed.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.HistoryListBean
import com.dratevik.online.entity.HistoryRecord
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.adapter.LiveHistoryAdapter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.CustomDecoration
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.utils.showStringToast
import com.lxj.xpopup.core.BottomPopupView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * onRecordSelected receives the chosen record, and the popup dismisses itself right after calling
 * it.
 */
open class LiveHistoryPopup(
    var mContext: Context,
    var activityId: Int?,
    private var onRecordSelected: ((HistoryRecord) -> Unit)?,
) : BottomPopupView(mContext), BaseQuickAdapter.RequestLoadMoreListener {


    private val pageSize = 10
    /**
     * This is the 1-based number of the next page to request. It only goes up after a response
     * that carries a record list, so a failed page is asked for again on the next load-more.
     */
    private var page = 1
    private val adapter by lazy { LiveHistoryAdapter() }
    /**
     * The view is inflated against rvHistory's parent for layout params but not attached. The
     * adapter shows it only when the first page is empty.
     */
    private val viewEmpty by lazy {
        val layout = R.layout.view_recycler_empty_white
        val inflate =
            (mContext as BaseActivity?)?.layoutInflater?.inflate(
                layout,
                findViewById<RecyclerView?>(R.id.rvHistory)?.parent as ViewGroup, false
            )
        inflate
    }
    var job: Job? = null
    private var clickJob: Job? = null

    /**
     * Both coroutines run in GlobalScope, which is not tied to the popup, so they are cancelled
     * here. This keeps them from touching the adapter or calling dismiss after the popup has
     * closed.
     */
    override fun onDismiss() {
        super.onDismiss()
        job?.cancel()
        clickJob?.cancel()

    }

    interface LiveHistoryApiService {
        @POST("/msa/api-activity/live-quiz/click-watch")
        fun getClickWatch(@Body bean: ClickWatchRequestBean?): Call<BaseBean<ErrorBean>>?

        @POST("/msa/api-activity/live-quiz/history-list")
        fun getHistoryList(@Body bean: HistoryListRequestBean?): Call<BaseBean<HistoryListBean>>?

        companion object {
            fun createService(): LiveHistoryApiService =
                RetrofitHttp.createService(LiveHistoryApiService::class.java)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_history

    override fun onCreate() {
        super.onCreate()
        // This is the first access of viewEmpty, so it is inflated here, after the popup layout
        // with rvHistory exists.
        viewEmpty?.findViewById<TextView>(R.id.no_data)?.text = ResourcesUtils.getLocalizedString(R.string.no_data)
        findViewById<RecyclerView>(R.id.rvHistory)?.setVerticalLinearLayout(adapter)
        adapter.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.rvHistory))
        adapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.rvHistory)?.addItemDecoration(
            CustomDecoration(
                mContext,
                DividerItemDecoration.VERTICAL,
                R.drawable.shape_custom_decoration,
                CommonUtil.dpToPx(15f)
            )
        )
        loadData()
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            (quickAdapter.data.getOrLastIfOverflow(position) as HistoryRecord?)?.let { record ->
                if (UserHelper.hasToken()) {
                    /**
                     * Only the latest tapped record's click-watch request stays active, so an
                     * earlier tap cannot select its record after a later one.
                     */
                    clickJob?.cancel()
                    clickJob = GlobalScope.launch(Dispatchers.Main) { getClickWatch(activityId, record) }
                } else {
                    onRecordSelected?.invoke(record)
                    dismiss()
                }
            }
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) = dismiss()

    private suspend fun getClickWatch(activityId: Int?, record: HistoryRecord?) {
        val history = LiveHistoryApiService.createService().getClickWatch(
            ClickWatchRequestBean(
                activityId = activityId,
                id = record?.id
            )
        )
        // A failed request is treated like an empty response
        val data = try {
            history?.await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job ends quietly instead of falling through
            // to the failure toast.
            throw e
        } catch (e: Exception) {
            null
        }
        // A null response or a null isOk counts as failure. The server's errors text is shown if
        // present, otherwise the network_failed string.
        if (data?.isOk().booleanOrFalse) {
            record?.let {
                onRecordSelected?.invoke(it)
                dismiss()
            }
        } else data?.data?.errors.orElse(ResourcesUtils.getLocalizedString(R.string.network_failed))
            .showStringToast()
    }

    private suspend fun getHistoryList(activityId: Int?, pageSize: Int?, page: Int?): HistoryListBean? {
        val call = LiveHistoryApiService.createService()
            .getHistoryList(HistoryListRequestBean(activityId = activityId, pageSize = pageSize, pageNumber = page))
        val bean = try {
            call?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Returns the data only when isOk is true. Any other outcome shows a toast and returns
        // null, which loadData treats as a failed page.
        return bean.let {
            if (it?.isOk().booleanOrFalse) it?.data
            else {
                it?.data?.errors.orElse(ResourcesUtils.getLocalizedString(R.string.network_failed))
                    .showStringToast()
                null
            }
        }
    }

    private fun loadData() {
        job?.cancel()
        // For example, page 1 returns 10 records: the list is replaced, load-more is enabled, and
        // page becomes 2. Page 2 then returns 4 records: they are appended, and because 4 < 10
        // load-more is ended; page becomes 3.
        job = GlobalScope.launch(Dispatchers.Main) {
            getHistoryList(activityId, pageSize, page)
                ?.list
                ?.records
                ?.let { list ->
                    if (page == 1) {
                        adapter.setNewData(list)
                        adapter.setEnableLoadMore(true)
                        if (list.isEmpty()) adapter.setEmptyView(viewEmpty)
                    } else {
                        adapter.addData(list)
                        adapter.loadMoreComplete()
                    }
                    if (list.size < pageSize) adapter.loadMoreEnd()
                    page++
                } ?: run { if (page > 1) adapter.loadMoreFail() }
        }
    }

    /**
     * The adapter calls this when the list is scrolled near its end, which fetches the page stored
     * in page.
     */
    override fun onLoadMoreRequested() {
        loadData()
    }

}
