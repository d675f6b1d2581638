/*
 * Shows a paged list of system notifications and opens a detail screen when one is tapped.
 * Requests go through the attached presenter with the current page number, a page size of 10, the
 * device id and type 0. Results come back into getMessageCenter, which fills or extends the
 * adapter and advances pageNumber. Pull-to-refresh and the EVENT_FRESH_MSG bus event both reset
 * pageNumber to 1 before asking again, while load-more reuses the page that getMessageCenter last
 * advanced to. Leaving the screen opens the main home first when ActivityCollector tracks no
 * MainActivity.
 */
package com.dratevik.online.ui.message.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.ui.message.adapter.MessageCenterAdapter
import com.dratevik.online.ui.message.mvp.contract.MessageCenterContract
import com.dratevik.online.ui.message.mvp.presenter.MessageCenterPresenter
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 系统消息页面
 */
class MessageSystemActivity : BaseMvpActivity<MessageCenterContract.Presenter>(), MessageCenterContract.View {

    /**
     * The presenter is attached during construction, so it is already set when lifecycle callbacks
     * such as initView and initData run.
     */
    init {
        attachPresenter(MessageCenterPresenter(this, coroutineContext));
    }

    /**
     * page number
     */
    private var pageNumber = 1
    /**
     * page size
     */
    private val pageSize = 10

    /**
     * adapter
     */
    private val adapter: MessageCenterAdapter by lazy { MessageCenterAdapter() }

    override fun initView() {
        setTitle(getResString(R.string.system_notification))
        setupRecyclerView()

        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener { onRefresh(it) }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv)?.setVerticalLinearLayout(adapter)
        // Load-more stays off until the first page arrives; getMessageCenter turns it on when
        // pageNumber is 1.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener({ loadMore() }, findViewById<RecyclerView>(R.id.rv))
        adapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast to a nullable type means a null result from getAtIndexSafe leads to no
        // navigation.
        val bean = adapter.data.getAtIndexSafe(position) as MessageCenterBean.ListBeanX.ListBean?
        bean?.let {
            val bundle = Bundle()
            bundle.putString("web_title", getResString(R.string.system_notification))
            // The detail screen receives the message id, the system-notification title and the
            // is_msg flag as its extras.
            bundle.putString("message_content_id", it.id)
            bundle.putBoolean("is_msg", true)
            startActivity(MessageContentActivity::class.java, bundle)
        }
    }

    /**
     * refresh listener
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Starting over from page 1 makes getMessageCenter replace the list instead of appending
        // to it.
        pageNumber = 1
        initData()
    }

    private fun loadMore() {
        // pageNumber is not changed here because getMessageCenter already advanced it after the
        // previous page, so this requests the next one.
        initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_system
    }

    override fun initData() {
        // Each call builds a fresh request from the current pageNumber, so callers must set
        // pageNumber before calling.
        presenter?.getMessageCenter(MessageCenterRequestBean().apply {
            pageNumber = this@MessageSystemActivity.pageNumber
            pageSize = this@MessageSystemActivity.pageSize
            uniqueId = DeviceIdUtil.getDeviceId()
            type = 0
        })
    }

    override fun onBackPressedSupport() {
        // When ActivityCollector tracks no activity named MainActivity, the main home is opened
        // before this screen closes; otherwise the screen just closes.
        if (!ActivityCollector.containsActivity("MainActivity")) {
            JumpHelper.openMainHome(this)
            super.onBackPressedSupport()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun finishAfterTransition() {
        // Applies the same rule as back press when the screen finishes through a transition.
        if (!ActivityCollector.containsActivity("MainActivity")) {
            JumpHelper.openMainHome(this)
            super.finishAfterTransition()
        } else {
            super.finishAfterTransition()
        }
    }

    override fun getMessageCenter(bean: MessageCenterBean) {
        // A null list leaves both the adapter and pageNumber untouched. The items are sorted
        // newest first within this page only, by created_str parsed to a long.
        val list = bean.list?.list
        // newest first
        list?.sortWith { p0, p1 ->
            p1.created_str.parseLongOrDefault().compareTo(p0.created_str.parseLongOrDefault())
        }
        list?.apply {
            // Page 1 replaces all rows and chooses the empty or content view; later pages append
            // and close the load-more footer.
            if (pageNumber == 1) {
                adapter.setNewData(this)
                adapter.setEnableLoadMore(true)
                if (isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            } else {
                adapter.addData(this)
                adapter.loadMoreComplete()
            }

            // A short page ends paging. For example, page 1 returns 10 items, load-more stays on
            // and pageNumber becomes 2; page 2 then returns 4, they are appended, loadMoreEnd is
            // called and pageNumber becomes 3.
            if (size < pageSize) {
                adapter.loadMoreEnd()
            }
            pageNumber++
        }
    }

    override fun showLoadMoreError() {
        adapter.loadMoreFail()
        // pageNumber is still 1 only when no page has loaded since the last reset, so only then
        // does the full error view replace the list.
        if (pageNumber == 1) showError()
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }

    override fun isEventBusEnabled() = true

    override fun handleEventBus(event: EventBusBean<*>) {
        // An EVENT_FRESH_MSG event reloads the list from page 1; all other actions are ignored.
        if (TextUtils.equals("EVENT_FRESH_MSG", event.action)) {
            pageNumber = 1
            initData()
        }
    }

}
