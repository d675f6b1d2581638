/*
 * Shows an empty-state block whose image, HTML title and button label come from the HomeConfigBean
 * passed to setPositionState. The bean is kept so that a later button tap can hand its url to the
 * ITopLoginAction set through setIPositionEmptyAction. Either setter may be called first, since
 * the click reads both fields only at tap time.
 */
package com.dratevik.online.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomePositionEmptyTopViewLayoutBinding
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.widget.actionapi.ITopLoginAction
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.show

/**
 * 空置状态视图
 */
class HomePositionEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = HomePositionEmptyTopViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is assigned because initializers execute in declaration order, so the
     * button exists when the listener is attached.
     */
    init {
        binding.homePositionViewBtActionTv.setOnClickListener(::onButtonClick)
    }

    private var config: HomeConfigBean? = null
    private var loginAction: ITopLoginAction? = null

    fun setIPositionEmptyAction(action: ITopLoginAction?) {
        loginAction = action
    }

    private fun onButtonClick(view: View) {
        // A tap before setPositionState, or with no action set, does nothing.
        config?.let {
            loginAction?.doUrlDeal(it.url)
        }
    }

    fun setPositionState(configBean: HomeConfigBean) {
        config = configBean
        // The bean is stored before this check. When showType.intOrZero() is 0, the button still
        // forwards its url, while the views keep whatever they showed before.
        if (configBean.showType.intOrZero() == 0) return
        config?.apply {
            GlideUtils.loadImage(
                context = context,
                path = "",
                ivPhoto = binding.homePositionViewIvActionImg,
                width = -1,
                height = -1,
                errorId = R.drawable.icon_position_empty_def
            )
            // A null activityText or buttonTitle leaves the previous text in place.
            activityText?.let {
                binding.homePositionViewTvActionTitle.text = Html.fromHtml(it)
            }
            buttonTitle?.let {
                binding.homePositionViewBtActionTv.text = it
            }
            binding.emptyListLlAll.show()
        }

    }
}
