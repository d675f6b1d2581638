/*
 * Drives the personal center screen, where a MinePresenter fetches data and its callbacks fill the
 * header view, the account-type banner, badges and a shortcut grid. Setup runs in a fixed order:
 * init() fills the views and starts the binding-record request, then initClick() wires the
 * handlers. A binding-record result starts the demo-countdown request and hands it the same record
 * list, so the banner state can be worked out from both. Event-bus actions re-run parts of this
 * flow when the language, avatar, binding or message counts change.
 */
package com.dratevik.online.ui.mine.activity

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityPersonalCenterBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.UserBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.ui.assets.helper.AccountStatusHelper
import com.dratevik.online.ui.home.adapter.HomeJumpAdapter
import com.dratevik.online.ui.main.helper.UpdateHelper
import com.dratevik.online.ui.mine.mvp.contract.MineContract
import com.dratevik.online.ui.mine.mvp.presenter.MinePresenter
import com.dratevik.online.ui.setting.activity.NetworkTestActivity
import com.dratevik.online.ui.setting.activity.SettingActivity
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.MineUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.WhatAppHelper
import com.dratevik.online.widget.ShowStateType
import com.dratevik.online.widget.popup.ChooseSupportPopup
import com.dratevik.online.widget.popup.IChooseSupportListener
import com.dratevik.online.widget.popup.SwitchNetworkPopup
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.coerceInRange
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.XPopup

@SocketRequest
class PersonalCenterActivity :
    BaseMvpActivity<MineContract.Presenter>(),
    MineContract.View {

    /**
     * Stays null until initJumpList() creates it, which is why init() calls initJumpList() before
     * loadDiscoveryList().
     */
    private var jumpAdapter: HomeJumpAdapter? = null

    /**
     * Bound on first access, so it must not be touched before the base class has set contentView2,
     * or the !! throws.
     */
    private val binding by lazy { ActivityPersonalCenterBinding.bind(contentView2!!) }

    init {
        // Attached in the constructor so the presenter already exists when initView() and
        // initData() run.
        attachPresenter(MinePresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_center
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        when (event.action) {
            "event_save_language" -> {
                // A language change first rewrites the static texts, then asks the presenter for
                // fresh user data.
                updateTexts()
                initData()
            }

            "event_zendesk_login", "event_zendesk_logout" -> {
                updateCustomerServiceBadge()
            }

            "event_change_avatar_success" -> {
                presenter?.getUser()
            }

            "EVENT_BINDING_SUCCESS" -> init()

            // 私信数量更新
            "event_private_msg_count", "event_private_chart_count" -> {
                // Data that is not an Int counts as 0, which hides the badge.
                val count = (event.data as? Int) ?: 0
                binding.stvBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
                binding.stvBadge.text = count.coerceInRange(0..99).toString()
            }
        }
    }

    override fun initView() {
        setTitle("")
        hideToolbar2()
        hideBaseView()
        StatusBarUtil.setColor(
            this,
            getActivityColor(R.color.white),
            0
        )
        // init() runs before initClick(), so restoring the switch state in init() happens before
        // its listener exists and cannot open the network popup on launch.
        init()
        initClick()
        AnalyticsHelper.logProfileFast()
    }

    override fun initData() {
        // With no token, no user or binding requests are made.
        if (!UserHelper.hasToken()) return
        presenter?.getUser()
        presenter?.getBindingRecord()
    }

    override fun getUser(bean: UserParentBean?) {
        // The user is stored before the header updates, because resolveShowState() later reads
        // identity status from UserHelper rather than from this bean.
        UserHelper.saveUser(bean?.user)
        updateAuthenticate(bean?.user)
        AccountStatusHelper(this).showAccountStatusPopup()
    }

    override fun getBindingRecord(bean: BindingRecordBean?) {
        // A null bean still goes through as an empty list, so the header and the countdown request
        // run either way.
        val recordList = bean?.list ?: emptyList()
        updateAccountSetting(recordList)
        // The record list goes to the presenter so getDemoCountdown() receives it back alongside
        // the countdown bean.
        presenter.getDemoCountdown(recordList)
    }

    override fun getSystemMsgCount(bean: SystemMsgCountBean) {
    }

    override fun getDemoCountdown(
        bean: DemoCountdownBean,
        recordList: List<BindingRecordBean.ListBean>
    ) {
        binding.accountTypeInfoBindingView.setTypeData(resolveShowState(recordList, bean))
    }

    override fun getChatroomSale(
        list: List<ChatroomSaleBean>?,
        showChooseDialog: Boolean?
    ) {
        // 如果存在聊天销售列表且需要显示选择框
        if (showChooseDialog == true && list != null) {
            showChatroomSaleDialog(list as MutableList<ChatroomSaleBean>)
        }
    }

    private fun init() {
        binding.personalCenterFacadeTopView.updateLoginState()
        // When logged out, the banner is cleared directly and no request is sent.
        if (UserHelper.hasToken()) {
            presenter?.getBindingRecord()
        } else {
            binding.accountTypeInfoBindingView.setTypeData(ShowStateType.NO_STATE)
        }

        // Reads the same "IS_DNS" key that the switch listener writes, so the switch reflects the
        // last saved choice.
        binding.sbNetwork?.isChecked = SpUtils.getSp("IS_DNS", false) as Boolean

        // The text is the label, then the version name, then "Build", then the version code, e.g.
        // the label followed by 2.1.0Build35.
        binding.tvVersion?.text =
            getResString(R.string.current_version) + CommonUtil.getVersionName(this) + "Build" + CommonUtil.getVersionCode(
                this
            )

        initJumpList()
        loadDiscoveryList()
        // 设置帮助反馈消息数量
        updateCustomerServiceBadge()
    }

    private fun initClick() {
        with(binding) {
            totalBack.setOnSafeClick { finishAfterTransition() }
            ivSetting.setOnSafeClick { openActivity(SettingActivity::class.java) }
            ivMessage.setOnSafeClick { InternalJumpHelper.openPrivateMessage(this@PersonalCenterActivity) }
            ivCustomerService.setOnSafeClick {
                AnalyticsHelper.logCustomerService("mine")
                openCustomerService()
            }
            tvVersion.setOnSafeClick {
                UpdateHelper.showUpdateDialog(this@PersonalCenterActivity)
            }
            sbNetwork.setOnCheckedChangeListener { _, isChecked ->
                SpUtils.putSp("IS_DNS", isChecked)
                // Only switching on opens the popup; its callback opens NetworkTestActivity, and
                // switching off just saves false.
                if (isChecked) {
                    XPopup.Builder(this@PersonalCenterActivity)
                        .asCustom(SwitchNetworkPopup(this@PersonalCenterActivity) {
                            openActivity(NetworkTestActivity::class.java)
                        }).show()
                }
            }
        }
    }

    private fun loadDiscoveryList() {
        CommonHelper.loadCommon()?.commonData?.discoveryList
            ?.filter {
                // Keeps only entries of discoverType 2 that have a non-empty androidUrl.
                !it.androidUrl.isNullOrEmpty() && it.discoverType == 2
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                jumpAdapter?.setNewData(it)
            }
    }

    private fun initJumpList() {
        jumpAdapter = HomeJumpAdapter()
        binding.jumpRvJump.setNestedScrollingEnabled(false)
        binding.jumpRvJump.layoutManager =
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.jumpRvJump.setAdapter(jumpAdapter)

        jumpAdapter?.setOnItemClickListener { _, _, position ->
            val item = jumpAdapter?.data.getOrLastIfOverflow(position)
            val url = item?.androidUrl
            if (!url.isNullOrEmpty()) {
                AnalyticsHelper.logHomeQuick(url)
                // URLs naming SimulateTradingActivity log one more analytics event on top of the
                // quick-entry event.
                if (url.contains("SimulateTradingActivity")) {
                    AnalyticsHelper.logDiamondToSimulateTrading()
                }
                InternalJumpHelper.jumpToUri(this, Uri.parse(url), item?.discovery)
            }
        }
        binding.jumpRvJump.show()
    }

    /**
     * Called on a language change; besides the labels, it refreshes the login header and reloads
     * the shortcut grid.
     */
    fun updateTexts() {
        with(binding) {
            jumpRvJumpTitle.text = getResString(R.string.string_commonly_used)
            tvNetwork?.text = getResString(R.string.personal_center_switch_network)
            tvNetworkContent?.text = getResString(R.string.personal_center_switch_network_content)
            personalCenterFacadeTopView.updateLoginState()
            loadDiscoveryList()
        }
    }

    private fun updateCustomerServiceBadge() {
        val count = ZendeskUtil.unreadMessageCount
        binding.stvCustomerServiceBadge.apply {
            // A null or empty unread count hides the badge; otherwise the badge shows the string
            // as given.
            visibility = if (count.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = count
        }
    }

    /**
     * Picks the first matching state, in priority order: logged out, phone not bound, identity not
     * verified, no demo applications, otherwise nothing.
     */
    private fun resolveShowState(
        recordList: List<BindingRecordBean.ListBean>,
        bean: DemoCountdownBean?
    ): ShowStateType {
        if (!UserHelper.hasToken()) {
            return ShowStateType.NO_STATE
        }
        // Only an explicit false means unbound; a null result falls through to the identity check.
        if (MineUtils.getPhoneBindingState(recordList) == false) return ShowStateType.MOBILE
        val user = UserHelper.getUser()
        // Any status other than 1, including a missing user or identifyInfo, gives IDENTITY.
        if (user?.identifyInfo?.status != 1) return ShowStateType.IDENTITY
        // For example, with the phone bound, status 1 and applyCount 0, the result is DOME; with
        // applyCount 2 or a null info, it is NO_STATE.
        if (bean?.info?.applyCount == 0) return ShowStateType.DOME
        return ShowStateType.NO_STATE
    }

    private fun updateAccountSetting(recordList: List<BindingRecordBean.ListBean>) {
        binding.personalCenterFacadeTopView.setAccountSetting(recordList)
    }

    private fun updateAuthenticate(user: UserBean?) {
        binding.personalCenterFacadeTopView.setAuthenticate(user)
    }

    private fun openCustomerService() {
        // Passing true makes getChatroomSale() show the choice dialog when a list comes back.
        presenter.getChatroomSale(true)
    }

    // 显示聊天销售选择弹窗
    private fun showChatroomSaleDialog(list: MutableList<ChatroomSaleBean>) {
        // Runs the block through throttleByKey with a fixed key and a 500 ms window, so rapid
        // repeated opens are throttled under that key.
        throttleByKey(1190721690, 500L, true) {
            // The popup gets the first type 2 entry, falling back to the first type 1 entry, and
            // gets null if neither exists.
            val popup = ChooseSupportPopup(this, list.firstOrNull { it.type == 2 }
                ?: list.firstOrNull { it.type == 1 })
            popup.setIChooseSupportListener(object : IChooseSupportListener {
                override fun actionWhatApp() {
                    // Chooses with the same type 2, then type 1, order; with neither present,
                    // WhatsApp is not opened.
                    val data = list.firstOrNull { it?.type == 2 } ?: list.firstOrNull { it?.type == 1 } ?: return
                    WhatAppHelper.openWhatsApp(this@PersonalCenterActivity, data.whatsapp)
                }

                override fun onCustomerService() {
                    AnalyticsHelper.logCustomerService("mine")
                    ChatHelper.startChat(this@PersonalCenterActivity)
                }
            })
            XPopup.Builder(this@PersonalCenterActivity)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(popup).show()
        }
    }
}
