/*
 * Shows a list of chatrooms and lets the user open one or join it, in the MVP pattern. The
 * presenter does the loading and reports back through the View callbacks here, which update the
 * adapter, the full-page cover, a loading dialog and the pull-to-refresh layout. The first load
 * and each pull-to-refresh call getChatroomList. A room click opens its chat, and a join click
 * goes to the presenter, whose success callback removes that room from the list.
 */
package com.lib.turms.ui.partMain

import com.lib.turms.R
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.noMoreOnInit
import com.lib.turms.ktUtil.paddingClipless
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partMain.adapter.ChatroomMoreAdapter
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.partMain.presenter.ChatroomListMorePresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.chat_activity_list.*
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ChatroomListMoreActivity : BaseMVPActivity<ChatroomListContract.Presenter>(), ChatroomListContract.View,
    OnRefreshLoadMoreListener {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ChatroomMoreAdapter(this) }
    private val toolbarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    private val loadingDialog by lazy { LoadingDialog(this, false) }


    init {
        // Set in the constructor, so the presenter exists before any lifecycle callback such as
        // initData calls it.
        presenter = ChatroomListMorePresenter(this, coroutineContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_list
    }

    override fun initData() {
        presenter.getChatroomList()
    }

    override fun initView() {
        rvList.initLinearVertical(adapter, false)
        rvList.paddingClipless(top = getDp(10))
        pageCover.loading()
        refresh.init(this)
        refresh.noMoreOnInit()
        toolbarUtil.setTitle(R.string.chat_moreRoom)
        adapter.onRoomClickListener = { _, item ->
            JumpTo.chat(this, item.id, item.name, item.icon)
        }
        adapter.onJoinClickListener = { _, item ->
            presenter.joinRoom(item.id.getOrZero().toLong())
        }
    }

    override fun setChatroomList(list: List<ChatroomListBaseBean>) {
        adapter.refresh(list)
        // The adapter is refreshed even with an empty list, so old rows are cleared before the
        // cover switches to its no-data state.
        if (list.isEmpty()) {
            pageCover.noData()
        }
    }

    override fun loadingEnd() {
        pageCover.fade()
        loadingDialog.dismiss()
        refresh.finish(true)
    }

    /**
     * While the page cover is still in its loading state it shows the progress; after that, later
     * loads use the dialog so the list stays visible.
     */
    override fun loadingStart() {
        if (pageCover.isLoading) {
            pageCover.loading()
        } else {
            loadingDialog.show()
        }
    }

    override fun onError(code: Int?, message: String?) {
        loadingDialog.dismiss()
        refresh.finish(true)
        // The error cover's retry action reruns initData, which requests the whole list again.
        pageCover.error(true, message) {
            initData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Pull-to-refresh reloads the full list; onLoadMore does nothing, so there is no paging.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getChatroomList()
    }

    override fun setLastReadTime(lastReadTime: Long) {
    }

    override fun setLeaveRoom(id: Long) {
        adapter.leaveRoom(id)
    }

    override fun setMentioned(bean: MessageBean) {
    }

    override fun setNewMessages(vararg msg: MessageBean) {
    }

    override fun setRoomInfoChanged(bean: RoomBean) {
        adapter.refreshRoomInfo(bean)
    }

    override fun setJoinRoomSuccess(rid: Long) {
        // A joined room is removed from this list by its id.
        adapter.deleteRoom(rid)
    }
}
