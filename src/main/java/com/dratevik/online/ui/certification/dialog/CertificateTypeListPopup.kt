/*
 * Shows a bottom sheet that lists the IdTypeConfigConfig entries in a vertical RecyclerView, with
 * a CustomDecoration between rows and a height capped at half the screen. Tapping a row hands its
 * position to callBack and closes the sheet. The close icon closes it without any callback.
 */
package com.dratevik.online.ui.certification.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.IdTypeConfigConfig
import com.dratevik.online.ui.certification.adapter.CertificateTypeListAdapter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.widget.CustomDecoration
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_certificate_type_list.*

/**
 * @Description 证件列表
 */
class CertificateTypeListPopup(var mContext: Context, var list: List<IdTypeConfigConfig>?, var callBack: CallBack?) :
    BottomPopupView(mContext) {
    // A fun interface, so callers can pass a Kotlin lambda that takes the position.
    fun interface CallBack {
        fun onItemClick(position: Int)
    }

    // Height is capped at half of XPopupUtils.getScreenHeight(context), converted by toIntValue. For example,
    // 2340 becomes 1170.
    override fun getMaxHeight(): Int {
        return intOrZero(XPopupUtils.getScreenHeight(context) * .5f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_certificate_type_list
    }

    // Created on first use in onCreate, so a single adapter instance serves the popup.
    private val adapter: CertificateTypeListAdapter by lazy { CertificateTypeListAdapter() }

    override fun onCreate() {
        super.onCreate()
        rvApply?.setVerticalLinearLayout(adapter)
        rvApply?.addItemDecoration(
            CustomDecoration(
                mContext,
                1,
                R.drawable.shape_custom_decoration, CommonUtil.dp2px(15f)
            )
        )
        // The list is handed over only here, so assigning a new list to the list property
        // afterwards does not refresh the rows.
        adapter.setNewData(list)
        // i is the item's position in list, which the callback uses to pick the type. The callback
        // runs before dismiss().
        adapter.setOnItemClickListener { _, _, i ->
            callBack?.onItemClick(i)
            dismiss()
        }

        ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
