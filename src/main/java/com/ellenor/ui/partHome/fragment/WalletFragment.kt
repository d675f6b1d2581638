/*
 * Shows the crypto wallet screen. getData fetches the wallet list, and setData adds up the
 * per-coin balances into header totals and fills CryptoWalletAdapter. setData also stores the
 * recharge/withdraw switches and the last totals in fields. Those stored totals let the show/hide
 * toggle redraw the header without another request. Loading starts from onHiddenChanged, which the
 * first onResume calls by hand, and from pull-to-refresh. The masking flag lives in the companion
 * object and is shared by every instance through an in-memory cache backed by SharedPrefUtils.
 */
package com.ellenor.ui.partHome.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.CoinWalletBean
import com.ellenor.sdk.bean.CryptoWalletBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.ElleNorActivities
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseFragment
import com.ellenor.ui.base.DefaultInfoDialog
import com.ellenor.ui.base.OnItemClickListener
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.i18n.string
import com.ellenor.ui.partHome.adapter.CryptoWalletAdapter
import com.ellenor.ui.util.AppManager
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.SharedPrefUtils
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.statusBarHeight
import com.ellenor.ui.util.init
import com.ellenor.ui.util.initLinearVertical
import com.ellenor.ui.util.padding
import com.ellenor.ui.util.safeFirst
import com.ellenor.ui.util.toFixed
import com.ellenor.ui.util.toSafeBigDecimal
import com.ellenor.ui.view.PageCoverView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.math.BigDecimal

import kotlin.LazyThreadSafetyMode

/**
 * 钱包
 */
internal class WalletFragment : BaseFragment(), OnRefreshLoadMoreListener {

    companion object {
        private const val IS_VALUE_HIDE = "is_value_hide"
        private var isValueHideCache: Boolean? = null
        /**
         * Preferences are read only while the cache is still null; after that the cached value is
         * returned, and it falls back to false if the cache is unset.
         */
        internal fun isValueHide(): Boolean {
            if (isValueHideCache == null) {
                isValueHideCache =
                    SharedPrefUtils.getBooleanData(ElleNorInfo.application, IS_VALUE_HIDE)
            }
            return isValueHideCache ?: false
        }

        /**
         * The cache is updated before saving, so the next isValueHide call sees the new value
         * without reading preferences again.
         */
        internal fun setValueHide(isHide: Boolean) {
            isValueHideCache = isHide
            SharedPrefUtils.saveData(ElleNorInfo.application, IS_VALUE_HIDE, isHide)
        }
    }

    /**
     * Built on first access with no synchronization, so it should only be touched from a single
     * thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CryptoWalletAdapter() }

    override fun getLayoutId() = R.layout.ellenor_fragment_crypto_wallet

    /**
     * 充值、提现是否禁用
     */
    private var isRechargeDisabled = false

    /**
     * Like the recharge flag, this stays false until a successful load, so both buttons work
     * before any data has arrived.
     */
    private var isWithdrawDisabled = false

    /**
     * These last totals, empty before the first load, let the show/hide toggle redraw the header
     * without another request.
     */
    private var sumUSDT = ""

    private var sumCurrency = ""
    private var typeCurrency = ""

    override fun initData() {}

    override fun initView() {
        requireView().findViewById<PageCoverView>(R.id.pageCover).apply {
            loading()
            background(R.drawable.ellenor_bg_bottom_dialog)
        }
        requireView().findViewById<RecyclerView>(R.id.rvList).initLinearVertical(adapter)

        requireView().findViewById<FrameLayout>(R.id.toolbar).padding(top = statusBarHeight)
        requireView().findViewById<I18nTextView>(R.id.toolbarTitle)
            .setI18nRes(R.string.ellenor_cryptoWalletTitle)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).init(this)

        adapter.setOnItemClickListener(object : OnItemClickListener<CoinWalletBean> {
            override fun onItemClick(position: Int, item: CoinWalletBean) {
                ElleNorActivities.walletHistory(requireActivity(), item.name)
            }
        })
        // Flips the persisted flag, redraws the header from the stored totals, and calls refresh
        // with no argument so the existing rows are drawn again.
        requireView().findViewById<ImageView>(R.id.imgShowHide).click {
            setValueHide(!isValueHide())
            setTopValue(sumUSDT, sumCurrency, typeCurrency)
            adapter.refresh()
        }
        /**
         * 充值
         * isRechargeDisabled    true 禁用   false 启动
         */
        requireView().findViewById<I18nTextView>(R.id.btnRecharge).click {
            // The flag is true unless the last response had rechargeEnabled equal to 1, and in
            // that case a dialog is shown instead of opening the recharge screen.
            if (isRechargeDisabled) {
                DefaultInfoDialog(getAct(), R.string.ellenor_rechargeClose).show()
                return@click
            }
            ElleNorActivities.recharge(getAct())
        }
        requireView().findViewById<I18nTextView>(R.id.btnWithdraw).click {
            if (isWithdrawDisabled) {
                DefaultInfoDialog(getAct(), R.string.ellenor_withdrawClose).show()
                return@click
            }
            ElleNorActivities.withdraw(getAct())
        }
        requireView().findViewById<ImageView>(R.id.imgClose).click {
            AppManager.finishAll()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Data is fetched whether the fragment is being hidden or shown, but the immersion bar is
        // set only when it becomes visible.
        getData()
        if (!hidden) {
            setImmersionBar(
                titleDark = false,
                naviTrans = false
            )
        }
    }

    /**
     * Pull-to-refresh fetches the whole list again; there is no paging, which is why onLoadMore is
     * empty and success sets no-more-data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /**
     * 首次 onResume 时手动触发 onHiddenChanged
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        /**
         * 避免再次回到该页面触发onHiddenChanged
         */
        if (isFirstResume) {
            // The first resume calls onHiddenChanged(false) to start the initial load, and the
            // flag stops later resumes from fetching again.
            onHiddenChanged(false)
            isFirstResume = false
        }
    }

    /**
     * 获取钱包列表
     */
    fun getData() {
        // The request is given the fragment's lifecycle, which it receives along with the
        // callbacks.
        ElleNorRequest.getWalletList(lifecycle, object : ElleNorResultListener<CryptoWalletBean> {
            override fun onSuccess(result: CryptoWalletBean?) {
                setData(result)
                requireView().findViewById<PageCoverView>(R.id.pageCover).hide()
                /**
                 * 完成刷新
                 */
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                /**
                 * 没有更多数据
                 */
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setNoMoreData(true)
            }

            override fun onError(e: Exception, statusCode: String?, message: String?) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                // This status code shows the maintenance cover, while any other error shows the
                // error cover with a retry that calls getData again.
                if (statusCode == "999998") {
                    requireView().findViewById<PageCoverView>(R.id.pageCover).maintenance()
                } else {
                    requireView().findViewById<PageCoverView>(R.id.pageCover)
                        .error(
                            true,
                            ErrorInfoUtil.getErrorMsg(statusCode, message)
                        ) {
                            getData()
                        }
                }
            }

            override fun onCancel() {
                super.onCancel()
            }
        })
    }

    private fun setData(result: CryptoWalletBean?) {
        // A null result or any value other than 1 disables the action; for example,
        // rechargeEnabled of 0 or null makes isRechargeDisabled true.
        isRechargeDisabled = result?.rechargeEnabled != 1
        isWithdrawDisabled = result?.withdrawEnabled != 1

        // A null result or list becomes an empty list, so both totals add up to zero and the
        // adapter is cleared.
        val coinList = result?.list ?: listOf()

        // Each balance string is turned into a BigDecimal and added up; for example, balances
        // "1.5" and "2.25" give 3.75. The USDT total uses toFixed() with its default argument, and
        // the currency total uses two places.
        var sum = BigDecimal.valueOf(0)
        coinList.forEach {
            sum = sum.add(it.balanceUSDT.toSafeBigDecimal())
        }
        val sumUSDT = sum.toFixed()
        sum = BigDecimal.valueOf(0)
        coinList.forEach {
            sum = sum.add(it.balanceCurrency.toSafeBigDecimal())
        }
        val sumCurrency = sum.toFixed(2)
        // The currency label is taken from the first coin only, and it becomes "" when the list is
        // empty.
        val typeCurrency = coinList.safeFirst()?.typeCurrency
        // The totals are stored before the header is drawn, so a later toggle redraws the same
        // values.
        this.sumUSDT = sumUSDT
        this.sumCurrency = sumCurrency
        this.typeCurrency = typeCurrency ?: ""
        setTopValue(sumUSDT, sumCurrency, typeCurrency ?: "")
        adapter.refresh(coinList)
    }


    /**
     * 设置顶部金额
     * @param sumUSDT String
     * @param sumCurrency String
     * @param typeCurrency String
     */
    private fun setTopValue(
        sumUSDT: String,
        sumCurrency: String,
        typeCurrency: String
    ) {
        // When hidden, both totals show the placeholder text, and the currency code is still added
        // after it.
        if (isValueHide()) {
            requireView().findViewById<ImageView>(R.id.imgShowHide)
                .setImageResource(R.mipmap.ellenor_pass_hide)
            requireView().findViewById<TextView>(R.id.txtTotalAssetCrypto)
                .setText(R.string.ellenor_valueHide)
            requireView().findViewById<TextView>(R.id.txtTotalAssetCurrency).text = string(
                R.string.ellenor_approximatelyEqual, "${string(R.string.ellenor_valueHide)} $typeCurrency"
            )
        } else {
            requireView().findViewById<ImageView>(R.id.imgShowHide)
                .setImageResource(R.mipmap.ellenor_pass_show)
            // The USDT sum is shown as it is, and the currency sum is wrapped in the
            // approximately-equal string together with its currency code.
            requireView().findViewById<TextView>(R.id.txtTotalAssetCrypto).text = sumUSDT
            requireView().findViewById<TextView>(R.id.txtTotalAssetCurrency).text =
                string(R.string.ellenor_approximatelyEqual, "${sumCurrency} $typeCurrency")
        }
    }
}
