/*
 * Shows a centered popup with two support choices: a whatAppRl row built from the given sale bean,
 * and an online-support row. onCreate copies the constructor's bean into selectedBean, fills every
 * text, and hides whatAppRl when there is no bean. It then wires the clicks to whatever listener
 * was passed to setIChooseSupportListener. Each click runs the listener (if any) and then closes
 * the popup.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.view.View

import com.dratevik.online.R
import com.dratevik.online.databinding.PopupChooseSuooortActionBinding
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * saleBean may be null. In that case the whatAppRl row is hidden, and only the tip text and the
 * totalOnLieRl row lead anywhere.
 */
class ChooseSupportPopup(context: Context, private val saleBean: ChatroomSaleBean?) :
        CenterPopupView(context), View.OnClickListener {
    private var listener: IChooseSupportListener? = null
    /**
     * Null until onCreate runs. After that it holds saleBean, so it is null exactly when saleBean
     * is null.
     */
    private var selectedBean: ChatroomSaleBean? = null
    /**
     * Bound to popupImplView on first use, so it must not be read before that view exists. Its
     * first read is in onCreate, after super.onCreate().
     */
    private val binding by lazy { PopupChooseSuooortActionBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        saleBean?.let {
            selectedBean = it
            binding.whatAppTitleNumb.text = selectedBean?.whatsapp ?: ""
            // String concatenation appends a null stageName as the literal text "null" after the
            // resource prefix.
            binding.manNameTitle.text = getResString(R.string.string_manner_miya) + selectedBean?.stageName
        }
        binding.dialogTitleTv.text = getResString(R.string.string_verification_get_code)
        binding.dialogContentTv.text = getResString(R.string.string_verification_content)
        binding.manContentDisc.text = getResString(R.string.string_manner_service)
        binding.womenNameTitle.text = getResString(R.string.string_online_support)
        binding.womenContentDisc.text = getResString(R.string.string_online_time_between)
        binding.actionStartChart.text = getResString(R.string.string_start_chat)
        // Joins two segments into one styled text: the full tip in gray, followed by the highlight
        // part in blue.
        val spanText = TextSpan.builder()
                .add(getResString(R.string.string_tip_verification_code_text_all), ColorSpan(getViewColor(R.color.colorPrimaryTextGray4)))
                .add(getResString(R.string.string_tip_verification_code_text_all_highlight), ColorSpan(getViewColor(R.color.color_blue_new)))
        binding.tvTipInfo.text = spanText.build()
        binding.whatAppTitleNumb.text = selectedBean?.whatsapp ?: ""
        // Visibility follows selectedBean, which also keeps actionWhatApp unreachable when there
        // is no bean.
        if (selectedBean == null) {
            binding.whatAppRl.setGone()
        } else {
            binding.whatAppRl.show()
        }
        // The tip text and the online-support row both route to onCustomerService. In every
        // handler the listener runs before dismiss(), and with no listener set the click still reaches
        // dismiss().
        binding.tvTipInfo.setOnClickListener {
            listener?.onCustomerService()
            dismiss()
        }
        binding.totalOnLieRl.setOnClickListener {
            listener?.onCustomerService()
            dismiss()
        }
        binding.whatAppRl.setOnClickListener {
            listener?.actionWhatApp()
            dismiss()
        }
    }

    /**
     * Returns the constructor argument, not selectedBean. The two differ only before onCreate.
     */
    fun getBean(): ChatroomSaleBean? {
        return saleBean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_suooort_action
    }

    override fun getMaxWidth(): Int {
        // Capped at 80% of XPopupUtils.getAppWidth(context). For example, 1000 gives 800.
        return (XPopupUtils.getAppWidth(context) * 0.80f).toInt()
    }

    override fun getMaxHeight(): Int {
        // Capped at 76% of XPopupUtils.getScreenHeight(context). For example, 1000 gives 760.
        return (XPopupUtils.getScreenHeight(context) * 0.76f).toInt()
    }

    override fun onClick(v: View) {
        TimeUtils.currentHour()
    }

    /**
     * The click handlers read the field when the click happens, so a listener set after the popup
     * is shown still receives later clicks.
     */
    fun setIChooseSupportListener(l: IChooseSupportListener) {
        listener = l
    }

    companion object
}
