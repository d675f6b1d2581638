/*
 * Composes the home page's top area from three child views in one inflated layout: a login-state
 * view, an asset view and a jump view. setTopState reads the config's showType and switches which
 * of the first two is visible. The jump view always receives the same config, so its banner
 * section follows the same type. The setListener overloads and the coupon, banner, lives and
 * discovery methods only forward to the matching child, so the host wires this one view instead of
 * each child.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.databinding.HomeFacadeTopViewLayoutBinding
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.widget.actionapi.ITopLoginAction
import com.lib.framework.extra.value.intOrZero
import com.youth.banner.listener.OnBannerListener

/**
 * 首页顶部视图包装
 */
class HomeFacadeTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: HomeFacadeTopViewLayoutBinding =
        HomeFacadeTopViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setListener(itemActionListener: ITopLoginAction) {
        binding.homeLoginStateTopView.setITopLoginAction(itemActionListener)
    }

    /**
     * Holds the last showType read by setTopState; it is updated even for values the when below
     * does not handle.
     */
    var topState = 0

    fun setTopState(homeConfigBean: HomeConfigBean) {
        topState = homeConfigBean.showType.intOrZero()
        // Type 0 shows the login-state view. Types 1 and 2 show the asset view, refresh its assets
        // and start the lives view. Any other value leaves both views' visibility unchanged.
        when (topState) {
            0 -> {
                binding.homeLoginAssetTopView.visibility = View.GONE
                binding.homeLoginStateTopView.visibility = View.VISIBLE
                binding.homeLoginStateTopView.setTopState(homeConfigBean)
                binding.homeJumpTopView.setTopState(homeConfigBean)
            }

            1, 2 -> {
                binding.homeLoginAssetTopView.visibility = View.VISIBLE
                binding.homeLoginAssetTopView.updateAssets()
                binding.homeLoginStateTopView.visibility = View.GONE
                binding.homeJumpTopView.setTopState(homeConfigBean)
                binding.homeJumpTopView.startLives()
            }
        }
    }


    fun setListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        binding.homeJumpTopView.setListener(listener)
    }

    fun setListener(listener: OnBannerListener<IndexBanner>?) {
        binding.homeJumpTopView.setListener(listener)
    }

    fun setCoupons(bannerBean: FinancialCouponsBean?) {
        binding.homeJumpTopView.updateCouponsState(bannerBean)
    }

    fun startLives() {
        binding.homeJumpTopView.startLives()
    }

    fun startBanner() {
        binding.homeJumpTopView.startBanner()
    }

    fun stopBanner() {
        binding.homeJumpTopView.stopBanner()
    }

    fun setDiscoveryData(list: List<CommonBean.CommonDataBean.DiscoveryListBean>) {
        binding.homeJumpTopView.setDiscoveryData(list)
    }

    companion object
}
