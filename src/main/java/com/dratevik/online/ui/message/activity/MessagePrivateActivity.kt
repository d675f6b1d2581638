/*
 * Shows a paged list of private messages for one message group, picking a list adapter by the
 * group id passed in the intent. initData asks the presenter for page pageNum, and the presenter
 * answers through getArticleGroupListContents. That method tags each item, replaces or appends the
 * page, and advances pageNum. Pull-to-refresh sets pageNum back to 1, while the load-more listener
 * requests the current page. Tapping an item opens its content, or parses its extendsJson into a
 * group-specific bean and opens order details; the item is then marked read.
 */
package com.dratevik.online.ui.message.activity

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ArticleGroupContents
import com.dratevik.online.entity.ArticleGroupListBean
import com.dratevik.online.entity.ArticleGroupListContentsBean
import com.dratevik.online.entity.MessagePrivateOrderBean
import com.dratevik.online.entity.MessagePrivateRechargeBean
import com.dratevik.online.entity.MessagePrivateWithdrawBean
import com.dratevik.online.entity.request.ArticleGroupListRequestBean
import com.dratevik.online.ui.message.adapter.MessagePrivateCommunityAdapter
import com.dratevik.online.ui.message.adapter.MessagePrivateContentAdapter
import com.dratevik.online.ui.message.adapter.MessagePrivateOrderAdapter
import com.dratevik.online.ui.message.adapter.MessagePrivateRechargeAdapter
import com.dratevik.online.ui.message.adapter.MessagePrivateWithdrawAdapter
import com.dratevik.online.ui.message.mvp.contract.MessagePrivateContract
import com.dratevik.online.ui.message.mvp.presenter.MessagePrivatePresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.CustomLoadMoreView
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.runSafely
import kotlinx.android.synthetic.main.activity_message_private.*

class MessagePrivateActivity : BaseMvpActivity<MessagePrivateContract.Presenter>(), MessagePrivateContract.View {

    // Set once in initRecyclerView to one of the lazy adapters below. getArticleGroupListContents
    // returns early while this is null.
    private var adapter: BaseQuickAdapter<ArticleGroupContents,BaseViewHolder>? = null
    private val pageSize = 10
    // Next page to request. It starts at 1, goes up after each delivered page, and returns to 1 on
    // refresh.
    private var pageNum = 1
    private val groupId by lazy { getIntExtra2("groupId") }
    private val name by lazy { getStringExtra2("name") }

    private val contentAdapter by lazy { MessagePrivateContentAdapter() }
    // Recharge, withdraw, order and community adapters share the list below, which
    // getArticleGroupListContents clears and refills on each response; contentAdapter is built
    // without it.
    private val rechargeAdapter by lazy { MessagePrivateRechargeAdapter(list) }
    private val withdrawAdapter by lazy { MessagePrivateWithdrawAdapter(list) }
    private val orderAdapter by lazy { MessagePrivateOrderAdapter(list) }
    private val communityAdapter by lazy { MessagePrivateCommunityAdapter(list) }
    private val list by lazy { ArrayList<ArticleGroupContents>() }

    init {
        // Runs at construction, so the presenter is attached before any lifecycle callback calls
        // initData.
        attachPresenter(MessagePrivatePresenter(this,this.coroutineContext))
    }

    override fun getLayoutId() = R.layout.activity_message_private

    // Serves the first load, pull-to-refresh and load-more alike; only pageNum tells them apart.
    override fun initData() {
        presenter?.getArticleGroupListContents(
            ArticleGroupListRequestBean(
                pageNumber = pageNum,
                pageSize = pageSize,
                groupId = groupId
            )
        )
    }

    override fun getArticleGroupList(bean: ArticleGroupListBean?) {
    }

    override fun onStop() {
        super.onStop()
        // Posts the refresh event on every stop, including when an item click opens another
        // screen.
        EventBusUtils.post(EventBusBean("EVENT_FRESH_MSG"))
    }

    override fun getArticleGroupListContents(bean: ArticleGroupListContentsBean?) {
        adapter ?: return
        // A null response or nested list returns early without touching pageNum. An empty list
        // goes on: on page 1 it clears the adapter, and since 0 < 10 load-more ends.
        val list = bean?.list?.list ?: return
        this.list.clear()
        list.map {entity->
            entity.itemType = if (entity.extendsJson.isNullOrEmpty()) 1 else 2
            this.list.add(entity)
        }
        // Page 1 replaces the data and enables load-more, which initRecyclerView leaves disabled
        // until now. Later pages append and close the load-more spinner.
        if (pageNum == 1) {
            adapter?.setNewData(list)
            adapter?.setEnableLoadMore(true)
        } else {
            adapter?.addData(list)
            adapter?.loadMoreComplete()
        }

        // A short page means no more data. A page of 7 ends load-more, but a full page of 10 keeps
        // it on, so one further request is made.
        if (list.size < pageSize) {
            adapter?.loadMoreEnd()
        }

        // Advances even after the last short page; a refresh resets it.
        pageNum++
    }

    override fun initView() {
        setTitle(name)
        initRecyclerView()

        refresh?.setOnRefreshListener {
            // Resetting first makes the response replace the list rather than append to it.
            pageNum = 1
            initData()
        }
    }

    override fun startRefresh() {
        refresh?.autoRefresh()
    }

    override fun stopRefresh() {
        refresh?.finishRefresh()
    }

    private fun initRecyclerView() {
        // Ids 7, 8 and 10 also select the JSON bean type in the click handler. Id 14 has its own
        // adapter, but clicks on it fall through to openContent.
        adapter = when(groupId){
            7-> rechargeAdapter
            8-> withdrawAdapter
            10-> orderAdapter
            14-> communityAdapter
            else-> contentAdapter
        }

        // Inflated against rvMessage's parent for layout params but not attached; setEmptyView
        // below places it.
        val empty = layoutInflater.inflate(R.layout.view_recycler_empty_white,rvMessage?.parent as ViewGroup,false)
        empty?.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)

        rvMessage?.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false)

        adapter?.run {
            setHasStableIds(true)
            // Kept off until the first page arrives, so an empty screen does not trigger a
            // load-more request.
            setEnableLoadMore(false)
            setOnLoadMoreListener({
                initData()
            },rvMessage)

            setLoadMoreView(CustomLoadMoreView())
            rvMessage?.adapter = this
            setEmptyView(empty)
            setOnItemClickListener { adapter, view, position ->
                (adapter.data.safeGet(position) as ArticleGroupContents?)?.let {entity->

                    if (entity.extendsJson.isNullOrEmpty()) {//文本
                        openContent(entity)
                    } else {
                        // Order details opens with mode "0". The type is "2" for recharge (7), "3"
                        // for withdraw (8) and "1" for orders (10), each with the id taken from
                        // the parsed bean.
                        when(groupId){
                            7-> runSafely {
                                (JsonUtil.fromJson(entity.extendsJson,
                                    object : TypeToken<MessagePrivateRechargeBean>() {}.type) as MessagePrivateRechargeBean?)?.apply {
                                    InternalJumpHelper.openOrderDetails(
                                        context = this@MessagePrivateActivity,
                                        mode = "0",
                                        type = "2",
                                        orderId = orderId
                                    )
                                }
                            }
                            8-> runSafely {
                                (JsonUtil.fromJson(entity.extendsJson,
                                    object : TypeToken<MessagePrivateWithdrawBean>() {}.type) as MessagePrivateWithdrawBean?)?.apply {
                                    InternalJumpHelper.openOrderDetails(
                                        context = this@MessagePrivateActivity,
                                            mode = "0",
                                        type = "3",
                                        orderId = orderId
                                    )
                                }
                            }
                            10-> runSafely {
                                (JsonUtil.fromJson(entity.extendsJson,
                                    object : TypeToken<MessagePrivateOrderBean>() {}.type) as MessagePrivateOrderBean?)?.apply {
                                    // An extendsType of 107 opens the batch-order view with the
                                    // parsed bean and createdStr, or an empty string if that is
                                    // null. Any other value, or a null extendsType, opens single
                                    // order details by ticket.
                                    entity.extendsType?.let { what ->
                                        if (what == 107) {
                                            InternalJumpHelper.openBatchOrderMessage(
                                                this@MessagePrivateActivity,
                                                this,
                                                entity.createdStr ?: ""
                                            )
                                        } else {
                                            InternalJumpHelper.openOrderDetails(
                                                context = this@MessagePrivateActivity,
                                                mode = "0",
                                                type = "1",
                                                orderId = ticket
                                            )
                                        }
                                    } ?: InternalJumpHelper.openOrderDetails(
                                        context = this@MessagePrivateActivity,
                                        mode = "0",
                                        type = "1",
                                        orderId = ticket
                                    )
                                }
                            }
                            else->openContent(entity)
                        }
                    }
                    // Runs after every branch, even one where parsing gave nothing, so the tapped
                    // row is always shown as read.
                    entity.isRead = 1
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun openContent(entity: ArticleGroupContents) {

        // listUrlType 0 opens MessageContentActivity, 1 opens androidUrl as a URI, and any other
        // value does nothing.
        when(entity.listUrlType) {
            0 ->{
                val bundle = Bundle().also {
                    it.putString("web_title", (getResString(R.string.personal_message)))
                    it.putString("message_content_id", entity.id.toString())
                    it.putString("msg_from","msg_from")
                    it.putBoolean("is_msg",true)

                    when(entity.urlType){
                        // Only urlType 1 or 2 with a non-null androidUrl passes a URL. Otherwise
                        // the content screen gets just the message id.
                        1,2-> {
                            entity.androidUrl?.let { url ->
                                it.putString("private_msg_url",url) }
                        }
                    }
                }
                startActivity(MessageContentActivity::class.java, bundle)
            }
            1 ->{
                // A null androidUrl leaves the tap without navigation, though the item is still
                // marked read.
                entity.androidUrl?.let {
                    InternalJumpHelper.jumpToUri(
                        context = this,
                        uri = Uri.parse(it),
                        title = ""
                    )
                }
            }

        }
    }
}
