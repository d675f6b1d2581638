/*
 * Shows a points mall: the user's points balance, BDC balance, an optional banner and a two-column
 * grid of goods, all requested from the presenter in initData and delivered back through the View
 * callbacks. Pull-to-refresh reruns the same four requests, and onRestart reloads BDC account info
 * only. Tapping a goods item starts one of three flows: physical goods open an address dialog, BDC
 * goods open an amount dialog that leads into the confirm dialog, and all other goods go straight
 * to the confirm dialog. After a successful exchange the points balance is requested again; BDC
 * success also reloads account info and shows a result popup.
 */
package com.dratevik.online.ui.task.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.BDCGuideCacheBean
import com.dratevik.online.entity.ExchangeBDCBean
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.ItemBDCGiftBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.request.ExchangeRequestBean
import com.dratevik.online.ui.home.task.center.dialog.ConfirmExchangeDialog
import com.dratevik.online.ui.task.adapter.PointsMallAdapter
import com.dratevik.online.ui.task.mvp.contract.PointsMallContract
import com.dratevik.online.ui.task.mvp.presenter.PointsMallPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.widget.dialog.BDCExchangeDialog
import com.dratevik.online.widget.dialog.GreenUniversalPopup
import com.dratevik.online.widget.dialog.PointMallPhysicalDialog
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.view.setHeightKeepWidth
import com.lib.framework.extra.view.setOnSafeClick
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_points_mall.*
import com.lxj.xpopup.XPopup

/**
 *  积分商城
 */
class PointsMallActivity : BaseMvpActivity<PointsMallContract.Presenter>(), PointsMallContract.View,
    BaseQuickAdapter.OnItemClickListener, OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener {

    init {
        // The presenter is attached when the object is constructed, so the presenter? calls in
        // initData and in the click handlers find it set.
        attachPresenter(PointsMallPresenter(this, coroutineContext))
    }

    /**
     * Created with no data; getGiftList supplies the list later through setNewData.
     */
    private val pointsMallAdapter by lazy { PointsMallAdapter(null) }

    private var confirmExchangeDialog: ConfirmExchangeDialog ?= null
    private var physicalDialog: PointMallPhysicalDialog ?= null
    private var bdcExchangeDialog: BDCExchangeDialog ?= null
    /**
     * This same list instance is handed to the adapter and read by the span lookup; it is cleared
     * and refilled in place, so both always see the same items.
     */
    private var goodsList = mutableListOf<GiftListBean.GoodsListBean>()
    /**
     * Set first from the intent extra, then replaced by each getIntegralMy reply. It is passed to
     * the BDC dialog with intOrZero, so null becomes 0.
     */
    private var pointsValue : Int ?= null

    /**
     * Holds the latest BDC account reply and is overwritten on each success callback.
     */
    private var accountInfo: BDCAccountInfoBean? = null


    override fun getLayoutId(): Int = R.layout.activity_points_mall

    override fun initView() {
        setLabels()
        initTopBar()
        // Shows the balance from the intent extra before the network reply arrives.
        tvPointsNum?.text = StringUtils.formatAmount(pointsValue?.toString(), false)
        ivDetail?.setOnClickListener { openActivity(PointsDetailsActivity::class.java) }
        ivBack?.setOnClickListener { finish() }
        initRecyclerView()
        srlPointsMall?.setOnRefreshListener(this)
        AnalyticsHelper.logRewards()
    }

    /**
     * Sends four independent requests. Each result arrives in its own callback, so the order of
     * the replies does not matter.
     */
    override fun initData() {
        presenter?.getIntegralMy(UserHelper.getToken())
        presenter?.getGiftList(UserHelper.getToken())
        presenter?.getBDCAccountInfo()
        presenter?.getNewBannerList()
    }

    private fun initTopBar() {
        hideToolbar2()
        setImmersionBar(false, false, flTopBg)
        spaceStatusBar.setHeightKeepWidth(ImmersionBar.getStatusBarHeight(this))
    }



    private fun initRecyclerView() {
        // Uses two columns, so a span size of 2 fills a whole row.
        val layoutManeger = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        rvSign.layoutManager = layoutManeger
        pointsMallAdapter.setHasStableIds(true)
        pointsMallAdapter.setOnItemClickListener(this)
        pointsMallAdapter.setOnItemChildClickListener(this)
        rvSign.adapter = pointsMallAdapter
    }

    override fun getGiftList(bean: GiftListBean?) {
        // A null bean or a null goodsList returns early and keeps the list already shown.
        val list = bean?.goodsList ?: return
        goodsList.clear()
        goodsList.addAll(list)

        // items of type 2 take the full row, all others half of it
        pointsMallAdapter.setSpanSizeLookup { _, position ->
            val model = goodsList.safeGet(position)
            // A null itemType maps to -1 and gets span 1. For example, itemType 2 takes both
            // columns, while itemType 0 takes one column.
            when (model?.itemType?: -1) {
                2 -> 2
                else -> 1
            }
        }
        pointsMallAdapter.setNewData(goodsList)
    }

    override fun getNewBannerList(bean: NewBannerListBean) {
        // Takes the first banner whose type is 31. If there is none, data is null, picPath is null
        // and the card is hidden.
        val data = bean.indexBanner?.firstOrNull { it?.type == 31 }
        ivPlaneBar.loadImageDirect(
            this,
            data?.picPath,
            345.dpToPx(),
            55.dpToPx()
        )
        cvPlane.isVisible = !data?.picPath.isNullOrEmpty()
        // The click listener is set even while the card is hidden, and it uses the captured data,
        // which may be null.
        ivPlaneBar.setOnSafeClick { InternalJumpHelper.jumpToWebUrl(this@PointsMallActivity,data?.androidUrl,data?.name) }
    }

    /**
     * 积分兑换
     */
    override fun getExchange() {
        // Confirms success, reloads the balance here, and posts an event so that other listeners
        // can refresh their points.
        showDialog(ResourcesUtils.getLocalizedString(R.string.exchange_success),false)
        AnalyticsHelper.logRewardsExchange()
        presenter?.getIntegralMy(UserHelper.getToken())
        EventBusUtils.post(EventBusBean("event_refresh_integral"))
    }

    override fun getBDCGiftSuccess(list: List<ItemBDCGiftBean>?, bean: BDCAccountInfoBean?) {

    }


    /**
     * BDC兑换成功
     */
    override fun exchangeBDCSuccess(exchangeBDCBean: ExchangeBDCBean) {
        // Writes a guide cache entry with isShow set to false. runSafely wraps the write.
        runSafely {
            val guide = BDCGuideCacheBean()
            guide.isShow = false
            GlobalDataHelper.writeBdcGuideCache(guide)
        }
        presenter?.getIntegralMy(UserHelper.getToken())
        presenter?.getBDCAccountInfo()
        // The action needs both a button label and a URL. For example, label "Go" with an empty
        // URL gives false, so the popup shows the default confirm text and no cancel button.
        var hasAction = !exchangeBDCBean.confirmButton.isNullOrEmpty() && !exchangeBDCBean.androidUrl.isNullOrEmpty()
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                GreenUniversalPopup(
                    this,
                    R.drawable.ic_success_green,
                    getResString(R.string.points_mall_confirm_exchange_success),
                    confirmText = if (hasAction) exchangeBDCBean.confirmButton else getResString(R.string.confirm),
                    cancelText = if (hasAction) getResString(R.string.know) else null,
                    callBack = object : UniversalPopup.CallBack{
                        override fun confirm() {
                            if (hasAction) {
                                InternalJumpHelper.jumpToWebUrl(this@PointsMallActivity,exchangeBDCBean.androidUrl,"")
                            }
                        }
                        override fun cancel() {}

                    }
                )
            ).show()
    }

    /**
     * BDC兑换失败
     */
    override fun exchangeError(errorMsg: String?) {
        // A null or empty message shows no popup at all.
        if (errorMsg.isNullOrEmpty()) return
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                GreenUniversalPopup(
                    this,
                    title = errorMsg,
                    confirmText = getResString(R.string.confirm)
                )
            ).show()
    }

    override fun getIntegralMy(bean: IntegralMyBean?) {
        // A null bean sets the balance to null, and that null is passed on to formatAmount.
        pointsValue = bean?.integral
        tvPointsNum.text = StringUtils.formatAmount(pointsValue?.toString(), false)
    }

    override fun getBDCAccountInfoSuccess(bean: BDCAccountInfoBean) {
        accountInfo = bean
        // freeAmount is formatted with the FormatUtil formatThousands extension.
        tvBDCNum?.text = with(FormatUtil) { bean.freeAmount.formatThousands() }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Returns early if the position is out of range or the item is not a GoodsListBean.
        val model = adapter?.data?.safeGet(position) as? GiftListBean.GoodsListBean ?: return
        // Tapping an item of type 2, the full-width row, closes the screen instead of starting an
        // exchange.
        if (model.itemType == 2) {
            finish()
            return
        }
        // The physical check comes first, so an item flagged both physical and BDC opens the
        // physical dialog.
        if (model.isPhysical) showPhysicalDialog(model)
        else if (model.isBDC) showBDCExchangeDialog(model)
        else showConfirmExchangeDialog(model)

    }

    override fun onRestart() {
        super.onRestart()
        // Only the BDC account is requested again here; points and goods are not.
        presenter?.getBDCAccountInfo()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Any child view click closes the screen, whatever the position.
        finish()
    }

    /**
     * 显示确认兑换弹窗
     */
    private fun showConfirmExchangeDialog(
        item: GiftListBean.GoodsListBean,
        value: Int? = null,
        bdcString: String? = null
    ) {
        // A BDC item with a non-null value calls exchangeBDC with intOrZero. Everything else,
        // including a BDC item with a null value, goes to the goods-id exchange.
        confirmExchangeDialog = ConfirmExchangeDialog(this, value, bdcString, item) { exchangeValue, _, mailBox ->
            if (mailBox.isBDC && exchangeValue != null) {
                presenter?.exchangeBDC(exchangeValue.intOrZero())
            } else {
                val exchangeRequestBean = ExchangeRequestBean()
                exchangeRequestBean.goodsId = mailBox.id
                presenter?.getExchange(UserHelper.getToken(), exchangeRequestBean)
            }
        }
        confirmExchangeDialog?.show()
    }

    /**
     * 显示实物兑换弹窗
     */
    private fun showPhysicalDialog(item: GiftListBean.GoodsListBean) {
        // The earlier dialog is dismissed before its reference is replaced, so no untracked dialog
        // stays on screen.
        physicalDialog?.dismiss()
        physicalDialog = PointMallPhysicalDialog(this,item)
        physicalDialog?.setOnConfirmListener {
            // Confirming only opens the address screen with the item's fields. No exchange request
            // is sent from here.
            InternalJumpHelper.openShopAddress(this,item.id,item.picUrl,item.title,item.remarks)
        }
        physicalDialog?.show()
    }

    /**
     * 显示BDC兑换弹窗
     */
    private fun showBDCExchangeDialog(model: GiftListBean.GoodsListBean) {
        // Receives the current balance, or 0 if it is null. The amount chosen here is passed into
        // the confirm dialog, so the BDC flow goes through two dialogs.
        bdcExchangeDialog = BDCExchangeDialog(this,pointsValue.intOrZero(),model){
            bdcValue, bdcString ->
            showConfirmExchangeDialog(model,bdcValue, bdcString)
        }
        bdcExchangeDialog?.show()
    }

    fun setLabels() {
        tvTitle?.text = ResourcesUtils.getLocalizedString(R.string.points_mall)
        tvBDC?.text = getResString(R.string.bdc)
        tvPoints?.text = ResourcesUtils.getLocalizedString(R.string.integral)
    }

    override fun startRefresh() {
        // The presenter calls this to show the refresh state.
        srlPointsMall.autoRefresh()
    }
    override fun stopRefresh() {
        // Ends the refresh animation that was started by a pull or by startRefresh.
        srlPointsMall.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the physical dialog is dismissed here; the confirm and BDC dialogs are not.
        physicalDialog?.dismiss()
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // A null bundle leaves the balance null. Bundle.getInt returns 0 when the key is missing.
        pointsValue = bundle?.getInt("integral")
    }



}
