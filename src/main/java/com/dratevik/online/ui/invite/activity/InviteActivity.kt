package com.dratevik.online.ui.invite.activity

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.InviteActivityBean
import com.dratevik.online.entity.InviteInfoChildBean
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.invite.adapter.InviteImageBannerAdapter
import com.dratevik.online.ui.invite.dialog.InviteGuideDialog
import com.dratevik.online.ui.invite.dialog.InviteRuleDialog
import com.dratevik.online.ui.invite.dialog.InviteStepGuidePopup
import com.dratevik.online.ui.invite.fragment.InviteInfoFragment
import com.dratevik.online.ui.invite.helper.InviteFragmentManager
import com.dratevik.online.ui.invite.listener.setOnBannerSelectedListener
import com.dratevik.online.ui.invite.mvp.contract.InviteContract
import com.dratevik.online.ui.invite.mvp.presenter.InvitePresenter
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.utils.loadUserAvatar
import com.dratevik.online.utils.NightModeUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.SimpleRectangleIndicator
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.enums.PopupAnimation
import com.orhanobut.logger.Logger
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import java.math.BigDecimal
import com.lxj.xpopup.XPopup

class InviteActivity : BaseMvpActivity<InviteContract.Presenter>(), InviteContract.View {
    init {
        // The presenter is assigned during construction, before any of the overridden lifecycle
        // callbacks can run.
        presenter = InvitePresenter(this, coroutineContext)
    }

    /**
     * Maps each tab id to the tag of its fragment in flContainer. findFragment(TAB_MY_INFO) relies
     * on this mapping.
     */
    private val factory by lazy {
        InviteFragmentManager(
            mutableMapOf(TAB_MY_INFO to FRAGMENT_TAG_MY_INFO, TAB_FRIENDS to FRAGMENT_TAG_FRIENDS),
            R.id.flContainer,
        )
    }

    private var currentTab = TAB_MY_INFO
    private var shareUrl: String? = null
    private var guideDialog: InviteGuideDialog? = null
    private var joined = false

    override fun getLayoutId() = R.layout.activity_invite

    override fun initView() {
        initStatusBar()
        initToolbar()
        setupTexts()
        showUserInfo()
        // The initial tab's fragment is shown before any data arrives. loadInviteInfoSuccess then
        // looks it up to pass the share URL.
        switchTab(currentTab)
    }

    override fun initData() {
        presenter?.loadInviteInfo()
    }

    override fun loadInviteInfoSuccess(bean: InviteInfoChildBean?) {
        updateAmounts(bean)
        initBanner(bean?.activityList)
        val fragment = factory
            .findFragment(TAB_MY_INFO, supportFragmentManager) as? InviteInfoFragment
        shareUrl = bean?.shareUrl
        fragment?.updateInviteInfo(bean?.shareUrl)
        // A user the server reports as not joined gets the join dialog. The step guide runs only
        // when the server says joined and inviteJoinSuccess already fired in this activity, so a
        // user who joined before opening the screen never sees it.
        if (!bean?.isJoin.booleanOrFalse) {
            showGuideDialog()
        } else if (joined) {
            showGuideStep()
        }
    }

    override fun inviteJoinSuccess() {
        joined = true
    }

    private var ruleDialog: InviteRuleDialog? = null

    private fun updateAmounts(bean: InviteInfoChildBean?) {
        // The first "$" is a literal, so an amount of 12.50 shows as "$12.50". A missing amount
        // shows "$" followed by the placeholder string.
        findViewById<TextView>(R.id.tvAmountReceivedValue)?.text =
            "$${bean?.receiveAmount.orElse(getResString(R.string.placeholder))}"
        findViewById<TextView>(R.id.tvAmountToBeAuditedValue)?.text =
            "$${bean?.waitAmount.orElse(getResString(R.string.placeholder))}"
        findViewById<TextView>(R.id.tvAmountReceivableValue)?.text =
            "$${bean?.drawAmount.orElse(getResString(R.string.placeholder))}"

        // Settlement is enabled only for a positive receivable amount. The comparison uses
        // compareTo, so "0.00" counts as zero and disables the button.
        val hasRebate = bean?.drawAmount.toBigDecimalOrDefault() > BigDecimal.ZERO
        findViewById<SuperTextView>(R.id.stvRebateSettlement).isEnabled = hasRebate
        findViewById<SuperTextView>(R.id.stvRebateSettlement).setSolid(
            getActivityColor(if (hasRebate) R.color.colorInviteButton else R.color.colorInviteButtonAlp50)
        )
    }

    private fun initBanner(activityList: List<InviteActivityBean>?) {
        val hasBanner = !activityList.isNullOrEmpty()
        arrayOf<View?>(
            findViewById<TextView>(R.id.tvToShareSubtitle),
            findViewById<SimpleRectangleIndicator>(R.id.indicator),
            findViewById<Banner<*, *>>(R.id.banner),
        ).forEachElement {
            it?.visibility = if (hasBanner) View.VISIBLE else View.GONE
        }
        // A null or empty list hides the subtitle, indicator and banner and sets up no adapter.
        if (activityList.isNullOrEmpty()) return
        try {
            findViewById<Banner<InviteActivityBean, InviteImageBannerAdapter>>(R.id.banner)?.apply {
                setAdapter(InviteImageBannerAdapter(this@InviteActivity, activityList))
                setIndicator(CircleIndicator(this@InviteActivity))
                setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                setOnBannerListener { _, position ->
                    if (position >= activityList.size) return@setOnBannerListener
                    activityList.safeGet(position)?.androidUrl?.ifNotEmpty {
                        AnalyticsHelper.logBanner(it)
                        if (InternalJumpHelper.isAgentUrl(it)) {
                            AnalyticsHelper.logAgentEntry(0)
                            InternalJumpHelper.openInvite(this@InviteActivity)
                        } else {
                            InternalJumpHelper.jumpToUri(
                                this@InviteActivity, Uri.parse(it), activityList.safeGet(position)?.name
                            )
                        }
                    }
                }
            }!!.removeIndicator()
            findViewById<SimpleRectangleIndicator>(R.id.indicator).updateCount(activityList.size)
            findViewById<Banner<*, *>>(R.id.banner).setOnBannerSelectedListener { position ->
                findViewById<SimpleRectangleIndicator>(R.id.indicator).selectItem(position % activityList.size)
            }
        } catch (e: IndexOutOfBoundsException) {
            // Index errors during banner setup are only logged, leaving the banner partly
            // configured.
            Logger.e("Exception:$e")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Open dialogs are dismissed so their windows don't outlive the activity.
        guideDialog?.dismiss()
        ruleDialog?.dismiss()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tvMyInfoTab).setOnSafeClick { switchTab(TAB_MY_INFO) }
        findViewById<TextView>(R.id.tvFriendsTab).setOnSafeClick { switchTab(TAB_FRIENDS) }
        findViewById<View>(R.id.viewInviteDetailClickZone).setOnSafeClick {
            InternalJumpHelper.openInviteDetail(this@InviteActivity, 1)
        }
        findViewById<TextView>(R.id.tvRules).setOnSafeClick { showRuleDialog() }
        findViewById<SuperTextView>(R.id.stvRebateSettlement).setOnSafeClick { presenter?.getRebate() }
    }

    private fun initStatusBar() {
        StatusBarUtil.setColor(this, getActivityColor(R.color.colorInviteToolbar), 0)
        StatusBarTextUtil.setStatusBarTextMode(this, NightModeUtil.getDefaultNightMode())
    }

    private fun initToolbar() {
        setTitleWithColor(getResString(R.string.invite_title), getActivityColor(R.color.colorInviteTextWhite))
        hideBaseView()
        getBaseToolbar()?.setBackgroundColor(getActivityColor(R.color.colorInviteToolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_invite_back_white)
    }

    private fun showUserInfo() {
        findViewById<ImageView>(R.id.ivIcon).loadUserAvatar(
            this, 48.dpToPx(), 48.dpToPx(), R.drawable.ic_invite_default_user, R.drawable.ic_invite_default_user, true,
        )
        // A missing name or mood leaves the field empty instead of showing "null".
        findViewById<TextView?>(R.id.tvName)?.text = UserHelper.displayName ?: ""
        findViewById<TextView?>(R.id.tvUserRemark)?.text = UserHelper.getUser()?.mood ?: ""
    }

    private fun showGuideDialog() {
        guideDialog = InviteGuideDialog(
            this@InviteActivity,
            {
                JumpHelper.openMainTab(this@InviteActivity, TabEnum.MINE)
            },
            {
                // Joining needs a token. Without one the login screen opens and this activity
                // closes.
                if (UserHelper.hasToken()) presenter?.inviteJoin() else {
                    openActivity(LoginHomeActivity::class.java)
                    finish()
                }
            },
        ).apply { show() }
    }

    private fun showGuideStep() {
        // The step popup points at clRebate and flContainer, so it is skipped while either has not
        // been laid out yet (height 0).
        if (findViewById<ConstraintLayout>(R.id.clRebate)?.height.intOrZero() <= 0) return
        if (findViewById<FrameLayout>(R.id.flContainer)?.height.intOrZero() <= 0) return
        XPopup.Builder(this@InviteActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation).hasShadowBg(false).asCustom(
                InviteStepGuidePopup(
                    this@InviteActivity,
                    // the banner step is only shown when the banner is visible and laid out
                    findViewById<Banner<*, *>>(R.id.banner)?.let { it.visibility == View.VISIBLE }.booleanOrFalse &&
                        findViewById<Banner<*, *>>(R.id.banner)?.height.intOrZero() > 0,
                    findViewById<ConstraintLayout>(R.id.clRebate),
                    findViewById<FrameLayout>(R.id.flContainer),
                    findViewById<Banner<*, *>>(R.id.banner),
                    {
                        findViewById<NestedScrollView>(R.id.nsv).smoothScrollTo(
                            0,
                            findViewById<Banner<*, *>>(R.id.banner)?.y.intOrDefault(1920),
                            200,
                        )
                    },
                ),
            ).show()
    }

    fun setupTexts() {
        findViewById<TextView?>(R.id.tvRules)?.text = getResString(R.string.event_rules)
        findViewById<TextView?>(R.id.tvRebateSubTitle)?.text = getResString(R.string.invite_rebate)
        findViewById<TextView?>(R.id.tvOrderDetail)?.text = getResString(R.string.invite_order_details)
        findViewById<TextView?>(R.id.tvAmountReceivableKey)?.text = getResString(R.string.invite_amount_receivable)
        findViewById<SuperTextView?>(R.id.stvRebateSettlement)?.text = getResString(R.string.invite_rebate_settlement)
        findViewById<TextView?>(R.id.tvAmountReceivedKey)?.text = getResString(R.string.invite_amount_received)
        findViewById<TextView?>(R.id.tvAmountToBeAuditedKey)?.text = getResString(R.string.invite_amount_to_be_audited)
        findViewById<TextView?>(R.id.tvMyInfoTab)?.text = getResString(R.string.invite_my_invite_info_tab)
        findViewById<TextView?>(R.id.tvFriendsTab)?.text = getResString(R.string.invite_my_invite_friends_tab)
        findViewById<TextView?>(R.id.tvToShareSubtitle)?.text = getResString(R.string.invite_to_share)
    }

    private fun showRuleDialog() {
        ruleDialog = InviteRuleDialog(this@InviteActivity).apply { show() }
    }

    /**
     * The two tabs swap text colour and background images, then the matching fragment is shown.
     */
    private fun switchTab(tab: Int = currentTab) {
        val isMyInfoTab = tab == TAB_MY_INFO
        val leftBg = if (isMyInfoTab) R.drawable.ic_invite_tab_left_enable else R.drawable.ic_invite_tab_left_disable
        val centerBg = if (isMyInfoTab) R.drawable.ic_invite_tab_center_left_enable else R.drawable.ic_invite_tab_center_right_enable
        val rightBg = if (isMyInfoTab) R.drawable.ic_invite_tab_right_disable else R.drawable.ic_invite_tab_right_enable
        val myInfoTextColor = if (isMyInfoTab) R.color.colorInviteButton else R.color.colorBlack
        val friendsTextColor = if (isMyInfoTab) R.color.colorBlack else R.color.colorInviteButton

        findViewById<TextView>(R.id.tvMyInfoTab)?.setTextColor(getActivityColor(myInfoTextColor))
        findViewById<TextView>(R.id.tvFriendsTab)?.setTextColor(getActivityColor(friendsTextColor))
        findViewById<TextView>(R.id.tvMyInfoTab)?.setBackgroundResource(leftBg)
        findViewById<ImageView>(R.id.ivTabCenter)?.setBackgroundResource(centerBg)
        findViewById<TextView>(R.id.tvFriendsTab)?.setBackgroundResource(rightBg)
        factory.showFragment(tab, supportFragmentManager)
    }

    /**
     * This is null until loadInviteInfoSuccess has run, or when the response has no share URL.
     */
    fun getShareUrl() = shareUrl

    companion object {
        private const val TAB_MY_INFO = 0
        private const val TAB_FRIENDS = 1
        private const val FRAGMENT_TAG_MY_INFO = "InviteInfoFragment"
        private const val FRAGMENT_TAG_FRIENDS = "InviteFriendsFragment"
    }
}
