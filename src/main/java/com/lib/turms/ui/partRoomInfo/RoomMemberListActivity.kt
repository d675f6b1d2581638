/*
 * Shows the members of one room, taken from the "id" extra, with search, pull-to-refresh and paged
 * loading. Fetching is left to a RoomMemberListPresenter, which reports back through the View
 * callbacks. The presenter holds the room id and an optional search text: getMemberList(true)
 * starts the list over and getMemberList(false) appends a page. pageCover shows the loading, error
 * and empty states. A role passed in the intent skips presenter.init() and is forwarded when a
 * member row is opened.
 */
package com.lib.turms.ui.partRoomInfo

import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isLoading
import com.lib.turms.ktUtil.onDone
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.adapter.MemberAdapter
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberListContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberListPresenter
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.android.synthetic.main.chat_activity_room_member.*

internal class RoomMemberListActivity :
    BaseMVPActivity<RoomMemberListContract.Presenter>(),
    RoomMemberListContract.View,
    OnRefreshLoadMoreListener {

    // Null until read from the "role" extra or reported through setMyRole; passed on to the member
    // detail screen.
    var roomRole: GroupMemberRole? = null
    // A missing extra gives -1, which initView and initData both treat as invalid and stop.
    val roomId: Long by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }
    private val adapter by lazy { MemberAdapter(this) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    init {
        // The presenter is created at construction, so it exists before any lifecycle method calls
        // it.
        presenter = RoomMemberListPresenter(this, coroutineContext)
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_room_member

    override fun initData() {
        // Without a valid id no presenter call is made.
        if (roomId <= 0L) {
            return
        }
        presenter.setRoomId(roomId)
        // With no known role, presenter.init() runs; otherwise the role is kept and the first page
        // is requested directly with no search filter.
        if (roomRole == null) {
            presenter.init()
        } else {
            setMyRole(roomRole)
            presenter.setSearchText(null)
            presenter.getMemberList(true)
        }
    }

    override fun initView() {
        toolBarUtil.setTitle(R.string.chat_roomDetailMember).getToolBar().background(R.color.chat_bgDefault)
        FormActivityUtil.setAct(this)
        pageCover.loading()
        if (roomId <= 0) {
            pageCover.error(false, R.string.chat_errorInfo)
            return
        }
        this.roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
        refresh.init(this)
        rvList.initLinearVertical(adapter)
        // The clear button drops the filter and reloads all members from the first page.
        editSearch.setBtnOnClickListener {
            editSearch.setTextString("")
            presenter.setSearchText(null)
            presenter.getMemberList(true)
            editSearch.getEditText().hideKeyboard()
        }
        editSearch.getEditText().onDone {
            presenter.setSearchText(editSearch.getEditText().text.toString())
            presenter.getMemberList(true)
            editSearch.getEditText().hideKeyboard()
        }
        adapter.setOnItemClickListener { view, _, bean ->
            JumpTo.chatroomMemberDetail(view.context, bean, roomRole)
        }
    }

    override fun loadingEnd() {
        pageCover.fade()
    }

    override fun loadingStart() {
        // The full-page loader is skipped if it is already showing or the refresh layout shows its
        // own indicator.
        if (!pageCover.isLoading && !refresh.isLoading()) {
            pageCover.loading()
        }
    }

    override fun onError(code: Int?, message: String?) {
        // Retry reruns initData, repeating the whole load.
        pageCover.error(true, message) {
            initData()
        }
    }

    override fun setMemberList(list: List<RoomMemberBean>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.refresh(list)
            if (list.isEmpty()) {
                pageCover.noData()
                // refresh.finish gets true when the returned page is empty. For example, a
                // load-more that returns 0 items passes true.
                refresh.finish(true)
            } else {
                refresh.finish(false)
            }
        } else {
            adapter.insert(list)
            if (list.isEmpty()) {
                refresh.finish(true)
            } else {
                refresh.finish(false)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.getMemberList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getMemberList(true)
    }

    override fun setMyRole(roomRole: GroupMemberRole?) {
        // A null role is ignored, so a role already known is never cleared.
        if (roomRole == null) {
            return
        }
        this.roomRole = roomRole
    }

    override fun setRemoveMember(userId: Long) {
        // Removes that user's row locally, without reloading the list.
        adapter.removeUser(userId)
    }
}
