/*
 * Renders the first step of a seven-step guide for closing positions: a batch-close switch, a
 * coloured step title and a list of three made-up trades. The layout is inflated without being
 * attached to this LinearLayout, so the host gets it from getBizView and places it itself. The
 * host also passes an INextFlow through doNewFlow. After that, a tap on the switch or on the
 * animation calls its doNext to move the guide on.
 */
package com.dratevik.online.widget.guide.closeimpl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepCloseGuide1Binding
import com.dratevik.online.ui.position.adapter.PositionGuideAdapter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.bean.TradeBean
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

/** 第一版 页面。 */
class CloseStep1View @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

  // region 视图

  private val binding =
    ViewStepCloseGuide1Binding.inflate(LayoutInflater.from(context), this, false)

  /**
   * Created once in init and reused for the sample rows.
   */
  private var positionAdapter: PositionGuideAdapter? = null
  // endregion

  init {
    binding?.apply {
      // The click lambdas read nextFlow when the tap happens, not when they are set up. A flow
      // passed in later through doNewFlow is therefore used, and taps before that do nothing.
      arrayOf(
        stvBatchCloseSwitch, animationLottieView
      ).forEachElement { iterator -> iterator.setOnSafeClick { nextFlow?.doNext() } }

    tvBatchClose.text = getResString(R.string.position_batch_close_desc)
    stvBatchCloseSwitch.text = getResString(R.string.close)
    stepInfoTitleIv.gravity = Gravity.CENTER

    // Shows the localized title followed by "(1/7)". The brackets and "/7" are gray and the step
    // number is white, so only the current step stands out.
    stepInfoTitleIv.text =
      TextSpan.builder().apply {
        add(
          getResString(R.string.string_close_guide_version_title_1),
          ColorSpan(this@CloseStep1View.getViewColor(R.color.white))
        )
        add(
          "(",
          ColorSpan(this@CloseStep1View.getViewColor(R.color.gray_9f)),
        )
        add(
          "1",
          ColorSpan(this@CloseStep1View.getViewColor(R.color.white)),
        )
        add("/7)", ColorSpan(this@CloseStep1View.getViewColor(R.color.gray_9f)))
      }.build()

      // The list scrolls vertically and is not reversed.
      rvAllPosition.layoutManager =
        MyContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // Stable ids are switched on before the adapter is attached, because RecyclerView rejects
      // that change once observers are registered.
      positionAdapter = PositionGuideAdapter().apply { setHasStableIds(true) }
      rvAllPosition.adapter = positionAdapter
      // The list is filled once from fixed data, and nothing in this view changes it later.
      positionAdapter?.setNewData(createSampleTrades())
    }
  }

  /** 创建模拟的交易数据用于展示. */
  private fun createSampleTrades(): ArrayList<TradeBean> {
    // Builds three fixed rows: two with type 6 and one with type 7. Only the XRP row sets digits.
    // Every row has detailShowed false.
    val mxList = ArrayList<TradeBean>()
    mxList.add(
      TradeBean().also {
        it.symbol = "NSDQ"
        it.type = 6
        it.volume = 10
        it.order ="$ 2225.66"
        it.openPrice = 19996.62
        it.closePrice = 21105.70
        it.detailShowed = false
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
        it.detailShowed = false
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
        it.detailShowed = false
      }
    )
    return mxList
  }

  // region 提供外部链接

  private var nextFlow: INextFlow? = null

  /** 参考 [nextFlow] */
  override fun doNewFlow(nextFlow: INextFlow?) {
    // nextFlow is declared after the init block, so its "= null" initializer runs after init. It
    // can only take effect when set here, after construction.
    this.nextFlow = nextFlow
  }
  // endregion

  // region 实现协议接口

  override fun getBizView(): View = binding.root

  // endregion
}
