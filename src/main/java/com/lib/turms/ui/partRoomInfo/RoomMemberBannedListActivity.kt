/*
 * Shows a paged list of a room's muted or blacklisted members, with search, pull-to-refresh,
 * load-more and a remove action. The room id, list type and caller's role come from the intent and
 * are handed to a presenter. The presenter answers through the View callbacks:
 * loadingStart/loadingEnd, setMemberList, setRemoveMember and onError. Every full reload first
 * sets the presenter's search text, then calls getMemberList(true). The refresh flag decides
 * whether results replace the list or are appended to it.
 */
package com.lib.turms.ui.partRoomInfo

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isLoading
import com.lib.turms.ktUtil.onDone
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.adapter.MemberBannedAdapter
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberBannedContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberBannedPresenter
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.lib.turms.ui.view.ChatClearBtnEditText
import com.lib.turms.ui.view.ChatPageCoverView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomMemberBannedListActivity :
    BaseMVPActivity<RoomMemberBannedContract.Presenter>(),
    RoomMemberBannedContract.View, OnRefreshLoadMoreListener {

    companion object {
        /**
         * These values are the "type" intent extra; any other value leads initView to show the
         * error cover.
         */
        const val TYPE_MUTE = 0
        const val TYPE_BLACKLIST = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_room_member
    }

    init {
        // The presenter is assigned when the object is constructed, so it exists before initData
        // or initView run.
        presenter = RoomMemberBannedPresenter(this, coroutineContext)
    }

    /**
     * A missing extra gives -1, which both initData and initView treat as invalid.
     */
    val roomId: Long by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }
    val type: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("type", TYPE_MUTE) }
    /**
     * Null when the extra is absent or not a GroupMemberRole; it is passed on unchanged to member
     * detail.
     */
    val roomRole: GroupMemberRole? by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("role") as? GroupMemberRole }

    private val adapter by lazy { MemberBannedAdapter(this, type) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    private val loadingDialog by lazy { LoadingDialog(this, false) }

    override fun initData() {
        // With no valid room, no request is sent to the presenter.
        if (roomId <= 0) return
        presenter.setRoomId(type, roomId)
        // The search filter is cleared so the first load, and any retry, fetches the unfiltered
        // list.
        presenter.setSearchText(null)
        presenter.getMemberList(true)
    }

    override fun initView() {
        // Unknown types get the generic member title, although they then end on the error cover.
        toolBarUtil.setTitle(
            when (type) {
                TYPE_MUTE -> R.string.chat_roomDetailMute
                TYPE_BLACKLIST -> R.string.chat_roomDetailBlackList
                else -> R.string.chat_roomDetailMember
            }
        ).getToolBar().background(R.color.chat_bgDefault)
        FormActivityUtil.setAct(this)

        findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        // Only a valid room and a known list type (mute or blacklist) can be shown
        if (roomId <= 0 || type !in 0 until 2) {
            findViewById<ChatPageCoverView>(R.id.pageCover).error(false, R.string.chat_errorInfo)
            return
        }

        findViewById<SmartRefreshLayout>(R.id.refresh).init(this)
        findViewById<RecyclerView>(R.id.rvList).initLinearVertical(adapter)
        adapter.onMoveOutClick = { presenter.sendMoveOut(it) }

        // The search box is hidden, but its handlers below are still attached.
        findViewById<FrameLayout>(R.id.flSearch).gone()
        // The clear button wipes the text and the filter, then reloads from the first page.
        findViewById<ChatClearBtnEditText>(R.id.editSearch).setBtnOnClickListener {
            findViewById<ChatClearBtnEditText>(R.id.editSearch).setTextString("")
            presenter.setSearchText(null)
            presenter.getMemberList(true)
            findViewById<ChatClearBtnEditText>(R.id.editSearch).editText.hideKeyboard()
        }
        findViewById<ChatClearBtnEditText>(R.id.editSearch).editText.onDone {
            findViewById<ChatPageCoverView>(R.id.pageCover).loading()
            // The current text, even an empty string, becomes the filter, unlike the clear button
            // which passes null.
            presenter.setSearchText(
                findViewById<ChatClearBtnEditText>(R.id.editSearch).editText.text.toString()
            )
            presenter.getMemberList(true)
            findViewById<ChatClearBtnEditText>(R.id.editSearch).editText.hideKeyboard()
        }

        adapter.setOnItemClickListener { v, _, t ->
            if (type == TYPE_MUTE) {
                JumpTo.chatroomMemberDetail(v.context, t, roomRole)
            }
        }
    }

    override fun loadingEnd() {
        findViewById<ChatPageCoverView>(R.id.pageCover).fade()
        loadingDialog.dismiss()
    }

    override fun loadingStart() {
        // The dialog is skipped when the cover or the refresh layout already shows progress, so
        // two indicators never appear.
        if (findViewById<ChatPageCoverView>(R.id.pageCover).isLoading ||
            findViewById<SmartRefreshLayout>(R.id.refresh).isLoading()
        ) return
        loadingDialog.show()
    }

    override fun onError(integer: Int?, s: String?) {
        // Retrying re-runs initData, which resets the search filter.
        findViewById<ChatPageCoverView>(R.id.pageCover).error(true, s) { initData() }
    }

    override fun setMemberList(list: List<RoomMemberBean>, count: Int, refresh: Boolean) {
        // A refresh replaces items and the total count, showing the no-data cover when the list is
        // empty; otherwise the page is appended.
        if (refresh) {
            adapter.refresh(list, count)
            if (list.isEmpty()) findViewById<ChatPageCoverView>(R.id.pageCover).noData()
        } else {
            adapter.insert(list)
        }
        // This ends the refresh or load-more animation in both cases.
        findViewById<SmartRefreshLayout>(R.id.refresh).finish(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.getMemberList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getMemberList(true)
    }

    override fun setRemoveMember(userId: Long) {
        // The removed user is dropped from the adapter without reloading the list.
        adapter.removeUser(userId)
    }
}
