/*
 * Shows the user's chatroom list with pull-to-refresh and lets them open or join rooms. The
 * presenter does the loading and joining work and calls back into this view, and each callback
 * hands its data to the adapter, which owns the room rows. Loading state is shown three ways: the
 * page cover, the refresh header and a blocking dialog. loadingStart picks one of these, and
 * loadingEnd and onError clear them all.
 */
package com.lib.turms.ui.partMain

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isLoading
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partMain.adapter.ChatroomAdapter
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.partMain.presenter.ChatroomListPresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.chat_activity_list.*

class ChatroomListActivity : BaseMVPActivity<ChatroomListContract.Presenter>()
    , ChatroomListContract.View, OnRefreshLoadMoreListener {

    // NONE skips lazy's locking, unlike loadingDialog below, which uses the default synchronized
    // lazy.
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ChatroomAdapter(this) }
    private val loadingDialog by lazy { LoadingDialog(this, false) }
    private val toolbarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }

    init {
        // The presenter is built during construction, so it exists before any callback uses it,
        // and it runs its work in this activity's coroutine context.
        presenter = ChatroomListPresenter(this, coroutineContext)
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_list

    override fun initView() {
        // Without a usable account the activity finishes and returns before any view is set up.
        if (TurmsUser.isAccountAvailable().not())
            return finish()
        //init recyclerview
        rvList.initLinearVertical(adapter)
        pageCover.loading()
        refresh.init(this)
        // A zero change duration drops the change animation, so rows updated in place (new
        // messages, read or mention times) redraw without it.
        rvList.itemAnimator?.changeDuration = 0
        toolbarUtil.setTitle(R.string.chat_mainTitle)
            .setRightImgBtn(R.mipmap.chat_icon_more_group, 30.getDp(), R.color.chat_textPrimary) {
                JumpTo.moreRoom(this)
            }
            .setBackBtn { onBackPressed() }
        adapter.setOnRoomClickListener { _, item: ChatroomListBean ->
            JumpTo.chat(this, item.id, item.name, item.icon)
        }
        // Joining asks for confirmation first; a null id becomes 0 through getOrZero before it is
        // widened to Long.
        adapter.setOnJoinClickListener { _, item: ChatroomJoinBean ->
            dialog.showWithMessage(R.string.chat_roomJoinDialog) {
                presenter.joinRoom(item.id.getOrZero().toLong())
            }
        }
    }

    override fun initData() {
        presenter.getChatroomList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The optional host callback runs only after the normal back handling.
        Turms.onListBack?.invoke()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The list is not paged, so load-more just closes the footer at once.
        refresh.finish(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getChatroomList()
    }

    override fun loadingEnd() {
        pageCover.fade()
        loadingDialog.dismiss()
        refresh.finish(true)
    }

    override fun loadingStart() {
        // The dialog appears only when neither the page cover nor pull-to-refresh already shows
        // progress, for example while joining a room.
        if (pageCover.isLoading.not() && refresh.isLoading().not())
            loadingDialog.show()
    }

    override fun setChatroomList(list: List<ChatroomListBaseBean>) {
        adapter.refresh(list)
        // Only an empty list sets the no-data cover; otherwise loadingEnd fades the cover away.
        if (list.isEmpty()) {
            pageCover.noData()
        }
    }

    override fun setJoinRoomSuccess(roomId: Long) {
        adapter.joinRoom(roomId)
    }

    override fun setLastReadTime(time: Long) {
        adapter.setLastReadTime(time)
    }

    override fun setLeaveRoom(roomId: Long) {
        adapter.leaveRoom(roomId)
    }

    override fun setMentioned(bean: MessageBean) {
        // A mention with no room id or creation time is ignored.
        val roomId = bean.roomId ?: return
        val createTime = bean.createTime ?: return
        adapter.setMentionTime(roomId, createTime)
    }

    override fun setNewMessages(vararg msg: MessageBean) {
        adapter.setNewMessages(*msg)
    }

    override fun setRoomInfoChanged(bean: RoomBean) {
        adapter.refreshRoomInfo(bean)
    }

    override fun onError(integer: Int?, message: String?) {
        loadingDialog.dismiss()
        refresh.finish(true)
        // The error cover's retry calls initData, which requests the whole list again.
        pageCover.error(true, message) {
            initData()
        }
    }
}
