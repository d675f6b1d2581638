/*
 * Runs the task center screen: background image, sign-in button, points balance, coupon badge and
 * two tabs that host task fragments. Data arrives in two ways: presenter callbacks from the View
 * contract, and event-bus events posted by the tab fragments and other screens. initView builds
 * the UI and tabs, then initData asks for sign-in and account data. Every sign-in success ends in
 * showBdcGuideDialog, either at once or from the success popup, and that method limits how often
 * the guide appears using a cached counter.
 */
package com.dratevik.online.ui.task.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isGone
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.DailyBenefitBean
import com.dratevik.online.entity.DailyBenefitReceiveBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.Sign
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.ui.task.dialog.BDCGuideDialog
import com.dratevik.online.ui.task.dialog.TaskSignFailPopup
import com.dratevik.online.ui.task.dialog.TaskSignSuccessPopup
import com.dratevik.online.ui.task.helper.TaskCenterFragmentManager
import com.dratevik.online.ui.task.mvp.contract.TaskCenterContract
import com.dratevik.online.ui.task.mvp.presenter.TaskCenterPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.hoursToMillis
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.orTrue
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_task_center.*
import com.lxj.xpopup.XPopup

class TaskCenterActivity : BaseMvpActivity<TaskCenterContract.Presenter>(), TaskCenterContract.View {

    /**
     * Set by getIntegralMy and passed to the points mall; while still null the mall receives 0.
     */
    private var points: Int? = null
    private var redEnvelopeCount: Int? = null
    /**
     * Last sign result. The sign button reads it to choose between an already-checked message and
     * a new sign request.
     */
    private var sign: Sign? = null
    /**
     * Kept so onDestroy can dismiss a guide dialog that is still open.
     */
    var bdcGuideDialog: BDCGuideDialog? = null
    private val tabIndex by lazy { getIntExtra2("event_tab_index") }
    private var systemTaskCount: Int? = 0
    private var dailyTaskCount: Int? = 0
    /**
     * Makes the automatic switch to the daily tab happen at most once, the first time the system
     * count arrives as 0.
     */
    private var autoSelectPending: Boolean = true

    /**
     * Keys 0 and 1 match the tab positions, so a tab's position can be passed straight to
     * showFragment.
     */
    private var taskFragmentManager = TaskCenterFragmentManager(
        mapOf(
            0 to "system",
            1 to "daily"
        ),
        R.id.flContainer
    )

    init {
        // Attached in init, so the presenter exists before initView and initData run.
        attachPresenter(TaskCenterPresenter(this, this.coroutineContext))
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun handleEventBus(event: EventBusBean<*>) {
        // Actions are compared with TextUtils.equals, so a null action matches no branch. For a
        // coupon use, a null count counts as 0: 3 becomes 2, and null becomes -1, which hides the
        // badge.
        if (TextUtils.equals("event_red_use_success", event.action)) {
            // Coupon use success
            updateCouponCount(redEnvelopeCount.orZero() - 1)

        } else if (TextUtils.equals("event_system_task_count", event.action)) {
            systemTaskCount = event.data as Int?
            tabLayout?.getTabAt(0)?.text = ResourcesUtils.getLocalizedString(R.string.system_task) + "（$systemTaskCount）"
            // A count of 0 with the flag still set selects tab 1 and clears the flag, so later
            // zero counts leave the user's tab alone.
            if (systemTaskCount == 0 && autoSelectPending) {
                autoSelectPending = false
                tabLayout?.selectTab(tabLayout?.getTabAt(1))
            }

        } else if (TextUtils.equals("event_daily_task_count", event.action)) {
            dailyTaskCount = event.data as Int?
            tabLayout?.getTabAt(1)?.text = ResourcesUtils.getLocalizedString(R.string.daily_task) + "（$dailyTaskCount）"

        } else if (TextUtils.equals("event_task_bg", event.action)) {
            val task = event.data as String?
            GlideUtils.loadImage(this, task, ivTaskBg)

        } else if (TextUtils.equals("EVENT_TASK_RECEIVE", event.action)) {
            // A received task reward changes the balance, so points are fetched again.
            presenter?.getIntegralMy()
        }
    }

    override fun getBDCAccountInfoSuccess(bean: BDCAccountInfoBean?) {
        // freeAmount goes through the FormatUtil thousands formatter; a null bean passes null to
        // it.
        stvPoints?.text = with(FormatUtil) { bean?.freeAmount.formatThousands() }
    }

    override fun getIntegralMy(bean: IntegralMyBean?) {
        points = bean?.integral
    }

    override fun getIntegralSign(bean: IntegralSignBean?) {
        // A null bean or null sign returns here, leaving the stored sign and the views unchanged.
        val signData = bean?.sign ?: return
        sign = signData
        // Hidden after a sign response; onError codes 2077 and 2099 and onSignError show it again.
        viewPointsMall?.setGone()
        // An amount such as "5" opens the success popup, and both of its callbacks lead to the
        // guide dialog. An amount of zero or an unparsable one skips the popup.
        if (signData.amount.bigDecimalOrZero() > BigDecimal.ZERO) {
            XPopup.Builder(this).asCustom(
                TaskSignSuccessPopup(
                    this,
                    signData,
                    { showBdcGuideDialog() },
                    { showBdcGuideDialog() }
                )
            ).show()
        } else {
            showBdcGuideDialog()
        }
        presenter?.getIntegralMy()
        // Tells other listeners that sign state changed, after points have been requested.
        EventBusUtils.post(EventBusBean<Any>("event_refresh_sign"))
    }

    override fun getTaskReceive() {
    }

    override fun getDailyBenefit(bean: DailyBenefitBean?) {
    }

    override fun getDailyBenefitReceive(bean: DailyBenefitReceiveBean?) {
    }

    override fun getIntegralSignInfo(bean: IntegralSignInfoBean?) {
        // A null info counts as not signed, so the view stays visible.
        viewPointsMall?.isGone = bean?.info?.today_sign_new.orFalse()
    }

    override fun getTaskCenterList(bean: TaskCenterListBean?) {
    }

    override fun getUser(bean: UserParentBean?) {
    }

    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_center
    }

    override fun initData() {
        presenter?.getIntegralSign()
        presenter?.getBDCAccountInfo()
    }

    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setTransparentForView(this, getBaseToolbar())
        initTopBar()
        initClickListeners()
        // The coupon badge starts from the cached user; event-bus decrements then adjust it.
        updateCouponCount(UserHelper.getUser()?.redEnvelopeNumber)
        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog window from outliving the activity.
        bdcGuideDialog?.dismiss()
    }

    override fun onError(code: Int?, message: String?) {
        super.onError(code, message)
        when (code) {
            2077 -> {
                // For code 2077, the fail popup's callback sends the sign request again.
                XPopup.Builder(this).asCustom(
                    TaskSignFailPopup(this) { presenter?.getIntegralSign() }
                ).show()
                viewPointsMall?.show()
            }
            2099 -> {
                viewPointsMall?.show()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the balance whenever the activity comes back to the foreground after being
        // stopped.
        presenter?.getBDCAccountInfo()
    }

    override fun onSignError() {
        viewPointsMall?.show()
    }

    private fun initTopBar() {
        val taskBgImgUrl = CacheData.openTaskCenterBg.getValue()
        GlideUtils.loadImage(this, taskBgImgUrl, ivTaskBg)
    }

    private fun initClickListeners() {
        ivBack?.setOnSafeClick {
            finish()
        }

        ivSign?.setOnSafeClick {
            val checkedSign = sign
            // A null sign gives false, so before any sign data has loaded, tapping sends a sign
            // request.
            if (checkedSign?.isCheckIn().orFalse()) {
                showDialog(getResString(R.string.task_center_checked), true)
            } else {
                presenter?.getIntegralSign()
            }
        }

        ivPointsMall?.setOnSafeClick {
            openPointsMall()
        }

        ivCoupon?.setOnSafeClick {
            InternalJumpHelper.openRedEnvelope(this@TaskCenterActivity)
        }
    }

    private fun updateCouponCount(count: Int?) {
        redEnvelopeCount = count
        // For example, 2 shows "2", while 0, a negative value or null hides the badge.
        if (count != null && count.orZero() > 0) {
            stvCoupon?.show()
            stvCoupon?.text = redEnvelopeCount.toString()
        } else {
            stvCoupon?.setGone()
        }
    }

    private fun initTabs() {
        tabLayout?.removeAllTabs()
        // Titles start with the counts held at this point, 0 unless an event has already arrived;
        // the count events rewrite them.
        tabLayout?.addTab(tabLayout.newTab().setText(getResString(R.string.system_task) + "（$systemTaskCount）"))
        tabLayout?.addTab(tabLayout.newTab().setText(getResString(R.string.daily_task) + "（$dailyTaskCount）"))
        // Tab taps show the fragment at the tapped position; the two lines after the listener show
        // and select the tab index from the intent.
        tabLayout?.setOnTabSelectedCallbacks { tab ->
            tab?.let { taskFragmentManager.showFragment(it.position, supportFragmentManager) }
        }
        taskFragmentManager.showFragment(tabIndex, supportFragmentManager)
        tabLayout?.selectTab(tabLayout?.getTabAt(tabIndex))
    }

    private fun openPointsMall() {
        Bundle().apply {
            putInt("integral", points.orZero())
            startActivity(PointsMallActivity::class.java, this)
        }
    }

    private fun showBdcGuideDialog() {
        runSafely {
            // The online flag picks which cache is read here and which is written back below, so
            // the two guide variants keep separate counters.
            val isOnline = CommonHelper.isBdcOnline()
            val guideData = if (isOnline) {
                GlobalDataHelper.readBdcGuideCache()
            } else {
                GlobalDataHelper.readBdcPreGuideCache()
            }

            // Shown at most 5 times, and no more than once every 24 hours
            val showGuide = guideData.isShow.orTrue()
                    && guideData.count.orZero() < 5
                    && (currentTime() - guideData.lastUpdate.orZero() > hoursToMillis(24))

            // For example, count 4 with the last show 25 hours ago passes, and count becomes 5, so
            // the guide never shows again. A null isShow counts as true.
            if (!showGuide) return@runSafely

            bdcGuideDialog = BDCGuideDialog(this@TaskCenterActivity) {
                openPointsMall()
            }
            bdcGuideDialog?.show()

            // Time and count are updated only after the dialog has been shown, so a skipped check
            // changes nothing.
            guideData.lastUpdate = currentTime()
            guideData.count++

            if (isOnline) {
                GlobalDataHelper.writeBdcGuideCache(guideData)
            } else {
                GlobalDataHelper.writeBdcPreGuideCache(guideData)
            }
        }
    }
}
