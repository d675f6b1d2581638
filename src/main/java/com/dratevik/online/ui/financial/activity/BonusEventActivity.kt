/*
 * Builds a bonus screen from three presenter requests (banner image, bonus gears and payment
 * channels) whose results arrive through the View callbacks below. The callbacks fill the shared
 * fields payList and gearList. Gear taps stay inactive until payList is set, and the rules link
 * until gearList is set. Tapping a gear opens a channel picker, and the chosen channel goes to
 * BonusEventPayHelper with that gear's cash, the wallet type and the two ids from the intent.
 * Pull-to-refresh repeats all three requests.
 */
package com.dratevik.online.ui.financial.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.databinding.ActivityBonusEventBinding
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.ui.financial.adapter.BonusEventAdapter
import com.dratevik.online.ui.financial.dialog.BonusEventBottomPopup
import com.dratevik.online.ui.financial.dialog.BonusEventRulePopup
import com.dratevik.online.ui.financial.helper.BonusEventPayHelper
import com.dratevik.online.ui.financial.mvp.contract.BonusEventContract
import com.dratevik.online.ui.financial.mvp.presenter.BonusEventPresenter
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromValue
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lxj.xpopup.XPopup

/**
 * 交易红包
 */
class BonusEventActivity : BaseMvpActivity<BonusEventContract.Presenter>(),
    BonusEventContract.View {

    init {
        // Attached at construction, so the presenter?. calls in initData have a presenter to
        // reach.
        attachPresenter(BonusEventPresenter(this, coroutineContext))
    }

    /**
     * Binds to contentView2 with !!, so the first access throws if the layout view does not exist
     * yet.
     */
    private val binding by lazy { ActivityBonusEventBinding.bind(contentView2!!) }
    private val adapter by lazy { BonusEventAdapter() }
    private var payList: List<PaymentChannelBean.PayBean.PayListBean>? = null
    private var gearList: List<BonusEventBean>? = null
    private val liveId by lazy { this.getStringExtra2("liveId") }
    private val studioId by lazy { this.getStringExtra2("studioId") }
    /**
     * Falls back to the WALLET_TRADING value when the intent has no walletSelectionType, then maps
     * the int back with fromValue.
     */
    private val walletType by lazy { this.getIntExtra2("walletSelectionType",WalletTypeSelection.WALLET_TRADING.value).fromValue() }
    /**
     * The RecyclerView's parent is passed only for layout params; attachToRoot is false because
     * the adapter attaches the view itself.
     */
    private val emptyView by lazy {
        layoutInflater.inflate(
            R.layout.view_recycler_empty_red,
            binding.rvAmount.parent as ViewGroup,
            false
        )
    }

    fun initTexts() {
        binding.apply {
            tvTitle.text = getResString(R.string.bonus_event_title)
            tvAmount.text = getResString(R.string.bonus_event_amount)
            tvAmountRule.text = getResString(R.string.rules)
        }
    }

    override fun initData() {
        presenter?.getBonusBanner()
        presenter?.getOldFriendGears(liveId,studioId)
        presenter?.getPaymentChannel()
    }

    override fun initView() {
        binding.run {
            hideToolbar2()
            initTexts()
            StatusBarUtil.setPaddingTop(this@BonusEventActivity, getBaseToolbar())
            toolBarBonusEvent.setNavigationOnClickListener {
                onNavigationClick(it)
            }
            initRecyclerView()
            tvAmountRule.setOnSafeClick {
                if (gearList == null) return@setOnSafeClick
                XPopup.Builder(this@BonusEventActivity).asCustom(
                    BonusEventRulePopup(
                        this@BonusEventActivity,
                        gearList?.toMutableList()
                    )
                ).show()
            }
            refresh.setOnRefreshListener {
                onRefresh(it)
            }
        }
    }

    fun initRecyclerView() {
        // Captured by the click lambda, so the channel picked last is preselected in the next
        // popup; -1 means none, and a null choice resets it to -1.
        var clickPayId = -1
        emptyView.findViewById<TextView>(R.id.no_data)?.text =
            getResString(R.string.no_red_envelopes)
        binding.rvAmount.setVerticalLinearLayout(adapter)
        adapter.setOnItemClickListener { adapter, _, position ->
            if (payList == null) return@setOnItemClickListener
            // A non-BonusEventBean item casts to null and the tap is dropped.
            val bean = adapter?.data?.getOrLastIfOverflow(position) as? BonusEventBean
            bean?.let {
                // Taps on state-2 gears return before the throttle, so they never update
                // lastClickTime.
                if(it.state==2){
                    return@let
                }
                // ignore clicks that follow the last one within 1.5 s
                val currentTime = TimeUtils.getCurrentServerTime()
                // With lastClickTime 10000, a tap at 11200 (gap 1200) is ignored and the time is
                // kept, so a tap at 11600 (gap 1600) is accepted.
                if (currentTime - lastClickTime < 1500) {
                    return@setOnItemClickListener
                } else {
                    lastClickTime = currentTime
                }
                val popup = BonusEventBottomPopup(this,payList,clickPayId){
                    clickPayId = it?.payId.orElse(-1)
                    // bean is the tapped gear, so its cash is what gets paid.
                    BonusEventPayHelper(this).getBonusEventPay(it,bean.cash,walletType,liveId,studioId)
                }
                XPopup.Builder(this).asCustom(popup).show()
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // The refresh layout is passed in but not used; the same three requests rerun.
        initData()
    }

    private fun onNavigationClick(v: View) {
        onBackPressed()
    }

    override fun getLayoutId() = R.layout.activity_bonus_event
    override fun getBonusBanner(banner: String?) {
        if (!banner.isNullOrEmpty()) GlideUtils.loadImage(
            this,
            banner,
            binding.ivBonusEvent
        )
    }

    override fun getOldFriendGears(beans: List<BonusEventBean>?) {
        // gears not yet taken (state 2) come first
        val listPair = beans?.partition { it?.state != 2 }
        val listSurplus = listPair?.first
            .orEmpty()
        val listAlready = listPair?.second
            .orEmpty()
        gearList = (listSurplus.plus(listAlready)).toMutableList()
        adapter.setNewData(gearList)
        // The empty view is set only when the merged list has no items.
        if(gearList.isNullOrEmpty()) adapter.setEmptyView(emptyView)
    }

    override fun getPaymentChannel(bean: PaymentChannelBean?) {
      // A null channel response leaves payList null, which keeps gear taps inactive.
      payList = bean?.pay?.payList
    }

    override fun startRefresh() {
        binding.refresh.autoRefresh()
    }

    override fun stopRefresh() {
        binding.refresh.finishRefresh()
    }

    companion object {
        /**
         * Held in the companion, so the throttle is shared by every instance and survives
         * reopening the screen.
         */
        private var lastClickTime = 0L
    }
}
