/*
 * Shows one account-status card whose icon, title, description and tap action are all picked from
 * a ShowStateType. setTypeData asks three private lookups for the icon resource, the title and the
 * description, then writes them into the inflated binding, sets the card's visibility and installs
 * the click handler. Each lookup branches on MOBILE, IDENTITY and DOME, and gives an empty result
 * for anything else.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.databinding.AccountTypeInfoBindingLayoutBinding
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.mine.activity.AccountBindingActivity
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.JumpHelper
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.startActivityWithParams
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import androidx.core.os.bundleOf

/**
 * 账户类型信息绑定视图
 * 功能：展示不同类型的账户状态信息（手机认证、身份认证、模拟账户）
 * 功能：根据账户类型显示对应的图标、标题和描述内容
 * 功能：支持点击交互，不同类型执行不同的跳转操作
 */
class AccountTypeInfoBindingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 通过ViewBinding初始化布局，绑定为当前视图的子视图
    private val binding =
        AccountTypeInfoBindingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 根据账户类型获取对应的图标资源ID
     * @param type 账户类型
     * @return 图标资源ID，类型不匹配时返回默认值0
     */
    private fun getIconResId(type: ShowStateType?): Int {
        // NO_STATE and null give 0, which setImageResource in setTypeData takes as no drawable, so
        // any earlier icon is cleared.
        return when (type) {
            ShowStateType.MOBILE -> R.drawable.ic_auth_mobile
            ShowStateType.IDENTITY -> R.drawable.ic_auth_identity
            ShowStateType.DOME -> R.drawable.ic_auth_dome
            else -> 0
        }
    }

    /**
     * 根据账户类型获取对应的标题文本
     * @param type 账户类型
     * @return 标题文本，类型不匹配时返回空字符串
     */
    private fun getTypeTitle(type: ShowStateType?): String {
        // DOME maps to the string_auth_demo resource. Any other value, null included, gives an
        // empty title rather than keeping the old one.
        return when (type) {
            ShowStateType.MOBILE -> getResString(R.string.string_auth_mobile)
            ShowStateType.IDENTITY -> getResString(R.string.string_auth_identity)
            ShowStateType.DOME -> getResString(R.string.string_auth_demo)
            else -> ""
        }
    }

    /**
     * 根据账户类型设置对应的描述内容
     * 支持富文本样式，对特定文本设置点击事件
     * @param type 账户类型
     * @param textView 要设置内容的TextView
     */
    private fun setContentByType(type: ShowStateType?, textView: TextView) {
        // Unlike the icon and the title, the else branch writes nothing here. For null or
        // NO_STATE, the description TextView keeps the text from any earlier call.
        when (type) {
            // 手机认证：部分文本可点击，有下划线和自定义颜色
            ShowStateType.MOBILE -> {
                // The same content2 string is both the argument formatted into content1 and the
                // span key, so the orange span lands on exactly that inserted substring. The span
                // gets an empty lambda and clickable = false, and taps are left to the listener
                // set on clAllRoot in setTypeData.
                textView.setClickableSpans(
                    result = getFormattedString(
                        R.string.string_auth_mobile_content1,
                        getResString(R.string.string_auth_mobile_content2)
                    ),
                    spanArray = arrayOf(
                        (getResString(R.string.string_auth_mobile_content2) to { }),
                    ),
                    bold = false,
                    color = this.getViewColor(R.color.colorPrimaryOrange),
                    clickable = false
                )
            }
            // 身份认证：纯文本内容
            ShowStateType.IDENTITY -> {
                textView.text = getResString(R.string.string_auth_identity_content)
            }
            // 模拟账户：部分文本可点击，有下划线和自定义颜色
            ShowStateType.DOME -> {
                // DOME repeats the MOBILE pattern with the demo content strings.
                textView.setClickableSpans(
                    result = getFormattedString(
                        R.string.string_auth_demo_content1,
                        getResString(R.string.string_auth_demo_content2)
                    ),
                    spanArray = arrayOf(
                        (getResString(R.string.string_auth_demo_content2) to { }),
                    ),
                    bold = false,
                    color = this.getViewColor(R.color.colorPrimaryOrange),
                    clickable = false
                )
            }
            else -> {}
        }
    }

    /**
     * 设置账户类型数据并应用到视图
     * 包括图标、标题、内容和点击事件
     * @param type 账户类型
     */
    fun setTypeData(type: ShowStateType?) {
        runSafely {
            // 获取对应类型的图标、标题和内容
            val imageRes = getIconResId(type)
            val typeTitle = getTypeTitle(type)

            // Inside apply, this refers to the binding, so the labelled
            // this@AccountTypeInfoBindingView is needed to change the visibility of the card
            // itself rather than a child. Only NO_STATE hides the card. A null type leaves it
            // visible with an empty title and no icon.
            binding.apply {
                // 设置图标
                ivAuthType.setImageResource(imageRes)
                // 设置标题
                tvTitleType.text = typeTitle
                // 设置描述内容
                setContentByType(type, tvContentType)

                // 无状态时隐藏整个视图
                this@AccountTypeInfoBindingView.setVisibility(if (type == ShowStateType.NO_STATE) GONE else VISIBLE)

                // 设置点击事件
                clAllRoot.setOnSafeClick {
                    // The listener is replaced on every setTypeData call and captures that call's
                    // type, so a tap follows the latest data. Running on context under the label
                    // context lets this@context pass the Context itself to openDealChart.
                    context.run context@{
                        when (type) {
                            // 手机认证：跳转到账户绑定页面
                            ShowStateType.MOBILE -> {
                                startActivityWithParams(AccountBindingActivity::class.java, "register_type" to 0)
                            }
                            // 身份认证：跳转到认证页面
                            ShowStateType.IDENTITY -> {
                                startActivityWithParams(CertificationActivity::class.java)
                            }
                            // 模拟账户：切换到模拟模式并打开图表
                            ShowStateType.DOME -> {
                                // The global account type is switched to DEMO before the chart
                                // opens, and the bundle repeats DEMO under web_socket_mode.
                                AccountManager.setCurrentType(SocketType.DEMO)
                                // The symbol last cached in CacheData.lastChartSymbol is resolved
                                // through GlobalDataHelper.getSymbolBean and passed under
                                // symbol_list.
                                JumpHelper.openDealChart(
                                    this@context,
                                    bundleOf("symbol_list" to GlobalDataHelper.getSymbolBean(
                                        CacheData.lastChartSymbol.get()
                                    ), "web_socket_mode" to SocketType.DEMO)
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
