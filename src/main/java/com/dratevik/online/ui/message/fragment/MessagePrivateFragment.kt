/*
 * Shows the user's private-message groups in a pull-to-refresh list and opens
 * MessagePrivateActivity for a tapped group. Every load goes through loadData, which asks the
 * presenter for one page; the presenter answers through getArticleGroupList, which replaces the
 * adapter contents. loadData is triggered by the first lazy display, by a pull to refresh and by
 * three event-bus actions. The presenter is created in the initializer, so it exists before any of
 * these callbacks can call loadData.
 */
package com.dratevik.online.ui.message.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.ArticleGroup
import com.dratevik.online.entity.ArticleGroupListBean
import com.dratevik.online.entity.ArticleGroupListContentsBean
import com.dratevik.online.entity.request.ArticleGroupListRequestBean
import com.dratevik.online.ui.message.activity.MessagePrivateActivity
import com.dratevik.online.ui.message.adapter.MessagePrivateAdapter
import com.dratevik.online.ui.message.mvp.contract.MessagePrivateContract
import com.dratevik.online.ui.message.mvp.presenter.MessagePrivatePresenter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.safeGet
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description ：私信
 */
class MessagePrivateFragment : BaseMvpFragment<MessagePrivateContract.Presenter>(),
        MessagePrivateContract.View {
    override fun initData() {
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_private
    }

    init {
        initPresenter(MessagePrivatePresenter(this, coroutineContext))
    }

    /**
     * Every request built by loadData sends these two values, so a reload asks for page 1 with 20
     * items.
     */
    val pageSize: Int = 20
    var pageIndex: Int = 1
    /**
     * Created lazily once, so the adapter wired in initRecyclerView is the same one that
     * getArticleGroupList fills.
     */
    val adapter by lazy {
        MessagePrivateAdapter()
    }

    fun initRecyclerView() {
        val inflater = layoutInflater
        // Inflated against the list's parent only for layout parameters (attachToRoot false); the
        // adapter shows it whenever it has no items.
        val parent =
                inflater.inflate(
                        R.layout.view_recycler_empty_white, view?.findViewById<RecyclerView>(
                        R.id.rvMessage
                )?.parent as ViewGroup, false
                )
        val noData = parent?.findViewById<TextView>(R.id.no_data)
        noData?.text = getResString(R.string.no_data)

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rvMessage)?.layoutManager = layoutManager

        adapter.setHasStableIds(true)
        view?.findViewById<RecyclerView>(R.id.rvMessage)?.adapter = adapter

        adapter.setEmptyView(parent)
        // Passes the group's name and its id, converted with intOrZero, to the detail activity;
        // nothing opens if no ArticleGroup is found at that position.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            (baseQuickAdapter.data.safeGet(position) as ArticleGroup?)?.let {
                val bundle = Bundle()
                bundle.putString("name", it.name)
                bundle.putInt("groupId", it.id.intOrZero())
                startActivityWithBundle(MessagePrivateActivity::class.java, bundle)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initRecyclerView()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)
                ?.setOnRefreshListener {
                    loadData()
                }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadData()
    }

    override fun startRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }

    fun loadData() {
        // Without a login token no request is sent, so the list keeps its current contents.
        if (UserHelper.hasToken().not()) {
            return
        }
        presenter?.getArticleGroupList(ArticleGroupListRequestBean(pageIndex, pageSize))
    }

    override fun onEventBus(data: EventBusBean<*>?) {
        super.onEventBus(data)
        // The action strings must match exactly, including case, so "event_save_language" is
        // lowercase while the other two are uppercase.
        if (data?.action == "EVENT_FRESH_MSG" ||
                data?.action == "EVENT_LOGIN_SUCCESS" ||
                data?.action == "event_save_language") {
            loadData()
        }
    }

    override fun getArticleGroupList(data: ArticleGroupListBean?) {
        // If the bean or either nested list is null, setNewData is skipped and the shown list
        // stays unchanged.
        data?.list?.list?.let {
            adapter.setNewData(it)
        }
    }

    override fun getArticleGroupListContents(data: ArticleGroupListContentsBean?) {
    }
}
