package com.dratevik.online.ui.chatroom.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.VipRoomBean
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.ui.chatroom.activity.ChatroomActivity
import com.dratevik.online.ui.chatroom.activity.PrivateChatroomActivity
import com.dratevik.online.ui.chatroom.adapter.FindLiveAdapter
import com.dratevik.online.ui.chatroom.adapter.FindMoreAdapter
import com.dratevik.online.ui.chatroom.adapter.PrivateChatroomAdapter
import com.dratevik.online.ui.chatroom.mvp.contract.ProFindContract
import com.dratevik.online.ui.chatroom.mvp.presenter.ProFindPresenter
import com.dratevik.online.ui.live.helper.ChatCountViewHelper
import com.dratevik.online.ui.live.helper.ChatListBean
import com.dratevik.online.ui.live.helper.ChatroomNotificationHelper
import com.dratevik.online.ui.live.helper.ChatroomNotificationType
import com.dratevik.online.ui.live.helper.ChatroomStatusMessageBean
import com.dratevik.online.ui.message.adapter.IMessageNotifyAction
import com.dratevik.online.ui.message.adapter.INotifyMessage
import com.dratevik.online.utils.BadgeUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.WhatAppHelper
import com.dratevik.online.widget.CustomHorizontalLoadMoreView
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.throttleByName
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import im.turms.client.model.proto.constant.GroupMemberRole
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_find_chatroom_list.*

class VipRoomListFragment : BaseMvpFragment<ProFindContract.Presenter>(),
    ProFindContract.View, BaseQuickAdapter.RequestLoadMoreListener,
    INotifyMessage {

    private val liveAdapter by lazy { FindLiveAdapter(_mActivity) }
    private val privateAdapter by lazy { PrivateChatroomAdapter(_mActivity) }
    private val moreAdapter by lazy { FindMoreAdapter(_mActivity) }
    private var messageNotifyAction: IMessageNotifyAction? = null
    private var pageIndex = 1
    private val pageSize = 10
    private var discoveryList: List<CommonBean.CommonDataBean.DiscoveryListBean>? = null
    private var vipRoomList: List<VipRoomBean?>? = null
    private var chatCountHelper: ChatCountViewHelper? = null

    init {
        initPresenter(ProFindPresenter(this, coroutineContext))
    }

    /**
     * 注册私聊消息数量更新
     */
    private fun registerPrivateChatCount() {
        chatCountHelper?.let {
            ChatroomNotificationHelper.removeCountHelper(it)
            chatCountHelper = null
        }
        chatCountHelper = object : ChatCountViewHelper {
            private val recyclerViewRef = WeakReference(rvPrivateLive)
            override val type: ChatroomNotificationType
                get() = ChatroomNotificationType.ALL
            override val needList: Boolean
                get() = true
            override fun isRecycled(): Boolean =
                recyclerViewRef.get() == null

            override fun setNumberVisibility(visible: Boolean) {
                messageNotifyAction?.notifyChatRoomNews(visible)
            }

            override fun setViewVisibility(visibility: Boolean) {
            }

            override fun setText(text: String) {
                val count = text.replace("+", "").parseIntOrDefault(0)
                GlobalDataHelper.setPrivateMsgCount(count)
                val counter = GlobalDataHelper.getChatUnreadCount() + count
                EventBusUtils.post(EventBusBean("event_private_chart_count", counter));
                BadgeUtil.setCount(_mActivity, counter)
            }

            override fun refreshList(chatList: List<ChatListBean>) {
                setEmptyViewVisible(
                    vipRoomList.isNullOrEmpty()
                            && discoveryList.isNullOrEmpty()
                            && chatList.isEmpty()
                )
                dismissLoading()
                if (recyclerViewRef.get() != null) {
                    privateAdapter.setNewData(chatList)
                }
            }

            override fun refreshMessage(statusMessageBean: ChatroomStatusMessageBean) {
                if (recyclerViewRef.get() != null) {
                    privateAdapter.addNewMessage(statusMessageBean)
                }
            }
        }
        ChatroomNotificationHelper.addCountHelper(chatCountHelper!!)
    }

    /**
     * 初始化直播聊天室
     */
    private fun initLiveList() {
        rvLive?.isNestedScrollingEnabled = false
        rvLive?.setVerticalLinearLayout(liveAdapter)
        liveAdapter.setOnLoadMoreListener(this, rvLive)
        liveAdapter.setLoadMoreView(CustomHorizontalLoadMoreView())
        liveAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data.safeGet(position) as? VipRoomBean)?.let {
                val bundle = Bundle()
                bundle.putParcelable("vipRoomBean", it)
                this.startActivityWithBundle(ChatroomActivity::class.java, bundle)
            }
        }
    }

    /**
     * 初始化更多列表
     */
    private fun initMoreList() {
        CommonHelper.loadCommon()?.commonData?.discoveryList?.filter { it.discoverType == 7 }
            ?.let { list ->
                discoveryList = list
                if (list.isEmpty()) {
                    return
                }
                tvMore?.show()
                tvMore?.text = ResourcesUtils.getLocalizedString(R.string.more)
                rvMore?.setVerticalLinearLayout(moreAdapter)
                moreAdapter.setNewData(list)
                moreAdapter.setOnItemChildClickListener { adapter, _, position ->
                    (adapter.data.safeGet(position) as? CommonBean.CommonDataBean.DiscoveryListBean)
                        ?.let {
                            InternalJumpHelper.jumpToWebUrl(_mActivity, it.androidUrl, it.discovery)
                        }
                }
            }
    }

    /**
     * 初始化私聊聊天室
     */
    private fun initPrivateList() {
        rvPrivateLive?.setVerticalLinearLayout(privateAdapter)
        privateAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data.safeGet(position) as? ChatListBean)?.let {
                //先刷新消息一次
                ChatroomNotificationHelper.requestRefresh()
                val bundle = Bundle()
                bundle.putParcelable(
                    "privateRoomBean",
                    PrivateChatListBean(
                        PrivateChatBean(
                            it.user?.id.toLongOrDefault(),
                            it.user?.name,
                            it.user?.imgUrl,
                            fromRole = if (it.relation?.isSpecialStatus().booleanOrFalse) GroupMemberRole.MANAGER else GroupMemberRole.MEMBER
                        )
                    )
                )
                this.startActivityWithBundle(PrivateChatroomActivity::class.java, bundle)
            }
        }
    }

    /**
     * 设置空界面状态
     */
    private fun setEmptyViewVisible(enable: Boolean) {
        if (enable) {
            ivEmpty?.show()
            tvEmpty?.show()
            tvEmpty?.text = getResString(R.string.no_data);
            nsvVipRoom?.setGone()
        } else {
            ivEmpty?.setGone()
            tvEmpty?.setGone()
            nsvVipRoom?.show()
        }
    }

    override fun getChatroomSale(list: List<ChatroomSaleBean>?) {
        //优先FA
        val bean = list?.firstOrNull { it?.type == 2 } ?: list?.firstOrNull { it?.type == 1 }
        if (bean == null) {
            clCustomerService?.setGone()
        } else {
            clCustomerService?.show()
            whatAppTitle.text = getResString(R.string.shareWhatsApp)
            whatAppTitleNumb.text = bean.whatsapp
            when (bean.type) {
                2 -> {
                    ivSaleIcon?.setImageDrawable(getFragmentDrawable(R.drawable.ic_sale_fa))
                    tvSaleName?.text = bean.stageName
                    tvSaleContent?.text = getResString(R.string.sale_fa)
                }

                1 -> {
                    ivSaleIcon?.setImageDrawable(getFragmentDrawable(R.drawable.ic_sale_ecm))
                    tvSaleName?.text = bean.stageName ?: getResString(R.string.customer_service)
                    tvSaleContent?.text = getResString(R.string.sale_ecm)
                }
            }
            clCustomerService?.setOnSafeClick {
                WhatAppHelper.openWhatsApp(_mActivity, bean.whatsapp)
            }
        }
    }

    override fun getVipRoomList(bean: VipRoomListBean?) {
        bean ?: return
        bean.list?.let { list ->
            vipRoomList = list
            if (list.isNotEmpty()) setEmptyViewVisible(false)
            if (pageIndex == 1) {
                liveAdapter.setNewData(list)
                liveAdapter.setEnableLoadMore(true)
            } else {
                liveAdapter.addData(list)
                liveAdapter.loadMoreComplete()
            }
            if (list.size < pageSize) {
                liveAdapter.loadMoreEnd()
            }
            pageIndex++
        }
    }

    /**
     * 更新聊天室相关显示
     */
    private fun updateChatroomViews() {
        rvPrivateLive?.isVisible = !isChatroomEnabled()
        rlLive?.isVisible = isChatroomEnabled() && UserHelper.hasToken()
        rlLive?.isVisible = isChatroomEnabled()

        if (isChatroomEnabled()) {
            //初始化直播等聊天信息数量变动
            ChatroomNotificationHelper.requestRefresh()
            registerLiveChatCount()
            tvLive?.text = getResString(R.string.chatroom)
            rlLive?.setOnSafeClick {
                InternalJumpHelper.openChatroomList(_mActivity)
            }
            dismissLoading()
        } else {
            initPrivateList()
            registerPrivateChatCount()
            //刷新聊天室数量
            ChatroomNotificationHelper.refreshAll()
        }
    }

    override fun getLayoutId() = R.layout.fragment_find_chatroom_list

    override fun initViews(savedInstanceState: Bundle?) {
        showLoading()
        initLiveList()
        initMoreList()
        //刷新监听
        srlVipRoom?.setOnRefreshListener {
            updateChatroomViews()
            pageIndex = 1
            initData()
        }
        updateChatroomViews()
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        if (TextUtils.equals("event_chatroom_admin", event.action)) {
            updateChatroomViews()
            pageIndex = 1
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChatroomEnabled()) {
            ChatroomNotificationHelper.removeCountHelper(chatCountHelper)
            chatCountHelper = null
        }
    }

    override fun onResume() {
        super.onResume()
        if(isAdded) {
            ChatroomNotificationHelper.refreshAll()
        }
    }

    override fun initData() {
        throttleByName("VipRoomList-initData", interval = 500) {
            if (UserHelper.hasToken()) {
                //获取vip会员房间列表
                presenter?.getVipRoomList(PageRequestBean(pageIndex, pageSize))
                //获取whatApp相关信息
                presenter?.getChatroomSale()
                //刷新消息列表
                ChatroomNotificationHelper.refreshAll()
            }
        }
    }

    override fun startRefresh() {
        srlVipRoom?.autoRefresh()
    }

    override fun stopRefresh() {
        srlVipRoom?.finishRefresh()
    }

    override fun setMessageNotifyAction(action: IMessageNotifyAction?) {
        messageNotifyAction = action
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onLoadMoreRequested() {
        initData()
    }

    /**
     * 是否启用聊天室
     */
    private fun isChatroomEnabled(): Boolean {
        return CacheData.isChatroomAdmin.value
    }

    /**
     * 注册直播消息数量更新
     */
    private fun registerLiveChatCount() {
        ChatroomNotificationHelper.addCountHelper(object : ChatCountViewHelper {
            private val textViewRef = WeakReference(txtChatRoom)
            override val type: ChatroomNotificationType
                get() = ChatroomNotificationType.ALL
            override val needList: Boolean
                get() = false
            override fun isRecycled(): Boolean =
                textViewRef.get() == null

            override fun setViewVisibility(visibility: Boolean) {
            }

            override fun setNumberVisibility(visible: Boolean) {
                textViewRef.get()?.isVisible = visible
            }

            override fun setText(text: String) {
                textViewRef.get()?.text = text
                val count = text.replace("+", "").parseIntOrDefault(0)
                GlobalDataHelper.setPrivateMsgCount(count)
                val counter = GlobalDataHelper.getChatUnreadCount() + count
                EventBusUtils.post(EventBusBean("event_private_chart_count", counter));
                BadgeUtil.setCount(_mActivity, counter)
            }
        })
    }
}
