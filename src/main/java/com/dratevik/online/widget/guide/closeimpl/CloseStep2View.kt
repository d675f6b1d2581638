/*
 * Renders step two of the close-positions guide, with batch mode shown as already switched on:
 * select-all, symbol, profit and loss filter chips, a cancel label, a coloured step title and the
 * same three sample trades. After layout, the animation view is moved so that it sits over the
 * select-all label. Taps on the select-all icon, its label or the animation call doNext on the
 * INextFlow the host supplies through doNewFlow. getBizView hands the inflated layout, which is
 * not attached here, to the host.
 */
package com.dratevik.online.widget.guide.closeimpl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepCloseGuide2Binding
import com.dratevik.online.ui.position.adapter.PositionGuideAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.TradeBean
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

/** 第二版 页面。 */
class CloseStep2View @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

  // region 视图

  private val binding =
    ViewStepCloseGuide2Binding.inflate(LayoutInflater.from(context), this, false)

  /**
   * Created once in init and used only for the sample rows.
   */
  private var positionAdapter: PositionGuideAdapter? = null

  // endregion

  init {
    binding?.apply {
      // chooseView is the select-all label. It is the reference for both the chip colouring below
      // and the animation's horizontal position.
      val chooseView  = tvSelectionAll
      val chooseIcon  = ivSelectionAll
      // As in step 1, the lambdas read nextFlow at tap time, so taps do nothing until doNewFlow
      // has been called.
      arrayOf(
        chooseIcon, tvSelectionAll, animationLottieView
      ).forEachElement { iterator -> iterator.setOnSafeClick { nextFlow?.doNext() } }

      // 展示开启状态的批量操作
      llBatchCloseOff.setGone()
      // The off-state row is hidden and the on-state row is shown, so the guide pictures batch
      // mode as already active.
      llBatchCloseOn.show()
      tvSelectionAll.text = getResString(R.string.select_all)
      stvFilterSymbol.text = getResString(R.string.position_filter_symbol)
      stvFilterProfit.text = getResString(R.string.position_filter_profit)
      stvFilterLoss.text = getResString(R.string.position_filter_loss)
      stvFilterCancelSwitch.text = getResString(R.string.cancel)
      stepInfoTitleIv.gravity = Gravity.CENTER
      // The select-all icon is given the gray outlined oval drawable.
      ivSelectionAll.setImageDrawable(
        ResourcesUtils.getAppDrawable(
          R.drawable.shape_oval_gray_cf_stroke
        )
      )

      // Shows the localized title followed by "(2/7)", with the step number in white and the
      // brackets and "/7" in gray.
      stepInfoTitleIv.text =
        TextSpan.builder().apply {
          add(
            getResString(R.string.string_close_guide_version_title_2),
            ColorSpan(this@CloseStep2View.getViewColor(R.color.white))
          )
          add(
            "(",
            ColorSpan(this@CloseStep2View.getViewColor(R.color.gray_9f)),
          )
          add(
            "2",
            ColorSpan(this@CloseStep2View.getViewColor(R.color.white)),
          )
          add("/7)", ColorSpan(this@CloseStep2View.getViewColor(R.color.gray_9f)))
        }.build()


      // chooseView is tvSelectionAll, so the first condition's second test always fails. Each of
      // the four chips gets gray text on a transparent fill.
      val chooseViewGroup: Array<SuperTextView> = arrayOf(binding.tvSelectionAll, binding.stvFilterSymbol, binding.stvFilterProfit, binding.stvFilterLoss)
      chooseViewGroup.forEachElement {  it ->
        if (it == chooseView && it != binding.tvSelectionAll) {
          it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
          it.solid = ResourcesUtils.getAppColor(R.color.batchCloseLightOrange)
        } else {
          it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTextGray3))
          it.solid = ResourcesUtils.getAppColor(R.color.transparent)
        }
      }
      // Posting waits until the views are laid out, so chooseView.x and width hold real values.
      // The margin is the label's centre minus 20dp. For example, x = 100 px and width = 60 px
      // give 130 px minus 20dp converted to pixels. The animation is shown only after it has been
      // placed.
      tvSelectionAll.post {
        // 调整光效到合适的位置。
        val lp = binding.animationLottieView.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = (chooseView.x + chooseView.width / 2).toInt() - 20.dpToPx()
        binding.animationLottieView.layoutParams = lp
        binding.animationLottieView.show()
      }
      rvAllPosition.layoutManager =
        MyContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      positionAdapter = PositionGuideAdapter().apply { setHasStableIds(true) }
      rvAllPosition.adapter = positionAdapter
      // The list is filled once, and nothing in this view changes it later.
      positionAdapter?.setNewData(createSampleTrades())
    }
  }

  /** 创建模拟的交易数据用于展示. */
  private fun createSampleTrades(): ArrayList<TradeBean> {
    // Holds the same three rows as step 1, except that each sets detailShowed to true and also
    // sets expiry.
    val mxList = ArrayList<TradeBean>()
    mxList.add(
      TradeBean().also {
        it.symbol = "NSDQ"
        it.type = 6
        it.volume = 10
        it.order ="$ 2225.66"
        it.openPrice = 19996.62
        it.closePrice = 21105.70
        it.detailShowed = true
        it.expiry = ""
    }
    )

    mxList.add(
      TradeBean().also {
        it.symbol = "XRP/USDT Max"
        it.type = 6
        it.volume = 50
        it.order = "$ 20.00"
        it.openPrice = 0.60210
        it.digits = "5"
        it.closePrice = 0.60090
        it.detailShowed = true
        it.expiry = ""
      }
    )

    mxList.add(
      TradeBean().also {
        it.symbol = "NSDQ"
        it.type = 7
        it.volume = 10
        it.order = "-$ 2235.00"
        it.openPrice = 19995.22
        it.closePrice = 21113.10
        it.detailShowed = true
        it.expiry = ""
      }
    )
    return mxList
  }

  // region 提供外部链接


  private var nextFlow: INextFlow? = null

  /** 参考 [nextFlow] */
  override fun doNewFlow(nextFlow: INextFlow?) {
    // nextFlow's "= null" initializer runs after the init block, so the flow can only be set here
    // after construction.
    this.nextFlow = nextFlow
  }
  // endregion

  // region 实现协议接口

  override fun getBizView(): View = binding.root

  // endregion
}
