/*
 * Lists the user's points records in a paged RecyclerView, and tapping a row opens
 * GiftDetailsActivity with that record. initData asks the presenter for the first page, and each
 * later page passes the createdAt of the last row shown as its cursor. Every response comes back
 * through getIntegralRecord. That method trims rows up to the last one already shown, then either
 * replaces or appends the adapter data. It ends load-more when the raw response is shorter than
 * pageSize. The adapter's data list is the only paging state this class keeps.
 */
package com.dratevik.online.ui.task.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.ItemIntegralRecordBean
import com.dratevik.online.entity.request.ShopRecordRequestBean
import com.dratevik.online.ui.position.mvp.contract.PointsDetailsContract
import com.dratevik.online.ui.position.mvp.presenter.PointsDetailsPresenter
import com.dratevik.online.ui.task.adapter.PointsDetailsAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.copyToArrayList
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.indexOfFirstMatch
import kotlinx.android.synthetic.main.activity_points_details.*

class PointsDetailsActivity :
    BaseMvpActivity<PointsDetailsContract.Presenter>(),
    PointsDetailsContract.View,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {

    private val page = 1
    // A response shorter than this ends load-more.
    private val pageSize = 20

    init {
        presenter = PointsDetailsPresenter(this, coroutineContext)
    }

    private val pointsDetailsAdapter by lazy { PointsDetailsAdapter() }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.points_details))
        initRecyclerView()
    }

    override fun initData() {
        // A null cursor asks for the first pageSize rows.
        val shopRecordRequestBean = ShopRecordRequestBean(pageSize, null)
        presenter?.getIntegralRecord(shopRecordRequestBean)
    }

    override fun onLoadMoreRequested() {
        // The cursor is the createdAt of the last adapter row, and the literal 20 equals pageSize.
        // Any rows the response repeats up to that last row are removed in getShowList.
        val shopRecordRequestBean = ShopRecordRequestBean(20, pointsDetailsAdapter.data.lastOrNull()?.createdAt)
        presenter?.getIntegralRecord(shopRecordRequestBean)
    }

    override fun getLayoutId() = R.layout.activity_points_details

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvPointsDetails.layoutManager = layoutManager
        pointsDetailsAdapter.setHasStableIds(true)
        // Load-more stays off until the first page has arrived, and getIntegralRecord turns it on.
        pointsDetailsAdapter.setEnableLoadMore(false)
        pointsDetailsAdapter.setOnLoadMoreListener(this, rvPointsDetails)
        pointsDetailsAdapter.setLoadMoreView(CustomLoadMoreView())
        pointsDetailsAdapter.onItemClickListener = this
        rvPointsDetails.adapter = pointsDetailsAdapter
    }

    private fun getShowList(
        source: List<ItemIntegralRecordBean>?
    ): ArrayList<ItemIntegralRecordBean> {
        val rows = source ?: return arrayListOf()
        // On the first page nothing is shown yet, so every row is kept.
        if (pointsDetailsAdapter.data.isEmpty()) return rows.copyToArrayList()
        val lastItem = pointsDetailsAdapter.data.lastOrNull()
        // Keep only the records after the last one already shown
        val index = rows.indexOfFirstMatch { it.id == lastItem?.id && it.itemType == lastItem?.itemType }
        // The match needs both id and itemType to be equal. If the last shown row sits at index 3
        // of the response, rows from index 4 onward are kept.
        return rows.subList( index + 1, rows.size).copyToArrayList()
    }

    override fun getIntegralRecord(records: List<ItemIntegralRecordBean?>?) {
        // Null rows are dropped before trimming, but the load-more check below still counts the
        // raw list.
        val showList = getShowList(records?.filterNotNull())
        // An empty adapter means this is the first page: its data is replaced, load-more is turned
        // on, and the empty or content state is chosen. Later pages append their rows and close
        // the pending load-more.
        if (pointsDetailsAdapter.data.isEmpty()) {
            pointsDetailsAdapter.setNewData(showList)
            pointsDetailsAdapter.setEnableLoadMore(true)
            if (showList.isEmpty()) showEmpty() else showContent()
        } else {
            pointsDetailsAdapter.addData(showList)
            pointsDetailsAdapter.loadMoreComplete()
        }
        // The size is checked before trimming. Twenty rows with one repeat still count as 20 and
        // keep load-more on.
        if ((records?.size ?: 0) < pageSize) {
            pointsDetailsAdapter.loadMoreEnd()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // safeGet and the as? cast give null for an out-of-range position or a row of another
        // type. The bundle then carries a null "data", and GiftDetailsActivity shows only its
        // labels.
        val item = adapter?.data?.safeGet(position) as? ItemIntegralRecordBean
        val bundle = Bundle().apply {
            putSerializable("data", item)
        }
        startActivity(GiftDetailsActivity::class.java, bundle)
    }

}
