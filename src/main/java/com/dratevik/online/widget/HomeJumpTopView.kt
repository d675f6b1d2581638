/*
 * Builds the jump section of the home top area: an image banner, a four-column grid of discovery
 * shortcuts and the facade views below them. The first updateCouponsState call loads the type-1
 * banner list and sets up the banner adapter; later calls only notify it. Click listeners are kept
 * in fields that the banner and grid callbacks read when a click happens, so setListener may be
 * called before or after setup. setTopState decides whether the banner and bottom facade are
 * shown.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.databinding.HomeJumpTopViewLayoutBinding
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.ui.home.adapter.HomeJumpAdapter
import com.dratevik.online.ui.other.adapter.ImageBannerAdapter
import com.dratevik.online.utils.helper.BannerListHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnBannerListener

/**
 * 首页顶部视图
 */
class HomeJumpTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: HomeJumpTopViewLayoutBinding =
        HomeJumpTopViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts with one empty IndexBanner so the banner has an item before any data loads. Only a
     * non-empty loaded list replaces it.
     */
    private val mBannerList by lazy { arrayListOf(IndexBanner()) }
    private val imageBannerAdapter by lazy { ImageBannerAdapter(mBannerList) }
    private var adapter: HomeJumpAdapter? = null
    val discoveryList = ArrayList<CommonBean.CommonDataBean.DiscoveryListBean>()
    private var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    private var bannerListener: OnBannerListener<IndexBanner>? = null

    init {
        initRecyclerView()
    }

    private fun refreshBanner() {
        val bannerList = BannerListHelper.loadByType(1)
        // An empty result keeps whatever the list already holds, either the placeholder or the
        // previous banners.
        if (bannerList.isNotEmpty()) {
            mBannerList.clear()
            mBannerList.addAll(bannerList)
        }
        // A non-null adapter marks that setup already ran, so the indicator, gravity and click
        // forwarding are installed once.
        if (binding.normalTopBanner.adapter != null) {
            imageBannerAdapter.notifyDataSetChanged()
        } else {
            imageBannerAdapter.setContext(context)
            binding.normalTopBanner?.setAdapter(imageBannerAdapter)
            val indicator = RectangleIndicatorNoRadius(context)
            binding.normalTopBanner.setIndicator(indicator)
            binding.normalTopBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            binding.normalTopBanner.setOnBannerListener(OnBannerListener<IndexBanner?> { data, position ->
                bannerListener?.OnBannerClick(data as IndexBanner, position)
            })
        }
    }

    private fun initRecyclerView() {
        adapter = HomeJumpAdapter()
        // The grid stays hidden until setDiscoveryData receives at least one matching entry.
        binding.normalTopRvJump.setGone()
        binding.normalTopRvJump.isNestedScrollingEnabled = false
        binding.normalTopRvJump.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.normalTopRvJump.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            itemClickListener?.onItemClick(adapter, view, position)
        }
    }

    fun updateCouponsState(financialCoupons: FinancialCouponsBean?) {
        refreshBanner()
        binding.homeLeftFacadeView.setCouponsState(financialCoupons)
    }

    fun setDiscoveryData(list: List<CommonBean.CommonDataBean.DiscoveryListBean>) {
        discoveryList.clear()
        // Keeps type-3 entries whose androidUrl does not contain AllFeatureActivity; a null
        // androidUrl passes because the check compares with true. For example, six type-3 entries
        // with one pointing there yield the first four of the other five, which fill one row of
        // the four-column grid.
        discoveryList.addAll(list.filter {
            it.discoverType == 3 && it.androidUrl?.contains("AllFeatureActivity") != true
        }.take(4)) // 只取前四个元素
        binding.normalTopRvJump.isVisible = discoveryList.isNotEmpty()
        // When no entries match, the grid is hidden and the adapter keeps its previous data.
        if (discoveryList.isNotEmpty()) adapter?.setNewData(discoveryList)
    }

    fun setListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setListener(listener: OnBannerListener<IndexBanner>?) {
        bannerListener = listener
    }

    fun setTopState(homeConfigBean: HomeConfigBean) {
        // Types 1 and 2 show the banner and bottom facade; every other value, including 0, hides
        // both.
        when (homeConfigBean.showType.intOrZero()) {
            1, 2 -> {
                binding.bottomFacadeViewLL.show()
                binding.normalTopBanner.show()
            }

            else -> {
                binding.normalTopBanner.setGone()
                binding.bottomFacadeViewLL.setGone()
            }
        }
    }

    fun startLives() {
        binding.homeLivesFacadeView.setCouponsState()
    }

    fun startBanner() {
        binding.normalTopBanner.start()
    }

    fun stopBanner() {
        binding.normalTopBanner.stop()
    }
}
