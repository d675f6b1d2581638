/*
 * Shows a live-stream reward screen with four sections: a recharge bonus card, duration tiers,
 * count tiers and a banner. initData asks the presenter for reward info, and the getLiveRewardInfo
 * callback binds each section. Tier taps and the bonus button call the presenter's
 * getLiveRewardReceive with type 0 (duration), 1 (count) or 2 (bonus), and the matching view
 * callback reloads the data. Three fields carry state between these calls: rewardList from the
 * last bound bonus feeds the success popup, rewardReceived changes how a bonus with status 3 is
 * shown, and progressJob advances the duration bar every second until a tier fills and starts a
 * reload.
 */
package com.dratevik.online.ui.live.activity

import android.view.View
import com.dratevik.online.utils.showNonEmptyToast
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.Bonus
import com.dratevik.online.entity.LiveRewardInfo
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.MultiList
import com.dratevik.online.entity.RewardList
import com.dratevik.online.entity.SingleList
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardReceiveRequestBean
import com.dratevik.online.ui.live.adapter.LiveRewardCountAdapter
import com.dratevik.online.ui.live.adapter.LiveRewardDurationAdapter
import com.dratevik.online.ui.live.mvp.contract.LiveRewardContract
import com.dratevik.online.ui.live.mvp.presenter.LiveRewardPresenter
import com.dratevik.online.ui.live.popup.LiveRewardSuccessPopup
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.formatDuration
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setupGridLayout
import com.lib.framework.extra.view.show
import kotlinx.android.synthetic.main.activity_live_reward.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class LiveRewardActivity : BaseMvpActivity<LiveRewardContract.Presenter>(), LiveRewardContract.View {

    companion object {}

    init {
        // The presenter is assigned in the initializer, so it is set at construction, before any
        // lifecycle callback can use it.
        presenter = LiveRewardPresenter(this, coroutineContext)
    }

    /**
     * Read lazily on first use, when the activity already has its intent, and then reused for
     * every request.
     */
    private val liveId by lazy { getIntExtra2("liveId") }
    private val uuid by lazy { getStringExtra2("uuid") }

    private val countAdapter by lazy { LiveRewardCountAdapter() }
    private val durationAdapter by lazy { LiveRewardDurationAdapter() }

    /**
     * Rewards of the most recently bound bonus. They are kept so the success popup shown after a
     * bonus receive can list them.
     */
    private var rewardList: List<RewardList?>? = null

    /**
     * Ticker for the duration bar. It is cancelled before each relaunch and in onDestroy, so at
     * most one runs at a time.
     */
    private var progressJob: Job? = null

    /**
     * Set only after a successful bonus receive and never reset here. Both the status-3 visibility
     * rule and reorderRechargeView depend on it.
     */
    private var rewardReceived = false

    override fun getLayoutId(): Int = R.layout.activity_live_reward

    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setPaddingTop(this, viewTop)
        tvTitle?.text = getResString(R.string.live_reward_title)
        ivBack?.setOnSafeClick { finish() }

        // Pull-to-refresh reloads all sections through the same request as the first load.
        refresh?.setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        // Every section is rebuilt from the response, which arrives in getLiveRewardInfo.
        presenter.getLiveRewardInfo(LiveRewardInfoRequestBean(liveId, 1, uuid))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Coroutines in GlobalScope are not cancelled with the activity, so the ticker is stopped
        // here to prevent it updating views after destroy.
        progressJob?.cancel()
    }

    private fun bindBonus(bonus: Bonus?) {
        if (bonus == null) {
            clLiveRewardRecharge?.setGone()
            return
        }

        clLiveRewardRecharge?.let {
            // A bonus with status 3 is hidden unless it was received in this session. In that case
            // it stays visible and is moved to the end of the list.
            it.visibility = if (bonus.status == 3 && !rewardReceived) View.GONE else View.VISIBLE
        }

        tvLiveRewardRechargeTitle?.text =
            getFormattedString(R.string.live_reward_recharge_title, bonus.cash ?: "")

        rewardList = bonus.rewardList

        // Each slot takes the first reward with type 1, 2 or 3. If one is missing, its value
        // becomes "" in the content text and its title is cleared.
        val coin = rewardList?.find { it?.type == 1 }
        val diamond = rewardList?.find { it?.type == 2 }
        val group = rewardList?.find { it?.type == 3 }

        tvLiveRewardRechargeContent?.text =
            getFormattedString(
                R.string.live_reward_recharge_content,
                coin?.value ?: "",
                diamond?.value ?: "",
                bonus.cash ?: ""
            )

        bindRewardItem(ivLiveRewardBonus, tvLiveRewardBonus, coin)
        bindRewardItem(ivLiveRewardBdc, tvLiveRewardBdc, diamond)
        bindRewardItem(ivLiveRewardGroup, tvLiveRewardGroup, group)

        bindRechargeButton(bonus)
    }

    private fun bindRewardItem(iv: ImageView?, tv: TextView?, reward: RewardList?) {
        GlideUtils.loadImage(this, reward?.icon, iv)
        tv?.text = reward?.title
    }

    private fun bindRechargeButton(bonus: Bonus?) {
        if (bonus == null) return

        stvLiveRewardRecharge?.let {
            it.text = bonus.getButtonName()
        }

        clLiveRewardRechargeTitle?.let {
            it.background = bonus.getLiveRewardRechargeTitleBg()
        }

        tvLiveRewardRechargeTitle?.let {
            it.setTextColor(
                getActivityColor(bonus.getLiveRewardRechargeTitleColor())
            )
        }

        stvLiveRewardRecharge?.let {
            it.setSolid(
                getActivityColor(bonus.getLiveRewardRechargeColor())
            )
        }

        stvLiveRewardRechargeShadow?.let {
            it.setImageDrawable(
                getContextDrawable(bonus.getLiveRewardRechargeShadowDrawable())
            )
        }

        stvLiveRewardRecharge?.let {
            it.isClickable = bonus.getLiveRewardRechargeIsClickable()
        }
        stvLiveRewardRecharge?.let {
            it.setShaderEnable(bonus.getLiveRewardRechargeIsClickable())
        }
        // Status 0 or 1 opens the bonus web page, and status 2 claims the bonus as receive type 2.
        // Any other status removes the click action, but only once rewardReceived is set.
        when (bonus.status) {
            0, 1 -> {
                stvLiveRewardRecharge?.setOnSafeClick {
                    InternalJumpHelper.jumpToWebUrl(this@LiveRewardActivity, bonus.androidUrl, "")
                }
            }

            2 -> {
                stvLiveRewardRecharge?.setOnSafeClick {
                    presenter.getLiveRewardReceive(
                        LiveRewardReceiveRequestBean(liveId, null, 2),
                        2
                    )
                }
            }

            else -> {
                reorderRechargeView()
            }
        }
    }

    private fun reorderRechargeView() {
        // Before a receive there is no listener to clear and no reordering to do.
        if (!rewardReceived) return

        stvLiveRewardRecharge?.setOnClickListener(null)

        // The card is moved only while it is the first child of llLiveReward. Later refreshes find
        // it at the end and leave it there, so the move happens once.
        runSafely {
            // 找到目标 View（clLiveRewardRecharge）
            val targetView = llLiveReward?.takeIf { it.childCount > 0 }
                ?.getChildAt(0)
                ?.takeIf { it.id == R.id.clLiveRewardRecharge } ?: return@runSafely

            // 从父容器中移除
            llLiveReward?.removeViewAt(0)

            // 重新插入到末尾
            llLiveReward?.addView(targetView)

        }
    }

    private fun bindDurationList(singleList: List<SingleList?>?, duration: Int) = runSafely {
        clLiveRewardDuration?.let {
            it.visibility = if (singleList.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        tvLiveRewardDurationTitle?.text =
            getResString(R.string.live_reward_duration_title)

        rvLiveRewardDuration?.setupGridLayout(
            durationAdapter,
            singleList?.size.intOrZero()
        )
        durationAdapter.setNewData(singleList)
        // Only tiers with status 1 can be claimed. A tap on any other tier does nothing.
        durationAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as? SingleList
            if (data?.status == 1) {
                presenter.getLiveRewardReceive(
                    LiveRewardReceiveRequestBean(liveId, data.id, 0),
                    0
                )
            }
        }

        // progress counts 100 units per tier, currentValue is the 1-based tier still being filled,
        // and beforeCondition is the condition reached so far. After a partial tier,
        // beforeCondition becomes that tier's width.
        var progress = 0.0
        var currentValue = 1
        var beforeCondition = 0
        var partialTier = false

        var totalValue = 0.0

        // totalValue is added before the partial-tier check, so the content text shows the sum of
        // all tiers' values.
        singleList?.forEachIndexed { i, list ->
            totalValue += list?.value.doubleOrDefault()

            // Once a partial tier has been added, later tiers stop adding progress. With
            // conditions 600 and 1200 and duration 900, the
            // first tier adds 100 and the second adds 50, giving 150.
            if (partialTier) return@forEachIndexed

            if (duration >= list?.condition.intOrZero()) {
                progress += 100
                beforeCondition = list?.condition.intOrZero()
            } else {
                // A partial tier adds the share of its width already watched, truncated. With a
                // previous condition of 0, a condition of 600 and a duration of 200, it adds 33.
                val longTime = duration - beforeCondition
                val targetTime = list?.condition.intOrZero() - beforeCondition
                progress += (100 * (longTime.doubleOrZero() / targetTime.doubleOrZero())).toInt()
                currentValue = i + 1
                partialTier = true
                // This stores the partial tier's width, not a condition. In the 600/1200 example
                // it becomes 1200 - 600 = 600.
                beforeCondition = list?.condition.intOrZero() - beforeCondition
            }
        }

        // The last tier's condition is the total time needed. The ticker only starts when duration
        // does not exceed it.
        val maxCondition = singleList?.getOrLastIfOverflow(singleList.size - 1)?.condition.intOrZero()
        tvLiveRewardDurationContent?.text =
            getFormattedString(
                R.string.live_reward_duration_content,
                totalValue.toString(),
                formatDuration(maxCondition)
            )

        // Each tier spans 100 units of the bar, so two tiers give a maximum of 200.
        pbLiveRewardDuration?.max = singleList?.size.intOrZero() * 100
        pbLiveRewardDuration?.progress = progress.toInt()

        // One second of watching moves the bar by 100 divided by the tier width. A 600-second tier
        // gives about 0.167 units per tick.
        val addProgress = 100.0 / beforeCondition

        progressJob?.cancel()
        // Runs on the main thread so it can set the bar's progress directly.
        progressJob = GlobalScope.launch(Dispatchers.Main) {
            if (duration > maxCondition) {
                progressJob?.cancel()
            } else {
                while (true) {
                    delay(1.secondsToMillis())

                    progress += addProgress
                    pbLiveRewardDuration?.progress = progress.toInt()

                    // The predicate ignores the element, so it holds whenever the list is
                    // non-empty and progress has reached currentValue * 100. Starting at 150 with
                    // a width of 600, it reaches 200 after about 300 seconds.
                    if (singleList?.find { (currentValue * 100) <= progress.toInt() } != null) {
                        // The reload fetches the new duration and relaunches the ticker from fresh
                        // values.
                        currentValue++
                        initData()
                        // Cancelling makes the next delay throw a cancellation exception, which
                        // ends the loop.
                        progressJob?.cancel()
                    }
                    if (duration > maxCondition) {
                        progressJob?.cancel()
                        break
                    }
                }
            }
        }
    }

    private fun bindCountList(multiList: List<MultiList?>?) {
        clLiveRewardCount?.let {
            it.visibility = if (multiList.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        tvLiveRewardCountTitle?.text =
            getResString(R.string.live_reward_count_title)

        // Reached tiers are weighted 1 for the first, 3 for the last and 2 for the others, against
        // a maximum of size * 2. With three tiers where the first two are reached, the bar shows 3
        // of 6. With one tier, the first branch wins and gives 1 of 2.
        var currentValue = 0
        multiList?.forEachIndexed { index, list ->
            if (list?.status != 0) {
                currentValue += when (index) {
                    0 -> 1
                    multiList.size - 1 -> 3
                    else -> 2
                }
            }
        }
        // The content text uses only the first tier's condition.
        tvLiveRewardCountContent?.text =
            getFormattedString(
                R.string.live_reward_count_content,
                formatDuration(multiList?.getOrLastIfOverflow(0)?.condition.intOrZero())
            )

        rvLiveRewardCount?.setupGridLayout(
            countAdapter,
            multiList?.size.intOrZero()
        )
        countAdapter.setNewData(multiList)
        countAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as? MultiList
            // A claim sends receive type 1, so the callback shows a toast and reloads.
            if (data?.status == 1) {
                presenter.getLiveRewardReceive(
                    LiveRewardReceiveRequestBean(liveId, data.id, 1),
                    1
                )
            }
        }
        pbLiveRewardCount?.max = multiList?.size.intOrZero() * 2
        pbLiveRewardCount?.progress = currentValue
    }

    private fun showBanner(banner: LiveRewardInfo?) {
        // With no banner, the image is hidden and keeps whatever click listener it had before.
        if (banner == null) {
            rivActivity?.setGone()
            return
        }
        rivActivity?.show()

        GlideUtils.loadImage(this, banner.imgUrl, rivActivity)
        rivActivity?.setOnSafeClick {
            InternalJumpHelper.jumpToWebUrl(this@LiveRewardActivity, banner.androidUrl.orEmpty(), "")
        }
    }

    override fun getLiveRewardInfo(bean: LiveRewardInfoBean?) {
        // A null response leaves every section as it was.
        bean ?: return
        bindBonus(bean.bonus)
        bindDurationList(bean.singleList, bean.duration.intOrZero())
        bindCountList(bean.multiList)
        showBanner(bean.banner)
    }

    override fun getLiveRewardReceive(type: Int) {
        // Type 2 is the bonus claim. Other types are tier claims and only show a toast.
        if (type == 2) {
            XPopup.Builder(this)
                .asCustom(
                    LiveRewardSuccessPopup(
                        this,
                        rewardList
                    )
                ).show()
            // The flag is set before the reload, so the rebound bonus stays visible and can be
            // moved to the end.
            rewardReceived = true
            initData()
        } else {
            showNonEmptyToast(getResString(R.string.received_success))
            initData()
        }
    }

    /**
     * These two methods belong to the view contract and drive the pull-to-refresh indicator.
     */
    override fun stopRefresh() {
        refresh?.finishRefresh()
    }

    override fun startRefresh() {
        refresh?.autoRefresh()
    }
}
