package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.databinding.HomeLoginAssetTopViewLayoutBinding
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.set
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 主页-顶部视图  登录时-资产
 */
class HomeLoginAssetTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: HomeLoginAssetTopViewLayoutBinding = HomeLoginAssetTopViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            tvSubTitleAsset.text = getResString(R.string.mine_my_assets)
            stvWalletDeposit.text = getResString(R.string.recharge)

            stvWalletDeposit.setOnSafeClick {
                InternalJumpHelper.openRecharge(context)
            }
            // The switch starts from the stored eye flag so it matches the last choice.
            siv.setState(CacheData.isEyeOpen.get())
            siv.setOnSwitchChangeListener {
                // The choice is stored before updateAssets, since that method resyncs the switch
                // from the stored value.
                CacheData.isEyeOpen.set(it)
                updateAssets()
            }
        }
    }
    fun updateAssets(){
        with(binding){
            tvSubTitleAsset.text = getResString(R.string.mine_my_assets)
            stvWalletDeposit.text = getResString(R.string.recharge)
            // Both amounts are refreshed on every call. The switch is then reset through post,
            // which runs after the current message instead of immediately; only a switch that
            // differs is set, as setState calls the listener, which calls this method again.
            tvWorth.set(AssetAmountHelper.getDollarBalanceText(true))
            tvExchange.set(AssetAmountHelper.getTotalBalanceText(true))
            // 同步开关状态
            binding.tvExchange.post { CacheData.isEyeOpen.get().let { if (it != siv.getState()) siv.setState(it) } }
        }
    }

}
